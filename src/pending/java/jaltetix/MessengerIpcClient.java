/*
 * Serves several roles, and each constructor decides what the untyped fields primary, output,
 * pending and windowSize hold. As a singleton, it queues requests on a MessengerConnection and
 * replaces that connection when it refuses a request. In transport mode, it enforces send windows:
 * writeData queues bytes a stream cannot send yet, and window updates and distributeQuota share
 * the connection window among streams before draining their buffers and flushing once. In flag
 * mode, it runs runnables and notifies consumers as flag bits accumulate. As an animation
 * provider, it builds the app-to-overview AnimatorSet.
 */
package jaltetix;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.anim.Interpolators;
import com.android.systemui.shared.system.RemoteAnimationTargetCompat;
import com.android.systemui.shared.system.SyncRtSurfaceTransactionApplierCompat;
import com.android.systemui.shared.system.TransactionCompat;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Consumer;

public final class MessengerIpcClient implements AnimatorSetFactory {
    /**
     * Created lazily by getInstance under the class lock.
     */
    public static MessengerIpcClient instance;

    /**
     * Holds a MessengerConnection, a CoroutineContext or a connection-level StreamFlowState,
     * depending on the constructor; createAnimator reads it as an OverviewPanel and tolerates
     * null.
     */
    public Object pending;

    /**
     * Holds a scheduled executor, an OutputHandler, a FrameWriter that flushWriter flushes, or a
     * SparseArray of Consumers keyed by flag mask; createAnimator reads it as the activity.
     */
    public Object output;

    // Flag bits, the flow-control window size or a task id, depending on the constructor used
    public int windowSize;

    /**
     * Holds a LauncherDragDelegate, the application Context, a FlowCollector3, a Transport used as
     * a StreamTransport, or a SparseArray of Runnables keyed by flag mask.
     */
    public final Object primary;

    /**
     * Animation constructor: pending and output stay null until assigned, so createAnimator falls
     * back to a placeholder animator if no activity has been set.
     */
    public MessengerIpcClient(LauncherDragDelegate launcherDragDelegate, int taskId) {
        this.primary = launcherDragDelegate;
        this.windowSize = taskId;
    }

    public MessengerIpcClient(final Context context, final ScheduledExecutorService output) {
        this.pending = new MessengerConnection(this);
        this.windowSize = 1;
        this.output = output;
        // Keeps the application context rather than the one passed in, so the long-lived singleton
        // does not hold a shorter-lived context.
        this.primary = context.getApplicationContext();
    }

    public MessengerIpcClient(final int windowSize, final CoroutineContext pending, final OutputHandler output, final FlowCollector3 primary) {
        this.primary = primary;
        this.windowSize = windowSize;
        this.output = output;
        this.pending = pending;
    }

    /**
     * Transport constructor: the connection window and the connection-level StreamFlowState kept
     * in pending both start at 65535.
     */
    public MessengerIpcClient(final Transport primary, final FrameWriter output) {
        AdHelper.checkNotNull(primary, "transport");
        this.primary = primary;
        this.output = output;
        this.windowSize = 65535;
        this.pending = new StreamFlowState(this, 0, 65535, null);
    }

    /**
     * Flag mode: windowSize accumulates flags from 0, primary maps masks to one-shot runnables,
     * and output maps masks to consumers.
     */
    public MessengerIpcClient() {
        this.primary = new SparseArray();
        this.output = new SparseArray();
        this.windowSize = 0;
        this.pending = null;
    }

    public static synchronized MessengerIpcClient getInstance(final Context context) {
        if (instance == null) {
            // The executor has a single thread and is wrapped as unconfigurable, so callers cannot
            // change its pool.
            final ScheduledExecutorService unconfigurableScheduledExecutorService = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new ThreadFactoryImpl("MessengerIpcClient")));
            instance = new MessengerIpcClient(context, unconfigurableScheduledExecutorService);
        }
        return MessengerIpcClient.instance;
    }

    /**
     * Registering a mask again replaces its earlier runnable; the runnable fires once, when every
     * bit of n is set.
     */
    public final void registerRunnable(final int n, final Runnable runnable) {
        ((SparseArray)this.primary).put(n, runnable);
    }

    /**
     * Writes directly only if nothing is queued and the window covers all of source; otherwise it
     * sends what fits and queues the rest behind the earlier bytes, so order is kept. For example,
     * with a window of 100, an empty queue and 250 bytes, it writes 100 without end-of-stream and
     * queues the other 150. With data already queued, nothing is written directly even if the
     * window allows it.
     */
    public final void writeData(boolean endOfStream, final StreamFlowState state, final DataBuffer source, final boolean flush) {
        AdHelper.checkNotNull(source, "source");
        final int writable = state.writableWindow();
        final DataBuffer buffer = state.pendingBuffer;
        final int hasPending = buffer.size > 0L ? 1 : 0;
        final int sourceSize = (int)source.size;
        if (hasPending == 0 && writable >= sourceSize) {
            state.write(sourceSize, source, endOfStream);
        }
        else {
            if (hasPending == 0 && writable > 0) {
                state.write(writable, source, false);
            }
            buffer.write(source, (int)source.size);
            // OR-ing keeps an end-of-stream request made earlier from being cleared by a later
            // call that passes false.
            endOfStream |= state.endOfStream;
            state.endOfStream = endOfStream;
        }
        if (flush) {
            this.flushWriter();
        }
    }

    public final void flushWriter() {
        try {
            ((FlushableFrameWriter)this.output).flush();
        }
        catch (IOException ex) {
            // IOException is rethrown unchecked, so callers see a RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Applies the change in the connection's initial window to every active stream, which can
     * shrink their windows. Going from 65535 to 100000 adds 34465 to each stream and returns true;
     * an equal or smaller size returns false.
     */
    public final boolean updateInitialWindowSize(final int newSize) {
        if (newSize < 0) {
            throw new IllegalArgumentException(HashUtils.concat("Invalid initial window size: ", newSize));
        }
        final int delta = newSize - this.windowSize;
        this.windowSize = newSize;
        final StreamFlowState[] streams = ((StreamTransport)(Transport)this.primary).getActiveStreams();
        final int length = streams.length;
        int i = 0;
        while (i < length) {
            streams[i].incrementWindow(delta);
            ++i;
        }
        return delta > 0;
    }

    /**
     * Flags only accumulate here and are never cleared.
     */
    public final void notifyFlagChanges(final int flags) {
        final int previous = this.windowSize;
        this.windowSize = flags | previous;
        final Object primary = this.primary;
        final int size = ((SparseArray)primary).size();
        for (int i = 0; i < size; ++i) {
            final int key = ((SparseArray)primary).keyAt(i);
            // A runnable fires only when all bits of its key are set; its slot is nulled before
            // run, so it runs at most once, even if run re-enters this method.
            if ((this.windowSize & key) == key) {
                final Runnable runnable = (Runnable)((SparseArray)primary).valueAt(i);
                if (runnable != null) {
                    ((SparseArray)primary).setValueAt(i, null);
                    runnable.run();
                }
            }
        }
        final int outputSize = ((SparseArray)this.output).size();
        for (int j = 0; j < outputSize; ++j) {
            final int key2 = ((SparseArray)this.output).keyAt(j);
            boolean b = true;
            final boolean b2 = (key2 & previous) == key2;
            if ((this.windowSize & key2) != key2) {
                b = false;
            }
            // A consumer is called only when the full match of its key changes. Because flags only
            // grow, that change is from false to true: for example, previous 0b01, new flags 0b10
            // and key 0b11 give accept(true).
            if (b2 != b) {
                ((Consumer)((SparseArray)this.output).valueAt(j)).accept(b);
            }
        }
    }

    // Creates the animation from the running app to the overview
    @Override
    public final AnimatorSet createAnimator(final RemoteAnimationTargetCompat[] targets) {
        final OverviewPanel overviewPanel = (OverviewPanel) this.pending;
        if (overviewPanel != null) {
            // Scales the running task's icon down before building the animation.
            overviewPanel.setRunningTaskIconScaledDown(true);
        }
        final AnimatorSet set = new AnimatorSet();
        set.addListener(new OverviewAnimationListener(this, 0));

        if ((BaseDraggingActivity) this.output == null) {
            Log.e("AppToOverviewAnimationProvider", "Animation created, before activity");
            // Without an activity, a 250 ms no-op animator is still returned, so the caller gets a
            // playable set that already carries the listener.
            set.play(ValueAnimator.ofInt(0, 1).setDuration(250L));
            return set;
        }

        // The apps whose animation needs to be made
        final AnimationTargetSet dx = new AnimationTargetSet(targets, 1);

        // Target of the task whose id is held in windowSize
        final RemoteAnimationTargetCompat closingTarget = dx.findTask(this.windowSize);
        if (closingTarget == null) {
            Log.e("AppToOverviewAnimationProvider", "No closing app");
            set.play(ValueAnimator.ofInt(0, 1).setDuration(250L));
            return set;
        }

        final TaskClipHelper clipHelper = new TaskClipHelper((BaseDraggingActivity) this.output);

        final int[] location = new int[2];
        final View rootView = ((BaseDraggingActivity)this.output).getRootView();
        // Turns the root view's on-screen position and size into absolute screen bounds that serve
        // as the clip source.
        rootView.getLocationOnScreen(location);
        // Bounds of the root view on screen
        final Rect rootBounds = new Rect(location[0], location[1], location[0] + rootView.getWidth(), location[1] + rootView.getHeight());

        clipHelper.setSourceTarget(closingTarget);
        clipHelper.sourceBounds.set(rootBounds);

        final Rect targetRect = new Rect();
        ((LauncherDragDelegate)this.primary).getDropTarget((BaseDraggingActivity)this.output, targetRect, ((BaseDraggingActivity)this.output).getDeviceProfile());
        clipHelper.setTargetRect(targetRect);
        clipHelper.prepare(((BaseDraggingActivity)this.output).getDeviceProfile(), false);

        final TransformParams params = new TransformParams();
        final SyncRtSurfaceTransactionApplierCompat applier = new SyncRtSurfaceTransactionApplierCompat(rootView);
        params.syncApplier = applier;

        final ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[] { 0.0f, 1.0f });
        ofFloat.setDuration(250L);
        ofFloat.setInterpolator(Interpolators.TOUCH_RESPONSE_INTERPOLATOR);
        ofFloat.addUpdateListener(new ClipUpdateListener(params, clipHelper, dx));

        final RemoteAnimationTargetCompat[] apps = dx.apps;
        for (int i = apps.length, j = 0; j < i; ++j) {
            // If any app target has activityType 2, an extra listener on the same animator drives
            // a second target set; the break means at most one such listener is added.
            if (apps[j].activityType == 2) {
                final AnimationTargetSet dx2 = new AnimationTargetSet(targets, 0);
                final TransactionCompat transactionCompat = new TransactionCompat();
                ofFloat.addUpdateListener(new AnimationUpdateListener(5, dx2, transactionCompat));
                break;
            }
        }

        set.play(ofFloat);
        return set;
    }

    /**
     * A null state means a connection-level update, which grows the shared window and then
     * redistributes it. For a stream, the method grows its window and drains queued bytes up to
     * that window. The last chunk carries end-of-stream only if it empties the buffer. For
     * example, with a writable window of 100 and 250 bytes buffered, it writes 100 and leaves 150
     * queued.
     */
    public final void applyWindowUpdate(final StreamFlowState state, final int delta) {
        if (state != null) {
            state.incrementWindow(delta);
            final int writable = state.writableWindow();
            int bytes = Math.min(writable, state.writableWindow());
            int writes = 0;
            int written = 0;
            while (true) {
                final DataBuffer buffer = state.pendingBuffer;
                if (buffer.size <= 0L || bytes <= 0) {
                    break;
                }
                if (bytes >= buffer.size) {
                    final int size = (int)buffer.size;
                    written += size;
                    state.write(size, buffer, state.endOfStream);
                }
                else {
                    written += bytes;
                    state.write(bytes, buffer, false);
                }
                ++writes;
                // Recomputed after each write as the smaller of the unspent budget and the current
                // window, because each write may shrink the window.
                bytes = Math.min(writable - written, state.writableWindow());
            }
            // Flushes once, and only if at least one chunk was written.
            if (writes > 0) {
                this.flushWriter();
            }
        }
        else {
            ((StreamFlowState)this.pending).incrementWindow(delta);
            this.distributeQuota();
        }
    }

    /**
     * Splits the connection window among streams in rounds, then writes each stream's share and
     * clears it.
     */
    public final void distributeQuota() {
        final StreamTransport transport = (StreamTransport)(Transport)this.primary;
        final StreamFlowState[] streams = transport.getActiveStreams();
        // Arrays.asList is backed by the array, so this shuffles streams in place and no stream is
        // always served first.
        Collections.shuffle(Arrays.asList(streams));
        int remaining = ((StreamFlowState)this.pending).window;
        int nextLength;
        for (int length = streams.length; length > 0 && remaining > 0; length = nextLength) {
            // Rounding up keeps the quota at 1 or more while any window remains, so a round never
            // hands out zero to everyone.
            final int quota = (int)Math.ceil(remaining / (float)length);
            nextLength = 0;
            int j = 0;
            while (j < length && remaining > 0) {
                final StreamFlowState state = streams[j];
                // A stream can take at most its sendable bytes, min(window, buffered), minus what
                // it already holds, capped by the quota and the remaining window. For example,
                // with 10 remaining and three streams wanting 2, 8 and 8, the quota is 4 and they
                // get 2, 4 and 4.
                final int min = Math.min(remaining, Math.min(Math.max(0, Math.min(state.window, (int)state.pendingBuffer.size)) - state.allocatedBytes, quota));
                if (min > 0) {
                    state.allocatedBytes += min;
                    remaining -= min;
                }
                if (Math.max(0, Math.min(state.window, (int)state.pendingBuffer.size)) - state.allocatedBytes > 0) {
                    // Streams that still want more are moved to the front, and only they take part
                    // in the next round.
                    streams[nextLength] = state;
                    nextLength++;
                }
                ++j;
            }
        }
        final StreamFlowState[] allStreams = transport.getActiveStreams();
        final int count = allStreams.length;
        int k = 0;
        int writes = 0;
        while (k < count) {
            final StreamFlowState state = allStreams[k];
            final int allocated = state.allocatedBytes;
            int bytes = Math.min(allocated, state.writableWindow());
            int written = 0;
            while (true) {
                final DataBuffer buffer = state.pendingBuffer;
                if (buffer.size <= 0L || bytes <= 0) {
                    break;
                }
                if (bytes >= buffer.size) {
                    final int size = (int)buffer.size;
                    written += size;
                    state.write(size, buffer, state.endOfStream);
                }
                else {
                    written += bytes;
                    state.write(bytes, buffer, false);
                }
                ++writes;
                bytes = Math.min(allocated - written, state.writableWindow());
            }
            // Resetting the share makes the next distribution start from zero.
            state.allocatedBytes = 0;
            ++k;
        }

        if (writes > 0) {
            this.flushWriter();
        }
    }

    /**
     * Synchronized, so replacing the connection and sending on it cannot interleave with another
     * enqueue. If the current connection refuses the request, a new one takes its place; the
     * returned task completes through the request's completion source.
     */
    public final synchronized RequestTask enqueue(final BundleWithExtra pn) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            "Queueing ".concat(pn.toString());
        }
        if (!((MessengerConnection)this.pending).trySend(pn)) {
            final MessengerConnection connection = new MessengerConnection(this);
            this.pending = connection;
            connection.trySend(pn);
        }
        return pn.completionSource.getTask();
    }

}
