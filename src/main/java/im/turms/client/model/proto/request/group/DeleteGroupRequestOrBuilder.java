package im.turms.client.model.proto.request.group;

// The interface that protoc (lite) generates beside DeleteGroupRequest, written from that class.

public interface DeleteGroupRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  long getGroupId();
}
