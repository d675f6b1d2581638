/*
 * Supplies UserAccountDataSyncHandler instances to Dagger. The constructor stores five providers
 * and reads none of them. Each get() call pulls one value from every provider and passes them to
 * newInstance, which calls the handler's constructor, so every call yields a new handler.
 */
package org.gallarel.android.sdk.internal.session.sync;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;

public final class UserAccountDataSyncHandler_Factory implements Factory<UserAccountDataSyncHandler> {
  public final Provider<Monarchy> monarchyProvider;

  public final Provider<String> userIdProvider;

  public final Provider<DirectChatsHelper> directChatsHelperProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  public UserAccountDataSyncHandler_Factory(Provider<Monarchy> monarchyProvider,
      Provider<String> userIdProvider, Provider<DirectChatsHelper> directChatsHelperProvider,
      Provider<Moshi> moshiProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider) {
    this.monarchyProvider = monarchyProvider;
    this.userIdProvider = userIdProvider;
    this.directChatsHelperProvider = directChatsHelperProvider;
    this.moshiProvider = moshiProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
  }

  @Override
  public UserAccountDataSyncHandler get() {
    // All five providers are read again on every call, in argument order. Whether two handlers
    // share a Monarchy, Moshi or task instance therefore depends only on what each provider
    // returns.
    return newInstance(monarchyProvider.get(), userIdProvider.get(), directChatsHelperProvider.get(), moshiProvider.get(), updateUserAccountDataTaskProvider.get());
  }

  /**
   * Static counterpart of the constructor. It only wraps the providers, so no dependency is
   * created until get() runs.
   */
  public static UserAccountDataSyncHandler_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<String> userIdProvider, Provider<DirectChatsHelper> directChatsHelperProvider,
      Provider<Moshi> moshiProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider) {
    return new UserAccountDataSyncHandler_Factory(monarchyProvider, userIdProvider, directChatsHelperProvider, moshiProvider, updateUserAccountDataTaskProvider);
  }

  /**
   * get() routes through this method, and callers that already hold the five values can also use
   * it directly. Arguments go to the handler's constructor unchanged and in the same order, and
   * nothing here checks them for null.
   */
  public static UserAccountDataSyncHandler newInstance(Monarchy monarchy, String userId,
      DirectChatsHelper directChatsHelper, Moshi moshi,
      UpdateUserAccountDataTask updateUserAccountDataTask) {
    return new UserAccountDataSyncHandler(monarchy, userId, directChatsHelper, moshi, updateUserAccountDataTask);
  }
}
