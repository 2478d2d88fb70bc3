// Stand-in for the SDK's store: the app's preferences file of the given name.
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import container.ConfigContainer;

public final class NamedStore {
    public final SharedPreferences preferences;

    public NamedStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Keeps the container's values. */
    public Task<ConfigContainer> put(ConfigContainer container) {
        preferences.edit().putString("configs", container.configs.toString()).apply();
        return Tasks.forResult(container);
    }

    /** The kept value of key, else "". */
    public String getString(String key) {
        try {
            return new JSONObject(preferences.getString("configs", "{}")).optString(key, "");
        } catch (JSONException e) {
            return "";
        }
    }
}
