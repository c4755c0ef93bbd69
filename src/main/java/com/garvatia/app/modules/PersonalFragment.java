/*
 * A personal-area screen that keeps three child screens in one container, switched by a top radio
 * group, plus a scan button that opens a QR scanning screen once camera permission is held.
 * initView creates the handler, the child list and the child fragment manager before wiring the
 * group, then shows the King tab. switchTab creates each child on first use, adds it to the
 * container and to fragments, and showFragment hides the rest and shows it in one committed
 * transaction. The offline-map entry opens another activity and re-checks the last real tab kept
 * in checkedTabId. The camera request posts a delayed usage note through the handler, and both
 * permission outcomes cancel or dismiss it.
 */
package com.garvatia.app.modules;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.AppLog;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.WeakHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.alivcsolution.R;
import com.aliyun.ugsv.common.utils.PermissionUtils;
import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.garvatia.app.modules.personal.ScanCodeActivity;
import com.garvatia.app.modules.personal.fragment.KingFragment;
import com.garvatia.app.modules.personal.fragment.SettingFragment;
import com.garvatia.app.modules.personal.fragment.WalletFragment;

import java.util.ArrayList;
import java.util.List;

import app.base2.BaseFragment2;

import popup.BottomDialog;

public class PersonalFragment extends BaseFragment2 {
    /**
     * Used here only to post and cancel the delayed camera-tip Runnable; it holds the fragment
     * through a WeakHandler.
     */
    private FragmentHandler handler;
    /**
     * Every child created so far, each at most once because creation is guarded by a null check;
     * hideOtherFragments walks this list.
     */
    private List<BaseFragment2> fragments;
    private FragmentManager childFragmentManager;
    @BindView(R.id.rgTop)
    RadioGroup rgTop;

    /**
     * Rebuilt on each showCameraTip call; the permission callbacks dismiss it if it is still
     * showing.
     */
    private BottomDialog tipPopup;

    private void showCameraTip() {
        // Full screen width by 100dp converted to pixels, with focus and outside touch enabled.
        tipPopup = BottomDialog.create()
                .setContentView(context, R.layout.dialog_camera_tip, DensityUtils.getScreenWidth(requireActivity()), DensityUtils.dp2px(context, 100f))
                .setFocusAndOutsideEnable(true).apply();

        TextView textView=tipPopup.findViewById(R.id.tv_desc);
        textView.setText("相机权限使用说明：\n用于对用户信息二维码的扫码，以便添加对方为好友");
        // Anchored to the radio group with gravity 0 and no offset.
        tipPopup.showAtLocation(rgTop, 0, 0, 0);

    }


    private static class FragmentHandler extends WeakHandler<PersonalFragment> {

        FragmentHandler(PersonalFragment target) {
            super(target);
        }

        @Override
        public void onMessageReceived(PersonalFragment target, Message msg) {
            switch (msg.what) {

            }
        }
    }

    /**
     * Matches by class rather than instance; since each child class is added once, this hides
     * every child except the one about to be shown.
     */
    private void hideOtherFragments(FragmentTransaction fragmentTransaction, Fragment fragment) {
        Class<? extends Fragment> showFragment = fragment.getClass();
        for (int i = 0; i < fragments.size(); i++) {
            if (!fragments.get(i).getClass().equals(showFragment)) {
                fragmentTransaction.hide(fragments.get(i));
            }
        }
    }

    private KingFragment kingFragment;
    private WalletFragment walletFragment;
    private SettingFragment settingFragment;
    /** The tab shown, checked again after the offline map entry (a plain button in the group). */
    private int checkedTabId = R.id.rbKing;

    /**
     * Example: the first tap on rbWallet finds walletFragment null, so it is created, added to the
     * container and the list, then showFragment hides King and shows Wallet. A later tap only
     * hides and shows.
     */
    private void switchTab(int id) {
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        switch (id) {
            case R.id.rbKing:
                if (kingFragment == null) {
                    kingFragment = new KingFragment();
                    transaction.add(R.id.container, kingFragment);
                    fragments.add(kingFragment);
                }
                showFragment(transaction, kingFragment);
                break;
            case R.id.rbWallet:
                if (walletFragment == null) {
                    walletFragment = new WalletFragment();
                    transaction.add(R.id.container, walletFragment);
                    fragments.add(walletFragment);
                }
                showFragment(transaction, walletFragment);
                break;
            // Checking checkedTabId makes the group fire its listener again, which runs switchTab
            // for that tab so the content tab stays selected.
            case R.id.rbOfflineMap:
                Intent intent = new Intent(context, OfflineMapActivity.class);
                startActivity(intent);
                rgTop.check(checkedTabId);
                break;
            case R.id.rbSetting:
                if (settingFragment == null) {
                    settingFragment = new SettingFragment();
                    transaction.add(R.id.container, settingFragment);
                    fragments.add(settingFragment);
                }
                showFragment(transaction, settingFragment);
                break;
        }
    }


    @Override
    protected void initView(Bundle savedInstance) {
        // These must exist before the listener is set and switchTab runs, because switchTab uses
        // fragments and childFragmentManager.
        handler = new FragmentHandler(this);
        fragments = new ArrayList<>();
        childFragmentManager = getChildFragmentManager();
        rgTop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The offline-map entry is never stored, so the re-check in switchTab returns to
                // the last content tab, rbKing by default.
                if (checkedId != R.id.rbOfflineMap) {
                    checkedTabId = checkedId;
                }
                switchTab(checkedId);
            }
        });
        switchTab(R.id.rbKing);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    /**
     * Forwards the visibility change to the King and Setting children if they exist; the Wallet
     * child is not told.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (kingFragment != null) {
            kingFragment.onHiddenChanged(hidden);
        }
        if (settingFragment != null) {
            settingFragment.onHiddenChanged(hidden);
        }
    }

    @OnClick(R.id.ibScan)
    void onClick() {
        requestCameraAndScan();
    }

    /**
     * If the camera permission is already held the scanner opens at once; otherwise the tip is
     * posted for 1000 ms later and the runtime request starts. Example: a grant after 0.5 s
     * cancels the tip before it appears; a grant after 2 s dismisses the showing tip, then opens
     * the scanner.
     */
    public void requestCameraAndScan() {
        if (PermissionUtils.checkPermissionsGroup(context, getCameraPermissions())) {
            Intent intent = new Intent(context, ScanCodeActivity.class);
            startActivity(intent);
        } else {
            // Show the camera usage note while the permission request is pending
            final Runnable tip = new Runnable() {
                @Override
                public void run() {
                    showCameraTip();
                }
            };
            // Keeping tip as a local object lets onGranted remove exactly this posted Runnable.
            handler.postDelayed(tip, 1000L);
            AndPermission.with(this).runtime().permission(getCameraPermissions())
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            // A quick grant comes before the tip: it must not show afterwards.
                            handler.removeCallbacks(tip);
                            if (tipPopup != null && tipPopup.isShowing()) {
                                tipPopup.dismiss();
                            }
                            Intent intent = new Intent(context, ScanCodeActivity.class);
                            startActivity(intent);
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            AppLog.logError("---onAction-->" + JsonUtils.toJson(data));
                            if (tipPopup != null && tipPopup.isShowing()) {
                                tipPopup.dismiss();
                            }
                            // Passing null clears every pending post on the handler, the tip
                            // included.
                            handler.removeCallbacksAndMessages(null);
                        }
                    })
                    .start();
        }
    }

    public String[] getCameraPermissions() {
        return new String[]{"android.permission.CAMERA"};
    }

    /**
     * Hides the others, records the transaction on the child back stack without a name, shows the
     * target and commits.
     */
    public void showFragment(FragmentTransaction fragmentTransaction, Fragment fragment) {
        hideOtherFragments(fragmentTransaction, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();
    }
}
