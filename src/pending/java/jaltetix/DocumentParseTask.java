/*
 * Runnable that parses a serialized MaybeDocument, decodes it through the DAO's serializer and
 * stamps it with a version. It then adds the document to a shared results map. Many tasks can fill
 * one map because each put is synchronized on the map itself. A parse failure is reported through
 * SharedUtils.fail and ends the task without touching the map.
 */
package jaltetix;

import java.util.Map;

public final class DocumentParseTask implements Runnable {
    public final byte[] bytes;
    public final int offset;
    public final int length;
    public final Mapper filter;
    public final Map results;
    public final SavedLocationsDao reader;

    public DocumentParseTask(SavedLocationsDao savedLocationsDao, byte[] bytes, int offset, int length, Mapper mapper, Map map) {
        this.reader = savedLocationsDao;
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
        this.filter = mapper;
        this.results = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SavedLocationsDao savedLocationsDao = this.reader;
        DocumentEntry document;
        try {
            if (false) {
                throw (DocumentParseException) null;
            }
            document = ((DocumentDecoder) savedLocationsDao.serializer).decode(MaybeDocumentMessage.parseFrom(this.bytes));
            // The offset and length fields become the two TimestampValue arguments. They do not
            // slice the array, which is parsed whole.
            document.version = new VersionStamp(new TimestampValue(this.offset, this.length));
        } catch (DocumentParseException e) {
            SharedUtils.fail("MaybeDocument failed to parse: %s", e);
            throw null;
        }
        // Only documents accepted by the filter (or all, without a filter) are collected.
        Mapper mapper = this.filter;
        if (mapper != null) {
            Boolean bool = (Boolean) mapper.apply(document);
            if (!bool.booleanValue()) {
                return;
            }
        }
        Map map = this.results;
        // Locking the map itself lets tasks on different threads share it. A later document with
        // the same key replaces the earlier one.
        synchronized (map) {
            map.put(document.key, document);
        }
    }
}
