/*
 * Two static slots, null until set, shared by every reader of the app preferences.
 */
package prefs;

import android.content.SharedPreferences;

import java.util.Map;

/** The app's one preferences holder, set by MOWCustomApplication. */
public final class PrefsStore {
    public static SharedPreferences preferences;
    public static Map<String, ? extends Object> values;
}
