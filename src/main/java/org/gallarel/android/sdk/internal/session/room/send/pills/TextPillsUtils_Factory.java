/*
 * Builds TextPillsUtils objects, each handed a MentionLinkSpecComparator taken from the injected
 * provider at build time.
 */
package org.gallarel.android.sdk.internal.session.room.send.pills;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory creating the TextPillsUtils.
 */
public final class TextPillsUtils_Factory implements Factory<TextPillsUtils> {
  public final Provider<MentionLinkSpecComparator> mentionLinkSpecComparatorProvider;

  public TextPillsUtils_Factory(Provider<MentionLinkSpecComparator> mentionLinkSpecComparatorProvider) {
    this.mentionLinkSpecComparatorProvider = mentionLinkSpecComparatorProvider;
  }

  @Override
  public TextPillsUtils get() {
    // The provider is queried on every call, so whether successive TextPillsUtils share one
    // comparator depends on how that provider is bound.
    return newInstance(mentionLinkSpecComparatorProvider.get());
  }

  public static TextPillsUtils_Factory create(Provider<MentionLinkSpecComparator> mentionLinkSpecComparatorProvider) {
    return new TextPillsUtils_Factory(mentionLinkSpecComparatorProvider);
  }

  /**
   * Direct path for callers that already hold a comparator and need no provider.
   */
  public static TextPillsUtils newInstance(MentionLinkSpecComparator mentionLinkSpecComparator) {
    return new TextPillsUtils(mentionLinkSpecComparator);
  }
}
