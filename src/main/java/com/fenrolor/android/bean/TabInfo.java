/*
 * Tab display data built by six constructors, each setting only its own fields. The rest keep
 * their defaults: icons -1, messageCount 0, select false, and iconUrl null.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

public class TabInfo implements Serializable {

	public TabInfo(String tabTitle, int notSelectedIcon, int selectIcon,boolean selected) {
		this.title = tabTitle;
		this.notSelectedIcon = notSelectedIcon;
		this.selectIcon = selectIcon;
		this.select = selected;
	}
	
	/**
	 * Icon-only tab: title becomes an empty string and titleIcon the given resource.
	 */
	public TabInfo(int tabTitleIcon) {
		this.title = "";
		this.titleIcon = tabTitleIcon;
	}
	
	public TabInfo(String tabTitle, int notSelectedIcon, int selectIcon,long count) {
		this.title = tabTitle;
		this.notSelectedIcon = notSelectedIcon;
		this.selectIcon = selectIcon;
		this.messageCount = count;
	}

	public TabInfo(String tabTitle, long count) {
		this.title = tabTitle;
		this.messageCount = count;
	}
	
	public TabInfo(String title) {
		this.title = title;
	}

	public TabInfo(String excellentClassification, String iconUrl) {
		this.title = excellentClassification;
		this.iconUrl = iconUrl;
	}

	public String title;
	public String iconUrl;
	public boolean select;
	/**
	 * -1 marks an icon as not given, e.g. a TabInfo("Home") keeps both notSelectedIcon and
	 * selectIcon at -1.
	 */
	public int notSelectedIcon = -1;
	public int selectIcon = -1;
	public long messageCount = 0;
	//标题问号图标
	public int titleIcon = -1;


}
