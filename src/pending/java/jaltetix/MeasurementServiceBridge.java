/*
 * Implements BK1 by forwarding every call to a single tF1 service. The void methods wrap their
 * arguments in task objects (wF1, xF1, NF1, yF1) and pass them to service.g. The methods d, e, zza
 * and zzf return the service's own results directly. The four string getters pass a new QE1 inside
 * a BF1 task, then read it back through G and convert the result with QE1.H and String.class.
 */
package jaltetix;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class MeasurementServiceBridge implements BK1 {
    public final tF1 service;

    public MeasurementServiceBridge(tF1 service) {
        this.service = service;
    }

    @Override // jaltetix.BK1
    public final void a(String str, String str2, Bundle bundle) {
        tF1 service = this.service;
        // getClass() is called only to throw NullPointerException when service is null, before any
        // task capturing it is built.
        service.getClass();
        service.g(new wF1(service, str, str2, bundle, 0));
    }

    @Override // jaltetix.BK1
    public final void b(Bundle bundle) {
        tF1 service = this.service;
        service.getClass();
        service.g(new xF1(service, bundle, 0));
    }

    @Override // jaltetix.BK1
    public final void c(String str, String str2, Bundle bundle) {
        tF1 service = this.service;
        service.getClass();
        service.g(new NF1(service, str, str2, bundle, true));
    }

    @Override // jaltetix.BK1
    public final Map d(String str, String str2, boolean z) {
        return this.service.d(str, str2, z);
    }

    @Override // jaltetix.BK1
    public final List e(String str, String str2) {
        return this.service.c(str, str2);
    }

    @Override // jaltetix.BK1
    public final int zza(String str) {
        return this.service.a(str);
    }

    @Override // jaltetix.BK1
    public final void zzb(String str) {
        tF1 service = this.service;
        service.getClass();
        // zzb and zzc build the same yF1 task and differ only in the trailing 1 versus 2.
        service.g(new yF1(service, str, 1));
    }

    @Override // jaltetix.BK1
    public final void zzc(String str) {
        tF1 service = this.service;
        service.getClass();
        service.g(new yF1(service, str, 2));
    }

    @Override // jaltetix.BK1
    public final long zzf() {
        return this.service.b();
    }

    @Override // jaltetix.BK1
    public final String zzg() {
        tF1 service = this.service;
        service.getClass();
        QE1 qe1 = new QE1();
        service.g(new BF1(service, qe1, 2));
        // zzg is the only getter that passes 50 to G; zzh, zzi and zzj pass 500.
        return (String) QE1.H(String.class, qe1.G(50L));
    }

    @Override // jaltetix.BK1
    public final String zzh() {
        tF1 service = this.service;
        service.getClass();
        QE1 qe1 = new QE1();
        // The BF1 selector values are 2 for zzg, 3 for zzh, 4 for zzi and 0 for zzj.
        service.g(new BF1(service, qe1, 3));
        return (String) QE1.H(String.class, qe1.G(500L));
    }

    @Override // jaltetix.BK1
    public final String zzi() {
        tF1 service = this.service;
        service.getClass();
        QE1 qe1 = new QE1();
        service.g(new BF1(service, qe1, 4));
        return (String) QE1.H(String.class, qe1.G(500L));
    }

    @Override // jaltetix.BK1
    public final String zzj() {
        tF1 service = this.service;
        service.getClass();
        QE1 qe1 = new QE1();
        service.g(new BF1(service, qe1, 0));
        return (String) QE1.H(String.class, qe1.G(500L));
    }
}
