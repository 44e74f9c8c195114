package jaltetix

import java.util.TreeMap

// The index-backfill types that CallbackAdapter's get() branch uses (Firestore's index backfiller,
// written from that caller: only the members it reads and calls).

/** Hands out the store or document lookup the backfiller works on. */
fun interface InstanceProvider {
    fun get(): Any?
}

class BackfillState(
    @JvmField val indexStoreProvider: InstanceProvider,
    @JvmField val documentsProvider: InstanceProvider,
    @JvmField val maxDocumentsToProcess: Int,
)

interface CollectionIndexStore {
    fun nextCollectionToUpdate(): String?
    fun getMinOffset(collection: String): ReadOffset
    fun updateIndexEntries(documents: SortedDocMap)
    fun updateCollectionGroup(collection: String, offset: ReadOffset)
}

interface RemoteDocumentStore {
    fun getAll(collection: String, offset: ReadOffset, limit: Int): MutableMap<Any?, Any?>
    fun get(key: DocKey): MutableDoc

    /** The stored documents of the keys (DispatchCallback, LocalDocumentsView). */
    fun getAll(keys: Set<*>): MutableMap<Any?, Any?>

    /** Stores the document as read at [readTime] (DispatchCallback). */
    fun add(document: MutableDoc, readTime: Version)
}

interface OverlayStore {
    fun getOverlays(sinceBatchId: Int, count: Int, collection: String): MutableMap<Any?, Any?>

    /** Drops the overlays a batch made (DispatchCallback). */
    fun removeOverlaysForBatchId(batchId: Int)

    /** Stores the overlay mutations of a batch, by document key (LocalDocumentsView). */
    fun saveOverlays(batchId: Int, overlays: Map<DocKey, Mutation>)
}

abstract class DocumentLookup(
    @JvmField val remoteDocuments: RemoteDocumentStore,
    @JvmField val overlayCache: OverlayStore,
) {
    abstract fun populateOverlays(overlays: Map<*, *>, keys: Set<*>)
    abstract fun computeViews(existing: Set<*>, documents: Map<*, *>, overlays: Map<*, *>): SortedDocMap
}

/** A snapshot version: seconds and nanoseconds. */
data class Version(val seconds: Long, val nanos: Int) : Comparable<Version> {
    override fun compareTo(other: Version): Int = compareValuesBy(this, other, Version::seconds, Version::nanos)

    companion object {
        @JvmField val NONE = Version(0, 0)
    }
}

/** A document key: its path. */
data class DocKey(val path: String) : Comparable<DocKey> {
    override fun compareTo(other: DocKey): Int = path.compareTo(other.path)
}

/** Where a collection's indexing stands: read time, then document key, then batch id. */
class ReadOffset(@JvmField val readTime: Version, @JvmField val documentKey: DocKey, @JvmField val largestBatchId: Int) {
    fun compareWith(other: ReadOffset): Int {
        val byTime = readTime.compareTo(other.readTime)
        if (byTime != 0) return byTime
        val byKey = documentKey.compareTo(other.documentKey)
        return if (byKey != 0) byKey else largestBatchId.compareTo(other.largestBatchId)
    }

    override fun toString(): String = "IndexOffset{readTime=$readTime, documentKey=$documentKey, largestBatchId=$largestBatchId}"
}

open class PendingChange(@JvmField val key: DocKey)

class PatchChange(key: DocKey) : PendingChange(key)

class OverlayEntry(@JvmField val largestBatchId: Int, @JvmField val change: PendingChange)

class MutableDoc(@JvmField val key: DocKey, @JvmField val readTime: Version) {
    /** The version the document was written at, and what it is (DispatchCallback). */
    @JvmField var version: Version = Version.NONE
    @JvmField var documentType = DocumentType.INVALID

    companion object {
        /** A document known not to exist at no particular version. */
        @JvmStatic
        fun newInvalidDocument(key: DocKey): MutableDoc = MutableDoc(key, Version.NONE)
    }
}

/** What a document is: missing, known not to exist, or found. */
enum class DocumentType { INVALID, FOUND_DOCUMENT, NO_DOCUMENT, UNKNOWN_DOCUMENT }

/** Documents sorted by key. */
class SortedDocMap(private val documents: TreeMap<DocKey, MutableDoc>) {
    fun iterator(): MutableIterator<MutableMap.MutableEntry<DocKey, MutableDoc>> = documents.entries.iterator()
    fun size(): Int = documents.size
}

class LookupResult(@JvmField val batchId: Int, @JvmField val documents: SortedDocMap) {
    companion object {
        @JvmStatic
        fun of(batchId: Int, documents: SortedDocMap): LookupResult = LookupResult(batchId, documents)
    }
}
