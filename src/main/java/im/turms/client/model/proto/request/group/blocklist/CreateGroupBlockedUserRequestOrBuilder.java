package im.turms.client.model.proto.request.group.blocklist;

// The interface that protoc (lite) generates beside CreateGroupBlockedUserRequest, written from that class.

public interface CreateGroupBlockedUserRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  long getGroupId();
  long getUserId();
}
