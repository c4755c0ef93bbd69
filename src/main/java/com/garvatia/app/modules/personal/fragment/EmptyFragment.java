/*
 * Supplies the fragment_empty layout to the base fragment and does nothing more when its view is
 * set up.
 */
package com.garvatia.app.modules.personal.fragment;

import android.os.Bundle;

import app.base2.BaseFragment2;

import com.garvatia.app.R;

public class EmptyFragment extends BaseFragment2 {


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_empty;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {

  }
}
