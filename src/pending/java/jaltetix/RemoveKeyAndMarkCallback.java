/*
 * Completion callback for one cache key. Whether called with a result or an error, it removes
 * cacheKey from LottieCompositionFactory.a, sets the shared done flag, and calls
 * LottieCompositionFactory.k once that map is empty. callbackType picks how obj is read: 0 as a
 * LottieComposition, anything else as a Throwable.
 */
package jaltetix;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoveKeyAndMarkCallback implements ResultCallback7 {
    public final int callbackType;

    public final String cacheKey;

    public final AtomicBoolean done;

    public RemoveKeyAndMarkCallback(String cacheKey, AtomicBoolean done, int callbackType) {
        this.callbackType = callbackType;
        this.cacheKey = cacheKey;
        this.done = done;
    }

    @Override // jaltetix.ResultCallback7
    public final void onResult(Object obj) {
        int callbackType = this.callbackType;
        final AtomicBoolean atomicBoolean = this.done;
        final String key = this.cacheKey;
        switch (callbackType) {
            case 0:
                // The cast is the only use of obj, so an argument of another type throws
                // ClassCastException before the map is changed; the Throwable cast below behaves
                // the same.
                LottieComposition lottieComposition = (LottieComposition) obj;
                HashMap map = LottieCompositionFactory.a;
                map.remove(key);
                atomicBoolean.set(true);
                if (map.size() == 0) {
                    LottieCompositionFactory.k();
                    break;
                }
                break;
            default:
                Throwable error = (Throwable) obj;
                HashMap map2 = LottieCompositionFactory.a;
                map2.remove(key);
                atomicBoolean.set(true);
                if (map2.size() == 0) {
                    LottieCompositionFactory.k();
                    break;
                }
                break;
        }
    }
}
