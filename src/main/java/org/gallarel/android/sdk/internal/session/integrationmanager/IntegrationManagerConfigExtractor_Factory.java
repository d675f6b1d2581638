/*
 * Hands out IntegrationManagerConfigExtractor objects through Dagger's Factory interface. The
 * single factory is shared, while each get or newInstance call makes a new extractor.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager;

import dagger.internal.Factory;

public final class IntegrationManagerConfigExtractor_Factory implements Factory<IntegrationManagerConfigExtractor> {
  @Override
  public IntegrationManagerConfigExtractor get() {
    return newInstance();
  }

  public static IntegrationManagerConfigExtractor_Factory create() {
    // There is no per-call state, so the one INSTANCE held by InstanceHolder is returned to every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static IntegrationManagerConfigExtractor newInstance() {
    return new IntegrationManagerConfigExtractor();
  }

  public static final class InstanceHolder {
    public static final IntegrationManagerConfigExtractor_Factory INSTANCE = new IntegrationManagerConfigExtractor_Factory();
  }
}
