/*
 * Shows the settings screen without a title bar; tapping its back button finishes it and plays the
 * in_from_left and out_of_right transitions.
 */
package com.pelvavik.purchase;

import android.view.View;
import android.view.Window;

public class SettingActivity extends BaseActivity {
	@Override
	public void initView() {
		// Must run before setContentView, since Android throws once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_setting);
	}

	@Override
	public void initListener() {
		findViewById(R.id.back_btn).setOnClickListener(this);
	}

	@Override
	public void initData() {
	}

	@Override
	public void processClick(View v) {
		if (v.getId() == R.id.back_btn) {
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_of_right);
		}
	}
}
