/*
 * Immutable value holding two flags, with equality, hashing and a readable string all based on
 * both flags.
 */
package jaltetix;

public final class QueryParam {
    public final boolean fromWeatherScreen;
    public final boolean refresh;

    /**
     * Bit 2 of mask forces refresh to false whatever is passed: mask 3 gives false, while mask 1
     * keeps the argument. fromWeatherScreen is always false when built through this constructor.
     */
    public QueryParam(boolean refresh, int mask) {
        if ((mask & 2) != 0) refresh = false;
        this.fromWeatherScreen = false;
        this.refresh = refresh;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QueryParam)) return false;
        QueryParam query = (QueryParam) o;
        boolean mine = this.fromWeatherScreen;
        boolean theirs = query.fromWeatherScreen;
        if (mine != theirs) return false;
        mine = this.refresh;
        theirs = query.refresh;
        return mine == theirs;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination. For fromWeatherScreen=false and refresh=true this
        // gives 1237*31+1231 = 39578.
        int result = Boolean.hashCode(this.fromWeatherScreen);
        result *= 31;
        return result + Boolean.hashCode(this.refresh);
    }

    public final String toString() {
        return "QueryParam(fromWeatherScreen=" + this.fromWeatherScreen + ", refresh=" + this.refresh + ")";
    }
}
