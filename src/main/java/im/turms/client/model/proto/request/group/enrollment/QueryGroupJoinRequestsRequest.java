package im.turms.client.model.proto.request.group.enrollment;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class QueryGroupJoinRequestsRequest extends GeneratedMessageLite<QueryGroupJoinRequestsRequest, QueryGroupJoinRequestsRequest.Builder> implements QueryGroupJoinRequestsRequestOrBuilder {
    private QueryGroupJoinRequestsRequest() {
    }

    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private int bitField0_;
    private long groupId_;

    @Override
    public boolean hasGroupId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public long getGroupId() {
        return groupId_;
    }

    private void setGroupId(long value) {
        bitField0_ |= 0x00000001;
        groupId_ = value;
    }

    private void clearGroupId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        groupId_ = 0L;
    }

    public static final int LAST_UPDATED_DATE_FIELD_NUMBER = 2;
    private long lastUpdatedDate_;

    @Override
    public boolean hasLastUpdatedDate() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public long getLastUpdatedDate() {
        return lastUpdatedDate_;
    }

    private void setLastUpdatedDate(long value) {
        bitField0_ |= 0x00000002;
        lastUpdatedDate_ = value;
    }

    private void clearLastUpdatedDate() {
        bitField0_ = (bitField0_ & ~0x00000002);
        lastUpdatedDate_ = 0L;
    }


    public static QueryGroupJoinRequestsRequest parseFrom(java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryGroupJoinRequestsRequest parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryGroupJoinRequestsRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryGroupJoinRequestsRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryGroupJoinRequestsRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryGroupJoinRequestsRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryGroupJoinRequestsRequest parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryGroupJoinRequestsRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryGroupJoinRequestsRequest parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryGroupJoinRequestsRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryGroupJoinRequestsRequest parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryGroupJoinRequestsRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(QueryGroupJoinRequestsRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    QueryGroupJoinRequestsRequest, Builder> implements
            QueryGroupJoinRequestsRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasGroupId() {
            return instance.hasGroupId();
        }

        @Override
        public long getGroupId() {
            return instance.getGroupId();
        }

        public Builder setGroupId(long value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            instance.clearGroupId();
            return this;
        }

        @Override
        public boolean hasLastUpdatedDate() {
            return instance.hasLastUpdatedDate();
        }

        @Override
        public long getLastUpdatedDate() {
            return instance.getLastUpdatedDate();
        }

        public Builder setLastUpdatedDate(long value) {
            copyOnWrite();
            instance.setLastUpdatedDate(value);
            return this;
        }

        public Builder clearLastUpdatedDate() {
            copyOnWrite();
            instance.clearLastUpdatedDate();
            return this;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QueryGroupJoinRequestsRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "groupId_",
                        "lastUpdatedDate_",
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000" +
                                "\u0002\u1002\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<QueryGroupJoinRequestsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryGroupJoinRequestsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<QueryGroupJoinRequestsRequest>(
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


    private static final QueryGroupJoinRequestsRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new QueryGroupJoinRequestsRequest();
        GeneratedMessageLite.registerDefaultInstance(
                QueryGroupJoinRequestsRequest.class, DEFAULT_INSTANCE);
    }

    public static QueryGroupJoinRequestsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<QueryGroupJoinRequestsRequest> PARSER;

    public static com.google.protobuf.Parser<QueryGroupJoinRequestsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
