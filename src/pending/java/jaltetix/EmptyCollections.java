/*
 * Singleton whose names, keys and tags are all the same shared empty set, giving a base instance
 * with no contents.
 */
package jaltetix;

import java.util.Set;

public final class EmptyCollections extends EmptyCollectionsBase {

    public static final EmptyCollections INSTANCE = new EmptyCollections();

    @Override
    public final Set getNames() {
        return EmptySets.EMPTY;
    }

    @Override
    public final Set getKeys() {
        return EmptySets.EMPTY;
    }

    @Override
    public final Set getTags() {
        return EmptySets.EMPTY;
    }
}
