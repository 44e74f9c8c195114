package jaltetix

// Types of LauncherSmartspaceRegistry.writeValue (a document-index encoder: each value is written as a
// type tag and its payload), written from its lines; the values themselves come from the caller.

/** The kind of an index value, one per payload writeValue knows. */
enum class IndexValueType {
    NULL_VALUE, BOOLEAN_VALUE, DOUBLE_VALUE, INTEGER_VALUE, TIMESTAMP_VALUE, STRING_VALUE, BYTES_VALUE,
    REFERENCE_VALUE, GEO_POINT_VALUE, MAP_VALUE, ARRAY_VALUE
}

/** One document value; only the accessor of its [kind] is meaningful. */
interface IndexValue {
    fun kind(): IndexValueType
    fun booleanValue(): Boolean
    fun doubleValue(): Double
    fun integerValue(): Long
    fun timestampValue(): IndexTimestamp
    fun stringValue(): String
    fun bytesValue(): ByteArray
    fun referenceValue(): String
    fun geoPointValue(): IndexGeoPoint
    fun mapValue(): IndexMapValue
    fun arrayValue(): IndexArrayValue
}

interface IndexTimestamp {
    fun seconds(): Long
    fun nanos(): Int
}

interface IndexGeoPoint {
    fun latitude(): Double
    fun longitude(): Double
}

interface IndexMapValue {
    fun fieldsMap(): Map<String, IndexValue>
}

interface IndexArrayValue {
    val valuesList: List<IndexValue>
    fun size(): Int
}

/** Where writeValue puts its bytes: varints, doubles, strings and raw bytes. */
interface ValueWriter {
    fun writeVarint(value: Long)
    fun writeDouble(value: Double)
    fun writeString(value: String)
    fun writeBytes(value: ByteArray)
}

/** The segments of a resource path such as projects/p/databases/d/documents/c/id. */
class PathSegments(val segments: List<String>) {
    fun segmentAt(index: Int): String = segments[index]
}

object ResourcePathParser {
    /** Splits [path] at '/', dropping empty segments. */
    @JvmStatic
    fun parse(path: String): PathSegments = PathSegments(path.split('/').filter { it.isNotEmpty() })
}

/** The special values writeValue recognises: the maximum value and vector (sentinel) maps. */
object ValueHelper {
    /** The "__type__" of a map that sorts after every other value. */
    @JvmField
    val MAX_VALUE_TYPE: IndexValue? = TypeName("__max__")

    /** A map whose "__type__" is "__vector__" holds its numbers under "value". */
    @JvmStatic
    fun isSentinel(value: IndexValue): Boolean {
        if (value.kind() != IndexValueType.MAP_VALUE) return false
        val type = value.mapValue().fieldsMap()["__type__"] ?: return false
        return type == TypeName("__vector__")
    }

    /** A string value naming a special map type; equal to any string value of the same text. */
    private class TypeName(private val name: String) : IndexValue {
        override fun kind() = IndexValueType.STRING_VALUE
        override fun stringValue() = name
        override fun booleanValue() = throw IllegalStateException("not a boolean")
        override fun doubleValue() = throw IllegalStateException("not a double")
        override fun integerValue() = throw IllegalStateException("not an integer")
        override fun timestampValue() = throw IllegalStateException("not a timestamp")
        override fun bytesValue() = throw IllegalStateException("not bytes")
        override fun referenceValue() = throw IllegalStateException("not a reference")
        override fun geoPointValue() = throw IllegalStateException("not a geo point")
        override fun mapValue() = throw IllegalStateException("not a map")
        override fun arrayValue() = throw IllegalStateException("not an array")
        override fun equals(other: Any?) =
            other is IndexValue && other.kind() == IndexValueType.STRING_VALUE && other.stringValue() == name
        override fun hashCode() = name.hashCode()
    }
}

/** A constant provider of a priority level (LauncherSmartspaceRegistry.basePriority, lowPriority). */
class PriorityLevel(@JvmField val level: Int) : ValueProvider {
    override fun get(): Any = level
}
