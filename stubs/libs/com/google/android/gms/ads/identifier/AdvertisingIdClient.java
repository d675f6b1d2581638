// Stand-in for Play services Ads identifier (com.google.android.gms.ads.identifier) AdvertisingIdClient:
// there is no Play services here, so the advertising id is a random id made once per installation and
// kept in the app's preferences.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {

    public static final class Info {
        private final String advertisingId;
        private final boolean limitAdTrackingEnabled;

        public Info(String advertisingId, boolean limitAdTrackingEnabled) {
            this.advertisingId = advertisingId;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return advertisingId;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }

    public static Info getAdvertisingIdInfo(Context context)
            throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        SharedPreferences sp = context.getSharedPreferences("adid_settings", Context.MODE_PRIVATE);
        String id = sp.getString("adid_key", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("adid_key", id).apply();
        }
        return new Info(id, false);
    }
}
