/*
 * Runs a loopback-style TCP server that reads length-delimited TurmsRequest frames on one daemon
 * thread per connection. It answers each frame with a TurmsNotification that carries the same
 * request id and either OK with optional data or the code and reason of a Refused exception.
 * Requests from every connection pass through the one synchronized handle method, so users, rooms,
 * messages, relationships and read dates change only under the gateway's lock. The session map is
 * concurrent because Session.close removes entries outside that lock. A session must log in before
 * anything else is accepted, and each change is pushed to the other affected users' open sessions
 * as a relayed-request notification.
 */
package backend.turms;

import com.google.protobuf.ByteString;
import im.turms.client.model.ResponseStatusCode;
import im.turms.client.model.proto.constant.GroupMemberRole;
import im.turms.client.model.proto.constant.UserStatus;
import im.turms.client.model.proto.model.conversation.Conversations;
import im.turms.client.model.proto.model.conversation.PrivateConversation;
import im.turms.client.model.proto.model.group.Group;
import im.turms.client.model.proto.model.group.GroupMember;
import im.turms.client.model.proto.model.group.GroupMembersWithVersion;
import im.turms.client.model.proto.model.group.GroupsWithVersion;
import im.turms.client.model.proto.model.message.Message;
import im.turms.client.model.proto.model.message.Messages;
import im.turms.client.model.proto.model.user.UserInfo;
import im.turms.client.model.proto.model.user.UserInfosWithVersion;
import im.turms.client.model.proto.model.user.UserRelationship;
import im.turms.client.model.proto.model.user.UserRelationshipsWithVersion;
import im.turms.client.model.proto.notification.TurmsNotification;
import im.turms.client.model.proto.request.TurmsRequest;
import im.turms.client.model.proto.request.conversation.UpdateConversationRequest;
import im.turms.client.model.proto.request.conversation.UpdateTypingStatusRequest;
import im.turms.client.model.proto.request.group.UpdateGroupRequest;
import im.turms.client.model.proto.request.group.member.DeleteGroupMemberRequest;
import im.turms.client.model.proto.request.group.member.QueryGroupMembersRequest;
import im.turms.client.model.proto.request.group.member.UpdateGroupMemberRequest;
import im.turms.client.model.proto.request.message.CreateMessageRequest;
import im.turms.client.model.proto.request.message.QueryMessagesLimitRequest;
import im.turms.client.model.proto.request.message.QueryMessagesRequest;
import im.turms.client.model.proto.request.message.UpdateMessageRequest;
import im.turms.client.model.proto.request.user.relationship.CreateTwoRelationshipRequest;
import im.turms.client.model.proto.request.user.relationship.DeleteRelationshipRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Turms IM gateway on this machine: a TCP server speaking the client's frames (length-delimited
 * TurmsRequest in, TurmsNotification out). Users, groups (the chat rooms), members, blocklists, messages,
 * relationships and read dates are kept in memory; messages and other updates are relayed to the online sessions
 * they concern. A user is registered by its first login (the password it gives is kept and checked afterwards).
 */
public final class TurmsGateway implements AutoCloseable {

    static final class User { long id; String password; String name; String imgUrl; long registered; }
    static final class Member { long userId; GroupMemberRole role; long joinDate; long muteEndDate; }
    static final class Room {
        long id; String name; String intro = ""; String announcement = ""; long announcementDate; long ownerId;
        long creationDate; long muteEndDate; long lastUpdated;
        final Map<Long, Member> members = new LinkedHashMap<>();
        final Set<Long> blocked = new HashSet<>();
    }
    static final class Relation { long related; long established; String sourceId; }

    private final ServerSocket server;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<Long, Room> rooms = new LinkedHashMap<>();
    private final List<Message.Builder> messages = new ArrayList<>();
    private final Map<Long, Map<Long, Relation>> relations = new LinkedHashMap<>();
    private final Map<Long, Map<Long, Long>> readDates = new LinkedHashMap<>();
    private final Map<Long, Session> sessions = new ConcurrentHashMap<>();
    private long nextId = 1;

    public TurmsGateway(int port) throws IOException {
        this(InetAddress.getLoopbackAddress(), port);
    }

    /** On the given address (the one the hosts file gives the app's chat host). */
    public TurmsGateway(InetAddress address, int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(address, port));
        Thread t = new Thread(this::accept, "turms-gateway");
        t.setDaemon(true);
        t.start();
    }

    public int port() { return server.getLocalPort(); }

    /** A chat room, owned by the given user (who becomes its first member). */
    public synchronized long createRoom(String name, long ownerId) {
        Room room = new Room();
        room.id = nextId++;
        room.name = name;
        room.ownerId = ownerId;
        room.creationDate = room.lastUpdated = System.currentTimeMillis();
        rooms.put(room.id, room);
        addMember(room, ownerId, GroupMemberRole.OWNER);
        return room.id;
    }

    private void addMember(Room room, long userId, GroupMemberRole role) {
        Member m = new Member();
        m.userId = userId;
        m.role = role;
        m.joinDate = System.currentTimeMillis();
        room.members.put(userId, m);
        room.lastUpdated = m.joinDate;
    }

    @Override
    public void close() throws IOException {
        server.close();
        for (Session s : sessions.values()) s.close();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Session session = new Session(socket);
                Thread t = new Thread(session::run, "turms-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private final class Session {
        final Socket socket;
        final OutputStream out;
        Long userId;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        void run() {
            try {
                InputStream in = socket.getInputStream();
                while (true) {
                    TurmsRequest request = TurmsRequest.parseDelimitedFrom(in);
                    if (request == null) break;
                    if (request.getKindCase() == TurmsRequest.KindCase.KIND_NOT_SET) continue; // heartbeat
                    TurmsNotification.Builder response = TurmsNotification.newBuilder()
                            .setRequestId(request.getRequestId())
                            .setTimestamp(System.currentTimeMillis());
                    try {
                        TurmsNotification.Data data = handle(this, request);
                        response.setCode(ResponseStatusCode.OK);
                        if (data != null) response.setData(data);
                    } catch (Refused e) {
                        response.setCode(e.code).setReason(e.getMessage());
                    }
                    send(response.build());
                }
            } catch (IOException e) {
                // the client went away
            }
            close();
        }

        void send(TurmsNotification n) {
            try {
                synchronized (out) {
                    n.writeDelimitedTo(out);
                    out.flush();
                }
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            if (userId != null) sessions.remove(userId, this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    static final class Refused extends Exception {
        final int code;
        Refused(int code, String reason) { super(reason); this.code = code; }
    }

    private static TurmsNotification.Data none() { return null; }

    private synchronized TurmsNotification.Data handle(Session s, TurmsRequest r) throws Refused {
        if (r.hasCreateSessionRequest()) return login(s, r);
        if (s.userId == null) throw new Refused(ResponseStatusCode.UNAUTHORIZED, "not logged in");
        long me = s.userId;
        long now = System.currentTimeMillis();
        switch (r.getKindCase()) {
            case DELETE_SESSION_REQUEST:
                sessions.remove(me, s);
                s.userId = null;
                return none();
            case QUERY_USER_PROFILE_REQUEST:
                return userInfos(List.of(r.getQueryUserProfileRequest().getUserId()));
            case QUERY_USER_PROFILES_REQUEST:
                return userInfos(r.getQueryUserProfilesRequest().getUserIdsList());
            case CREATE_TWO_RELATIONSHIP_REQUEST: {
                CreateTwoRelationshipRequest q = r.getCreateTwoRelationshipRequest();
                user(q.getRelatedUserId());
                relate(me, q.getRelatedUserId(), q.getSourceId(), now);
                relate(q.getRelatedUserId(), me, q.getSourceId(), now);
                relay(List.of(q.getRelatedUserId()), r, me);
                return none();
            }
            case DELETE_RELATIONSHIP_REQUEST: {
                DeleteRelationshipRequest q = r.getDeleteRelationshipRequest();
                relations.getOrDefault(me, Map.of()).remove(q.getRelatedUserId());
                relations.getOrDefault(q.getRelatedUserId(), Map.of()).remove(me);
                relay(List.of(q.getRelatedUserId()), r.toBuilder().setDeleteRelationshipRequest(q.toBuilder().setFromId(me)).build(), me);
                return none();
            }
            case QUERY_RELATIONSHIPS_REQUEST: {
                List<Long> ids = r.getQueryRelationshipsRequest().getUserIdsList();
                // The request's last-updated date is never compared here and the version is always
                // the current time, so the whole list is returned on every query; Turms itself can
                // instead answer that the client is already up to date.
                UserRelationshipsWithVersion.Builder b = UserRelationshipsWithVersion.newBuilder().setLastUpdatedDate(now);
                for (Relation rel : relations.getOrDefault(me, Map.of()).values()) {
                    if (!ids.isEmpty() && !ids.contains(rel.related)) continue;
                    b.addUserRelationships(UserRelationship.newBuilder().setOwnerId(me).setRelatedUserId(rel.related)
                            .setEstablishmentDate(rel.established).setSourceId(rel.sourceId).setSource("group")
                            .setRole(GroupMemberRole.MEMBER).setTargetRole(GroupMemberRole.MEMBER));
                }
                return TurmsNotification.Data.newBuilder().setUserRelationshipsWithVersion(b).build();
            }
            case CREATE_MESSAGE_REQUEST:
                return sendMessage(me, r, now);
            case QUERY_MESSAGES_REQUEST:
                return queryMessages(me, r.getQueryMessagesRequest());
            case QUERY_MESSAGES_LIMIT_REQUEST:
                return queryMessagesLimit(me, r.getQueryMessagesLimitRequest());
            case UPDATE_MESSAGE_REQUEST:
                return updateMessage(me, r);
            case UPDATE_TYPING_STATUS_REQUEST: {
                UpdateTypingStatusRequest q = r.getUpdateTypingStatusRequest();
                TurmsRequest relayed = r.toBuilder().setUpdateTypingStatusRequest(q.toBuilder().setFromId(me)).build();
                relay(q.getIsGroupMessage() ? memberIds(room(q.getToId())) : List.of(q.getToId()), relayed, me);
                return none();
            }
            case UPDATE_CONVERSATION_REQUEST: {
                UpdateConversationRequest q = r.getUpdateConversationRequest();
                readDates.computeIfAbsent(me, k -> new LinkedHashMap<>()).put(q.getUserId(), q.getReadDate());
                relay(List.of(q.getUserId()), r, me);
                return none();
            }
            case QUERY_CONVERSATIONS_REQUEST: {
                List<Long> ids = r.getQueryConversationsRequest().getTargetIdsList();
                Conversations.Builder b = Conversations.newBuilder();
                readDates.getOrDefault(me, Map.of()).forEach((target, date) -> {
                    if (ids.isEmpty() || ids.contains(target)) {
                        b.addPrivateConversations(PrivateConversation.newBuilder().setOwnerId(me).setTargetId(target).setReadDate(date));
                    }
                });
                return TurmsNotification.Data.newBuilder().setConversations(b).build();
            }
            case QUERY_GROUP_REQUEST:
                return groups(List.of(room(r.getQueryGroupRequest().getGroupId())));
            case QUERY_JOINED_GROUP_INFOS_REQUEST: {
                boolean notJoined = r.getQueryJoinedGroupInfosRequest().getNotJoined();
                List<Room> list = new ArrayList<>();
                for (Room room : rooms.values()) if (room.members.containsKey(me) != notJoined) list.add(room);
                return groups(list);
            }
            case UPDATE_GROUP_REQUEST: {
                UpdateGroupRequest q = r.getUpdateGroupRequest();
                Room room = room(q.getGroupId());
                manager(room, me);
                if (q.hasGroupName()) room.name = q.getGroupName();
                if (q.hasIntro()) room.intro = q.getIntro();
                if (q.hasAnnouncement()) { room.announcement = q.getAnnouncement(); room.announcementDate = now; }
                if (q.hasMuteEndDate()) room.muteEndDate = q.getMuteEndDate();
                room.lastUpdated = now;
                relay(memberIds(room), r, me);
                return none();
            }
            case CREATE_GROUP_JOIN_REQUEST_REQUEST: {
                Room room = room(r.getCreateGroupJoinRequestRequest().getGroupId());
                if (room.blocked.contains(me)) throw new Refused(ResponseStatusCode.USER_BLOCKED_IN_GROUP, "blocked");
                if (room.members.containsKey(me)) throw new Refused(ResponseStatusCode.ALREADY_GROUP_MEMBER, "already a member");
                addMember(room, me, GroupMemberRole.MEMBER);
                return TurmsNotification.Data.newBuilder().setLong(nextId++).build();
            }
            case QUERY_GROUP_MEMBERS_REQUEST:
                return queryMembers(me, r.getQueryGroupMembersRequest());
            case QUERY_GROUP_ROLES_MEMBERS_REQUEST: {
                Room room = room(r.getQueryGroupRolesMembersRequest().getGroupId());
                List<Member> list = new ArrayList<>();
                for (Member m : room.members.values()) if (m.role == GroupMemberRole.OWNER || m.role == GroupMemberRole.MANAGER) list.add(m);
                return members(room, list, false);
            }
            case UPDATE_GROUP_MEMBER_REQUEST: {
                UpdateGroupMemberRequest q = r.getUpdateGroupMemberRequest();
                Room room = room(q.getGroupId());
                manager(room, me);
                Member m = member(room, q.getMemberId());
                if (q.hasRole()) m.role = q.getRole();
                if (q.hasMuteEndDate()) m.muteEndDate = q.getMuteEndDate();
                room.lastUpdated = now;
                relay(List.of(q.getMemberId()), r, me);
                return none();
            }
            case DELETE_GROUP_MEMBER_REQUEST: {
                DeleteGroupMemberRequest q = r.getDeleteGroupMemberRequest();
                Room room = room(q.getGroupId());
                if (q.getMemberId() != me) manager(room, me);
                member(room, q.getMemberId());
                List<Long> before = memberIds(room);
                room.members.remove(q.getMemberId());
                if (q.getDeleteMessages()) messages.removeIf(m -> m.getGroupId() == room.id && m.getSenderId() == q.getMemberId());
                room.lastUpdated = now;
                relay(before, r, me);
                return none();
            }
            case CREATE_GROUP_BLOCKED_USER_REQUEST: {
                Room room = room(r.getCreateGroupBlockedUserRequest().getGroupId());
                manager(room, me);
                long userId = r.getCreateGroupBlockedUserRequest().getUserId();
                room.blocked.add(userId);
                room.members.remove(userId);
                relay(List.of(userId), TurmsRequest.newBuilder().setDeleteGroupMemberRequest(
                        DeleteGroupMemberRequest.newBuilder().setGroupId(room.id).setMemberId(userId)).build(), me);
                return none();
            }
            case DELETE_GROUP_BLOCKED_USER_REQUEST: {
                Room room = room(r.getDeleteGroupBlockedUserRequest().getGroupId());
                manager(room, me);
                room.blocked.remove(r.getDeleteGroupBlockedUserRequest().getUserId());
                return none();
            }
            case QUERY_GROUP_BLOCKED_USER_INFOS_REQUEST:
                return userInfos(new ArrayList<>(room(r.getQueryGroupBlockedUserInfosRequest().getGroupId()).blocked));
            default:
                throw new Refused(ResponseStatusCode.INVALID_REQUEST, "unsupported request " + r.getKindCase());
        }
    }

    private TurmsNotification.Data login(Session s, TurmsRequest r) throws Refused {
        long userId = r.getCreateSessionRequest().getUserId();
        String password = r.getCreateSessionRequest().getPassword();
        User user = users.get(userId);
        if (user == null) {
            user = new User();
            user.id = userId;
            user.password = password;
            user.name = "user" + userId;
            user.imgUrl = "";
            user.registered = System.currentTimeMillis();
            users.put(userId, user);
        } else if (!user.password.equals(password)) {
            throw new Refused(ResponseStatusCode.LOGIN_AUTHENTICATION_FAILED, "wrong password");
        }
        s.userId = userId;
        sessions.put(userId, s);
        return none();
    }

    private TurmsNotification.Data sendMessage(long me, TurmsRequest r, long now) throws Refused {
        CreateMessageRequest q = r.getCreateMessageRequest();
        List<Long> to;
        if (q.hasGroupId()) {
            Room room = room(q.getGroupId());
            Member m = room.members.get(me);
            if (m == null) throw new Refused(ResponseStatusCode.NOT_GROUP_MEMBER, "not a member");
            boolean manager = m.role == GroupMemberRole.OWNER || m.role == GroupMemberRole.MANAGER;
            if (!manager && room.muteEndDate > now) throw new Refused(ResponseStatusCode.GROUP_IS_MUTED, "the room is muted");
            if (m.muteEndDate > now) throw new Refused(ResponseStatusCode.MEMBER_IS_MUTED, "you are muted");
            to = memberIds(room);
        } else if (q.hasRecipientId()) {
            user(q.getRecipientId());
            to = List.of(q.getRecipientId());
        } else {
            throw new Refused(ResponseStatusCode.ILLEGAL_ARGUMENT, "no group and no recipient");
        }
        long id = nextId++;
        long delivery = q.hasDeliveryDate() ? q.getDeliveryDate() : now;
        Message.Builder m = Message.newBuilder().setId(id).setDeliveryDate(delivery).setSenderId(me)
                .setIsSystemMessage(q.getIsSystemMessage()).addAllRecords(q.getRecordsList());
        if (q.hasGroupId()) m.setGroupId(q.getGroupId());
        if (q.hasRecipientId()) m.setRecipientId(q.getRecipientId());
        if (q.hasText()) m.setText(q.getText());
        messages.add(m);
        relay(to, r.toBuilder().setCreateMessageRequest(q.toBuilder().setMessageId(id).setDeliveryDate(delivery)).build(), me);
        return TurmsNotification.Data.newBuilder().setLong(id).build();
    }

    private boolean between(Message.Builder m, long me, long other) {
        return !m.hasGroupId() && ((m.getSenderId() == me && m.getRecipientId() == other) || (m.getSenderId() == other && m.getRecipientId() == me));
    }

    private TurmsNotification.Data queryMessages(long me, QueryMessagesRequest q) throws Refused {
        List<Message.Builder> found = new ArrayList<>();
        for (Message.Builder m : messages) {
            if (q.getIdsCount() > 0 && !q.getIdsList().contains(m.getId())) continue;
            if (q.hasAreSystemMessages() && m.getIsSystemMessage() != q.getAreSystemMessages()) continue;
            if (q.hasDeliveryDateAfter() && m.getDeliveryDate() < q.getDeliveryDateAfter()) continue;
            if (q.hasDeliveryDateBefore() && m.getDeliveryDate() > q.getDeliveryDateBefore()) continue;
            boolean visible;
            if (m.hasGroupId()) {
                Room room = rooms.get(m.getGroupId());
                visible = (!q.hasAreGroupMessages() || q.getAreGroupMessages()) && room != null && room.members.containsKey(me)
                        && (q.getFromIdsCount() == 0 || q.getFromIdsList().contains(m.getGroupId()));
            } else {
                visible = (!q.hasAreGroupMessages() || !q.getAreGroupMessages()) && (m.getSenderId() == me || m.getRecipientId() == me)
                        && (q.getFromIdsCount() == 0 || q.getFromIdsList().stream().anyMatch(other -> between(m, me, other)));
            }
            if (visible) found.add(m);
        }
        found.sort(Comparator.comparingLong(Message.Builder::getDeliveryDate).reversed());
        int max = q.hasMaxCount() ? q.getMaxCount() : found.size();
        Messages.Builder b = Messages.newBuilder();
        for (Message.Builder m : found.subList(0, Math.min(max, found.size()))) b.addMessages(m.build());
        return TurmsNotification.Data.newBuilder().setMessages(b).build();
    }

    private TurmsNotification.Data queryMessagesLimit(long me, QueryMessagesLimitRequest q) {
        Messages.Builder b = Messages.newBuilder();
        List<Message.Builder> latestFirst = new ArrayList<>(messages);
        latestFirst.sort(Comparator.comparingLong(Message.Builder::getDeliveryDate).reversed());
        for (long groupId : q.getGroupIdsList()) {
            Room room = rooms.get(groupId);
            if (room == null || !room.members.containsKey(me)) continue;
            latestFirst.stream().filter(m -> m.hasGroupId() && m.getGroupId() == groupId).limit(q.getLimit())
                    .forEach(m -> b.addMessages(m.build()));
        }
        for (long other : q.getRelatedUserIdsList()) {
            latestFirst.stream().filter(m -> between(m, me, other)).limit(q.getLimit()).forEach(m -> b.addMessages(m.build()));
        }
        return TurmsNotification.Data.newBuilder().setMessages(b).build();
    }

    private TurmsNotification.Data updateMessage(long me, TurmsRequest r) throws Refused {
        UpdateMessageRequest q = r.getUpdateMessageRequest();
        Message.Builder m = messages.stream().filter(x -> x.getId() == q.getMessageId()).findFirst()
                .orElseThrow(() -> new Refused(ResponseStatusCode.MESSAGE_NOT_FOUND, "no such message"));
        List<Long> to;
        if (m.hasGroupId()) {
            Room room = room(m.getGroupId());
            if (m.getSenderId() != me) manager(room, me);
            to = memberIds(room);
        } else {
            if (m.getSenderId() != me) throw new Refused(ResponseStatusCode.NOT_GROUP_MANAGER, "not the sender");
            to = List.of(m.getRecipientId());
        }
        if (q.hasRecallDate()) {
            messages.remove(m);
        } else if (q.hasText()) {
            m.setText(q.getText()).setModificationDate(System.currentTimeMillis());
        }
        relay(to, r, me);
        return none();
    }

    private TurmsNotification.Data queryMembers(long me, QueryGroupMembersRequest q) throws Refused {
        Room room = room(q.getGroupId());
        long now = System.currentTimeMillis();
        List<Member> list = new ArrayList<>();
        for (Member m : room.members.values()) {
            if (q.getMemberIdsCount() > 0 && !q.getMemberIdsList().contains(m.userId)) continue;
            if (q.hasIsMuted() && (m.muteEndDate > now) != q.getIsMuted()) continue;
            if (q.hasName() && !q.getName().isEmpty() && !users.containsKey(m.userId)) continue;
            if (q.hasName() && !q.getName().isEmpty() && !users.get(m.userId).name.contains(q.getName())) continue;
            list.add(m);
        }
        if (q.hasSize() && q.getSize() > 0) {
            int from = Math.min(list.size(), Math.max(0, q.getPage()) * q.getSize());
            list = list.subList(from, Math.min(list.size(), from + q.getSize()));
        }
        return members(room, list, q.getWithStatus());
    }

    private TurmsNotification.Data members(Room room, Collection<Member> list, boolean withStatus) {
        GroupMembersWithVersion.Builder b = GroupMembersWithVersion.newBuilder().setLastUpdatedDate(room.lastUpdated);
        for (Member m : list) {
            User u = users.get(m.userId);
            GroupMember.Builder gm = GroupMember.newBuilder().setGroupId(room.id).setUserId(m.userId).setRole(m.role)
                    .setJoinDate(m.joinDate).setMuteEndDate(m.muteEndDate)
                    .setName(u == null ? "" : u.name).setImgUrl(u == null ? "" : u.imgUrl);
            if (withStatus) gm.setUserStatus(sessions.containsKey(m.userId) ? UserStatus.AVAILABLE : UserStatus.OFFLINE);
            b.addGroupMembers(gm);
        }
        return TurmsNotification.Data.newBuilder().setGroupMembersWithVersion(b).build();
    }

    private TurmsNotification.Data groups(List<Room> list) {
        GroupsWithVersion.Builder b = GroupsWithVersion.newBuilder();
        long last = 0;
        for (Room room : list) {
            // Every room is reported as active, with its owner also given as its creator, whereas
            // Turms reports the group's stored active flag and keeps the creator apart from the
            // current owner.
            b.addGroups(Group.newBuilder().setId(room.id).setName(room.name).setIntro(room.intro)
                    .setAnnouncement(room.announcement).setAnnouncementDate(room.announcementDate)
                    .setOwnerId(room.ownerId).setCreatorId(room.ownerId).setCreationDate(room.creationDate)
                    .setMuteEndDate(room.muteEndDate).setActive(true).setLastUpdatedDate(room.lastUpdated));
            last = Math.max(last, room.lastUpdated);
        }
        return TurmsNotification.Data.newBuilder().setGroupsWithVersion(b.setLastUpdatedDate(last)).build();
    }

    private TurmsNotification.Data userInfos(List<Long> ids) {
        UserInfosWithVersion.Builder b = UserInfosWithVersion.newBuilder().setLastUpdatedDate(System.currentTimeMillis());
        for (long id : ids) {
            User u = users.get(id);
            if (u != null) {
                b.addUserInfos(UserInfo.newBuilder().setId(u.id).setName(u.name).setImgUrl(u.imgUrl)
                        .setRegistrationDate(u.registered).setActive(true));
            }
        }
        return TurmsNotification.Data.newBuilder().setUserInfosWithVersion(b).build();
    }

    private void relate(long owner, long related, String sourceId, long now) {
        Relation rel = new Relation();
        rel.related = related;
        rel.established = now;
        rel.sourceId = sourceId;
        relations.computeIfAbsent(owner, k -> new LinkedHashMap<>()).put(related, rel);
    }

    /** Sends the request, as a notification, to the online sessions of the given users other than the requester. */
    private void relay(List<Long> userIds, TurmsRequest request, long requester) {
        TurmsNotification n = TurmsNotification.newBuilder().setTimestamp(System.currentTimeMillis())
                .setRelayedRequest(request.toBuilder().clearRequestId()).setRequesterId(requester).build();
        for (long userId : userIds) {
            Session s = sessions.get(userId);
            if (userId != requester && s != null) s.send(n);
        }
    }

    private List<Long> memberIds(Room room) { return new ArrayList<>(room.members.keySet()); }

    private Room room(long id) throws Refused {
        Room room = rooms.get(id);
        if (room == null) throw new Refused(ResponseStatusCode.GROUP_NOT_FOUND, "no such room");
        return room;
    }

    private User user(long id) throws Refused {
        User u = users.get(id);
        if (u == null) throw new Refused(ResponseStatusCode.ILLEGAL_ARGUMENT, "no such user");
        return u;
    }

    private Member member(Room room, long userId) throws Refused {
        Member m = room.members.get(userId);
        if (m == null) throw new Refused(ResponseStatusCode.NOT_GROUP_MEMBER, "not a member");
        return m;
    }

    private void manager(Room room, long userId) throws Refused {
        Member m = member(room, userId);
        if (m.role != GroupMemberRole.OWNER && m.role != GroupMemberRole.MANAGER) {
            throw new Refused(ResponseStatusCode.NOT_GROUP_MANAGER, "not a manager");
        }
    }
}
