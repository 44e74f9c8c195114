package jaltetix

import android.content.SharedPreferences
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream
import kotlin.reflect.jvm.internal.impl.protobuf.Internal
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat
import okio.ForwardingFileSystem
import okio.ForwardingSink
import okio.Buffer
import okio.Sink
import java.io.File
import java.io.IOException
import java.util.TreeMap

// The types CacheEditor's roles name, declared nowhere: written from CacheEditor (and TaskRunner
// case 4), with only the members they read and call. Each cache keeps its own bookkeeping (the
// journal, the LRU order); CacheEditor is the editor those caches hand out.

/** The image loader's disk cache (kind 1): its file system, and how an edit is completed. */
abstract class LruDiskCache(@JvmField val fileSystem: ForwardingFileSystem) {
    abstract fun completeEdit(editor: CacheEditor, success: Boolean)

    companion object {
        @JvmStatic
        fun completeEdit(cache: LruDiskCache, editor: CacheEditor, success: Boolean) = cache.completeEdit(editor, success)
    }
}

/** An entry of [LruDiskCache]: its editor and the files an edit writes (okio paths). */
class DiskCacheEntry(@JvmField val dirtyFiles: List<okio.Path>) {
    @JvmField var currentEditor: CacheEditor? = null
}

/** Glide's disk cache (kind 2): its directory and value count, and how an edit is completed. */
abstract class FileCache(@JvmField val directory: File, @JvmField val valueCount: Int) {
    abstract fun completeEdit(editor: CacheEditor, success: Boolean)

    companion object {
        @JvmStatic
        fun completeEdit(cache: FileCache, editor: CacheEditor, success: Boolean) = cache.completeEdit(editor, success)
    }
}

/** An entry of [FileCache]. */
class CacheEntry(@JvmField val dirtyFiles: Array<File>) {
    @JvmField var readable = false
    @JvmField var currentEditor: CacheEditor? = null
}

/** The HTTP client's disk cache (kind 8). */
abstract class ConnectionPool(@JvmField val fileSystem: okhttp3.internal.io.FileSystem, @JvmField val valueCount: Int) {
    /** Whether a detached editor completes its edit at once. */
    @JvmField var completeOnDetach = false

    abstract fun completeEdit(editor: CacheEditor, success: Boolean)
}

/** An entry of [ConnectionPool]. */
class PoolEntry(@JvmField val dirtyFiles: List<File>) {
    @JvmField var readable = false
    @JvmField var detached = false
    @JvmField var currentEditor: CacheEditor? = null
}

/** A sink that reports its first I/O failure to [onError] and then swallows the rest. */
class GuardedSink(delegate: Sink, private val onError: CacheCallback, private val kind: Int) : ForwardingSink(delegate) {
    private var hasErrors = false

    override fun write(source: Buffer, byteCount: Long) {
        if (hasErrors) {
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            fail(e)
        }
    }

    override fun flush() {
        if (hasErrors) return
        try {
            super.flush()
        } catch (e: IOException) {
            fail(e)
        }
    }

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            fail(e)
        }
    }

    private fun fail(e: IOException) {
        hasErrors = true
        onError.onError(e)
    }
}

/** What a [GuardedSink] does on failure: kind 13 detaches the pool's editor. */
class CacheCallback(private val kind: Int, private val owner: Any?, private val editor: Any?) {
    fun onError(e: IOException) {
        synchronized(owner as ConnectionPool) {
            (editor as CacheEditor).discard()
        }
    }
}

/** A protobuf message with extensions (kind 7, the extension writer). */
abstract class GeneratedMessageBase(@JvmField val extensions: ExtensionFieldSet) : MessageLite

/** The extension descriptor: field number, wire type, repeated and packed. */
class RequestOptions(
    @JvmField val number: Int,
    @JvmField val type: WireFormat.FieldType,
    @JvmField val repeated: Boolean,
    @JvmField val packed: Boolean,
) : Comparable<RequestOptions> {
    override fun compareTo(other: RequestOptions): Int = number.compareTo(other.number)
}

/** The extension fields, sorted by number. */
class SortedFieldMap : TreeMap<RequestOptions, Any?>() {
    override val entries: FieldEntrySet
        get() = FieldEntrySet(super.entries)
}

class FieldEntrySet(private val set: MutableSet<MutableMap.MutableEntry<RequestOptions, Any?>>) :
    MutableSet<MutableMap.MutableEntry<RequestOptions, Any?>> by set

/** The set of extension fields of a message, and protobuf's element encoding. */
class ExtensionFieldSet(@JvmField val fields: SortedFieldMap, @JvmField val hasLazyField: Boolean) {
    companion object {
        @JvmField val EMPTY = ExtensionFieldSet(SortedFieldMap(), false)

        /** The size of one element without its tag. */
        @JvmStatic
        fun computeElementSize(type: WireFormat.FieldType, value: Any?): Int = when (type) {
            WireFormat.FieldType.DOUBLE -> CodedOutputStream.computeDoubleSizeNoTag(value as Double)
            WireFormat.FieldType.FLOAT -> CodedOutputStream.computeFloatSizeNoTag(value as Float)
            WireFormat.FieldType.INT64 -> CodedOutputStream.computeInt64SizeNoTag(value as Long)
            WireFormat.FieldType.UINT64 -> CodedOutputStream.computeUInt64SizeNoTag(value as Long)
            WireFormat.FieldType.INT32 -> CodedOutputStream.computeInt32SizeNoTag(value as Int)
            WireFormat.FieldType.FIXED64 -> CodedOutputStream.computeFixed64SizeNoTag(value as Long)
            WireFormat.FieldType.FIXED32 -> CodedOutputStream.computeFixed32SizeNoTag(value as Int)
            WireFormat.FieldType.BOOL -> CodedOutputStream.computeBoolSizeNoTag(value as Boolean)
            WireFormat.FieldType.STRING -> CodedOutputStream.computeStringSizeNoTag(value as String)
            WireFormat.FieldType.GROUP -> CodedOutputStream.computeGroupSizeNoTag(value as MessageLite)
            WireFormat.FieldType.MESSAGE -> CodedOutputStream.computeMessageSizeNoTag(value as MessageLite)
            WireFormat.FieldType.BYTES ->
                if (value is ByteString) CodedOutputStream.computeBytesSizeNoTag(value)
                else CodedOutputStream.computeByteArraySizeNoTag(value as ByteArray)
            WireFormat.FieldType.UINT32 -> CodedOutputStream.computeUInt32SizeNoTag(value as Int)
            WireFormat.FieldType.ENUM ->
                CodedOutputStream.computeEnumSizeNoTag(if (value is Internal.EnumLite) value.number else value as Int)
            WireFormat.FieldType.SFIXED32 -> CodedOutputStream.computeSFixed32SizeNoTag(value as Int)
            WireFormat.FieldType.SFIXED64 -> CodedOutputStream.computeSFixed64SizeNoTag(value as Long)
            WireFormat.FieldType.SINT32 -> CodedOutputStream.computeSInt32SizeNoTag(value as Int)
            WireFormat.FieldType.SINT64 -> CodedOutputStream.computeSInt64SizeNoTag(value as Long)
        }

        /** Writes one element without its tag. */
        @JvmStatic
        fun writeElementNoTag(output: CodedOutputStream, type: WireFormat.FieldType, value: Any?) {
            when (type) {
                WireFormat.FieldType.DOUBLE -> output.writeDoubleNoTag(value as Double)
                WireFormat.FieldType.FLOAT -> output.writeFloatNoTag(value as Float)
                WireFormat.FieldType.INT64 -> output.writeInt64NoTag(value as Long)
                WireFormat.FieldType.UINT64 -> output.writeUInt64NoTag(value as Long)
                WireFormat.FieldType.INT32 -> output.writeInt32NoTag(value as Int)
                WireFormat.FieldType.FIXED64 -> output.writeFixed64NoTag(value as Long)
                WireFormat.FieldType.FIXED32 -> output.writeFixed32NoTag(value as Int)
                WireFormat.FieldType.BOOL -> output.writeBoolNoTag(value as Boolean)
                WireFormat.FieldType.STRING -> output.writeStringNoTag(value as String)
                WireFormat.FieldType.GROUP -> output.writeGroupNoTag(value as MessageLite)
                WireFormat.FieldType.MESSAGE -> output.writeMessageNoTag(value as MessageLite)
                WireFormat.FieldType.BYTES ->
                    if (value is ByteString) output.writeBytesNoTag(value) else output.writeByteArrayNoTag(value as ByteArray)
                WireFormat.FieldType.UINT32 -> output.writeUInt32NoTag(value as Int)
                WireFormat.FieldType.ENUM -> output.writeEnumNoTag(if (value is Internal.EnumLite) value.number else value as Int)
                WireFormat.FieldType.SFIXED32 -> output.writeSFixed32NoTag(value as Int)
                WireFormat.FieldType.SFIXED64 -> output.writeSFixed64NoTag(value as Long)
                WireFormat.FieldType.SINT32 -> output.writeSInt32NoTag(value as Int)
                WireFormat.FieldType.SINT64 -> output.writeSInt64NoTag(value as Long)
            }
        }

        /** Writes one element with its tag (a group is written between its start and end tags). */
        @JvmStatic
        fun writeElement(output: CodedOutputStream, type: WireFormat.FieldType, number: Int, value: Any?) {
            if (type == WireFormat.FieldType.GROUP) {
                output.writeGroup(number, value as MessageLite)
            } else {
                output.writeTag(number, type.wireType)
                writeElementNoTag(output, type, value)
            }
        }
    }
}

/** Where a stored string lives (kind 3). */
fun interface PreferencesProvider {
    fun getPreferences(): SharedPreferences
}

/** A database's project and name (kind 5), printed as the DatabaseInfo does. */
class DatabaseIdentifier(@JvmField val projectId: String, @JvmField val databaseId: String) {
    override fun toString(): String = "DatabaseId($projectId, $databaseId)"
}

/** What a kind-6 editor edits. */
interface EditTarget

/**
 * The custom keys of a crash report (kind 4): at most [maxEntries] keys, keys and values trimmed and
 * cut to 1024 characters.
 */
class LimitedKeyMap(private val maxEntries: Int) {
    @JvmField val entries: MutableMap<String, String> = HashMap()

    /** Stores the pair; false when nothing changed or the map is full. */
    @Synchronized
    fun setEntry(key: String?, value: String?): Boolean {
        requireNotNull(key) { "Custom attribute key must not be null." }
        val sanitizedKey = sanitize(key)!!
        if (entries.size >= maxEntries && !entries.containsKey(sanitizedKey)) return false
        val sanitizedValue = sanitize(value)
        if (entries[sanitizedKey] == sanitizedValue) return false
        entries[sanitizedKey] = sanitizedValue ?: ""
        return true
    }

    private fun sanitize(input: String?): String? = input?.trim()?.let { if (it.length > 1024) it.substring(0, 1024) else it }
}
