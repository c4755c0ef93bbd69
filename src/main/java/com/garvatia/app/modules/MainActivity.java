/*
 * Hosts the app's three bottom tabs and routes incoming intents, push setup and a bound background
 * service. A RadioGroup listener stores the checked id in position and calls switchTab, which
 * lazily creates each tab fragment, adds it to one container and shows it while hiding the rest.
 * handleIntent and onNewIntent change tabs only by checking radio buttons, so every switch goes
 * through that listener. initView must create the handler, fragment list and fragment manager
 * before handleIntent runs. A WeakHandler subclass delays the push-permission dialog by three
 * seconds and queues the map notice, and a ServiceConnection asks CoreService to sync user info
 * whenever it connects.
 */
package com.garvatia.app.modules;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base2.BaseActivity2;
import app.base2.BaseFragment2;

import butterknife.BindView;

import cache.LocationCache;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.aliyun.video.R;
import com.garvatia.app.base.App;
import com.garvatia.app.model.entity.TaskParam;
import com.garvatia.app.modules.login.LoginActivity;
import com.garvatia.app.service.CoreService;
import com.garvatia.app.widgets.ConfirmDialog;
import com.garvatia.app.widgets.ConfirmDialogBuilder;
import com.garvatia.app.widgets.view.CustomRadioButton;
import com.google.protobuf.Empty;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.AppLog;
import app.util.JsonUtils;
import app.util.NotificationHelper;
import app.util.ViewVisibility;
import app.util.WeakHandler;

import io.reactivex.schedulers.Schedulers;

public class MainActivity extends BaseActivity2 {

    @BindView(R.id.rb_bottom_group)
    RadioGroup rgBottom;
    @BindView(R.id.tv_tab_home)
    CustomRadioButton rbMain;
    @BindView(R.id.tv_tab_post)
    CustomRadioButton rbCamera;
    @BindView(R.id.tv_tab_account)
    CustomRadioButton rbMe;
    @BindView(R.id.line_bottom)
    View lineBottom;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always shows the toast.
     */
    private long lastBackPressTime = 0;
    private FragmentManager fragmentManager;
    private MainFragment mainFragment;
    private PostFragment postFragment;
    private PersonalFragment personalFragment;
    /**
     * Every tab fragment added to the container, in creation order; hideOtherFragments walks it to
     * hide all but the target.
     */
    private List<BaseFragment2> fragmentList;

    /**
     * Becomes true once a logout intent with a true value arrives, which keeps a second logout
     * intent from launching the login screen again.
     */
    private boolean loggingOut;
    Intent serviceIntent = null;
    private boolean serviceBound;
    private CoreService coreService;
    private MainHandler handler;

    /**
     * Casts the binder to CoreService.LocalBinder, which only works when the service runs in this
     * process, and calls syncUserInfo on every connection. coreService is null again after a
     * disconnect, so any caller must check it.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            coreService = ((CoreService.LocalBinder) iBinder).getService();
            if (coreService != null) {
                coreService.syncUserInfo();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            coreService = null;
        }

    };

    /**
     * Resource id of the checked bottom radio button, saved and restored across instance state; 0
     * means no tab has been recorded.
     */
    private int position = 0;

    /**
     * Routes the message's what code to the activity instance that WeakHandler passes in; other
     * codes are ignored.
     */
    private static class MainHandler extends WeakHandler<MainActivity> {

        MainHandler(MainActivity activity) {
            super(activity);
        }

        // 0: ask about push notifications, 1: show the map data notice
        @Override
        public void onMessageReceived(MainActivity activity, Message msg) {
            switch (msg.what) {
                case 0:
                    activity.checkPushPermission();
                    break;
                case 1:
                    activity.showMapNotice();
                    break;
            }
        }
    }

    /**
     * Clears transient map state in MainFragment's child fragments before an intent is handled.
     * Each child is checked for null because it exists only once its top tab has been opened.
     */
    private void refreshChildFragments() {
        if(mainFragment != null) {
            if(mainFragment.discoverFragment != null) {
                mainFragment.discoverFragment.clearOverlay();
            }
            if(mainFragment.footprintFragment != null) {
                mainFragment.footprintFragment.clearClusterMarkers();
            }
            if(mainFragment.collectFragment != null) {
                mainFragment.collectFragment.refreshMarkers();
            }
            if(mainFragment.searchFragment != null) {
                mainFragment.searchFragment.dismissMarkerDialog();
            }
        }
    }

    /**
     * Called only after the user agrees to push. It records status 1, turns on the push SDK's
     * collection auth and binds the alias, then reports the setting to the server with the first
     * flag true; both success and business errors are ignored.
     */
    private void enablePushAuth() {
        LocationCache.setPushStatus(1);
        JCollectionAuth.setAuth(context, true);
        resetJPushAlias();
        compositeDisposable.add(ApiServiceImpl2.getInstance().setPushSetting(true, true, true, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    @Override
                    public void onData(Empty empty) {
                    }

                    @Override
                    public void onBusinessError(String code, String msg) {
                    }
                }));
    }

    /**
     * Compares by class rather than by instance, which works because each tab class is added at
     * most once. Example: showing mainFragment with all three fragments created hides postFragment
     * and personalFragment.
     */
    private void hideOtherFragments(FragmentTransaction transaction, Fragment fragment) {
        Class cz = fragment.getClass();
        for (int i = 0; i < fragmentList.size(); ++i) {
            Class cz1 = fragmentList.get(i).getClass();
            if (!cz1.equals(cz)) {
                transaction.hide(fragmentList.get(i));
            }
        }
    }

    /**
     * Starts the service before binding it, so it keeps running as a started service after
     * onDestroy unbinds. serviceBound records whether bindService succeeded.
     */
    private void bindCoreService() {
        Intent intent = new Intent(context, CoreService.class);
        startService(intent);
        serviceBound = bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * Status 0 asks the user in a dialog that can't be cancelled. Status 1 re-enables collection
     * auth and re-binds the alias on each launch, and status -1 keeps collection auth off; any
     * other value does nothing.
     */
    private void checkPushPermission() {
        int pushStatus = LocationCache.getPushStatus();
        AppLog.logErrorTagged(tag, "isAgreePush enable=" + pushStatus);
        if (pushStatus == 0) {
            new ConfirmDialogBuilder(context)
                    .setTitle("是否允许推送通知")
                    .setMessage("允许通知可以及时收到打赏、好友消息等")
                    .setCancelable(false)
                    .setCancelButton("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Records the refusal as -1 so the dialog is not shown on later
                            // launches, and tells the server with the first flag false.
                            LocationCache.setPushStatus(-1);
                            compositeDisposable.add(ApiServiceImpl2.getInstance().setPushSetting(false, true, true, true)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new GrpcObserver<Empty>(context) {
                                        @Override
                                        public void onData(Empty empty) {
                                        }

                                        @Override
                                        public void onBusinessError(String code, String msg) {
                                        }
                                    }));
                        }
                    })
                    .setConfirm("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // From Android 13 on, notifications need a runtime permission, so push
                            // is enabled only once it is granted. A denial is only logged and the
                            // status stays 0, so the dialog comes back on the next launch.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                AndPermission.with(context).runtime().permission(Manifest.permission.POST_NOTIFICATIONS)
                                        .onGranted(new Action<List<String>>() {
                                            @Override
                                            public void onAction(List<String> permissions) {
                                                enablePushAuth();
                                            }
                                        }).onDenied(new Action<List<String>>() {
                                            @Override
                                            public void onAction(List<String> data) {
                                                AppLog.logError("---onAction-->" + JsonUtils.toJson(data));
                                            }
                                        }).start();
                            } else {
                                enablePushAuth();
                            }
                        }
                    }).show();
        } else if (pushStatus == 1) {
            JCollectionAuth.setAuth(context, true);
            resetJPushAlias();
        } else if (pushStatus == -1) {
            JCollectionAuth.setAuth(context, false);
        }
    }

    private void resetJPushAlias() {
        if (user != null) {
            // The user id becomes the alias string and is also saved in LocationCache; nothing
            // happens while no user is set.
            final String deviceId = String.valueOf(user.getUserId());
            // The SDK moves the alias to this device; the app holds no REST secret to unbind it.
            AppLog.logErrorTagged(tag, "JPush setAlias=" + deviceId);
            JPushInterface.setAlias(getApplicationContext(), 1, deviceId);
            LocationCache.saveAlias(deviceId);
        }
    }

    private void showMapNotice() {
        // Shown only on devices whose upper-cased manufacturer equals one of the two listed names,
        // and only until the user confirms once, because confirming sets the shown flag.
        if ((TextUtils.equals(Build.MANUFACTURER.toUpperCase(), "VIVO") || TextUtils.equals(Build.MANUFACTURER.toUpperCase(), "OPPO")) && !LocationCache.isMapNoticeShown()) {
            new ConfirmDialog(context)
                    .setContent("地图数据服务提供方为高德地图")
                    .setCancelable(false)
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LocationCache.setMapNoticeShown(true);
                        }
                    }).show();
        }
    }

    /**
     * Lazily creates the tab's fragment, adds it to the container and to fragmentList in the same
     * transaction, sets the bottom line and commits through commitFragment. The fragment field is
     * set at once even though the commit runs later, so callers can use it right after checking a
     * radio button.
     */
    private void switchTab(int checkedId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (checkedId) {
            case R.id.tv_tab_home:
                // The home tab also creates PostFragment if it is missing. After the first home
                // selection postFragment is therefore non-null, and onActivityResult forwarding
                // reaches it even if the post tab was never opened.
                if (postFragment == null) {
                    postFragment = new PostFragment();
                    transaction.add(R.id.fl_container, postFragment);
                    fragmentList.add(postFragment);
                }
                if (mainFragment == null) {
                    mainFragment = new MainFragment();
                    transaction.add(R.id.fl_container, mainFragment);
                    fragmentList.add(mainFragment);
                }
                ViewVisibility.setGone(lineBottom);
                commitFragment(transaction, mainFragment);
                break;
            case R.id.tv_tab_post:
                if (postFragment == null) {
                    postFragment = new PostFragment();
                    transaction.add(R.id.fl_container, postFragment);
                    fragmentList.add(postFragment);
                }
                ViewVisibility.setVisible(lineBottom);
                commitFragment(transaction, postFragment);
                break;
            case R.id.tv_tab_account:
                if (personalFragment == null) {
                    personalFragment = new PersonalFragment();
                    transaction.add(R.id.fl_container, personalFragment);
                    fragmentList.add(personalFragment);
                }
                ViewVisibility.setVisible(lineBottom);
                commitFragment(transaction, personalFragment);
                break;
        }
    }

    /**
     * toFragment 1 selects the post tab and 2 the account tab; anything else, including a missing
     * extra, selects home. Checking a button fires the RadioGroup listener, which switches tabs.
     * toActivity takes precedence over toFootprint.
     */
    private void handleIntent(Intent intent) {
        refreshChildFragments();
        int toFragment = intent.getIntExtra("toFragment", 0);
        switch (toFragment) {
            case 1:
                rbCamera.setChecked(true);
                break;
            case 2:
                rbMe.setChecked(true);
                break;
            default:
                rbMain.setChecked(true);
        }
        if (intent.hasExtra("toActivity")) {
            // The extra must hold a Class serialized into the intent, and the new activity
            // receives the same type extra, which may be null.
            Class cz = (Class) intent.getSerializableExtra("toActivity");
            String type = intent.getStringExtra("type");
            Intent i = new Intent(context, cz);
            i.putExtra("type", type);
            startActivity(i);
        } else if (intent.hasExtra("toFootprint")) {
            // mainFragment is null here when toFragment chose another tab and home was never
            // opened, and toFootprint is then dropped.
            if (mainFragment != null) {
                mainFragment.showFootprint();
            }
        }
    }

    public void searchDiscover(String address) {
        if (mainFragment != null) {
            mainFragment.searchDiscover(address);
        }
    }

    /**
     * Every switch is pushed onto the back stack without a name.
     */
    public void commitFragment(FragmentTransaction transaction, Fragment fragment) {
        hideOtherFragments(transaction, fragment);
        transaction.addToBackStack(null);
        transaction.show(fragment);
        transaction.commit();
    }

    public void setBottomLineVisible(boolean visible) {
        // == and != bind left to right, so this reads (isVisible) != visible, and only a change of
        // state triggers an update. Example: a visible line with visible true gives true != true,
        // which is false, so nothing happens.
        if (lineBottom.getVisibility() == View.VISIBLE != visible) {
            ViewVisibility.setInvisibleOrVisible(lineBottom, visible);
        }
    }

    @Override
    protected int getLayoutId() {
        return com.aliyun.auiplayerapp.R.layout.activity_main;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a new press is checked. When it lands outside the focused edit text the keyboard is
        // hidden, and the event is still dispatched as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to PostFragment if it exists, whatever the request code.
        if (postFragment != null) {
            postFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The video player gets the first chance to consume back.
        if (NiceVideoPlayerManager.instance().onBackPressd()) {
            return;
        }
        // a second press within 1.5 s kills the process
        if ((System.currentTimeMillis() - lastBackPressTime) > 1500) {
            Toast.makeText(this, R.string.press_twice_to_exit,Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            super.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only if bindService reported success, because unbinding a connection that was
        // never registered throws.
        if (serviceBound) {
            unbindService(serviceConnection);
        }
        releaseResources();
        if (serviceIntent != null) {
            stopService(serviceIntent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Logout takes priority over a task parameter, which takes priority over ordinary
        // navigation. A logout extra of false leaves loggingOut false and does nothing.
        if (intent.hasExtra("logout")) {
            if (!loggingOut) {
                loggingOut = intent.getBooleanExtra("logout", false);
                String msg = intent.getStringExtra("msg");
                if (loggingOut) {
                    Intent i = new Intent(context, LoginActivity.class);
                    i.putExtra("logout", true);
                    i.putExtra("msg", msg);
                    startActivity(i);
                    finish();
                }
            }
        } else if (intent.hasExtra("taskParam")) {
            // Checking the post radio switches tabs through the listener, which creates
            // postFragment if it is missing, before the parameter is handed over.
            rbCamera.setChecked(true);
            if (postFragment != null) {
                postFragment.onTaskParam((TaskParam) intent.getParcelableExtra("taskParam"));
            }
        } else {
            handleIntent(intent);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // position holds a radio button id, and checking it fires the listener to switch to the
        // saved tab. 0 means no tab was recorded, so the tab chosen by handleIntent stays.
        position = savedInstanceState.getInt("position");
        if (position != 0) {
            rgBottom.check(position);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted to the app's main handler, so the notification update runs after the current
        // main-thread work rather than inside onResume.
        App.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                NotificationHelper.update(context, R.mipmap.ic_launcher);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("position", position);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The handler, fragment list and fragment manager must exist before handleIntent, because
        // checking a radio button there calls switchTab synchronously.
        handler = new MainHandler(this);
        fragmentList = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();

        rgBottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                position = checkedId;
                switchTab(checkedId);
            }
        });
        handleIntent(getIntent());
        bindCoreService();
        // The push dialog waits three seconds while the map notice is queued at once; after that,
        // GrpcObserver's static redirecting flag is reset to false.
        handler.sendEmptyMessageDelayed(0, 3000);
        handler.sendEmptyMessage(1);
        GrpcObserver.redirecting = false;
    }

    private void releaseResources() {

    }
}
