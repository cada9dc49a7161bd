/*
 * Main screen with three swipeable fragment pages under a row of tabs. Tapping a tab switches
 * pages, the current tab's text turns red, and a red bar slides under the tabs as pages scroll. If
 * a network is available at start, a background thread posts a banner request. The main-thread
 * handler parses the reply and, on success, may replace the static jhsurl with the URL of the
 * banner whose title matches a fixed string. Back opens an exit confirmation, and the settings tab
 * opens SettingActivity.
 */
package com.pelvavik.purchase;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.pelvavik.purchase.adapter.MainPagerAdapter;
import com.pelvavik.purchase.base.BaseFragment;
import com.pelvavik.purchase.fragment.JiukuaijiuFragment;
import com.pelvavik.purchase.fragment.JuhuasuanFragment;
import com.pelvavik.purchase.fragment.ShijiukuaijiuFragment;
import com.pelvavik.purchase.model.BannersInfo;
import com.pelvavik.purchase.utils.HttpConBase;
import com.pelvavik.purchase.utils.ParseJsonCommon;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MainActivity extends BaseActivity{
    LinearLayout ll_setting, ll_good,ll_goodshare, ll_goodsju;
    RelativeLayout rl_high;
    ViewPager viewPager;
    List<Fragment> fragments;
    View view_red;
    TextView tv_good, tv_sharegood, tv_goodsju;
    MainPagerAdapter adapter;

    private List<Object> bannerList;

    boolean hasMeasured = false;
    int titlhigh = 0;
    /**
     * Set to 1 once a reply with error_code 0000 is handled. Each new instance starts at 0.
     */
    public int juhuasuan = 0;
    /**
     * Public and static, so a URL replaced from the banner reply is readable through the class. It
     * keeps this default until such a reply arrives.
     */
    public static String jhsurl="http://s.click.taobao.com/t?e=m%3D2%26s%3DIzVpx29jtG9w4vFB6t2Z2iperVdZeJviEViQ0P1Vf2lyINtkUhsv0M9EwUL6BAhEUukTSLZXHV%2B9AmARIwX9K3HFd9TCmEKTeEV%2BM%2BWE6mfZL%2FrExw0TRqb6h%2BauVgdyXhvQRrBlV3jGDmntuH4VtA%3D%3D&pid=mm_111977462_10946529_44954325";

    @Override
    public void initView() {
   // 去除title
    requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

			// 注册对应平台的推送服务
			PushManager.getInstance().initialize(this.getApplicationContext());

			ll_setting= findViewById(R.id.ll_setting);
        rl_high= findViewById(R.id.rl_high);
        ll_good= findViewById(R.id.ll_good);
        ll_goodshare= findViewById(R.id.ll_goodshare);
        tv_good= findViewById(R.id.tv_good);
        tv_sharegood= findViewById(R.id.tv_sharegood);
        view_red=  findViewById(R.id.view_red);
        viewPager= findViewById(R.id.viewPager);
        ll_goodsju= findViewById(R.id.ll_goodsju);
        tv_goodsju= findViewById(R.id.tv_goodsju);

        bannerList = new ArrayList<Object>();
        // juhuasuan starts at 0 on each new instance, so in practice only the network check
        // decides whether the banner request is sent.
        if(getNetConnection() && juhuasuan==0) {
			new BannerThread().start();
		}


    }

    public void initData() {
        fragments = new ArrayList<Fragment>();
        fragments.add(new JiukuaijiuFragment());
        fragments.add(new ShijiukuaijiuFragment());
        fragments.add(new JuhuasuanFragment());

        // The order of fragments fixes indices 0, 1 and 2, which processClick and ChangeTextColor
        // map to the three tabs.
        adapter= new MainPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(adapter);
        // Colors the tab of the starting page, because the page listener is attached only later,
        // in initListener.
        ChangeTextColor();
        computeIndicateLineWidth();

		// Creates an empty .nomedia marker if it is absent. A missing parent folder or unwritable
		// storage raises an IOException that is only printed.
		File newfile=new File(Environment.getExternalStorageDirectory().getAbsolutePath() +"/yiqi/tiantianwuzhe",".nomedia");
		try {
			if(!newfile.exists())
			{
				newfile.createNewFile();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

    public void initListener() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // On a 1080 px screen the bar is 180 px wide. At page 1, halfway through a 1080 px
                // swipe, x = 180*1*2 + 540/3 = 540 px.
                int indicatorOffset = positionOffsetPixels / 3;
                // A duration of 0 applies the move at once, so the bar follows the finger.
                ViewPropertyAnimator.animate(view_red).translationX(view_red.getWidth()*position*2+indicatorOffset).setDuration(0);
            }

            @Override
            public void onPageSelected(int arg) {
                ChangeTextColor();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        ll_good.setOnClickListener(this);
        ll_goodshare.setOnClickListener(this);
        ll_setting.setOnClickListener(this);
        ll_goodsju.setOnClickListener(this);
    }

	/**
	 * Stores rl_high's measured height on the next layout pass. The listener removes itself, so
	 * later layouts leave titlhigh alone.
	 */
	public void getWidth() {
		ViewTreeObserver vto = rl_high.getViewTreeObserver();

		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {

				@SuppressWarnings("deprecation")
				ViewTreeObserver obs =rl_high.getViewTreeObserver();

				obs.removeGlobalOnLayoutListener(this);
				titlhigh = rl_high.getMeasuredHeight();
			}

		});
	}

	/**
	 * Makes the bar a sixth of the screen width and centers it under the first of three equal
	 * tabs. On a 1080 px screen each tab is 360 px and the bar 180 px, so leftMargin 90 = width/12
	 * splits the 180 px gap. The bar is 8 px tall and sits 8 px above rl_high's layout height.
	 */
	private void computeIndicateLineWidth() {
		titlhigh = rl_high.getMeasuredHeight();
		System.out.println("titlhigh=======" + titlhigh);
		int width = getWindowManager().getDefaultDisplay().getWidth();
		RelativeLayout.LayoutParams searchParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		searchParams.leftMargin = width / 12;
		searchParams.height = 8;

		searchParams.width = width / 6;
		searchParams.topMargin = rl_high.getLayoutParams().height - 8;
		view_red.setLayoutParams(searchParams);
	}

    /**
     * Tabs only change the page. The pager listener then recolors the tab text and moves the bar.
     */
    public void processClick(View v) {
        Intent it;
        switch (v.getId()) {
            case R.id.ll_setting:
                it = new Intent(MainActivity.this, SettingActivity.class);
                startActivity(it);
                // Called right after startActivity, replacing the default transition with the
                // to_right and to_left animations.
                this.overridePendingTransition(R.anim.to_right, R.anim.to_left);
                break;
            case R.id.ll_good:
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_goodshare:
                viewPager.setCurrentItem(1);
                break;
            case R.id.ll_goodsju:
                viewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    /**
     * Only the current item's tab turns red and the other two use dyjtextcolor1. Any index other
     * than 0 to 2 leaves the colors unchanged.
     */
    protected void ChangeTextColor() {
        int index = viewPager.getCurrentItem();
        switch (index) {
            case 0:
                tv_good.setTextColor(getResources().getColor(R.color.red));
                tv_sharegood.setTextColor(getResources().getColor(R.color.dyjtextcolor1));
                tv_goodsju.setTextColor(getResources().getColor(R.color.dyjtextcolor1));
                break;
            case 1:
                tv_good.setTextColor(getResources().getColor(R.color.dyjtextcolor1));
                tv_sharegood.setTextColor(getResources().getColor(R.color.red));
                tv_goodsju.setTextColor(getResources().getColor(R.color.dyjtextcolor1));
                break;
            case 2:
                tv_good.setTextColor(getResources().getColor(R.color.dyjtextcolor1));
                tv_sharegood.setTextColor(getResources().getColor(R.color.dyjtextcolor1));
                tv_goodsju.setTextColor(getResources().getColor(R.color.red));
                break;
            default:
                break;
        }

    }
    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 3 dip at
        // density 1.5 gives 4.5 + 0.5 = 5, where plain truncation would give 4.
        return (int) (dipValue * scale + 0.5f);
    }


	 public void showCancelDialog3() {//退出确认对话框
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("温馨提示");
			builder.setMessage("是否退出福利购客户端?");
			builder.setPositiveButton("确定",
					new android.content.DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							finish();

						}
					});
			builder.setNegativeButton("返回",
					new android.content.DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});

			builder.show();
	 }
	 
	  @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        // A repeat count of 0 restricts this to the first event of a press, so holding Back
	        // does not open a dialog per repeat. Returning true stops the default handling from
	        // closing the activity.
	        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

	        	showCancelDialog3();
	            return true;
	        }

	        return super.onKeyDown(keyCode, event);
	    }
	 

	  
	  
		/**
		 * Created during construction on the main thread, so handleMessage runs there and can
		 * safely update bannerList and jhsurl. Message 1, sent when the request fails, is ignored.
		 */
		private Handler bannerHandler = new Handler() {
			public void handleMessage(Message msg) {
				if (msg.what == 0) {
					try {
						JSONObject j = new JSONObject((String) msg.obj);

						// A missing key or unparsable JSON throws and is printed below. Any
						// error_code other than 0000 leaves jhsurl unchanged.
						if (j.getString("error_code").equals("0000")) {

							// Set on every 0000 reply, even when the banners list turns out empty.
							juhuasuan = 1;
							String banners = j.getString("banners");
							if (!banners.equals("") && banners != null
									&& !banners.equals("[]")) {
								bannerList.clear();
								// The parsed list replaces bannerList, and its elements are cast
								// to BannersInfo below.
								bannerList = ParseJsonCommon.parseJsonData(
										banners, BannersInfo.class);
								if(bannerList.size()>0)
								for(int i=0;i<bannerList.size();i++)
								{
									BannersInfo b=(BannersInfo) bannerList.get(i);
									// Only the first banner with this title supplies the URL,
									// because the loop breaks right after.
									if(b.getTitle().equals("无所不能聚"))
									{
										jhsurl=b.getUrl();
										System.out.println("jhsurl============="+jhsurl);
										break;
									}
								}
							}
						
						}
					} catch (Exception e) {
						e.printStackTrace();

					}
				}


			};
		};

		/**
		 * Posts a request for the app_banner list on a background thread and hands the raw JSON to
		 * bannerHandler as message 0, or sends message 1 if an exception is thrown.
		 */
		class BannerThread extends Thread {
			@Override
			public void run() {
				super.run();
				try {
					JSONObject json = new JSONObject();
					json.put("userid", "");
					json.put("gender", "");
					json.put("category_type", "1");
					json.put("category_id", "2");
					json.put("page", "1");
					json.put("page_size", "10");
					json.put("timestamp", "");
					// Called before json.toString(), so any fields it puts into json go into the
					// posted body.
					BaseFragment.setPublicfragment("app_banner", json,
							MainActivity.this);

					// Blocking network call, which is why this runs on a separate thread rather
					// than the main one.
					String jsonData = HttpConBase
							.getJsonByPost(getResources().getString(R.string.appurl),
									json.toString(), "utf-8");
					// Message.obtain takes a Message from the shared pool. what 0 tells the
					// handler that obj holds the reply text.
					Message msg = Message.obtain();
					msg.what = 0;
					msg.obj = jsonData;
					bannerHandler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
					bannerHandler.sendEmptyMessage(1);
				}
			}
		}
}
