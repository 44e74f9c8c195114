/*
 * Holds one FirebasePerformanceLogger instance, obtained once when the class is initialised.
 */
package jaltetix;

public final class SettingsHolder2 implements LoggerOwner {
   public static final FirebasePerformanceLogger settings;

   static {
      settings = FirebasePerformanceLogger.getInstance();
   }
}
