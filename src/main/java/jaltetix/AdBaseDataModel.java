/*
 * Immutable description of an ad slot (source, sizes, unit id, event source, preloading switch)
 * plus mutable load state: retry counter, ad view and loading flag. The constructor takes a bit
 * mask that chooses defaults. Equality, hash and text form cover the seven descriptive fields and
 * the retry counter, but not the ad view or the loading flag.
 */
package jaltetix;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class AdBaseDataModel {
    public final String adSource;
    public final AdSize[] adSizes;
    public final String adUnitId;
    public final boolean isAdaptiveAd;
    public final String eventSource;
    public final boolean isPreLoadingEnabled;
    public int counterRetry;
    public AdManagerAdView adView;
    public boolean isLoading;

    /**
     * Bits in i pick defaults. 16 replaces str3 with "MinusOne" and 64 forces preloading off. For
     * example, i = 80 (16 | 64) applies both, and i = 0 keeps the passed values. isAdaptiveAd is
     * always false and counterRetry always starts at 0, whatever the arguments.
     */
    public AdBaseDataModel(String str, AdSize[] adSizes, String str2, String str3, boolean z, int i) {
        str3 = 16 == (i & 16) ? "MinusOne" : str3;
        z = 64 == (i & 64) ? false : z;

        Intrinsics.checkNotNullParameter(str, "adSource");
        Intrinsics.checkNotNullParameter(adSizes, "adSize");
        Intrinsics.checkNotNullParameter(str2, "adUnitId");
        Intrinsics.checkNotNullParameter(str3, "eventSource");
        this.adSource = str;
        this.adSizes = adSizes;
        this.adUnitId = str2;
        this.isAdaptiveAd = false;
        this.eventSource = str3;
        this.counterRetry = 0;
        this.isPreLoadingEnabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBaseDataModel)) {
            return false;
        }
        AdBaseDataModel adBaseDataModel = (AdBaseDataModel) obj;
        String str = adBaseDataModel.adSource;
        // adSizes goes through plain equals, which for an array means the same array instance, not
        // the same contents. counterRetry is mutable, so its value at the moment of the call
        // decides the result.
        return Intrinsics.areEqual(adSource, str)
                && Intrinsics.areEqual(adSizes, adBaseDataModel.adSizes)
                && Intrinsics.areEqual(adUnitId, adBaseDataModel.adUnitId)
                && isAdaptiveAd == adBaseDataModel.isAdaptiveAd
                && Intrinsics.areEqual(eventSource, adBaseDataModel.eventSource)
                && counterRetry == adBaseDataModel.counterRetry
                && isPreLoadingEnabled == adBaseDataModel.isPreLoadingEnabled;
    }

    @Override
    public final int hashCode() {
        // Chains the fields through HashUtils, seeded with adSource and the content hash of
        // adSizes. Changing counterRetry after the model goes into a hash-based collection changes
        // this value.
        return Boolean.hashCode(isPreLoadingEnabled)
                + HashUtils.hashInt(counterRetry,
                HashUtils.hashString(eventSource,
                HashUtils.hashBoolean(isAdaptiveAd,
                        HashUtils.hashString(adUnitId, (Arrays.hashCode(adSizes) + (adSource.hashCode() * 31)) * 31
                                , 31), 31), 31), 31);
    }



    @Override
    public final String toString() {
        String adSize = Arrays.toString(adSizes);
        String adbase = "AdBaseDataModel(adSource=";
        StringBuilder raw = new StringBuilder(adbase);
        raw.append(adSource)
                .append(", adSize=")
                .append(adSize)
                .append(", adUnitId=")
                .append(adUnitId)
                .append(", isAdaptiveAd=")
                .append(isAdaptiveAd)
                .append(", eventSource=")
                .append(eventSource)
                .append(", counterRetry=")
                .append(counterRetry)
                .append(", isPreLoadingEnabled=")
                .append(isPreLoadingEnabled)
                .append(")");
        return raw.toString();
    }
}
