/*
 * Keeps an OffsetSpec. Each create call returns a new DrawableCallbackBinder built from the task,
 * the layer and this provider.
 */
package jaltetix;

public final class SessionProvider implements ResultFactory {
    public final ValueSpec sessionHolder;

    public SessionProvider(String str, OffsetSpec offsetSpec) {
        this.sessionHolder = offsetSpec;
    }

    @Override
    public final ListChangeListener create(LayoutScope task, LottieComposition composition, BaseLayer layer) {
        return new DrawableCallbackBinder(task, layer, this);
    }
}
