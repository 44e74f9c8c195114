/*
 * Suspend lambda that writes one string value under a string preference key into the
 * MutablePreferences it receives.
 */
package jaltetix;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class SetStringPreferenceAction extends SuspendLambda implements Function2 {
    public final String $key;
    public final String $value;
    public Object preferences;

    public SetStringPreferenceAction(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$key = str;
        this.$value = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetStringPreferenceAction setStringPreferenceAction = new SetStringPreferenceAction(this.$key, this.$value, continuation);
        setStringPreferenceAction.preferences = obj;
        return setStringPreferenceAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetStringPreferenceAction) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any write; otherwise the block finishes
        // without suspending and returns Unit.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.preferences).set(PreferencesKeys.stringKey(this.$key), this.$value);
        return Unit.INSTANCE;
    }
}
