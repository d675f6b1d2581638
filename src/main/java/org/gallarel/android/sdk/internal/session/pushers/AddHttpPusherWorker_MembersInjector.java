/*
 * Fills the three injectable fields of an existing AddHttpPusherWorker, so the worker receives its
 * dependencies through fields rather than its constructor. The constructor and create only keep
 * one Provider per dependency. injectMembers then asks each provider for a value at call time and
 * passes it to a static setter that assigns the matching field. The static setters can also be
 * called directly when the caller already holds the values.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import com.zhuinden.monarchy.Monarchy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.di.SessionDatabase;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class AddHttpPusherWorker_MembersInjector implements MembersInjector<AddHttpPusherWorker> {
  public final Provider<PushersAPI> pushersAPIProvider;

  public final Provider<Monarchy> monarchyProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public AddHttpPusherWorker_MembersInjector(Provider<PushersAPI> pushersAPIProvider,
      Provider<Monarchy> monarchyProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.pushersAPIProvider = pushersAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  public static MembersInjector<AddHttpPusherWorker> create(Provider<PushersAPI> pushersAPIProvider,
      Provider<Monarchy> monarchyProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new AddHttpPusherWorker_MembersInjector(pushersAPIProvider, monarchyProvider, globalErrorReceiverProvider);
  }

  @Override
  public void injectMembers(AddHttpPusherWorker instance) {
    // Each call resolves the providers in this order: API, database, then error receiver. Whether
    // a worker gets a new or a shared object depends on each provider's binding, not on this
    // class.
    injectPushersAPI(instance, pushersAPIProvider.get());
    injectMonarchy(instance, monarchyProvider.get());
    injectGlobalErrorReceiver(instance, globalErrorReceiverProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes. The setter assigns
   * the field directly, so that field must not be private in the worker.
   */
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.pushers.AddHttpPusherWorker.pushersAPI")
  public static void injectPushersAPI(AddHttpPusherWorker instance, PushersAPI pushersAPI) {
    instance.pushersAPI = pushersAPI;
  }

  /**
   * The SessionDatabase qualifier ties this setter to the Monarchy bound under that qualifier, not
   * to any other Monarchy binding.
   */
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.pushers.AddHttpPusherWorker.monarchy")
  @SessionDatabase
  public static void injectMonarchy(AddHttpPusherWorker instance, Monarchy monarchy) {
    instance.monarchy = monarchy;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.pushers.AddHttpPusherWorker.globalErrorReceiver")
  public static void injectGlobalErrorReceiver(AddHttpPusherWorker instance,
      GlobalErrorReceiver globalErrorReceiver) {
    instance.globalErrorReceiver = globalErrorReceiver;
  }
}
