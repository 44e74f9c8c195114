/*
 * Abstract holder that pairs an SVG with an ActionSource; each subclass supplies its own summary
 * text.
 */
package jaltetix;

import com.caverock.androidsvg.SVG;

public abstract class AbstractDataSource {
    public SVG primarySource;
    public ActionSource secondarySource;

    public abstract String getSummary();
}
