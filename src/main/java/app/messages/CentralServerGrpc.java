/*
 * Client-side bindings for one remote gRPC service. Each static field describes a single unary
 * remote method: its full path, and the protobuf-lite marshallers that turn the request message
 * into bytes and the reply bytes back into a message. CentralServerStub is created by newStub
 * around a channel the caller supplies. It turns each Java call into a blocking call that combines
 * that channel, one of the descriptors and the stub's current call options. The descriptors are
 * built once when the class initializes and are then shared, unchanged, by every stub and thread.
 * Per-call settings such as deadlines live in the stub rather than in the descriptors, so they are
 * added by deriving a new stub through AbstractStub's with* methods, which call build.
 */
package app.messages;

import com.google.protobuf.BoolValue;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.Empty;
import com.google.protobuf.Int32Value;
import com.google.protobuf.StringValue;

/**
 * Holds no instance fields; it serves only as a namespace for the descriptor constants and the
 * stub factory, and being final it cannot be subclassed. Every descriptor below is of type UNARY:
 * exactly one request message goes out, and exactly one reply message or one error status comes
 * back. SERVICE_NAME is a compile-time constant, so it is inlined into each generateFullMethodName
 * call, and the declaration order of the fields does not affect initialization.
 */
public final class CentralServerGrpc {
    /**
     * Every full method name below is this prefix, a slash and the method name. For example,
     * pingMethod goes out as "garvatia.CentralServer/Ping". Changing the prefix moves every call to a
     * different path, so it must equal the package-qualified service name the server registers.
     */
    public static final String SERVICE_NAME = "garvatia.CentralServer";

    /**
     * The request is a ModeSetting and the reply an Empty, so success shows only as the call
     * returning without an error status. The Java field is spelled sendSmsMethod while the wire
     * name is "SendSMS". Only the string passed to generateFullMethodName decides the path, so the
     * field can be renamed freely but the string must stay as the server registers it.
     */
    public static final io.grpc.MethodDescriptor<ModeSetting,
            Empty> sendSmsMethod = io.grpc.MethodDescriptor.<ModeSetting, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SendSMS"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ModeSetting.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The path becomes SERVICE_NAME + "/ValidCode" and the request is a Setting. On the client
     * side the request marshaller is used only to serialize, and the response marshaller only to
     * parse, here parsing into an Empty. The default instances are passed because a lite
     * marshaller takes its parser from them.
     */
    public static final io.grpc.MethodDescriptor<Setting,
            Empty> validCodeMethod = io.grpc.MethodDescriptor.<Setting, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ValidCode"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Setting.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * Because the reply is Empty, the status of the call is the only information the caller
     * receives. An OK status returns an Empty, and any other status is thrown by the blocking stub
     * method as an exception. Callers therefore read the outcome from whether an exception was
     * thrown, not from the reply.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            Empty> checkPhoneAvailableMethod = io.grpc.MethodDescriptor.<StringValue, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CheckPhoneAvailable"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * This has exactly the same StringValue-to-Empty shape as checkPhoneAvailableMethod; only the
     * method name in the path differs. Passing one descriptor where the other was meant would
     * still compile and would send the same text to the other server method.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            Empty> checkUsernameAvailableMethod = io.grpc.MethodDescriptor.<StringValue, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CheckUsernameAvailable"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The request is a RecordRequest and the reply is parsed with PhoneBindingRequest's parser.
     * loginMethod and refreshTokenMethod declare the same reply type, so code that handles the
     * reply can be shared across these three calls.
     */
    public static final io.grpc.MethodDescriptor<RecordRequest,
            PhoneBindingRequest> signUpMethod = io.grpc.MethodDescriptor.<RecordRequest, PhoneBindingRequest>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SignUp"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(RecordRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(PhoneBindingRequest.getDefaultInstance()))
            .build();
    /**
     * CredentialRequest is also the request type of changePwdMethod, changePayPwdMethod and
     * forwardPostMethod. Each descriptor builds its own marshaller, but they all serialize the
     * message the same way, so the path alone tells the server which action to perform.
     */
    public static final io.grpc.MethodDescriptor<CredentialRequest,
            PhoneBindingRequest> loginMethod = io.grpc.MethodDescriptor.<CredentialRequest, PhoneBindingRequest>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Login"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(CredentialRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(PhoneBindingRequest.getDefaultInstance()))
            .build();
    /**
     * The request type is Empty, so the body has no fields. Anything the server uses to tell one
     * caller from another can only come from outside the message, for example headers added
     * through an interceptor attached with the stub's withInterceptors.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            PhoneBindingRequest> refreshTokenMethod = io.grpc.MethodDescriptor.<Empty, PhoneBindingRequest>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RefreshToken"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(PhoneBindingRequest.getDefaultInstance()))
            .build();
    /**
     * Both the request and the reply are Empty, so the serialized request is zero bytes. The whole
     * effect of the call lies in its path and its returned status.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            Empty> logoutMethod = io.grpc.MethodDescriptor.<Empty, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Logout"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The request is a ChangePhoneRequest and the reply an Empty. The request type is unique to
     * this path, so a mismatch between descriptor and message is caught at compile time instead of
     * reaching the server.
     */
    public static final io.grpc.MethodDescriptor<ChangePhoneRequest,
            Empty> changePhoneMethod = io.grpc.MethodDescriptor.<ChangePhoneRequest, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ChangePhone"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ChangePhoneRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * This shares CredentialRequest with loginMethod and differs from changePayPwdMethod only in
     * the path "ChangePwd". Swapping the two descriptors compiles cleanly and changes which server
     * method receives the message.
     */
    public static final io.grpc.MethodDescriptor<CredentialRequest,
            Empty> changePwdMethod = io.grpc.MethodDescriptor.<CredentialRequest, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ChangePwd"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(CredentialRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The path is SERVICE_NAME + "/ChangePayPwd". The message shape is identical to
     * changePwdMethod's, so the chosen descriptor is the only thing that tells these two
     * operations apart.
     */
    public static final io.grpc.MethodDescriptor<CredentialRequest,
            Empty> changePayPwdMethod = io.grpc.MethodDescriptor.<CredentialRequest, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ChangePayPwd"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(CredentialRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * A StringValue goes out and an Empty comes back. As with the other Empty replies, the verdict
     * is carried by the call status, which the blocking stub turns into either a normal return or
     * an exception.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            Empty> checkPayPwdMethod = io.grpc.MethodDescriptor.<StringValue, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CheckPayPwd"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * ResetPasswordRequest is shared with resetPayPwdMethod. The two descriptors differ only in
     * the method name, so the same built request can be sent to either path.
     */
    public static final io.grpc.MethodDescriptor<ResetPasswordRequest,
            Empty> resetPwdMethod = io.grpc.MethodDescriptor.<ResetPasswordRequest, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ResetPwd"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ResetPasswordRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The path is SERVICE_NAME + "/ResetPayPwd", and the request and reply types match
     * resetPwdMethod's. Keep the name string exact, because the server routes by this string
     * alone.
     */
    public static final io.grpc.MethodDescriptor<ResetPasswordRequest,
            Empty> resetPayPwdMethod = io.grpc.MethodDescriptor.<ResetPasswordRequest, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ResetPayPwd"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ResetPasswordRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * A single StringValue is the whole request. Build it with StringValue.of(text) or its
     * builder; the reply is Empty.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            Empty> changeUserNameMethod = io.grpc.MethodDescriptor.<StringValue, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ChangeUserName"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The request is Empty and the reply is parsed as UserInfo. getUserInfoMethod returns the same
     * type, so one reply handler can serve both paths.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            UserInfo> getMyBasicInfoMethod = io.grpc.MethodDescriptor.<Empty, UserInfo>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetMyBasicInfo"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(UserInfo.getDefaultInstance()))
            .build();
    /**
     * There are no request fields, and the reply is parsed with ExtraInfoResponse's parser. The
     * reply type is specific to this method.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            ExtraInfoResponse> getMyExtraInfoMethod = io.grpc.MethodDescriptor.<Empty, ExtraInfoResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetMyExtraInfo"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ExtraInfoResponse.getDefaultInstance()))
            .build();
    /**
     * The Int32Value request wraps one signed 32-bit int. Under proto3 encoding a value of 0 is
     * not written, so Int32Value.of(0) serializes to zero bytes, exactly like an unset wrapper,
     * and the server cannot tell the two apart from the body.
     */
    public static final io.grpc.MethodDescriptor<Int32Value,
            UserInfo> getUserInfoMethod = io.grpc.MethodDescriptor.<Int32Value, UserInfo>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetUserInfo"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(UserInfo.getDefaultInstance()))
            .build();
    /**
     * The only descriptor that uses GetUserInfoBulkRequest and GetUserInfoBulkResponse. It fetches
     * in one round trip what getUserInfoMethod would need several calls for, going by its types.
     */
    public static final io.grpc.MethodDescriptor<GetUserInfoBulkRequest,
            GetUserInfoBulkResponse> getUserInfoBulkMethod = io.grpc.MethodDescriptor.<GetUserInfoBulkRequest, GetUserInfoBulkResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetUserInfoBulk"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetUserInfoBulkRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetUserInfoBulkResponse.getDefaultInstance()))
            .build();
    /**
     * The request is an AccountDetails and the reply an Empty, so the only result the caller gets
     * is OK or an error status.
     */
    public static final io.grpc.MethodDescriptor<AccountDetails,
            Empty> personalAuthMethod = io.grpc.MethodDescriptor.<AccountDetails, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PersonalAuth"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AccountDetails.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The request message is a DeviceInfo and the reply is Empty. The path string is
     * "StudentAuth".
     */
    public static final io.grpc.MethodDescriptor<DeviceInfo,
            Empty> studentAuthMethod = io.grpc.MethodDescriptor.<DeviceInfo, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "StudentAuth"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(DeviceInfo.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * OrganizationAuthRequest is used only here. The reply is Empty, so the outcome is read from
     * the call status alone.
     */
    public static final io.grpc.MethodDescriptor<OrganizationAuthRequest,
            Empty> organizationAuthMethod = io.grpc.MethodDescriptor.<OrganizationAuthRequest, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "OrganizationAuth"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(OrganizationAuthRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * Nothing is sent in the body, and the reply is parsed as a Range. Range is the type as
     * declared for this path; its fields are defined by that class.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            Range> getAuthStatusMethod = io.grpc.MethodDescriptor.<Empty, Range>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAuthStatus"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Range.getDefaultInstance()))
            .build();
    /**
     * Int32Value in, IntResponse out, the same shape as getFollowListMethod and getFansListMethod.
     * Only the path string distinguishes these three calls.
     */
    public static final io.grpc.MethodDescriptor<Int32Value,
            IntResponse> getFriendListMethod = io.grpc.MethodDescriptor.<Int32Value, IntResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetFriendList"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(IntResponse.getDefaultInstance()))
            .build();
    /**
     * This shares the Int32Value-to-IntResponse shape with getFriendListMethod. The server routes
     * it by the name "GetFollowList".
     */
    public static final io.grpc.MethodDescriptor<Int32Value,
            IntResponse> getFollowListMethod = io.grpc.MethodDescriptor.<Int32Value, IntResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetFollowList"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(IntResponse.getDefaultInstance()))
            .build();
    /**
     * The third IntResponse list descriptor. Its reply is parsed the same way as those of the
     * other two, so one reply handler fits all three.
     */
    public static final io.grpc.MethodDescriptor<Int32Value,
            IntResponse> getFansListMethod = io.grpc.MethodDescriptor.<Int32Value, IntResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetFansList"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(IntResponse.getDefaultInstance()))
            .build();
    /**
     * Int32Value in, Empty out. cancelFollowUserMethod has the identical shape, so passing the
     * wrong descriptor compiles and performs the opposite action.
     */
    public static final io.grpc.MethodDescriptor<Int32Value,
            Empty> followUserMethod = io.grpc.MethodDescriptor.<Int32Value, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "FollowUser"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The path is SERVICE_NAME + "/CancelFollowUser". Its types match followUserMethod's exactly,
     * so the only guard against confusing the two is the choice of descriptor.
     */
    public static final io.grpc.MethodDescriptor<Int32Value,
            Empty> cancelFollowUserMethod = io.grpc.MethodDescriptor.<Int32Value, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CancelFollowUser"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * Although the name begins with "Get", the reply is Empty, so no data comes back through this
     * descriptor's reply; the call yields only a status.
     */
    public static final io.grpc.MethodDescriptor<Int32Value,
            Empty> getTotemMethod = io.grpc.MethodDescriptor.<Int32Value, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTotem"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * Int32Value in, Empty out. An int of 0 in the request is encoded as an empty body.
     */
    public static final io.grpc.MethodDescriptor<Int32Value,
            Empty> setDefaultTotemMethod = io.grpc.MethodDescriptor.<Int32Value, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SetDefaultTotem"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The request is an Article and the reply an Empty. The marshaller is tied to the Article
     * class, so sending any other message type here does not compile.
     */
    public static final io.grpc.MethodDescriptor<Article,
            Empty> modifyUserInfoMethod = io.grpc.MethodDescriptor.<Article, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ModifyUserInfo"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Article.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * StringValue request, Empty reply. Only the status reports whether the change was applied.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            Empty> modifyAvatarMethod = io.grpc.MethodDescriptor.<StringValue, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ModifyAvatar"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The reply is a FlagSet, the same type setPrivacySettingsMethod sends. A reply can therefore
     * be changed through toBuilder and sent back without any conversion.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            FlagSet> getPrivacySettingsMethod = io.grpc.MethodDescriptor.<Empty, FlagSet>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetPrivacySettings"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FlagSet.getDefaultInstance()))
            .build();
    /**
     * Takes the same FlagSet type that getPrivacySettingsMethod returns and answers with Empty.
     * The request carries the whole message, in whatever state the caller built it.
     */
    public static final io.grpc.MethodDescriptor<FlagSet,
            Empty> setPrivacySettingsMethod = io.grpc.MethodDescriptor.<FlagSet, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SetPrivacySettings"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FlagSet.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * Returns MessageNotifySettings, the same message type that setMessageNotifySettingsMethod
     * takes. A read-modify-write cycle needs no mapping between types.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            MessageNotifySettings> getMessageNotifySettingsMethod = io.grpc.MethodDescriptor.<Empty, MessageNotifySettings>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetMessageNotifySettings"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(MessageNotifySettings.getDefaultInstance()))
            .build();
    /**
     * The counterpart of getMessageNotifySettingsMethod, with the same message in the request
     * direction. The reply is Empty.
     */
    public static final io.grpc.MethodDescriptor<MessageNotifySettings,
            Empty> setMessageNotifySettingsMethod = io.grpc.MethodDescriptor.<MessageNotifySettings, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SetMessageNotifySettings"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(MessageNotifySettings.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * Despite "My" in the name, the request carries an Int32Value, and the reply is parsed as
     * FollowStatus.
     */
    public static final io.grpc.MethodDescriptor<Int32Value,
            FollowStatus> getMyGeneralInfoMethod = io.grpc.MethodDescriptor.<Int32Value, FollowStatus>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetMyGeneralInfo"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FollowStatus.getDefaultInstance()))
            .build();
    /**
     * No request fields are sent; the reply is parsed with TotemListResponse's parser.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            TotemListResponse> getTotemsListMethod = io.grpc.MethodDescriptor.<Empty, TotemListResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTotemsList"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TotemListResponse.getDefaultInstance()))
            .build();
    /**
     * The wire name is spelled "GetCWBalance" with capital CW, while the field is named
     * getCwBalanceMethod. The reply is a DoubleValue, a binary 64-bit float, so a value such as
     * 0.1 arrives as the nearest double rather than as an exact decimal.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            DoubleValue> getCwBalanceMethod = io.grpc.MethodDescriptor.<Empty, DoubleValue>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetCWBalance"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(DoubleValue.getDefaultInstance()))
            .build();
    /**
     * Empty in, BalanceInfo out. This is the only descriptor whose reply type is BalanceInfo.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            BalanceInfo> getRedeemBalanceAndIntegralMethod = io.grpc.MethodDescriptor.<Empty, BalanceInfo>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetRedeemBalanceAndIntegral"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(BalanceInfo.getDefaultInstance()))
            .build();
    /**
     * The request is a GetContentDynamicRequest and the reply a RecordList. Both types are
     * exclusive to this path.
     */
    public static final io.grpc.MethodDescriptor<GetContentDynamicRequest,
            RecordList> getContentDynamicMethod = io.grpc.MethodDescriptor.<GetContentDynamicRequest, RecordList>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetContentDynamic"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetContentDynamicRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(RecordList.getDefaultInstance()))
            .build();
    /**
     * StringValue in, ItemResponse out. getSystemImageMessageMethod takes the same request type
     * but parses its reply into a different class.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            ItemResponse> getSystemTextMessageMethod = io.grpc.MethodDescriptor.<StringValue, ItemResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetSystemTextMessage"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ItemResponse.getDefaultInstance()))
            .build();
    /**
     * Same request shape as getSystemTextMessageMethod, but the reply is parsed with
     * SystemImageMessageResponse's parser.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            SystemImageMessageResponse> getSystemImageMessageMethod = io.grpc.MethodDescriptor.<StringValue, SystemImageMessageResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetSystemImageMessage"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SystemImageMessageResponse.getDefaultInstance()))
            .build();
    /**
     * The request is a Pagination and the reply an ItemList4. Neither type is used by any other
     * descriptor here.
     */
    public static final io.grpc.MethodDescriptor<Pagination,
            ItemList4> getMessageMethod = io.grpc.MethodDescriptor.<Pagination, ItemList4>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetMessage"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Pagination.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ItemList4.getDefaultInstance()))
            .build();
    /**
     * A LimitRequest goes out and an Empty comes back. Success or failure is known only from the
     * status.
     */
    public static final io.grpc.MethodDescriptor<LimitRequest,
            Empty> sendMessageMethod = io.grpc.MethodDescriptor.<LimitRequest, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SendMessage"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(LimitRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * MessageReadRequest is shared with messageMarkReadsMethod, and the two differ only in their
     * path. The path string is "ContentMarkReads".
     */
    public static final io.grpc.MethodDescriptor<MessageReadRequest,
            Empty> contentMarkReadsMethod = io.grpc.MethodDescriptor.<MessageReadRequest, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ContentMarkReads"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(MessageReadRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The same request and reply types as contentMarkReadsMethod. The server tells the two apart
     * only by the name "MessageMarkReads".
     */
    public static final io.grpc.MethodDescriptor<MessageReadRequest,
            Empty> messageMarkReadsMethod = io.grpc.MethodDescriptor.<MessageReadRequest, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "MessageMarkReads"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(MessageReadRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * StringValue in both directions. The same shape is used by the two token descriptors, so the
     * Java types give no protection against mixing these three up.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            StringValue> getAgreementMethod = io.grpc.MethodDescriptor.<StringValue, StringValue>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAgreement"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .build();
    /**
     * The request is an AddressAuthRequest and the reply an Int32Value. A reply of 0 parses from
     * an empty body, so 0 and an absent value read the same through getValue.
     */
    public static final io.grpc.MethodDescriptor<AddressAuthRequest,
            Int32Value> addressAuthMethod = io.grpc.MethodDescriptor.<AddressAuthRequest, Int32Value>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AddressAuth"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AddressAuthRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .build();
    /**
     * The request is a CertificationCostRequest and the reply is Empty. Despite the name, no value
     * is returned in the message.
     */
    public static final io.grpc.MethodDescriptor<CertificationCostRequest,
            Empty> certificationCostMethod = io.grpc.MethodDescriptor.<CertificationCostRequest, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CertificationCost"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(CertificationCostRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * StringValue in, ItemListing out. The reply parser belongs to ItemListing.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            ItemListing> getIndustryMethod = io.grpc.MethodDescriptor.<StringValue, ItemListing>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetIndustry"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ItemListing.getDefaultInstance()))
            .build();
    /**
     * Empty in, FlagsMessage out. The reply can be fed straight into setPushSettingMethod, which
     * takes the same type.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            FlagsMessage> getPushSettingMethod = io.grpc.MethodDescriptor.<Empty, FlagsMessage>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetPushSetting"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FlagsMessage.getDefaultInstance()))
            .build();
    /**
     * The request type is the same FlagsMessage that getPushSettingMethod returns. The reply is
     * Empty.
     */
    public static final io.grpc.MethodDescriptor<FlagsMessage,
            Empty> setPushSettingMethod = io.grpc.MethodDescriptor.<FlagsMessage, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SetPushSetting"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FlagsMessage.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The request type is ReleaseTaskRequest. releaseTaskLiteMethod uses a separate type,
     * ReleaseTaskLiteRequest, so a request built for one cannot be passed to the other.
     */
    public static final io.grpc.MethodDescriptor<ReleaseTaskRequest,
            Empty> releaseTaskMethod = io.grpc.MethodDescriptor.<ReleaseTaskRequest, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ReleaseTask"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ReleaseTaskRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The path is "ReleaseTaskLite" and the request is a ReleaseTaskLiteRequest; the reply is
     * Empty.
     */
    public static final io.grpc.MethodDescriptor<ReleaseTaskLiteRequest,
            Empty> releaseTaskLiteMethod = io.grpc.MethodDescriptor.<ReleaseTaskLiteRequest, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ReleaseTaskLite"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ReleaseTaskLiteRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The request is a PublishPostRequest and the reply is parsed as ContactInfo. This is the only
     * descriptor here with ContactInfo as its reply.
     */
    public static final io.grpc.MethodDescriptor<PublishPostRequest,
            ContactInfo> publishPostMethod = io.grpc.MethodDescriptor.<PublishPostRequest, ContactInfo>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PublishPost"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(PublishPostRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ContactInfo.getDefaultInstance()))
            .build();
    /**
     * StringValue in, StringValue out. Both directions are plain text wrappers, so the meaning of
     * the content rests entirely on the server method this path names.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            StringValue> getRefreshUploadVideoTokenMethod = io.grpc.MethodDescriptor.<StringValue, StringValue>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetRefreshUploadVideoToken"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .build();
    /**
     * The same StringValue-in, StringValue-out shape as getRefreshUploadVideoTokenMethod and
     * getAgreementMethod. Only the path selects the behavior.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            StringValue> getVideoPlayTokenMethod = io.grpc.MethodDescriptor.<StringValue, StringValue>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetVideoPlayToken"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .build();
    /**
     * A StringValue request, with the reply parsed as ReportInfo. The reply type is taken as it is
     * declared for this path.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            ReportInfo> getPostDetailMethod = io.grpc.MethodDescriptor.<StringValue, ReportInfo>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetPostDetail"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ReportInfo.getDefaultInstance()))
            .build();
    /**
     * The request is a GetTasksRequest and the reply a TaskListResponse, the same reply type
     * getMyTaskListMethod returns.
     */
    public static final io.grpc.MethodDescriptor<GetTasksRequest,
            TaskListResponse> getTasksMethod = io.grpc.MethodDescriptor.<GetTasksRequest, TaskListResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTasks"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetTasksRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TaskListResponse.getDefaultInstance()))
            .build();
    /**
     * GetPostsRequest is also the request type of getGroupedPostsMethod, getPlainPostsMethod and
     * getTaskPostsMethod, each with a different reply type. EventBatch is also returned by
     * getMyPostListMethod, getMyPrivatePostListMethod and getFavoritePostsMethod.
     */
    public static final io.grpc.MethodDescriptor<GetPostsRequest,
            EventBatch> getPostsMethod = io.grpc.MethodDescriptor.<GetPostsRequest, EventBatch>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetPosts"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetPostsRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EventBatch.getDefaultInstance()))
            .build();
    /**
     * Same request type as getPostsMethod, but the reply is parsed as Collection2. Sending the
     * same built request through both descriptors is valid, and yields replies of different
     * classes.
     */
    public static final io.grpc.MethodDescriptor<GetPostsRequest,
            Collection2> getGroupedPostsMethod = io.grpc.MethodDescriptor.<GetPostsRequest, Collection2>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetGroupedPosts"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetPostsRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Collection2.getDefaultInstance()))
            .build();
    /**
     * The request is a Summary and the reply an Empty. The path string is "ReleasePostComment".
     */
    public static final io.grpc.MethodDescriptor<Summary,
            Empty> releasePostCommentMethod = io.grpc.MethodDescriptor.<Summary, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ReleasePostComment"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Summary.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * Although the name reads as a fetch, the reply type is Empty, so the caller receives only the
     * status.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            Empty> getTaskMethod = io.grpc.MethodDescriptor.<StringValue, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTask"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * StringValue in, Empty out. This is one of several descriptors with this exact shape, so
     * choosing the descriptor is what picks the operation.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            Empty> discardTaskMethod = io.grpc.MethodDescriptor.<StringValue, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DiscardTask"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * StringValue request, Empty reply. Confusing it with discardTaskMethod or deleteTaskMethod
     * would compile without complaint.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            Empty> deletePostMethod = io.grpc.MethodDescriptor.<StringValue, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeletePost"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * Routed by the path string "AtThePoint". It carries a StringValue and replies with Empty.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            Empty> atThePointMethod = io.grpc.MethodDescriptor.<StringValue, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AtThePoint"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * This shares CredentialRequest with loginMethod, changePwdMethod and changePayPwdMethod, so a
     * message built for any of those also type-checks here.
     */
    public static final io.grpc.MethodDescriptor<CredentialRequest,
            Empty> forwardPostMethod = io.grpc.MethodDescriptor.<CredentialRequest, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ForwardPost"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(CredentialRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * No request fields are sent; the reply is parsed as CityListResponse.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            CityListResponse> getCityListMethod = io.grpc.MethodDescriptor.<Empty, CityListResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetCityList"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(CityListResponse.getDefaultInstance()))
            .build();
    /**
     * The request is a SearchRequest and the reply an ItemList3. Both types are used only by this
     * descriptor.
     */
    public static final io.grpc.MethodDescriptor<SearchRequest,
            ItemList3> searchMethod = io.grpc.MethodDescriptor.<SearchRequest, ItemList3>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Search"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SearchRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ItemList3.getDefaultInstance()))
            .build();
    /**
     * An AbuseReportRequest goes out and an Empty comes back, so only the status reports whether
     * the report was accepted.
     */
    public static final io.grpc.MethodDescriptor<AbuseReportRequest,
            Empty> abuseReportMethod = io.grpc.MethodDescriptor.<AbuseReportRequest, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AbuseReport"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AbuseReportRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The request is a GetMyPostListRequest; the reply is an EventBatch, the same type returned by
     * getPostsMethod and getFavoritePostsMethod.
     */
    public static final io.grpc.MethodDescriptor<GetMyPostListRequest,
            EventBatch> getMyPostListMethod = io.grpc.MethodDescriptor.<GetMyPostListRequest, EventBatch>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetMyPostList"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetMyPostListRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EventBatch.getDefaultInstance()))
            .build();
    /**
     * Returns EventBatch like getMyPostListMethod, but the request is Empty, so there is no
     * request field to narrow the result.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            EventBatch> getMyPrivatePostListMethod = io.grpc.MethodDescriptor.<Empty, EventBatch>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetMyPrivatePostList"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EventBatch.getDefaultInstance()))
            .build();
    /**
     * Empty in, with the reply of the same TaskListResponse type that getTasksMethod returns.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            TaskListResponse> getMyTaskListMethod = io.grpc.MethodDescriptor.<Empty, TaskListResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetMyTaskList"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TaskListResponse.getDefaultInstance()))
            .build();
    /**
     * The field is named getPostListByIdMethod, but the wire name ends in capital "ID". The
     * string, not the field name, has to match the server exactly.
     */
    public static final io.grpc.MethodDescriptor<GetPostListByIdRequest,
            PostListByIdResponse> getPostListByIdMethod = io.grpc.MethodDescriptor.<GetPostListByIdRequest, PostListByIdResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetPostListByID"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetPostListByIdRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(PostListByIdResponse.getDefaultInstance()))
            .build();
    /**
     * The wire name is "GetTaskPostsByID", again with "ID" in capitals. The request is a
     * StringValue and the reply the same PostListByIdResponse type used by getPostListByIdMethod.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            PostListByIdResponse> getTaskPostsByIdMethod = io.grpc.MethodDescriptor.<StringValue, PostListByIdResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTaskPostsByID"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(PostListByIdResponse.getDefaultInstance()))
            .build();
    /**
     * Int32Value in, AchievementListResponse out, the same shape as
     * getAchievementListByMonthMethod. The path is what chooses between the two.
     */
    public static final io.grpc.MethodDescriptor<Int32Value,
            AchievementListResponse> getAchievementListByDayMethod = io.grpc.MethodDescriptor.<Int32Value, AchievementListResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAchievementListByDay"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AchievementListResponse.getDefaultInstance()))
            .build();
    /**
     * The types are identical to getAchievementListByDayMethod's, and the path string is
     * "GetAchievementListByMonth".
     */
    public static final io.grpc.MethodDescriptor<Int32Value,
            AchievementListResponse> getAchievementListByMonthMethod = io.grpc.MethodDescriptor.<Int32Value, AchievementListResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAchievementListByMonth"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AchievementListResponse.getDefaultInstance()))
            .build();
    /**
     * StringValue in, Empty out. This is the same shape as favoriteTaskMethod, so the descriptor
     * alone decides which server method is reached.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            Empty> favoritePostMethod = io.grpc.MethodDescriptor.<StringValue, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "FavoritePost"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The request is a GetFavoritePostsRequest and the reply an EventBatch, shared with the other
     * post list descriptors.
     */
    public static final io.grpc.MethodDescriptor<GetFavoritePostsRequest,
            EventBatch> getFavoritePostsMethod = io.grpc.MethodDescriptor.<GetFavoritePostsRequest, EventBatch>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetFavoritePosts"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetFavoritePostsRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EventBatch.getDefaultInstance()))
            .build();
    /**
     * Empty in, ButterfliesResponse out. That reply type is exclusive to this path.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            ButterfliesResponse> getButterfliesMethod = io.grpc.MethodDescriptor.<Empty, ButterfliesResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetButterflies"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ButterfliesResponse.getDefaultInstance()))
            .build();
    /**
     * The reply is an Int32Value; a result of 0 arrives as an empty body and reads back as 0
     * through getValue.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            Int32Value> getActionPointMethod = io.grpc.MethodDescriptor.<Empty, Int32Value>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetActionPoint"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .build();
    /**
     * No request fields are sent; the reply is parsed with RedPackRankingResponse's parser.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            RedPackRankingResponse> getRedPackRankingListMethod = io.grpc.MethodDescriptor.<Empty, RedPackRankingResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetRedPackRankingList"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(RedPackRankingResponse.getDefaultInstance()))
            .build();
    /**
     * StringValue in, CountedListMessage out. This is the only descriptor whose reply is
     * CountedListMessage.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            CountedListMessage> getSignUserListMethod = io.grpc.MethodDescriptor.<StringValue, CountedListMessage>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetSignUserList"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(CountedListMessage.getDefaultInstance()))
            .build();
    /**
     * The request is a CountRecord and the reply a TaskListByStatusResponse. The request type name
     * is used as declared.
     */
    public static final io.grpc.MethodDescriptor<CountRecord,
            TaskListByStatusResponse> getTaskListByStatusMethod = io.grpc.MethodDescriptor.<CountRecord, TaskListByStatusResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTaskListByStatus"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(CountRecord.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TaskListByStatusResponse.getDefaultInstance()))
            .build();
    /**
     * Empty in, RedEnvAmountListResponse out. The request carries nothing, so the result can
     * depend only on the path and on who is calling.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            RedEnvAmountListResponse> getRedEnvAmountListMethod = io.grpc.MethodDescriptor.<Empty, RedEnvAmountListResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetRedEnvAmountList"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(RedEnvAmountListResponse.getDefaultInstance()))
            .build();
    /**
     * A StringValue request, with the reply parsed as CommentPage.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            CommentPage> getRepliesListMethod = io.grpc.MethodDescriptor.<StringValue, CommentPage>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetRepliesList"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(CommentPage.getDefaultInstance()))
            .build();
    /**
     * Empty in, HotTopicResponse out. The reply type is unique to this descriptor.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            HotTopicResponse> getHotTopicMethod = io.grpc.MethodDescriptor.<Empty, HotTopicResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetHotTopic"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(HotTopicResponse.getDefaultInstance()))
            .build();
    /**
     * The request is a StringValue and the reply an Int32Value. As elsewhere, a reply of 0 cannot
     * be told apart from an empty reply body.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            Int32Value> addTopicMethod = io.grpc.MethodDescriptor.<StringValue, Int32Value>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AddTopic"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .build();
    /**
     * StringValue in, TaskDetailResponse out. Compare getTaskMethod, whose reply is Empty and so
     * carries no detail.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            TaskDetailResponse> getTaskDetailMethod = io.grpc.MethodDescriptor.<StringValue, TaskDetailResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTaskDetail"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TaskDetailResponse.getDefaultInstance()))
            .build();
    /**
     * No request fields are sent; the reply is parsed as EventItemList.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            EventItemList> getRechargeAmountListMethod = io.grpc.MethodDescriptor.<Empty, EventItemList>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetRechargeAmountList"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EventItemList.getDefaultInstance()))
            .build();
    /**
     * The field name ends in "PostId" with lowercase "d", and the wire string matches that casing
     * exactly. The reply is a RedpackListResponse.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            RedpackListResponse> getRedpackListByPostIdMethod = io.grpc.MethodDescriptor.<StringValue, RedpackListResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetRedpackListByPostId"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(RedpackListResponse.getDefaultInstance()))
            .build();
    /**
     * Takes an Int32Value, not a StringValue like most delete descriptors here, and replies with
     * Empty.
     */
    public static final io.grpc.MethodDescriptor<Int32Value,
            Empty> deleteRepliesMethod = io.grpc.MethodDescriptor.<Int32Value, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeleteReplies"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * StringValue in, Empty out. This shape matches discardTaskMethod, so picking the right
     * descriptor is what separates the two actions.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            Empty> deleteTaskMethod = io.grpc.MethodDescriptor.<StringValue, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeleteTask"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The path is "FavoriteTask"; the types are identical to favoritePostMethod's.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            Empty> favoriteTaskMethod = io.grpc.MethodDescriptor.<StringValue, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "FavoriteTask"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The fourth reader of GetPostsRequest; its reply is parsed with ItemList's parser.
     */
    public static final io.grpc.MethodDescriptor<GetPostsRequest,
            ItemList> getPlainPostsMethod = io.grpc.MethodDescriptor.<GetPostsRequest, ItemList>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetPlainPosts"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetPostsRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ItemList.getDefaultInstance()))
            .build();
    /**
     * Same request type as getPostsMethod; the reply is a ClusterListResult.
     */
    public static final io.grpc.MethodDescriptor<GetPostsRequest,
            ClusterListResult> getTaskPostsMethod = io.grpc.MethodDescriptor.<GetPostsRequest, ClusterListResult>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTaskPosts"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetPostsRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ClusterListResult.getDefaultInstance()))
            .build();
    /**
     * The wire name starts with a lowercase "g", unlike most paths here, and the path is
     * case-sensitive, so it must be sent exactly as written. Metadata here resolves to
     * app.messages.Metadata, not io.grpc.Metadata, because io.grpc types in this file are fully
     * qualified; adding a single-type import of io.grpc.Metadata would shadow the same-package
     * class and break this line.
     */
    public static final io.grpc.MethodDescriptor<Int32Value,
            Metadata> getMyNewsPostCoordinateMethod = io.grpc.MethodDescriptor.<Int32Value, Metadata>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getMyNewsPostCoordinate"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Metadata.getDefaultInstance()))
            .build();
    /**
     * This wire name also begins with a lowercase "g". Capitalizing it would send the call to a
     * different path. The request is Empty and the reply an ItemBatch.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            ItemBatch> getBlockedOrCheckingPostsMethod = io.grpc.MethodDescriptor.<Empty, ItemBatch>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getBlockedOrCheckingPosts"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ItemBatch.getDefaultInstance()))
            .build();
    /**
     * The wire name spells "CW" in capitals. The request is a Measurement and the reply an Empty,
     * so the outcome is known only from the status.
     */
    public static final io.grpc.MethodDescriptor<Measurement,
            Empty> rechargeCwCoinByApplePayMethod = io.grpc.MethodDescriptor.<Measurement, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RechargeCWCoinByApplePay"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Measurement.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The request is a DoubleValue, sent as a 64-bit binary float, so a figure such as 10.1
     * travels as the nearest double. The reply type is exclusive to this descriptor.
     */
    public static final io.grpc.MethodDescriptor<DoubleValue,
            AliPayRechargeResponse> rechargeCwCoinByAliPayMethod = io.grpc.MethodDescriptor.<DoubleValue, AliPayRechargeResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RechargeCWCoinByAliPay"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(DoubleValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AliPayRechargeResponse.getDefaultInstance()))
            .build();
    /**
     * Also takes a DoubleValue, but its reply is parsed as ScoreResult. This differs from the
     * neighbouring recharge descriptor, so the two reply handlers cannot be shared.
     */
    public static final io.grpc.MethodDescriptor<DoubleValue,
            ScoreResult> rechargeCwCoinByWxPayMethod = io.grpc.MethodDescriptor.<DoubleValue, ScoreResult>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RechargeCWCoinByWxPay"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(DoubleValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ScoreResult.getDefaultInstance()))
            .build();
    /**
     * The request is a Measurement3 and the reply an Empty. Measurement3 is used by no other
     * descriptor here.
     */
    public static final io.grpc.MethodDescriptor<Measurement3,
            Empty> sendRedPackMethod = io.grpc.MethodDescriptor.<Measurement3, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SendRedPack"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Measurement3.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The request is an AccountItem and the reply an Empty. getAddWithdrawAccountsMethod returns
     * the list that this call adds to.
     */
    public static final io.grpc.MethodDescriptor<AccountItem,
            Empty> addWithdrawAccountMethod = io.grpc.MethodDescriptor.<AccountItem, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AddWithdrawAccount"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AccountItem.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * A DoubleValue request with an Empty reply. A value of 0.0 is not written on the wire, so it
     * is sent as an empty body.
     */
    public static final io.grpc.MethodDescriptor<DoubleValue,
            Empty> withdrawRedPackMethod = io.grpc.MethodDescriptor.<DoubleValue, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "WithdrawRedPack"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(DoubleValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * Empty in, AccountListResponse out. The "Add" in the wire name "GetAddWithdrawAccounts" is
     * part of the exact string the server matches.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            AccountListResponse> getAddWithdrawAccountsMethod = io.grpc.MethodDescriptor.<Empty, AccountListResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAddWithdrawAccounts"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AccountListResponse.getDefaultInstance()))
            .build();
    /**
     * Int32Value in, Empty out. The same shape is used by deleteWithdrawAccountMethod, so only the
     * path separates setting a default from deleting.
     */
    public static final io.grpc.MethodDescriptor<Int32Value,
            Empty> setDefaultWithdrawAccountMethod = io.grpc.MethodDescriptor.<Int32Value, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SetDefaultWithdrawAccount"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * Takes an Int32Value and returns Empty. A request of 0 goes out as an empty body.
     */
    public static final io.grpc.MethodDescriptor<Int32Value,
            Empty> buyActivePointMethod = io.grpc.MethodDescriptor.<Int32Value, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "BuyActivePoint"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The request is a PageRequest, shared with inviteToGroupMethod, and the reply an
     * ItemListMessage.
     */
    public static final io.grpc.MethodDescriptor<PageRequest,
            ItemListMessage> getBillListMethod = io.grpc.MethodDescriptor.<PageRequest, ItemListMessage>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetBillList"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(PageRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ItemListMessage.getDefaultInstance()))
            .build();
    /**
     * The reply is a BoolValue. An empty reply body parses to the default instance, whose getValue
     * is false, so false and a missing value read the same.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            BoolValue> isPayPwdSetMethod = io.grpc.MethodDescriptor.<Empty, BoolValue>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "IsPayPwdSet"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(BoolValue.getDefaultInstance()))
            .build();
    /**
     * StringValue in, DoubleValue out. The reply is a binary double, so compare it with a
     * tolerance rather than for exact decimal equality.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            DoubleValue> getRateByDeviceTypeMethod = io.grpc.MethodDescriptor.<StringValue, DoubleValue>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetRateByDeviceType"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(DoubleValue.getDefaultInstance()))
            .build();
    /**
     * StringValue in, BoolValue out. As with isPayPwdSetMethod, a false result and an empty body
     * both read as false.
     */
    public static final io.grpc.MethodDescriptor<StringValue,
            BoolValue> getStatusByTransactionNoMethod = io.grpc.MethodDescriptor.<StringValue, BoolValue>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetStatusByTransactionNo"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(BoolValue.getDefaultInstance()))
            .build();
    /**
     * Int32Value in, Empty out. The types match setDefaultWithdrawAccountMethod, so only the
     * chosen descriptor decides the action.
     */
    public static final io.grpc.MethodDescriptor<Int32Value,
            Empty> deleteWithdrawAccountMethod = io.grpc.MethodDescriptor.<Int32Value, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeleteWithdrawAccount"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The same Int32Value-to-Empty shape as blockUserMethod; only the names "MuteUser" and
     * "BlockUser" tell the server which one to apply.
     */
    public static final io.grpc.MethodDescriptor<Int32Value,
            Empty> muteUserMethod = io.grpc.MethodDescriptor.<Int32Value, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "MuteUser"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The path is SERVICE_NAME + "/BlockUser". isBlockMethod takes the same Int32Value type and
     * answers with a BoolValue.
     */
    public static final io.grpc.MethodDescriptor<Int32Value,
            Empty> blockUserMethod = io.grpc.MethodDescriptor.<Int32Value, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "BlockUser"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * The request is a CreateGroupRequest and the reply an Empty, so no handle to the new group
     * comes back in the message.
     */
    public static final io.grpc.MethodDescriptor<CreateGroupRequest,
            Empty> createGroupMethod = io.grpc.MethodDescriptor.<CreateGroupRequest, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreateGroup"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(CreateGroupRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * Reuses PageRequest, the request type of getBillListMethod, and replies with Empty. A
     * PageRequest built for either call type-checks for the other.
     */
    public static final io.grpc.MethodDescriptor<PageRequest,
            Empty> inviteToGroupMethod = io.grpc.MethodDescriptor.<PageRequest, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "InviteToGroup"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(PageRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * Empty in, ItemList2 out. ItemList2 is used by no other descriptor here.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            ItemList2> getMyGroupsMethod = io.grpc.MethodDescriptor.<Empty, ItemList2>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetMyGroups"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ItemList2.getDefaultInstance()))
            .build();
    /**
     * An Int32Value request, with the reply parsed as PageMapMessage.
     */
    public static final io.grpc.MethodDescriptor<Int32Value,
            PageMapMessage> getInviteRequestsMethod = io.grpc.MethodDescriptor.<Int32Value, PageMapMessage>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetInviteRequests"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(PageMapMessage.getDefaultInstance()))
            .build();
    /**
     * The request is an InviteRequestOperateRequest and the reply an Empty.
     */
    public static final io.grpc.MethodDescriptor<InviteRequestOperateRequest,
            Empty> inviteRequestOperateMethod = io.grpc.MethodDescriptor.<InviteRequestOperateRequest, Empty>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "InviteRequestOperate"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InviteRequestOperateRequest.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .build();
    /**
     * Int32Value in, BoolValue out. An empty reply body parses to false.
     */
    public static final io.grpc.MethodDescriptor<Int32Value,
            BoolValue> isBlockMethod = io.grpc.MethodDescriptor.<Int32Value, BoolValue>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "IsBlock"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Int32Value.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(BoolValue.getDefaultInstance()))
            .build();
    /**
     * The field name uses "Im", while the wire name uses capital "IM" in "GetNewIMItemList"; only
     * the string matters on the wire.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            NodeListMessage> getNewImItemListMethod = io.grpc.MethodDescriptor.<Empty, NodeListMessage>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetNewIMItemList"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(NodeListMessage.getDefaultInstance()))
            .build();
    /**
     * Empty in, OssStsResponse out. The reply is parsed by OssStsResponse's own parser.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            OssStsResponse> getOssStsMethod = io.grpc.MethodDescriptor.<Empty, OssStsResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetOssSts"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(OssStsResponse.getDefaultInstance()))
            .build();
    /**
     * With no request fields, a call depends on no application message in the request, only on the
     * channel, the path prefix and the StringValue reply parser.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            StringValue> pingMethod = io.grpc.MethodDescriptor.<Empty, StringValue>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Ping"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(StringValue.getDefaultInstance()))
            .build();
    /**
     * Empty in, NewVersionResponse out. It is listed last, but descriptor order has no effect,
     * because each field is independent.
     */
    public static final io.grpc.MethodDescriptor<Empty,
            NewVersionResponse> getNewVersionMethod = io.grpc.MethodDescriptor.<Empty, NewVersionResponse>newBuilder()
            .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetNewVersion"))
            .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
            .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(NewVersionResponse.getDefaultInstance()))
            .build();

    /**
     * Wraps the given channel in a stub whose CallOptions are the defaults, which set no deadline,
     * so a call can wait indefinitely unless a deadline is added. The channel is shared, not
     * owned: shutting it down remains the caller's job, and doing so affects every stub built on
     * it.
     */
    public static CentralServerStub newStub(io.grpc.Channel channel) {
        return new CentralServerStub(channel);
    }

    /**
     * A stub never changes its channel or CallOptions after construction. AbstractStub's
     * withDeadlineAfter, withInterceptors and similar methods return a new stub through build, so
     * one instance can be used from several threads at once. Each method below blocks until a
     * reply or a failure, and throws io.grpc.StatusRuntimeException on any non-OK status.
     */
    public static final class CentralServerStub extends io.grpc.stub.AbstractStub<CentralServerStub> {
        /**
         * Private, so outside code obtains stubs only through newStub. The single-argument
         * AbstractStub constructor pairs the channel with default CallOptions.
         */
        private CentralServerStub(io.grpc.Channel channel) {
            super(channel);
        }

        /**
         * Used by build to produce a copy that keeps the channel and carries changed options.
         */
        private CentralServerStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls this whenever an option changes, and it must return a
         * CentralServerStub holding exactly the given channel and options. For example, in
         * newStub(ch).withDeadlineAfter(5, TimeUnit.SECONDS).login(req), the 5-second deadline
         * reaches the login call only because this copy keeps the new options.
         */
        @Override
        protected CentralServerStub build(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new CentralServerStub(channel, callOptions);
        }

        /**
         * Blocks until an AccountListResponse arrives. A request object is still required even
         * though Empty has no fields; Empty.getDefaultInstance() serves.
         */
        public AccountListResponse getAddWithdrawAccounts(Empty request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getAddWithdrawAccountsMethod, getCallOptions(), request);
        }

        /**
         * Sends the SearchRequest over this stub's channel with its current options and waits for
         * the ItemList3 reply. Any non-OK status is thrown instead of returned.
         */
        public ItemList3 search(SearchRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.searchMethod, getCallOptions(), request);
        }

        /**
         * Reads getChannel and getCallOptions at call time, so a stub derived with a deadline
         * applies that deadline here, while the original stub does not.
         */
        public Range getAuthStatus(Empty request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getAuthStatusMethod, getCallOptions(), request);
        }

        /**
         * The returned Empty carries nothing; a normal return is the success signal, and a failure
         * arrives as StatusRuntimeException.
         */
        public Empty sendMessage(LimitRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.sendMessageMethod, getCallOptions(), request);
        }

        /**
         * Waits for one ItemListMessage for the given PageRequest. The calling thread does no
         * other work while it waits.
         */
        public ItemListMessage getBillList(PageRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getBillListMethod, getCallOptions(), request);
        }

        /**
         * Returns Empty on an OK status. Inspect the thrown StatusRuntimeException's status to
         * tell a server rejection from a transport error.
         */
        public Empty sendRedPack(Measurement3 request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.sendRedPackMethod, getCallOptions(), request);
        }

        /**
         * The Empty request has no fields; the ItemBatch reply is parsed by the descriptor's
         * response marshaller.
         */
        public ItemBatch getBlockedOrCheckingPosts(Empty request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getBlockedOrCheckingPostsMethod, getCallOptions(), request);
        }

        /**
         * Blocking. If the waiting thread is interrupted, grpc-java cancels the call and reports
         * it as an exception rather than returning.
         */
        public Empty sendSms(ModeSetting request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.sendSmsMethod, getCallOptions(), request);
        }

        /**
         * The returned DoubleValue is read with getValue; an empty reply body yields 0.0.
         */
        public DoubleValue getCwBalance(Empty request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getCwBalanceMethod, getCallOptions(), request);
        }

        /**
         * The int in the request selects the account. The Empty reply means only that the call
         * finished with an OK status.
         */
        public Empty setDefaultWithdrawAccount(Int32Value request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.setDefaultWithdrawAccountMethod, getCallOptions(), request);
        }

        /**
         * Returns the parsed CityListResponse, or throws if the status is not OK. A caller never
         * receives null from this method.
         */
        public CityListResponse getCityList(Empty request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getCityListMethod, getCallOptions(), request);
        }

        /**
         * Sends the whole FlagSet, usually one obtained from getPrivacySettings and changed
         * through toBuilder.
         */
        public Empty setPrivacySettings(FlagSet request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.setPrivacySettingsMethod, getCallOptions(), request);
        }

        /**
         * Waits for the RecordList produced for the given GetContentDynamicRequest.
         */
        public RecordList getContentDynamic(GetContentDynamicRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getContentDynamicMethod, getCallOptions(), request);
        }

        /**
         * Pairs with getPushSetting, because both use FlagsMessage. Only an exception tells the
         * caller the update failed.
         */
        public Empty setPushSetting(FlagsMessage request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.setPushSettingMethod, getCallOptions(), request);
        }

        /**
         * Returns the IntResponse for the given int. getFollowList and getFriendList have the same
         * signature but call different paths.
         */
        public IntResponse getFansList(Int32Value request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getFansListMethod, getCallOptions(), request);
        }

        /**
         * Replies with a PhoneBindingRequest, the same type returned by login. Without a deadline
         * on the stub, this blocks until the server responds or the channel fails.
         */
        public PhoneBindingRequest signUp(RecordRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.signUpMethod, getCallOptions(), request);
        }

        /**
         * The reply is an EventBatch, the same type returned by getMyPostList, so the same
         * rendering code can consume both.
         */
        public EventBatch getFavoritePosts(GetFavoritePostsRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getFavoritePostsMethod, getCallOptions(), request);
        }

        /**
         * Sends the DeviceInfo and returns Empty on success. Any other status is thrown.
         */
        public Empty studentAuth(DeviceInfo request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.studentAuthMethod, getCallOptions(), request);
        }

        /**
         * Same signature as getFansList and getFriendList; the descriptor passed to
         * blockingUnaryCall is what routes this call to "GetFollowList".
         */
        public IntResponse getFollowList(Int32Value request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getFollowListMethod, getCallOptions(), request);
        }

        /**
         * The Setting is serialized by the descriptor's request marshaller. The method returns
         * only once the server has answered.
         */
        public Empty validCode(Setting request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.validCodeMethod, getCallOptions(), request);
        }

        /**
         * Sends an Int32Value and returns an IntResponse. If the request holds 0, nothing is
         * written for it on the wire.
         */
        public IntResponse getFriendList(Int32Value request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getFriendListMethod, getCallOptions(), request);
        }

        /**
         * The DoubleValue is sent as a binary double. The Empty reply confirms only that the
         * status was OK.
         */
        public Empty withdrawRedPack(DoubleValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.withdrawRedPackMethod, getCallOptions(), request);
        }

        /**
         * Returns the ItemListing for the given text. The call holds the current thread until the
         * reply arrives.
         */
        public ItemListing getIndustry(StringValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getIndustryMethod, getCallOptions(), request);
        }

        /**
         * Waits for one ItemList4 page for the given Pagination. A further page needs a further
         * call with a new Pagination.
         */
        public ItemList4 getMessage(Pagination request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getMessageMethod, getCallOptions(), request);
        }

        /**
         * Takes Empty and returns UserInfo, the same reply type as getUserInfo, which is reached
         * only through its descriptor because this stub has no getUserInfo method.
         */
        public UserInfo getMyBasicInfo(Empty request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getMyBasicInfoMethod, getCallOptions(), request);
        }

        /**
         * Returns the parsed ExtraInfoResponse, or throws StatusRuntimeException.
         */
        public ExtraInfoResponse getMyExtraInfo(Empty request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getMyExtraInfoMethod, getCallOptions(), request);
        }

        /**
         * Sends an int and returns FollowStatus; an int of 0 is encoded as an empty body.
         */
        public FollowStatus getMyGeneralInfo(Int32Value request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getMyGeneralInfoMethod, getCallOptions(), request);
        }

        /**
         * The return type is app.messages.Metadata, parsed from the reply of the path that begins
         * with a lowercase "g".
         */
        public Metadata getMyNewsPostCoordinate(Int32Value request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getMyNewsPostCoordinateMethod, getCallOptions(), request);
        }

        /**
         * Blocks until the NodeListMessage arrives, using the stub's channel and options as they
         * are at the time of the call.
         */
        public NodeListMessage getNewImItemList(Empty request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getNewImItemListMethod, getCallOptions(), request);
        }

        /**
         * Takes Empty and returns the parsed NewVersionResponse.
         */
        public NewVersionResponse getNewVersion(Empty request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getNewVersionMethod, getCallOptions(), request);
        }

        /**
         * Returns the OssStsResponse, or throws if the status is not OK. Adding a deadline with
         * withDeadlineAfter on a derived stub limits how long this can hang.
         */
        public OssStsResponse getOssSts(Empty request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getOssStsMethod, getCallOptions(), request);
        }

        /**
         * Sends the shared GetPostsRequest and returns an ItemList. getTaskPosts sends the same
         * request type but returns a ClusterListResult.
         */
        public ItemList getPlainPosts(GetPostsRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getPlainPostsMethod, getCallOptions(), request);
        }

        /**
         * Sends a StringValue and waits for the ReportInfo reply.
         */
        public ReportInfo getPostDetail(StringValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getPostDetailMethod, getCallOptions(), request);
        }

        /**
         * Returns the current FlagSet, the same type setPrivacySettings takes.
         */
        public FlagSet getPrivacySettings(Empty request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getPrivacySettingsMethod, getCallOptions(), request);
        }

        /**
         * Returns the FlagsMessage that setPushSetting accepts unchanged.
         */
        public FlagsMessage getPushSetting(Empty request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getPushSettingMethod, getCallOptions(), request);
        }

        /**
         * The reply is a binary double, and 0.0 reads back from an empty body.
         */
        public DoubleValue getRateByDeviceType(StringValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getRateByDeviceTypeMethod, getCallOptions(), request);
        }

        /**
         * Takes Empty and returns the parsed EventItemList.
         */
        public EventItemList getRechargeAmountList(Empty request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getRechargeAmountListMethod, getCallOptions(), request);
        }

        /**
         * Blocks until the RedEnvAmountListResponse arrives or the call fails.
         */
        public RedEnvAmountListResponse getRedEnvAmountList(Empty request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getRedEnvAmountListMethod, getCallOptions(), request);
        }

        /**
         * The Empty reply only confirms an OK status; a rejected report shows up as
         * StatusRuntimeException.
         */
        public Empty abuseReport(AbuseReportRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.abuseReportMethod, getCallOptions(), request);
        }

        /**
         * Takes Empty and returns BalanceInfo, or throws on any status other than OK.
         */
        public BalanceInfo getRedeemBalanceAndIntegral(Empty request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getRedeemBalanceAndIntegralMethod, getCallOptions(), request);
        }

        /**
         * Sends an AccountItem. After it returns, getAddWithdrawAccounts is the call that reads
         * the stored accounts back.
         */
        public Empty addWithdrawAccount(AccountItem request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.addWithdrawAccountMethod, getCallOptions(), request);
        }

        /**
         * Returns a CommentPage for the given text. The call holds the current thread until the
         * page arrives.
         */
        public CommentPage getRepliesList(StringValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getRepliesListMethod, getCallOptions(), request);
        }

        /**
         * Returns an Int32Value; call getValue on it, and note that a value of 0 is
         * indistinguishable from an empty reply body.
         */
        public Int32Value addressAuth(AddressAuthRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.addressAuthMethod, getCallOptions(), request);
        }

        /**
         * Sends a StringValue and returns the parsed CountedListMessage.
         */
        public CountedListMessage getSignUserList(StringValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getSignUserListMethod, getCallOptions(), request);
        }

        /**
         * Sends a StringValue and returns Empty on an OK status. Any other status is thrown.
         */
        public Empty atThePoint(StringValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.atThePointMethod, getCallOptions(), request);
        }

        /**
         * Read the result with getValue; false is also what an empty reply body parses to.
         */
        public BoolValue getStatusByTransactionNo(StringValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getStatusByTransactionNoMethod, getCallOptions(), request);
        }

        /**
         * Same signature as muteUser's descriptor, but this call goes out on the "BlockUser" path.
         */
        public Empty blockUser(Int32Value request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.blockUserMethod, getCallOptions(), request);
        }

        /**
         * Waits for the ItemResponse matching the given text.
         */
        public ItemResponse getSystemTextMessage(StringValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getSystemTextMessageMethod, getCallOptions(), request);
        }

        /**
         * Reverses followUser; both take an Int32Value and return Empty, so only the method chosen
         * decides the effect.
         */
        public Empty cancelFollowUser(Int32Value request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.cancelFollowUserMethod, getCallOptions(), request);
        }

        /**
         * The reply is Empty, so this returns no task data; getTaskDetail is the call that returns
         * a TaskDetailResponse.
         */
        public Empty getTask(StringValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getTaskMethod, getCallOptions(), request);
        }

        /**
         * Sends a CertificationCostRequest and returns Empty. No figure comes back in the message.
         */
        public Empty certificationCost(CertificationCostRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.certificationCostMethod, getCallOptions(), request);
        }

        /**
         * Sends a StringValue and returns the TaskDetailResponse parsed by that type's parser.
         */
        public TaskDetailResponse getTaskDetail(StringValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getTaskDetailMethod, getCallOptions(), request);
        }

        /**
         * Takes the same CredentialRequest as login and changePwd; the descriptor routes it to
         * "ChangePayPwd".
         */
        public Empty changePayPwd(CredentialRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.changePayPwdMethod, getCallOptions(), request);
        }

        /**
         * Sends a CountRecord and waits for the TaskListByStatusResponse.
         */
        public TaskListByStatusResponse getTaskListByStatus(CountRecord request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getTaskListByStatusMethod, getCallOptions(), request);
        }

        /**
         * Sends a ChangePhoneRequest. A normal return is the only success signal.
         */
        public Empty changePhone(ChangePhoneRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.changePhoneMethod, getCallOptions(), request);
        }

        /**
         * Sends a GetPostsRequest and returns a ClusterListResult. The same request object can be
         * reused for getPlainPosts.
         */
        public ClusterListResult getTaskPosts(GetPostsRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getTaskPostsMethod, getCallOptions(), request);
        }

        /**
         * Same request type as changePayPwd; this call reaches the "ChangePwd" path.
         */
        public Empty changePwd(CredentialRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.changePwdMethod, getCallOptions(), request);
        }

        /**
         * Sends a StringValue on the path ending in capital "ID", and returns a
         * PostListByIdResponse.
         */
        public PostListByIdResponse getTaskPostsById(StringValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getTaskPostsByIdMethod, getCallOptions(), request);
        }

        /**
         * Sends the new text as a StringValue; returns Empty on an OK status.
         */
        public Empty changeUserName(StringValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.changeUserNameMethod, getCallOptions(), request);
        }

        /**
         * Returns the TaskListResponse for the given GetTasksRequest.
         */
        public TaskListResponse getTasks(GetTasksRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getTasksMethod, getCallOptions(), request);
        }

        /**
         * The Empty reply means the status was OK; a failed check arrives as an exception, not as
         * a value.
         */
        public Empty checkPayPwd(StringValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.checkPayPwdMethod, getCallOptions(), request);
        }

        /**
         * Returns a BoolValue; getValue gives false both for a false result and for an empty reply
         * body.
         */
        public BoolValue isBlock(Int32Value request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.isBlockMethod, getCallOptions(), request);
        }

        /**
         * Same signature as checkPayPwd; the descriptor passed in here is what sends the text to
         * "CheckUsernameAvailable".
         */
        public Empty checkUsernameAvailable(StringValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.checkUsernameAvailableMethod, getCallOptions(), request);
        }

        /**
         * Takes Empty and returns a BoolValue that defaults to false when the reply body is empty.
         */
        public BoolValue isPayPwdSet(Empty request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.isPayPwdSetMethod, getCallOptions(), request);
        }

        /**
         * Sends a StringValue and returns Empty. A normal return is the success signal.
         */
        public Empty deletePost(StringValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.deletePostMethod, getCallOptions(), request);
        }

        /**
         * Returns the PhoneBindingRequest reply. The stub has no refreshToken method, so that
         * descriptor has to be called through ClientCalls with the same channel.
         */
        public PhoneBindingRequest login(CredentialRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.loginMethod, getCallOptions(), request);
        }

        /**
         * Unlike most delete calls in this stub, this one takes an Int32Value; an int of 0 goes
         * out as an empty body.
         */
        public Empty deleteReplies(Int32Value request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.deleteRepliesMethod, getCallOptions(), request);
        }

        /**
         * Sends a StringValue and blocks until the Empty reply or an error.
         */
        public Empty modifyAvatar(StringValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.modifyAvatarMethod, getCallOptions(), request);
        }

        /**
         * Sends a StringValue to the "DeleteTask" path; discardTask has the same signature but
         * calls a different path.
         */
        public Empty deleteTask(StringValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.deleteTaskMethod, getCallOptions(), request);
        }

        /**
         * Sends an Article and returns Empty on an OK status.
         */
        public Empty modifyUserInfo(Article request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.modifyUserInfoMethod, getCallOptions(), request);
        }

        /**
         * Same signature as setDefaultWithdrawAccount but on the "DeleteWithdrawAccount" path.
         */
        public Empty deleteWithdrawAccount(Int32Value request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.deleteWithdrawAccountMethod, getCallOptions(), request);
        }

        /**
         * Sends AccountDetails; the outcome shows only in whether an exception is thrown.
         */
        public Empty personalAuth(AccountDetails request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.personalAuthMethod, getCallOptions(), request);
        }

        /**
         * Sends a StringValue to "DiscardTask" and returns Empty.
         */
        public Empty discardTask(StringValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.discardTaskMethod, getCallOptions(), request);
        }

        /**
         * Returns ContactInfo, the reply type declared for the "PublishPost" path.
         */
        public ContactInfo publishPost(PublishPostRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.publishPostMethod, getCallOptions(), request);
        }

        /**
         * Sends a StringValue; favoriteTask has the same signature but targets a different path.
         */
        public Empty favoritePost(StringValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.favoritePostMethod, getCallOptions(), request);
        }

        /**
         * Sends the DoubleValue and returns that descriptor's reply type. Because the value is a
         * binary double, 9.99 travels as the nearest representable double.
         */
        public AliPayRechargeResponse rechargeCwCoinByAliPay(DoubleValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.rechargeCwCoinByAliPayMethod, getCallOptions(), request);
        }

        /**
         * Same signature as favoritePost; the descriptor chooses the "FavoriteTask" path.
         */
        public Empty favoriteTask(StringValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.favoriteTaskMethod, getCallOptions(), request);
        }

        /**
         * Also takes a DoubleValue, but returns a ScoreResult, so its reply is handled separately
         * from the other recharge call.
         */
        public ScoreResult rechargeCwCoinByWxPay(DoubleValue request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.rechargeCwCoinByWxPayMethod, getCallOptions(), request);
        }

        /**
         * Sends an Int32Value and returns Empty; cancelFollowUser is the reverse call with the
         * same signature.
         */
        public Empty followUser(Int32Value request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.followUserMethod, getCallOptions(), request);
        }

        /**
         * Sends a Summary and returns Empty once the status is OK.
         */
        public Empty releasePostComment(Summary request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.releasePostCommentMethod, getCallOptions(), request);
        }

        /**
         * Sends a CredentialRequest, the same request type as login, to the "ForwardPost" path.
         */
        public Empty forwardPost(CredentialRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.forwardPostMethod, getCallOptions(), request);
        }

        /**
         * Sends a ReleaseTaskRequest. The stub has no method for releaseTaskLiteMethod, which
         * therefore has to be called through ClientCalls directly.
         */
        public Empty releaseTask(ReleaseTaskRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.releaseTaskMethod, getCallOptions(), request);
        }

        /**
         * Sends an int and returns an AchievementListResponse. getAchievementListByMonth has the
         * same signature but calls a different path.
         */
        public AchievementListResponse getAchievementListByDay(Int32Value request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getAchievementListByDayMethod, getCallOptions(), request);
        }

        /**
         * Takes a ResetPasswordRequest, as resetPwd does, and returns Empty.
         */
        public Empty resetPayPwd(ResetPasswordRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.resetPayPwdMethod, getCallOptions(), request);
        }

        /**
         * Same types as getAchievementListByDay; the descriptor routes this call to
         * "GetAchievementListByMonth".
         */
        public AchievementListResponse getAchievementListByMonth(Int32Value request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getAchievementListByMonthMethod, getCallOptions(), request);
        }

        /**
         * Sends a ResetPasswordRequest to the "ResetPwd" path, and blocks until the Empty reply or
         * a thrown status.
         */
        public Empty resetPwd(ResetPasswordRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.resetPwdMethod, getCallOptions(), request);
        }

        /**
         * Returns an EventBatch. getMyPrivatePostListMethod replies with the same type but has no
         * method on this stub.
         */
        public EventBatch getMyPostList(GetMyPostListRequest request) {
            return io.grpc.stub.ClientCalls.blockingUnaryCall(
                    getChannel(), CentralServerGrpc.getMyPostListMethod, getCallOptions(), request);
        }
    }
}
