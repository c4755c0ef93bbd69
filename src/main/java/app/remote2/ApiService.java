/*
 * Three RxJava calls: isBlock and blockUser take an item id, and getNewImItemList takes no
 * argument.
 */
package app.remote2;

import com.google.protobuf.BoolValue;
import com.google.protobuf.Empty;

import app.messages.NodeListMessage;

import io.reactivex.Observable;

public interface ApiService {
    Observable<BoolValue> isBlock(final int itemId);

    Observable<Empty> blockUser(final int itemId);

    Observable<NodeListMessage> getNewImItemList();
}
