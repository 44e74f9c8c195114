/*
 * Sets one boolean preference to a fixed value when given a MutablePreferences, then returns Unit.
 * create copies key and value into a fresh instance bound to the given preferences and
 * continuation, and invokeSuspend does the write, so prefs must be set before it runs.
 */
package jaltetix;

import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Edit block that stores one boolean preference under key.
 */
public final class PreferenceWriter extends SuspendBlock implements Function2 {

	/**
	 * Assigned only in create; invokeSuspend casts it to MutablePreferences, so it must hold one
	 * by then.
	 */
	public Object prefs;

	public final String key;

	public final boolean value;

	public PreferenceWriter(String str, boolean z, ContinuationHandle continuation) {
		super(2, continuation);
		this.key = str;
		this.value = z;
	}

	@Override
	public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
		PreferenceWriter writer = new PreferenceWriter(this.key, this.value, continuation);
		writer.prefs = obj;
		return writer;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Builds a new writer per call and runs it at once with Unit.
		return ((PreferenceWriter) create((MutablePreferences) obj, (ContinuationHandle) obj2)).invokeSuspend(
				UnitValue.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;
		CoreUtils.throwOnFailure(obj);
		((MutablePreferences) this.prefs).set(PreferencesKeys.booleanKey(this.key), this.value);
		// Finishes without suspending and gives Unit as the result.
		return UnitValue.INSTANCE;
	}
}
