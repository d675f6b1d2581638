package im.turms.client.model.proto.request.group.enrollment;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeleteGroupJoinQuestionRequest extends GeneratedMessageLite<DeleteGroupJoinQuestionRequest, DeleteGroupJoinQuestionRequest.Builder> implements DeleteGroupJoinQuestionRequestOrBuilder {
   private static volatile Parser<DeleteGroupJoinQuestionRequest> PARSER;

   /**
    * Field number of questionId.
    */
   public static final int QUESTION_ID_FIELD_NUMBER = 1;

   private static final DeleteGroupJoinQuestionRequest DEFAULT_INSTANCE = new DeleteGroupJoinQuestionRequest();

   private long questionId_;

   static {
      GeneratedMessageLite.registerDefaultInstance(DeleteGroupJoinQuestionRequest.class, DEFAULT_INSTANCE);
   }

   private DeleteGroupJoinQuestionRequest() {
   }

   private void clearQuestionId() {
      this.questionId_ = 0L;
   }

   public static DeleteGroupJoinQuestionRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DeleteGroupJoinQuestionRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeleteGroupJoinQuestionRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DeleteGroupJoinQuestionRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeleteGroupJoinQuestionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DeleteGroupJoinQuestionRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeleteGroupJoinQuestionRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DeleteGroupJoinQuestionRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DeleteGroupJoinQuestionRequest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DeleteGroupJoinQuestionRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DeleteGroupJoinQuestionRequest parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static DeleteGroupJoinQuestionRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DeleteGroupJoinQuestionRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<DeleteGroupJoinQuestionRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setQuestionId(long value) {
      this.questionId_ = value;
   }

   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new DeleteGroupJoinQuestionRequest();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"questionId_"};
         String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the parser with double-checked locking
         Parser<DeleteGroupJoinQuestionRequest> parser = PARSER;
         if (parser == null) {
            synchronized(DeleteGroupJoinQuestionRequest.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      case NEW_BUILDER:
         return new Builder();
      default:
         throw new UnsupportedOperationException();
      }
   }

   public long getQuestionId() {
      return this.questionId_;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(DeleteGroupJoinQuestionRequest prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<DeleteGroupJoinQuestionRequest, Builder> implements DeleteGroupJoinQuestionRequestOrBuilder {
      public Builder clearQuestionId() {
         this.copyOnWrite();
         ((DeleteGroupJoinQuestionRequest)this.instance).clearQuestionId();
         return this;
      }

      public long getQuestionId() {
         return ((DeleteGroupJoinQuestionRequest)this.instance).getQuestionId();
      }

      public Builder setQuestionId(long value) {
         this.copyOnWrite();
         ((DeleteGroupJoinQuestionRequest)this.instance).setQuestionId(value);
         return this;
      }

      private Builder() {
         super(DeleteGroupJoinQuestionRequest.DEFAULT_INSTANCE);
      }
   }
}
