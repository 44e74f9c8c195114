package jaltetix;

public abstract class RegistryHolder {
    /**
     * Built lazily on first access and then shared. getInstance casts it to GsonParser.
     */
    public static final SynchronizedLazy instance = LazyFactory.createLazy(9);

    public static GsonParser getInstance() {
        Object value = RegistryHolder.instance.getValue();
        KotlinChecks.checkValueNotNull(value, "getValue(...)");
        return (GsonParser)value;
    }
}
