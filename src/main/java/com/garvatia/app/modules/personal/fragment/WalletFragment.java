/*
 * Shows a three-item grid of icon-and-label entries plus a contact text, and opens a different
 * activity for each grid position. initView first calls initData to build the item maps, then
 * wraps them in a SimpleAdapter; initData also sets the text and the item click listener, so both
 * bound views must already be non-null when initView runs.
 */
package com.garvatia.app.modules.personal.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import app.base2.BaseFragment2;

import butterknife.BindView;

import com.garvatia.app.R;
import com.garvatia.app.modules.personal.BillActivity;
import com.garvatia.app.modules.personal.CoinActivity;
import com.garvatia.app.modules.personal.RedActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletFragment extends BaseFragment2 {

	@BindView(R.id.tv_email)
	TextView tvEmail;

	@BindView(R.id.gridview)
	GridView mGridView;

	private List<Map<String, Object>> gridItems;
	private Context context3;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_wallet;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		context3 = getContext();
		initData();
		// Keys in from must match the map keys used in initData; each key's value is shown in the
		// view at the same index of to, so "img" goes to R.id.img and "text" to R.id.text.
		String[] from = new String[]{"img", "text"};
		int[] to = new int[]{R.id.img, R.id.text};
		SimpleAdapter gvAdapter = new SimpleAdapter(context3, gridItems, R.layout.grid_item, from, to);
		mGridView.setAdapter(gvAdapter);
	}

	void initData() {
		int icno[] = {R.mipmap.kstb1, R.mipmap.kstb3, R.mipmap.kstb5};
		String[] text = {"思窝币", "账单", "赏金"};
		gridItems = new ArrayList<Map<String, Object>>();
		// The bound of 3 must match the lengths of icno and text, or the loop either skips items
		// or throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < 3; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("img", icno[i]);
			map.put("text", text[i]);
			gridItems.add(map);
		}
		tvEmail.setText("客服邮箱\nvip@service.example");
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions follow the order of the arrays in initData, so the second item,
				// position 1, opens BillActivity; any position outside 0 to 2 does nothing.
				switch (position) {
					case 0:
						startActivity(new Intent(context, CoinActivity.class));
						break;
					case 1:
						startActivity(new Intent(context, BillActivity.class));
						break;
					case 2:
						startActivity(new Intent(context, RedActivity.class));
						break;
				}
			}
		});
	}
}
