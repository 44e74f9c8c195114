package com.android.launcher3.util;

import android.os.Looper;
import android.os.MessageQueue;

/** Unlocks, and wakes whoever waits on the lock object, once the looper goes idle. */
public class LooperIdleLock implements MessageQueue.IdleHandler {
    private final Object mLock;
    private boolean mIsLocked = true;

    public LooperIdleLock(Object lock, Looper looper) {
        mLock = lock;
        looper.getQueue().addIdleHandler(this);
    }

    @Override
    public boolean queueIdle() {
        synchronized (mLock) {
            mIsLocked = false;
            mLock.notify();
        }
        return false;
    }

    /** Waits (holding the lock object) up to ms for idle; true while still locked. */
    public boolean awaitLocked(long ms) {
        if (mIsLocked) {
            try {
                mLock.wait(ms);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return mIsLocked;
    }
}
