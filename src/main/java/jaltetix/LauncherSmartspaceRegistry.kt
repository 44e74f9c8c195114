/*
 * Offers static helpers and process-wide flags in the companion, beside two abstract handlers that
 * subclasses implement for gRPC Metadata and Status. getProviderClassNames builds an ordered list
 * of smartspace provider class names and adds the flag and fake-data providers only when they are
 * enabled. writeValue serializes an IndexValue into a ValueWriter as a varint label followed by
 * its payload. It recurses for maps and arrays, so nested values are written depth-first.
 */
package jaltetix

import android.content.Context

import ch.android.launcher.settings.ui.SettingsBottomSheet
import ch.android.launcher.smartspace.BatteryStatusProvider
import ch.android.launcher.smartspace.ClockProvider
import ch.android.launcher.smartspace.FakeDataProvider
import ch.android.launcher.smartspace.FlagProvider
import ch.android.launcher.smartspace.NotificationUnreadProvider
import ch.android.launcher.smartspace.NowPlayingProvider
import ch.android.launcher.smartspace.PersonalityProvider
import ch.android.launcher.smartspace.SmartspaceDataWidget

import io.grpc.Metadata
import io.grpc.Status

abstract class LauncherSmartspaceRegistry {
    abstract fun handleEvent(event: Metadata?)
    abstract fun handleResult(res: Status?)

    companion object {
        // @JvmField makes these companion values plain static fields of the outer class, which
        // Java reads and writes without accessors.
        @JvmField val basePriority = PriorityLevel(1)
        @JvmField val lowPriority = PriorityLevel(5)
        @JvmField var enabledFlag = true
        @JvmField var suppressedFlag = false
        @JvmField var pendingFlag = false
        // The flags its callers read and set (NativeThemeManager, DailyWallpaperUtils, the app drawer's menu).
        @JvmField var isHorizontalAppDrawer = false
        @JvmField var isAppDrawerBgTransparent = false
        @JvmField var suppressedFlagC = false
        @JvmField var suppressedFlagD = false
        @JvmField var customOrderEnabled = false

        // The list keeps this order: clock and data widget first, the flag provider when the flag
        // exists and is enabled, four fixed providers, then fake data last when that preference is
        // on. Entries are class names, not instances. A null context throws at the fake-data
        // check, after part of the list is built.
        fun getProviderClassNames(context: Context?): ArrayList<String?> {
            val res = ArrayList<String?>()
            res.add(ClockProvider::class.java.name)
            res.add(SmartspaceDataWidget::class.java.name)
            val flagProvider: FlagBase? = AppRegistry.Companion.getInstance(context).getFlag()
            if (flagProvider != null && flagProvider.isEnabled()) {
                res.add(FlagProvider::class.java.name)
            }
            res.add(NowPlayingProvider::class.java.name)
            res.add(NotificationUnreadProvider::class.java.name)
            res.add(BatteryStatusProvider::class.java.name)
            res.add(PersonalityProvider::class.java.name)
            if (LawnchairPrefs.getInstance(context!!).isFakeDataEnabled()) {
                res.add(FakeDataProvider::class.java.name)
            }
            return res
        }

        fun createSettingsBottomSheet(context: Context?): SettingsBottomSheet? {
            val activity: SettingsBaseActivity = LauncherHelper.getSettingsActivity(context!!)
            // The sheet is a dialog of the settings activity (SettingsBottomSheet is no inflated
            // view, so the layout cast could never succeed).
            return SettingsBottomSheet.inflate(activity)
        }

        // True for ids starting with "sesame_" or "external_"; for example "external_42" gives
        // true and "clock" gives false.
        fun isSesameOrExternalId(id: String): Boolean {
            return StringUtils.startsWith(id, "sesame_", false) || StringUtils.startsWith(
                id,
                "external_",
                false
            )
        }

        // Each label is the base 5 plus an offset: null writes 5, booleans 10 then 1 or 0, NaN 13,
        // other numbers 15, timestamps 20, strings 25, bytes 30, references 37, geo points 45,
        // arrays 50, sentinel maps 53 and other maps 55. Strings, bytes, arrays and plain maps end
        // with a 2 after their contents.
        fun writeValue(value: IndexValue, out: ValueWriter) {
            val MAX_NUMBER_OF_BYTES = 5L
            when (value.kind()) {
                IndexValueType.NULL_VALUE -> out.writeVarint(MAX_NUMBER_OF_BYTES)
                IndexValueType.BOOLEAN_VALUE -> {
                    out.writeVarint(MAX_NUMBER_OF_BYTES + 5)
                    out.writeVarint(if (value.booleanValue()) 1L else 0L)
                }
                IndexValueType.DOUBLE_VALUE -> {
                    val MX = value.doubleValue()
                    if (MX.isNaN()) {
                        out.writeVarint(MAX_NUMBER_OF_BYTES + 8)
                    } else {
                        out.writeVarint(MAX_NUMBER_OF_BYTES + 10)
                        // Both zeros compare equal here, so -0.0 and 0.0 are written as the same
                        // 0.0.
                        out.writeDouble(if (MX == -0.0) 0.0 else MX)
                    }
                }
                // Integers share the number label 15 and are written as doubles, so 3 and 3.0
                // encode the same; integers beyond 2^53 in magnitude round to the nearest double.
                IndexValueType.INTEGER_VALUE -> {
                    out.writeVarint(MAX_NUMBER_OF_BYTES + 10)
                    out.writeDouble(value.integerValue().toDouble())
                }
                // Seconds and nanos go out as two separate varints after label 20.
                IndexValueType.TIMESTAMP_VALUE -> {
                    val timestamp: IndexTimestamp = value.timestampValue()
                    out.writeVarint(MAX_NUMBER_OF_BYTES + 15)
                    out.writeVarint(timestamp.seconds())
                    out.writeVarint(timestamp.nanos().toLong())
                }
                IndexValueType.STRING_VALUE -> {
                    val s: String = value.stringValue()
                    out.writeVarint(MAX_NUMBER_OF_BYTES + 20)
                    out.writeString(s)
                    out.writeVarint(2)
                }
                IndexValueType.BYTES_VALUE -> {
                    out.writeVarint(MAX_NUMBER_OF_BYTES + 25)
                    out.writeBytes(value.bytesValue())
                    out.writeVarint(2)
                }
                IndexValueType.REFERENCE_VALUE -> {
                    val reference: String = value.referenceValue()
                    out.writeVarint(MAX_NUMBER_OF_BYTES + 32)
                    val resourcePath: PathSegments = ResourcePathParser.parse(reference)
                    // The leading path segments are skipped; only the remaining ones are written.
                    for (i in MAX_NUMBER_OF_BYTES.toInt() until resourcePath.segments.size) {
                        // With a base of 5, a path of 7 segments writes segments 5 and 6, each
                        // behind a 60; a path of 5 or fewer segments writes only the label 37.
                        val segment: String = resourcePath.segmentAt(i)
                        out.writeVarint(60)
                        out.writeString(segment)
                    }
                }
                IndexValueType.GEO_POINT_VALUE -> {
                    val latLng: IndexGeoPoint = value.geoPointValue()
                    out.writeVarint(MAX_NUMBER_OF_BYTES + 40)
                    out.writeDouble(latLng.latitude())
                    out.writeDouble(latLng.longitude())
                }
                IndexValueType.MAP_VALUE -> {
                    val typeValue: IndexValue? = value.mapValue().fieldsMap().get("__type__")
                    // A map whose __type__ equals ValueHelper.MAX_VALUE_TYPE is written as the
                    // single label Int.MAX_VALUE, with no fields.
                    if (ValueHelper.MAX_VALUE_TYPE!!.equals(typeValue)) {
                        out.writeVarint(Int.MAX_VALUE.toLong())
                    } else if (ValueHelper.isSentinel(value)) {
                        // Writes label 53, then 15 and the array size, then the key "value" behind
                        // 25, then the value itself recursively; the "value" entry must exist, or
                        // the !! throws.
                        val map: Map<String, IndexValue> = value.mapValue().fieldsMap()
                        out.writeVarint(MAX_NUMBER_OF_BYTES + 48)
                        val arraySize: Int = map.get("value")!!.arrayValue().size()
                        out.writeVarint(MAX_NUMBER_OF_BYTES + 10)
                        out.writeVarint(arraySize.toLong())
                        out.writeVarint(MAX_NUMBER_OF_BYTES + 20)
                        out.writeString("value")
                        LauncherSmartspaceRegistry.Companion.writeValue(map.get("value")!!, out)
                    } else {
                        val map: IndexMapValue = value.mapValue()
                        out.writeVarint(MAX_NUMBER_OF_BYTES + 50)
                        // Each entry is written as label 25, the key text, then the child's own
                        // encoding, in fieldsMap iteration order.
                        for (entry in map.fieldsMap().entries) {
                            val key: String = entry.key
                            val childValue = entry.value
                            out.writeVarint(MAX_NUMBER_OF_BYTES + 20)
                            out.writeString(key)
                            LauncherSmartspaceRegistry.Companion.writeValue(childValue, out)
                        }
                        out.writeVarint(2)
                    }
                }
                IndexValueType.ARRAY_VALUE -> {
                    val array: IndexArrayValue = value.arrayValue()
                    out.writeVarint(MAX_NUMBER_OF_BYTES + 45)
                    for (element in array.valuesList) {
                        LauncherSmartspaceRegistry.Companion.writeValue(element, out)
                    }
                    out.writeVarint(2)
                }
                else -> throw IllegalArgumentException("unknown index value type " + value.kind())
            }
        }
    }
}
