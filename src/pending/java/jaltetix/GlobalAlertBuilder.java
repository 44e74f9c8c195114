/*
 * Builder for a GlobalAlert message. Each setter first calls copyOnWrite so that a shared instance
 * is copied before it changes, then sets one field through a static GlobalAlert helper. isEnabled
 * reads the current instance without copying it.
 */
package jaltetix;

public final class GlobalAlertBuilder extends AbstractProtoBuilder implements jA0 {
    public final boolean isEnabled() {
        return ((GlobalAlert) this.instance).getEnabled();
    }

    public final void setEnabled(boolean enabled) {
        // Must come before every change; without it, a message already returned from build or
        // shared with another builder could be altered.
        copyOnWrite();
        GlobalAlert.applyEnabled((GlobalAlert) this.instance, enabled);
    }

    public final void setSessionData(ArrayByteString sessionData) {
        copyOnWrite();
        GlobalAlert.applySessionData((GlobalAlert) this.instance, sessionData);
    }

    public final void setApplicationInfo(PerformanceSession applicationInfo) {
        copyOnWrite();
        GlobalAlert.applyApplicationInfo((GlobalAlert) this.instance, applicationInfo);
    }

    public final void setStartTime(long startTime) {
        copyOnWrite();
        GlobalAlert.applyStartTime((GlobalAlert) this.instance, startTime);
    }

    public final void setSeverity(int severity) {
        copyOnWrite();
        GlobalAlert.applySeverity((GlobalAlert) this.instance, severity);
    }

    public final void setTimestamp(long timestamp) {
        copyOnWrite();
        GlobalAlert.applyTimestamp((GlobalAlert) this.instance, timestamp);
    }

    public GlobalAlertBuilder(ProtoContext protoContext) {
        super(protoContext);
    }
}
