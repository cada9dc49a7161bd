/*
 * Checks MainActivity's behaviour under Robolectric, mostly from an offline start that clears the
 * reported network. Tests that wait on the app server poll the main looper through waitFor. The
 * static MainActivity.jhsurl is shared across tests, so it is put back after each one. Banner and
 * goods answers are also fed straight into the activity's handlers, which exercises them without a
 * server.
 */
package com.pelvavik.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavik.purchase.fragment.JiukuaijiuFragment;
import com.pelvavik.purchase.fragment.JuhuasuanFragment;
import com.pelvavik.purchase.fragment.ShijiukuaijiuFragment;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's jobs through MainActivity. Tests that talk to the app server need the stand-in in
 * stubs/ running, as the README's test command does.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit makes a new instance for each test, so this captures jhsurl before that test changes
	 * it, for restoreJhsurl to put back.
	 */
	private final String defaultJhsurl = MainActivity.jhsurl;

	@After
	public void restoreJhsurl() {
		MainActivity.jhsurl = defaultJhsurl;
	}

	/** Starts MainActivity; offline, it sends no banner request, so jhsurl stays put. */
	private static MainActivity start(boolean online) {
		// An online start leaves Robolectric's default network; an offline start clears the active
		// network, so MainActivity finds none.
		if (!online) {
			Context context = RuntimeEnvironment.getApplication();
			shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
					.setActiveNetworkInfo(null);
		}
		return Robolectric.setupActivity(MainActivity.class);
	}

	private static void idle() {
		// Runs the queued main-thread work, such as messages that the fetch threads sent to the
		// handlers.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until done, or five seconds for the app server's answer pass. */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Fifty rounds of 100 ms make five seconds; on timeout it returns without failing, so the
		// assertions that follow report the failure.
		for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
			Thread.sleep(100);
			idle();
		}
	}

	private static Adapter goods(MainActivity activity, int page) {
		// getView is null until the pager has made that page, so only pages already created can be
		// read.
		View view = activity.fragments.get(page).getView();
		return ((ListView) view.findViewById(R.id.listView)).getAdapter();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void startShowsTitleBarTabsIndicatorAndThreePages() {
		MainActivity activity = start(false);
		assertEquals(View.VISIBLE, activity.rl_high.getVisibility());
		assertTrue(activity.ll_setting.isShown());
		assertEquals("9.9", activity.tv_good.getText().toString());
		assertEquals("19.9", activity.tv_sharegood.getText().toString());
		assertEquals("聚划算", activity.tv_goodsju.getText().toString());
		assertTrue(activity.view_red.isShown());
		assertEquals(3, activity.viewPager.getAdapter().getCount());
		assertTrue(activity.fragments.get(0) instanceof JiukuaijiuFragment);
		assertTrue(activity.fragments.get(1) instanceof ShijiukuaijiuFragment);
		assertTrue(activity.fragments.get(2) instanceof JuhuasuanFragment);
	}

	@Test
	public void tabTapTurnsPageAndMarksItsTabRed() {
		MainActivity activity = start(false);
		View[] tabs = { activity.ll_good, activity.ll_goodshare, activity.ll_goodsju };
		TextView[] texts = { activity.tv_good, activity.tv_sharegood, activity.tv_goodsju };
		int red = activity.getResources().getColor(R.color.red);
		int other = activity.getResources().getColor(R.color.dyjtextcolor1);
		// Ending on 0 checks leaving the start page and returning to it.
		for (int page : new int[] { 1, 2, 0 }) {
			tabs[page].performClick();
			assertEquals(page, activity.viewPager.getCurrentItem());
			for (int i = 0; i < 3; i++) {
				// Exactly one tab is red at each step.
				assertEquals(i == page ? red : other, texts[i].getCurrentTextColor());
			}
		}
	}

	@Test
	public void swipeMovesIndicator() {
		MainActivity activity = start(false);
		// Reads the pager's private listener by field name, so a rename inside the support library
		// breaks this test.
		ViewPager.OnPageChangeListener listener =
				ReflectionHelpers.getField(activity.viewPager, "mOnPageChangeListener");
		listener.onPageScrolled(1, 0.5f, 90);
		idle();
		// view_red is 320 / 6 = 53 px wide on the default 320 px screen.
		assertEquals(53 * 2 + 90 / 3, activity.view_red.getTranslationX(), 0);
	}

	@Test
	public void indicatorIsSixthOfScreenAtBottomOfTitleBar() {
		RelativeLayout.LayoutParams params =
				(RelativeLayout.LayoutParams) start(false).view_red.getLayoutParams();
		// 320 / 6 = 53 px wide.
		assertEquals(320 / 6, params.width);
		assertEquals(8, params.height);
		// 320 / 12 = 26, which is (106 - 53) / 2 rounded down, centring the bar in the first 106
		// px tab.
		assertEquals(320 / 12, params.leftMargin);
		// 88 - 8 = 80 puts the bar's bottom edge on the bottom of the 88 px title bar.
		assertEquals(88 - 8, params.topMargin);
	}

	@Test
	public void settingsSlidesInAndBackButtonClosesIt() {
		MainActivity activity = start(false);
		activity.ll_setting.performClick();
		// Takes the intent that the settings tap started; the slide animations on the main side
		// are checked next.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(R.anim.to_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.to_left, shadowOf(activity).getPendingTransitionExitAnimationResourceId());

		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
		setting.findViewById(R.id.back_btn).performClick();
		assertTrue(setting.isFinishing());
		assertEquals(R.anim.in_from_left, shadowOf(setting).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.out_of_right, shadowOf(setting).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void backKeyAsksBeforeLeaving() {
		MainActivity activity = start(false);
		// The last argument is a repeat count of 1, and no dialog may appear, so a held key's
		// repeats never ask.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// Negative goes first so the activity is still alive for the second press; positive then
		// finishes it.
		for (int button : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE }) {
			KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
			assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			dialog.getButton(button).performClick();
			idle();
			assertFalse(dialog.isShowing());
			assertEquals(button == DialogInterface.BUTTON_POSITIVE, activity.isFinishing());
		}
	}

	@Test
	public void bannerAnswerSetsJhsurlToFirstJuhuasuanBanner() throws Exception {
		final MainActivity activity = start(true);
		// Needs the app server running; juhuasuan becomes 1 once a successful banner answer has
		// been handled.
		waitFor(() -> activity.juhuasuan == 1);
		// Repeated because waitFor does not fail on a timeout.
		assertEquals(1, activity.juhuasuan);
		// The first of stubs/data.json's two banners titled 无所不能聚.
		assertEquals("http://127.0.0.1:8089/banner/juhuasuan", MainActivity.jhsurl);
	}

	@Test
	public void offlineSendsNoBannerRequestAndOtherAnswersLeaveJhsurl() throws Exception {
		MainActivity activity = start(false);
		// Gives any request half a second to be answered and handled; juhuasuan still at 0 shows
		// none was.
		Thread.sleep(500);
		idle();
		assertEquals(0, activity.juhuasuan);

		// handleMessage is called directly, so each answer is handled at once without the looper.
		Handler handler = ReflectionHelpers.getField(activity, "bannerHandler");
		String banner = "[{\"title\":\"无所不能聚\",\"url\":\"http://127.0.0.1/other\"}]";
		// An error_code other than "0000" is ignored, even with a matching banner.
		handler.handleMessage(Message.obtain(handler, 0,
				"{\"error_code\":\"1001\",\"banners\":" + banner + "}"));
		assertEquals(0, activity.juhuasuan);
		// A message with what 1 and no payload must not throw out of the handler.
		handler.handleMessage(Message.obtain(handler, 1));
		// A "0000" answer with no banners still sets juhuasuan to 1 but leaves jhsurl at its
		// default.
		handler.handleMessage(Message.obtain(handler, 0, "{\"error_code\":\"0000\",\"banners\":[]}"));
		assertEquals(1, activity.juhuasuan);
		assertEquals(defaultJhsurl, MainActivity.jhsurl);
	}

	@Test
	public void nomediaIsMadeOnlyWhenAppFolderExists() {
		File folder = new File(Environment.getExternalStorageDirectory(), "yiqi/tiantianwuzhe");
		File nomedia = new File(folder, ".nomedia");
		start(false);
		// mkdirs returning true below also shows that this start did not create the folder.
		assertFalse(nomedia.exists());

		assertTrue(folder.mkdirs());
		start(false);
		assertTrue(nomedia.isFile());
		// The marker file is empty.
		assertEquals(0, nomedia.length());
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void dip2pxRoundsToNearestPixel() {
		Context context = RuntimeEnvironment.getApplication();
		// At hdpi density 1.5, 10 × 1.5 = 15; 0.3 × 1.5 = 0.45 gives 0 and 0.4 × 1.5 = 0.6 gives
		// 1, so values round to the nearest pixel instead of truncating.
		assertEquals(15, MainActivity.dip2px(context, 10));
		assertEquals(0, MainActivity.dip2px(context, 0.3f));
		assertEquals(1, MainActivity.dip2px(context, 0.4f));
	}

	@Test
	public void getWidthReadsTitleHeightOnFirstLayoutOnly() {
		MainActivity activity = start(false);
		// -1 is a marker that shows whether the layout listener writes the height.
		activity.titlhigh = -1;
		activity.getWidth();
		// The layout pass is dispatched by hand; 88 px is the title bar's height on the default
		// screen.
		activity.rl_high.getViewTreeObserver().dispatchOnGlobalLayout();
		assertEquals(88, activity.titlhigh);

		activity.titlhigh = -1;
		// A second pass leaves -1, so only the first pass after getWidth writes the height.
		activity.rl_high.getViewTreeObserver().dispatchOnGlobalLayout();
		assertEquals(-1, activity.titlhigh);
	}

	@Test
	public void juhuasuanPageShowsJhsurl() {
		MainActivity activity = start(false);
		// Set before page 2 exists; setCurrentItem(2) makes its view, which then reads the new
		// value.
		MainActivity.jhsurl = "http://127.0.0.1:8089/banner/set";
		activity.viewPager.setCurrentItem(2);
		idle();
		WebView web = (WebView) activity.fragments.get(2).getView().findViewById(R.id.webviewContent);
		assertEquals("http://127.0.0.1:8089/banner/set", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void goodsPagesListTheirBands() throws Exception {
		final MainActivity activity = start(false);
		// The goods fetch does not check the network, so even an offline start reaches the app
		// server, which must be running.
		waitFor(() -> goods(activity, 0).getCount() > 0 && goods(activity, 1).getCount() > 0);
		Adapter nine = goods(activity, 0);
		// The server's answer for category "1" holds two items, fewer than the page_size of 10.
		assertEquals(2, nine.getCount());
		View row = nine.getView(0, null, null);
		assertEquals("纯棉袜子五双装", text(row, R.id.good_Title));
		assertEquals("9.9", text(row, R.id.goods_discount_price));
		assertEquals("29.0", text(row, R.id.goods_ori_price));
		assertEquals("保温饭盒", text(goods(activity, 1).getView(0, null, null), R.id.good_Title));
	}

	@Test
	public void goodsErrorAnswerLeavesListAsItWas() {
		MainActivity activity = start(false);
		int before = goods(activity, 0).getCount();
		Handler handler = ReflectionHelpers.getField(activity.fragments.get(0), "goodsHandler");
		handler.handleMessage(Message.obtain(handler, 0,
				"{\"error_code\":\"1001\",\"goods\":[{\"title\":\"x\",\"price\":\"1\",\"ori_price\":\"2\"}]}"));
		// The count is compared with its own earlier value because server rows may already have
		// arrived before the message.
		assertEquals(before, goods(activity, 0).getCount());
	}
}
