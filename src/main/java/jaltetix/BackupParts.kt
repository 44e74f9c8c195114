package jaltetix

import android.net.Uri
import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.util.Date
import java.util.concurrent.Semaphore

// Written from BackupTask, their caller: only what it uses.

/** A delegated setting's property, as the first commit's settings index them (PrefDelegate ignores it). */
interface PropertyRef

/** The main thread's handler, made once. */
object HandlerHolder {
    @JvmField val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
}

/** The text encoding of a backup's metadata. */
object TextCharsets {
    @JvmField val DEFAULT = Charsets.UTF_8
}

/** A backup's metadata entry ("lcbkp"): its name, contents (1 database, 2 settings, 4 wallpaper, 8 screenshot) and time. */
class BackupMetadata(val name: String, val contents: Int, val timestamp: String) {
    override fun toString() = JSONObject().put("name", name).put("contents", contents).put("timestamp", timestamp).toString()

    companion object {
        @JvmStatic
        fun create(contents: Int, name: String) = BackupMetadata(name, contents, BackupReader.dateFormat.format(Date()))
    }
}

/** The screenshot's answer (variant 0, BackupTask): keeps its uri and lets the waiting backup go on. */
class ScreenshotCallback(private val variant: Int, private val holder: Ref.ObjectRef<Uri?>, private val semaphore: Semaphore) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        holder.element = uri
        semaphore.release()
    }
}
