package jaltetix;

public abstract class DeferredInitTask extends HostedComponent {
    /**
     * Whether the entity was initialized. Updated in {@link #initialize()}.
     */
    public boolean initialized;

    public DeferredInitTask(ComponentHost entity) {
        super(entity);
        ComponentHost entityImpl = (ComponentHost) this.host;
        entityImpl.componentCount++;
    }

    /**
     * Marks this task as initialized unless {@link #isDeferred()} returns true.
     */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!isDeferred()) {
            ComponentHost entityImpl = (ComponentHost) this.host;
            entityImpl.initializedComponents.incrementAndGet();
            initialized = true;
        }
    }

    /**
     * Whether initialization is deferred.
     */
    public abstract boolean isDeferred();

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
