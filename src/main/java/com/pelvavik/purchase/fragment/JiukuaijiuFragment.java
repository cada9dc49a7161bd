/*
 * Fills page 0 from layout_fragment1 with the goods of category "1".
 */
package com.pelvavik.purchase.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvavik.purchase.R;
import com.pelvavik.purchase.base.BaseFragment;

/**
 * Page 0: the 9.9 goods.
 */
public class JiukuaijiuFragment extends BaseFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view comes back at once; its list fills later, when the server's answer reaches the
		// main thread.
		return showGoods(inflater, container, R.layout.layout_fragment1, "1");
	}
}
