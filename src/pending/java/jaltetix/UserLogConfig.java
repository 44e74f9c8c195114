/*
 * Chooses where user logs go: a no-op logger by default, or a file logger on the file that
 * fileManager resolves from deviceTag and userlog. closeLog is called on the shared no-op logger
 * before it is assigned.
 */
package jaltetix;

import java.io.File;

public final class UserLogConfig {
   public static final DefaultSettingsProvider NO_OP_LOGGER = new DefaultSettingsProvider(null);
   public final TransformInput fileManager;
   public ConfigObserver logger;

   public UserLogConfig(TransformInput fileManager, String deviceTag) {
      this(fileManager);
      ConfigObserver noOpLogger = NO_OP_LOGGER;
      noOpLogger.closeLog();
      this.logger = noOpLogger;
      // A null deviceTag leaves the no-op logger in place.
      if (deviceTag != null) {
         File logFile = fileManager.getLogFile(deviceTag, "userlog");
         this.logger = new FileLogger(logFile);
      }

   }

   public UserLogConfig(TransformInput fileManager) {
      this.fileManager = fileManager;
      this.logger = NO_OP_LOGGER;
   }
}
