package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDiskIOException;
import android.os.Bundle;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;
import androidx.room.Room;

import com.lorrovia.app.android.analytics.db.EventDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.UUID;

/**
 * Sets up the device id, the event database and the recorded install version. It also registers
 * listeners on GlobalObserver.
 */
public final class AnalyticsManager {
   public static final FloatConverter2 lock = new FloatConverter2();
   public static int initCount = 1;
   public static AnalyticsManager instance;
   public static LayerUtils remoteConfigFetchCallback;
   public final Application application;
   public final MapBuilder config;
   public boolean fetchStarted;
   public final HttpConfig eventTracker;

   public AnalyticsManager(Application application, MapBuilder config) {
      this.application = application;
      this.config = config;
      // A random device id is written only when none is stored or the stored one is empty. After
      // the first launch it stays fixed.
      if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(application).getString("unique_device_id", (String)null))) {
         PreferenceManager.getDefaultSharedPreferences(application).edit().putString("unique_device_id", UUID.randomUUID().toString()).apply();
      }

      this.eventTracker = new HttpConfig(application, (String)config.error);
      EventMigration firstMigration = EventDatabase.firstMigration;
      Context applicationContext = application.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");

      EventDatabase database;
      try {
         // Migrations are listed from first to fifth. Any upgrade path they do not cover makes
         // Room drop and recreate the database, which loses stored events.
         database = (EventDatabase)Room.databaseBuilder(applicationContext, EventDatabase.class, "analytics_event_database").addMigrations(EventDatabase.firstMigration, EventDatabase.secondMigration, EventDatabase.thirdMigration, EventDatabase.fourthMigration, EventDatabase.fifthMigration).fallbackToDestructiveMigration().build();
      } catch (Exception exception) {
         exception.getLocalizedMessage();
         boolean diskError = exception instanceof SQLiteDiskIOException;
         // -1 is reported when the free space of the files directory cannot be read.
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

         MeasurementClient client = FirebaseAnalytics.getInstance(applicationContext).a;
         client.execute(new LogEventCall(client, null, "sqliteError", bundle, false));
         // Without a database the constructor still finishes, but the event reporter below is not
         // registered.
         database = null;
      }

      MapBuilder appConfig = this.config;
      Application context = this.application;
      String versionName = appConfig.comparator;
      Intrinsics.checkNotNullExpressionValue(versionName, "getAppVersionName(...)");
      Intrinsics.checkNotNullParameter(context, "context");
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
      // The first recorded version is kept, and only a missing or empty value is overwritten.
      // entries therefore holds the install-time version, not the running one.
      String installVersion = preferences.getString("app_install_vern", "");
      if (installVersion != null && installVersion.length() != 0) {
         versionName = installVersion;
      } else {
         preferences.edit().putString("app_install_vern", versionName).apply();
      }

      appConfig.entries = versionName;
      // Firebase forwarding is added only when the remote flag push_firebase_events is on.
      if (RemoteConfig.getBoolean("push_firebase_events")) {
         boolean built = this.config.built;
         FirebaseEventForwarder forwarder = new FirebaseEventForwarder(this.application, built);
         GlobalObserver.instance.listeners.add(forwarder);
      }

      if (database != null) {
         HttpConfig tracker = this.eventTracker;
         AnalyticsEventDaoImpl eventDao = database.eventDao();
         TaskHolder taskHolder = new TaskHolder(eventDao);
         // remoteConfigFetchCallback must be set before construction whenever the database opens.
         // Otherwise this throws.
         LayerUtils callback = remoteConfigFetchCallback;
         if (callback != null) {
            AnalyticsReporter reporter = new AnalyticsReporter(tracker, taskHolder, callback);
            GlobalObserver.instance.listeners.add(reporter);
         } else {
            Intrinsics.throwUninitializedProperty("remoteConfigFetchCallback");
            throw null;
         }
      }
   }

}
