/*
 * Serializable label record that ties a mark, identity and item to a user and auth id. It holds
 * the item name, describe text and small and big image urls.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;

public class LabelInfo implements Serializable {
	
	public int id;
	public int markId;
	public int identityId;
	public int itemId;
	public String itemName;
	public String itemSmallUrl;
	public String itemBigUrl;
	public String describe;
	public long createTime;
	public String operator;
	public boolean deleteFlag;
	public int status;
	public int userId;
	public int authId;
}
