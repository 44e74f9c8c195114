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
        ALLAPPS(4), PREDICTION(7), SEARCHRESULT(8);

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

    /** A logged target (PredictionContainerView): its container and, for a prediction, its rank. */
    public static final class Target {
        public ContainerType containerType;
        public int predictedRank;

        /** A builder starting from this target's values. */
        public Object toBuilder() {
            Builder builder = new Builder();
            builder.target.containerType = containerType;
            builder.target.predictedRank = predictedRank;
            return builder;
        }

        public static final class Builder {
            private final Target target = new Target();

            public Builder setContainerType(ContainerType type) {
                target.containerType = type;
                return this;
            }

            public Builder setPredictedRank(int rank) {
                target.predictedRank = rank;
                return this;
            }
        }
    }
}
