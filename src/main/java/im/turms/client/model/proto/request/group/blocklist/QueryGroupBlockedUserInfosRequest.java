package im.turms.client.model.proto.request.group.blocklist;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class QueryGroupBlockedUserInfosRequest extends GeneratedMessageLite<QueryGroupBlockedUserInfosRequest, QueryGroupBlockedUserInfosRequest.Builder> implements QueryGroupBlockedUserInfosRequestOrBuilder {

    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final int LAST_UPDATED_DATE_FIELD_NUMBER = 2;
    private static final QueryGroupBlockedUserInfosRequest DEFAULT_INSTANCE;
    private static volatile Parser<QueryGroupBlockedUserInfosRequest> PARSER;
    private int bitField0_;
    private long groupId_;
    private long lastUpdatedDate_;

    private QueryGroupBlockedUserInfosRequest() {
    }

    public static QueryGroupBlockedUserInfosRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueryGroupBlockedUserInfosRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static QueryGroupBlockedUserInfosRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static QueryGroupBlockedUserInfosRequest.Builder newBuilder(QueryGroupBlockedUserInfosRequest queryGroupBlockedUserInfosRequest) {
        return DEFAULT_INSTANCE.createBuilder(queryGroupBlockedUserInfosRequest);
    }

    public static QueryGroupBlockedUserInfosRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QueryGroupBlockedUserInfosRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static QueryGroupBlockedUserInfosRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static QueryGroupBlockedUserInfosRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static QueryGroupBlockedUserInfosRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryGroupBlockedUserInfosRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static QueryGroupBlockedUserInfosRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static QueryGroupBlockedUserInfosRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static QueryGroupBlockedUserInfosRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static QueryGroupBlockedUserInfosRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static QueryGroupBlockedUserInfosRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueryGroupBlockedUserInfosRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    @Override
    public long getGroupId() {
        return this.groupId_;
    }

    private void setGroupId(long groupId) {
        this.groupId_ = groupId;
    }

    private void clearGroupId() {
        this.groupId_ = 0;
    }

    @Override
    public boolean hasLastUpdatedDate() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public long getLastUpdatedDate() {
        return this.lastUpdatedDate_;
    }

    private void setLastUpdatedDate(long lastUpdatedDate) {
        this.bitField0_ |= 1;
        this.lastUpdatedDate_ = lastUpdatedDate;
    }

    private void clearLastUpdatedDate() {
        this.bitField0_ &= -2;
        this.lastUpdatedDate_ = 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryGroupBlockedUserInfosRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u1002\u0000", new Object[]{"bitField0_", "groupId_", "lastUpdatedDate_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<QueryGroupBlockedUserInfosRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryGroupBlockedUserInfosRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        QueryGroupBlockedUserInfosRequest queryGroupBlockedUserInfosRequest = new QueryGroupBlockedUserInfosRequest();
        DEFAULT_INSTANCE = queryGroupBlockedUserInfosRequest;
        GeneratedMessageLite.registerDefaultInstance(QueryGroupBlockedUserInfosRequest.class, queryGroupBlockedUserInfosRequest);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<QueryGroupBlockedUserInfosRequest, Builder> implements QueryGroupBlockedUserInfosRequestOrBuilder {
        private Builder() {
            super(QueryGroupBlockedUserInfosRequest.DEFAULT_INSTANCE);
        }

        @Override
        public long getGroupId() {
            return ((QueryGroupBlockedUserInfosRequest) this.instance).getGroupId();
        }

        public Builder setGroupId(long groupId) {
            copyOnWrite();
            ((QueryGroupBlockedUserInfosRequest) this.instance).setGroupId(groupId);
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            ((QueryGroupBlockedUserInfosRequest) this.instance).clearGroupId();
            return this;
        }

        @Override
        public boolean hasLastUpdatedDate() {
            return ((QueryGroupBlockedUserInfosRequest) this.instance).hasLastUpdatedDate();
        }

        @Override
        public long getLastUpdatedDate() {
            return ((QueryGroupBlockedUserInfosRequest) this.instance).getLastUpdatedDate();
        }

        public Builder setLastUpdatedDate(long lastUpdatedDate) {
            copyOnWrite();
            ((QueryGroupBlockedUserInfosRequest) this.instance).setLastUpdatedDate(lastUpdatedDate);
            return this;
        }

        public Builder clearLastUpdatedDate() {
            copyOnWrite();
            ((QueryGroupBlockedUserInfosRequest) this.instance).clearLastUpdatedDate();
            return this;
        }
    }
}
