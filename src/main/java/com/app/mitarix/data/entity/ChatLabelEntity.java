/*
 * Holds a chat label's buyer uid, server uid and text. All three default to empty strings, so the
 * getters return "" rather than null until a setter changes them.
 */
package com.app.mitarix.data.entity;

public class ChatLabelEntity{
	private String buyUid = "";
	private String serverUid = "";
	private String labelContent = "";

	public String getBuyUid() {
		return buyUid;
	}

	public void setBuyUid(String buyUid) {
		this.buyUid = buyUid;
	}

	public String getServerUid() {
		return serverUid;
	}

	public void setServerUid(String serverUid) {
		this.serverUid = serverUid;
	}

	public String getLabelContent() {
		return labelContent;
	}

	public void setLabelContent(String labelContent) {
		this.labelContent = labelContent;
	}
}
