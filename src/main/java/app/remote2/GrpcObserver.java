/*
 * Base RxJava observer for gRPC responses. It routes errors either to a one-time redirect to the
 * main screen with a logout flag or to onBusinessError. Subclasses implement onData and
 * onBusinessError. The static redirecting flag is shared by every instance: the first
 * UNAUTHENTICATED error outside LoginActivity sets it.
 */
package app.remote2;

import android.content.Context;
import android.content.Intent;

import cache.LocationCache;
import app.util.AppLog;
import app.util.Base64Helper;

import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.login.LoginActivity;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.reactivex.observers.DisposableObserver;

public abstract class GrpcObserver<T> extends DisposableObserver<T> {
    private Context context;
    public static boolean redirecting = false;

    public GrpcObserver(Context context) {
        this.context = context;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public abstract void onData(T data);

    public abstract void onBusinessError(String code, String msg);

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof StatusRuntimeException) {
            StatusRuntimeException ie = (StatusRuntimeException) e;
            String errCode = ie.getStatus().getCode().toString();
            String errMsg = Base64Helper.decodeSafely(ie.getStatus().getDescription());
            AppLog.logInfo("响应异常：Code-->" + errCode + "   Desc-->" + errMsg);
            // On UNAUTHENTICATED outside LoginActivity, the subclass gets no onBusinessError call,
            // and later such errors do nothing while the flag is set. Inside LoginActivity the
            // status goes to onBusinessError like any other, with code "UNAUTHENTICATED".
            if (!(context instanceof LoginActivity) && ie.getStatus().getCode() == Status.Code.UNAUTHENTICATED) {
                // 登录失效时只跳转一次
                if (!redirecting) {
                    redirecting = true;
                    LocationCache.clear();
                    AppLog.logInfo("跳转登录页面");
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("logout", true);
                    intent.putExtra("msg", errMsg);
                    context.startActivity(intent);
                }
            } else {
                onBusinessError(errCode, errMsg);
            }
        } else {
            // Errors that are not gRPC status errors, such as a plain IOException, reach
            // subclasses with the code "UNKNOW".
            AppLog.logInfo("未知错误:" + e.getMessage());
            onBusinessError("UNKNOW", "未知错误");
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T data) {
        if (data != null) {
            // A non-null item from any observer clears the shared flag, so the next
            // UNAUTHENTICATED error can redirect again. Null items are dropped without reaching
            // onData.
            if (redirecting) redirecting = false;
            onData(data);
        }
    }
}
