package im.turms.client.model.proto.request.user.relationship;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CreateTwoRelationshipRequest extends GeneratedMessageLite<
    CreateTwoRelationshipRequest, CreateTwoRelationshipRequest.Builder> implements
    CreateTwoRelationshipRequestOrBuilder {
    private static final CreateTwoRelationshipRequest DEFAULT_INSTANCE;
    public static final int PN_FIELD_NUMBER = 2;
    public static final int RELATED_USER_ID_FIELD_NUMBER = 1;
    public static final int SOURCE_ID_FIELD_NUMBER = 3;
    private static volatile Parser<CreateTwoRelationshipRequest> PARSER;
    private String pn_;
    private long relatedUserId_;
    private String sourceId_;

    static {
        CreateTwoRelationshipRequest defaultInstance = new CreateTwoRelationshipRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            CreateTwoRelationshipRequest.class,
            defaultInstance
        );
    }

    private CreateTwoRelationshipRequest() {
        this.pn_ = "";
        this.sourceId_ = "";
    }

    public static CreateTwoRelationshipRequest.Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateTwoRelationshipRequest parseDelimitedFrom(InputStream in)
        throws IOException {
        return (CreateTwoRelationshipRequest) GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE,
            in
        );
    }

    public static CreateTwoRelationshipRequest parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setPn(String value) {
        value.getClass();
        this.pn_ = value;
    }

    private void setPnBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.pn_ = value.toStringUtf8();
    }

    private void setSourceId(String value) {
        value.getClass();
        this.sourceId_ = value;
    }

    private void setSourceIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sourceId_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateTwoRelationshipRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "relatedUserId_",
                    "pn_",
                    "sourceId_"
                };
                // Encoded schema: field numbers and types for the fields listed above
                String info = "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0002\u0002Ȉ\u0003Ȉ";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }

            case GET_PARSER: {
                Parser<CreateTwoRelationshipRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateTwoRelationshipRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            default:
                throw new UnsupportedOperationException();
        }

    }

    public static CreateTwoRelationshipRequest.Builder newBuilder(CreateTwoRelationshipRequest msg) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(msg);
    }

    public static CreateTwoRelationshipRequest parseDelimitedFrom(
        InputStream in,
        ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateTwoRelationshipRequest) GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE,
            in,
            extensionRegistry
        );
    }

    public static CreateTwoRelationshipRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateTwoRelationshipRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateTwoRelationshipRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateTwoRelationshipRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateTwoRelationshipRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateTwoRelationshipRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateTwoRelationshipRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateTwoRelationshipRequest parseFrom(CodedInputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateTwoRelationshipRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearPn() {
        this.pn_ = getDefaultInstance().getPn();
    }

    private void clearRelatedUserId() {
        this.relatedUserId_ = 0L;
    }

    private void clearSourceId() {
        this.sourceId_ = getDefaultInstance().getSourceId();
    }

    public static CreateTwoRelationshipRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CreateTwoRelationshipRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRelatedUserId(long value) {
        this.relatedUserId_ = value;
    }

    public String getPn() {
        return this.pn_;
    }

    public ByteString getPnBytes() {
        return ByteString.copyFromUtf8(this.pn_);
    }

    public long getRelatedUserId() {
        return this.relatedUserId_;
    }

    public String getSourceId() {
        return this.sourceId_;
    }

    public ByteString getSourceIdBytes() {
        return ByteString.copyFromUtf8(this.sourceId_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CreateTwoRelationshipRequest, Builder> implements
        CreateTwoRelationshipRequestOrBuilder {
        public Builder clearPn() {
            this.copyOnWrite();
            ((CreateTwoRelationshipRequest) this.instance).clearPn();
            return this;
        }

        public Builder clearRelatedUserId() {
            this.copyOnWrite();
            ((CreateTwoRelationshipRequest) this.instance).clearRelatedUserId();
            return this;
        }

        public Builder clearSourceId() {
            this.copyOnWrite();
            ((CreateTwoRelationshipRequest) this.instance).clearSourceId();
            return this;
        }

        public String getPn() {
            return ((CreateTwoRelationshipRequest) this.instance).getPn();
        }

        public ByteString getPnBytes() {
            return ((CreateTwoRelationshipRequest) this.instance).getPnBytes();
        }

        public long getRelatedUserId() {
            return ((CreateTwoRelationshipRequest) this.instance).getRelatedUserId();
        }

        public String getSourceId() {
            return ((CreateTwoRelationshipRequest) this.instance).getSourceId();
        }

        public ByteString getSourceIdBytes() {
            return ((CreateTwoRelationshipRequest) this.instance).getSourceIdBytes();
        }

        public Builder setPn(String value) {
            this.copyOnWrite();
            ((CreateTwoRelationshipRequest) this.instance).setPn(value);
            return this;
        }

        public Builder setPnBytes(ByteString value) {
            this.copyOnWrite();
            ((CreateTwoRelationshipRequest) this.instance).setPnBytes(value);
            return this;
        }

        public Builder setRelatedUserId(long value) {
            this.copyOnWrite();
            ((CreateTwoRelationshipRequest) this.instance).setRelatedUserId(value);
            return this;
        }

        public Builder setSourceId(String value) {
            this.copyOnWrite();
            ((CreateTwoRelationshipRequest) this.instance).setSourceId(value);
            return this;
        }

        public Builder setSourceIdBytes(ByteString value) {
            this.copyOnWrite();
            ((CreateTwoRelationshipRequest) this.instance).setSourceIdBytes(value);
            return this;
        }

        private Builder() {
            super(CreateTwoRelationshipRequest.DEFAULT_INSTANCE);
        }
    }
}
