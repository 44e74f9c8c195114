/*
 * Holds one Application reference; the constructor that also takes an activity ignores the
 * activity and keeps only the application.
 */
package jaltetix;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

public final class ApplicationHolder {
   public final Application application;

   public ApplicationHolder(AppCompatActivity activity, Application application) {
      super();
      this.application = application;
   }

   public ApplicationHolder(Application application) {
      super();
      this.application = application;
   }
}
