/*
 * Builds, once when the class loads, a fixed map from weather provider keys to integer priorities:
 * two keys map to 0, two to 1 and one to 2.
 */
package jaltetix;

public abstract class ProviderPriorityMap {
    public static final ImmutableMapBuilder PRIORITY_MAP;

    static {
        ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder();
        Integer valueOf = Integer.valueOf(0);
        immutableMapBuilder.put(PrivateToThisVisibility.c, valueOf);
        immutableMapBuilder.put(SecondaryWeatherProvider.c, valueOf);
        immutableMapBuilder.put(TertiaryWeatherProvider.c, 1);
        immutableMapBuilder.put(QuaternaryWeatherProvider.c, 1);
        immutableMapBuilder.put(QuinaryWeatherProvider.c, 2);
        // Assigned once from the result of the builder's c() call.
        PRIORITY_MAP = immutableMapBuilder.c();
    }
}
