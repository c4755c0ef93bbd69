package app.remote2;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import app.messages.CentralServerGrpc;
import cache.LocationCache;

public class BaseApiClient {
    CentralServerGrpc.CentralServerStub createStub(ManagedChannel channel) {
        return CentralServerGrpc.newStub(channel);
    }

    // Opens a fresh channel per request that sends the stored token as the Authorization header.
    // The system properties garvatia.server.host and garvatia.server.port point it at another server.
    ManagedChannel createChannel() {
        String token = LocationCache.getToken();
        Map<String, String> map = new HashMap<String, String>();
        map.put("Authorization", token);

        ManagedChannel channel = ManagedChannelBuilder.forAddress(System.getProperty("garvatia.server.host", "server.example"),
                        Integer.getInteger("garvatia.server.port", 7777))
                .usePlaintext(true)
                .intercept(new AuthHeaderInterceptor(map))
                .build();

        return channel;
    }

    void releaseChannel(ManagedChannel channel) {
        channel.shutdown();
    }

    /**
     * Opens a channel and runs rpc on it when the Observable is subscribed; the channel is
     * released after the call, also when it fails. The stub returns the response directly, so the
     * call blocks the subscribing thread; subscribe on a background scheduler.
     */
    <T> Observable<T> call(Function<CentralServerGrpc.CentralServerStub, T> rpc) {
        return Observable.defer(new Callable<ObservableSource<T>>() {
            @Override
            public Observable<T> call() throws Exception {
                ManagedChannel ch = createChannel();
                try {
                    return Observable.just(rpc.apply(createStub(ch)));
                } finally {
                    releaseChannel(ch);
                }
            }
        });
    }
}
