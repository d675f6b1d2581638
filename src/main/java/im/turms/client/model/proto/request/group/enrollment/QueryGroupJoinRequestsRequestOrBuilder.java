package im.turms.client.model.proto.request.group.enrollment;

// The interface that protoc (lite) generates beside QueryGroupJoinRequestsRequest, written from that class.

public interface QueryGroupJoinRequestsRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  boolean hasGroupId();
  long getGroupId();
  boolean hasLastUpdatedDate();
  long getLastUpdatedDate();
}
