package im.turms.client.model.proto.request.message;

// The interface that protoc (lite) generates beside QueryMessagesLimitRequest, written from that class.
import java.util.List;

public interface QueryMessagesLimitRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  List<Long> getGroupIdsList();
  int getGroupIdsCount();
  long getGroupIds(int index);
  List<Long> getRelatedUserIdsList();
  int getRelatedUserIdsCount();
  long getRelatedUserIds(int index);
  int getLimit();
}
