package app.remote2;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.util.HashMap;
import java.util.Map;

import app.messages.CentralServerGrpc;
import app.storage.LocationCache;

public class BaseApiClient {
    CentralServerGrpc.CentralServerStub createStub(ManagedChannel channel) {
        return CentralServerGrpc.newStub(channel);
    }

    // Opens a fresh channel per request that sends the stored token as the Authorization header
    ManagedChannel createChannel() {
        String token = LocationCache.getToken();
        Map<String, String> map = new HashMap<String, String>();
        map.put("Authorization", token);

        ManagedChannel channel = ManagedChannelBuilder.forAddress("server.example", 7777)
                .usePlaintext(true)
                .intercept(new AuthHeaderInterceptor(map))
                .build();

        return channel;
    }

    void releaseChannel(ManagedChannel channel) {
        channel.shutdown();
    }
}
