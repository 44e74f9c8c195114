/*
 * Callable that loads a Lottie composition from a raw resource synchronously for the given view
 * and returns the factory's result. A cache key from LottieCompositionFactory.l is passed only
 * when the view's cacheComposition flag is set; otherwise the key is null.
 */
package jaltetix;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
    public final int animationResId;

    public final LottieAnimationView view;

    public LottieCompositionCallable(LottieAnimationView view, int animationResId) {
        this.view = view;
        this.animationResId = animationResId;
    }

    @Override
    public final Object call() {
        LottieAnimationView view = this.view;
        ResultHolder5 result;
        // Read when call runs rather than at construction, so the flag's current value decides
        // which path is taken.
        boolean cacheComposition = view.cacheComposition;
        int animationResId = this.animationResId;
        if (cacheComposition) {
            Context context = view.getContext();
            result = LottieCompositionFactory.fromRawResSync(context, animationResId, LottieCompositionFactory.l(animationResId, context));
        } else {
            result = LottieCompositionFactory.fromRawResSync(view.getContext(), animationResId, null);
        }
        return result;
    }
}
