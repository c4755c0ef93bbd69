/*
 * Builds a service by hand from the generated login descriptor, serves it in-process and calls it
 * through the generated stub, so request and reply pass through the real marshallers without a
 * network. The stub's login returns the reply directly and surfaces a failed call as
 * StatusRuntimeException.
 */
package app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.ServerCalls;

import org.junit.Test;

/**
 * A stub call end to end through the descriptors and marshallers, against an in-process server.
 */
public class CentralServerGrpcTest {

    @Test
    public void loginThroughTheStub() throws Exception {
        ServerServiceDefinition service = ServerServiceDefinition.builder(CentralServerGrpc.SERVICE_NAME)
                .addMethod(CentralServerGrpc.loginMethod, ServerCalls.asyncUnaryCall((request, response) -> {
                    // Answers a token built from the key only when the value matches; otherwise
                    // the call fails with a fixed description that the client must receive
                    // unchanged.
                    if ("secret".equals(request.getValue())) {
                        response.onNext(PhoneBindingRequest.newBuilder().setPhoneNumber("token-" + request.getKey()).build());
                        response.onCompleted();
                    } else {
                        response.onError(Status.UNAUTHENTICATED.withDescription("d3JvbmcgcGFzc3dvcmQ=").asRuntimeException());
                    }
                }))
                .build();
        // A generated name keeps this in-process server apart from any other in the same JVM.
        String name = InProcessServerBuilder.generateName();
        Server server = InProcessServerBuilder.forName(name).addService(service).build().start();
        ManagedChannel channel = InProcessChannelBuilder.forName(name).build();
        try {
            CentralServerGrpc.CentralServerStub stub = CentralServerGrpc.newStub(channel);
            PhoneBindingRequest reply = stub.login(CredentialRequest.newBuilder().setKey("138").setValue("secret").build());
            assertEquals("token-138", reply.getPhoneNumber());
            try {
                stub.login(CredentialRequest.newBuilder().setKey("138").setValue("bad").build());
                fail();
            } catch (StatusRuntimeException e) {
                assertEquals(Status.Code.UNAUTHENTICATED, e.getStatus().getCode());
                assertEquals("d3JvbmcgcGFzc3dvcmQ=", e.getStatus().getDescription());
            }
        } finally {
            // Runs in finally so the channel and server are released even when an assertion fails.
            channel.shutdownNow();
            server.shutdownNow();
        }
    }
}
