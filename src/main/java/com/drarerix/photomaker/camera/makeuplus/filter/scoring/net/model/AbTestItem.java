/*
 * Gson model of one AB test entry, with each field bound to its JSON key by @SerializedName.
 * BaseScoreItem reads the dialog text, image, weight, count and schedule values through the
 * getters. Fields without public (deeplinkD, meepoAbcode, weightS, numS) are package-private, so
 * code outside this package reaches them only through accessors.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.scoring.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AbTestItem {
	//数据id
	@SerializedName("id")
	public int id;
	//描述内容[单体版]
	@SerializedName("content_d")
	public String contentD;
	//调度算法 0:代表没有中奖，1:中奖
	@SerializedName("schedule")
	public int schedule;
	/**
	 * Read by BaseScoreItem.getDescription as the dialog description.
	 */
	@SerializedName("deeplink_d")
	String deeplinkD;
	//图标[单体版]
	@SerializedName("icon_d")
	public String iconD;
	//隶属AB测code 多个是数组
	@SerializedName("meepo_abcode")
	List<Integer> meepoAbcode;
	//描述配图[单机版]
	@SerializedName("picture_s")
	public String pictureS;
	//描述配图[单体版]
	@SerializedName("picture_d")
	public String pictureD;
	//标题[单体版]
	@SerializedName("title_d")
	public String titleD;
	//权重[单机版]
	@SerializedName("weight_s")
	int weightS;
	//标题[单机版]
	@SerializedName("title_s")
	public String titleS;
	//次数[单机版]
	@SerializedName("num_s")
	int numS;
	//内容[单机版]
	@SerializedName("content_s")
	public String contentS;
	@SerializedName("beta_icon_d")
	public String betaIconD;

	public void setId(int id) {
		this.id = id;
	}

	public String getContentD() {
		return contentD;
	}

	public void setSchedule(int schedule) {
		this.schedule = schedule;
	}

	public void setDeeplinkD(String deeplinkD) {
		this.deeplinkD = deeplinkD;
	}

	public String getIconD() {
		return iconD;
	}

	public int getId() {
		return id;
	}

	public void setPictureS(String pictureS) {
		this.pictureS = pictureS;
	}

	public void setTitleD(String titleD) {
		this.titleD = titleD;
	}

	public String getPictureD() {
		return pictureD;
	}

	public void setContentS(String contentS) {
		this.contentS = contentS;
	}

	public String getDeeplinkD() {
		return deeplinkD;
	}

	public void setIconD(String iconD) {
		this.iconD = iconD;
	}

	public void setPictureD(String pictureD) {
		this.pictureD = pictureD;
	}

	public String getTitleD() {
		return titleD;
	}

	public String getTitleS() {
		return titleS;
	}

	/**
	 * Gson leaves this at 0 when weight_s is missing, which BaseScoreItem also reports when no
	 * item is set, so the two cases look alike.
	 */
	public int getWeightS() {
		return weightS;
	}

	public String getBetaIconD() {
		return betaIconD;
	}

	public void setContentD(String contentD) {
		this.contentD = contentD;
	}

	public void setNumS(int numS) {
		this.numS = numS;
	}

	public String getContentS() {
		return contentS;
	}

	public void setWeightS(int weightS) {
		this.weightS = weightS;
	}

	/**
	 * Returns the list reference itself, so callers share it; null when the meepo_abcode key was
	 * absent.
	 */
	public List<Integer> getMeepoAbcode() {
		return meepoAbcode;
	}

	/**
	 * 0 when num_s is missing; BaseScoreItem exposes it as the random count.
	 */
	public int getNumS() {
		return numS;
	}

	public void setTitleS(String titleS) {
		this.titleS = titleS;
	}

	public void setBetaIconD(String betaIconD) {
		this.betaIconD = betaIconD;
	}

	public String getPictureS() {
		return pictureS;
	}

	/**
	 * BaseScoreItem treats only 1 as selected; any other value, including the 0 Gson leaves for a
	 * missing key, counts as not selected.
	 */
	public int getSchedule() {
		return schedule;
	}

	public void setMeepoAbcode(List<Integer> meepoAbcode) {
		this.meepoAbcode = meepoAbcode;
	}
}
