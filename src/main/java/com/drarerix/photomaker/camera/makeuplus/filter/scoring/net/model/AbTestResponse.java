/*
 * Gson envelope for the AB test reply; AbTestLoader reads only data, and statusCode starts at 0
 * when the key is absent.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.scoring.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AbTestResponse {

	@SerializedName("status_code")
	public int statusCode = 0;

	@SerializedName("message")
	public String message;

	@SerializedName("data")
	public List<AbTestItem> data;

}
