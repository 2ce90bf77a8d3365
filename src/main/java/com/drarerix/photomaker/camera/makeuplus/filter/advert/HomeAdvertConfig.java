/*
 * Gson target for the home advert configuration. Each @SerializedName maps a JSON key to a list of
 * HomeAdvert, and an absent key leaves its list null.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.advert;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeAdvertConfig {
	
	@SerializedName("promotion_ad")
	public List<HomeAdvert> promotionAd;
	
	@SerializedName("home_big_picture_ad")
	public List<HomeAdvert> homeBigPictureAd;
	
	@SerializedName("filter_operation")
	public List<HomeAdvert> filterOperation;
}
