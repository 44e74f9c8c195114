package jaltetix;

// Declared nowhere in the first commit: written from its callers (the type AppStateListener is told of), with only what they use.
public interface AppState {}
