/*
 * Paging and filter request with all values as strings; page and size default to "1" and "20".
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

public class FoundRequest implements Serializable {
	public String type;
	public String page = "1";
	public String size = "20";
	public String orderType;
	public String tag;
	public String keyWord;
	public String userId;

	/**
	 * Chains through the shorter constructors for page and type; a null size here overwrites the
	 * "20" default.
	 */
	public FoundRequest(String page, String size, String type, String orderType, String tag) {
		this(page, type);
		this.size = size;
		this.orderType = orderType;
		this.tag = tag;
	}

	public FoundRequest(String page, String type) {
		this(page);
		this.type = type;
	}

	public FoundRequest(String page) {
		this.page = page;
	}

	public FoundRequest() {
	}
}
