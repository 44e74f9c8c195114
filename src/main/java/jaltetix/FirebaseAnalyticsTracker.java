/*
 * Sends analytics events and ad-revenue impressions to Firebase Analytics through the CacheBackend
 * interface. The constructor sets the Firebase user id from the stored "unique_user_id" preference
 * and turns collection on. fetch converts a ComponentInfo's properties into a Bundle, drops empty
 * values and a fixed set of device and app keys, and logs the result under the info's name. submit
 * logs an "ad_impression" event, and refresh and clear do nothing. The disabled flag and the Test
 * Lab check gate only fetch.
 */
package jaltetix;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FirebaseAnalyticsTracker implements CacheBackend {
    public final Context context;
    public final boolean disabled;

    public FirebaseAnalyticsTracker(Application application, boolean disabled) {
        Intrinsics.checkNotNullParameter(application, "mContext");
        this.context = application;
        this.disabled = disabled;
        FirebaseAnalytics firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(application);
        String string = PreferenceManager.getDefaultSharedPreferences(application).getString("unique_user_id", "");
        firebaseAnalyticsInstance.setUserId(string);
        FirebaseAnalytics firebaseAnalyticsInstance2 = FirebaseAnalytics.getInstance(application);
        firebaseAnalyticsInstance2.setAnalyticsCollectionEnabled(true);
    }

    @Override
    public final Object fetch(ComponentInfo componentInfo, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // Nothing is logged when disabled, when AnalyticsManager reports a Firebase Test Lab run,
        // or when there is no event; Unit is returned in every case.
        if (!this.disabled && !AnalyticsManager.isFirebaseTestLab() && componentInfo != null) {
            FirebaseAnalytics firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(this.context);
            HashMap properties = componentInfo.getProperties();
            Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
            Bundle bundle = new Bundle();
            Iterator it = properties.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String str = (String) entry.getKey();
                String strValueOf = String.valueOf(entry.getValue());
                // String.valueOf turns a null value into "null", which is kept; device, OS, app
                // version, store and network keys are dropped, so {screen=home, os=android} yields
                // a bundle holding only screen=home.
                if (!TextUtils.isEmpty(strValueOf) && !Intrinsics.areEqual("spectrum", str) && !Intrinsics.areEqual("os_ver", str) && !Intrinsics.areEqual("app_ver", str) && !Intrinsics.areEqual("api_level", str) && !Intrinsics.areEqual("os", str) && !Intrinsics.areEqual("brand", str) && !Intrinsics.areEqual("model", str) && !Intrinsics.areEqual("app_vern", str) && !Intrinsics.areEqual("store_id", str) && !Intrinsics.areEqual("network", str)) {
                    bundle.putString(str, strValueOf);
                }
            }
            firebaseAnalyticsInstance.logEvent(componentInfo.name, bundle);
        }
        return unit;
    }

    @Override
    public final Object refresh(Continuation continuation) {
        return Unit.INSTANCE;
    }

    /**
     * Not gated by disabled or the Test Lab check; the int argument is ignored and one event is
     * logged per call.
     */
    @Override
    public final Object submit(String str, String str2, double d, int i, Continuation continuation) {
        Bundle bundle = new Bundle();
        bundle.putDouble("value", d);
        bundle.putString("currency", str2);
        bundle.putString("ad_unit_name", str);
        FirebaseAnalytics client = FirebaseAnalytics.getInstance(this.context);
        client.logEvent("ad_impression", bundle);
        return Unit.INSTANCE;
    }

    @Override
    public final void clear() {
    }
}
