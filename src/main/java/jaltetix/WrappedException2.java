package jaltetix;

public final class WrappedException2 extends Exception {
    /**
     * Exception(Throwable) takes the message from cause.toString().
     */
    public WrappedException2(Throwable cause) {
        super(cause);
    }

}
