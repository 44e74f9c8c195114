package jaltetix;

/** The mode of a saved-locations card or row (written from its callers: SharedDispatcher2 holds the two instances, the bindings compare them). */
public abstract class DispatcherBase {
}
