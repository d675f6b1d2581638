package im.turms.client.model.proto.request.group.enrollment;

// The interface that protoc (lite) generates beside DeleteGroupJoinQuestionRequest, written from that class.

public interface DeleteGroupJoinQuestionRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  long getQuestionId();
}
