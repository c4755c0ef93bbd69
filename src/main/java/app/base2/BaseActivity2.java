/*
 * Base activity that loads the cached user, sets the subclass layout, binds views, styles the
 * system bars and disposes subscriptions on destroy. onCreate runs initData2 before setContentView
 * and initView, so a subclass reads data before its views exist and touches views only in
 * initView. The user field is reloaded from LocationCache on create and on every resume.
 * Subscriptions a subclass adds to compositeDisposable all end with the one dispose in onDestroy.
 */
package app.base2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import cache.LocationCache;
import app.util.AppLog;
import app.util.Base64Helper;
import app.util.LoadingDialog;
import statusbar.StatusBarUtils;

import butterknife.ButterKnife;

import com.garvatia.app.model.entity.User;

import io.grpc.StatusRuntimeException;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Simple name of the concrete subclass, used to tag the lifecycle logs.
     */
    protected final String tag = getClass().getSimpleName();

    protected Context context;

    protected User user;

    /**
     * Disposed in onDestroy; after that, RxJava disposes anything still added to it at once.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected Dialog loadingDialog;

    /**
     * A StatusRuntimeException logs its status code and its description through Base64Helper.decodeSafely; any other
     * throwable logs only its message.
     */
    protected void handleError(Throwable t) {
        if (t instanceof StatusRuntimeException) {
            StatusRuntimeException exception = (StatusRuntimeException) t;
            AppLog.logError("响应异常：Code-->" + exception.getStatus().getCode().toString() + "   Desc-->" + Base64Helper.decodeSafely(exception.getStatus().getDescription()));
        } else {
            AppLog.logError("未知错误:" + t.getMessage());
        }
    }


    @Override
    public Resources getResources() {
        //重新获取不受字体影响
        Resources res = super.getResources();
        // Only the font scale is reset, so text ignores the system font size; the other
        // qualifiers (night mode, locale, orientation) stay. Applied only when it differs.
        if (res.getConfiguration().fontScale != 1f) {
            // Copy, so the change is made on a new Configuration that is then handed to
            // updateConfiguration.
            Configuration config = new Configuration(res.getConfiguration());
            config.fontScale = 1f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * Any dialog still shown is dismissed first, so repeated calls leave only the newest dialog on
     * screen and in the field.
     */
    protected void showLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = LoadingDialog.showLoading(this);
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A null token does nothing; HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED
     * in place.
     */
    protected void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (im != null)
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * True when the event point lies outside the EditText's window bounds, false for null or any
     * other view. The bounds are strict, so with left 100 and width 200, x of 100 or 300 counts as
     * outside and 150 as inside.
     */
    protected boolean isTouchOutsideEditText(View view, MotionEvent ev) {
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + view.getHeight(), right = left + view.getWidth();
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.logErrorTagged(tag, getClass().getName() + ".onCreate");
        context = this;
        // Read before initData2 so the subclass can use the user there.
        user = LocationCache.getUser();
        initData2();
        // A layout id of 0 skips both setContentView and initView.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            initView(savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppLog.logErrorTagged(tag, getClass().getName() + ".onDestroy");
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLog.logErrorTagged(tag, getClass().getName() + ".onResume");
        // Reloaded on each resume so changes made on other screens show here.
        user = LocationCache.getUser();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppLog.logErrorTagged(tag, getClass().getName() + ".onStop");
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding here covers every path into setContentView, not only onCreate; both bars are
        // then set to white.
        ButterKnife.bind(this);
        StatusBarUtils.applyStatusBar(getWindow(), true, true, Color.WHITE);
        StatusBarUtils.applyNavigationBar(getWindow(), true, true, Color.WHITE);
    }

    protected void initData2() {
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

}
