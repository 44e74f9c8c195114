/*
 * Uses one topic string in three roles: queueing a topic action, computing an interpolation, and
 * reporting a failure. For subscribe, it adds the serialized action to the syncer's store queue
 * and registers a fresh completion source under that same serialized key. It then starts an
 * immediate sync only when the store has an operation pending and the syncer is not already
 * syncing. The returned task belongs to the registered source.
 */
package jaltetix;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.firebase.messaging.FirebaseMessaging;
import com.mapbox.common.movement.GoogleActivityRecognition;

import java.util.ArrayDeque;

public final class DeferredSubscriber2 implements
        Interpolator, SuccessStep,
        OnFailureListener {
    public final String topic;

    public DeferredSubscriber2(String str) {
        this.topic = str;
    }

    @Override
    public final Task subscribe(Object obj) {
        String str = this.topic;
        TopicsSyncer syncer = (TopicsSyncer) obj;
        PreferenceStore2 preferenceStore = FirebaseMessaging.l;
        syncer.getClass();
        // The serialized form of this action is both the queue entry and the map key used below.
        TopicAction action = new TopicAction("S", str);
        TopicStore store = syncer.store;
        // The store's queue is guarded by the store's own lock, separate from the pendingTasks
        // lock taken next.
        synchronized (store) {
            store.queue.add(action.serialized);
        }
        CompletionSource taskCompletionSource = new CompletionSource();
        synchronized (syncer.pendingTasks) {
            String str2 = action.serialized;
            ArrayDeque arrayDeque;
            // Repeated calls for the same topic produce the same key, so each call appends its
            // source to one shared deque in call order.
            if (syncer.pendingTasks.containsKey(str2)) {
                arrayDeque = (ArrayDeque) syncer.pendingTasks.get(str2);
            } else {
                arrayDeque = new ArrayDeque();
                syncer.pendingTasks.put(str2, arrayDeque);
            }
            arrayDeque.add(taskCompletionSource);
        }
        TaskImpl taskCompletionSource2 = taskCompletionSource.task;
        if (syncer.store.peekOperation() != null) {
            boolean z = false;
            // The syncing flag is read under the syncer's lock; the sync that may follow is
            // started outside it.
            synchronized (syncer) {
                z = syncer.syncing;
            }
            if (!z) {
                syncer.syncWithDelay(0L);
            }
        }
        return taskCompletionSource2;
    }


    @Override
    public final float getInterpolation(float f) {
        return Transition.d(f, this.topic);
    }

    @Override
    public final void onFailure(Exception exc) {
        GoogleActivityRecognition.Companion.a(this.topic, exc);
    }
}
