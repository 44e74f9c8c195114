package jaltetix;

/**
 * A task whose kind picks its job, declared nowhere: written from its one caller (kind 3:
 * MatrixAnswerAdapter's row header click, through ClickHandler kind 16, folds an expanded row or
 * expands a folded one).
 */
public final class DispatchTask2 implements Function0 {
    public final Object first;
    public final Object second;
    public final int kind;
    public final Object third;

    public DispatchTask2(Object first, Object second, int kind, Object third) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3: {
                MatrixAnswerAdapter adapter = (MatrixAnswerAdapter) this.first;
                MatrixAnswerItem item = (MatrixAnswerItem) this.third;
                MatrixAnswerAdapter.animateBoundsChange(adapter, (MatrixAnswerViewHolder) this.second);
                if (item.expanded) {
                    item.expanded = false;
                    adapter.notifyItemChanged(adapter.items.indexOf(item));
                } else {
                    adapter.expandItem(item);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
