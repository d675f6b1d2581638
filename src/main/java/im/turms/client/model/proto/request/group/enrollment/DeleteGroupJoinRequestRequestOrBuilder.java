package im.turms.client.model.proto.request.group.enrollment;

// The interface that protoc (lite) generates beside DeleteGroupJoinRequestRequest, written from that class.

public interface DeleteGroupJoinRequestRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  long getRequestId();
}
