/*
 * Holds the DataStore preferences key under which a session id string is stored.
 */
package jaltetix;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class SessionPrefs {
   public static final Preferences.Key sessionIdKey = PreferencesKeys.stringKey("session_id");
}
