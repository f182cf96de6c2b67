/*
 * Generic response wrapper whose data is a list of T, with a total count; code starts empty, not
 * null.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Description: base List</p>
 */
public class BaseResultList<T> implements Serializable {
	public String code = "";
	public List<T> data;
	public String message;
	public Integer total;
}
