/*
 * Value type pairing a screen name with a delay in seconds; equality, hash and text all use both
 * fields.
 */
package jaltetix;

public final class ScreenDelayTrigger {

    public final String screenName;

    public final int delayInSeconds;

    public ScreenDelayTrigger(String screenName, int delayInSeconds) {
        kb.C0(screenName, "screenName");
        this.screenName = screenName;
        this.delayInSeconds = delayInSeconds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenDelayTrigger)) {
            return false;
        }
        ScreenDelayTrigger screenDelayTrigger = (ScreenDelayTrigger) obj;
        return kb.b0(this.screenName, screenDelayTrigger.screenName) && this.delayInSeconds == screenDelayTrigger.delayInSeconds;
    }

    public final int hashCode() {
        // The hash is delayInSeconds plus 31 times the name's hash, so screenName a (hash 97) with
        // delay 5 gives 97 * 31 + 5 = 3012.
        return Integer.hashCode(this.delayInSeconds) + (this.screenName.hashCode() * 31);
    }

    public final String toString() {
        // The builder starts with ScreenDelayTrigger(screenName= and gets the name and
        // delayInSeconds= appended; LazyFactory.finishToString then receives it with the delay and
        // ')'.
        StringBuilder sb = new StringBuilder("ScreenDelayTrigger(screenName=");
        sb.append(this.screenName);
        sb.append(", delayInSeconds=");
        return LazyFactory.finishToString(sb, this.delayInSeconds, ')');
    }
}
