package im.turms.client.model.proto.request.storage;

// The interface that protoc (lite) generates beside QuerySignedGetUrlRequest, written from that class.
import im.turms.client.model.proto.constant.ContentType;
import com.google.protobuf.ByteString;

public interface QuerySignedGetUrlRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  ContentType getContentType();
  int getContentTypeValue();
  long getKeyNum();
  String getKeyStr();
  ByteString getKeyStrBytes();
  boolean hasKeyNum();
  boolean hasKeyStr();
}
