package jaltetix;

public abstract class CoroutineDispatchers {
    public static final DefaultDispatcher dispatcherDefault = DefaultDispatcher.INSTANCE;
    public static final BackgroundDispatcher dispatcherIo = BackgroundDispatcher.INSTANCE;
    public static final IoDispatcher dispatcherMain = IoDispatcher.INSTANCE;
}
