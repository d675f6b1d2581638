package im.turms.client.model.proto.request.user.relationship;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class QueryFriendRequestsRequest extends
        GeneratedMessageLite<QueryFriendRequestsRequest, QueryFriendRequestsRequest.Builder> implements
        // @@protoc_insertion_point(message_implements:im.turms.client.model.proto.request.user.relationship.QueryFriendRequestsRequest)
        QueryFriendRequestsRequestOrBuilder {
    private QueryFriendRequestsRequest() {
    }

    private int bitField0_;
    public static final int ARE_SENT_BY_ME_FIELD_NUMBER = 1;
    private boolean areSentByMe_;
    /**
     * <code>bool are_sent_by_me = 1;</code>
     *
     * @return The areSentByMe.
     */
    @Override
    public boolean getAreSentByMe() {
        return areSentByMe_;
    }
    /**
     * <code>bool are_sent_by_me = 1;</code>
     *
     * @param value
     *            The areSentByMe to set.
     */
    private void setAreSentByMe(boolean value) {
        areSentByMe_ = value;
    }
    /**
     * <code>bool are_sent_by_me = 1;</code>
     */
    private void clearAreSentByMe() {
        areSentByMe_ = false;
    }

    public static final int LAST_UPDATED_DATE_FIELD_NUMBER = 2;
    private long lastUpdatedDate_;
    /**
     * <code>optional int64 last_updated_date = 2;</code>
     *
     * @return Whether the lastUpdatedDate field is set.
     */
    @Override
    public boolean hasLastUpdatedDate() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int64 last_updated_date = 2;</code>
     *
     * @return The lastUpdatedDate.
     */
    @Override
    public long getLastUpdatedDate() {
        return lastUpdatedDate_;
    }
    /**
     * <code>optional int64 last_updated_date = 2;</code>
     *
     * @param value
     *            The lastUpdatedDate to set.
     */
    private void setLastUpdatedDate(long value) {
        bitField0_ |= 0x00000001;
        lastUpdatedDate_ = value;
    }
    /**
     * <code>optional int64 last_updated_date = 2;</code>
     */
    private void clearLastUpdatedDate() {
        bitField0_ = (bitField0_ & ~0x00000001);
        lastUpdatedDate_ = 0L;
    }

    public static QueryFriendRequestsRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QueryFriendRequestsRequest parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryFriendRequestsRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QueryFriendRequestsRequest parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryFriendRequestsRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QueryFriendRequestsRequest parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryFriendRequestsRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QueryFriendRequestsRequest parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QueryFriendRequestsRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static QueryFriendRequestsRequest parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QueryFriendRequestsRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QueryFriendRequestsRequest parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(QueryFriendRequestsRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<QueryFriendRequestsRequest,
            Builder> implements
            // @@protoc_insertion_point(builder_implements:im.turms.client.model.proto.request.user.relationship.QueryFriendRequestsRequest)
            QueryFriendRequestsRequestOrBuilder {
        // Construct using
        // im.turms.client.model.proto.request.user.relationship.QueryFriendRequestsRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>bool are_sent_by_me = 1;</code>
         *
         * @return The areSentByMe.
         */
        @Override
        public boolean getAreSentByMe() {
            return instance.getAreSentByMe();
        }
        /**
         * <code>bool are_sent_by_me = 1;</code>
         *
         * @param value
         *            The areSentByMe to set.
         * @return This builder for chaining.
         */
        public Builder setAreSentByMe(boolean value) {
            copyOnWrite();
            instance.setAreSentByMe(value);
            return this;
        }
        /**
         * <code>bool are_sent_by_me = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAreSentByMe() {
            copyOnWrite();
            instance.clearAreSentByMe();
            return this;
        }

        /**
         * <code>optional int64 last_updated_date = 2;</code>
         *
         * @return Whether the lastUpdatedDate field is set.
         */
        @Override
        public boolean hasLastUpdatedDate() {
            return instance.hasLastUpdatedDate();
        }
        /**
         * <code>optional int64 last_updated_date = 2;</code>
         *
         * @return The lastUpdatedDate.
         */
        @Override
        public long getLastUpdatedDate() {
            return instance.getLastUpdatedDate();
        }
        /**
         * <code>optional int64 last_updated_date = 2;</code>
         *
         * @param value
         *            The lastUpdatedDate to set.
         * @return This builder for chaining.
         */
        public Builder setLastUpdatedDate(long value) {
            copyOnWrite();
            instance.setLastUpdatedDate(value);
            return this;
        }
        /**
         * <code>optional int64 last_updated_date = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLastUpdatedDate() {
            copyOnWrite();
            instance.clearLastUpdatedDate();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:im.turms.client.model.proto.request.user.relationship.QueryFriendRequestsRequest)
    }

    @Override
    @SuppressWarnings({ "unchecked", "fallthrough" })
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new QueryFriendRequestsRequest();
        }
        case NEW_BUILDER: {
            return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                    "bitField0_",
                    "areSentByMe_",
                    "lastUpdatedDate_",
            };
            String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002"
                    + "\u1002\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            Parser<QueryFriendRequestsRequest> parser = PARSER;
            if (parser == null) {
                synchronized (QueryFriendRequestsRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<QueryFriendRequestsRequest>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    // @@protoc_insertion_point(class_scope:im.turms.client.model.proto.request.user.relationship.QueryFriendRequestsRequest)
    private static final QueryFriendRequestsRequest DEFAULT_INSTANCE;
    static {
        QueryFriendRequestsRequest defaultInstance = new QueryFriendRequestsRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(QueryFriendRequestsRequest.class,
                defaultInstance);
    }

    public static QueryFriendRequestsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<QueryFriendRequestsRequest> PARSER;

    public static Parser<QueryFriendRequestsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
