package jaltetix;

// Declared nowhere in the first commit: written from its callers (the item BindableViewHolder binds), with only what they use.
public interface ProviderListItem {}
