package com.android.launcher3.states;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.android.launcher3.Launcher;

/** Work handed to the home activity inside its intent (as a binder extra), run once the launcher has it. */
public abstract class InternalStateHandler extends Binder {
    public static final String EXTRA_STATE_HANDLER = "launcher.state_handler";

    /** Runs the work; false when it is done and its extra may be dropped. */
    public abstract boolean init(Launcher launcher, boolean alreadyOnHome);

    public final Intent addToIntent(Intent intent) {
        Bundle extras = new Bundle();
        extras.putBinder(EXTRA_STATE_HANDLER, this);
        return intent.putExtras(extras);
    }

    /** Runs the handler the intent carries, if any; true when there was one. */
    public static boolean handleNewIntent(Launcher launcher, Intent intent, boolean alreadyOnHome) {
        Bundle extras = intent == null ? null : intent.getExtras();
        IBinder binder = extras == null ? null : extras.getBinder(EXTRA_STATE_HANDLER);
        if (!(binder instanceof InternalStateHandler)) return false;
        if (!((InternalStateHandler) binder).init(launcher, alreadyOnHome)) intent.removeExtra(EXTRA_STATE_HANDLER);
        return true;
    }
}
