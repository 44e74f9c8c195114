/*
 * Value object for a news page request. Equality and hashing use both the page number and the
 * refresh flag, and the constructor always sets the flag to false.
 */
package jaltetix;

public final class NewsRequest2 {
    public final int pageNumber;
    public final boolean refresh;

    public NewsRequest2(final int pageNumber) {
        this.pageNumber = pageNumber;
        this.refresh = false;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean value = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof NewsRequest2)) {
            return false;
        }
        final NewsRequest2 newsRequest = (NewsRequest2)o;
        if (this.pageNumber != newsRequest.pageNumber) {
            return false;
        }
        if (this.refresh != newsRequest.refresh) {
            value = false;
        }
        return value;
    }

    @Override
    public final int hashCode() {
        // Example: page 2 with refresh false gives 2 * 31 + Boolean.hashCode(false), which is 62 +
        // 1237 = 1299.
        return Boolean.hashCode(this.refresh) + Integer.hashCode(this.pageNumber) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("NewsRequest(pageNumber=");
        sb.append(this.pageNumber);
        sb.append("");
        sb.append(this.refresh);
        sb.append(")");
        return sb.toString();
    }
}
