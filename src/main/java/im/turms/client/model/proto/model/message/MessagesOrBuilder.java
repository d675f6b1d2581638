package im.turms.client.model.proto.model.message;

// The interface that protoc (lite) generates beside Messages, written from that class.
import java.util.List;

public interface MessagesOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  List<Message> getMessagesList();
  int getMessagesCount();
  Message getMessages(int index);
}
