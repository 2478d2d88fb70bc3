// Stand-in for the advertising-id service: the device's id is one random id kept in the app's
// preferences.
package adid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class AdvertisingIdSource {
    public static final class Info {
        public final String id;

        Info(String id) {
            this.id = id;
        }
    }

    public static Info fetchInfo(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("advertising", Context.MODE_PRIVATE);
        String id = preferences.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("id", id).apply();
        }
        return new Info(id);
    }
}
