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

    // Opens a fresh channel per request that sends the stored token as the Authorization header,
    // over TLS. The system properties garvatia.server.host and garvatia.server.port point it at
    // another server; garvatia.server.plaintext=true talks to one without TLS, such as the
    // stand-in server on this machine.
    ManagedChannel createChannel() {
        String token = LocationCache.getToken();
        Map<String, String> map = new HashMap<String, String>();
        map.put("Authorization", token);

        ManagedChannelBuilder<?> builder = ManagedChannelBuilder.forAddress(System.getProperty("garvatia.server.host", "server.example"),
                        Integer.getInteger("garvatia.server.port", 7777));
        if (Boolean.getBoolean("garvatia.server.plaintext")) {
            builder.usePlaintext();
        }
        ManagedChannel channel = builder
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
