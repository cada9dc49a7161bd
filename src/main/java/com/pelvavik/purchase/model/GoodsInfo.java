/*
 * Carries one goods item's title, price and ori_price as strings, which Gson fills and the getters
 * read.
 */
package com.pelvavik.purchase.model;

/**
 * One item of the app_goods answer.
 */
public class GoodsInfo {
	private String title;
	private String price;
	private String ori_price;

	public String getTitle() {
		return title;
	}

	public String getPrice() {
		return price;
	}

	public String getOri_price() {
		return ori_price;
	}
}
