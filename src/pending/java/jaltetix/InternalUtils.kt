/*
 * A grab bag of static helpers for serialization errors, type attributes, reflection conversions,
 * coroutine continuations, lazy values, air-quality display and segment lookup. The depth-first
 * helpers work as a chain: anyMatch builds a visitor and calls dfsCollect, which shares one
 * visited set across all start nodes and recurses through dfsVisit, which reports a null node
 * through reportNullArgument. The annotation helpers also feed each other: findAnnotation resolves
 * each annotation's class through annotationClassOf, toKClass and toJavaClass before comparing
 * names. Apart from the constant fields, the object holds no state, so its functions can be called
 * in any order.
 */
package jaltetix

import android.app.Application
import androidx.core.content.ContextCompat
import com.android.launcher3.R
import com.welrovan.android.radarhome.presentation.models.AirQualityUiModel
import java.io.Serializable
import java.lang.annotation.Annotation
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.AbstractCollection
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

object InternalUtils {

    const val ZERO = 0

    @JvmField
    val NO_DECISION = JobState("NO_DECISION", 8, 0)

    /**
     * Int.MIN_VALUE serves as the "absent" sentinel: boxIntOrNull(Int.MIN_VALUE) returns null, and
     * any other value, including 0, comes back boxed.
     */
    @JvmStatic
    fun boxIntOrNull(value: Int): Int? = if (value == Int.MIN_VALUE) null else value

    @JvmStatic
    fun throwMissingFieldsException(
        seenMask1: Int, seenMask2: Int, descriptor: GeneratedSerialDescriptor
    ): Nothing {
        val missing = ArrayList<String>()
        // Keeps the bits set in seenMask2 but clear in seenMask1. For example, seenMask1 = 0b101
        // and seenMask2 = 0b111 give 0b010, so element 1 is reported missing. Each set bit index
        // must have an entry in descriptor.elementNames, because all 32 bits are scanned.
        var mask = seenMask1.inv() and seenMask2
        for (i in 0 until Int.SIZE_BITS) {
            if (mask and 1 != 0) {
                missing.add(descriptor.elementNames[i])
            }
            mask = mask ushr 1
        }

        val serialName = descriptor.serialName
        // The singular or plural wording depends on how many names were collected, and the names
        // appear in ascending bit order.
        val message = if (missing.size == 1) {
            "Field '${missing[0]}' is required for type with serial name '$serialName', but it was missing"
        } else {
            "Fields $missing are required for type with serial name '$serialName', but they were missing"
        }
        throw UnknownFieldIndexException(message, null)
    }

    @JvmStatic
    fun TypeUsageMode.createFlowScope(
        isForAnnotationParameter: Boolean = false,
        isRaw: Boolean = false,
        defaultType: NullableSubtypeCache? = null,
    ): TypeAttributes {
        // The constructor takes isRaw before isForAnnotationParameter, which is the reverse of
        // this function's parameter order. A non-null defaultType is wrapped in a one-element set,
        // and a null one is passed on as null.
        return TypeAttributes(
            this,
            isRaw,
            isForAnnotationParameter,
            defaultType?.let { setOf(it) },
            34
        )
    }

    // Throws for a null argument passed to one of the depth-first traversal helpers.
    @JvmStatic
    fun reportNullArgument(index: Int) {
        // Builds the three format arguments from the index: the parameter name, a fixed class path
        // and the method name. Index 22, for example, yields "current" of doDfs. Indexes not
        // listed fall back to "nodes" and "dfs". The function always throws.
        val args = arrayOfNulls<Any>(3)
        args[0] = when (index) {
            1, 5, 8, 11, 15, 18, 21, 23 -> "neighbors"
            2, 12, 16, 19, 24 -> "visited"
            3, 6, 13, 25 -> "handler"
            9 -> "predicate"
            10, 14 -> "node"
            22 -> "current"
            else -> "nodes"
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/utils/DFS"
        args[2] = when (index) {
            7, 8, 9 -> "ifAny"
            10, 11, 12, 13, 14, 15, 16 -> "dfsFromNode"
            17, 18, 19, 20, 21 -> "topologicalOrder"
            22, 23, 24, 25 -> "doDfs"
            else -> "dfs"
        }
        val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
        throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun AbstractCollection<Any?>.addIfNotNull(element: Any?) {
        // Null elements are skipped silently rather than added.
        if (element != null) add(element)
    }

    @JvmStatic
    fun getWrapperType(possiblyPrimitiveType: Any, forceBoxedVersion: Boolean): Any {
        // Without forceBoxedVersion the input is returned unchanged. With it, the input must be a
        // JvmTypeDescriptor, or the cast throws. Only primitive types with a known kind are
        // replaced by the object type of their wrapper, and all other types pass through
        // unchanged.
        var type = possiblyPrimitiveType
        if (forceBoxedVersion) {
            type = type as JvmTypeDescriptor
            if (type is PrimitiveJvmType) {
                val primitiveKind = type.primitiveKind
                if (primitiveKind != null) {
                    val wrapperLookupId = JvmClassNames.byFqNameWithoutInnerClasses(primitiveKind.wrapperFqName)
                    type = LauncherHelper.objectType(wrapperLookupId.internalName)
                }
            }
        }

        return type
    }

    @JvmStatic
    fun Class<*>.createProxy(callMethod: InvocationHandler?): Any? {
        // A null handler yields null instead of a proxy. Otherwise the receiver must be an
        // interface visible to this object's class loader, and the proxy is cast back to it.
        if (callMethod == null) {
            return null
        }

        return cast(
            Proxy.newProxyInstance(
                InternalUtils::class.java.classLoader, arrayOf(this), callMethod
            )
        )
    }

    /**
     * Bands are tested in the order good, fair, moderate, poor, so an aqi on a shared boundary
     * goes to the earlier band. Values outside every range, including gaps and values below
     * goodStart, fall through to very poor.
     */
    @JvmStatic
    fun classifyAirQuality(
        context: Application,
        aqi: Float,
        goodAirRange: Pair<Float, Float>,
        fairAirRange: Pair<Float, Float>,
        moderateAirRange: Pair<Float, Float>,
        poorAirRange: Pair<Float, Float>,
        veryPoorMax: Float,
    ): Pair<AirQualityUiModel, Pair<AirQualityLevel, Alignment2>> {

        val (goodStart, goodEnd) = goodAirRange.let { it.first.toFloat() to it.second.toFloat() }

        if (aqi in goodStart..goodEnd) {
            // The percent is taken relative to the band's end, not its width, and truncated. For
            // example, aqi 25 in good 0..50 gives 50.
            val percent = ((aqi / goodEnd) * 100).toInt()
            return AirQualityUiModel(
                percent,
                context.getString(R.string.str_good),
                ContextCompat.getColor(context, R.color.green_07e301)
            ) to Pair(
                AirQualityLevel.GOOD,
                when {
                    // The band is split into thirds, and the LEFT test runs first, so a value
                    // exactly on the first cut is LEFT. With 0..50, aqi 10 is LEFT, aqi 25 is
                    // CENTER (16.67 to 33.33) and aqi 40 is RIGHT.
                    aqi in goodStart..goodStart + ((goodEnd - goodStart) / 3) -> Alignment2.LEFT
                    aqi in goodStart + ((goodEnd - goodStart) / 3)..goodStart + ((goodEnd - goodStart) / 3 * 2) -> Alignment2.CENTER
                    else -> Alignment2.RIGHT
                }
            )
        }

        val (fairStart, fairEnd) = fairAirRange.let { it.first.toFloat() to it.second.toFloat() }

        if (aqi in fairStart..fairEnd) {
            val percent = ((aqi / fairEnd) * 100).toInt()
            return AirQualityUiModel(
                percent,
                context.getString(R.string.aqi_fair),
                ContextCompat.getColor(context, R.color.yellow_FFC554)
            ) to Pair(
                AirQualityLevel.FAIR,
                when {
                    aqi in fairStart..fairStart + ((fairEnd - fairStart) / 3) -> Alignment2.LEFT
                    aqi in fairStart + ((fairEnd - fairStart) / 3)..fairStart + ((fairEnd - fairStart) / 3 * 2) -> Alignment2.CENTER
                    else -> Alignment2.RIGHT
                }
            )
        }

        val (moderateStart, moderateEnd) = moderateAirRange.let {
            it.first.toFloat() to it.second.toFloat()
        }

        if (aqi in moderateStart..moderateEnd) {
            val percent = ((aqi / moderateEnd) * 100).toInt()
            return AirQualityUiModel(
                percent,
                context.getString(R.string.aqi_moderate),
                ContextCompat.getColor(context, R.color.orange_ff7e00)
            ) to Pair(
                AirQualityLevel.MODERATE,
                when {
                    aqi in moderateStart..moderateStart + ((moderateEnd - moderateStart) / 3) -> Alignment2.LEFT
                    aqi in moderateStart + ((moderateEnd - moderateStart) / 3)..moderateStart + ((moderateEnd - moderateStart) / 3 * 2) -> Alignment2.CENTER
                    else -> Alignment2.RIGHT
                }
            )
        }

        val (poorStart, poorEnd) = poorAirRange.let { it.first.toFloat() to it.second.toFloat() }

        if (aqi in poorStart..poorEnd) {
            val percent = ((aqi / poorEnd) * 100).toInt()
            return AirQualityUiModel(
                percent,
                context.getString(R.string.aqi_poor),
                ContextCompat.getColor(context, R.color.red_fe0100)
            ) to Pair(
                AirQualityLevel.POOR,
                when {
                    aqi in poorStart..poorStart + ((poorEnd - poorStart) / 3) -> Alignment2.LEFT
                    aqi in poorStart + ((poorEnd - poorStart) / 3)..poorStart + ((poorEnd - poorStart) / 3 * 2) -> Alignment2.CENTER
                    else -> Alignment2.RIGHT
                }
            )
        }

        // The fallback uses veryPoorMax only for the percent, which can exceed 100 for larger
        // values or be negative for negative aqi. Its alignment is always LEFT.
        return AirQualityUiModel(
            ((aqi / veryPoorMax) * 100).toInt(),
            context.getString(R.string.aqi_very_poor),
            ContextCompat.getColor(context, R.color.purple_8f3f97)
        ) to Pair(
            AirQualityLevel.VERY_POOR, Alignment2.LEFT
        )
    }

    @JvmStatic
    fun <T> ArrayList<T>.compactList(): List<T> {
        // An empty list returns the shared empty list, and a single element is copied into a new
        // list. Larger lists return the receiver itself, trimmed, so later changes to the receiver
        // show through.
        return when (size) {
            0 -> emptyList()
            1 -> listOf(first())
            else -> apply { trimToSize() }
        }
    }

    @JvmStatic
    fun Collection<*>.dfsCollect(
        neighbors: NeighborProvider,
        handler: DepthFirstDrawVisitor
    ): Any? {
        // A single visited set spans every start node, so a node reachable from several starts is
        // handled only once.
        val visited = VisitedNodes(1)
        for (element in this) {
            dfsVisit(element, neighbors, visited, handler)
        }

        return handler.result()
    }

    @JvmStatic
    fun dfsVisit(
        current: Any?,
        neighbors: NeighborProvider,
        visited: VisitedNodes,
        handler: DepthFirstDrawVisitor,
    ) {
        // reportNullArgument always throws IllegalArgumentException, so the following
        // NullPointerException is never reached.
        if (current == null) {
            reportNullArgument(22)
            throw NullPointerException()
        }
        // A failed add means the node was already seen, which stops both cycles and repeated
        // visits.
        if (!visited.nodes.add(current)) return
        // Returning false from beforeChildren prunes the subtree, and afterChildren is then
        // skipped for this node as well.
        if (!handler.beforeChildren(current)) return
        for (neighbor in neighbors.getNeighbors(current)) {
            dfsVisit(neighbor, neighbors, visited, handler)
        }
        // A post-order callback that runs only after every reachable child has finished.
        handler.afterChildren(current)
    }

    @JvmStatic
    fun Array<out Annotation>.findAnnotation(fqName: AnnotationKey): AnnotationInstance? {
        // Compares the fully qualified name of each annotation's class with fqName. The first
        // match is wrapped, and no match gives null.
        return firstOrNull {
            ClassIdResolver.classIdOf(it.annotationClassOf().toJavaClass()).asSingleFqName() == fqName
        }?.let(::AnnotationInstance)
    }

    // Collects the elements of every selector into one set,
    // or returns null as soon as one selector has none.
    @JvmStatic
    fun Iterable<Selector>.flattenToSet(): HashSet<Any?>? {
        val result = HashSet<Any?>()
        for (selector in this) {
            // Elements already collected are discarded on an early null, and the set merges
            // duplicates across selectors.
            val elements: Iterable<*> = selector.getElements() ?: return null
            result.addAll(elements)
        }

        return result
    }

    @JvmStatic
    fun Annotation.annotationClassOf(): KClass<*> {
        return annotationType().toKClass()
    }

    @JvmStatic
    fun Array<out Annotation>.wrapAnnotations(): ArrayList<AnnotationInstance> {
        // The list is presized to the array length and keeps the annotations in array order.
        return mapTo(ArrayList(size), ::AnnotationInstance)
    }

    @JvmStatic
    fun SerialTypeDescriptor.getClassifierOf(): KClass<*>? {
        // Nullable descriptors are unwrapped recursively until a class descriptor or an unknown
        // kind is reached.
        return when (this) {
            is ClassSerialDescriptorImpl -> kClass
            is NullableSerialDescriptor -> original.getClassifierOf()
            else -> null
        }
    }

    @JvmStatic
    fun KClass<*>.toJavaClass(): Class<*> {
        // A KClass that is not a ClassBasedDeclarationContainer makes this cast throw
        // ClassCastException.
        return (this as ClassBasedDeclarationContainer).jClass
    }

    @JvmStatic
    fun KClass<*>.toWrapperClass(): Class<*> {
        val javaClass = toJavaClass()
        // Matching on the primitive name maps, for example, int to java.lang.Integer.
        // Non-primitive classes come back unchanged.
        if (!javaClass.isPrimitive) return javaClass

        return when (javaClass.name) {
            "double" -> java.lang.Double::class.java
            "float" -> java.lang.Float::class.java
            "int" -> java.lang.Integer::class.java
            "char" -> java.lang.Character::class.java
            "byte" -> java.lang.Byte::class.java
            "short" -> java.lang.Short::class.java
            "long" -> java.lang.Long::class.java
            "boolean" -> java.lang.Boolean::class.java
            "void" -> java.lang.Void::class.java
            else -> javaClass
        }
    }

    @JvmStatic
    fun KClass<*>.toPrimitiveClass(): Class<*>? {
        val javaClass = toJavaClass()
        // This is the reverse mapping: java.lang.Integer gives int, while a non-wrapper class such
        // as String gives null.
        if (javaClass.isPrimitive) return javaClass

        return when (javaClass.name) {
            "java.lang.Double" -> java.lang.Double.TYPE
            "java.lang.Float" -> java.lang.Float.TYPE
            "java.lang.Integer" -> java.lang.Integer.TYPE
            "java.lang.Character" -> java.lang.Character.TYPE
            "java.lang.Byte" -> java.lang.Byte.TYPE
            "java.lang.Short" -> java.lang.Short.TYPE
            "java.lang.Long" -> java.lang.Long.TYPE
            "java.lang.Boolean" -> java.lang.Boolean.TYPE
            "java.lang.Void" -> java.lang.Void.TYPE
            else -> null
        }
    }

    @JvmStatic
    fun Class<*>.toKClass(): KClass<*> {
        return Reflection.getOrCreateKotlinClass(this)
    }

    @JvmStatic
    fun Continuation<*>.tryAcquireContinuation(): CancellableContinuationImpl {
        // A continuation that is not reusable always gets a fresh instance created with mode 1.
        if (this !is ReusableDispatchedContinuation) {
            return CancellableContinuationImpl(1, this)
        }

        var claimed: CancellableContinuationImpl? = null
        // A null state is claimed with the marker, which leaves nothing to reuse. A stored
        // instance is taken by compare-and-set, retried while the state is unchanged and re-read
        // once it changes. While the state is the marker or a Throwable, the loop keeps spinning.
        // Any other state is rejected.
        claim@ while (true) {
            val updater = ReusableDispatchedContinuation.reusableStateUpdater
            val state = updater.get(this)
            val reusableClaimed = DispatchedSymbols.REUSABLE_CLAIMED
            if (state == null) {
                updater.set(this, reusableClaimed)
                break
            }
            if (state is CancellableContinuationImpl) {
                do {
                    if (updater.compareAndSet(this, state, reusableClaimed)) {
                        claimed = state
                        break@claim
                    }
                } while (updater.get(this) === state)
                continue
            }
            if (state !== reusableClaimed && state !is Throwable) {
                throw IllegalStateException("Inconsistent state $state")
            }
        }

        // A claimed instance completed with an idempotent resume token cannot be reused: it is
        // detached, and a new instance with mode 2 is created instead.
        if (claimed != null) {
            val stateUpdater = CancellableContinuationImpl.stateUpdater
            val state = stateUpdater.get(claimed)
            if (state is CompletedContinuationState && state.idempotentResume != null) {
                claimed.detachChild()
            } else {
                // Reset to an undecided decision without index and to the active state for reuse.
                CancellableContinuationImpl.decisionAndIndexUpdater.set(claimed, 536870911)
                stateUpdater.set(claimed, ActiveState.INSTANCE)
                return claimed
            }
        }

        return CancellableContinuationImpl(2, this)
    }

    /**
     * Returns this value as a [Segment], failing when it is the closed marker.
     */
    @JvmStatic
    fun Any?.requireSegment(): Segment? {
        check(this !== WindowUtils.stateClosed) { "Does not contain segment" }
        return this as Segment?
    }

    /**
     * Runs a depth-first traversal from [nodes] with [predicate] and returns the traversal's result.
     *
     * @param neighbors see [dfsCollect]
     * @param predicate predicate to apply to reachable elements
     */
    @JvmStatic
    fun anyMatch(
        nodes: Collection<*>,
        neighbors: NeighborProvider,
        predicate: (Any?) -> Boolean
    ): Boolean? {
        return nodes.dfsCollect(neighbors, AnyMatchVisitor(predicate as Serializable, BooleanArray(1), 2)) as Boolean?
    }

    @JvmStatic
    fun attachHandler(
        continuation: CancellableContinuation,
        handler: CancelHandler
    ) {
        // Only the built-in implementation is accepted, so other implementations throw before any
        // handler is installed.
        if (continuation !is CancellableContinuationImpl) throw UnsupportedOperationException(
            "third-party implementation of CancellableContinuation is not supported"
        )

        continuation.installHandler(handler)
    }

    /**
     * Returns `true` when this value is the closed-segment marker.
     */
    @JvmStatic
    val Any?.isEmptyMarker: Boolean
        get() = this === WindowUtils.stateClosed

    @JvmStatic
    fun Throwable.isProcessCanceled(): Boolean {
        // Walks the whole superclass chain, so subclasses also match. The match is by name, so the
        // class does not need to be present. Classes with a null canonical name simply fail the
        // comparison, and the loop ends after Object.
        var current: Class<*>? = javaClass
        do {
            if (current!!.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
                return true
            }
            current = current.superclass
        } while (current != null)
        return false
    }

    @JvmStatic
    fun createLazy(mode: LazyThreadSafetyMode, function: () -> Any?): Lazy<Any?> {
        // The publication and unsynchronized variants start with the UNINITIALIZED marker, so
        // their first read runs the function.
        return when (mode) {
            LazyThreadSafetyMode.SYNCHRONIZED -> SafeLazy(function)
            LazyThreadSafetyMode.PUBLICATION -> PublicationLazy().also {
                it.initializer = function
                it.storedValue = LauncherHelper.UNINITIALIZED
            }
            LazyThreadSafetyMode.NONE -> UnsafeLazy().also {
                it.initializer = function
                it.storedValue = LauncherHelper.UNINITIALIZED
            }
        }
    }

    @JvmStatic
    fun newSafeLazy(initializer: () -> Any?): SafeLazy {
        return SafeLazy(initializer)
    }

    // Index of the segment that holds the given position, found by binary search over the directory.
    @JvmStatic
    fun SegmentedBytes.binarySearchIndex(index: Int): Int {
        // Searches for index + 1 among the first segments.size directory entries. An exact hit
        // returns mid. On a miss, (-low-1).inv() equals low, the first entry greater than the key.
        // With a directory of [3, 7, 10], index 4 (key 5) and index 6 (key 7) both return 1.
        val key = index + 1
        val offsets = directory
        var low = 0
        var high = segments.size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midValue = offsets[mid]
            when {
                midValue < key -> low = mid + 1
                midValue > key -> high = mid - 1
                else -> return mid
            }
        }
        return (-low - 1).inv()
    }
}
