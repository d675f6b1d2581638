package im.turms.client.model.proto.request.user;

// The interface that protoc (lite) generates beside QueryUserProfileRequest, written from that class.

public interface QueryUserProfileRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  long getUserId();
  boolean hasLastUpdatedDate();
  long getLastUpdatedDate();
}
