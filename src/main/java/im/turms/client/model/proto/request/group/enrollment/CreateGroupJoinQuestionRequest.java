package im.turms.client.model.proto.request.group.enrollment;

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

public final class CreateGroupJoinQuestionRequest extends GeneratedMessageLite<CreateGroupJoinQuestionRequest, CreateGroupJoinQuestionRequest.Builder> implements CreateGroupJoinQuestionRequestOrBuilder {
    public static final int ANSWERS_FIELD_NUMBER = 3;
    private static final CreateGroupJoinQuestionRequest DEFAULT_INSTANCE = new CreateGroupJoinQuestionRequest();
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    private static volatile Parser<CreateGroupJoinQuestionRequest> PARSER = null;
    public static final int QUESTION_FIELD_NUMBER = 2;
    public static final int SCORE_FIELD_NUMBER = 4;

    private long groupId_;

    private String question_ = "";

    private Internal.ProtobufList<String> answers_ = emptyProtobufList();

    private int score_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CreateGroupJoinQuestionRequest.class, DEFAULT_INSTANCE);
    }

    private CreateGroupJoinQuestionRequest() {
    }

    private void setGroupId(long groupId) {
        this.groupId_ = groupId;
    }

    private void clearGroupId() {
        this.groupId_ = 0L;
    }

    private void setQuestion(String str) {
        str.getClass();
        this.question_ = str;
    }

    private void setQuestionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.question_ = byteString.toStringUtf8();
    }

    private void clearQuestion() {
        this.question_ = getDefaultInstance().getQuestion();
    }

    private void addAllAnswers(Iterable<String> iterable) {
        ensureAnswersIsMutable();
        AbstractMessageLite.addAll(iterable, this.answers_);
    }

    private void addAnswers(String str) {
        str.getClass();
        ensureAnswersIsMutable();
        this.answers_.add(str);
    }

    private void clearAnswers() {
        this.answers_ = emptyProtobufList();
    }

    private void setScore(int score) {
        this.score_ = score;
    }

    private void setAnswers(int i, String str) {
        str.getClass();
        ensureAnswersIsMutable();
        this.answers_.set(i, str);
    }

    // Replaces a shared immutable list with a private mutable copy before writing.
    private void ensureAnswersIsMutable() {
        Internal.ProtobufList<String> protobufList = this.answers_;
        if (!protobufList.isModifiable()) {
            this.answers_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void addAnswersBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureAnswersIsMutable();
        this.answers_.add(byteString.toStringUtf8());
    }

    private void clearScore() {
        this.score_ = 0;
    }

    public static CreateGroupJoinQuestionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CreateGroupJoinQuestionRequest createGroupJoinQuestionRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(createGroupJoinQuestionRequest);
    }

    public static CreateGroupJoinQuestionRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CreateGroupJoinQuestionRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static CreateGroupJoinQuestionRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CreateGroupJoinQuestionRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static CreateGroupJoinQuestionRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CreateGroupJoinQuestionRequest parseFrom(ByteString byteString, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public static CreateGroupJoinQuestionRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CreateGroupJoinQuestionRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, registry);
    }

    public static CreateGroupJoinQuestionRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CreateGroupJoinQuestionRequest parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static CreateGroupJoinQuestionRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static CreateGroupJoinQuestionRequest parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static Parser<CreateGroupJoinQuestionRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateGroupJoinQuestionRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"groupId_", "question_", "answers_", "score_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\u0002\u0002\u0208\u0003\u021a\u0004\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CreateGroupJoinQuestionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateGroupJoinQuestionRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // im.turms.client.model.proto.request.group.enrollment.CreateGroupJoinQuestionRequestOrBuilder
    public String getAnswers(int i) {
        return this.answers_.get(i);
    }

    @Override // im.turms.client.model.proto.request.group.enrollment.CreateGroupJoinQuestionRequestOrBuilder
    public ByteString getAnswersBytes(int i) {
        return ByteString.copyFromUtf8(this.answers_.get(i));
    }

    @Override // im.turms.client.model.proto.request.group.enrollment.CreateGroupJoinQuestionRequestOrBuilder
    public int getAnswersCount() {
        return this.answers_.size();
    }

    @Override // im.turms.client.model.proto.request.group.enrollment.CreateGroupJoinQuestionRequestOrBuilder
    public List<String> getAnswersList() {
        return this.answers_;
    }

    @Override // im.turms.client.model.proto.request.group.enrollment.CreateGroupJoinQuestionRequestOrBuilder
    public long getGroupId() {
        return this.groupId_;
    }

    @Override // im.turms.client.model.proto.request.group.enrollment.CreateGroupJoinQuestionRequestOrBuilder
    public String getQuestion() {
        return this.question_;
    }

    @Override // im.turms.client.model.proto.request.group.enrollment.CreateGroupJoinQuestionRequestOrBuilder
    public ByteString getQuestionBytes() {
        return ByteString.copyFromUtf8(this.question_);
    }

    @Override // im.turms.client.model.proto.request.group.enrollment.CreateGroupJoinQuestionRequestOrBuilder
    public int getScore() {
        return this.score_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CreateGroupJoinQuestionRequest, Builder> implements CreateGroupJoinQuestionRequestOrBuilder {
        private Builder() {
            super(CreateGroupJoinQuestionRequest.DEFAULT_INSTANCE);
        }

        public Builder addAllAnswers(Iterable<String> iterable) {
            copyOnWrite();
            ((CreateGroupJoinQuestionRequest) instance).addAllAnswers(iterable);
            return this;
        }

        public Builder addAnswers(String str) {
            copyOnWrite();
            ((CreateGroupJoinQuestionRequest) instance).addAnswers(str);
            return this;
        }

        public Builder addAnswersBytes(ByteString byteString) {
            copyOnWrite();
            ((CreateGroupJoinQuestionRequest) instance).addAnswersBytes(byteString);
            return this;
        }

        public Builder clearAnswers() {
            copyOnWrite();
            ((CreateGroupJoinQuestionRequest) instance).clearAnswers();
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            ((CreateGroupJoinQuestionRequest) instance).clearGroupId();
            return this;
        }

        public Builder clearQuestion() {
            copyOnWrite();
            ((CreateGroupJoinQuestionRequest) instance).clearQuestion();
            return this;
        }

        public Builder clearScore() {
            copyOnWrite();
            ((CreateGroupJoinQuestionRequest) instance).clearScore();
            return this;
        }

        @Override // im.turms.client.model.proto.request.group.enrollment.CreateGroupJoinQuestionRequestOrBuilder
        public List<String> getAnswersList() {
            return Collections.unmodifiableList(((CreateGroupJoinQuestionRequest) instance).getAnswersList());
        }

        public Builder setAnswers(int i, String str) {
            copyOnWrite();
            ((CreateGroupJoinQuestionRequest) instance).setAnswers(i, str);
            return this;
        }

        public Builder setGroupId(long groupId) {
            copyOnWrite();
            ((CreateGroupJoinQuestionRequest) instance).setGroupId(groupId);
            return this;
        }

        public Builder setQuestion(String str) {
            copyOnWrite();
            ((CreateGroupJoinQuestionRequest) instance).setQuestion(str);
            return this;
        }

        public Builder setQuestionBytes(ByteString byteString) {
            copyOnWrite();
            ((CreateGroupJoinQuestionRequest) instance).setQuestionBytes(byteString);
            return this;
        }

        public Builder setScore(int score) {
            copyOnWrite();
            ((CreateGroupJoinQuestionRequest) instance).setScore(score);
            return this;
        }

        @Override // im.turms.client.model.proto.request.group.enrollment.CreateGroupJoinQuestionRequestOrBuilder
        public String getAnswers(int i) {
            return instance.getAnswers(i);
        }

        @Override // im.turms.client.model.proto.request.group.enrollment.CreateGroupJoinQuestionRequestOrBuilder
        public ByteString getAnswersBytes(int i) {
            return instance.getAnswersBytes(i);
        }

        @Override // im.turms.client.model.proto.request.group.enrollment.CreateGroupJoinQuestionRequestOrBuilder
        public int getAnswersCount() {
            return instance.getAnswersCount();
        }

        @Override // im.turms.client.model.proto.request.group.enrollment.CreateGroupJoinQuestionRequestOrBuilder
        public long getGroupId() {
            return instance.getGroupId();
        }

        @Override // im.turms.client.model.proto.request.group.enrollment.CreateGroupJoinQuestionRequestOrBuilder
        public String getQuestion() {
            return instance.getQuestion();
        }

        @Override // im.turms.client.model.proto.request.group.enrollment.CreateGroupJoinQuestionRequestOrBuilder
        public ByteString getQuestionBytes() {
            return instance.getQuestionBytes();
        }

        @Override // im.turms.client.model.proto.request.group.enrollment.CreateGroupJoinQuestionRequestOrBuilder
        public int getScore() {
            return instance.getScore();
        }
    }
}
