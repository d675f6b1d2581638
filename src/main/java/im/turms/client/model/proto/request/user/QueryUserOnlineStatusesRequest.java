package im.turms.client.model.proto.request.user;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class QueryUserOnlineStatusesRequest extends GeneratedMessageLite<QueryUserOnlineStatusesRequest, QueryUserOnlineStatusesRequest.Builder> implements QueryUserOnlineStatusesRequestOrBuilder {
    private QueryUserOnlineStatusesRequest() {}
    public static final int USER_IDS_FIELD_NUMBER = 1;
    private Internal.LongList userIds_ = emptyLongList();
    private int userIdsMemoizedSerializedSize = -1;

    @Override
    public List<Long> getUserIdsList() {
        return userIds_;
    }

    @Override
    public int getUserIdsCount() {
        return userIds_.size();
    }

    @Override
    public long getUserIds(int index) {
        return userIds_.getLong(index);
    }

    private void ensureUserIdsIsMutable() {
        Internal.LongList tmp = userIds_;
        if (!tmp.isModifiable()) {
            userIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setUserIds(
            int index, long value) {
        ensureUserIdsIsMutable();
        userIds_.setLong(index, value);
    }

    private void addUserIds(long value) {
        ensureUserIdsIsMutable();
        userIds_.addLong(value);
    }

    private void addAllUserIds(
            Iterable<? extends Long> values) {
        ensureUserIdsIsMutable();
        AbstractMessageLite.addAll(values, userIds_);
    }

    private void clearUserIds() {
        userIds_ = emptyLongList();
    }

    public static QueryUserOnlineStatusesRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QueryUserOnlineStatusesRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryUserOnlineStatusesRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QueryUserOnlineStatusesRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryUserOnlineStatusesRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QueryUserOnlineStatusesRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QueryUserOnlineStatusesRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QueryUserOnlineStatusesRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QueryUserOnlineStatusesRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static QueryUserOnlineStatusesRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QueryUserOnlineStatusesRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QueryUserOnlineStatusesRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(QueryUserOnlineStatusesRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code QueryUserOnlineStatusesRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    QueryUserOnlineStatusesRequest, Builder> implements
            // @@protoc_insertion_point(builder_implements:QueryUserOnlineStatusesRequest)
            QueryUserOnlineStatusesRequestOrBuilder {
        // Construct using QueryUserOnlineStatusesRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public List<Long> getUserIdsList() {
            return Collections.unmodifiableList(
                    instance.getUserIdsList());
        }
        @Override
        public int getUserIdsCount() {
            return instance.getUserIdsCount();
        }
        @Override
        public long getUserIds(int index) {
            return instance.getUserIds(index);
        }
        public Builder setUserIds(
                int index, long value) {
            copyOnWrite();
            instance.setUserIds(index, value);
            return this;
        }
        public Builder addUserIds(long value) {
            copyOnWrite();
            instance.addUserIds(value);
            return this;
        }
        public Builder addAllUserIds(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllUserIds(values);
            return this;
        }
        public Builder clearUserIds() {
            copyOnWrite();
            instance.clearUserIds();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:QueryUserOnlineStatusesRequest)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QueryUserOnlineStatusesRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "userIds_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001%";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<QueryUserOnlineStatusesRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryUserOnlineStatusesRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<QueryUserOnlineStatusesRequest>(
                                            DEFAULT_INSTANCE);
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


    // @@protoc_insertion_point(class_scope:QueryUserOnlineStatusesRequest)
    private static final QueryUserOnlineStatusesRequest DEFAULT_INSTANCE;
    static {
        QueryUserOnlineStatusesRequest defaultInstance = new QueryUserOnlineStatusesRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                QueryUserOnlineStatusesRequest.class, defaultInstance);
    }

    public static QueryUserOnlineStatusesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryUserOnlineStatusesRequest> PARSER;

    public static com.google.protobuf.Parser<QueryUserOnlineStatusesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
