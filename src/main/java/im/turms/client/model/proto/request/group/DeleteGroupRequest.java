package im.turms.client.model.proto.request.group;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

public final class DeleteGroupRequest extends GeneratedMessageLite<DeleteGroupRequest, DeleteGroupRequest.Builder> implements DeleteGroupRequestOrBuilder {
    private DeleteGroupRequest() {
    }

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

    public static DeleteGroupRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteGroupRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteGroupRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteGroupRequest.Builder newBuilder() {
        return (DeleteGroupRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeleteGroupRequest();
            }
            case NEW_BUILDER: {
                return new DeleteGroupRequest.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "groupId_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DeleteGroupRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteGroupRequest.class) {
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

    public static com.google.protobuf.Parser<DeleteGroupRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DeleteGroupRequest.Builder newBuilder(DeleteGroupRequest prototype) {
        return (DeleteGroupRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeleteGroupRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeleteGroupRequest parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteGroupRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteGroupRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteGroupRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteGroupRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteGroupRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteGroupRequest parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteGroupRequest parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteGroupRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private static final DeleteGroupRequest DEFAULT_INSTANCE;

    static {
        DeleteGroupRequest defaultInstance = new DeleteGroupRequest();

        DEFAULT_INSTANCE = defaultInstance;

        GeneratedMessageLite.registerDefaultInstance(
                DeleteGroupRequest.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<DeleteGroupRequest> PARSER;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<
            DeleteGroupRequest, DeleteGroupRequest.Builder> implements
            DeleteGroupRequestOrBuilder {

        private Builder() {
            super(DeleteGroupRequest.DEFAULT_INSTANCE);
        }

        @Override
        public long getGroupId() {
            return ((DeleteGroupRequest) instance).getGroupId();
        }

        public DeleteGroupRequest.Builder setGroupId(long value) {
            copyOnWrite();
            ((DeleteGroupRequest) instance).setGroupId(value);
            return this;
        }

        public DeleteGroupRequest.Builder clearGroupId() {
            copyOnWrite();
            ((DeleteGroupRequest) instance).clearGroupId();
            return this;
        }
    }
}
