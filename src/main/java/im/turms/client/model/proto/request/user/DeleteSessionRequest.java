/*
 * Defines a protobuf-lite message type with no fields, plus its builder and parsing entry points.
 * Every parse method hands the shared DEFAULT_INSTANCE to GeneratedMessageLite as a template, and
 * the runtime calls back into dynamicMethod to create instances, builders, message info and the
 * parser. The only shared state is DEFAULT_INSTANCE, set and registered in the static initializer,
 * and PARSER, which is created lazily the first time the runtime asks for it.
 */
package im.turms.client.model.proto.request.user;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeleteSessionRequest extends GeneratedMessageLite<DeleteSessionRequest, DeleteSessionRequest.Builder> implements DeleteSessionRequestOrBuilder {
    /**
     * Private so that new instances are created only by the static initializer and by the
     * NEW_MUTABLE_INSTANCE case of dynamicMethod.
     */
    private DeleteSessionRequest() {
    }
    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the template to the library; malformed
     * bytes raise InvalidProtocolBufferException rather than returning a partial message.
     */
    public static DeleteSessionRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * Same as the plain overload, but extensions are resolved against the given registry.
     */
    public static DeleteSessionRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteSessionRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteSessionRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteSessionRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteSessionRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream up to its end, so the stream must carry exactly one message; read failures
     * surface as IOException.
     */
    public static DeleteSessionRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteSessionRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can share
     * one stream; if the stream is already at its end, null is returned instead of a message.
     */
    public static DeleteSessionRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteSessionRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeleteSessionRequest parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteSessionRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * The prototype's contents are copied into the new builder's starting state.
     */
    public static Builder newBuilder(DeleteSessionRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Callback through which the protobuf-lite runtime asks for type-specific objects; each
     * MethodToInvoke case returns one of them.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeleteSessionRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // The message has no fields
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile field is read once without the lock, then
                // read again under the class lock, so at most one parser is built and published
                // even with concurrent first calls.
                Parser<DeleteSessionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteSessionRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DeleteSessionRequest>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }


                return parser;
            }
            // Reports the message as already initialized (1), because a message with no fields has
            // no required fields to check.
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            // There is no memo to store, so this request is ignored.
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any MethodToInvoke value not handled above ends here.
        throw new UnsupportedOperationException();
    }


    private static final DeleteSessionRequest DEFAULT_INSTANCE;

    static {
        // The instance must be registered before any parse or builder call, since all of those use
        // DEFAULT_INSTANCE as their template.
        DEFAULT_INSTANCE = new DeleteSessionRequest();
        GeneratedMessageLite.registerDefaultInstance(
                DeleteSessionRequest.class, DEFAULT_INSTANCE);
    }
    public static DeleteSessionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that a parser assigned under the lock is fully visible to threads that read it
     * without the lock.
     */
    private static volatile com.google.protobuf.Parser<DeleteSessionRequest> PARSER;

    public static com.google.protobuf.Parser<DeleteSessionRequest> parser() {
        // getParserForType goes back through dynamicMethod's GET_PARSER case, so this returns the
        // same lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<DeleteSessionRequest, Builder> implements
            DeleteSessionRequestOrBuilder {
        private Builder() {
            // The builder starts from the shared default instance rather than creating its own
            // empty message.
            super(DEFAULT_INSTANCE);
        }
    }

}
