package im.turms.client.model.proto.model.common;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Int64Values extends GeneratedMessageLite<Int64Values, Int64Values.Builder> implements Int64ValuesOrBuilder {
   public static final int VALUES_FIELD_NUMBER = 1;
   private Internal.LongList values_ = emptyLongList();
   private int valuesMemoizedSerializedSize = -1;
   public static final int TYPE_FIELD_NUMBER = 2;
   private int type_;
   public static final int CONTENT_FIELD_NUMBER = 3;
   private String content_ = "";
   private static final Int64Values DEFAULT_INSTANCE = new Int64Values();
   private int bitField0_;
   private static volatile Parser<Int64Values> PARSER;

   static {
      GeneratedMessageLite.registerDefaultInstance(Int64Values.class, DEFAULT_INSTANCE);
   }

   private Int64Values() {
   }

   private void addAllValues(Iterable<? extends Long> values) {
      this.ensureValuesIsMutable();
      AbstractMessageLite.addAll(values, this.values_);
   }

   private void addValues(long value) {
      this.ensureValuesIsMutable();
      this.values_.addLong(value);
   }

   private void clearContent() {
      this.bitField0_ &= -3;
      this.content_ = getDefaultInstance().getContent();
   }

   private void clearType() {
      this.bitField0_ &= -2;
      this.type_ = 0;
   }

   private void clearValues() {
      this.values_ = emptyLongList();
   }

   private void ensureValuesIsMutable() {
      Internal.LongList values = this.values_;
      if (!values.isModifiable()) {
         this.values_ = mutableCopy(values);
      }

   }

   public static Int64Values getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Int64Values.Builder newBuilder() {
      return (Int64Values.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Int64Values.Builder newBuilder(Int64Values prototype) {
      return (Int64Values.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Int64Values parseDelimitedFrom(InputStream input) throws IOException {
      return (Int64Values)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Int64Values parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Int64Values)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Int64Values parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (Int64Values)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Int64Values parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Int64Values)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Int64Values parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (Int64Values)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Int64Values parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Int64Values)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Int64Values parseFrom(CodedInputStream input) throws IOException {
      return (Int64Values)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Int64Values parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Int64Values)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Int64Values parseFrom(InputStream input) throws IOException {
      return (Int64Values)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Int64Values parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Int64Values)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Int64Values parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (Int64Values)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Int64Values parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Int64Values)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<Int64Values> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setContent(String content) {
      content.getClass();
      this.bitField0_ |= 2;
      this.content_ = content;
   }

   private void setContentBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.content_ = bytes.toStringUtf8();
      this.bitField0_ |= 2;
   }

   private void setType(int type) {
      this.bitField0_ |= 1;
      this.type_ = type;
   }

   private void setValues(int index, long value) {
      this.ensureValuesIsMutable();
      this.values_.setLong(index, value);
   }

   public String getContent() {
      return this.content_;
   }

   public ByteString getContentBytes() {
      return ByteString.copyFromUtf8(this.content_);
   }

   public int getType() {
      return this.type_;
   }

   public long getValues(int index) {
      return this.values_.getLong(index);
   }

   public int getValuesCount() {
      return this.values_.size();
   }

   public List<Long> getValuesList() {
      return this.values_;
   }

   public boolean hasContent() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasType() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Int64Values();
      case NEW_BUILDER:
         return new Int64Values.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "values_", "type_", "content_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001%\u0002\u1004\u0000\u0003\u1208\u0001", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the parser with double-checked locking
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(Int64Values.class) {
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
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Int64Values, Int64Values.Builder> implements Int64ValuesOrBuilder {
      private Builder() {
         super(Int64Values.DEFAULT_INSTANCE);
      }

      public Int64Values.Builder addAllValues(Iterable<? extends Long> values) {
         this.copyOnWrite();
         ((Int64Values)this.instance).addAllValues(values);
         return this;
      }

      public Int64Values.Builder addValues(long value) {
         this.copyOnWrite();
         ((Int64Values)this.instance).addValues(value);
         return this;
      }

      public Int64Values.Builder clearContent() {
         this.copyOnWrite();
         ((Int64Values)this.instance).clearContent();
         return this;
      }

      public Int64Values.Builder clearType() {
         this.copyOnWrite();
         ((Int64Values)this.instance).clearType();
         return this;
      }

      public Int64Values.Builder clearValues() {
         this.copyOnWrite();
         ((Int64Values)this.instance).clearValues();
         return this;
      }

      public String getContent() {
         return ((Int64Values)this.instance).getContent();
      }

      public ByteString getContentBytes() {
         return ((Int64Values)this.instance).getContentBytes();
      }

      public int getType() {
         return ((Int64Values)this.instance).getType();
      }

      public long getValues(int index) {
         return ((Int64Values)this.instance).getValues(index);
      }

      public int getValuesCount() {
         return ((Int64Values)this.instance).getValuesCount();
      }

      public List<Long> getValuesList() {
         return Collections.unmodifiableList(((Int64Values)this.instance).getValuesList());
      }

      public boolean hasContent() {
         return ((Int64Values)this.instance).hasContent();
      }

      public boolean hasType() {
         return ((Int64Values)this.instance).hasType();
      }

      public Int64Values.Builder setContent(String content) {
         this.copyOnWrite();
         ((Int64Values)this.instance).setContent(content);
         return this;
      }

      public Int64Values.Builder setContentBytes(ByteString bytes) {
         this.copyOnWrite();
         ((Int64Values)this.instance).setContentBytes(bytes);
         return this;
      }

      public Int64Values.Builder setType(int type) {
         this.copyOnWrite();
         ((Int64Values)this.instance).setType(type);
         return this;
      }

      public Int64Values.Builder setValues(int index, long value) {
         this.copyOnWrite();
         ((Int64Values)this.instance).setValues(index, value);
         return this;
      }
   }
}
