package com.android.launcher3.userevent.nano;

/** Numbers of the launcher's log containers. */
public final class LauncherLogProto {
    /** A user action; its command is what the user did. */
    public static final class Action {
        public enum Command { BACK }

        /** How the user touched (ClickHandler3 logs a tap). */
        public interface Touch {
            int TAP = 0;
        }
    }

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

    /** The controls an action is logged on. */
    public interface ControlType {
        int CLEAR_ALL_BUTTON = 1;
    }
}
