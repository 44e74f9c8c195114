/*
 * Implements several unrelated editor and accessor roles in one class, chosen by kind, which each
 * constructor sets: a disk-cache edit (1), a file-cache edit (2), a cached preference string (3),
 * a bounded key map with deferred task scheduling (4), database info text (5), an extension-field
 * writer (7) and a connection-pool entry edit (8). The meaning of owner, reference, value and
 * closed changes with kind, so each method casts them for the kind it serves and can fail with
 * ClassCastException or NullPointerException when called on another kind. Edit kinds open files or
 * sinks first and finish through commit, apply or finish; kinds 1 and 8 then reject further use.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;


import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

import okhttp3.internal.Util;

import okio.ForwardingFileSystem;
import okio.Okio;
import okio.Path;
import okio.Sink;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class CacheEditor {
    /**
     * Selects the role; commit, apply and toString branch on it, and every constructor assigns it.
     */
    public int kind;
    public Object owner;
    public Object reference;
    /**
     * For edit kinds, true once the edit is finished; kind 3 uses it as a loaded flag, kind 4
     * stores the large-capacity choice, kind 5 sets it true, and kind 7 reads it in writeTo as the
     * message-set flag.
     */
    public boolean closed;
    /**
     * Per-kind payload: dirty flags for edits, the cached string, the pending-task slot, the name,
     * or the current extension entry.
     */
    public Object value;

    /**
     * Same as the two-argument file-cache constructor; kind is set to 2 again after delegation.
     */
    public CacheEditor(FileCache fileCache, CacheEntry cacheEntry, int tag) {
        this(fileCache, cacheEntry);
        this.kind = 2;
    }

    /**
     * Delegates to the extension-writer constructor, which primes the first entry.
     */
    public CacheEditor(GeneratedMessageBase generatedMessageBase) {
        this(generatedMessageBase, 0);
        this.kind = 7;
    }

    public CacheEditor(PreferencesProvider preferencesProvider, String key) {
        this.kind = 3;
        this.owner = preferencesProvider;
        AppUtils.checkNotEmpty(key);
        this.reference = key;
    }

    public CacheEditor(EditTarget target) {
        this.kind = 6;
        this.value = target;
    }

    /**
     * owner holds a fixed host name that toString prints; closed starts true.
     */
    public CacheEditor(DatabaseIdentifier databaseId, String name) {
        this.kind = 5;
        this.reference = databaseId;
        this.value = name;
        this.owner = "firestore.googleapis.com";
        this.closed = true;
    }

    /**
     * The key map is built with 8192 when largeCapacity is true and 1024 otherwise; its mark
     * starts false and insertEntry sets it after a change, while value is the slot for the one
     * pending task.
     */
    public CacheEditor(TransformInput transformInput, boolean largeCapacity) {
        this.kind = 4;
        this.owner = transformInput;
        this.value = new AtomicReference(null);
        this.closed = largeCapacity;
        LimitedKeyMap keyMap = new LimitedKeyMap(largeCapacity ? 8192 : 1024);
        this.reference = new AtomicMarkableReference(keyMap, false);
    }

    /**
     * reference iterates the extension fields, wrapped when a lazy field is present, and value is
     * primed with the first entry or left null for an empty set, so writeTo then writes nothing.
     */
    public CacheEditor(GeneratedMessageBase generatedMessageBase, int tag) {
        this.kind = 7;
        this.owner = generatedMessageBase;
        ExtensionFieldSet fieldSet = generatedMessageBase.extensions;
        boolean hasLazyField = fieldSet.hasLazyField;
        SortedFieldMap fieldMap = fieldSet.fields;
        this.reference = hasLazyField ? new IteratorWrapper(fieldMap.entrySet().iterator(), 3) : fieldMap.entrySet().iterator();
        if (((Iterator) this.reference).hasNext()) {
            this.value = (Map.Entry) ((Iterator) this.reference).next();
        }
        this.closed = false;
    }

    /**
     * getClass() makes a null cache fail at once; the two dirty flags mean getValueAt accepts
     * index 0 or 1 only.
     */
    public CacheEditor(LruDiskCache cache, DiskCacheEntry entry) {
        this.kind = 1;
        this.owner = cache;
        this.reference = entry;
        cache.getClass();
        this.value = new boolean[2];
    }

    /**
     * Dirty flags exist only for an entry that is not yet readable, one per value; for a readable
     * entry value stays null, which getWritableFile checks before marking.
     */
    public CacheEditor(FileCache fileCache, CacheEntry cacheEntry) {
        this.kind = 2;
        this.owner = fileCache;
        this.reference = cacheEntry;
        this.value = cacheEntry.readable ? null : new boolean[fileCache.valueCount];
    }

    /**
     * Same rule as the file-cache constructor: no dirty flags when the pool entry is already
     * readable.
     */
    public CacheEditor(ConnectionPool connectionPool, PoolEntry poolEntry) {
        this.kind = 8;
        this.owner = connectionPool;
        this.reference = poolEntry;
        this.value = poolEntry.readable ? null : new boolean[connectionPool.valueCount];
    }

    public CacheEditor(LawnchairPrefs prefsStore2, kotlin.jvm.functions.Function0 launcherAction) {
        this.kind = 0;
        this.owner = prefsStore2;
        this.reference = launcherAction;
    }

    /**
     * Completes the edit with success set to false; kinds other than 1 and 2 take the
     * connection-pool path.
     */
    public final void commit() {
        switch (this.kind) {
            case 1:
                finish(false);
                return;
            case 2:
                FileCache.completeEdit((FileCache) this.owner, this, false);
                return;
            default:
                PoolEntry poolEntry = (PoolEntry) this.reference;
                ConnectionPool connectionPool = (ConnectionPool) this.owner;
                synchronized (connectionPool) {
                    // A second commit or apply on a pool editor throws here; if another editor has
                    // replaced this one, the entry is left alone but this editor is still marked
                    // closed.
                    if (!(!this.closed)) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    if (Intrinsics.areEqual(poolEntry.currentEditor, this)) {
                        connectionPool.completeEdit(this, false);
                    }
                    this.closed = true;
                }
                return;
        }
    }

    /**
     * Like commit but completes with success true; for kind 2 it also marks the editor closed,
     * which commit does not.
     */
    public final void apply() {
        switch (this.kind) {
            case 1:
                finish(true);
                return;
            case 2:
                FileCache.completeEdit((FileCache) this.owner, this, true);
                this.closed = true;
                return;
            default:
                PoolEntry poolEntry = (PoolEntry) this.reference;
                ConnectionPool connectionPool = (ConnectionPool) this.owner;
                synchronized (connectionPool) {
                    if (!(!this.closed)) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    if (Intrinsics.areEqual(poolEntry.currentEditor, this)) {
                        connectionPool.completeEdit(this, true);
                    }
                    this.closed = true;
                }
                return;
        }
    }

    /**
     * Shared end of commit and apply for kind 1; holds the cache lock so the current-editor check
     * and the completion happen as one step, and a second call throws.
     */
    public final void finish(boolean success) {
        LruDiskCache cache = (LruDiskCache) this.owner;
        synchronized (cache) {
            if (!(!this.closed)) {
                throw new IllegalStateException("editor is closed".toString());
            }
            if (Intrinsics.areEqual(((DiskCacheEntry) this.reference).currentEditor, this)) {
                LruDiskCache.completeEdit(cache, this, success);
            }
            this.closed = true;
        }
    }

    /**
     * Takes no lock and neither checks nor sets closed; when this is still the entry's editor, the
     * pool either completes the edit as failed right away or flags the entry as detached,
     * depending on completeOnDetach.
     */
    public final void discard() {
        if (Intrinsics.areEqual(((PoolEntry) this.reference).currentEditor, this)) {
            Object obj = this.owner;
            if (((ConnectionPool) obj).completeOnDetach) {
                ((ConnectionPool) obj).completeEdit(this, false);
            } else {
                ((PoolEntry) this.reference).detached = true;
            }
        }
    }

    /**
     * Returns the dirty path for value index of a kind 1 edit and records that index as written;
     * an index past the two flags throws ArrayIndexOutOfBoundsException.
     */
    public final Path getValueAt(int index) throws IOException {
        LruDiskCache cache = (LruDiskCache) this.owner;
        Path result;
        synchronized (cache) {
            if (!(!this.closed)) {
                throw new IllegalStateException("editor is closed".toString());
            }
            ((boolean[]) this.value)[index] = true;
            Object obj = ((DiskCacheEntry) this.reference).dirtyFiles.get(index);
            ForwardingFileSystem forwardingFileSystem2 = cache.fileSystem;
            Path filePath = (Path) obj;
            // Make sure the target file exists before handing it out.
            if (!forwardingFileSystem2.exists(filePath)) {
                Util.closeQuietly(forwardingFileSystem2.sink(filePath));
            }
            result = (Path) obj;
        }
        return result;
    }

    /**
     * Kind 2 only: throws IllegalStateException when this editor no longer owns the entry; returns
     * the first dirty file and creates the cache directory so the file can be written.
     */
    public final File getWritableFile() {
        File file;
        synchronized ((FileCache) this.owner) {
            Object obj = this.reference;
            if (((CacheEntry) obj).currentEditor != this) {
                throw new IllegalStateException();
            }
            // The readable check avoids touching the null flag array the constructor leaves for
            // readable entries.
            if (!((CacheEntry) obj).readable) {
                ((boolean[]) this.value)[0] = true;
            }
            file = ((CacheEntry) obj).dirtyFiles[0];
            ((FileCache) this.owner).directory.mkdirs();
        }
        return file;
    }

    /**
     * Copies the kind 4 key map under its own lock, so the returned read-only map does not change
     * as later inserts arrive.
     */
    public final Map getSnapshot() {
        Map unmodifiableMap;
        LimitedKeyMap keyMap = (LimitedKeyMap) ((AtomicMarkableReference) this.reference).getReference();
        synchronized (keyMap) {
            unmodifiableMap = Collections.unmodifiableMap(new HashMap(keyMap.entries));
        }
        return unmodifiableMap;
    }

    /**
     * Kind 8: returns a sink on the dirty file for index, wrapped with a callback bound to the
     * pool and this editor; when this editor lost the entry or the file cannot be opened, a
     * blackhole sink is returned and writes are silently dropped.
     */
    public final Sink openSource(int index) {
        Sink sink;
        PoolEntry poolEntry = (PoolEntry) this.reference;
        ConnectionPool connectionPool = (ConnectionPool) this.owner;
        synchronized (connectionPool) {
            if (!(!this.closed)) {
                throw new IllegalStateException("Check failed.".toString());
            }
            if (Intrinsics.areEqual(poolEntry.currentEditor, this)) {
                if (!poolEntry.readable) {
                    boolean[] dirty = (boolean[]) this.value;
                    Intrinsics.checkNotNull(dirty);
                    dirty[index] = true;
                }
                File file = poolEntry.dirtyFiles.get(index);
                try {
                    sink = new GuardedSink(connectionPool.fileSystem.sink(file), new CacheCallback(13, connectionPool, this), 1);
                } catch (FileNotFoundException unused) {
                    sink = Okio.blackhole();
                }
            } else {
                sink = Okio.blackhole();
            }
        }
        return sink;
    }

    /**
     * Kind 4: returns false when the key map rejects the entry; otherwise marks the map as changed
     * and makes sure a TaskRunner is queued.
     */
    public final boolean insertEntry(String key, String entryValue) {
        synchronized (this) {
            if (!((LimitedKeyMap) ((AtomicMarkableReference) this.reference).getReference()).setEntry(key, entryValue)) {
                return false;
            }
            ((AtomicMarkableReference) this.reference).set((LimitedKeyMap) ((AtomicMarkableReference) this.reference).getReference(), true);
        }
        TaskRunner task = new TaskRunner(this, 4);
        AtomicReference atomicReference = (AtomicReference) this.value;
        // Only one pending task is scheduled at a time.
        while (!atomicReference.compareAndSet(null, task)) {
            // When the slot is already taken, no second task is submitted; when it emptied between
            // the failed swap and this read, the swap is tried again.
            if (atomicReference.get() != null) {
                return true;
            }
        }
        ((TaskExecutors) ((TransformInput) this.owner).executors).lightweightExecutor.submit(task);
        return true;
    }

    /**
     * Kind 7: writes the extension entries whose field number is below endNumber, starting at the
     * entry in value and advancing the iterator, so calls with rising bounds write each entry once
     * and in order. Example: with entries iterated as 3, 7 and 12, writeTo(10) writes 3 and 7 and
     * leaves 12 in value for a later call.
     */
    public final void writeTo(int endNumber, CodedOutputStream codedOutputStream3) throws IOException {
        while (true) {
            Map.Entry entry = (Map.Entry) this.value;
            if (entry == null || ((RequestOptions) entry.getKey()).number >= endNumber) {
                return;
            }
            RequestOptions requestOptions = (RequestOptions) entry.getKey();
            boolean messageSetFormat = this.closed;
            int size = 0;
            // The group form is used only when the message-set flag is on and the field is a
            // single, non-repeated message; everything else takes the ordinary tagged encoding.
            if (!messageSetFormat || ((RequestOptions) entry.getKey()).type.getJavaType() != WireFormat.JavaType.MESSAGE || ((RequestOptions) entry.getKey()).repeated) {
                WireFormat.FieldType rk = requestOptions.type;
                Object value = entry.getValue();
                ExtensionFieldSet emptySet = ExtensionFieldSet.EMPTY;
                boolean repeated = requestOptions.repeated;
                int number = requestOptions.number;
                if (repeated) {
                    List list = (List) value;
                    // Packed form: one length-delimited tag, then the byte total of all elements,
                    // then the elements without tags; sizes are summed first because the length
                    // must precede the data, e.g. elements sized 1, 2 and 1 give a prefix of 4.
                    if (requestOptions.packed) {
                        codedOutputStream3.writeTag(number, 2);
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            size += ExtensionFieldSet.computeElementSize(rk, it.next());
                        }
                        codedOutputStream3.writeUInt32NoTag(size);
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            ExtensionFieldSet.writeElementNoTag(codedOutputStream3, rk, it2.next());
                        }
                    } else {
                        // Unpacked repeated fields repeat the tag before each element.
                        Iterator it3 = list.iterator();
                        while (it3.hasNext()) {
                            ExtensionFieldSet.writeElement(codedOutputStream3, rk, number, it3.next());
                        }
                    }
                } else {
                    ExtensionFieldSet.writeElement(codedOutputStream3, rk, number, value);
                }
            } else {
                // Message-set item group: type id followed by the message.
                MessageLite message = (MessageLite) entry.getValue();
                // Standard protobuf wire types: 3 starts group 1, 0 marks the varint type id in
                // field 2, and 4 ends the group after the message in field 3.
                codedOutputStream3.writeTag(1, 3);
                codedOutputStream3.writeTag(2, 0);
                codedOutputStream3.writeUInt32NoTag(requestOptions.number);
                codedOutputStream3.writeMessage(3, message);
                codedOutputStream3.writeTag(1, 4);
            }
            // Advance after writing; a null value marks the end and makes every later call return
            // at once.
            if (((Iterator) this.reference).hasNext()) {
                this.value = (Map.Entry) ((Iterator) this.reference).next();
            } else {
                this.value = null;
            }
        }
    }

    /**
     * Kind 3: reads the preference once and caches it, with closed as the loaded flag; a missing
     * key caches null, so later calls return null without reading again.
     */
    public final String getStoredString() {
        if (!this.closed) {
            this.closed = true;
            this.value = ((PreferencesProvider) this.owner).getPreferences().getString((String) this.reference, null);
        }
        return (String) this.value;
    }

    /**
     * Writes the value through SharedPreferences apply, then updates the cached copy that
     * getStoredString returns once loaded.
     */
    public final void setStoredString(String storedValue) {
        SharedPreferences.Editor edit = ((PreferencesProvider) this.owner).getPreferences().edit();
        edit.putString((String) this.reference, storedValue);
        edit.apply();
        this.value = storedValue;
    }

    @Override
    public final String toString() {
        // Only kind 5 has a custom form, printing the database id and host; every other kind uses
        // Object's toString.
        switch (this.kind) {
            case 5:
                StringBuilder sb = new StringBuilder("DatabaseInfo(databaseId:");
                sb.append((DatabaseIdentifier) this.reference);
                sb.append(" host:");
                return StringUtil.build(sb, (String) this.owner, ")");
            default:
                return super.toString();
        }
    }
}
