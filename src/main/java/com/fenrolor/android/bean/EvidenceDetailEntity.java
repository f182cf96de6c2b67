/*
 * Serializable order record with price, payment, channel and status fields. It also holds one
 * nested auth record and a list of layer rows, each row with its own prices and status.
 */
package com.fenrolor.android.bean;

import java.io.Serializable;
import java.util.List;

public class EvidenceDetailEntity implements Serializable {

	public int id;
	public int type;
	public String code;
	public int tdId;
	public int relationId;
	/**
	 * price is a nullable Double, while oldPrice, discountPrice and reductionPrice are ints, so
	 * combining them needs a conversion and a null check.
	 */
	public Double price;
	public int oldPrice;
	public int discountPrice;
	public int reductionPrice;
	public int num;
	public int paySource;
	public String ext;
	public long createTime;
	public long updateTime;
	public boolean deleteFlag;
	public String describe;
	public boolean tdIdDelete;
	public int orgId;
	public int channelId;
	public int status;
	public int cancelStatus;
	public int payType;
	public String thirdCode;
	public String thirdUser;
	public long payDate;
	public int tdEvaluateId;
	public AuthDTO auth;
	public List<LayerDTO> layer;

	/**
	 * Nested record with title, author, contact, idcard and several url fields, plus ids and
	 * status.
	 */
	public static class AuthDTO {

		public int id;
		public String title;
		public String author;
		public String mobile;
		public String idcard;
		public String url;
		public String certificateUrl;
		public String authorizationUrl;
		public int tdId;
		public int zxlId;
		public int status;
		public int type;
		public long createTime;
		public long updateTime;
		public boolean deleteFlag;
	}

	/**
	 * Row in the layer list that carries org and platform prices, a platformRadio value and refund
	 * and settlement flags.
	 */
	public static class LayerDTO {

		public int id;
		public int orderId;
		public int orgPrice;
		public int platformPrice;
		public int platformRadio;
		public int num;
		public int oldPrice;
		public int discountPrice;
		public int reductionPrice;
		public Double price;
		public int status;
		public int relationId;
		public long createTime;
		public long updateTime;
		public boolean deleteFlag;
		public boolean isRefunds;
		public boolean settlementStatus;
		/**
		 * Unbounded wildcard element type, so list items can only be read as Object.
		 */
		public List<?> tickets;
	}
}
