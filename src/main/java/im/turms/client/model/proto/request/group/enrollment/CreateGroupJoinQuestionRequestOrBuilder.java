package im.turms.client.model.proto.request.group.enrollment;

// The interface that protoc (lite) generates beside CreateGroupJoinQuestionRequest, written from that class.
import java.util.List;
import com.google.protobuf.ByteString;

public interface CreateGroupJoinQuestionRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  String getAnswers(int i);
  ByteString getAnswersBytes(int i);
  int getAnswersCount();
  List<String> getAnswersList();
  long getGroupId();
  String getQuestion();
  ByteString getQuestionBytes();
  int getScore();
}
