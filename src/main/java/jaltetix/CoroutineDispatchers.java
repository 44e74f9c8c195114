package jaltetix;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// kotlinx.coroutines' Dispatchers, field for field: Default, Unconfined, IO.
public abstract class CoroutineDispatchers {
    public static final CoroutineDispatcher dispatcherDefault = Dispatchers.getDefault();
    public static final CoroutineDispatcher dispatcherIo = Dispatchers.getUnconfined();
    public static final CoroutineDispatcher dispatcherMain = Dispatchers.getIO();
    // The background dispatcher the hot-words loader's scope runs on: IO, as the loader's storage dispatchers (SDKSettings).
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
