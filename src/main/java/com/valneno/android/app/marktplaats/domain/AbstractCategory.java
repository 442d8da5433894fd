package com.valneno.android.app.marktplaats.domain;

import java.io.Serializable;

/**
 * 
 * This domain class contains what main and sub categories share: the id and the name.
 * 
 */
public abstract class AbstractCategory implements Serializable {

	/**
	 * Keep this value fixed so serialized categories stay readable.
	 */
	private static final long serialVersionUID = 3188271520958641027L;
	private Integer id = null;
	private String name = null;

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

}
