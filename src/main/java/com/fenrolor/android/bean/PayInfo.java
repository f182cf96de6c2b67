/*
 * Serializable payment parameters. packageName maps to the JSON key "package" through
 * SerializedName, since package is a Java keyword.
 */
package com.fenrolor.android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayInfo implements Serializable {

	public String appId;
	public String partnerId;
	public String prepayId;
	@SerializedName("package")
	public String packageName;
	public String noncestr;
	public String timestamp;
	public String sign;
	public String payResponse;
	public String orderId;
}
