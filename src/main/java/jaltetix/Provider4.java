package jaltetix;

/**
 * Where a settings search result lives (written from its callers, PlaceSummary and the search
 * results adapter): the breadcrumb shown under the result.
 */
public interface Provider4 {
    String getBreadcrumb();
}
