/*
 * Base fragment that inflates the subclass layout, binds views once the view exists and then calls
 * initView. context and user are set in onViewCreated, so showLoadingDialog and other uses of
 * context work only after that; user is reloaded again on resume and on each hide or show. View
 * bindings end in onDestroyView, while compositeDisposable lasts until onDestroy, so subscriptions
 * can outlive a recreated view.
 */
package app.base2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cache.LocationCache;
import app.util.AppLog;
import app.util.Base64Helper;
import app.util.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvatia.app.model.entity.User;

import io.grpc.StatusRuntimeException;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFragment2 extends Fragment {

    private Unbinder unbinder;

    protected final String tag = getClass().getSimpleName();

    protected Context context;

    protected User user;

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected Dialog loadingDialog;

    /**
     * A StatusRuntimeException logs its status code and decoded description; any other throwable
     * logs only its message.
     */
    protected void handleError(Throwable t) {
        if (t instanceof StatusRuntimeException) {
            StatusRuntimeException exception = (StatusRuntimeException) t;
            AppLog.logError("响应异常：Code-->" + exception.getStatus().getCode().toString() + "   Desc-->" + Base64Helper.decodeSafely(exception.getStatus().getDescription()));
        } else {
            AppLog.logError("未知错误:" + t.getMessage());
        }
    }

    protected void showLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = LoadingDialog.showLoading(context);
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getLayoutId() != 0) {
            // attachToRoot is false because the fragment manager adds the view to the container
            // itself.
            return inflater.inflate(getLayoutId(), container, false);
        } else {
            // With no layout id the base Fragment decides the view; if none is made, onViewCreated
            // is not called and nothing is bound.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a later view gets a fresh binding and the old views are not held.
            unbinder = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing a fragment does not call onResume, so the user is refreshed here too.
        user = LocationCache.getUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        user = LocationCache.getUser();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        unbinder = ButterKnife.bind(this, view);
        user = LocationCache.getUser();
        initView(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

}
