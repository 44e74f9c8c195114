package jaltetix;

public abstract class ResolutionAnchors {
    /**
     * One shared instance, created when the class loads.
     */
    public static final JobState resolutionAnchorProvider = new JobState("ResolutionAnchorProvider", 7);
}
