/*
 * A callback that implements three interfaces and picks its behavior from id. apply,
 * onActivityResult and onSuccess each switch on id and hand target and their argument to a fixed
 * static helper. The id ranges overlap, so one id means different things in each method. Example:
 * id 3 in apply calls DataSource.Factory.c, in onActivityResult calls ActivityResultCallerKt.b,
 * and in onSuccess falls to GoogleActivityRecognition.Companion.b.
 */
package jaltetix;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.arch.core.util.Function;
import androidx.paging.DataSource;
import androidx.paging.ItemKeyedDataSource;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PositionalDataSource;

import com.mapbox.common.location.GoogleDeviceLocationProvider;
import com.mapbox.common.module.cronet.LazyEngine;
import com.mapbox.common.movement.GoogleActivityRecognition;

import java.util.List;

public final class DispatchingCallback implements ActivityResultCallback, Function, XI0 {
    public final int id;
    /**
     * Passed to every helper, as the first or the second argument depending on the helper's
     * signature.
     */
    public final zV target;

    public DispatchingCallback(int id, zV target) {
        this.id = id;
        this.target = target;
    }

    public final Object apply(Object input) {
        zV mapper = this.target;
        switch (id) {
            // Only id 0 passes input uncast. Every other id casts it to List, and a non-List input
            // throws ClassCastException.
            case 0: return DataSource.a(mapper, input);
            case 1: return DataSource.b((List) input, mapper);
            case 2: return DataSource.Factory.a((List) input, mapper);
            case 3: return DataSource.Factory.c((List) input, mapper);
            case 4: return ItemKeyedDataSource.c((List) input, mapper);
            case 5: return ItemKeyedDataSource.d((List) input, mapper);
            case 6: return PageKeyedDataSource.d((List) input, mapper);
            case 7: return PageKeyedDataSource.c((List) input, mapper);
            case 8: return PositionalDataSource.c((List) input, mapper);
            // Covers id 9 and any id outside 0 to 8, including the 10 to 14 used by onSuccess.
            default: return PositionalDataSource.e((List) input, mapper);
        }
    }

    public final void onActivityResult(Object result) {
        zV mapper = this.target;
        switch (id) {
            case 0: ActivityResultCallerKt.a(mapper, result); break;
            // Any id other than 0 goes to the b helper.
            default: ActivityResultCallerKt.b(mapper, result); break;
        }
    }

    public final void onSuccess(Object result) {
        zV mapper = this.target;
        switch (id) {
            case 10: GoogleDeviceLocationProvider.j(mapper, result); break;
            case 11: GoogleDeviceLocationProvider.e(mapper, result); break;
            case 12: GoogleDeviceLocationProvider.c(mapper, result); break;
            case 13: GoogleDeviceLocationProvider.g(mapper, result); break;
            case 14: LazyEngine.a(mapper, result); break;
            // Ids outside 10 to 14, including 0 to 9, end up here.
            default: GoogleActivityRecognition.Companion.b(mapper, result); break;
        }
    }
}
