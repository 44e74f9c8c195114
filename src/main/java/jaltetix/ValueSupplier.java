package jaltetix;

/** Supplies a value on demand (written from its implementors: CallbackAdapter, ImageCacheProvider, TaskDispatcher). */
public interface ValueSupplier {
    Object get();
}
