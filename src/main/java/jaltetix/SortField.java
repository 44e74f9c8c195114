package jaltetix;

// Declared nowhere in the first commit: written from its caller SortOrderKey (the field a sort order is on, by its canonical name).
public interface SortField {
    String canonicalString();
}
