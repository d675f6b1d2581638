package im.turms.client.model.proto.request.group;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

public final class QueryJoinedGroupIdsRequest extends GeneratedMessageLite<QueryJoinedGroupIdsRequest, QueryJoinedGroupIdsRequest.Builder> implements QueryJoinedGroupIdsRequestOrBuilder {
    private QueryJoinedGroupIdsRequest() {
    }

    // Bit 0 marks whether lastUpdatedDate_ is set
    private int bitField0_;
    public static final int LAST_UPDATED_DATE_FIELD_NUMBER = 1;
    private long lastUpdatedDate_;

    @Override
    public boolean hasLastUpdatedDate() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public long getLastUpdatedDate() {
        return lastUpdatedDate_;
    }

    private void setLastUpdatedDate(long value) {
        bitField0_ |= 0x00000001;
        lastUpdatedDate_ = value;
    }

    private void clearLastUpdatedDate() {
        bitField0_ = (bitField0_ & ~0x00000001);
        lastUpdatedDate_ = 0L;
    }

    public static QueryJoinedGroupIdsRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryJoinedGroupIdsRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryJoinedGroupIdsRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryJoinedGroupIdsRequest.Builder newBuilder() {
        return (QueryJoinedGroupIdsRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QueryJoinedGroupIdsRequest();
            }
            case NEW_BUILDER: {
                return new QueryJoinedGroupIdsRequest.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "lastUpdatedDate_",
                };
                String info =
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<QueryJoinedGroupIdsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryJoinedGroupIdsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static com.google.protobuf.Parser<QueryJoinedGroupIdsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static QueryJoinedGroupIdsRequest.Builder newBuilder(QueryJoinedGroupIdsRequest prototype) {
        return (QueryJoinedGroupIdsRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static QueryJoinedGroupIdsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static QueryJoinedGroupIdsRequest parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryJoinedGroupIdsRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryJoinedGroupIdsRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryJoinedGroupIdsRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryJoinedGroupIdsRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryJoinedGroupIdsRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryJoinedGroupIdsRequest parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryJoinedGroupIdsRequest parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryJoinedGroupIdsRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private static final QueryJoinedGroupIdsRequest DEFAULT_INSTANCE;

    static {
        QueryJoinedGroupIdsRequest defaultInstance = new QueryJoinedGroupIdsRequest();

        DEFAULT_INSTANCE = defaultInstance;

        GeneratedMessageLite.registerDefaultInstance(
                QueryJoinedGroupIdsRequest.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<QueryJoinedGroupIdsRequest> PARSER;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<
            QueryJoinedGroupIdsRequest, QueryJoinedGroupIdsRequest.Builder> implements
            QueryJoinedGroupIdsRequestOrBuilder {

        private Builder() {
            super(QueryJoinedGroupIdsRequest.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasLastUpdatedDate() {
            return ((QueryJoinedGroupIdsRequest) instance).hasLastUpdatedDate();
        }

        @Override
        public long getLastUpdatedDate() {
            return ((QueryJoinedGroupIdsRequest) instance).getLastUpdatedDate();
        }

        public QueryJoinedGroupIdsRequest.Builder setLastUpdatedDate(long value) {
            copyOnWrite();
            ((QueryJoinedGroupIdsRequest) instance).setLastUpdatedDate(value);
            return this;
        }

        public QueryJoinedGroupIdsRequest.Builder clearLastUpdatedDate() {
            copyOnWrite();
            ((QueryJoinedGroupIdsRequest) instance).clearLastUpdatedDate();
            return this;
        }
    }
}
