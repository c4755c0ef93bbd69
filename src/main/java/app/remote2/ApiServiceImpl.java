/*
 * Singleton, created eagerly, that implements ApiService through the inherited call method. Each
 * method wraps its argument in a protobuf message, either an Int32Value holding the item id or an
 * Empty. It then passes call a function that invokes the same-named method on the stub it
 * receives. The Observable that call returns goes straight back to the caller.
 */
package app.remote2;

import com.google.protobuf.BoolValue;
import com.google.protobuf.Empty;
import com.google.protobuf.Int32Value;



import app.messages.NodeListMessage;

import io.reactivex.Observable;

public class ApiServiceImpl extends BaseApiClient implements ApiService {
    private static ApiService instance = new ApiServiceImpl();

    public static ApiService getInstance() {
        return instance;
    }
    @Override
    public Observable<BoolValue> isBlock(final int itemID) {
        final Int32Value request= Int32Value.newBuilder().setValue(itemID).build();
        return call(stub -> stub.isBlock(request));
    }

    @Override
    public Observable<Empty> blockUser(final int itemID) {
        final Int32Value request= Int32Value.newBuilder().setValue(itemID).build();
        return call(stub -> stub.blockUser(request));
    }

    @Override
    public Observable<NodeListMessage> getNewImItemList() {
        final Empty request= Empty.newBuilder().build();
        return call(stub -> stub.getNewImItemList(request));
    }

}
