/*
 * Untyped response wrapper: a code string, a message and a data payload of any type.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

public class BaseResult implements Serializable {
	public String message;
	public Object data;
	public String code;
}
