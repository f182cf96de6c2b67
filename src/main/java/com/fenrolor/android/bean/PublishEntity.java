package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * Publish request. Location fields and collectionId default to empty strings.
 */
public class PublishEntity implements Serializable {
	public String id;//（TdTrendsId，场景传递）
	public String type;
	public String groupCode;//群组id
	public String title;//Title
	public String context;//Content
	/**
	 * imgs and thumImgs are comma-separated lists.
	 */
	public String imgs;//Picture list（除以“,”）
	public String coverImg;//Cover picture address
	public String thumImgs;//Thumbnail list (segmented by' ,'
	public String tag;//Label
	public String province = "";//省
	public String city = "";//市
	public String area = "";//区
	public String map = "";//Address of the detailed information
	public String collectionId = "";	 //Collection ID
	public String blackListCommentFlag;//Whether you can comment
	public String joinUserId;

	public String auth;//Auth
}
