/*
 * Resolves document records into a DocumentMap after working out which fields pending local
 * changes touch on each. resolve loads records from the store; resolveWithCache fetches their
 * stored overlays through fillMissing and hands both to buildResults, which either applies each
 * overlay's change to its document now or defers the key to computeGroups. computeGroups folds
 * every change batch touching the deferred keys into a per-key field mask and writes fresh
 * overlays back to the map store, grouped by batch id. Only the documents, not their masks, reach
 * the returned map.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class DependencyResolver {
    /**
     * Source of the base document records, looked up by key.
     */
    public final EventRegistry store;
    /**
     * Supplies the change batches that computeGroups folds.
     */
    public final ChangeQueue resolver;
    /**
     * Holds overlays: read by fillMissing and written per batch id by computeGroups.
     */
    public final MapStore graph;

    public DependencyResolver(EventRegistry store, ChangeQueue resolver, MapStore graph, IndexStore ignoredIndexManager) {
        this.store = store;
        this.resolver = resolver;
        this.graph = graph;
    }

    /**
     * The set of keys without dependencies starts empty, so every document takes the overlay or
     * EMPTY path in buildResults, and computeGroups finds no documents and stores nothing.
     */
    public DocumentMap resolve(Iterable<DocumentId> keys) {
        Map<DocumentId, DocumentRecord> docsMap = this.store.toMap(keys);
        return resolveWithCache(docsMap, new HashSet());
    }

    public DocumentMap resolveWithCache(Map<DocumentId, DocumentRecord> docsMap, HashSet keysWithoutDependencies) {
        HashMap overlays = new HashMap();
        // Overlays start empty, so fillMissing asks for every document key.
        fillMissing(overlays, docsMap.keySet());
        // Each insert's result replaces map, so the loop folds all results into EMPTY.
        DocumentMap map = DocumentMaps.EMPTY;
        Map<DocumentId, ResolvedDocument> resolvedResults = buildResults(keysWithoutDependencies, docsMap, overlays);
        for (Map.Entry<DocumentId, ResolvedDocument> entry : resolvedResults.entrySet()) {
            map = map.insert(entry.getKey(), entry.getValue().document);
        }
        return map;
    }

    /**
     * Requests only keys absent from mutations, gathered into a sorted set for the fetch.
     */
    public void fillMissing(Map<DocumentId, LocalOverlay> mutations, Set<DocumentId> keys) {
        TreeSet<DocumentId> keysToGet = new TreeSet<>();
        for (DocumentId key : keys) {
            if (!mutations.containsKey(key)) {
                keysToGet.add(key);
            }
        }
        mutations.putAll((Map<DocumentId, LocalOverlay>) this.graph.fetchByKeys(keysToGet));
    }

    /**
     * Chooses per document between applying its overlay's change now and deferring to
     * computeGroups; every input document gets a ResolvedDocument.
     */
    public HashMap<DocumentId, ResolvedDocument> buildResults(
            Set<DocumentId> keysWithoutDependencies,
            Map<DocumentId, DocumentRecord> docsMap,
            Map<DocumentId, LocalOverlay> mutations) {
        HashMap<DocumentId, DocumentRecord> keysToResolve = new HashMap<>();
        HashMap<DocumentId, FieldSelection> valuesMap = new HashMap<>();
        
        for (DocumentRecord doc : docsMap.values()) {
            LocalOverlay mutation = mutations.get(doc.key);
            boolean mutationDoesNotNeedServerSync = false;
            
            if (mutation != null) {
                Change mutationOp = mutation.mutation;
                // Only a PatchChange overlay lets a key listed without dependencies still take the
                // recompute path.
                mutationDoesNotNeedServerSync = mutationOp instanceof PatchChange;
            }
            
            // Example: a listed key with no overlay is recomputed; the same key with a non-patch
            // overlay applies that overlay here; an unlisted key with no overlay gets EMPTY.
            if (keysWithoutDependencies.contains(doc.key) && (mutation == null || mutationDoesNotNeedServerSync)) {
                keysToResolve.put(doc.key, doc);
            } else if (mutation != null) {
                Change op = mutation.mutation;
                // The mask is read twice: once stored as the key's result and once passed to
                // applyLocally with the current time.
                FieldSelection existingValue = op.fieldMask();
                valuesMap.put(doc.key, existingValue);
                FieldSelection newValue = op.fieldMask();
                TimePoint baseDoc = new TimePoint(new Date());
                op.applyLocally(doc, newValue, baseDoc);
            } else {
                valuesMap.put(doc.key, FieldSelection.EMPTY);
            }
        }
        
        // Deferred keys have no entry yet, so this only adds; a deferred key that no batch touches
        // stays absent and ends with null mutatedFields.
        Map<DocumentId, FieldSelection> slowPathResults = computeGroups(keysToResolve);
        valuesMap.putAll(slowPathResults);
        
        HashMap<DocumentId, ResolvedDocument> results = new HashMap<>();
        for (Map.Entry<DocumentId, DocumentRecord> entry : docsMap.entrySet()) {
            ResolvedDocument result = new ResolvedDocument();
            result.document = entry.getValue();
            result.mutatedFields = valuesMap.get(entry.getKey());
            results.put(entry.getKey(), result);
        }
        
        return results;
    }

    /**
     * For each batch touching the given keys, folds its change into the key's running mask
     * starting from EMPTY, and records which batch ids touched each key.
     */
    public HashMap computeGroups(Map docsByKey) {
        Set docKeys = docsByKey.keySet();
        // Fold order follows the order batchesFor returns batches, so each key's mask reflects
        // that sequence.
        ArrayList someWhoWillComputeGroups = this.resolver.batchesFor(docKeys);
        HashMap<DocumentId, FieldSelection> computedFields = new HashMap<>();
        TreeMap groupNumberToBatch = new TreeMap();
        Iterator it = someWhoWillComputeGroups.iterator();
        while (it.hasNext()) {
            ChangeBatch resolvingTransform = (ChangeBatch) it.next();
            HashSet keys = resolvingTransform.keys();
            Iterator it2 = keys.iterator();
            while (it2.hasNext()) {
                DocumentId key = (DocumentId) it2.next();
                DocumentRecord baseValue = (DocumentRecord) docsByKey.get(key);
                if (baseValue != null) {
                    FieldSelection existingValue = computedFields.containsKey(key) ? (FieldSelection) computedFields.get(key) : FieldSelection.EMPTY;
                    FieldSelection resolvedValue = resolvingTransform.applyLocally(baseValue, existingValue);
                    computedFields.put(key, resolvedValue);
                    // Keying a TreeMap by batch id lets the next loop walk ids from highest down.
                    int group = resolvingTransform.batchId;
                    if (!groupNumberToBatch.containsKey(group)) {
                        groupNumberToBatch.put(group, new HashSet());
                    }
                    ((Set) groupNumberToBatch.get(group)).add(key);
                }
            }
        }
        // Highest group first; each key is stored only once
        HashSet modifiedKeys = new HashSet();
        Iterator it3 = groupNumberToBatch.descendingMap().entrySet().iterator();
        while (it3.hasNext()) {
            Map.Entry groupEntry = (Map.Entry) it3.next();
            HashMap mutations = new HashMap();
            Iterator it4 = ((Set) groupEntry.getValue()).iterator();
            while (it4.hasNext()) {
                DocumentId key2 = (DocumentId) it4.next();
                // Example: a key touched by batches 3 and 7 is written once under 7 and skipped at
                // 3.
                if (!modifiedKeys.contains(key2)) {
                    DocumentRecord baseValue2 = (DocumentRecord) docsByKey.get(key2);
                    FieldSelection resolvedValue2 = (FieldSelection) computedFields.get(key2);
                    // A null change is not stored, but the key still counts as handled.
                    Change mutation = Change.forOverlay(baseValue2, resolvedValue2);
                    if (mutation != null) {
                        mutations.put(key2, mutation);
                    }
                    modifiedKeys.add(key2);
                }
            }
            int groupNumber = ((Integer) groupEntry.getKey()).intValue();
            // storeMap runs for every group, even when all its keys were handled earlier and
            // mutations is empty.
            this.graph.storeMap(groupNumber, mutations);
        }
        return computedFields;
    }
}
