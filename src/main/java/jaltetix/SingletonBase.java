package jaltetix;

/** Base of the shared marker objects such as {@code SharedInstance} (written from its subclass; it adds nothing). */
public abstract class SingletonBase {
}
