package im.turms.client.model.proto.request.user;

// The interface that protoc (lite) generates beside QueryUserOnlineStatusesRequest, written from that class.
import java.util.List;

public interface QueryUserOnlineStatusesRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  List<Long> getUserIdsList();
  int getUserIdsCount();
  long getUserIds(int index);
}
