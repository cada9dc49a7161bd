package com.pelvavik.purchase.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class ParseJsonCommon {
	/**
	 * Binds each element of a JSON array to a new instance of cls.
	 */
	public static List<Object> parseJsonData(String jsonArray, Class<?> cls) {
		Gson gson = new Gson();
		List<Object> list = new ArrayList<Object>();
		// An empty array gives an empty list; anything that is not an array throws.
		for (JsonElement element : gson.fromJson(jsonArray, JsonArray.class)) {
			// Keys unknown to cls are ignored, and fields without a key stay null.
			list.add(gson.fromJson(element, cls));
		}
		return list;
	}
}
