package jaltetix;

public final class ErrorResult2 extends LocationResult2 {
    public final Object errorValue;

    public ErrorResult2(ErrorHolder errorHolder) {
        this.errorValue = errorHolder;
    }

    @Override
    public final boolean equals(Object value) {
        if (this == value)
            return true;
        if (!(value instanceof ErrorResult2))
            return false;
        ErrorResult2 other = (ErrorResult2)value;
        return kb.b0(this.errorValue, other.errorValue);
    }

    @Override
    public final int hashCode() {
        Object value = this.errorValue;
        int result = 0;
        if (value != null)
            result = value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Error(errorVal=" + this.errorValue + ')';
    }
}
