/*
 * Shows two child pages in a CustomViewPager and switches between them with two text tabs.
 * initView() calls initTabs(). That method gives each tab its page index as a view tag and
 * installs MapPagerAdapter, which creates the pages lazily and keeps them in this fragment's
 * fields. A tab click reads the tag back and jumps the pager to that page.
 */
package com.garvatia.app.modules.personal.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base2.BaseFragment2;
import app.util.AppLog;

import butterknife.BindView;

import com.garvatia.app.R;
import com.garvatia.app.view.CustomViewPager;

/** 用 ViewPager 切换两个 Fragment。 */
public class MapFragment extends BaseFragment2 {
  /**
   * Created on the first getItem call for their position and reused on later calls.
   */
  private EmptyFragment firstFragment;
  private PlaceholderFragment secondFragment;
  @BindView(R.id.tv_down_manager)
  TextView tv_down_manager;
  @BindView(R.id.tv_city_list)
  TextView tv_city_list;
  @BindView(R.id.viewpager)
    CustomViewPager mCustomViewPager;

  private Context context2 ;


  public class TabClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The tag is the Integer set in initTabs; a view with no tag or a non-Integer tag
            // would fail at this cast.
            int tabIndex = (int)view.getTag();
            AppLog.logErrorTagged("MapFragment","点击了第" + tabIndex + "项");
            // 跳转到对应的位置
            mCustomViewPager.setCurrentItem(tabIndex, false);
        }
    }

  private TextView[] tabViews;


    public class MapPagerAdapter extends FragmentPagerAdapter {

        private final String[] PAGE_TITLES = {"first", "second"};
        public MapPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return PAGE_TITLES.length;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    if (firstFragment == null) firstFragment = new EmptyFragment();
                    return firstFragment;
                case 1:
                    if (secondFragment == null) secondFragment = new PlaceholderFragment();

                    return secondFragment;
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return PAGE_TITLES[position];
        }
    }

    private void initTabs() {
        tabViews = new TextView[] {
                tv_down_manager, tv_city_list
        };
        // 设置一个缓存，最多缓存的页面数
        mCustomViewPager.setOffscreenPageLimit(2);
        // The child fragment manager makes the two pages children of this fragment rather than of
        // the activity.
        mCustomViewPager.setAdapter(new MapPagerAdapter(getChildFragmentManager()));
        mCustomViewPager.setCurrentItem(0, false);

        // The index doubles as the pager position: tv_down_manager gets tag 0 (first page) and
        // tv_city_list gets tag 1 (second page).
        for (int tabIndex = 0; tabIndex < tabViews.length; tabIndex++) {
            tabViews[tabIndex].setTag(tabIndex);
            tabViews[tabIndex].setOnClickListener(new TabClickListener());
        }
    }

  @Override
  protected void initView(Bundle savedInstanceState) {
      context2 = getContext();
      initTabs();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_map;
  }
}
