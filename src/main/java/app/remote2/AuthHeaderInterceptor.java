package app.remote2;

import java.util.Map;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.stub.MetadataUtils;

/**
 * Sends each entry of the map as a header of every call. An entry without a value (the token
 * before login) is left out.
 */
public class AuthHeaderInterceptor implements ClientInterceptor {
    private final Map<String, String> headers;

    public AuthHeaderInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method,
                                                               CallOptions callOptions, Channel next) {
        Metadata extra = new Metadata();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                extra.put(Metadata.Key.of(header.getKey(), Metadata.ASCII_STRING_MARSHALLER), header.getValue());
            }
        }
        return MetadataUtils.newAttachHeadersInterceptor(extra).interceptCall(method, callOptions, next);
    }
}
