/*
 * Base activity that builds each screen through three abstract hooks and sends every click it
 * listens for to processClick. Subclasses also get a check for whether a network is available.
 */
package com.pelvavik.purchase;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

public abstract class BaseActivity extends FragmentActivity implements
		View.OnClickListener {
	/**
	 * Subclasses find their views in initView, so those views already exist when initListener
	 * attaches listeners and initData fills them.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initView();
		initListener();
		initData();
	}
	public abstract void processClick(View v);// 事件处理的方法
	public abstract void initListener();// 事件绑定监听器的方法
	public abstract void initData();// 初始化数据的方法
	public abstract void initView();// 初始化组件的方法
	
	  @Override
	    public void onClick(View v) {

	        processClick(v);
	    }
	
	 /**
	  * Returns the same result as isConnectInternet.
	  */
	 public boolean getNetConnection(){

	        if ( isConnectInternet()){
	            return true;
	        }
	        return false;
	    }
	 
	    public boolean isConnectInternet() {
	        ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	        // With no active network this is null, which counts as offline. Otherwise the active
	        // network's availability decides.
	        NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
	        if (networkInfo != null) {
	            return networkInfo.isAvailable();
	        }
	        return false;
	    }
	 
	 
}
