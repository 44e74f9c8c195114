/*
 * Coroutine body that turns a radar layer request into a list of RadarLayer objects, one per
 * requested time frame, each carrying a tile URL built by the remote source's API. create copies
 * the source and request into a fresh instance bound to the given continuation, and invoke runs
 * that copy with Unit, so each launch works on its own instance.
 */
package jaltetix;

import com.welrovan.android.radarhome.domain.models.RadarLayer;
import com.welrovan.android.radarhome.domain.models.RadarLayerRequest;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RadarLayerBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RadarLayerRemoteSource source;
    public final RadarLayerRequest request;

    public RadarLayerBuilder(Continuation completion, RadarLayerRemoteSource source, RadarLayerRequest request) {
        super(2, completion);
        this.source = source;
        this.request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new RadarLayerBuilder(completion, this.source, this.request));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RadarLayerBuilder) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        RadarLayerRemoteSource remoteSource = this.source;
        Iterable frames = this.request.getTimeFrames();
        ArrayList layers = new ArrayList();
        for (Object element : frames) {
            long frame = ((Number) element).longValue();
            RadarLayerApi api = remoteSource.api;
            String layerFields = this.request.getLayerFields();
            String colorPalette = this.request.getColorPalette();
            // Values of 1e12 and above are taken as milliseconds and turned into seconds.
            long date = frame >= 1000000000000L ? frame / 1000L : frame;
            String opacity = this.request.getOpacity();
            // For example, frame 1234567890123 becomes date 1234567890 and the URL gets
            // "&date=1234567890" appended; a frame of 0 leaves the URL without a date parameter.
            String tileUrl = date != 0L ? api.buildUrl(layerFields, colorPalette, opacity) + "&date=" + date : api.buildUrl(layerFields, colorPalette, opacity);
            // The layer keeps the raw frame value, not the seconds value used in the URL.
            layers.add(new RadarLayer(tileUrl, 1.0D, 18.0D, 512, frame));
        }

        return layers;
    }
}
