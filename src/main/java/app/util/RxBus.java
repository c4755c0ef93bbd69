/*
 * A process-wide event bus. post pushes any object into one serialized PublishSubject; subscribe
 * delivers only later events that are instances of the requested type, on the main thread.
 * addSubscription groups Disposables by the owner's class name, so every instance of one class
 * shares a single CompositeDisposable.
 */
package app.util;

import java.util.HashMap;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 简单的事件总线
 */
public class RxBus {

    private final Subject<Object> subject;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile RxBus instance = null;

    private HashMap<String, CompositeDisposable> subscriptions;

    public RxBus() {
        // Serializing lets post be called from any thread without overlapping onNext calls.
        subject = PublishSubject.create().toSerialized();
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

    public void addSubscription(Object o, Disposable subscription) {
        if (subscriptions == null) {
            subscriptions = new HashMap<>();
        }
        // Keyed by class name, so two live objects of the same class add into one group.
        String key = o.getClass().getName();
        if (subscriptions.get(key) != null) {
            subscriptions.get(key).add(subscription);
        } else {

            CompositeDisposable subscriptionList = new CompositeDisposable();
            subscriptionList.add(subscription);
            subscriptions.put(key, subscriptionList);
        }
    }

    public <T> Disposable subscribe(final Class<T> type, Consumer<T> consumer, Consumer<Throwable> onError) {
        return toObservable(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, onError);
    }

    public <T> Flowable<T> toObservable(final Class<T> type) {
        // The BUFFER strategy holds events for a slow subscriber instead of dropping them. ofType
        // also passes subclasses of type.
        return subject.toFlowable(BackpressureStrategy.BUFFER).ofType(type);
    }

    public void post(Object o) {
        subject.onNext(o);
    }

}
