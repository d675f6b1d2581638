package im.turms.client.model.proto.model.common;

// The interface that protoc (lite) generates beside Int64Values, written from that class.
import java.util.List;
import com.google.protobuf.ByteString;

public interface Int64ValuesOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
  String getContent();
  ByteString getContentBytes();
  int getType();
  long getValues(int index);
  int getValuesCount();
  List<Long> getValuesList();
  boolean hasContent();
  boolean hasType();
}
