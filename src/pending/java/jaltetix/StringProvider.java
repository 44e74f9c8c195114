/*
 * Provider that hands out one of AppInfoSource's stored values, chosen by kind. Kinds 0, 1 and 2
 * give the first, second and third string values, and any other kind gives the context. Each value
 * is passed to Ex.s before it is returned.
 */
package jaltetix;

import android.content.Context;

public final class StringProvider implements Provider3 {
    public final int kind;
    public final AppInfoSource source;

    public StringProvider(AppInfoSource appInfoSource, int i) {
        this.kind = i;
        this.source = appInfoSource;
    }

    public final String getString() {
        int i = this.kind;
        AppInfoSource appInfoSource = this.source;
        // Any kind above 1 reads thirdValue here, but get only calls this method for kinds 0 to 2.
        switch (i) {
            case 0:
                String str = appInfoSource.firstValue;
                Ex.s(str);
                return str;
            case 1:
                String str2 = appInfoSource.secondValue;
                Ex.s(str2);
                return str2;
            default:
                String str3 = appInfoSource.thirdValue;
                Ex.s(str3);
                return str3;
        }
    }

    @Override
    public final Object get() {
        // Kinds 0 to 2 all go through getString, which chooses the field by the same kind.
        switch (this.kind) {
            case 0:
                return getString();
            case 1:
                return getString();
            case 2:
                return getString();
            default:
                Context context = this.source.context;
                Ex.s(context);
                return context;
        }
    }
}
