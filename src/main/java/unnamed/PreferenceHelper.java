package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept in the app's private preference file. A flag never set reads false.
 */
public class PreferenceHelper {
    private static final String FILE_NAME = "settings";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
