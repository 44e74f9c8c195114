package com.android.launcher3.userevent.nano;

/** Numbers of the launcher's log containers. */
public final class LauncherLogProto {
    public enum ContainerType {
        ALLAPPS(4);

        private final int mNumber;

        ContainerType(int number) {
            mNumber = number;
        }

        public int getNumber() {
            return mNumber;
        }
    }

    /** How the user acted (ClickHandler3 logs a tap). */
    public static final class Action {
        public interface Touch {
            int TAP = 0;
        }

        /** What the user did (a floating view logs BACK). */
        public enum Command { BACK }
    }

    /** The controls an action is logged on. */
    public interface ControlType {
        int CLEAR_ALL_BUTTON = 1;
    }
}
