package im.turms.client.model.proto.request.group;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

public final class QueryGroupRequest extends GeneratedMessageLite<QueryGroupRequest, QueryGroupRequest.Builder> implements QueryGroupRequestOrBuilder {
    private QueryGroupRequest() {
    }

    // Bit 0 marks whether lastUpdatedDate_ is set
    private int bitField0_;
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private long groupId_;

    @Override
    public long getGroupId() {
        return groupId_;
    }

    private void setGroupId(long value) {

        groupId_ = value;
    }

    private void clearGroupId() {

        groupId_ = 0L;
    }

    public static final int LAST_UPDATED_DATE_FIELD_NUMBER = 2;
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

    public static QueryGroupRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryGroupRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryGroupRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryGroupRequest.Builder newBuilder() {
        return (QueryGroupRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QueryGroupRequest();
            }
            case NEW_BUILDER: {
                return new QueryGroupRequest.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "groupId_",
                        "lastUpdatedDate_",
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u1002\u0000";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<QueryGroupRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryGroupRequest.class) {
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

    public static com.google.protobuf.Parser<QueryGroupRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static QueryGroupRequest.Builder newBuilder(QueryGroupRequest prototype) {
        return (QueryGroupRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static QueryGroupRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static QueryGroupRequest parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryGroupRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryGroupRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryGroupRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryGroupRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryGroupRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryGroupRequest parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryGroupRequest parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryGroupRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private static final QueryGroupRequest DEFAULT_INSTANCE;

    static {
        QueryGroupRequest defaultInstance = new QueryGroupRequest();

        DEFAULT_INSTANCE = defaultInstance;

        GeneratedMessageLite.registerDefaultInstance(
                QueryGroupRequest.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<QueryGroupRequest> PARSER;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<
            QueryGroupRequest, QueryGroupRequest.Builder> implements
            QueryGroupRequestOrBuilder {

        private Builder() {
            super(QueryGroupRequest.DEFAULT_INSTANCE);
        }

        @Override
        public long getGroupId() {
            return ((QueryGroupRequest) instance).getGroupId();
        }

        public QueryGroupRequest.Builder setGroupId(long value) {
            copyOnWrite();
            ((QueryGroupRequest) instance).setGroupId(value);
            return this;
        }

        public QueryGroupRequest.Builder clearGroupId() {
            copyOnWrite();
            ((QueryGroupRequest) instance).clearGroupId();
            return this;
        }

        @Override
        public boolean hasLastUpdatedDate() {
            return ((QueryGroupRequest) instance).hasLastUpdatedDate();
        }

        @Override
        public long getLastUpdatedDate() {
            return ((QueryGroupRequest) instance).getLastUpdatedDate();
        }

        public QueryGroupRequest.Builder setLastUpdatedDate(long value) {
            copyOnWrite();
            ((QueryGroupRequest) instance).setLastUpdatedDate(value);
            return this;
        }

        public QueryGroupRequest.Builder clearLastUpdatedDate() {
            copyOnWrite();
            ((QueryGroupRequest) instance).clearLastUpdatedDate();
            return this;
        }
    }
}
