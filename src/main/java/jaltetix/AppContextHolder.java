/*
 * Keeps one Application reference, set once in the constructor and exposed as a final field.
 */
package jaltetix;

import android.app.Application;

public final class AppContextHolder {
    public final Application application;

    public AppContextHolder(Application application) {
        this.application = application;
    }
}
