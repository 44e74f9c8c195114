package jaltetix

/**
 * Crashlytics' per-session user metadata and report file store, one merged holder, declared
 * nowhere: written from its callers (TaskRunner cases 3 and 4, CacheEditor kind 4, BitmapLoader case
 * 23), with only the fields they read.
 */
class TransformInput {
    /** The user id, an AtomicMarkableReference marked while unsaved (also the lock). */
    @JvmField var state: Any? = null
    /** The MetaDataStore the metadata is written to. */
    @JvmField var callback: Any? = null
    /** The session id. */
    @JvmField var key: Any? = null
    /** The TaskExecutors the writes run on. */
    @JvmField var executors: Any? = null
    /** The clock of the event batch, and its entries. */
    @JvmField var clock: Any? = null
    @JvmField var entries: Any? = null
}

/** Where Crashlytics writes the user id and custom keys of a session. */
interface MetaDataStore {
    fun writeUserId(sessionId: String?, userId: String?)
    fun writeKeyData(sessionId: String?, keys: Map<*, *>?, isInternal: Boolean)
}
