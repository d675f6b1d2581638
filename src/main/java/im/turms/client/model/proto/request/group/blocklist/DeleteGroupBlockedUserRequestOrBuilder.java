package im.turms.client.model.proto.request.group.blocklist;

// The interface that protoc (lite) generates beside DeleteGroupBlockedUserRequest, written from that class.

public interface DeleteGroupBlockedUserRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  long getGroupId();
  long getUserId();
}
