/*
 * Stand-in for the push SDK's PushManager, which no registry serves: only the members that the
 * app calls. It registers with no push service.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
	private static final PushManager instance = new PushManager();

	public static PushManager getInstance() {
		return instance;
	}

	public void initialize(Context context) {
	}
}
