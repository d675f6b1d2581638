package im.turms.client.model.proto.request.group.blocklist;

public final class CreateGroupBlockedUserRequest extends com.google.protobuf.GeneratedMessageLite<
        CreateGroupBlockedUserRequest, CreateGroupBlockedUserRequest.Builder> implements
        CreateGroupBlockedUserRequestOrBuilder {
    private CreateGroupBlockedUserRequest() {
    }

    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private long groupId_;
    /**
     * <pre>
     * Int64
     * </pre>
     *
     * <code>int64 group_id = 1;</code>
     */
    @Override
    public long getGroupId() {
        return groupId_;
    }

    private void clearGroupId() {
        groupId_ = 0L;
    }

    public static final int USER_ID_FIELD_NUMBER = 2;
    private long userId_;
    /**
     * <pre>
     * Int64
     * </pre>
     *
     * <code>int64 user_id = 2;</code>
     */
    @Override
    public long getUserId() {
        return userId_;
    }

    private void clearUserId() {
        userId_ = 0L;
    }

    public static CreateGroupBlockedUserRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CreateGroupBlockedUserRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateGroupBlockedUserRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite c)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, c);
    }

    public static CreateGroupBlockedUserRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CreateGroupBlockedUserRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite c)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, c);
    }

    public static CreateGroupBlockedUserRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CreateGroupBlockedUserRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite c)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, c);
    }

    public static CreateGroupBlockedUserRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CreateGroupBlockedUserRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite c)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, c);
    }

    public static CreateGroupBlockedUserRequest.Builder newBuilder() {
        return (CreateGroupBlockedUserRequest.Builder) DEFAULT_INSTANCE
                .createBuilder();
    }

    public static CreateGroupBlockedUserRequest.Builder newBuilder(CreateGroupBlockedUserRequest prototype) {
        return (CreateGroupBlockedUserRequest.Builder) DEFAULT_INSTANCE
                .createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CreateGroupBlockedUserRequest, Builder> implements
            CreateGroupBlockedUserRequestOrBuilder {
        // Construct using im.turms.client.model.proto.request.group.blocklist.CreateGroupBlockedUserRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * Int64
         * </pre>
         *
         * <code>int64 group_id = 1;</code>
         */
        @Override
        public long getGroupId() {
            return instance.getGroupId();
        }

        /**
         * <pre>
         * Int64
         * </pre>
         *
         * <code>int64 group_id = 1;</code>
         */
        public Builder setGroupId(long value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        /**
         * <pre>
         * Int64
         * </pre>
         *
         * <code>int64 group_id = 1;</code>
         */
        public Builder clearGroupId() {
            copyOnWrite();
            instance.clearGroupId();
            return this;
        }

        /**
         * <pre>
         * Int64
         * </pre>
         *
         * <code>int64 user_id = 2;</code>
         */
        @Override
        public long getUserId() {
            return instance.getUserId();
        }

        /**
         * <pre>
         * Int64
         * </pre>
         *
         * <code>int64 user_id = 2;</code>
         */
        public Builder setUserId(long value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        /**
         * <pre>
         * Int64
         * </pre>
         *
         * <code>int64 user_id = 2;</code>
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CreateGroupBlockedUserRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "groupId_",
                        "userId_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002" +
                                "\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CreateGroupBlockedUserRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateGroupBlockedUserRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<CreateGroupBlockedUserRequest>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final CreateGroupBlockedUserRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CreateGroupBlockedUserRequest();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                CreateGroupBlockedUserRequest.class, DEFAULT_INSTANCE);
    }

    public static CreateGroupBlockedUserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CreateGroupBlockedUserRequest> PARSER;

    public static com.google.protobuf.Parser<CreateGroupBlockedUserRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGroupId(long value) {

        groupId_ = value;
    }

    private void setUserId(long value) {

        userId_ = value;
    }

    public static CreateGroupBlockedUserRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CreateGroupBlockedUserRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite c)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, c);
    }

    public static CreateGroupBlockedUserRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite c)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, c);
    }
}
