package im.turms.client.model.proto.request.group.blocklist;

public final class QueryGroupBlockedUserIdsRequest extends com.google.protobuf.GeneratedMessageLite<QueryGroupBlockedUserIdsRequest, QueryGroupBlockedUserIdsRequest.Builder> implements
        QueryGroupBlockedUserIdsRequestOrBuilder {
    private QueryGroupBlockedUserIdsRequest() {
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

    public static final int LAST_UPDATED_DATE_FIELD_NUMBER = 2;
    private long lastUpdatedDate_;
    /**
     * <pre>
     * Int64
     * </pre>
     *
     * <code>optional int64 last_updated_date = 2;</code>
     */
    @Override
    public long getLastUpdatedDate() {
        return lastUpdatedDate_;
    }
    private void clearLastUpdatedDate() {
        bitField0_ = (bitField0_ & ~0x00000001);
        lastUpdatedDate_ = 0L;
    }

    private int bitField0_;
    /**
     * <code>optional int64 last_updated_date = 2;</code>
     */
    @Override
    public boolean hasLastUpdatedDate() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public static QueryGroupBlockedUserIdsRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static QueryGroupBlockedUserIdsRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryGroupBlockedUserIdsRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite c)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, c);
    }

    public static QueryGroupBlockedUserIdsRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static QueryGroupBlockedUserIdsRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite c)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, c);
    }

    public static QueryGroupBlockedUserIdsRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static QueryGroupBlockedUserIdsRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite c)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, c);
    }

    public static QueryGroupBlockedUserIdsRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static QueryGroupBlockedUserIdsRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite c)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, c);
    }

    public static QueryGroupBlockedUserIdsRequest.Builder newBuilder() {
        return (QueryGroupBlockedUserIdsRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static QueryGroupBlockedUserIdsRequest.Builder newBuilder(QueryGroupBlockedUserIdsRequest prototype) {
        return (QueryGroupBlockedUserIdsRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    QueryGroupBlockedUserIdsRequest, Builder> implements
            QueryGroupBlockedUserIdsRequestOrBuilder {
        // Construct using im.turms.client.model.proto.request.group.blocklist.QueryGroupBlockedUserIdsRequest.newBuilder()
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
         * <code>optional int64 last_updated_date = 2;</code>
         */
        @Override
        public long getLastUpdatedDate() {
            return instance.getLastUpdatedDate();
        }
        /**
         * <pre>
         * Int64
         * </pre>
         *
         * <code>optional int64 last_updated_date = 2;</code>
         */
        public Builder setLastUpdatedDate(long value) {
            copyOnWrite();
            instance.setLastUpdatedDate(value);
            return this;
        }
        /**
         * <pre>
         * Int64
         * </pre>
         *
         * <code>optional int64 last_updated_date = 2;</code>
         */
        public Builder clearLastUpdatedDate() {
            copyOnWrite();
            instance.clearLastUpdatedDate();
            return this;
        }

        /**
         * <code>optional int64 last_updated_date = 2;</code>
         */
        @Override
        public boolean hasLastUpdatedDate() {
            return instance.hasLastUpdatedDate();
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QueryGroupBlockedUserIdsRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "groupId_",
                        "lastUpdatedDate_",
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002" +
                                "\u1002\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<QueryGroupBlockedUserIdsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryGroupBlockedUserIdsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<QueryGroupBlockedUserIdsRequest>(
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


    private static final QueryGroupBlockedUserIdsRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new QueryGroupBlockedUserIdsRequest();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                QueryGroupBlockedUserIdsRequest.class, DEFAULT_INSTANCE);
    }

    public static QueryGroupBlockedUserIdsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryGroupBlockedUserIdsRequest> PARSER;

    public static com.google.protobuf.Parser<QueryGroupBlockedUserIdsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private void setGroupId(long value) {

        groupId_ = value;
    }

    private void setLastUpdatedDate(long value) {
        bitField0_ |= 0x00000001;
        lastUpdatedDate_ = value;
    }

    public static QueryGroupBlockedUserIdsRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static QueryGroupBlockedUserIdsRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite c)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, c);
    }

    public static QueryGroupBlockedUserIdsRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite c)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, c);
    }

}
