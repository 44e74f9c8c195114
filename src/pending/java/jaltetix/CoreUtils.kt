/*
 * Groups static helpers in the companion of an abstract class whose three lifecycle hooks default
 * to no-ops, so subclasses override only what they need. The helpers pick a channel class from a
 * capacity and overflow policy, and compare, print, clear and merge arrays and collections. They
 * also record device fields, build type-resolution contexts and captured projections, handle
 * reflective accessibility, format UTC dates and look up serializers. Most work alone;
 * captureFlexibleTypes runs each argument through captureProjection.
 */
package jaltetix

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import java.lang.reflect.AccessibleObject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TimeZone

abstract class CoreUtils {
    open fun onCreateHook() {}

    open fun onDestroyHook() {}

    open fun onConfigureHook(holder: ConfigurationHolder) {}

    companion object {

        /**
         * Maps capacity and overflow policy to one of two channel classes. RENDEZVOUS and BUFFERED
         * keep suspending behaviour under SUSPEND, but any drop policy turns them into a one-slot
         * ConflatedChannel carrying that policy. Any other positive capacity keeps its size. For
         * example, createChannel(5) gives BufferedChannel(5, null) and createChannel(5,
         * DROP_LATEST) gives ConflatedChannel(5, DROP_LATEST, null).
         */
        fun <E> createChannel(
            capacity: Int = Channel.RENDEZVOUS,
            onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
        ): BufferedChannel<E> {
            val g: BufferedChannel<E> =
                when (capacity) {
                    Channel.RENDEZVOUS -> {
                        when (onBufferOverflow) {
                            BufferOverflow.SUSPEND -> {
                                BufferedChannel<E>(
                                    Channel.RENDEZVOUS,
                                    null,
                                )
                            }

                            else -> {
                                ConflatedChannel<E>(
                                    1,
                                    onBufferOverflow,
                                    null,
                                )
                            }
                        }
                    }

                    Channel.BUFFERED -> {
                        when (onBufferOverflow) {
                            BufferOverflow.SUSPEND -> {
                                BufferedChannel<E>(
                                    ChannelDefaults.DEFAULT_CAPACITY,
                                    null,
                                )
                            }

                            else -> {
                                ConflatedChannel<E>(
                                    1,
                                    onBufferOverflow,
                                    null,
                                )
                            }
                        }
                    }

                    // The overflow policy is not consulted here, so UNLIMITED with a drop policy
                    // still yields a plain BufferedChannel.
                    Channel.UNLIMITED ->
                        BufferedChannel<E>(
                            Channel.UNLIMITED,
                            null,
                        )

                    Channel.CONFLATED -> {
                        // CONFLATED combined with DROP_OLDEST or DROP_LATEST fails here with
                        // IllegalArgumentException.
                        require(onBufferOverflow == BufferOverflow.SUSPEND) {
                            "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                        }
                        ConflatedChannel<E>(
                            1,
                            BufferOverflow.DROP_OLDEST,
                            null,
                        )
                    }

                    else ->
                        when (onBufferOverflow) {
                            BufferOverflow.SUSPEND -> {
                                BufferedChannel<E>(
                                    capacity,
                                    null,
                                )
                            }

                            else -> {
                                ConflatedChannel<E>(
                                    capacity,
                                    onBufferOverflow,
                                    null,
                                )
                            }
                        }
                }

            return g
        }

        fun <T> createNamedSerializer(
            name: String,
            serializer: KSerializer<T>,
        ): NamedSerializer<T> {
            return NamedSerializer(
                name,
                WrappedSerializer(serializer),
            )
        }

        /**
         * A size mismatch returns false before any element is read, and elements are compared with
         * equals. For array [a, b, c], offset 1, length 2 and other [b, c], the result is true.
         * offset + length must stay within the array.
         */
        fun rangeEqualsList(
            array: Array<Any?>,
            offset: Int,
            length: Int,
            other: List<*>,
        ): Boolean {
            if (length != other.size) {
                return false
            }

            for (i in 0 until length) {
                if (array[offset + i] != other[i]) {
                    return false
                }
            }

            return true
        }

        fun rangeToString(
            src: Array<Any?>,
            offset: Int,
            length: Int,
            collection: Collection<*>,
        ): String {
            // This is only a starting-capacity hint of one character, a separator and a space per
            // element plus two brackets; the builder grows when elements print longer.
            val sizeInCharacters = 2 + 3 * length
            val builder = StringBuilder(sizeInCharacters).append('[')
            for (i in 0 until length) {
                if (i > 0) builder.append(", ")
                val element = src[offset + i]
                // The identity check makes a collection that contains itself print a marker
                // instead of recursing into its own toString; src [1, 2] prints as [1, 2].
                if (element === collection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            builder.append(']')
            return builder.toString()
        }

        val iconPackActions: Array<String> =
            arrayOf(
                "ch.android.launcher.ICONPACK",
                "com.fede.launcher.THEME_ICONPACK",
                "com.anddoes.launcher.THEME",
                "com.novalauncher.THEME",
                "com.teslacoilsw.launcher.THEME",
                "com.gau.go.launcherex.theme",
                "org.adw.launcher.THEMES",
                "org.adw.launcher.icons.ACTION_PICK_ICON",
            )

        var cachedFlag: Boolean? = null

        /**
         * Any exception is caught and only logged, so fields added before the failure stay in info
         * and later ones are missing.
         */
        fun addDeviceInfoToEvent(
            context: Context,
            info: ComponentInfo,
        ) {
            try {
                val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val width: Int
                val height: Int
                val density: Float
                val densityDpi: Int
                // From API 30 the size is the current window's bounds; older releases read the
                // real screen size and fill DisplayMetrics from the default display.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    width = manager.currentWindowMetrics.bounds.width()
                    height = manager.currentWindowMetrics.bounds.height()
                    val displayMetrics =
                        context.resources.displayMetrics
                    density = displayMetrics.density
                    densityDpi = displayMetrics.densityDpi
                } else {
                    val screen = SharedHelpers.getRealScreenSize(context)
                    width = screen.width
                    height = screen.height
                    val displayMetrics = DisplayMetrics()
                    manager.defaultDisplay.getMetrics(displayMetrics)
                    density = displayMetrics.density
                    densityDpi = displayMetrics.densityDpi
                }

                val diag = SharedHelpers.getScreenDiagonalInches(context)
                var brand = Build.BRAND
                // An empty or null brand falls back to the manufacturer.
                if (TextUtils.isEmpty(brand)) {
                    brand = Build.MANUFACTURER
                }

                info.add(height, "s_height")
                info.add(width, "s_width")
                // A 1080 by 2400 screen is stored as 1080x2400.
                info.add((width.toString() + "x") + height, "screensize")
                info.add(densityDpi, "px_density")
                info.add(density, "px_ratio")
                info.add(Build.MODEL, "model")
                info.add(brand, "brand")
                info.add("android", "os")
                info.add(diag, "mobile_ppi")
            } catch (e: Exception) {
                Logger2.log(" exception in addDeviceInfoInEvent")
            }
        }

        val emptyHandler = EmptyHandler()

        /**
         * The child context reuses outer's attributes holder. It also reuses outer's type
         * parameter resolver unless an owner is given, in which case a new TypeParameterContext
         * wraps outer and the declaration. The third part comes from InternalUtils.createLazy with
         * LazyThreadSafetyMode.NONE. Both casts throw ClassCastException for other runtime types.
         */
        fun createChildContext(
            outer: LazyJavaResolverContext,
            containingDeclaration: ItemSource,
            typeParametersOwner: TypeParameterOwner? = null,
        ): LazyJavaResolverContext {
            val childForClassOrPackage =
                InternalUtils.createLazy(
                    LazyThreadSafetyMode.NONE,
                    TaskInvoker2(17, outer, containingDeclaration),
                )
            return LazyJavaResolverContext(
                outer.attributesHolder as TypeAttributesHolder,
                if (typeParametersOwner == null
                ) {
                    outer.typeParameterResolver as TypeParameterResolver
                } else {
                    TypeParameterContext(
                        outer,
                        containingDeclaration,
                        typeParametersOwner,
                        0,
                    )
                },
                childForClassOrPackage,
            )
        }

        /**
         * Keeps insertion order and drops duplicates. An empty collection returns existing
         * unchanged, even if it is null. A null existing returns collection itself. A
         * LinkedHashSet existing is changed in place, so holders of it see the additions.
         * Otherwise a new set is built: [1, 2] merged with [2, 3] gives {1, 2, 3}.
         */
        fun <T> mergeCollections(
            existing: Collection<T>?,
            collection: Collection<T>,
        ): Collection<T>? {
            if (collection.isEmpty()) {
                return existing
            }
            if (existing == null) {
                return collection
            }
            if (existing is LinkedHashSet) {
                existing.addAll(collection)
                return existing
            }
            val result = LinkedHashSet(existing)
            result.addAll(collection)
            return result
        }

        /**
         * Returns outer itself when there are no extra annotations, so no new context is built.
         * Otherwise the new context shares outer's holder and resolver and gets a fresh lazily
         * built third part.
         */
        fun withAdditionalAnnotations(
            outer: LazyJavaResolverContext,
            additionalAnnotations: ItemCollection,
        ): LazyJavaResolverContext {
            return if (additionalAnnotations.isEmpty()) {
                outer
            } else {
                LazyJavaResolverContext(
                    outer.attributesHolder as TypeAttributesHolder,
                    outer.typeParameterResolver as TypeParameterResolver,
                    InternalUtils.createLazy(
                        LazyThreadSafetyMode.NONE,
                        TaskInvoker2(18, outer, additionalAnnotations),
                    ),
                )
            }
        }

        /**
         * A missing parameter or an invariant argument is returned untouched. When the parameter's
         * variance equals the projection kind, a star argument gets a lazily computed captured
         * type and any other argument is captured with its own type. When they differ, the
         * argument is wrapped in a CapturedTypeImpl with an approximation built from it.
         */
        fun captureProjection(
            argument: TypeProjection,
            parameter: TypeParameterDescriptor?,
        ): TypeProjection {
            return if (parameter != null && argument.projectionKind != VarianceKind.INVARIANT) {
                if (parameter
                        .variance == argument.projectionKind
                ) {
                    val projection: TypeProjection
                    projection =
                        if (argument.isStarProjection) {
                            // The type is computed lazily without locking
                            CapturedTypeProjection(
                                CapturedTypeLazy(
                                    DefaultValues.NO_LOCKS,
                                    CapturedTypeProvider(argument, 12),
                                ),
                            )
                        } else {
                            CapturedTypeProjection(
                                argument.type,
                            )
                        }
                    projection
                } else {
                    CapturedTypeProjection(
                        CapturedTypeImpl(
                            argument,
                            CapturedTypeApproximation(
                                argument,
                            ),
                            false,
                            AttributeSet.EMPTY,
                        ),
                    )
                }
            } else {
                argument
            }
        }

        /**
         * dk must be a KotlinClassFinder or the cast throws; a lookup that finds nothing gives
         * null.
         */
        fun findKotlinClass(
            dk: DescriptorLoader,
            classId: ClassRef,
            jvmMetadataVersion: MetadataVersion,
        ): KotlinClassResult? {
            return (dk as KotlinClassFinder).findKotlinClass(classId, jvmMetadataVersion)
                ?.kotlinClass
        }

        /**
         * Formats epoch milliseconds as a UTC date whatever the device zone is: 0 gives 1970-01-01
         * and 86400000 gives 1970-01-02. A fresh SimpleDateFormat per call means no formatter
         * instance is shared between threads.
         */
        fun Long.formatDateUtc(): String {
            val tz = TimeZone.getTimeZone("UTC")
            val cal = Calendar.getInstance(tz)
            val dateFormat: DateFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            dateFormat.timeZone = tz
            dateFormat.calendar = cal

            cal.timeInMillis = this

            return dateFormat.format(cal.time)
        }

        /**
         * Only an explicit false fails these checks, so a missing Java field or accessor counts as
         * accessible; mutable properties also need their setter to pass.
         */
        fun KPropertyRef<*>.isPropertyAccessible(): Boolean {
            return when (this) {
                is KMutableProperty<*> -> javaField?.isAccessible != false && getter.javaMethod?.isAccessible != false && setter.javaMethod?.isAccessible != false
                else -> javaField?.isAccessible != false && getter.javaMethod?.isAccessible != false
            }
        }

        fun isValueClassType(type: FlexibleType): Boolean {
            // A value class counts whether it is the unwrapped type itself or the delegate of a
            // BoundedType.
            val unwrapped = type.unwrap()
            return unwrapped is ValueClassDescriptor ||
                (unwrapped is BoundedType && unwrapped.delegate is ValueClassDescriptor)
        }

        /**
         * Whether [descriptor] is loadable and the name of its class is in
         * [WhitelistedClasses.ALLOWED].
         */
        fun isWhitelistedClass(descriptor: FunctionDescriptorBase): Boolean {
            if (ClassIdUtils.isLoadable(descriptor)) {
                val classID: ClassRef? =
                    descriptor.classId()
                return WhitelistedClasses.ALLOWED
                    .contains(classID?.fqName())
            }
            return false
        }

        /**
         * Throws RuntimeException until AnalyticsManager has an instance. Returns true only when
         * the system setting is exactly the string true; a missing setting reads as null and gives
         * false.
         */
        fun isFirebaseTestLab(): Boolean {
            val app = AnalyticsManager.instance
            if (app == null) {
                throw RuntimeException(
                    "Analytics is not initialized",
                )
            }
            val contentResolver = app.application.baseContext.contentResolver
            return "true" ==
                Settings.System.getString(
                    contentResolver,
                    "firebase.test.lab",
                )
        }

        /**
         * Keeps order and skips nulls and the EmptyCollections.instance sentinel, which is matched
         * by identity only.
         */
        fun filterNonDefault(result: ArrayList<ClassifierDescriptor?>): CompactList<ClassifierDescriptor?> {
            val result1 = CompactList<ClassifierDescriptor?>()
            for (i in result) {
                val descriptor: ClassifierDescriptor? = i
                if (descriptor != null && descriptor !== EmptyCollections.instance) {
                    result1.add(i)
                }
            }
            return result1
        }

        // A single element is kept as is; more elements are collected in an ArrayList.
        fun appendToList(
            result: Any?,
            element: Any?,
        ): Any? {
            val merged =
                if (result == null) {
                    element
                } else if (result is ArrayList<*>) {
                    @Suppress("UNCHECKED_CAST")
                    (result as ArrayList<Any?>).add(element)
                    result
                } else {
                    val list = ArrayList<Any?>(4)
                    list.add(result)
                    list.add(element)
                    list
                }
            return merged
        }

        fun clearRange(
            someArray: Array<Any?>,
            startIndex: Int,
            endIndex: Int,
        ) {
            // endIndex is exclusive, so a start at or past the end clears nothing.
            for (i in startIndex until endIndex) {
                someArray[i] = null
            }
        }

        /**
         * A null lookup becomes IllegalConfigException, whose message names the class's simple
         * name.
         */
        fun SerializersModule.serializerOrThrow(type: KType): KSerializer<Any> {
            return serializerOrNull(
                type,
                failOnMissingTypeArgSerializer = true,
            ) ?: throw IllegalConfigException(
                "Serializer for class '${SharedHelpers.asKClass(type).simpleName}' is not found.\n" +
                    "Mark the class as @Serializable or provide the serializer explicitly.",
            )
        }

        /**
         * Order matters because KMutableProperty is a KProperty, so it is tested first to also
         * open the setter. The two accessor kinds are cast to KFunction to reach their Java
         * method. Plain functions also open their caller's member and any Java constructor. Any
         * other callable throws UnsupportedOperationException.
         */
        fun KCallable<*>.makeAccessible() {
            when (val fn = this) {
                is KMutableProperty<*> -> {
                    fn.javaField?.setAccessible(true)
                    fn.getter.javaMethod?.setAccessible(true)
                    fn.setter.javaMethod?.setAccessible(true)
                }
                is KProperty<*> -> {
                    fn.javaField?.setAccessible(true)
                    fn.getter.javaMethod?.setAccessible(true)
                }
                is KFieldAccessor -> {
                    fn.property.javaField?.setAccessible(true)
                    (fn as KFunction<*>).javaMethod?.setAccessible(true)
                }
                is KJavaFieldAccessor -> {
                    fn.property.javaField?.setAccessible(true)
                    (fn as KFunction<*>).javaMethod?.setAccessible(true)
                }
                is KFunction<*> -> {
                    fn.javaMethod?.setAccessible(true)
                    fn.asCallableImpl()?.caller?.member?.let { (it as? AccessibleObject)?.setAccessible(true) }
                    fn.javaConstructor?.setAccessible(true)
                }
                else -> throw UnsupportedOperationException("Unknown callable: $this (${javaClass.toString()})")
            }
        }

        /**
         * Each argument is captured against the parameter at the same position; zip stops at the
         * shorter list, so unmatched extras are dropped. Types that are not FlexibleTypeImpl are
         * wrapped in a SimpleFlexibleType.
         */
        fun captureFlexibleTypes(type: KotlinType): KotlinType {
            if (type is FlexibleTypeImpl) {
                val arguments = type.arguments
                val parameters = type.parameters
                val argumentPairs =
                    arguments.zip(parameters) { arg, param ->
                        arg to param
                    }.map { (arg, param) -> captureProjection(arg, param) }
                        .toTypedArray()
                return FlexibleTypeImpl(
                    parameters,
                    argumentPairs,
                    true,
                )
            } else {
                return SimpleFlexibleType(
                    type,
                    true,
                )
            }
        }

        val emptyCollector = EmptyCollector()
    }
}
