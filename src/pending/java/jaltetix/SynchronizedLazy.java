package jaltetix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SynchronizedLazy implements LazyViewModel, Serializable {
    public Function0 initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "initializer");
        this.initializer = function0;
        this.value = LauncherHelper.instanceUpperY;
        this.lock = this;
    }

    @Override // jaltetix.LazyViewModel
    public Object getValue() {
        Object obj = this.value;
        LauncherHelper launcherHelper = LauncherHelper.instanceUpperY;
        if (obj != launcherHelper) {
            return obj;
        }
        synchronized (this.lock) {
            obj = this.value;
            if (obj == launcherHelper) {
                Function0 function0 = this.initializer;
                Intrinsics.checkNotNull(function0);
                obj = function0.invoke();
                this.value = obj;
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override // jaltetix.LazyViewModel
    public boolean isInitialized() {
        return this.value != LauncherHelper.instanceUpperY;
    }

    public String toString() {
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
