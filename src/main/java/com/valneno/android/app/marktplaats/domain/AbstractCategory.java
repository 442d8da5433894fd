package com.valneno.android.app.marktplaats.domain;

import java.io.Serializable;

// SKELETON: to be completed (issue 4)
public abstract class AbstractCategory implements Serializable {
	private Integer id = null;
	private String name = null;
	public Integer getId() { return id; }
	public String getName() { return name; }
	public void setId(final Integer id) { this.id = id; }
	public void setName(final String name) { this.name = name; }
}
