package app.remote;

import android.os.IInterface;

/**
 * Callback of the payment service that AlixPayService registers and releases; it travels as its
 * binder.
 */
public interface AlixPayCallback extends IInterface {
}
