/*
 * Binder interface with a hand-written stub for a remote payment service: pay sends order text and
 * returns the reply string, and two calls add or remove a callback. Stub.asInterface returns the
 * in-process object when the binder holds one, and otherwise a Proxy that marshals each call into
 * a Parcel and blocks on transact.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AlixPayService extends IInterface {

    /**
     * 负责支付
     */
    String pay(String orderInfo) throws RemoteException;

    /**
     * 注册回调
     */
    void registerCallback(AlixPayCallback cb) throws RemoteException;

    /**
     * 释放回调
     */
    void unregisterCallback(AlixPayCallback cb) throws RemoteException;


    public abstract static class Stub extends Binder implements AlixPayService {

        public static AlixPayService asInterface(IBinder binder) {
            if (binder == null)
                return null;
            // Only a local object of this exact type is returned directly; anything else,
            // including a null lookup, is wrapped in a Proxy.
            IInterface iin = binder.queryLocalInterface("com.alipay.android.app.IAlixPay");
            if ((iin != null) && ((iin instanceof AlixPayService)))
                return (AlixPayService) iin;
            return new Stub.Proxy(binder);
        }

        private static final class Proxy implements AlixPayService {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void registerCallback(AlixPayCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The descriptor goes first so the remote side can check the caller uses the
                    // same interface; a null callback is sent as a null binder.
                    data.writeInterfaceToken("com.alipay.android.app.IAlixPay");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flag 0 makes the call synchronous, waiting for the reply; readException
                    // rethrows any exception the remote side wrote into it.
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels return to the pool in finally, even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterCallback(AlixPayCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.alipay.android.app.IAlixPay");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String pay(String orderInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.alipay.android.app.IAlixPay");
                    data.writeString(orderInfo);
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    // The string is read after the exception header, in the order the remote side
                    // wrote the reply.
                    String result = reply.readString();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
