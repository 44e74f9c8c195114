/*
 * Receives a RectF and a percentage on each update; onCancel does nothing unless overridden.
 */
package jaltetix;

import android.graphics.RectF;

public interface RectUpdateListener {

    default void onCancel() {
    }

    void update(RectF rectF, float percentage);
}
