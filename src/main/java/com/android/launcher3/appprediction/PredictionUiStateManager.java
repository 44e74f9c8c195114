package com.android.launcher3.appprediction;

import android.content.Context;

import com.android.launcher3.model.AppLaunchTracker;
import com.android.launcher3.util.ComponentKey;
import com.android.launcher3.util.MainThreadInitializedObject;

import java.util.ArrayList;
import java.util.List;

/** The apps predicted for the user: the recently started ones. */
public class PredictionUiStateManager {
    public static final MainThreadInitializedObject<PredictionUiStateManager> INSTANCE =
            new MainThreadInitializedObject<>(PredictionUiStateManager::new);

    private final Context mContext;

    public PredictionUiStateManager(Context context) {
        mContext = context;
    }

    public PredictionState getCurrentState() {
        PredictionState state = new PredictionState();
        for (ComponentKey key : AppLaunchTracker.INSTANCE.get(mContext).getRecentApps()) {
            state.apps.add(new ComponentKeyMapper(key));
        }
        return state;
    }

    /** Who the system predictor's targets are for. */
    public enum Client {
        HOME, OVERVIEW
    }

    /** The targets the system predictor last gave, by client (DispatchCallback's predictor callback). */
    private final List[] mPredictorTargets = new List[Client.values().length];

    /** The system predictor's targets for the client: they are kept for that client. */
    public static void a(PredictionUiStateManager manager, Client client, List targets) {
        manager.mPredictorTargets[client.ordinal()] = targets;
    }

    public static class PredictionState {
        public final List<ComponentKeyMapper> apps = new ArrayList<>();
    }

    public static class ComponentKeyMapper {
        private final ComponentKey mComponentKey;

        public ComponentKeyMapper(ComponentKey key) {
            mComponentKey = key;
        }

        public ComponentKey getComponentKey() {
            return mComponentKey;
        }
    }
}
