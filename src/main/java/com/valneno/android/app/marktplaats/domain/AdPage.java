/*
 * Carries one page of ads together with the request details (url, referer, user agent) and whether
 * more pages follow; apart from the referer, all state is set through setters after construction.
 */
package com.valneno.android.app.marktplaats.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * This domain class contains ad page details
 *
 */
public class AdPage implements Serializable {

	private static final long serialVersionUID = -7868943218217020000L;
	/**
	 * Null until setAdList is called, so callers must check it before iterating.
	 */
	private List<Ad> adList = null;
	private boolean hasMore = false;
	private String referer = null;
	private String url = null;
	private String userAgent = null;


	public AdPage() {
		// Every new page starts with the mobile site as its referer; setReferer can replace it.
		referer = "http://m.marktplaats.nl";
	}

	public List<Ad> getAdList() {
		return adList;
	}

	public String getReferer() {
		return referer;
	}

	public String getUrl() {
		return url;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public boolean hasMore() {
		return hasMore;
	}

	public void setAdList(List<Ad> adList) {
		this.adList = adList;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public void setReferer(String referer) {
		this.referer = referer;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}


}
