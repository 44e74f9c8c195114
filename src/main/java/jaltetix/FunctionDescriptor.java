package jaltetix;

// Declared nowhere in the first commit: written from its callers (the descriptor DescribedMatcher matches and describes), with only what they use.
public interface FunctionDescriptor {}
