/*
 * Coroutine block that applies one preference edit. It sets key to write when write is non-null,
 * removes key when write is null, and then hands the edited preferences to
 * PreferencesStore.applyUpdate. create makes a fresh copy bound to a continuation and stores the
 * preferences argument. invoke does that and runs the body at once, returning Unit.
 */
package jaltetix;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class PreferenceWriter2 extends CoroutineBlock implements TwoArgFunction {
   /**
    * Must be set by create before invokeSuspend runs, since the body casts it to
    * MutablePreferences.
    */
   public Object preferences;
   public final Object write;
   public final Preferences.Key key;
   public final PreferencesStore value;

   public PreferenceWriter2(Preferences.Key key, PreferencesStore value, Object write, CoroutineContinuation continuation) {
      // The arity of 2 matches invoke's two arguments, the preferences and the continuation.
      super(2, continuation);
      this.write = write;
      this.key = key;
      this.value = value;
   }

   @Override
   public final CoroutineContinuation create(Object preferences, CoroutineContinuation continuation) {
      PreferenceWriter2 writer = new PreferenceWriter2(this.key, this.value, this.write, continuation);
      writer.preferences = preferences;
      return writer;
   }

   @Override
   public final Object invoke(Object preferences, Object continuation) {
      // Whatever invokeSuspend returns is dropped, and Unit is returned in its place.
      PreferenceWriter2 writer = (PreferenceWriter2)this.create((MutablePreferences)preferences, (CoroutineContinuation)continuation);
      UnitValue unit = UnitValue.INSTANCE;
      writer.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
      ResultChecks.throwOnFailure(result);
      MutablePreferences mutablePreferences = (MutablePreferences)this.preferences;
      Preferences.Key preferenceKey = this.key;
      Object newValue = this.write;
      if (newValue != null) {
         mutablePreferences.set(preferenceKey, newValue);
      } else {
         mutablePreferences.remove(preferenceKey);
      }

      PreferencesStore.applyUpdate(this.value, mutablePreferences);
      return UnitValue.INSTANCE;
   }
}
