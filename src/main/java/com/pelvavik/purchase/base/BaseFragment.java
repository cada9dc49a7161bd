package com.pelvavik.purchase.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvavik.purchase.R;
import com.pelvavik.purchase.model.GoodsInfo;
import com.pelvavik.purchase.utils.HttpConBase;
import com.pelvavik.purchase.utils.ParseJsonCommon;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseFragment extends Fragment {
	private ArrayAdapter<Object> goodsAdapter;

	/**
	 * Adds the interface name to a request, so the app server knows which call it is.
	 */
	public static void setPublicfragment(String name, JSONObject json, Context context)
			throws JSONException {
		// Replaces any interface value already in json; the other keys are left as they are.
		json.put("interface", name);
	}

	/**
	 * Inflates layout and lists on its listView the goods of one category from the app server;
	 * an answer whose error_code is not "0000", or a failure, leaves the list as it was.
	 */
	protected View showGoods(LayoutInflater inflater, ViewGroup container, int layout,
			final String categoryId) {
		View view = inflater.inflate(layout, container, false);
		// The base getView puts the item's toString into good_Title before it is overwritten, and
		// every item must be a GoodsInfo or the cast throws.
		goodsAdapter = new ArrayAdapter<Object>(getActivity(), R.layout.layout_main_item_small,
				R.id.good_Title) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row = super.getView(position, convertView, parent);
				GoodsInfo goods = (GoodsInfo) getItem(position);
				((TextView) row.findViewById(R.id.good_Title)).setText(goods.getTitle());
				((TextView) row.findViewById(R.id.goods_discount_price)).setText(goods.getPrice());
				((TextView) row.findViewById(R.id.goods_ori_price)).setText(goods.getOri_price());
				return row;
			}
		};
		((ListView) view.findViewById(R.id.listView)).setAdapter(goodsAdapter);

		// Taken on the main thread because getActivity() can be null once the fragment is
		// detached, and the thread may outlive it.
		final Context context = getActivity().getApplicationContext();
		new Thread() {
			@Override
			public void run() {
				try {
					JSONObject json = new JSONObject();
					json.put("category_id", categoryId);
					// Only the first page of ten goods is ever asked for.
					json.put("page", "1");
					json.put("page_size", "10");
					setPublicfragment("app_goods", json, context);

					Message msg = Message.obtain();
					msg.obj = HttpConBase.getJsonByPost(context.getString(R.string.appurl),
							json.toString(), "utf-8");
					// The answer goes through the handler because the adapter may only be changed
					// on the main thread.
					goodsHandler.sendMessage(msg);
				} catch (Exception e) {
					// A failed request sends no message, so the list keeps whatever it showed.
					e.printStackTrace();
				}
			}
		}.start();
		return view;
	}

	/**
	 * Runs on the main thread, where the list may be changed.
	 */
	private Handler goodsHandler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				JSONObject j = new JSONObject((String) msg.obj);
				if (j.getString("error_code").equals("0000")) {
					goodsAdapter.clear();
					goodsAdapter.addAll(ParseJsonCommon.parseJsonData(j.getString("goods"),
							GoodsInfo.class));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
}
