package im.turms.client.model.proto.request.user.relationship;

// The interface that protoc (lite) generates beside QueryFriendRequestsRequest, written from that class.

public interface QueryFriendRequestsRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  boolean getAreSentByMe();
  boolean hasLastUpdatedDate();
  long getLastUpdatedDate();
}
