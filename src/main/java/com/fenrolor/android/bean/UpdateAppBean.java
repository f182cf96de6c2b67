/*
 * Holds the newest app version as a string, with a plain getter and setter.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * The latest app version from /api/app/version/findLastVersion.
 */
public class UpdateAppBean implements Serializable {

	private String version;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
