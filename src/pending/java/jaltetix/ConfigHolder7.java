package jaltetix;

public interface ConfigHolder7 {
    public static final DefaultConfig CONFIG = DefaultConfig.INSTANCE;
}
