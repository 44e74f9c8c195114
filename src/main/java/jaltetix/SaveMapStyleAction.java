/*
 * Suspend lambda that applies a chosen map style on a RadarViewModel. When run, it posts the view
 * model's mapStyleUrl to mapStyleSource, requests past and future frames with a TimezoneObserver
 * callback, launches a RadarRefreshTask on the io dispatcher in the view model's scope, and stores
 * the style under "selected_map_style". It never suspends itself, so it finishes in one pass and
 * returns Unit.
 */
package jaltetix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

public final class SaveMapStyleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RadarViewModel $this_saveMapStyleAction;
    public final String $mapStyle;

    public SaveMapStyleAction(RadarViewModel $this_saveMapStyleAction, String $mapStyle, Continuation continuation) {
        // Arity 2 matches invoke(scope, continuation); the scope argument itself is not kept.
        super(2, continuation);
        this.$this_saveMapStyleAction = $this_saveMapStyleAction;
        this.$mapStyle = $mapStyle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies both captured values into a fresh instance, so each invocation starts from new
        // state.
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
        this.$this_saveMapStyleAction.mapStyleSource.postValue(this.$this_saveMapStyleAction.mapStyleUrl);
        RadarViewModel.fetchPastFutureFrames(this.$this_saveMapStyleAction, new TimezoneObserver(this.$this_saveMapStyleAction, 3));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.$this_saveMapStyleAction), this.$this_saveMapStyleAction.dispatcher.ioDispatcher, null, new RadarRefreshTask(this.$this_saveMapStyleAction, null), 2);
        // The preference is written after the refresh has only been launched, not after it
        // completes.
        PreferenceStore.INSTANCE.put("selected_map_style", this.$mapStyle);
        return Unit.INSTANCE;
    }
}
