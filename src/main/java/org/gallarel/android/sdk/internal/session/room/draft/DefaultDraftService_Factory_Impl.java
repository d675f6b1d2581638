package org.gallarel.android.sdk.internal.session.room.draft;

import h.b.d_2;

import javax.inject.Provider;

/**
 * Adapts the delegate to DefaultDraftService.Factory, so callers only supply roomId and never
 * touch the providers.
 */
public class DefaultDraftService_Factory_Impl implements DefaultDraftService.Factory {
  public final DefaultDraftService_Factory delegateFactory;

  public DefaultDraftService_Factory_Impl(DefaultDraftService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultDraftService create(String roomId) {
    return delegateFactory.get(roomId);
  }

  /**
   * Builds one adapter around the given delegate and passes it to d_2.a.
   */
  public static Provider<DefaultDraftService.Factory> create(
      DefaultDraftService_Factory delegateFactory) {
    return d_2.a(new DefaultDraftService_Factory_Impl(delegateFactory));
  }
}
