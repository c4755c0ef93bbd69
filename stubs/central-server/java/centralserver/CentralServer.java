package centralserver;

import app.messages.CentralServerGrpc;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.ServerCalls;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in for the app's backend, garvatia.CentralServer: a small working gRPC server on loopback
 * that answers every RPC the app calls, with the project's own message classes and
 * CentralServerGrpc's method descriptors. State lives in memory only (Store) and is lost when the
 * server stops. Outside services are not rebuilt: no SMS is sent (the code is printed on this
 * console), recharge orders stay unpaid unless markPaid is called, video review and upload are
 * left to their own stand-ins.
 *
 * Start: mvn -q compile exec:java -Dexec.mainClass=centralserver.CentralServer [-Dcentralserver.port=7777]
 * Settings (system properties): centralserver.port (default 7777, or the first argument),
 * centralserver.oss.endpoint and centralserver.oss.bucket (the object store GetOssSts names),
 * vod.localRoot (the folder post covers are read from, where the VOD upload stand-in stores them;
 * default <java.io.tmpdir>/vod).
 */
public final class CentralServer {

    /** The session token of the call, from the "authorization" header the app sends. */
    static final Context.Key<String> TOKEN = Context.key("token");
    private static final Metadata.Key<String> AUTHORIZATION =
            Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);

    private final Store store = new Store();
    private final Wallet wallet = new Wallet(store);
    private final Posts posts = new Posts(store);
    private final Profile profile = new Profile(store);
    private Server server;

    /**
     * Binds to the loopback address on port (0 picks a free one) and starts serving.
     */
    public CentralServer start(int port) throws IOException {
        Registry registry = new Registry(store);
        new Accounts(store).register(registry);
        profile.register(registry);
        new Social(store).register(registry);
        posts.register(registry);
        new Tasks(store, posts).register(registry);
        wallet.register(registry);
        ServerInterceptor readToken = new ServerInterceptor() {
            @Override
            public <Q, R> io.grpc.ServerCall.Listener<Q> interceptCall(io.grpc.ServerCall<Q, R> call, Metadata headers,
                                                                      io.grpc.ServerCallHandler<Q, R> next) {
                return Contexts.interceptCall(Context.current().withValue(TOKEN, headers.get(AUTHORIZATION)), call, headers, next);
            }
        };
        server = NettyServerBuilder.forAddress(new InetSocketAddress(InetAddress.getLoopbackAddress(), port))
                .addService(ServerInterceptors.intercept(registry.service.build(), readToken))
                .build()
                .start();
        return this;
    }

    public int getPort() {
        return server.getPort();
    }

    public void stop() {
        server.shutdownNow();
    }

    /**
     * Stands in for the payment provider's notice: marks a recharge order paid and credits its
     * coins. Only a test's own call (or an operator) makes an order paid.
     */
    public void markPaid(String tradeNo) {
        synchronized (store) {
            wallet.markPaid(tradeNo);
        }
    }

    /**
     * Stands in for video review: "Normal" passes a post, "Blocked" hides it from everyone but its
     * author. A new post stays "Checking" until then.
     */
    public void review(String postId, String status) {
        synchronized (store) {
            posts.review(postId, status);
        }
    }

    /**
     * Stands in for the review of identity checks, which nothing else does: sets userId's
     * real-name check to status (1 passed, 2 failed).
     */
    public void reviewIdentity(int userId, int status) {
        synchronized (store) {
            profile.reviewIdentity(userId, status);
        }
    }

    /**
     * Stands in for the payment provider's notice that the fee of the field check authId is paid.
     * Only a test's own call (or an operator) pays it.
     */
    public void markFeePaid(int authId) {
        synchronized (store) {
            profile.markFeePaid(authId);
        }
    }

    /**
     * The last SMS code sent to phone for scene (null if none), as printed on the console.
     */
    public String sentCode(String phone, app.messages.SmsScene scene) {
        synchronized (store) {
            Store.Code code = store.codes.get(Accounts.key(scene, phone));
            return code == null ? null : code.code;
        }
    }

    /** The abuse reports received so far, oldest first. */
    public java.util.List<app.messages.AbuseReportRequest> reports() {
        synchronized (store) {
            return new java.util.ArrayList<>(store.reports);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("centralserver.port", "7777"));
        CentralServer server = new CentralServer().start(port);
        System.out.println("garvatia.CentralServer stand-in on " + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort());
        server.server.awaitTermination();
    }

    /**
     * What one RPC does: its answer to request. caller is the signed-in user, or null for the RPCs
     * that need no login. A refusal is thrown as Store.fail(...).
     */
    interface Handler<Q, R> {
        R handle(Q request, Store.User caller);
    }

    /**
     * Collects the RPCs of every area into one service. Each call runs under the store's lock, so
     * the areas share the state without further locking.
     */
    static final class Registry {
        final ServerServiceDefinition.Builder service = ServerServiceDefinition.builder(CentralServerGrpc.SERVICE_NAME);
        private final Store store;

        Registry(Store store) {
            this.store = store;
        }

        /** An RPC that needs no login. */
        <Q, R> void open(MethodDescriptor<Q, R> method, Handler<Q, R> handler) {
            add(method, handler, false);
        }

        /** An RPC that answers UNAUTHENTICATED without a live session token. */
        <Q, R> void signedIn(MethodDescriptor<Q, R> method, Handler<Q, R> handler) {
            add(method, handler, true);
        }

        private <Q, R> void add(MethodDescriptor<Q, R> method, Handler<Q, R> handler, boolean login) {
            service.addMethod(method, ServerCalls.asyncUnaryCall((request, response) -> {
                R reply;
                try {
                    synchronized (store) {
                        reply = handler.handle(request, login ? store.caller(TOKEN.get()) : null);
                    }
                } catch (StatusRuntimeException e) {
                    response.onError(e);
                    return;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    response.onError(Store.fail(Status.Code.INTERNAL, "服务器错误"));
                    return;
                }
                response.onNext(reply);
                response.onCompleted();
            }));
        }
    }
}
