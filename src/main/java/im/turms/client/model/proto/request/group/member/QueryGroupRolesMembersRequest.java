package im.turms.client.model.proto.request.group.member;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class QueryGroupRolesMembersRequest
  extends GeneratedMessageLite<QueryGroupRolesMembersRequest, QueryGroupRolesMembersRequest.Builder>
  implements QueryGroupRolesMembersRequestOrBuilder {
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private static final QueryGroupRolesMembersRequest DEFAULT_INSTANCE;
    private static volatile Parser<QueryGroupRolesMembersRequest> PARSER;
    private long groupId_;

    static {
        DEFAULT_INSTANCE = new QueryGroupRolesMembersRequest();
        GeneratedMessageLite.registerDefaultInstance(QueryGroupRolesMembersRequest.class, DEFAULT_INSTANCE);
    }

    private QueryGroupRolesMembersRequest() {
    }

    public static QueryGroupRolesMembersRequest parseFrom(
      final ByteBuffer data)
      throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static QueryGroupRolesMembersRequest parseFrom(
      final ByteBuffer data,
      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryGroupRolesMembersRequest parseFrom(
      final ByteString data)
      throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static QueryGroupRolesMembersRequest parseFrom(
      final ByteString data,
      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryGroupRolesMembersRequest parseFrom(final byte[] data)
      throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static QueryGroupRolesMembersRequest parseFrom(
      final byte[] data,
      final ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryGroupRolesMembersRequest parseFrom(final InputStream input)
      throws IOException {
        return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static QueryGroupRolesMembersRequest parseFrom(
      final InputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
        return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryGroupRolesMembersRequest parseDelimitedFrom(final InputStream input)
      throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryGroupRolesMembersRequest parseDelimitedFrom(
      final InputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryGroupRolesMembersRequest parseFrom(final CodedInputStream input)
      throws IOException {
        return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static QueryGroupRolesMembersRequest parseFrom(
      final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
        return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(final QueryGroupRolesMembersRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void clearGroupId() {

        groupId_ = 0L;
    }

    public static QueryGroupRolesMembersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueryGroupRolesMembersRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGroupId(final long value) {

        groupId_ = value;
    }

    @java.lang.Override
    public long getGroupId() {
        return groupId_;
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
      final MethodToInvoke method,
      final Object arg0,
      final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QueryGroupRolesMembersRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[]{
                  "groupId_",
                };
                final String info =
                  "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<QueryGroupRolesMembersRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryGroupRolesMembersRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                              new GeneratedMessageLite.DefaultInstanceBasedParser<QueryGroupRolesMembersRequest>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<QueryGroupRolesMembersRequest, Builder>
      implements QueryGroupRolesMembersRequestOrBuilder {
        // Construct using im.turms.client.model.proto.request.group.member.QueryGroupRolesMembersRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public long getGroupId() {
            return instance.getGroupId();
        }

        public Builder clearGroupId() {
            copyOnWrite();
            instance.clearGroupId();
            return this;
        }

        public Builder setQueryGroupRolesMembersRequest(final Object value) {
            return this;
        }

        public Builder setGroupId(final long value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }
    }
}
