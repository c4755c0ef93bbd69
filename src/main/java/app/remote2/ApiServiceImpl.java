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
    public Observable<BoolValue> checkItem(final int itemID) {
        // The channel is opened when the method is called. Because of defer, the RPC runs only on
        // subscription, and the channel is released once the response returns.
        ManagedChannel channel = createChannel();

        CentralServerGrpc.CentralServerStub stub=createStub(channel);
        final Int32Value request= Int32Value.newBuilder().setValue(itemID).build();
        return Observable.defer(new Callable<ObservableSource<BoolValue>>() {
            @Override
            public Observable<BoolValue> call() {
                // checkItem maps to the isBlock RPC. The stub returns the response directly, so
                // the call blocks the subscribing thread; subscribe on a background scheduler.
                BoolValue response = stub.isBlock(request);
                releaseChannel(channel);
                return Observable.just(response);
            }
        });
    }

    @Override
    public Observable<Empty> removeItem(final int itemID) {
        ManagedChannel channel = createChannel();

        CentralServerGrpc.CentralServerStub stub=createStub(channel);
        final Int32Value request= Int32Value.newBuilder().setValue(itemID).build();
        return Observable.defer(new Callable<ObservableSource<Empty>>() {
            @Override
            public Observable<Empty> call() {
                // removeItem maps to the blockUser RPC.
                Empty response = stub.blockUser(request);
                releaseChannel(channel);
                return Observable.just(response);
            }
        });
    }

    @Override
    public Observable<NodeListMessage> getUserInfo() {
        ManagedChannel channel = createChannel();

        CentralServerGrpc.CentralServerStub stub=createStub(channel);
        final Empty request= Empty.newBuilder().build();
        return Observable.defer(new Callable<ObservableSource<NodeListMessage>>() {
            @Override
            public Observable<NodeListMessage> call() {
                // getUserInfo maps to the getNewImItemList RPC with an empty request.
                NodeListMessage response = stub.getNewImItemList(request);
                releaseChannel(channel);
                return Observable.just(response);
            }
        });
    }

}
