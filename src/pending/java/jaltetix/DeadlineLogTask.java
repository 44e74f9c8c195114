/*
 * Runnable whose behavior is chosen by kind. Kind 0 casts the target to ChannelHolder and does
 * nothing more. Any other kind treats the target as a Call whose deadline has passed. It then
 * builds a message from the deadline, the name resolution delay and the tracer's timeout details,
 * and cancels through the tracer with DEADLINE_EXCEEDED.
 */
package jaltetix;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeadlineLogTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long deadlineNanos;

    public DeadlineLogTask(Object target, long deadlineNanos, int kind) {
        this.kind = kind;
        this.target = target;
        this.deadlineNanos = deadlineNanos;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((ChannelHolder) obj).getClass();
                return;
            default:
                DebugInfo debugInfo = new DebugInfo();
                Call call = (Call) obj;
                call.tracer.appendTimeoutInfo(debugInfo);
                long deadline = this.deadlineNanos;
                // The sign is added separately because both parts use the absolute value. For
                // example, -1500000000 gives seconds 1 and nanosPart 500000000, so the message
                // starts "deadline exceeded after -1.500000000s. ".
                long abs = Math.abs(deadline);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                long seconds = abs / timeUnit.toNanos(1L);
                long nanosPart = Math.abs(deadline) % timeUnit.toNanos(1L);
                StringBuilder builder = new StringBuilder("deadline exceeded after ");
                if (deadline < 0) {
                    builder.append('-');
                }
                builder.append(seconds);
                Locale locale = Locale.US;
                builder.append(String.format(locale, ".%09d", Long.valueOf(nanosPart)));
                builder.append("s. ");
                Long delayNanos = (Long) call.attributes.get(ResolverSession.NAME_RESOLUTION_DELAY);
                // A missing delay attribute is reported as 0.000000000 seconds. Otherwise the
                // stored value is divided by Call.NANOS_TO_SECONDS.
                builder.append(String.format(locale, "Name resolution delay %.9f seconds. ", Double.valueOf(delayNanos == null ? 0.0 : delayNanos.longValue() / Call.NANOS_TO_SECONDS)));
                builder.append(debugInfo);
                call.tracer.cancel(Status.DEADLINE_EXCEEDED.withDescription(builder.toString()));
                return;
        }
    }
}
