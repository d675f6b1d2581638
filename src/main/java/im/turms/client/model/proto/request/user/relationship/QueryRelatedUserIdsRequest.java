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

public final class QueryRelatedUserIdsRequest extends
        GeneratedMessageLite<QueryRelatedUserIdsRequest, QueryRelatedUserIdsRequest.Builder> implements
        // @@protoc_insertion_point(message_implements:im.turms.client.model.proto.request.user.relationship.QueryRelatedUserIdsRequest)
        QueryRelatedUserIdsRequestOrBuilder {
    private QueryRelatedUserIdsRequest() {
    }

    private int bitField0_;
    public static final int BLOCKED_FIELD_NUMBER = 1;
    private boolean blocked_;
    /**
     * <code>optional bool blocked = 1;</code>
     *
     * @return Whether the blocked field is set.
     */
    @Override
    public boolean hasBlocked() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional bool blocked = 1;</code>
     *
     * @return The blocked.
     */
    @Override
    public boolean getBlocked() {
        return blocked_;
    }
    /**
     * <code>optional bool blocked = 1;</code>
     *
     * @param value
     *            The blocked to set.
     */
    private void setBlocked(boolean value) {
        bitField0_ |= 0x00000001;
        blocked_ = value;
    }
    /**
     * <code>optional bool blocked = 1;</code>
     */
    private void clearBlocked() {
        bitField0_ = (bitField0_ & ~0x00000001);
        blocked_ = false;
    }

    public static final int GROUP_INDEX_FIELD_NUMBER = 2;
    private int groupIndex_;
    /**
     * <code>optional int32 group_index = 2;</code>
     *
     * @return Whether the groupIndex field is set.
     */
    @Override
    public boolean hasGroupIndex() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 group_index = 2;</code>
     *
     * @return The groupIndex.
     */
    @Override
    public int getGroupIndex() {
        return groupIndex_;
    }
    /**
     * <code>optional int32 group_index = 2;</code>
     *
     * @param value
     *            The groupIndex to set.
     */
    private void setGroupIndex(int value) {
        bitField0_ |= 0x00000002;
        groupIndex_ = value;
    }
    /**
     * <code>optional int32 group_index = 2;</code>
     */
    private void clearGroupIndex() {
        bitField0_ = (bitField0_ & ~0x00000002);
        groupIndex_ = 0;
    }

    public static final int LAST_UPDATED_DATE_FIELD_NUMBER = 3;
    private long lastUpdatedDate_;
    /**
     * <code>optional int64 last_updated_date = 3;</code>
     *
     * @return Whether the lastUpdatedDate field is set.
     */
    @Override
    public boolean hasLastUpdatedDate() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional int64 last_updated_date = 3;</code>
     *
     * @return The lastUpdatedDate.
     */
    @Override
    public long getLastUpdatedDate() {
        return lastUpdatedDate_;
    }
    /**
     * <code>optional int64 last_updated_date = 3;</code>
     *
     * @param value
     *            The lastUpdatedDate to set.
     */
    private void setLastUpdatedDate(long value) {
        bitField0_ |= 0x00000004;
        lastUpdatedDate_ = value;
    }
    /**
     * <code>optional int64 last_updated_date = 3;</code>
     */
    private void clearLastUpdatedDate() {
        bitField0_ = (bitField0_ & ~0x00000004);
        lastUpdatedDate_ = 0L;
    }

    public static QueryRelatedUserIdsRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QueryRelatedUserIdsRequest parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryRelatedUserIdsRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QueryRelatedUserIdsRequest parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryRelatedUserIdsRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QueryRelatedUserIdsRequest parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryRelatedUserIdsRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QueryRelatedUserIdsRequest parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QueryRelatedUserIdsRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static QueryRelatedUserIdsRequest parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QueryRelatedUserIdsRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QueryRelatedUserIdsRequest parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(QueryRelatedUserIdsRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<QueryRelatedUserIdsRequest,
            Builder> implements
            // @@protoc_insertion_point(builder_implements:im.turms.client.model.proto.request.user.relationship.QueryRelatedUserIdsRequest)
            QueryRelatedUserIdsRequestOrBuilder {
        // Construct using
        // im.turms.client.model.proto.request.user.relationship.QueryRelatedUserIdsRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>optional bool blocked = 1;</code>
         *
         * @return Whether the blocked field is set.
         */
        @Override
        public boolean hasBlocked() {
            return instance.hasBlocked();
        }
        /**
         * <code>optional bool blocked = 1;</code>
         *
         * @return The blocked.
         */
        @Override
        public boolean getBlocked() {
            return instance.getBlocked();
        }
        /**
         * <code>optional bool blocked = 1;</code>
         *
         * @param value
         *            The blocked to set.
         * @return This builder for chaining.
         */
        public Builder setBlocked(boolean value) {
            copyOnWrite();
            instance.setBlocked(value);
            return this;
        }
        /**
         * <code>optional bool blocked = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBlocked() {
            copyOnWrite();
            instance.clearBlocked();
            return this;
        }

        /**
         * <code>optional int32 group_index = 2;</code>
         *
         * @return Whether the groupIndex field is set.
         */
        @Override
        public boolean hasGroupIndex() {
            return instance.hasGroupIndex();
        }
        /**
         * <code>optional int32 group_index = 2;</code>
         *
         * @return The groupIndex.
         */
        @Override
        public int getGroupIndex() {
            return instance.getGroupIndex();
        }
        /**
         * <code>optional int32 group_index = 2;</code>
         *
         * @param value
         *            The groupIndex to set.
         * @return This builder for chaining.
         */
        public Builder setGroupIndex(int value) {
            copyOnWrite();
            instance.setGroupIndex(value);
            return this;
        }
        /**
         * <code>optional int32 group_index = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGroupIndex() {
            copyOnWrite();
            instance.clearGroupIndex();
            return this;
        }

        /**
         * <code>optional int64 last_updated_date = 3;</code>
         *
         * @return Whether the lastUpdatedDate field is set.
         */
        @Override
        public boolean hasLastUpdatedDate() {
            return instance.hasLastUpdatedDate();
        }
        /**
         * <code>optional int64 last_updated_date = 3;</code>
         *
         * @return The lastUpdatedDate.
         */
        @Override
        public long getLastUpdatedDate() {
            return instance.getLastUpdatedDate();
        }
        /**
         * <code>optional int64 last_updated_date = 3;</code>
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
         * <code>optional int64 last_updated_date = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLastUpdatedDate() {
            copyOnWrite();
            instance.clearLastUpdatedDate();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:im.turms.client.model.proto.request.user.relationship.QueryRelatedUserIdsRequest)
    }

    @Override
    @SuppressWarnings({ "unchecked", "fallthrough" })
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new QueryRelatedUserIdsRequest();
        }
        case NEW_BUILDER: {
            return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                    "bitField0_",
                    "blocked_",
                    "groupIndex_",
                    "lastUpdatedDate_",
            };
            String info = "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0002"
                    + "\u1004\u0001\u0003\u1002\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            Parser<QueryRelatedUserIdsRequest> parser = PARSER;
            if (parser == null) {
                synchronized (QueryRelatedUserIdsRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<QueryRelatedUserIdsRequest>(DEFAULT_INSTANCE);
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

    // @@protoc_insertion_point(class_scope:im.turms.client.model.proto.request.user.relationship.QueryRelatedUserIdsRequest)
    private static final QueryRelatedUserIdsRequest DEFAULT_INSTANCE;
    static {
        QueryRelatedUserIdsRequest defaultInstance = new QueryRelatedUserIdsRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(QueryRelatedUserIdsRequest.class,
                defaultInstance);
    }

    public static QueryRelatedUserIdsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<QueryRelatedUserIdsRequest> PARSER;

    public static Parser<QueryRelatedUserIdsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
