/*
 * Immutable holder of five nullable session and cache settings, with value-based equals, hashCode
 * and toString in the style of a Kotlin data class. Any field may be null, and equality and
 * hashing treat two nulls as equal.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {
    public final Boolean sessionEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionRestartTimeout;

    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;

    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        // Intrinsics.areEqual is null-safe: two nulls match and a null never matches a value. The
        // Double field compares with Double.equals, so NaN matches NaN but 0.0 and -0.0 differ.
        return Intrinsics.areEqual(this.sessionEnabled, sessionConfigs.sessionEnabled) && Intrinsics.areEqual(this.sessionSamplingRate, sessionConfigs.sessionSamplingRate) && Intrinsics.areEqual(this.sessionRestartTimeout, sessionConfigs.sessionRestartTimeout) && Intrinsics.areEqual(this.cacheDuration, sessionConfigs.cacheDuration) && Intrinsics.areEqual(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime);
    }

    @Override
    public final int hashCode() {
        Boolean enabled = this.sessionEnabled;
        // The fields fold left with multiplier 31 and null counted as 0, over the same fields that
        // equals compares, so equal objects hash alike. Example: sessionEnabled true (hash 1231)
        // with the rest null gives 1231 * 31^4 = 1,136,854,351; all null gives 0.
        int result = (enabled == null ? 0 : enabled.hashCode()) * 31;
        Double samplingRate = this.sessionSamplingRate;
        int withRate = (result + (samplingRate == null ? 0 : samplingRate.hashCode())) * 31;
        Integer restartTimeout = this.sessionRestartTimeout;
        int withTimeout = (withRate + (restartTimeout == null ? 0 : restartTimeout.hashCode())) * 31;
        Integer duration = this.cacheDuration;
        int withDuration = (withTimeout + (duration == null ? 0 : duration.hashCode())) * 31;
        Long updatedTime = this.cacheUpdatedTime;
        return withDuration + (updatedTime != null ? updatedTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
