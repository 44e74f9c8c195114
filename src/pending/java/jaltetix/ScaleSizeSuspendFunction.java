/*
 * A coroutine body that resolves the layer style for the view model's current map style URL and
 * layer field. It clamps `threshold` for that style and caches the clamped value under the key URL
 * + layer field. It then posts a map config built from the style, or null when no style resolves.
 * create copies the captured view model and threshold into a fresh instance, and invoke runs it
 * once.
 */
package jaltetix;

public final class ScaleSizeSuspendFunction extends SuspendLambda implements Function2 {
    public final float threshold;
    public final RadarViewModel viewModel;

    public ScaleSizeSuspendFunction(final RadarViewModel viewModel, final float threshold, final Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.threshold = threshold;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new ScaleSizeSuspendFunction(this.viewModel, this.threshold, completion);
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        return ((ScaleSizeSuspendFunction) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption result before doing any work.
        ResultKt.throwOnFailure(result);
        final WeatherLayerStyle style = WeatherLayerStyle.Companion.resolve(this.viewModel.mapStyleUrl, this.viewModel.resolveLayerInfo().layerField);
        final float clampToRange = RadarViewModel.clampToRange(this.viewModel, this.threshold, style);
        // The cache key is the style URL with the layer field appended directly, with no
        // separator.
        this.viewModel.layerCache.put(StringHelper.builderOf(this.viewModel.mapStyleUrl).append(this.viewModel.resolveLayerInfo().layerField).toString(), new Float(clampToRange));
        // The clamped value is truncated to int, so 2.7 becomes 2. postValue lets this run off the
        // main thread.
        this.viewModel.selectionMutable.postValue((style != null) ? WeatherMapper.createMapConfig(style, (int)clampToRange) : null);
        return Unit.INSTANCE;
    }
}
