package com.fenrolor.android.bean;

import java.io.Serializable;

/**
 * <p>Description:active detail</p>
 */
public class ActiveDetailModel implements Serializable {

	public int informationId;
	public int id;
	public String code;
	public String title;
	public String type;
	public String address;
	public int status;
	/**
	 * Dates and times are held as long values.
	 */
	public long startDate;
	public long endDate;
	public long stagePublishDate;
	public long exhibitPublishDate;
	public long userPublishDate;
	public String orgName;//Organizer
	public String userCustomName;//Custom Name of participants
	public boolean userShowFlag;//Show name of participants
	public boolean userEditFlag;//Modify name of participants
	public String stageCustomName;//Custom name of states
	public boolean stageShowFlag;//Whether to show the status name or not
	public boolean stageEditFlag;//Whether to edit status name
	public String exhibitCustomName;//Exhibition Custom Name
	public boolean exhibitShowFlag;//Whether to show the display name
	public boolean exhibitEditFlag;//Editable Exhibition Name

	public String imgs;//Img
	public String groupCode;//Group ID
	public int orgId;
	public long createTime;
	public long updateTime;
	public boolean canHexiaoFlag;//WriteOff
	public boolean deleteFlag;
	public boolean publishFlag;// published or not
	public boolean groupFlag;//Group or not
	public boolean activityHelpFlag;//Show Activity Help
	public String activityHelp;//Content of Activity Help
	public String sourceImg;//Source Aticle Image
	public String sourceText;//Source Aticle Text
	public int userId;
	public String map;//Map的url
}
