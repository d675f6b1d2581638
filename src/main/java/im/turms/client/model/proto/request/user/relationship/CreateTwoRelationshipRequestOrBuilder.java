package im.turms.client.model.proto.request.user.relationship;

// The interface that protoc (lite) generates beside CreateTwoRelationshipRequest, written from that class.
import com.google.protobuf.ByteString;

public interface CreateTwoRelationshipRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  String getPn();
  ByteString getPnBytes();
  long getRelatedUserId();
  String getSourceId();
  ByteString getSourceIdBytes();
}
