/*
 * Base for model changes run as a Runnable: init stores the app, model, data model and app list,
 * and run passes three of them to the subclass's execute. init must come before run, or execute
 * gets nulls.
 */
package com.android.launcher3.model;

import com.android.launcher3.AllAppsList;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherModel;

/** A change to the model, run on the worker thread; binds its result through the launcher's callbacks. */
public abstract class BaseModelUpdateTask implements Runnable {
    private LauncherAppState mApp;
    private LauncherModel mModel;
    private BgDataModel mDataModel;
    private AllAppsList mAllAppsList;

    public BaseModelUpdateTask(int flags) {
    }

    public void init(LauncherAppState app, LauncherModel model, BgDataModel dataModel, AllAppsList allAppsList) {
        mApp = app;
        mModel = model;
        mDataModel = dataModel;
        mAllAppsList = allAppsList;
    }

    @Override
    public void run() {
        execute(mApp, mDataModel, mAllAppsList);
    }

    public abstract void execute(LauncherAppState app, BgDataModel dataModel, AllAppsList appsList);

    /**
     * Each call makes a new writer over the model stored by init.
     */
    public ModelWriter getModelWriter() {
        return new ModelWriter(mModel);
    }

    /**
     * Passes the task to the model stored by init.
     */
    public void scheduleCallbackTask(LauncherModel.CallbackTask task) {
        mModel.scheduleCallbackTask(task);
    }
}
