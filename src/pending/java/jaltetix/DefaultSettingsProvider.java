/*
 * Acts as one class behind several interfaces, most of whose methods do nothing or return fixed
 * values. c ignores its JSON argument and returns the fixed defaults from createDefaultSettings,
 * while zza switches on classId to read one flag value. The Object constructor ignores its
 * argument and sets classId 25, which has no case of its own in zza and lands in the default
 * branch.
 */
package jaltetix;

import android.os.Bundle;
import android.util.Log;

import org.json.JSONObject;

public final class DefaultSettingsProvider implements PF1, w4, wO, C91, yK0, lc0 {
    // Selects which of the merged implementations this instance stands for.
    public int classId;

    /**
     * classId only affects zza; the other methods behave the same for every value.
     */
    public DefaultSettingsProvider(int classId) {
        this.classId = classId;
    }

    public DefaultSettingsProvider(Object ignored) {
        this(25);
    }

    public static j91 createDefaultSettings(lF1 configContext) {
        // Default settings expire one hour from now.
        return new j91(System.currentTimeMillis() + 3600000, new wG(8, 4), new TB(true, false, false), 10.0d, 1.2d, 60);
    }

    @Override
    public final void a() {
    }

    @Override
    public final String b() {
        return null;
    }

    @Override
    public final j91 c(lF1 configContext, JSONObject json) {
        // The JSON argument is not read; each call builds a new j91 with an expiry computed at
        // call time.
        return createDefaultSettings(configContext);
    }

    @Override
    public final void d(long l, String s) {
    }

    @Override
    public final void i(Bundle bundle) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public final void run() {
    }

    @Override
    public final Object zza() {
        // Each class id reads a different flag value.
        switch (this.classId) {
            case 0:
                SL1.b.get();
                // Long flag values are narrowed with an int cast here and in cases 2, 9, 10 and
                // 16, so only the low 32 bits survive.
                return (int) ((Long) VL1.d.a()).longValue();
            case 1:
                JL1.b.get();
                return (Boolean) ML1.a.a();
            case 2:
                SL1.b.get();
                return (int) ((Long) VL1.v.a()).longValue();
            case 3:
                SL1.b.get();
                return (String) VL1.U.a();
            case 4:
                SL1.b.get();
                return (String) VL1.S.a();
            case 5:
                SL1.b.get();
                return (Long) VL1.i.a();
            case 6:
                SL1.b.get();
                return (String) VL1.o0.a();
            case 7:
                SL1.b.get();
                return (String) VL1.j.a();
            case 8:
                SL1.b.get();
                return (Long) VL1.R.a();
            case 9:
                SL1.b.get();
                return (int) ((Long) VL1.P.a()).longValue();
            case 10:
                SL1.b.get();
                return (int) ((Long) VL1.t.a()).longValue();
            case 11:
                SL1.b.get();
                return (Boolean) VL1.c.a();
            case 12:
                WM1.b.get();
                return (Boolean) fN1.a.a();
            case 13:
                sM1.b.get();
                return (Boolean) vM1.b.a();
            case 14:
                sM1.b.get();
                return (Boolean) vM1.c.a();
            case 15:
                CN1.b.get();
                return (Boolean) EN1.a.a();
            case 16:
                TL1.b.get();
                return (int) ((Long) XL1.a.a()).longValue();
            case 17:
                rM1.b.get();
                return (Boolean) uM1.a.a();
            case 18:
                rM1.b.get();
                return (Boolean) uM1.b.a();
            case 19:
                tN1.b.get();
                return (Boolean) xN1.g.a();
            case 20:
                tN1.b.get();
                return (Boolean) xN1.e.a();
            case 21:
                tN1.b.get();
                return (Boolean) xN1.d.a();
            // Covers every id without a case of its own: negatives and anything from 22 up.
            default:
                tN1.b.get();
                return (Boolean) xN1.a.a();
        }
    }
}
