// Stand-in for the remote-config container of values.
package container;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigContainer {
    public static final Date DEFAULT_FETCH_TIME = new Date(0L);
    public final JSONObject configs;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization, long templateVersion)
            throws JSONException {
        // Only configs is kept, unlike the library, which keeps all arguments.
        this.configs = configs;
    }
}
