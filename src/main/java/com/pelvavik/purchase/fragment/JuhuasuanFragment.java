/*
 * Shows page 2 as a WebView that loads MainActivity.jhsurl.
 */
package com.pelvavik.purchase.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pelvavik.purchase.MainActivity;
import com.pelvavik.purchase.R;
import com.pelvavik.purchase.base.BaseFragment;

/**
 * Page 2: the Juhuasuan page at MainActivity.jhsurl.
 */
public class JuhuasuanFragment extends BaseFragment {
	/**
	 * jhsurl is read only when this view is made, so a later change to it does not reload a view
	 * that already exists.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_juhuasuan, container, false);
		((WebView) view.findViewById(R.id.webviewContent)).loadUrl(MainActivity.jhsurl);
		return view;
	}
}
