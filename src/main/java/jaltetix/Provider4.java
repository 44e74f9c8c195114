package jaltetix;

/**
 * Where a settings search result lives (written from its callers, PlaceSummary, the search
 * results adapter and ActionClickListener 8): the breadcrumb shown under the result, and the
 * settings screen that holds it (its title, preference XML and whether it has a preview).
 */
public interface Provider4 {
    String getBreadcrumb();

    String getTitle();

    int getContentResId();

    boolean getHasPreview();
}
