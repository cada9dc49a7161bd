package com.pelvavik.purchase.model;

/**
 * One banner of the app_banner answer.
 */
public class BannersInfo {
	/**
	 * Gson fills these by name from the banner keys title and url.
	 */
	private String title;
	private String url;

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}
}
