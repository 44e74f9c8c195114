package jaltetix;

// Declared nowhere in the first commit: written from its callers (the state StateHolder4 holds), with only what they use.
public interface ScreenState {}
