/*
 * Gathers launcher helper routines into one class: the companion holds static helpers, and
 * instances act as callback objects for several libraries. The static side formats and compares
 * timestamps in a chosen zone, classifies home-screen items, parses component keys,
 * gesture-handler specs, interpolator strings and JVM type descriptors, and builds settings
 * sheets, color arguments and permission requests. The instance side buffers Retrofit response
 * bodies, builds Kotlin reflection types and constant values, lists supertypes for a DFS, and
 * unwraps Play services tasks. It also keeps the home-screen shortcut list under one preference
 * key: computeShortcutConfigDiff compares the stored list with the current theme's, and
 * syncShortcutConfig runs that comparison before it overwrites the stored list. Process-wide
 * objects (LauncherStateHolder, ChooserOverlay, SharedCache) are created lazily on first use.
 */
package jaltetix

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import ch.android.launcher.BlankActivity
import ch.android.launcher.LawnchairApp
import ch.android.launcher.gestures.handlers.SleepGestureHandler
import ch.android.launcher.settings.ui.SettingsBottomSheet
import com.android.launcher3.AppInfo
import com.android.launcher3.FolderInfo
import com.android.launcher3.ItemInfo
import com.android.launcher3.MainThreadExecutor
import com.android.launcher3.R
import com.android.launcher3.WorkspaceItemInfo
import com.android.launcher3.util.MiscUtils
import com.google.gson.Gson
import com.welrovan.android.shortcuts.ShortcutConfigModel
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.matrix.SurveyPointMatrixSettings
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutionException
import org.json.JSONException
import org.json.JSONObject
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import retrofit2.Converter
import com.airbnb.lottie.parser.moshi.JsonReader
import okhttp3.ResponseBody
import okio.Buffer
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer
import kotlin.reflect.jvm.internal.impl.utils.DFS
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaElement
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeSourceElementFactory.RuntimeSourceElement
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue as ConstantLongValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.CharValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.NullValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue

/**
 * Each instance is the callback for several library interfaces at once: a Retrofit converter,
 * Kotlin reflection's flexible-type deserializer, error reporter and platform declaration filter,
 * a DFS neighbor source and a Play services task continuation. The class declares no instance
 * fields, so every instance behaves the same.
 */
class LauncherHelper : Converter<Any?, Any?>, KE, FlexibleTypeDeserializer, ErrorReporter, DFS.Neighbors<Any?>, PlatformDependentDeclarationFilter, eN0, Continuation<Any?, Any?>, Zn1, jm1, qw, Wb, Jw, aF0, OK, w60 {

    companion object {
        /**
         * Both sharedState and instance start null and nothing in this class assigns them, so any
         * reader must handle null.
         */
        @JvmField
        var sharedState: SharedState? = null

        @JvmField
        var instance: LauncherHelper? = null

        const val DEFAULT_VALUE = 0

        @JvmField
        val taskRunner = TaskRunner2()

        /**
         * Sixteen named instances, ALPHA through PI, are built when the companion initializes.
         * They differ only by identity.
         */
        @JvmField
        val ALPHA = LauncherHelper()

        @JvmField
        val BETA = LauncherHelper()

        @JvmField
        val GAMMA = LauncherHelper()

        @JvmField
        val DELTA = LauncherHelper()

        @JvmField
        val EPSILON = LauncherHelper()

        @JvmField
        val ZETA = LauncherHelper()

        @JvmField
        val ETA = LauncherHelper()

        @JvmField
        val THETA = LauncherHelper()

        @JvmField
        val IOTA = LauncherHelper()

        @JvmField
        val KAPPA = LauncherHelper()

        @JvmField
        val LAMBDA = LauncherHelper()

        @JvmField
        val MU = LauncherHelper()

        @JvmField
        val NU = LauncherHelper()

        @JvmField
        val XI = LauncherHelper()

        @JvmField
        val OMICRON = LauncherHelper()

        @JvmField
        val PI = LauncherHelper()

        /**
         * Lazily creates the LauncherStateHolder singleton on the main thread. Off the main thread
         * it submits GetInstanceOnMainCall to MainThreadExecutor, blocks on get() and returns what
         * that call yields. An interruption, or a failure inside the call, is rethrown as
         * RuntimeException. The null check and the assignment are not locked.
         */
        @JvmStatic
        fun getInstanceOnMain(context: Context): LauncherStateHolder {
            if (LauncherStateHolder.instance == null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    // Creation has to happen on the main thread
                    try {
                        return MainThreadExecutor().submit(GetInstanceOnMainCall(context, 1)).get() as LauncherStateHolder
                    } catch (e: InterruptedException) {
                        throw RuntimeException(e)
                    } catch (e: ExecutionException) {
                        throw RuntimeException(e)
                    }
                }
                // Only the application context is kept, so an Activity passed in is not held by
                // the long-lived holder.
                LauncherStateHolder.instance = LauncherStateHolder(context.applicationContext)
            }
            return LauncherStateHolder.instance!!
        }

        /**
         * Formats a timestamp (in milliseconds or seconds) into a readable date-time string.
         *
         * @param timestamp Timestamp in seconds or milliseconds.
         * @param pattern Date format pattern.
         * @param timeZoneId Optional timezone ID. If empty, system default is used.
         * @return The formatted date string.
         */
        @JvmStatic
        fun formatTime(
            timeZoneId: String?,
            pattern: String,
            timestamp: Long
        ): String {
            // If the lookup throws, timeZone stays null, and formatDate turns null into the
            // device's default zone.
            val timeZone: TimeZone? = try {
                getTimeZone(timeZoneId)
            } catch (e: Exception) {
                null
            }
            return formatDate(timestamp, pattern, timeZone)
        }

        /**
         * Whether an alert is under way now: strictly after its start and before its end, read in
         * the alert's zone (an empty or null zone is the device's).
         */
        @JvmStatic
        fun isAlertLive(start: Long, timeZoneId: String?, end: Long): Boolean {
            // ZoneId.of throws for an id it does not know. getTimeZone below instead falls back to
            // GMT, so a bad id fails here but formats silently as GMT in the formatters.
            val zone = if (timeZoneId.isNullOrEmpty()) ZoneId.systemDefault() else ZoneId.of(timeZoneId)
            val now = LocalDateTime.now(zone)
            return now.isAfter(LocalDateTime.ofInstant(Instant.ofEpochMilli(start), zone)) &&
                now.isBefore(LocalDateTime.ofInstant(Instant.ofEpochMilli(end), zone))
        }

        @JvmStatic
        fun formatDate(timestamp: Long, format: String, time: TimeZone?): String {
            // The timestamp may be in seconds or milliseconds (see toMillis). The device locale is
            // used, so month and day names come out localized.
            val millis = toMillis(timestamp)
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            sdf.timeZone = time ?: TimeZone.getDefault()
            return sdf.format(Date(millis))
        }

        @JvmStatic
        fun toMillis(value: Long): Long {
            // Values below 10^12 are taken as seconds: 1_700_000_000 becomes 1_700_000_000_000,
            // and 1_700_000_000_000 is returned unchanged. Any negative value is also multiplied,
            // e.g. -5 becomes -5000.
            return if (value < 1_000_000_000_000) value * 1000 else value
        }

        @JvmStatic
        fun getTimeZone(tzId: String?): TimeZone {
            return if (tzId.isNullOrEmpty()) {
                TimeZone.getDefault()
            } else {
                // TimeZone.getTimeZone returns GMT for an id it does not recognize rather than
                // throwing.
                TimeZone.getTimeZone(tzId)
            }
        }

        @JvmStatic
        fun formatRelativeDay(
            format: String,
            timeZoneString: String?,
            timestamp: Long
        ): String {
            // Both calendars use the requested zone, so "today" means today in that zone, not on
            // the device.
            val timeZone = getTimeZone(timeZoneString)
            val millis = toMillis(timestamp)
            val inputCal = Calendar.getInstance(timeZone).apply { timeInMillis = millis }
            val now = Calendar.getInstance(timeZone)
            val isSameYear = inputCal.get(Calendar.YEAR) == now.get(Calendar.YEAR)

            // Days are compared by day of year only within the same year. Day 120 against a
            // current day of 119 gives a difference of 1, so the result is "Tomorrow". Yesterday
            // (-1), two days ahead (2), and the first day of next year seen from the last day of
            // this year all fall through to the pattern. The two labels are fixed English strings.
            if (isSameYear) {
                when (inputCal.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR)) {
                    0 -> return "Today"
                    1 -> return "Tomorrow"
                }
            }
            val sdf = SimpleDateFormat(format, Locale.getDefault()).apply { this.timeZone = timeZone }
            return sdf.format(Date(millis))
        }

        @JvmStatic
        fun getDisplayTitle(info: ItemInfo): String {
            // The title is looked up in SOURCE_LABELS, and an unmatched title is returned as is: a
            // title "Mail" that is not a key gives "Mail".
            return (ItemDataProvider.SOURCE_LABELS as Map<CharSequence?, Any?>).getOrDefault(info.title, info.title).toString()
        }

        @JvmStatic
        fun isFlavourApp(context: Context?, info: ItemInfo): Boolean {
            // Without a context the two string resources cannot be read, so the item is never
            // treated as the flavour app.
            if (context == null) return false

            // Both branches require isOwnPackage; the title only decides which of the two strings
            // matched.
            return (info.title == context.getString(R.string.flavour_app_name) && isOwnPackage(info)) ||
                (info.title == context.getString(R.string.app_shortcut) && isOwnPackage(info))
        }

        @JvmStatic
        fun isPlaceholderItem(context: Context, info: ItemInfo): Boolean {
            return when {
                // Order matters. A workspace shortcut whose title is a SOURCE_LABELS key counts
                // first, whatever its package. After that, any own-package item counts unless its
                // title is the flavour app name, so the flavour app itself is not a placeholder.
                info is WorkspaceItemInfo && ItemDataProvider.SOURCE_LABELS.containsKey(info.title) -> true
                isOwnPackage(info) && info.title != context.getString(R.string.flavour_app_name) -> true
                else -> false
            }
        }

        @JvmStatic
        fun isOwnPackage(info: ItemInfo): Boolean {
            // A shortcut with no component (a sidebar flavour shortcut) names the package alone; the running package
            // (this build's, com.android.launcher3) is the app's own too.
            val packageName = info.intent?.component?.packageName ?: info.intent?.`package`
            // The package is checked against a fixed name and against the running app's package
            // from getAppContext. An intent with neither a component nor a package gives null,
            // which matches neither.
            return packageName == "com.weatherradarhome.weather.forecast.live.radar.aqi.android" || packageName == getAppContext().packageName
        }

        /**
         * Checks if an ItemInfo instance represents a launchable app or a folder.
         */
        @JvmStatic
        fun isAppOrFolder(info: ItemInfo): Boolean {
            return when {
                info is AppInfo -> true
                // Workspace items showing promise-icon UI are excluded. Every AppInfo and every
                // FolderInfo passes.
                info is WorkspaceItemInfo && !info.hasPromiseIconUi() -> true
                info is FolderInfo -> true
                else -> false
            }
        }

        @JvmStatic
        fun getProviderDisplayName(providerName: String): Int {
            // A provider missing from displayNames throws IllegalStateException instead of falling
            // back to a default.
            return ProviderRegistry.displayNames[providerName]
                ?: throw IllegalStateException("No display name for provider $providerName")
        }

        @JvmStatic
        fun isWithinTimeWindow(start: Long, timezone: String?, end: Long): Boolean {
            // Same test as isAlertLive: now must lie strictly between start and end, both epoch
            // milliseconds read in the given zone, or in the device's zone when the id is empty.
            // An unknown id makes ZoneId.of throw.
            val zoneId = if (timezone.isNullOrEmpty()) ZoneId.systemDefault().id else timezone
            val now = LocalDateTime.now(ZoneId.of(zoneId))
            now.atZone(ZoneId.of(zoneId))
            val startTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(start), ZoneId.of(zoneId))
            val endTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(end), ZoneId.of(zoneId))
            return now.isAfter(startTime) && now.isBefore(endTime)
        }

        @JvmStatic
        fun parseLawnchairUri(value: String): ParsedComponent {
            // The value is split on every '/' and all but the first segment are rejoined, so only
            // the first '/' separates the kind from the payload. For example, 'K/a/b|c' gives kind
            // 'K' and payload 'a/b|c'. A value with no '/' gives an empty payload.
            val splittedValue = value.split(*arrayOf("/"))
            val uri = TextUtils.join("/", splittedValue.subList(1, splittedValue.size))

            // With the pack marker and a non-blank payload, the payload splits on '|' into two
            // parts, each unescaped: payload 'a/b|c' gives ('a/b', 'c'). Every other value yields
            // the kind plus the whole payload, unescaped.
            return if (splittedValue[0] == "lawnchairUriPack" && uri != null && !uri.isBlank()) {
                val componentPackage = uri.split(*arrayOf("|"))
                ParsedComponent(
                    splittedValue[0],
                    LauncherUtils.unescape(componentPackage[0]),
                    LauncherUtils.unescape(componentPackage[1])
                )
            } else {
                ParsedComponent(splittedValue[0], LauncherUtils.unescape(uri!!))
            }
        }

        @JvmStatic
        fun parseComponentKey(cn: String?): ParsedComponent? {
            // A null key gives null. A key without '|', or whose text before the first '|'
            // contains a '/', is URI-style and goes to parseLawnchairUri. Any other key reads as
            // three '|'-separated parts, e.g. 'pkg|cls|x' gives ParsedComponent('pkg',
            // unescape('cls'), unescape('x')); the first part is not unescaped.
            if (cn == null) {
                return null
            } else {
                return if (!cn.contains("|")) {
                    parseLawnchairUri(cn)
                } else {
                    val splittedComponent = cn.split(*arrayOf("|"))
                    if (splittedComponent[0].contains("/")) {
                        parseLawnchairUri(cn)
                    } else if (splittedComponent.size == 1) {
                        ParsedComponent(splittedComponent[0])
                    } else {
                        ParsedComponent(
                            splittedComponent[0],
                            LauncherUtils.unescape(splittedComponent[1]),
                            LauncherUtils.unescape(splittedComponent[2])
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun getAppContext(): Context = (LawnchairApp.instance as Application).applicationContext

        @JvmStatic
        fun getSettingsActivity(context: Context): SettingsBaseActivity {
            // Accepts the activity itself, or a ContextWrapper wrapped directly around it. Any
            // other context throws ClassCastException.
            return context as? SettingsBaseActivity
                ?: (context as ContextWrapper).baseContext as SettingsBaseActivity
        }

        @JvmStatic
        fun getSerializedSize(unknownFields: qL1): Int = unknownFields.a()

        /**
         * The message is cast to aK1 and its zzb is returned; a message of any other type throws
         * ClassCastException.
         */
        @JvmStatic
        fun getFieldSet(message: Any): qL1 = (message as aK1).zzb

        /**
         * e is written only when it reads true, so a flag already false is left alone. The cast
         * follows the same rule as getFieldSet.
         */
        @JvmStatic
        fun clearMutableFlag(message: Any) {
            (message as aK1).zzb.apply { if (e) e = false }
        }

        /**
         * currentMinute comes from the caller, not from calendar, so the two must agree. Minutes
         * 0–14 go to :00, 15–44 to :30, and 45–59 to :00 of the next hour: 10 gives :00, 20 gives
         * :30, and 50 adds an hour, carrying into the next day if needed. Seconds and milliseconds
         * are not changed.
         */
        @JvmStatic
        fun roundToHalfHour(calendar: Calendar, currentMinute: Int) {
            when {
                currentMinute < 15 -> calendar.set(Calendar.MINUTE, 0)
                currentMinute < 45 -> calendar.set(Calendar.MINUTE, 30)
                else -> {
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.add(Calendar.HOUR, 1)
                }
            }
        }

        @JvmStatic
        fun createGestureHandler(
            context: Context,
            className: String?,
            fallback: FallbackHandler
        ): GestureHandler {
            // className is either a bare class name or a JSON object with "class" and an optional
            // "config". A bare name fails JSON parsing and is used as it stands.
            var name = className
            if (!TextUtils.isEmpty(name)) {
                val json = try {
                    JSONObject(name)
                } catch (e: JSONException) {
                    null
                }
                if (json != null) {
                    json.getString("class")?.let { name = it }
                }
                // Any name listed in sleepHandlerAliases is replaced by SleepGestureHandler's
                // class name.
                if (name in GestureController.sleepHandlerAliases) {
                    name = SleepGestureHandler::class.java.name
                }
                // When "config" is absent, the handler's constructor receives null for its
                // JSONObject argument.
                val configJson = if (json != null && json.has("config")) json.getJSONObject("config") else null

                try {
                    // The class needs a public constructor taking (Context, JSONObject). A missing
                    // class, a missing constructor or a failed cast is logged and falls through to
                    // fallback. So does a handler whose isAvailable() returns false.
                    val handler = Class.forName(name!!)
                        .getConstructor(Context::class.java, JSONObject::class.java)
                        .newInstance(context, configJson) as GestureHandler
                    if (handler.isAvailable()) {
                        return handler
                    }
                } catch (e: Throwable) {
                    Log.e("GestureController", "can't create gesture handler", e)
                }
            }
            // A null or empty className also ends here.
            return fallback
        }

        @JvmStatic
        fun createSpec(accentColor: ColorResolverRegistry, key: String): ColorPreferenceSpec {
            // The same registry is passed twice: once directly and once wrapped in a
            // ColorResolverSupplier.
            return ColorPreferenceSpec(
                key,
                accentColor,
                ColorResolverSupplier(accentColor, 0)
            )
        }

        @JvmStatic
        fun getProviderFor(context: Context, info: ItemInfo?): ItemDataProvider? {
            // The provider is chosen by item type. Apps get a new AppCustomizer. Workspace items
            // and folders get whatever getInstance returns on the two holders, cast to
            // ItemDataProvider. Any other item, or null, gives null.
            return when (info) {
                is AppInfo -> AppCustomizer(context)
                is WorkspaceItemInfo -> WorkspaceItemAdapter.MIN_VERSION.getInstance(context) as ItemDataProvider
                is FolderInfo -> FolderTitleProvider.DEFAULT_SPEC.getInstance(context) as ItemDataProvider
                else -> null
            }
        }

        @JvmStatic
        fun showSettingsSheet(
            context: Context,
            config: SheetConfig,
            translucent: Boolean,
            onDismiss: () -> Unit
        ) {
            // The sheet is inflated before show() so that the sheet itself can go into Om0
            // together with onDismiss; the content view receives that Om0 object.
            val sheet = SettingsBottomSheet.inflate(context)
            sheet.show(
                SheetConfigView(context, config, Om0(11, onDismiss, sheet)),
                translucent
            )
        }

        @JvmStatic
        fun parseInterpolator(value: String): InterpolatorSpec {
            // The format is "easing,scaleX[,scaleY]". "ease,0.3" gives (0.3, 0.3) and
            // "ease,0.3,0.8" gives (0.3, 0.8). Without a comma the call throws
            // IndexOutOfBoundsException, and a non-numeric scale throws NumberFormatException.
            val parts = value.split(",")

            val scaleX = parts[1].toFloat()
            val scaleY = if (parts.size >= 3) parts[2].toFloat() else scaleX

            // A scale outside 0 to 1 throws IllegalStateException, and this check runs before the
            // easing name is parsed.
            check(scaleX in 0f..1f) { "scaleX must be in [0, 1]" }
            check(scaleY in 0f..1f) { "scaleY must be in [0, 1]" }

            val easing = EasingParser.parse(parts[0])
            return InterpolatorSpec(easing, PointF(scaleX, scaleY))
        }

        @JvmStatic
        fun createColorArgs(key: String, initialColor: Int, colorModeName: ColorMode, resolvers: Array<String>) =
            Bundle().apply {
                putString("arg_key", key)
                putInt("arg_initial_color", initialColor)
                putString("arg_color_mode_name", colorModeName.name)
                putStringArray("arg_resolvers", resolvers)
            }

        @JvmStatic
        fun shuffleAnswers(point: SurveyQuestionSurveyPoint): List<QuestionPointAnswer> {
            // TR0.a is fetched before any early return but is used only when the answers are
            // reordered.
            val block = TR0.a
            // The original list comes back unchanged when settings are null, when there are no
            // answers, or when randomize is not exactly true. A settings type other than the three
            // handled here counts as not randomized.
            val settings = point.settings ?: return point.answers

            if (point.answers.isEmpty()) return point.answers

            val (randomize, excludeLast) = when (settings) {
                is SurveyPointSingleSettings -> settings.randomizeAnswers to settings.randomizeExceptLast
                is SurveyPointMultipleSettings -> settings.randomizeAnswers to settings.randomizeExceptLast
                is SurveyPointMatrixSettings -> settings.randomizeAnswers to settings.randomizeExceptLast
                else -> false to false
            }

            if (randomize != true) return point.answers

            // The work is done on a copy, so point.answers itself keeps its order.
            val result = ArrayList(point.answers)

            if (excludeLast == true) result.removeLast() // Exclude last by temporarily removing and adding back

            block.invoke(result)

            // The last answer is re-added from the original list. With excludeLast, [A,B,C,D]
            // passes [A,B,C] to the block, and the result always ends with D.
            if (excludeLast == true) result.add(point.answers.last())

            return result
        }

        @JvmStatic
        fun mapToBuiltIn(helper: LauncherHelper, name: FqName, builtIns: KotlinBuiltIns): ClassDescriptor? {
            // A Java name with no Kotlin counterpart gives null; for example, java.lang.String
            // resolves to the built-in kotlin.String class.
            val classId = JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(name) ?: return null

            return builtIns.getBuiltInClassByFqName(classId.asSingleFqName())
        }

        @JvmStatic
        fun loadAppsWithTheme(context: Context): ArrayList<ThemeOption> {
            // The default entry, with an empty package name, always comes first. Installed theme
            // apps follow in the order ThemeManager returns them, each with a label and icon
            // loaded through the PackageManager.
            val initialList = ArrayList<ThemeOption>()
            initialList.apply {
                add(
                    ThemeOption(
                        context.getString(R.string.theme_default),
                        "",
                        LauncherUtils.defaultThemeIcon(context)
                    )
                )
            }
            val applicationInfos = ThemeManager.installedThemes(context)
            val themeList = applicationInfos.map { appInfo ->
                ThemeOption(
                    appInfo.loadLabel(context.packageManager).toString(),
                    appInfo.packageName,
                    appInfo.loadIcon(context.packageManager)
                )
            }

            initialList.addAll(themeList)
            return initialList
        }

        /**
         * The first character decides the kind. A primitive letter such as 'I' gives fi0(INT), 'V'
         * gives fi0(null), and '[' recurses on the rest. Anything else is an object type whose
         * first and last characters are dropped, so '[Ljava/lang/String;' gives
         * di0(ei0("java/lang/String")). An empty string throws.
         */
        @JvmStatic
        fun parseDescriptor(representation: String): gi0 {
            val c = representation[0]
            val primitiveType = JvmPrimitiveType.values().firstOrNull { it.desc[0] == c }
            if (primitiveType != null) return fi0(primitiveType)

            return when (c) {
                'V' -> fi0(null)
                '[' -> di0(parseDescriptor(representation.substring(1)))
                else -> {
                    // The result of this check is not used
                    if (c == 'L') representation.endsWith(';')
                    ei0(representation.substring(1, representation.length - 1))
                }
            }
        }

        @JvmStatic
        fun resolveGestureClass(className: String?): String? {
            // Resolves the name the same way createGestureHandler does, without building a
            // handler. A JSON spec yields its "class", aliases of the sleep handler map to
            // SleepGestureHandler, and anything else is returned as given.
            var realName = className
            val json = try {
                JSONObject(className)
            } catch (e: JSONException) {
                null
            }
            if (json != null) {
                json.getString("class")?.let { realName = it }
            }

            return if (realName in GestureController.sleepHandlerAliases) SleepGestureHandler::class.java.name else realName
        }

        @JvmStatic
        fun requestPermissions(
            context: Context,
            permissions: Array<String>,
            requestCode: Int,
            onResult: PermissionResultListener
        ) {
            // The permissions, the request code and a PermissionResultReceiver travel as extras to
            // BlankActivity. The receiver holds onResult, the code, the permissions and a Handler
            // on the main looper.
            val intent = Intent(context, BlankActivity::class.java).apply {
                putExtra("permissions", permissions)
                putExtra("permissionRequestCode", requestCode)
                putExtra(
                    "callback",
                    PermissionResultReceiver(
                        onResult,
                        requestCode,
                        permissions,
                        Handler(Looper.getMainLooper())
                    )
                )
            }

            // The launch uses the tracked current context when there is one. NEW_TASK is added
            // whenever the starting context is the passed one, both when nothing is tracked and
            // when the tracked context is that same object, because starting an activity from a
            // non-Activity context needs that flag.
            val baseContext = ActivityTracker.getInstance(context).state.currentContext ?: context
            if (baseContext == context) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            baseContext.startActivity(intent)
        }

        /**
         * This is the inverse of parseDescriptor: di0(fi0(INT)) gives "[I", fi0(null) gives "V",
         * and ei0("java/lang/String") gives "Ljava/lang/String;". The when has no else branch, so
         * gi0 can have only these three subtypes.
         */
        @JvmStatic
        fun toDescriptor(type: gi0): String = when (type) {
            is di0 -> "[${toDescriptor(type.i)}"
            is fi0 -> type.i?.desc ?: "V"
            is ei0 -> "L${type.i};"
        }

        @JvmStatic
        fun readOnlyToMutable(readOnly: ClassDescriptor): ClassDescriptor {
            // For example, kotlin.collections.List maps to kotlin.collections.MutableList, looked
            // up in the same built-ins as the input. Any class without a mutable counterpart
            // throws IllegalArgumentException.
            val mutableName = JavaToKotlinClassMap.INSTANCE.readOnlyToMutable(DescriptorUtils.getFqName(readOnly))
                ?: throw IllegalArgumentException("Given class $readOnly is not a read-only collection")
            return DescriptorUtilsKt.getBuiltIns(readOnly).getBuiltInClassByFqName(mutableName)
        }

        /**
         * Takes the internal name without the leading 'L' and trailing ';', in the same form that
         * parseDescriptor stores it.
         */
        @JvmStatic
        fun objectTypeOf(internalName: String): ei0 {
            return ei0(internalName)
        }
    }

    fun createChooserView(context: Context): View {
        // The overlay is created once per process with the first caller's context. Later calls
        // reuse it and ignore their own context.
        if (ChooserOverlay.instance == null) {
            synchronized(this) {
                if (ChooserOverlay.instance == null) {
                    ChooserOverlay.instance = ChooserOverlay(context)
                }
            }
        }
        val c = ChooserOverlay.instance!!
        val cb: TextView? = c.stepTwoView
        val radioSet: TextView? = c.stepOneView
        val header: TextView? = c.headerView
        val ctx: Context = c.context
        // The three manufacturer branches always show step two and differ only in the step-two
        // hint text. The final branch shows step two only once preferred_launcher is set.
        if (MiscUtils.isSamsung()) {
            // When preferred_launcher is true, the header shows the final-step text and a check
            // drawable appears at the end of step one. When it is false, the header shows the
            // almost-done text and all four drawables are cleared.
            if (AppComponents.get(ctx).prefs.getBoolean("preferred_launcher", false))
                header?.setText(R.string.final_step).also {
                    radioSet?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.green_check,
                        0
                    )
                }
            else
                header?.setText(R.string.almost_done).also {
                    radioSet?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }
            radioSet?.setText(String.format(ctx.getString(R.string.chooser_step_one), ctx.getString(R.string.tap_icon)))
            cb?.setText(ChooserOverlay.highlightStep(String.format(ctx.getString(R.string.chooser_step_two), ctx.getString(R.string.tap_always))))
            cb?.visibility = View.VISIBLE
        } else if (MiscUtils.isRedmi()) {
            if (AppComponents.get(ctx).prefs.getBoolean("preferred_launcher", false))
                header?.setText(R.string.final_step).also {
                    radioSet?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.green_check,
                        0
                    )
                }
            else
                header?.setText(R.string.almost_done).also {
                    radioSet?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }
            radioSet?.setText(String.format(ctx.getString(R.string.chooser_step_one), ctx.getString(R.string.tap_icon)))
            // This branch's hint names the remember-my-choice control instead of tap-always.
            cb?.setText(ChooserOverlay.highlightStep(String.format(ctx.getString(R.string.chooser_step_two), ctx.getString(R.string.remember_my_choice))))
            cb?.visibility = View.VISIBLE
        } else if (MiscUtils.isLGE()) {
            if (AppComponents.get(ctx).prefs.getBoolean("preferred_launcher", false))
                header?.setText(R.string.final_step).also {
                    radioSet?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.green_check,
                        0
                    )
                }
            else
                header?.setText(R.string.almost_done).also {
                    radioSet?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }
            radioSet?.setText(String.format(ctx.getString(R.string.chooser_step_one), ctx.getString(R.string.tap_icon)))
            cb?.setText(ChooserOverlay.highlightStep(String.format(ctx.getString(R.string.chooser_step_two), ctx.getString(R.string.tap_always))))
            cb?.visibility = View.VISIBLE
        } else {
            // Here step two's visibility follows the preference: visible with the final step, gone
            // otherwise.
            if (AppComponents.get(ctx).prefs.getBoolean("preferred_launcher", false))
                header?.setText(R.string.final_step).also {
                    radioSet?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.green_check,
                        0
                    )
                    cb?.visibility = View.VISIBLE
                }
            else
                header?.setText(R.string.almost_done).also {
                    cb?.visibility = View.GONE
                    radioSet?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }
            radioSet?.setText(String.format(ctx.getString(R.string.chooser_step_one), ctx.getString(R.string.tap_icon)))
            cb?.setText(ChooserOverlay.highlightStep(String.format(ctx.getString(R.string.chooser_step_two), ctx.getString(R.string.tap_always))))
        }
        // The root view of the shared overlay is returned, so each call updates and returns the
        // same view.
        return ChooserOverlay.instance!!.rootView
    }

    fun logMessage(message: String) {
        AppLogger.log(message)
    }

    /**
     * Only the id kotlin.jvm.PlatformType yields a real type; any other id becomes an error type
     * carrying the id and the text of both bounds. A proto with the JvmProtoBuf.isRaw extension
     * becomes a raw type; anything else becomes a flexible type from lowerBound to upperBound.
     */
    override fun create(
        proto: ProtoBuf.Type,
        flexibleId: String,
        lowerBound: SimpleType,
        upperBound: SimpleType
    ): KotlinType {
        return if (flexibleId != "kotlin.jvm.PlatformType") {
            ErrorUtils.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString())
        } else if (proto.hasExtension(JvmProtoBuf.isRaw)) {
            RawTypeImpl(lowerBound, upperBound)
        } else {
            KotlinTypeFactory.flexibleType(lowerBound, upperBound)
        }
    }

    /**
     * Computes the shortcut changes and stores the current theme's home screen shortcuts.
     */
    suspend fun syncShortcutConfig(context: Context): ShortcutConfigDiff {
        // The diff has to be computed before the write below, because computeShortcutConfigDiff
        // reads the stored list that this call then replaces.
        val diff = computeShortcutConfigDiff(context)
        // With no current theme the list is empty: the diff above then reports every stored
        // shortcut as removed, and an empty JSON array is stored.
        val shortcuts = ThemeRepository.currentTheme()?.homeshorcuts ?: emptyList()

        val gson = Gson()

        val json = gson.toJson(
            shortcuts.toTypedArray()
        )
        // This is the same key that readShortcutConfig reads.
        PreferenceStore.putString("home_screen_config", json)
        return diff
    }

    /**
     * Throws ClassCastException for any JavaElement that is not a ReflectJavaElement.
     */
    fun wrapJavaElement(javaElement: JavaElement): RuntimeSourceElement = RuntimeSourceElement(javaElement as ReflectJavaElement)

    override fun a(): Boolean {
        return true
    }

    /**
     * The number read by Vg0.d is multiplied by scale: a read of 2.0 with scale 3 gives 6.0.
     */
    @Throws(IOException::class)
    override fun c0(reader: JsonReader, scale: Float): Any {
        return Vg0.d(reader) * scale
    }

    /**
     * The whole body is read into memory, and a new body is returned over that buffer with the
     * same content type and length, so the result stays readable after the original is closed. The
     * finally block closes the original even when reading throws.
     */
    override fun convert(o: Any?): Any? {
        val value = o as ResponseBody
        try {
            val buffer = Buffer()
            value.source().readAll(buffer)
            val contentType = value.contentType()
            val contentLength = value.contentLength()
            return ResponseBody.Companion.create(contentType, contentLength, buffer)
        } finally {
            value.close()
        }
    }

    /**
     * Every function is reported available; no platform-dependent filtering takes place.
     */
    override fun isFunctionAvailable(classDescriptor: ClassDescriptor, function: SimpleFunctionDescriptor): Boolean = true

    fun createArrayValue(values: List<*>, language: ModuleDescriptor?, nativeType: PrimitiveType): ArrayValue {
        // Each element is converted again through createConstantValue with no module, and elements
        // that convert to null are dropped.
        val convertedValues = values.toList()
            .mapNotNull { createConstantValue(it, null) }

        // With a language, the array type comes from it. Without one, ArrayValue is built from nativeType
        // alone.
        return if (language != null) {
            TypedArrayValue(convertedValues, language.builtIns.getPrimitiveArrayKotlinType(nativeType))
        } else {
            ArrayValue(convertedValues) { m: ModuleDescriptor -> m.builtIns.getPrimitiveArrayKotlinType(nativeType) }
        }
    }

    /**
     * The neighbors of a class are its direct supertypes' class descriptors, taken through
     * original so that substituted copies map to the declaring class. A supertype not backed by a
     * ClassDescriptor gives a null entry. The sequence is lazy, so mapping happens as the DFS
     * iterates. A non-ClassDescriptor node throws ClassCastException.
     */
    override fun getNeighbors(current: Any?): Iterable<*> {
        val descriptor = current as ClassDescriptor
        val parentClasses = descriptor.typeConstructor.supertypes
        return parentClasses.asSequence().map { it.constructor.declarationDescriptor?.original as? ClassDescriptor }.asIterable()
    }

    /**
     * Each boxed primitive and String gets its own value class: a Float becomes FloatValue, a
     * Double DoubleValue, a Boolean BooleanValue. Each primitive array is turned into a list and
     * handed to createArrayValue with its PrimitiveType.
     */
    fun createConstantValue(value: Any?, language: ModuleDescriptor?): ConstantValue<*>? {
        // Float, Double and Boolean all map to DoubleValue. A null value yields NullValue(null), while any
        // unsupported type returns null.
        return when (value) {
            is Byte -> ByteValue(value)
            is Short -> ShortValue(value)
            is Int -> IntValue(value)
            is Long -> ConstantLongValue(value)
            is Char -> CharValue(value)
            is Float -> FloatValue(value)
            is Double -> DoubleValue(value)
            is Boolean -> BooleanValue(value)
            is String -> StringValue(value)
            is ByteArray -> createArrayValue(value.toList(), language, PrimitiveType.BYTE)
            is ShortArray -> createArrayValue(value.toList(), language, PrimitiveType.SHORT)
            is IntArray -> createArrayValue(value.toList(), language, PrimitiveType.INT)
            is LongArray -> createArrayValue(value.toList(), language, PrimitiveType.LONG)
            is CharArray -> createArrayValue(value.toList(), language, PrimitiveType.CHAR)
            is FloatArray -> createArrayValue(value.toList(), language, PrimitiveType.FLOAT)
            is DoubleArray -> createArrayValue(value.toList(), language, PrimitiveType.DOUBLE)
            is BooleanArray -> createArrayValue(value.toList(), language, PrimitiveType.BOOLEAN)
            null -> NullValue()
            else -> null
        }
    }

    /**
     * Does nothing; the descriptor is dropped.
     */
    override fun reportCannotInferVisibility(descriptor: CallableMemberDescriptor) {
    }

    /**
     * The result compares the stored shortcut models with the current theme's shortcuts by
     * individualID.
     */
    suspend fun computeShortcutConfigDiff(context: Context): ShortcutConfigDiff {
        val models = readShortcutConfig()
        val installVersion = AppComponents.get(context).prefs.getString("app_install_vern", "")

        // Leftovers of a stripped debug log
        val element = Thread.currentThread().stackTrace[2]
        element.className.substringAfterLast('.')
        element.methodName
        val element1 = Thread.currentThread().stackTrace[2]
        element1.className.substringAfterLast('.')
        element1.methodName

        // With a non-empty install version other than the one version string named here, and
        // nothing stored, the diff is empty, so none of the theme's shortcuts count as added.
        if (installVersion != "" && installVersion != "3.6.0" && models.isEmpty()) {
            return ShortcutConfigDiff(emptyList(), emptyList(), emptyList())
        }

        val themeShortcuts = ThemeRepository.currentTheme()?.homeshorcuts ?: emptyList()
        // Take stored IDs {1,2} and theme IDs {2',3}, where 2' differs from the stored 2. Added is
        // [3], removed is [1] and changed is [2']. A theme with no current value contributes
        // nothing, so every stored model lands in removed.
        val added = themeShortcuts.filter { shortcut ->
            models.none { it.individualID == shortcut.individualID }
        }
        val removed = models.filter { model ->
            themeShortcuts.none { it.individualID == model.individualID }
        }
        // changed uses equals on the models, so a difference in any field under the same
        // individualID counts. A shortcut listed in changed is never also in added.
        val changed = themeShortcuts.filter { shortcut ->
            models.any { it.individualID == shortcut.individualID && it != shortcut }
        }
        return ShortcutConfigDiff(added, removed, changed)
    }

    /**
     * Does nothing.
     */
    override fun shutdown() {
    }

    /**
     * Reads and parses the stored home screen shortcut configuration.
     */
    suspend fun readShortcutConfig(): Array<ShortcutConfigModel> {
        // A missing key gives an empty array. JSON that fails to parse is printed as a stack trace
        // and also gives an empty array.
        val key = "home_screen_config"
        val json = PreferenceStore.getString(key, null)

        return if (json != null) {
            try {
                val gson = Gson()
                gson.fromJson(json, Array<ShortcutConfigModel>::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                arrayOf()
            }
        } else {
            arrayOf()
        }
    }

    /**
     * On success, the task's result is returned cast to Bundle?, and any other result type throws
     * ClassCastException. On failure, an IOException with message SERVICE_NOT_AVAILABLE is thrown,
     * carrying the task's exception as its cause.
     */
    override fun then(task: Task<Any?>): Any? {
        if (task.isSuccessful) {
            return task.result as Bundle?
        } else {
            if (Log.isLoggable("Rpc", Log.DEBUG)) {
                "Error making request: " + task.exception
            }
            throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
        }
    }

    /**
     * The lock is on the LauncherHelper class object, which all instances share. Inside the lock
     * the cache is created only if it is still null, so callers racing past the outer check still
     * create just one.
     */
    fun ensureCache() {
        if (SharedCache.instance == null) {
            synchronized(LauncherHelper::class.java) {
                SharedCache.instance ?: SharedCache().also { newCache -> SharedCache.instance = newCache }
            }
        }
    }

    /**
     * Does nothing; the unresolved superclass names are not reported.
     */
    override fun reportIncompleteHierarchy(descriptor: ClassDescriptor, unresolvedSuperClasses: List<String>) {
    }
}
