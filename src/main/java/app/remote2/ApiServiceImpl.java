package app.remote2;

import com.google.protobuf.BoolValue;
import com.google.protobuf.Empty;
import com.google.protobuf.Int32Value;

import io.grpc.ManagedChannel;

import java.util.concurrent.Callable;

import app.messages.CentralServerGrpc;
import app.messages.NodeListMessage;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Eager singleton. Each method opens its own channel per call.
 */
public class ApiServiceImpl extends BaseApiClient implements ApiService {
    private static ApiService instance = new ApiServiceImpl();

    public static ApiService getInstance() {
        return instance;
    }
    @Override
    public Observable<BoolValue> isBlock(final int itemID) {
        // The channel is opened on subscription. Because of defer, the RPC runs only on
        // subscription, and the channel is released once the call completes.
        final Int32Value request= Int32Value.newBuilder().setValue(itemID).build();
        return Observable.defer(new Callable<ObservableSource<BoolValue>>() {
            @Override
            public Observable<BoolValue> call() {
                ManagedChannel channel = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub=createStub(channel);
                    // The stub returns the response directly, so the call blocks the subscribing
                    // thread; subscribe on a background scheduler.
                    BoolValue response = stub.isBlock(request);
                    return Observable.just(response);
                } finally {
                    releaseChannel(channel);
                }
            }
        });
    }

    @Override
    public Observable<Empty> blockUser(final int itemID) {
        final Int32Value request= Int32Value.newBuilder().setValue(itemID).build();
        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() {
                ManagedChannel channel = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub=createStub(channel);
                    Empty response = stub.blockUser(request);
                    return Observable.just(response);
                } finally {
                    releaseChannel(channel);
                }
            }
        });
    }

    @Override
    public Observable<NodeListMessage> getNewImItemList() {
        final Empty request= Empty.newBuilder().build();
        return Observable.defer(new Callable<ObservableSource<NodeListMessage>>() {
            @Override
            public Observable<NodeListMessage> call() {
                ManagedChannel channel = createChannel();
                try {
                    CentralServerGrpc.CentralServerStub stub=createStub(channel);
                    NodeListMessage response = stub.getNewImItemList(request);
                    return Observable.just(response);
                } finally {
                    releaseChannel(channel);
                }
            }
        });
    }

}
