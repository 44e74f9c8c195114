package jaltetix;

// Declared nowhere in the first commit: written from its callers (the state Loadable.getState gives), with only what they use.
public interface ListNode {}
