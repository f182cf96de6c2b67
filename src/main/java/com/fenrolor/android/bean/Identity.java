/*
 * Identity record with title and image fields, status, links and sort order, holding a list of
 * mark entries. Unlike most beans here, neither this class nor its nested class implements
 * Serializable.
 */
package com.fenrolor.android.bean;

import java.util.List;

public class Identity {

	public int id;
	public String title;
	public String image;
	public String imageNo;
	public String nameImage;
	public String nameImageNo;
	public long createTime;
	public long updateTime;
	public boolean deleteFlag;
	public boolean isCertified;

	public String operator;
	public int status;

	public String links;
	public int sort;
	public List<TdIdentityMarkListDTO> tdIdentityMarkList;

	/**
	 * Mark entry with small and big icon fields, a type, status and a settings flag.
	 */
	public static class TdIdentityMarkListDTO {

		public int id;
		public int identityId;
		public String title;
		public int type;
		public String smallIcon;
		public String bigIcon;
		public long createTime;
		public long updateTime;
		public boolean deleteFlag;
		public String operator;
		public int status;
		public boolean settings;
	}
}
