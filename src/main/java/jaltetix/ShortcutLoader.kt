package jaltetix

import com.android.launcher3.model.PlusOneAppModel
import com.welrovan.android.shortcuts.ShortcutConfigModel
import java.io.FileNotFoundException

/** Reads the shortcut lists a theme names from the app's assets (JSON arrays); a file the app lacks gives none. */
object ShortcutLoader {
    @JvmStatic
    fun load(fileName: String): Array<ShortcutConfigModel> = read(fileName, Array<ShortcutConfigModel>::class.java)

    @JvmStatic
    fun loadPopular(fileName: String): Array<PlusOneAppModel> = read(fileName, Array<PlusOneAppModel>::class.java)

    private fun <T> read(fileName: String, type: Class<Array<T>>): Array<T> = try {
        getAppContext().assets.open(fileName).bufferedReader().use { JsonHolder.getGson().adapter(type).fromJson(it.readText()) }
    } catch (e: FileNotFoundException) {
        null
    } ?: java.lang.reflect.Array.newInstance(type.componentType, 0) as Array<T>
}
