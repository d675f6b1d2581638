package im.turms.client.model.proto.request.group.blocklist;

// The interface that protoc (lite) generates beside QueryGroupBlockedUserIdsRequest, written from that class.

public interface QueryGroupBlockedUserIdsRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  long getGroupId();
  long getLastUpdatedDate();
  boolean hasLastUpdatedDate();
}
