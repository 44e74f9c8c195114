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
}
