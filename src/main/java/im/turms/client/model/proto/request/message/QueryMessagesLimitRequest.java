package im.turms.client.model.proto.request.message;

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

public final class QueryMessagesLimitRequest extends
        GeneratedMessageLite<QueryMessagesLimitRequest, QueryMessagesLimitRequest.Builder> implements
        QueryMessagesLimitRequestOrBuilder {
    private QueryMessagesLimitRequest() {
        groupIds_ = emptyLongList();
        relatedUserIds_ = emptyLongList();
    }

    public static final int GROUPIDS_FIELD_NUMBER = 1;
    private Internal.LongList groupIds_;

    @Override
    public List<Long> getGroupIdsList() {
        return groupIds_;
    }

    @Override
    public int getGroupIdsCount() {
        return groupIds_.size();
    }

    @Override
    public long getGroupIds(int index) {
        return groupIds_.getLong(index);
    }

    private int groupIdsMemoizedSerializedSize = -1;

    private void ensureGroupIdsIsMutable() {
        Internal.LongList tmp = groupIds_;
        if (!tmp.isModifiable()) {
            groupIds_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setGroupIds(
            int index, long value) {
        ensureGroupIdsIsMutable();
        groupIds_.setLong(index, value);
    }

    private void addGroupIds(long value) {
        ensureGroupIdsIsMutable();
        groupIds_.addLong(value);
    }

    private void addAllGroupIds(
            Iterable<? extends Long> values) {
        ensureGroupIdsIsMutable();
        AbstractMessageLite.addAll(
                values, groupIds_);
    }

    private void clearGroupIds() {
        groupIds_ = emptyLongList();
    }

    public static final int RELATEDUSERIDS_FIELD_NUMBER = 2;
    private Internal.LongList relatedUserIds_;

    @Override
    public List<Long> getRelatedUserIdsList() {
        return relatedUserIds_;
    }

    @Override
    public int getRelatedUserIdsCount() {
        return relatedUserIds_.size();
    }

    @Override
    public long getRelatedUserIds(int index) {
        return relatedUserIds_.getLong(index);
    }

    private int relatedUserIdsMemoizedSerializedSize = -1;

    private void ensureRelatedUserIdsIsMutable() {
        Internal.LongList tmp = relatedUserIds_;
        if (!tmp.isModifiable()) {
            relatedUserIds_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRelatedUserIds(
            int index, long value) {
        ensureRelatedUserIdsIsMutable();
        relatedUserIds_.setLong(index, value);
    }

    private void addRelatedUserIds(long value) {
        ensureRelatedUserIdsIsMutable();
        relatedUserIds_.addLong(value);
    }

    private void addAllRelatedUserIds(
            Iterable<? extends Long> values) {
        ensureRelatedUserIdsIsMutable();
        AbstractMessageLite.addAll(
                values, relatedUserIds_);
    }

    private void clearRelatedUserIds() {
        relatedUserIds_ = emptyLongList();
    }

    public static final int LIMIT_FIELD_NUMBER = 3;
    private int limit_;

    @Override
    public int getLimit() {
        return limit_;
    }

    private void setLimit(int value) {
        limit_ = value;
    }

    private void clearLimit() {
        limit_ = 0;
    }

    public static QueryMessagesLimitRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static QueryMessagesLimitRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryMessagesLimitRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static QueryMessagesLimitRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryMessagesLimitRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static QueryMessagesLimitRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryMessagesLimitRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static QueryMessagesLimitRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryMessagesLimitRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryMessagesLimitRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryMessagesLimitRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static QueryMessagesLimitRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(QueryMessagesLimitRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QueryMessagesLimitRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "groupIds_",
                        "relatedUserIds_",
                        "limit_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001%\u0002%" +
                                "\u0003\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<QueryMessagesLimitRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryMessagesLimitRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<QueryMessagesLimitRequest>(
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


    private static final QueryMessagesLimitRequest DEFAULT_INSTANCE;

    static {
        QueryMessagesLimitRequest defaultInstance = new QueryMessagesLimitRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                QueryMessagesLimitRequest.class, defaultInstance);
    }

    public static QueryMessagesLimitRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<QueryMessagesLimitRequest> PARSER;

    public static Parser<QueryMessagesLimitRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    QueryMessagesLimitRequest, Builder> implements
            QueryMessagesLimitRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public List<Long> getGroupIdsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getGroupIdsList());
        }

        @Override
        public int getGroupIdsCount() {
            return instance.getGroupIdsCount();
        }

        @Override
        public long getGroupIds(int index) {
            return instance.getGroupIds(index);
        }

        public Builder setGroupIds(
                int index, long value) {
            copyOnWrite();
            instance.setGroupIds(index, value);
            return this;
        }

        public Builder addAllGroupIds(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllGroupIds(values);
            return this;
        }

        public Builder clearGroupIds() {
            copyOnWrite();
            instance.clearGroupIds();
            return this;
        }

        public Builder addGroupIds(long value) {
            copyOnWrite();
            instance.addGroupIds(value);
            return this;
        }

        @Override
        public List<Long> getRelatedUserIdsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getRelatedUserIdsList());
        }

        @Override
        public int getRelatedUserIdsCount() {
            return instance.getRelatedUserIdsCount();
        }

        @Override
        public long getRelatedUserIds(int index) {
            return instance.getRelatedUserIds(index);
        }

        public Builder setRelatedUserIds(
                int index, long value) {
            copyOnWrite();
            instance.setRelatedUserIds(index, value);
            return this;
        }

        public Builder addAllRelatedUserIds(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllRelatedUserIds(values);
            return this;
        }

        public Builder clearRelatedUserIds() {
            copyOnWrite();
            instance.clearRelatedUserIds();
            return this;
        }

        public Builder addRelatedUserIds(long value) {
            copyOnWrite();
            instance.addRelatedUserIds(value);
            return this;
        }

        @Override
        public int getLimit() {
            return instance.getLimit();
        }

        public Builder setLimit(int value) {
            copyOnWrite();
            instance.setLimit(value);
            return this;
        }

        public Builder clearLimit() {
            copyOnWrite();
            instance.clearLimit();
            return this;
        }
    }
}
