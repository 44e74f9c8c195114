/*
 * Sets up app analytics when an instance is built: it makes sure a random device id is stored,
 * opens the Room event database, records the first app version seen, and registers event
 * forwarders in CacheRegistry. The Firebase forwarder is added only when the remote flag
 * push_firebase_events is on, and the reporter only when the database opened. A failure to open
 * the database is reported straight to Firebase as sqliteError, and setup goes on without the
 * reporter. isFirebaseTestLab needs the static instance to be set, and throws otherwise.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDiskIOException;
import android.os.Bundle;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;
import androidx.room.Room;

import com.lorrovia.app.android.analytics.db.EventDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.UUID;

public final class AnalyticsManager {
   /**
    * Has a single permit, so at most one holder can own it at a time.
    */
   public static final java.util.concurrent.Semaphore lock = new java.util.concurrent.Semaphore(1);
   public static int initCount = 1;
   public static AnalyticsManager instance;
   public static Object remoteConfigFetchCallback;
   public final Application application;
   public final AnalyticsConfig config;
   public boolean fetchStarted;
   public final HttpConfig eventTracker;

   public AnalyticsManager(Application application, AnalyticsConfig config) {
      this.application = application;
      this.config = config;
      // An absent or empty id gets a fresh random UUID; an id that already exists is kept across
      // launches, so it stays stable for the install.
      if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(application).getString("unique_device_id", (String)null))) {
         PreferenceManager.getDefaultSharedPreferences(application).edit().putString("unique_device_id", UUID.randomUUID().toString()).apply();
      }

      this.eventTracker = new HttpConfig(application, config.appId);
      EventMigration firstMigration = EventDatabase.firstMigration;
      Context applicationContext = application.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");

      EventDatabase database;
      try {
         // Each listed migration runs for its own version step; any other version change drops and
         // recreates the tables instead of throwing.
         database = Room.databaseBuilder(applicationContext, EventDatabase.class, "analytics_event_database").addMigrations(EventDatabase.firstMigration, EventDatabase.secondMigration, EventDatabase.thirdMigration, EventDatabase.fourthMigration, EventDatabase.fifthMigration).fallbackToDestructiveMigration().build();
      } catch (Exception exception) {
         exception.getLocalizedMessage();
         boolean diskError = exception instanceof SQLiteDiskIOException;
         // Stays -1 in the report when the free space can't be read.
         long availableBytes = -1L;
         Bundle bundle;
         if (diskError) {
            bundle = new Bundle();
            bundle.putString("strvalue", ((SQLiteDiskIOException)exception).getLocalizedMessage());

            try {
               String absolutePath = applicationContext.getFilesDir().getAbsolutePath();
               availableBytes = new StatFs(absolutePath).getAvailableBytes();
            } catch (Exception statException) {
               statException.printStackTrace();
            }

            bundle.putLong("strvalue2", availableBytes);
         } else {
            bundle = new Bundle();
            bundle.putString("strvalue", exception.getLocalizedMessage());

            try {
               String absolutePath = applicationContext.getFilesDir().getAbsolutePath();
               availableBytes = new StatFs(absolutePath).getAvailableBytes();
            } catch (Exception statException) {
               statException.printStackTrace();
            }

            bundle.putLong("strvalue2", availableBytes);
         }

         // Sent directly through FirebaseAnalytics because the event database is unavailable;
         // strvalue carries the exception message and strvalue2 the free bytes of the app files
         // directory.
         FirebaseAnalytics.getInstance(applicationContext).logEvent("sqliteError", bundle);
         database = null;
      }

      AnalyticsConfig appConfig = this.config;
      Application context = this.application;
      String versionName = appConfig.appVersionName;
      Intrinsics.checkNotNullExpressionValue(versionName, "getAppVersionName(...)");
      Intrinsics.checkNotNullParameter(context, "context");
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
      String installVersion = preferences.getString("app_install_vern", "");
      // Once a value is stored it wins, so installVersionName stays the version seen on the first
      // launch: for example, installed at 1.0 and later updated to 2.0 still gives 1.0. The
      // current version is written only when nothing is stored yet.
      if (installVersion != null && installVersion.length() != 0) {
         versionName = installVersion;
      } else {
         preferences.edit().putString("app_install_vern", versionName).apply();
      }

      appConfig.installVersionName = versionName;
      // Forwarding to Firebase depends on this remote flag; firebaseDisabled is passed on to the
      // tracker unchanged.
      if (RemoteConfig.getBoolean("push_firebase_events")) {
         boolean built = this.config.firebaseDisabled;
         FirebaseAnalyticsTracker forwarder = new FirebaseAnalyticsTracker(this.application, built);
         CacheRegistry.instance.getCaches().add(forwarder);
      }

      if (database != null) {
         HttpConfig tracker = this.eventTracker;
         AnalyticsEventDao eventDao = database.eventDao();
         AnalyticsEventDao taskHolder = eventDao;
         Object callback = remoteConfigFetchCallback;
         // When the database opened, the static callback must be set before construction; if it is
         // null this throws UninitializedPropertyAccessException and no reporter is added.
         if (callback != null) {
            AnalyticsReporter reporter = new AnalyticsReporter(tracker, taskHolder, callback);
            CacheRegistry.instance.getCaches().add(reporter);
         } else {
            Intrinsics.throwUninitializedProperty("remoteConfigFetchCallback");
            throw null;
         }
      }
   }


   /** Whether the app runs in Firebase Test Lab (its system setting), where no event is sent. */
   public static boolean isFirebaseTestLab() {
      if (instance == null) {
         throw new RuntimeException("Analytics is not initialized");
      }
      // Compares exactly against "true", so an absent setting (null) or any other text yields
      // false.
      return "true".equals(Settings.System.getString(instance.application.getContentResolver(), "firebase.test.lab"));
   }
}
