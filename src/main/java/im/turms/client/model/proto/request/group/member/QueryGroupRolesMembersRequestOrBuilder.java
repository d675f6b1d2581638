package im.turms.client.model.proto.request.group.member;

// The interface that protoc (lite) generates beside QueryGroupRolesMembersRequest, written from that class.

public interface QueryGroupRolesMembersRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  long getGroupId();
}
