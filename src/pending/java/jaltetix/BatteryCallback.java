/*
 * Adapts a BatteryMonitorObserver to an Expected.Action. When switching_field is 0, run passes its
 * argument as a Boolean to AndroidBatteryMonitor.Companion.a. For any other value it passes the
 * argument as a String to Companion.b.
 */
package jaltetix;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.BatteryMonitorObserver;
import com.mapbox.common.battery.AndroidBatteryMonitor;

public final class BatteryCallback implements Expected.Action {
    public final int switching_field;
    public final BatteryMonitorObserver observer;

    public BatteryCallback(BatteryMonitorObserver batteryMonitorObserver, int i) {
        this.switching_field = i;
        this.observer = batteryMonitorObserver;
    }

    @Override
    public final void run(Object obj) {
        switch (this.switching_field) {
            case 0:
                // If the value's type does not fit the mode, the cast fails with
                // ClassCastException.
                AndroidBatteryMonitor.Companion.a(this.observer, (Boolean) obj);
                return;
            default:
                AndroidBatteryMonitor.Companion.b(this.observer, (String) obj);
                return;
        }
    }
}
