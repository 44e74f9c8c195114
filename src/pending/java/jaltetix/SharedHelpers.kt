/*
 * Holds an abstract contract for group-holding subclasses and a companion of helpers that do not
 * depend on each other. The helpers check byte ranges and resolve serial element names, including
 * alternative names cached per descriptor in json.schemaCache. They also test non-nullability by
 * searching supertypes, and measure screen size and density. Finally, they format UTC timestamps
 * and write bytes as hex. isSubtypeOf borrows the deque and set of TypeCheckState between
 * initialize and clear, so the same state can be used for later checks.
 */
package jaltetix

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

internal abstract class SharedHelpers {

    abstract fun getDescriptor(): IdentityMapWrapper

    abstract fun release()

    fun getSingleGroup(): Group {
        val groups = getGroups()
        // The condition is false for a null list as well as for any size other than one; the list
        // itself is passed as the message argument.
        checkStateObject("%s does not have exactly one group", groups?.size == 1, groups)

        // The element is read only after the check; a null list would fail here at the !!
        // operator.
        return groups!![0]
    }

    abstract fun setItems(items: List<Any>)

    abstract fun getValue(): Any?

    abstract fun getOwner(): DebugLog?

    abstract fun getState(): StateSnapshot

    abstract fun getGroups(): List<Group>?

    abstract fun reset()
    abstract fun clear()
    abstract fun bind(callback: Callback)
    abstract fun attach(callback: ResultCallback)

    companion object {

        // One shared empty array, so toDescriptorArray never allocates for null or empty input.
        val emptyArray = emptyArray<SerialDescriptor>()

        // There is no bounds check, so the caller must keep offset plus byteCount within both
        // arrays. A byteCount of 0 or less returns true at once.
        fun regionMatches(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
            var i = 0
            while (i < byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) return false
                i++
            }
            return true
        }


        // Only elements with a Names annotation add entries, and only its first such annotation
        // counts; the primary names are not included. The map is created on the first alternative
        // name, so a descriptor without any returns emptyMap.
        internal fun SerialDescriptor.buildNameToIndexMap(): Map<String, Int> {
            var builder: ConcurrentHashMap<String, Int>? = null
            for (i in 0 until elementsCount) {
                for (name in (getElementAnnotations(i).filterIsInstance<Names>().firstOrNull())?.names ?: continue) {
                    if (builder == null) builder = ConcurrentHashMap(elementsCount)

                    // The same alternative name on two properties cannot map to one index, so the
                    // descriptor is rejected and both property names are given in the message.
                    if (builder.containsKey(name)) {
                        throw UnknownFieldIndexException("The suggested name '$name' for property ${getElementName(i)}" + " is already one of the names for property ${getElementName(builder.getValue(name))}" + " in $this",
                            2)
                    }

                    builder[name] = i
                }
            }

            return builder ?: emptyMap()
        }

        internal val emptyHolder = EmptyHolder()

        internal fun SerialDescriptor.toSet(): Set<String> {
            // A CachedNameSet returns its stored names. Any other descriptor gets a new set
            // presized to elementsCount.
            return (this as? CachedNameSet)?.names ?: HashSet<String>(this.elementsCount).apply {
                for (i in 0 until this@toSet.elementsCount) add(this@toSet.getElementName(i))
            }
        }

        internal fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // (offset or byteCount) is negative when either one is, which checks both signs in one
            // step. Comparing size - offset with byteCount avoids the overflow that offset +
            // byteCount could cause. Example: size=10, offset=4, byteCount=7 gives 6 < 7, so it
            // throws.
            if (offset or byteCount < 0 || offset > size || size - offset < byteCount) throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }

        internal fun List<SerialDescriptor>?.toDescriptorArray(): Array<SerialDescriptor> {
            return if (this.isNullOrEmpty()) emptyArray else this.toTypedArray()
        }

        val bufferPool = BufferPool(8)


        // The fast path accepts a class type that is not marked nullable, or one that is
        // definitely not null. Otherwise the code searches supertypes until it finds one such
        // type. Nullable types are not expanded, and the visited set stops repeats. Each candidate
        // passes through the policy's createResult before it is tested.
        internal fun isSubtypeOf(state: TypeCheckState, type: SimpleTypeRef, policy: WindowUtils): Boolean {
            val context = state.typeOps
            if (context.isClassType(type) && !context.isMarkedNullable(type) || context.isDefinitelyNotNull(type)) return true
            state.initialize()
            val deque = state.supertypesDeque
            val visited = state.supertypesSet
            deque.push(type)
            while (deque.isNotEmpty()) {
                // This bounds the search on deep or cyclic hierarchies, and the error lists the
                // supertypes gathered so far.
                if (visited.elementCount > 1000) error("Too many supertypes for type: $type. Supertypes = ${visited.joinToString()}")
                val current = deque.pop()
                if (visited.add(current)) {
                    val addEquivalentParameterConstraints: WindowUtils = if (context.isMarkedNullable(current)) {
                        ThrowingPolicy
                    } else {
                        policy
                    }

                    if (addEquivalentParameterConstraints == ThrowingPolicy) continue
                    for (candidate in context.supertypes(context.typeConstructor(current))) {
                        val superType = addEquivalentParameterConstraints.createResult(state, candidate)

                        if (context.isClassType(superType) && !context.isMarkedNullable(superType) || context.isDefinitelyNotNull(
                                superType)) {
                            // state.clear is needed on both return paths, so the deque and set are
                            // empty for the next check.
                            state.clear()
                            return true
                        }
                        deque.add(superType)
                    }
                }
            }
            state.clear()
            return false
        }

        // Nothing fits any constructor and a nullable type fits none. Stub types fit only when
        // stubTypeEqualsAnything is set; any other type needs an equal constructor.
        internal fun isTypeCompatible(state: TypeCheckState, type: SimpleTypeRef, constructor: TypeConstructorRef): Boolean {
            val context = state.typeOps
            if (context.isNothing(type)) return true

            if (context.isMarkedNullable(type)) return false
            if (state.stubTypeEqualsAnything) {
                if (context.isStubType(type)) return true
            }
            return context.areEqualConstructors(context.typeConstructor(type), constructor)
        }

        internal fun ClassifiedType.toKClass(): Descriptor {
            // Copying the property into a local value lets the is-check smart-cast it for the
            // return.
            val classifier = classifier
            if (classifier !is Descriptor) error("Only KClass supported as classifier, got $classifier")

            return classifier
        }

        // -1234567890 marks "use the whole size"
        internal fun getOrDefaultIndex(index: Int, byteString: ByteString3): Int {
            return (if (index == -1234567890) byteString.size else index)
        }

        // -3 marks a name that is not found
        fun getElementIndex(descriptor: SerialDescriptor, json: JsonFormat, name: String): Int {
            val index = descriptor.getElementIndex(name)
            // The alternative-name map is consulted only when the direct lookup misses and
            // useAlternativeNames is on. The map is built once per descriptor and then read from
            // schemaCache.
            if (index != -3 || !json.configuration.useAlternativeNames) return index

            val names = json.schemaCache.getOrPut(descriptor) { descriptor.buildNameToIndexMap() } as Map<*, *>
            return names[name] as Int? ?: -3
        }

        fun getElementIndexOrThrow(descriptor: NamedDescriptor, json: JsonFormat, name: String): Int {
            val index = getElementIndex(descriptor, json, name)
            // This turns the not-found marker into an exception naming the descriptor's serial
            // name.
            if (index == -3) throw IllegalConfigException(
                "${descriptor.serialName} does not contain element with name '$name'")
            return index
        }


        fun getRealScreenSize(ctx: Context): BackoffPolicy2 {
            val wm = ctx.getSystemService("window") as WindowManager
            val displayMetrics = DisplayMetrics()
            // These metrics are the fallback size, which may leave out system decorations.
            wm.defaultDisplay.getMetrics(displayMetrics)

            var width = displayMetrics.widthPixels
            var height = displayMetrics.heightPixels

            val displayClass = wm.defaultDisplay
            try {
                val point = Point()
                // Reflection reads the full display size. Any failure is swallowed, which keeps
                // the metrics values.
                Display::class.java.getMethod("getRealSize", Point::class.java).invoke(displayClass, point)
                width = point.x
                height = point.y
            } catch (ignored: Exception) {
            }
            return BackoffPolicy2(width, height)
        }

        // Despite its name, the result is pixels per inch along the diagonal: CoreUtils sends it as
        // "mobile_ppi", as LauncherViewModel sends DisplayUtils.getPpi.
        fun getScreenDiagonalInches(ctx: Context): Double {
            try {
                // From Android R the current window bounds are used; older versions use
                // getRealScreenSize.
                val (screenWidth, screenHeight) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager

                    wm.currentWindowMetrics.bounds.width() to wm.currentWindowMetrics.bounds.height()
                } else {
                    getRealScreenSize(ctx).run { width to height }
                }

                val widthInches = (screenWidth / ctx.resources.displayMetrics.xdpi).toDouble()
                val heightInches = (screenHeight / ctx.resources.displayMetrics.ydpi).toDouble()
                val screenDiagonalPixels =
                    sqrt(Math.pow(screenWidth.toDouble(), 2.0) + Math.pow(screenHeight.toDouble(),
                        2.0))
                val screenDiagonalPPI = sqrt(widthInches.pow(2) + heightInches.pow(2))
                // Example: 1080x2400 px at xdpi=ydpi=400 gives 2.7 and 6.0 inches, a 6.58-inch
                // diagonal and 2631.8 px, so the result is 400.0. The value is rounded to one
                // decimal by scaling by 10, rounding, then dividing.
                val screenDiagonalInch = ((screenDiagonalPixels / screenDiagonalPPI) * 10.0).roundToInt().toDouble() / 10.0

                return screenDiagonalInch
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure, such as a missing window service, yields 0.0 instead of throwing.
                return 0.0
            }
        }

        fun formatUtcTimestamp(ts: Long, pattern: String): String {
            val utc = TimeZone.getTimeZone("UTC")
            val tzUtc = Calendar.getInstance(utc)
            // The English locale keeps month and day names the same on every device. A new
            // formatter is made on each call, so none is shared.
            val date: DateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)

            // Setting UTC on both the formatter and its calendar stops the device zone from
            // shifting the output. For example, ts=0 with "yyyy-MM-dd" gives 1970-01-01.
            date.timeZone = utc
            date.calendar = tzUtc
            tzUtc.timeInMillis = ts

            return date.format(tzUtc.time)
        }

        fun Byte.toHexString(): String {
            // toInt sign-extends negative bytes, so masking with 0x0f keeps the index in 0..15.
            // Byte 0x3C reads indices 3 and 12, high nibble first.
            val s1 = HexDigits.chars[toInt() shr 4 and 0x0f]
            val s2 = HexDigits.chars[toInt() and 0x0f]

            return charArrayOf(s1, s2).concatToString()
        }
    }
}
