/*
 * Creates a DefaultMembershipService for a given room by combining the caller's room id with nine
 * injected dependencies. These are Monarchy, the task executor, the current user id and six
 * membership tasks for loading members, inviting, third-party inviting, joining, leaving and admin
 * actions. There is no no-argument get: get(roomId) is reached through
 * DefaultMembershipService_Factory_Impl. Each call resolves every provider again and returns a new
 * service object.
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import com.zhuinden.monarchy.Monarchy;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.membership.admin.MembershipAdminTask;
import org.gallarel.android.sdk.internal.session.room.membership.joining.InviteTask;
import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.leaving.LeaveRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.threepid.InviteThreePidTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultMembershipService_Factory {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider;

  public final Provider<InviteTask> inviteTaskProvider;

  public final Provider<InviteThreePidTask> inviteThreePidTaskProvider;

  public final Provider<JoinRoomTask> joinTaskProvider;

  public final Provider<LeaveRoomTask> leaveRoomTaskProvider;

  public final Provider<MembershipAdminTask> membershipAdminTaskProvider;

  /**
   * A plain String provider; its value becomes the userId argument, the last parameter of the
   * service constructor.
   */
  public final Provider<String> userIdProvider;

  /**
   * Only keeps the nine providers; none of them is called until get.
   */
  public DefaultMembershipService_Factory(Provider<Monarchy> monarchyProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider,
      Provider<InviteTask> inviteTaskProvider,
      Provider<InviteThreePidTask> inviteThreePidTaskProvider,
      Provider<JoinRoomTask> joinTaskProvider,
      Provider<LeaveRoomTask> leaveRoomTaskProvider,
      Provider<MembershipAdminTask> membershipAdminTaskProvider,
      Provider<String> userIdProvider) {
    this.monarchyProvider = monarchyProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.loadRoomMembersTaskProvider = loadRoomMembersTaskProvider;
    this.inviteTaskProvider = inviteTaskProvider;
    this.inviteThreePidTaskProvider = inviteThreePidTaskProvider;
    this.joinTaskProvider = joinTaskProvider;
    this.leaveRoomTaskProvider = leaveRoomTaskProvider;
    this.membershipAdminTaskProvider = membershipAdminTaskProvider;
    this.userIdProvider = userIdProvider;
  }

  public static DefaultMembershipService_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider,
      Provider<InviteTask> inviteTaskProvider,
      Provider<InviteThreePidTask> inviteThreePidTaskProvider,
      Provider<JoinRoomTask> joinTaskProvider, Provider<LeaveRoomTask> leaveRoomTaskProvider,
      Provider<MembershipAdminTask> membershipAdminTaskProvider, Provider<String> userIdProvider) {
    return new DefaultMembershipService_Factory(monarchyProvider, taskExecutorProvider, loadRoomMembersTaskProvider, inviteTaskProvider, inviteThreePidTaskProvider, joinTaskProvider, leaveRoomTaskProvider, membershipAdminTaskProvider, userIdProvider);
  }

  /**
   * roomId comes first and userId last. Both are Strings, so the compiler will not catch the two
   * being swapped at a call site.
   */
  public static DefaultMembershipService newInstance(String roomId, Monarchy monarchy,
      TaskExecutor taskExecutor, LoadRoomMembersTask loadRoomMembersTask, InviteTask inviteTask,
      InviteThreePidTask inviteThreePidTask, JoinRoomTask joinTask, LeaveRoomTask leaveRoomTask,
      MembershipAdminTask membershipAdminTask, String userId) {
    return new DefaultMembershipService(roomId, monarchy, taskExecutor, loadRoomMembersTask, inviteTask, inviteThreePidTask, joinTask, leaveRoomTask, membershipAdminTask, userId);
  }

  public DefaultMembershipService get(String roomId) {
    // Arguments follow newInstance's order, and each provider is called once per get, left to
    // right, so a throwing provider stops the ones after it.
    return newInstance(roomId, monarchyProvider.get(), taskExecutorProvider.get(), loadRoomMembersTaskProvider.get(), inviteTaskProvider.get(), inviteThreePidTaskProvider.get(), joinTaskProvider.get(), leaveRoomTaskProvider.get(), membershipAdminTaskProvider.get(), userIdProvider.get());
  }
}
