package im.turms.client.model.proto.request.group.blocklist;

// The interface that protoc (lite) generates beside QueryGroupBlockedUserInfosRequest, written from that class.

public interface QueryGroupBlockedUserInfosRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  long getGroupId();
  boolean hasLastUpdatedDate();
  long getLastUpdatedDate();
}
