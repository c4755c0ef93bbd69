/*
 * Supplies the fragment_placeholder layout; when the view is set up it saves the fragment's
 * context and then calls initData, whose body is empty.
 */
package com.garvatia.app.modules.personal.fragment;

import android.content.Context;
import android.os.Bundle;

import app.base2.BaseFragment2;

import com.garvatia.app.R;

public class PlaceholderFragment extends BaseFragment2 {

	private Context context4;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_placeholder;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		context4 = getContext();
		initData();
	}

	private void initData() {
	}
}
