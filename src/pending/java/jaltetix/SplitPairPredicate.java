/*
 * Adapts a split-pair rule into a Predicate over android.util.Pair values. Mode 0 delegates to one
 * EmbeddingAdapter check and every other mode to another; both receive the rule and the pair.
 */
package jaltetix;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPairRule;
import androidx.window.extensions.core.util.function.Predicate;

public final class SplitPairPredicate implements Predicate {
    public final int mode;
    public final SplitPairRule rule;

    public SplitPairPredicate(SplitPairRule rule, int mode) {
        this.mode = mode;
        this.rule = rule;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.mode;
        SplitPairRule splitPairRule = this.rule;
        // Any argument that is not an android.util.Pair throws ClassCastException.
        Pair pair = (Pair) obj;
        switch (i) {
            case 0:
                return EmbeddingAdapter.a(splitPairRule, pair);
            default:
                return EmbeddingAdapter.h(splitPairRule, pair);
        }
    }
}
