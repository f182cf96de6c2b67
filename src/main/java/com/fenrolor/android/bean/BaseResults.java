/*
 * Generic response wrapper holding one T as data, plus code, message and total.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * <p>Description: base class</p>
 */
public class BaseResults<T> implements Serializable {
	public String code = "";
	public T data;
	public String message;
	public Integer total;
}
