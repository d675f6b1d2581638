package im.turms.client.model.proto.request.user.relationship;

// The interface that protoc (lite) generates beside QueryRelatedUserIdsRequest, written from that class.

public interface QueryRelatedUserIdsRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  boolean hasBlocked();
  boolean getBlocked();
  boolean hasGroupIndex();
  int getGroupIndex();
  boolean hasLastUpdatedDate();
  long getLastUpdatedDate();
}
