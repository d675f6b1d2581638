package im.turms.client.model.proto.request.storage;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import im.turms.client.model.proto.constant.ContentType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class QuerySignedGetUrlRequest extends GeneratedMessageLite<QuerySignedGetUrlRequest, QuerySignedGetUrlRequest.Builder> implements QuerySignedGetUrlRequestOrBuilder {
    public static final int CONTENT_TYPE_FIELD_NUMBER = 1;
    public static final int KEY_NUM_FIELD_NUMBER = 3;
    public static final int KEY_STR_FIELD_NUMBER = 2;
    private static final QuerySignedGetUrlRequest DEFAULT_INSTANCE;
    private static volatile Parser<QuerySignedGetUrlRequest> PARSER;
    private int bitField0_;
    private int contentType_;
    private long keyNum_;
    private String keyStr_ = "";

    static {
        QuerySignedGetUrlRequest defaultInstance = new QuerySignedGetUrlRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(QuerySignedGetUrlRequest.class, defaultInstance);
    }

    private QuerySignedGetUrlRequest() {
    }

    private void clearKeyNum() {
        this.bitField0_ &= -3;
        this.keyNum_ = 0L;
    }

    private void clearKeyStr() {
        this.bitField0_ &= -2;
        this.keyStr_ = getDefaultInstance().getKeyStr();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static QuerySignedGetUrlRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QuerySignedGetUrlRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setKeyNum(long value) {
        this.bitField0_ |= 2;
        this.keyNum_ = value;
    }

    private void setKeyStr(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.keyStr_ = value;
    }

    private void setKeyStrBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.keyStr_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Parser<QuerySignedGetUrlRequest> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QuerySignedGetUrlRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "contentType_", "keyStr_", "keyNum_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u1208\u0000\u0003\u1002\u0001", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<QuerySignedGetUrlRequest> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (QuerySignedGetUrlRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    @Override // im.turms.client.model.proto.request.storage.QuerySignedGetUrlRequestOrBuilder
    public ContentType getContentType() {
        ContentType forNumber = ContentType.forNumber(this.contentType_);
        return forNumber == null ? ContentType.UNRECOGNIZED : forNumber;
    }

    @Override // im.turms.client.model.proto.request.storage.QuerySignedGetUrlRequestOrBuilder
    public int getContentTypeValue() {
        return this.contentType_;
    }

    @Override // im.turms.client.model.proto.request.storage.QuerySignedGetUrlRequestOrBuilder
    public long getKeyNum() {
        return this.keyNum_;
    }

    @Override // im.turms.client.model.proto.request.storage.QuerySignedGetUrlRequestOrBuilder
    public String getKeyStr() {
        return this.keyStr_;
    }

    @Override // im.turms.client.model.proto.request.storage.QuerySignedGetUrlRequestOrBuilder
    public ByteString getKeyStrBytes() {
        return ByteString.copyFromUtf8(this.keyStr_);
    }

    @Override // im.turms.client.model.proto.request.storage.QuerySignedGetUrlRequestOrBuilder
    public boolean hasKeyNum() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // im.turms.client.model.proto.request.storage.QuerySignedGetUrlRequestOrBuilder
    public boolean hasKeyStr() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<QuerySignedGetUrlRequest, Builder> implements QuerySignedGetUrlRequestOrBuilder {
        private Builder() {
            super(QuerySignedGetUrlRequest.DEFAULT_INSTANCE);
        }

        public Builder clearContentType() {
            copyOnWrite();
            ((QuerySignedGetUrlRequest) this.instance).clearContentType();
            return this;
        }

        public Builder clearKeyNum() {
            copyOnWrite();
            ((QuerySignedGetUrlRequest) this.instance).clearKeyNum();
            return this;
        }

        public Builder clearKeyStr() {
            copyOnWrite();
            ((QuerySignedGetUrlRequest) this.instance).clearKeyStr();
            return this;
        }

        @Override // im.turms.client.model.proto.request.storage.QuerySignedGetUrlRequestOrBuilder
        public ContentType getContentType() {
            return ((QuerySignedGetUrlRequest) this.instance).getContentType();
        }

        @Override // im.turms.client.model.proto.request.storage.QuerySignedGetUrlRequestOrBuilder
        public int getContentTypeValue() {
            return ((QuerySignedGetUrlRequest) this.instance).getContentTypeValue();
        }

        @Override // im.turms.client.model.proto.request.storage.QuerySignedGetUrlRequestOrBuilder
        public long getKeyNum() {
            return ((QuerySignedGetUrlRequest) this.instance).getKeyNum();
        }

        @Override // im.turms.client.model.proto.request.storage.QuerySignedGetUrlRequestOrBuilder
        public String getKeyStr() {
            return ((QuerySignedGetUrlRequest) this.instance).getKeyStr();
        }

        @Override // im.turms.client.model.proto.request.storage.QuerySignedGetUrlRequestOrBuilder
        public ByteString getKeyStrBytes() {
            return ((QuerySignedGetUrlRequest) this.instance).getKeyStrBytes();
        }

        @Override // im.turms.client.model.proto.request.storage.QuerySignedGetUrlRequestOrBuilder
        public boolean hasKeyNum() {
            return ((QuerySignedGetUrlRequest) this.instance).hasKeyNum();
        }

        @Override // im.turms.client.model.proto.request.storage.QuerySignedGetUrlRequestOrBuilder
        public boolean hasKeyStr() {
            return ((QuerySignedGetUrlRequest) this.instance).hasKeyStr();
        }

        public Builder setContentType(ContentType value) {
            copyOnWrite();
            ((QuerySignedGetUrlRequest) this.instance).setContentType(value);
            return this;
        }

        public Builder setContentTypeValue(int value) {
            copyOnWrite();
            ((QuerySignedGetUrlRequest) this.instance).setContentTypeValue(value);
            return this;
        }

        public Builder setKeyNum(long value) {
            copyOnWrite();
            ((QuerySignedGetUrlRequest) this.instance).setKeyNum(value);
            return this;
        }

        public Builder setKeyStr(String value) {
            copyOnWrite();
            ((QuerySignedGetUrlRequest) this.instance).setKeyStr(value);
            return this;
        }

        public Builder setKeyStrBytes(ByteString value) {
            copyOnWrite();
            ((QuerySignedGetUrlRequest) this.instance).setKeyStrBytes(value);
            return this;
        }
    }

    private void clearContentType() {
        this.contentType_ = 0;
    }

    public static Builder newBuilder(QuerySignedGetUrlRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static QuerySignedGetUrlRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QuerySignedGetUrlRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QuerySignedGetUrlRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QuerySignedGetUrlRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QuerySignedGetUrlRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QuerySignedGetUrlRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QuerySignedGetUrlRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QuerySignedGetUrlRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QuerySignedGetUrlRequest parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QuerySignedGetUrlRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QuerySignedGetUrlRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QuerySignedGetUrlRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContentType(ContentType value) {
        this.contentType_ = value.getNumber();
    }

    private void setContentTypeValue(int value) {
        this.contentType_ = value;
    }
}
