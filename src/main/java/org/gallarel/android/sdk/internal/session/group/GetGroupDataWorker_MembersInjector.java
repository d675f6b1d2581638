/*
 * Fills the getGroupDataTask field of an already constructed GetGroupDataWorker. injectMembers
 * reads the provider and passes the result to injectGetGroupDataTask, which writes the field
 * directly.
 */
package org.gallarel.android.sdk.internal.session.group;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GetGroupDataWorker_MembersInjector implements MembersInjector<GetGroupDataWorker> {
  public final Provider<GetGroupDataTask> getGroupDataTaskProvider;

  public GetGroupDataWorker_MembersInjector(Provider<GetGroupDataTask> getGroupDataTaskProvider) {
    this.getGroupDataTaskProvider = getGroupDataTaskProvider;
  }

  public static MembersInjector<GetGroupDataWorker> create(
      Provider<GetGroupDataTask> getGroupDataTaskProvider) {
    return new GetGroupDataWorker_MembersInjector(getGroupDataTaskProvider);
  }

  @Override
  public void injectMembers(GetGroupDataWorker instance) {
    // The provider is called on every injection, so two injected workers may get separate tasks or
    // share one, depending on that binding.
    injectGetGroupDataTask(instance, getGroupDataTaskProvider.get());
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.group.GetGroupDataWorker.getGroupDataTask")
  public static void injectGetGroupDataTask(GetGroupDataWorker instance,
      GetGroupDataTask getGroupDataTask) {
    // Writes the field directly with no null check, which compiles only because the worker's field
    // is not private.
    instance.getGroupDataTask = getGroupDataTask;
  }
}
