package im.turms.client.model.proto.request.group;

// The interface that protoc (lite) generates beside QueryGroupRequest, written from that class.

public interface QueryGroupRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  long getGroupId();
  boolean hasLastUpdatedDate();
  long getLastUpdatedDate();
}
