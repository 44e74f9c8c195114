package jaltetix;

public abstract class AbstractLifecycleObserver implements LifecycleListener {
    @Override
    public final void onDestroy() {
    }
}
