package app.util;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

/**
 * 简单的事件总线
 */
public class RxBus {

    private final Subject<Object> subject;

    /**
     * The field is volatile so the double-checked locking below never exposes a partly built
     * instance to another thread.
     */
    private static volatile RxBus instance = null;

    private HashMap<String, CompositeDisposable> subscriptions;

    /**
     * The constructor is public, so separate buses can exist beside the shared instance.
     */
    public RxBus() {
        subject = io.reactivex.subjects.a_2.t().r();
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * Disposables are grouped by the owner's class name, so all instances of one class share one
     * group. The map is created lazily and is not synchronized.
     */
    public void addSubscription(Object o, Disposable subscription) {
        if (subscriptions == null) {
            subscriptions = new HashMap<>();
        }
        String key = o.getClass().getName();
        if (subscriptions.get(key) != null) {
            subscriptions.get(key).b(subscription);
        } else {

            CompositeDisposable subscriptionList = new CompositeDisposable();
            subscriptionList.b(subscription);
            subscriptions.put(key, subscriptionList);
        }
    }

    public <T> Disposable subscribe(final Class<T> type, z8.d_2<T> consumer, z8.d_2<Throwable> onError) {
        return toObservable(type)
                .q(h9.a_2.b())
                .f(y8.a_2.a())
                .m(consumer, onError);
    }

    public <T> w8.c_2<T> toObservable(final Class<T> type) {
        return subject.q(w8.a_2.BUFFER).h(type);
    }

    public void post(Object o) {
        subject.onNext(o);
    }

}
