// Stand-in for Monarchy (Zhuinden/realm-monarchy): the holder of the RealmConfiguration that a
// component's database work uses (Monarchy.Builder().setRealmConfiguration(config).build()).
package com.zhuinden.monarchy;

import io.realm.RealmConfiguration;

/**
 * This stub only holds the RealmConfiguration, unlike Monarchy, which also runs queries and
 * transactions and gives results as LiveData.
 */
public final class Monarchy {

    private final RealmConfiguration realmConfiguration;

    private Monarchy(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    public RealmConfiguration getRealmConfiguration() {
        return realmConfiguration;
    }

    public static class Builder {
        private RealmConfiguration realmConfiguration;

        public Builder setRealmConfiguration(RealmConfiguration realmConfiguration) {
            this.realmConfiguration = realmConfiguration;
            return this;
        }

        public Monarchy build() {
            if (realmConfiguration == null) throw new IllegalStateException("A RealmConfiguration is required");
            return new Monarchy(realmConfiguration);
        }
    }
}
