package im.turms.client.model.proto.request.user;

// The interface that protoc (lite) generates beside DeleteSessionRequest, written from that class.

public interface DeleteSessionRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

}
