package jaltetix;

/**
 * Keeps the time interval with which the memory readings should be captured in foreground
 */
public final class MemoryCaptureFrequencyFgFlag extends WindowUtils {
  public static MemoryCaptureFrequencyFgFlag instance;

  /**
   * Returns the fully qualified key, while the subtitle returns the short key for the same
   * setting.
   */
  @Override
  public final String getTitle() {
    return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
  }

  @Override
  public final String getSubtitle() {
    return "sessions_memory_capture_frequency_fg_ms";
  }
}
