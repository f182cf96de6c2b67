package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * <p>Description:System notification unread message</p>
 */
public class NotifyCount implements Serializable {
	/**
	 * count defaults to 0, not null.
	 */
	public Long count = 0L;
}
