/*
 * Standalone helpers: SQLite table creation and column checks (createTableIfMissing relies on
 * getTableColumnNames), owner-only database file permissions, UTF-8 multi-byte decoding into
 * UTF-16 chars (the decoders rely on isContinuationByte), color contrast and HSV math, ISO date
 * parsing, C-style byte escaping, collection-to-array copying, launcher icon and item helpers, and
 * device, display and manifest queries. The only shared state is EMPTY_ARRAY, returned by
 * toObjectArray, and SHARED_INSTANCE. The database functions need an open SQLiteDatabase and
 * report through the StorageComponent's logger and errorLog.
 */
@file:JvmName("CommonUtilsKt")

package jaltetix

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Color
import android.os.Build
import android.os.Process
import android.text.Editable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.core.graphics.ColorUtils

import com.android.launcher3.LauncherAppState
import com.android.launcher3.LauncherSettings.Favorites
import com.android.launcher3.Workspace
import com.android.launcher3.WorkspaceItemInfo
import com.android.launcher3.util.IntArray

import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Zero-length array that toObjectArray returns for empty input; every such caller gets this same
 * instance.
 */
val EMPTY_ARRAY: Array<Any?> = arrayOf()

val SHARED_INSTANCE = SharedInstance(1)

/**
 * Queries SQLITE_MASTER for the table name; the boolean, true when no row is found, decides
 * whether createStatement runs. A failed query is logged and counted as not found, so the table is
 * created. Every name in the comma-separated relevantColumns must then be present or an
 * SQLiteException is thrown. upgradeColumns is read as pairs of column name and SQL statement, and
 * the statement runs only when that column is absent. Columns left over after both passes are
 * logged as extra. Any SQLiteException during verification is logged and rethrown.
 */
internal fun createTableIfMissing(holder: StorageComponent, db: SQLiteDatabase, table: String?, createStatement: String, relevantColumns: String, upgradeColumns: Array<String>?) {
    val errorReporter = holder.logger
    var tableExistsAsCursor: Cursor? = null
    val tableExistsCursor = try {
        tableExistsAsCursor = db.query("SQLITE_MASTER", arrayOf("name"), "name=?", arrayOf(table), null, null, null)
        !tableExistsAsCursor.moveToFirst()
    } catch (e: SQLiteException) {
        errorReporter.logWarning(table, "Error querying for table", e)
        true
    } finally {
        // Closes the cursor whether the query succeeded or threw.
        tableExistsAsCursor?.close()
    }
    if (tableExistsCursor) {
        db.execSQL(createStatement)
    }
    try {
        val columnSet = getTableColumnNames(db, table)
        // Each name is removed from the set as it matches, so a name listed twice fails on its
        // second occurrence; trailing empty pieces from a final comma are dropped.
        for (input in relevantColumns.split(",".toRegex()).dropLastWhile { it.isEmpty() }) {
            if (!columnSet.remove(input)) {
                throw SQLiteException("Table $table is missing required column: $input")
            }
        }
        upgradeColumns?.let {
            var i = 0
            // Steps by two: upgradeColumns[i] is a column name and upgradeColumns[i + 1] the
            // statement run when it is missing. Present columns are removed from the set so they
            // are not reported as extra.
            while (i < upgradeColumns.size) {
                if (!columnSet.remove(upgradeColumns[i])) {
                    db.execSQL(upgradeColumns[i + 1])
                }
                i += 2
            }
        }
        if (!columnSet.isEmpty()) {
            errorReporter.logWarning(table, "Table has extra columns. table, columns", TextUtils.join(", ", columnSet))
        }
    } catch (e: SQLiteException) {
        holder.errorLog.logError(table, "Failed to verify columns on table that was just created")
        throw e
    }
}

@Throws(InvalidProtocolBufferException2::class)
internal fun decode4ByteUtf8(byte1: Byte, byte2: Byte, byte3: Byte, byte4: Byte, tempChars: CharArray, j: Int) {
    // Besides checking the trailing bytes, the shift expression rejects lead and second byte pairs
    // outside the four-byte range. For lead 0xF0 (-16) the shifted lead adds 0, so second byte
    // 0x90 (-112) gives 0 and passes, while 0x8F (-113) gives -1, whose shr 30 is nonzero, so it
    // is rejected as overlong.
    if (isContinuationByte(byte2) || (byte2 + 112 + (byte1.toInt() shl 28)) shr 30 != 0 || isContinuationByte(byte3) || isContinuationByte(byte4)) {
        throw InvalidProtocolBufferException2.invalidUtf8()
    }
    // Builds the 21-bit codepoint from 3 bits of the lead byte and 6 bits of each following byte.
    val codepoint = (byte1.toInt() and 7) shl 18 or ((byte2.toInt() and 63) shl 12) or ((byte3.toInt() and 63) shl 6) or (byte4.toInt() and 63)
    // Splits the codepoint into a UTF-16 surrogate pair in tempChars[j] and [j + 1], so the caller
    // must leave two slots. 55232 is 0xD800 minus (0x10000 shr 10), which folds the 0x10000
    // subtraction into the high half. Example: U+1F600 gives 125 + 55232 = 0xD83D and 512 + 56320
    // = 0xDE00.
    tempChars[j] = ((codepoint ushr 10) + 55232).toChar()
    tempChars[j + 1] = ((codepoint and 1023) + 56320).toChar()
}

/**
 * Bytes are signed, so 0..127 is the single-byte ASCII range and every byte with the high bit set
 * is negative.
 */
fun isAsciiByte(b: Byte): Boolean {
    return b >= 0
}

@Throws(InvalidProtocolBufferException2::class)
internal fun decode2ByteUtf8(byte1: Byte, byte2: Byte, tempChars: CharArray, j: Int) {
    // -62 is 0xC2 as a signed byte, so leads 0xC0 and 0xC1, which could only encode values below
    // 0x80, are rejected. Example: 0xC3 0xA9 gives (3 shl 6) or 41 = 233, 'é'.
    if (byte1 < -62 || isContinuationByte(byte2)) {
        throw InvalidProtocolBufferException2.invalidUtf8()
    }
    tempChars[j] = ((byte1.toInt() and 31) shl 6 or (byte2.toInt() and 63)).toChar()
}

@Throws(InvalidProtocolBufferException2::class)
internal fun decode3ByteUtf8(byte1: Byte, byte2: Byte, byte3: Byte, tempChars: CharArray, j: Int) {
    // Lead 0xE0 (-32) needs a second byte of at least 0xA0 (-96) to avoid overlong forms. Lead
    // 0xED (-19) needs one below 0xA0 so the result is not a surrogate in 0xD800..0xDFFF.
    if (isContinuationByte(byte2) || byte1.toInt() == -32 && byte2 < -96 || byte1.toInt() == -19 && byte2 >= -96 || isContinuationByte(byte3)) {
        throw InvalidProtocolBufferException2.invalidUtf8()
    }
    tempChars[j] = ((byte1.toInt() and 15) shl 12 or ((byte2.toInt() and 63) shl 6) or (byte3.toInt() and 63)).toChar()
}

/**
 * The difference is end minus this, so an earlier end gives a negative value, and convert
 * truncates: 90,000 ms in MINUTES is 1.
 */
internal fun Date.elapsedTimeIn(end: Date, timeUnit: TimeUnit): Long {
    val millis: Long = end.time - this.time
    return timeUnit.convert(millis, TimeUnit.MILLISECONDS)
}

/**
 * Returns fg unchanged when its contrast against bg already reaches 4.5. Otherwise it keeps fg's
 * LAB a and b and binary-searches its lightness. The range runs from fg's lightness up to 100 when
 * bg is dark (L below 50), and from 0 up to fg's lightness when bg is light, so the search moves
 * fg away from bg's lightness.
 */
fun ensureMinContrast(fg: Int, bg: Int): Int {
    if (ColorUtils.calculateContrast(fg, bg) >= 4.5) {
        return fg
    }

    val lab = DoubleArray(3)
    ColorUtils.colorToLAB(bg, lab)
    val bgIsDark = lab[0] < 50
    ColorUtils.colorToLAB(fg, lab)

    var min: Double
    var max: Double
    if (bgIsDark) {
        min = lab[0]
        max = 100.0
    } else {
        min = 0.0
        max = lab[0]
    }

    val a = lab[1]
    val b = lab[2]

    var i = 0
    while (i < 15 && !(max - min <= 0.00001)) {
        val mid = (min + max) / 2
        val contrast = ColorUtils.calculateContrast(ColorUtils.LABToColor(mid, a, b), bg)

        // On a light background a passing midpoint raises min and a failing one lowers max; on a
        // dark background a passing midpoint lowers max and a failing one raises min. The loop
        // stops after 15 halvings or once the range is no wider than 0.00001.
        if (contrast > 4.5 != bgIsDark) {
            min = mid
        } else {
            max = mid
        }
        i++
    }

    // The result is built from the lower bound min, with fg's original a and b.
    return ColorUtils.LABToColor(min, a, b)
}

/**
 * Escapes bytes as C-style literals: named escapes for quotes, backslash and control characters,
 * printable ASCII unchanged, and every other byte as a backslash plus three octal digits.
 */
fun ByteSequence.toEscapedString(): String {
    val result = StringBuilder(this.size())
    for (i in 0 until this.size()) {
        val c = this.byteAt(i)
        when (c) {
            '\"'.code.toByte() -> result.append("\\\"")
            '\''.code.toByte() -> result.append("\\'")
            '\\'.code.toByte() -> result.append("\\\\")
            '\u0007'.code.toByte() -> result.append("\\a")
            '\b'.code.toByte() -> result.append("\\b")
            '\t'.code.toByte() -> result.append("\\t")
            '\n'.code.toByte() -> result.append("\\n")
            0x0B.toByte() -> result.append("\\v")
            0x0C.toByte() -> result.append("\\f")
            '\r'.code.toByte() -> result.append("\\r")
            else -> if (c >= ' '.code.toByte() && c <= '~'.code.toByte()) {
                // Printable ASCII: just append the char as-is
                result.append(c.toInt().toChar())
            } else {
                // Non-printable or non-ASCII: represent as escaped octal
                result.append('\\')
                // c.toInt() sign-extends, but each digit is masked, so only the byte's own bits
                // appear; the first digit takes bits 7 and 6, masked to 0..3. Example: 0xFF (-1)
                // becomes \377 and 0x01 becomes \001.
                result.append(('0'.code + (c.toInt().ushr(6) and 0x3)).toChar())
                result.append(('0'.code + (c.toInt().ushr(3) and 0x7)).toChar())
                result.append(('0'.code + (c.toInt() and 0x7)).toChar())
            }
        }
    }
    return result.toString()
}


/**
 * Returns epoch milliseconds in UTC. It tries a pattern with milliseconds first, then one without,
 * and returns null when neither parses.
 */
fun parseIsoDate(isoDateString: String): Long? {
    // Every 'Z' becomes '+00:00', so UTC input ends in the same hh:mm offset form as an explicit
    // offset.
    val normalizedIso = isoDateString.replace("Z", "+00:00")
    // Turn the "+00:00" offset into "+0000" for the Z pattern
    val iso = normalizedIso.dropLast(3) + normalizedIso.takeLast(2)
    // A formatter is built on each call, so no SimpleDateFormat instance is shared between
    // threads; Locale.US fixes the digits and field names.
    val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    val millis = try {
        formatter.parse(iso)?.time
    } catch (e: ParseException) {
        null
    }
    if (millis != null) {
        return millis
    }
    val fallbackFormatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return try {
        fallbackFormatter.parse(iso)?.time
    } catch (e: ParseException) {
        null
    }
}

/**
 * Returns null unless the package reports exactly one signature;
 * PackageManager.NameNotFoundException is declared for callers.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun getSignatureSha1(context: Context, packageName: String?): ByteArray? {
    var packageInfo = PackageInfoLookup.from(context).getPackageInfo(64, packageName)
    if (packageInfo.signatures == null || packageInfo.signatures.size != 1) {
        return null
    }

    var digest: MessageDigest? = null
    var i = 0
    // Tries MessageDigest.getInstance at most twice, leaving digest null if both attempts throw
    // NoSuchAlgorithmException.
    do {
        try {
            digest = MessageDigest.getInstance("SHA1")
            break
        } catch (e: NoSuchAlgorithmException) {
            i++
        }
    } while (i < 2)

    if (digest == null) {
        return null
    }

    // The result is the 20-byte SHA-1 of the single signature's bytes.
    return digest.digest(packageInfo.signatures[0].toByteArray())
}

/**
 * Places str after the project segment and str2 after the android: prefix, joined by
 * HashUtils.concat.
 */
fun buildFirebasePerformanceUrl(str: String?, str2: String?): String {
    return HashUtils.concat("https://console.firebase.google.com/project/", str, "/performance/app/android:", str2)
}



/**
 * Does nothing when the icon cache has no icon factory. The finally block closes the factory on
 * every path, including the early return when the package info has no applicationInfo. A package
 * that is not found surfaces as PackageManager.NameNotFoundException from getPackageInfo.
 */
fun loadBadgedAppIconAndTitle(mApp: LauncherAppState, info: WorkspaceItemInfo) {
    val iconFactory = mApp.iconCache.iconFactory ?: return
    try {
        // An item for the calling process's user is looked up with no flags; an item for another
        // user also matches uninstalled packages.
        val flags = if (Process.myUserHandle() == info.user) 0 else PackageManager.MATCH_UNINSTALLED_PACKAGES
        val appInfo = mApp.context.packageManager.getPackageInfo(
            info.targetComponent.packageName, flags
        )?.applicationInfo ?: return
        val drawable = appInfo.loadIcon(mApp.context.packageManager)
        val bitmapInfo = iconFactory.createBadgedIconBitmap(
                drawable, info.user, true,
                appInfo.isInstantApp, null
            )
        info.iconBitmap = bitmapInfo.icon
        info.title = appInfo.loadLabel(mApp.context.packageManager)
    } finally {
        iconFactory.close()
    }
}


/**
 * Works on a copy of the workspace's screen order and returns the ids in the same order, with
 * every -201 entry left out.
 */
fun getVisibleScreenOrder(workspace: Workspace): IntArray {
    val screenOrder = workspace.screenOrder.clone()
    val result = IntArray(0)
    for (i in 0 until screenOrder.size()) {
        val screenId = screenOrder[i]
        if (screenId != -201) {
            result.add(screenId)
        }
    }
    return result
}


/**
 * index picks hue (0..360), saturation or value (both 0..1), and the scaled float is truncated
 * toward zero. Example: value 0.5 with scale 255 gives 127. An index outside 0..2 throws
 * ArrayIndexOutOfBoundsException.
 */
fun getScaledHsvComponent(color: Int, index: Int, scale: Int): Int {
    // Create a mutable array to hold HSV values
    val hsv = FloatArray(3)

    // Convert color to HSV
    Color.colorToHSV(color, hsv)

    // Scale the selected component
    hsv[index] = hsv[index]*scale

    // Return the scaled component
    return hsv[index].toInt()
}

/**
 * Total memory is divided down to whole gigabytes, so 3.9 GB counts as 3 and reports true. If the
 * lookup throws, memoryGb becomes Long.MAX_VALUE and the result is false.
 */
fun isLowMemoryDevice(): Boolean = run {
    var memoryGb: Long

    try {
        val mgr = LauncherHelper.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        mgr.getMemoryInfo(memInfo)
        memoryGb = memInfo.totalMem / (1024 * 1024 * 1024) // last 1024 -> GB
    } catch(e:Exception) {
        e.printStackTrace()
        memoryGb = Long.MAX_VALUE
    }
    memoryGb <= 3
}

/**
 * True for any byte above -65, that is, any byte outside the signed range -128..-65 (0x80..0xBF)
 * that UTF-8 continuation bytes occupy; the decoders treat true as invalid.
 */
fun isContinuationByte(b: Byte): Boolean {
    return b > -65
}

/**
 * Returns null when the package has no launch intent; otherwise the item is an application entry
 * for the calling process's user.
 */
fun createLaunchItemForPackage(context: Context, packageName: String): WorkspaceItemInfo? {
    val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return null
    val info = WorkspaceItemInfo()
    info.itemType = Favorites.ITEM_TYPE_APPLICATION
    info.intent = launchIntent
    info.user = Process.myUserHandle()
    return info
}


// zip two strings interleaving each character
// if lengths are different, append the remaining characters of the longer string
// if the length difference is greater than 1, throw an exception
fun interleaveStrings(str1: String, str2: String): String {
    // str1 must be as long as str2 or one longer, and a longer str2 is rejected as well. Example:
    // "ace" and "bd" give "abcde".
    val diff = str1.length - str2.length
    if (diff < 0 || diff > 1) {
        throw IllegalArgumentException("Invalid input received")
    }

    val result = StringBuilder(str1.length + str2.length)
    for (i in str1.indices) {
        result.append(str1[i])
        if (i < str2.length) {
            result.append(str2[i])
        }
    }

    return result.toString()
}

/**
 * Reads this app's own manifest metadata, using the flags-object overload from API 33 on and the
 * int overload before it. Returns null when there is no metadata bundle or no string under key.
 */
fun getMetaDataString(context: Context, key:String?): String? = run {
    val ai = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
        )
    } else {
        @Suppress("DEPRECATION")
        context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
    }

    val metaData = ai.metaData
    metaData?.getString(key)
}

/**
 * Returns the raw Configuration.orientation value from the context's resources.
 */
fun getScreenOrientation(context: Context) = run{
    val res = context.resources
    val config = res.configuration
    config.orientation
}

/**
 * Fills a new DisplayMetrics from the default display of the window manager obtained from context.
 */
fun getDisplayMetrics(context: Context): DisplayMetrics {
    val window = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val outsize = DisplayMetrics()
    window.defaultDisplay.getMetrics(outsize)
    return outsize
}

/**
 * Copies by iterating rather than trusting size. An empty collection returns the shared
 * EMPTY_ARRAY, fewer elements than size returns a trimmed copy, and more elements grow the array.
 */
fun toObjectArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        return EMPTY_ARRAY
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        return EMPTY_ARRAY
    }
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            // Grow by about half, capped just below the maximum array size
            var newSize = (i * 3 + 1) ushr 1
            // newSize <= i only when i * 3 + 1 overflows Int. The size then jumps to 2147483645,
            // and OutOfMemoryError is thrown when the array already has that length. Example: i =
            // 10 grows to 31 ushr 1 = 15.
            if (newSize <= i) {
                if (i >= 2147483645) {
                    throw OutOfMemoryError()
                }
                newSize = 2147483645
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            // The iterator ended before the array filled, so the copy is trimmed to the i elements
            // written.
            return Arrays.copyOf(result, i)
        }
    }
}

/**
 * Fills array itself when it is large enough, otherwise a new array of the same runtime component
 * type. Growth and trimming follow toObjectArray.
 */
fun toTypedObjectArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow by about half, capped just below the maximum array size
                    var newSize = (i * 3 + 1) ushr 1
                    if (newSize <= i) {
                        if (i >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // Only the caller's own array gets a null in the slot after the last element;
                    // a replaced or grown array is trimmed instead.
                    if (result === array) {
                        array[i] = null
                        return array
                    }
                    return Arrays.copyOf(result, i)
                }
            }
        }
    }
    // An empty collection marks the end by nulling array[0].
    if (array.isNotEmpty()) {
        array[0] = null
    }
    return array
}

/**
 * Wraps toString() in a new Editable from the shared factory.
 */
fun Any.toEditable() : Editable = run {
    Editable.Factory.getInstance().newEditable(this.toString())
}

fun Any.createClassNameTag(): NameTag = run {
    NameTag(this.javaClass.simpleName, 0)
}

/**
 * LIMIT 0 returns no rows, but the cursor still reports every column name. The set is mutable
 * because createTableIfMissing removes names from it as they match.
 */
fun getTableColumnNames(db: SQLiteDatabase, tableName: String?): HashSet<String?> {
    val columns = HashSet<String?>()
    val cursor = db.rawQuery("SELECT * FROM $tableName LIMIT 0", null)
    try {
        Collections.addAll<String>(columns, *cursor.getColumnNames())
    } finally {
        cursor.close()
    }
    return columns
}

/**
 * Attempts to set permissions on the database to ensure other apps cannot read it.
 */
internal fun restrictDatabaseFilePermissions(holder: StorageComponent, db: SQLiteDatabase) {
    // A failed permission change is only logged, never thrown. The blanket clear runs before the
    // owner grant, so the intended end state is read and write for the owner alone.
    val dbPath: String = db.getPath()

    // Start by removing all permissions for all users.
    val databaseFile = File(dbPath)
    val logger: LogReporter = holder.logger
    if (!databaseFile.setReadable(false, false)) {
        logger.logMessage("Failed to turn off database read permission")
    }
    if (!databaseFile.setWritable(false, false)) {
        logger.logMessage("Failed to turn off database write permission")
    }

    // Allow owning user read/write permission.
    if (!databaseFile.setReadable(true, /* ownerOnly= */true)) {
        logger.logMessage("Failed to turn on database read permission for owner")
    }
    if (!databaseFile.setWritable(true, /* ownerOnly= */true)) {
        logger.logMessage("Failed to turn on database write permission for owner")
    }
}
