/*
 * Supplies MentionLinkSpecComparator objects to the dependency graph. The comparator takes no
 * dependencies, so one shared factory serves every request and each get() builds a new comparator.
 */
package org.gallarel.android.sdk.internal.session.room.send.pills;

import dagger.internal.Factory;

/**
 * A factory creating a MentionLinkSpecComparator.
 */
public final class MentionLinkSpecComparator_Factory implements Factory<MentionLinkSpecComparator> {
  @Override
  public MentionLinkSpecComparator get() {
    return newInstance();
  }

  public static MentionLinkSpecComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MentionLinkSpecComparator newInstance() {
    return new MentionLinkSpecComparator();
  }

  /**
   * Holds the shared factory; the JVM creates INSTANCE only when create() first reads it.
   */
  public static final class InstanceHolder {
    public static final MentionLinkSpecComparator_Factory INSTANCE = new MentionLinkSpecComparator_Factory();
  }
}
