// Stand-in for androidx.preference.PreferenceManager (obfuscated name N3.a_2): hands on to the platform's default shared preferences.
package N3;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class a_2 {
    public static SharedPreferences A(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
