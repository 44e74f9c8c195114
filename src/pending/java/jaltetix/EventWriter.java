/*
 * Persists serialized event records as files in a per-session directory, then trims that directory
 * to the configured maximum file count. Each file name is joined by NameBuilder from "event", a
 * ten-digit counter, and "_" for crashes or an empty part otherwise. listEventFiles gathers files
 * from the active, pending and sent directories. The static helpers read and write whole files as
 * UTF-8 text.
 */
package jaltetix;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventWriter {
  public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
  public static final int MAX_FILE_COUNT = 15;
  public static final EventSerializer SERIALIZER = new EventSerializer();
  public static final FileComparator FILE_ORDER = new FileComparator(4);
  public static final PrefixFileFilter FILE_FILTER = new PrefixFileFilter(2);

  public final SessionMarkerHolder limits;
  public final SurveyEventSender settings;
  public final TransformInput fileStore;
  /**
   * Per-instance sequence for file names. getAndIncrement keeps numbers distinct across threads
   * sharing this writer, and the count restarts at 0 for each new EventWriter.
   */
  public final AtomicInteger counter = new AtomicInteger(0);

  public EventWriter(
      TransformInput fileStore, SurveyEventSender settings, SessionMarkerHolder limits) {
    this.fileStore = fileStore;
    this.settings = settings;
    this.limits = limits;
  }

  public static void deleteFiles(List<File> files) {
    for (File file : files) {
      file.delete();
    }
  }

  public static String readFile(File file) throws IOException {
    byte[] buffer = new byte[8192];
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    try (FileInputStream in = new FileInputStream(file)) {
      int count;
      // read returns -1 at end of stream, which ends the loop. A read of 0 bytes would end it as
      // well.
      do {
        count = in.read(buffer);
        if (count > 0) {
          os.write(buffer, 0, count);
        }
      } while (count > 0);
      return new String(os.toByteArray(), UTF8_CHARSET);
    }
  }

  public static void writeFile(File file, String data) throws IOException {
    // FileOutputStream overwrites any existing file. try-with-resources closes the writer,
    // flushing it, even when write throws.
    try (OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(file), UTF8_CHARSET)) {
      out.write(data);
    }
  }

  /**
   * Returns all event files: the active and pending ones sorted together, followed by the sorted
   * sent ones.
   */
  public final ArrayList<File> listEventFiles() {
    ArrayList<File> allEvents = new ArrayList<>();
    TransformInput fileStore = this.fileStore;
    allEvents.addAll(TransformInput.toFileList(((File) fileStore.activeDir).listFiles()));
    allEvents.addAll(TransformInput.toFileList(((File) fileStore.pendingDir).listFiles()));
    FileComparator fileOrder = FILE_ORDER;
    Collections.sort(allEvents, fileOrder);

    List<File> recentEvents = TransformInput.toFileList(((File) fileStore.sentDir).listFiles());
    Collections.sort(recentEvents, fileOrder);
    allEvents.addAll(recentEvents);
    return allEvents;
  }

  public final void writeEvent(EventRecord eventRecord, String sessionId, boolean isCrash) {
    TransformInput fileStore = this.fileStore;
    // Read on each call, so a changed setting applies from the next event.
    int maxSessionEventFiles = settings.getSettings().config.maxFiles;

    SERIALIZER.getClass();
    String eventDataString = EventSerializer.ENCODER.encode(eventRecord);

    int count = counter.getAndIncrement();
    // For example, count 42 becomes "0000000042". Locale.US keeps the digits ASCII whatever the
    // device locale.
    String eventFileName =
            NameBuilder.join("event", String.format(Locale.US, "%010d", count), isCrash ? "_" : "");

    // A failed write is logged, and trimming still runs.
    try {
      writeFile(fileStore.getEventFile(sessionId, eventFileName), eventDataString);
    } catch (IOException e) {
      Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
    }

    PrefixFileFilter filter = new PrefixFileFilter(3);
    fileStore.getClass();
    File sessionDirectory = new File((File) fileStore.sessionsDir, sessionId);
    // File.listFiles returns null for a directory that does not exist, so the directory is created
    // before listing.
    sessionDirectory.mkdirs();
    List<File> sessionEventFiles =
            TransformInput.toFileList(sessionDirectory.listFiles(filter));
    Collections.sort(sessionEventFiles, new FileComparator(5));

    // Delete the oldest files until no more than the configured maximum remain.
    int numSessionEventFiles = sessionEventFiles.size();
    // For example, with a maximum of 8 and 10 files, this deletes the first two in sorted order
    // and stops. A negative maximum deletes every listed file.
    for (File sessionEventFile : sessionEventFiles) {
      if (numSessionEventFiles <= maxSessionEventFiles) {
        break;
      }

      TransformInput.deleteFile(sessionEventFile);
      numSessionEventFiles--;
    }
  }
}
