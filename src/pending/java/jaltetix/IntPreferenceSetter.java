/*
 * Coroutine body that writes a fixed int under a named int key into a DataStore
 * MutablePreferences. create makes a fresh copy bound to the preferences object it is given, and
 * invoke builds that copy and runs its body once. invokeSuspend performs the write without
 * suspending.
 */
package jaltetix;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class IntPreferenceSetter extends di1 implements BV {

    public Object preferences;
    public final String key;
    public final int value;

    public IntPreferenceSetter(String key, int i, pw continuation) {
        super(2, continuation);
        this.key = key;
        this.value = i;
    }

    @Override
    public final pw create(Object obj, pw continuation) {
        IntPreferenceSetter intPreferenceSetter = new IntPreferenceSetter(this.key, this.value, continuation);
        // invokeSuspend reads preferences, so only instances made through create have a receiver
        // to write to.
        intPreferenceSetter.preferences = obj;
        return intPreferenceSetter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IntPreferenceSetter intPreferenceSetter = (IntPreferenceSetter) create((MutablePreferences) obj, (pw) obj2);
        Wp1 unit = Wp1.a;
        intPreferenceSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bx coroutineSingletons = bx.COROUTINE_SUSPENDED;
        Wa0.e0(obj);
        ((MutablePreferences) this.preferences).set(PreferencesKeys.intKey(this.key), new Integer(this.value));
        return Wp1.a;
    }
}
