package im.turms.client.model.proto.request.group;

// The interface that protoc (lite) generates beside QueryJoinedGroupIdsRequest, written from that class.

public interface QueryJoinedGroupIdsRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  boolean hasLastUpdatedDate();
  long getLastUpdatedDate();
}
