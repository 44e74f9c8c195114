/*
 * Holds a sunrise time and a sunset time in epoch milliseconds, plus a state code. The two-time
 * constructor sets state 0 and both copy constructors set 3. Only state 0 makes toString print the
 * two times; any other state falls back to Object's default text.
 */
package jaltetix;

import android.text.format.DateFormat;

public final class TwilightState {

    public final long sunrise;
    public final long sunset;
    public int state;

    public TwilightState(long sunrise, long sunset) {
        this.state = 0;
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    /**
     * The int argument is not read, so the result matches the one-argument copy constructor.
     */
    public TwilightState(TwilightState sunTimes, int ignored) {
        this(sunTimes);
        this.state = 3;
    }

    public TwilightState(TwilightState sunTimes) {
        this.state = 3;
        this.sunrise = sunTimes.sunrise;
        this.sunset = sunTimes.sunset;
    }

    // True from sunset until the following sunrise.
    public final boolean isDaytime() {
        long j = this.sunset;
        long j2 = this.sunrise;
        long currentTimeMillis = System.currentTimeMillis();
        // When sunrise is not later than sunset, no time fits both bounds and the result is false.
        return j <= currentTimeMillis && currentTimeMillis < j2;
    }

    public final String toString() {
        switch (this.state) {
            case 0:
                // Formatted in the default time zone as month-day and 24-hour time, e.g. 06-21
                // 05:12.
                String format = DateFormat.format("MM-dd HH:mm", this.sunrise).toString();
                String format2 = DateFormat.format("MM-dd HH:mm", this.sunset).toString();
                StringBuilder sb = new StringBuilder("TwilightState { sunrise=");
                sb.append(format);
                sb.append(" sunset=");
                sb.append(format2);
                sb.append(" }");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
