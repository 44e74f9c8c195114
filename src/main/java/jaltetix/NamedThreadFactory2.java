/*
 * Thread factory that gives every new thread the same fixed name and the daemon flag chosen at
 * construction.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
            public final String threadName;
            public final boolean daemon;

            public NamedThreadFactory2(String name, boolean daemon) {
                this.threadName = name;
                this.daemon = daemon;
            }

            @Override
            public final Thread newThread(Runnable runnable) {
                String str = this.threadName;
                // Throws on a null stored name, so a factory built with a null name fails only
                // when it makes its first thread.
                Intrinsics.checkNotNullParameter(str, "$name");
                Thread thread = new Thread(runnable, str);
                // Daemon threads do not keep the JVM running once all other threads finish.
                thread.setDaemon(this.daemon);
                return thread;
            }
        }
