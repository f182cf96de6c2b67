/*
 * Package name and display name of one map app, both strings.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * <p>Description:Get installed map information</p>
 */
public class MapAppInfo implements Serializable {

	public String packageName;
	public String appName;
}
