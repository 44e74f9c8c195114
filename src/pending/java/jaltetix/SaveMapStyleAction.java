package jaltetix;

import androidx.lifecycle.ViewModelKt;

public final class SaveMapStyleAction extends SuspendLambda implements Function2 {
    public final RadarViewModel $this_saveMapStyleAction;
    public final String $mapStyle;

    public SaveMapStyleAction(RadarViewModel $this_saveMapStyleAction, String $mapStyle, Continuation continuation) {
        super(2, continuation);
        this.$this_saveMapStyleAction = $this_saveMapStyleAction;
        this.$mapStyle = $mapStyle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveMapStyleAction(this.$this_saveMapStyleAction, this.$mapStyle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SaveMapStyleAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.$this_saveMapStyleAction.mapStyleMutable.postValue(this.$this_saveMapStyleAction.mapStyleUrl);
        RadarViewModel.fetchPastFutureFrames(this.$this_saveMapStyleAction, new TimezoneObserver(this.$this_saveMapStyleAction, 3));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.$this_saveMapStyleAction), this.$this_saveMapStyleAction.dispatcher.context, null, new RadarRefreshTask(this.$this_saveMapStyleAction, null), 2);
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        PreferenceStore.put("selected_map_style", this.$mapStyle);
        return Unit.INSTANCE;
    }
}
