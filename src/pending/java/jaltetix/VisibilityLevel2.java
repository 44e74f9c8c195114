/*
 * Models a named visibility level with a flag for public API use. toString is final and shows
 * getLabel, which defaults to name, and resolve returns the level itself unless a subclass
 * overrides it; distanceTo ranks two levels by the priorities in the shared
 * ProviderPriorityMap.PRIORITIES map.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public abstract class VisibilityLevel2 {

    public final String name;
    public final boolean isPublicApi;

    public VisibilityLevel2(String name, boolean isPublicApi) {
        this.name = name;
        this.isPublicApi = isPublicApi;
    }

    /**
     * Own priority minus the other's: priorities 3 and 1 give 2. Same instance gives 0. An unknown
     * level or equal priorities on distinct instances give null.
     */
    public Integer distanceTo(VisibilityLevel2 visibility) {
        Integer num;
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        ImmutableMapBuilder priorities = ProviderPriorityMap.PRIORITIES;
        if (this == visibility) {
            num = 0;
        } else {
            ImmutableMapBuilder priorityMap = ProviderPriorityMap.PRIORITIES;
            // get gives null for a level missing from the map, which makes the result null below.
            Integer own = (Integer) priorityMap.get(this);
            Integer other = (Integer) priorityMap.get(visibility);
            num = (own == null || other == null || Intrinsics.areEqual(own, other)) ? null : Integer.valueOf(own.intValue() - other.intValue());
        }
        return num;
    }

    public String getLabel() {
        return this.name;
    }

    public VisibilityLevel2 resolve() {
        return this;
    }

    @Override
    public final String toString() {
        return getLabel();
    }
}
