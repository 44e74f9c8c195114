/*
 * A fluent builder contract in which every method except build returns a ConfigBuilder, so
 * setters, clears, resets and defaults can be chained.
 */
package jaltetix;

import java.util.List;

public interface ConfigBuilder {
    ConfigBuilder withDefaults();

    ConfigBuilder reset();

    ConfigBuilder setCallback(BuilderCallback callback);

    ConfigBuilder setItems(List list);

    ConfigBuilder setOptions(BuilderOptions options);

    ConfigBuilder setLayout(BuilderLayout layout);

    ConfigBuilder setFilter(BuilderFilter filter);

    ConfigBuilder setSort(BuilderSort sort);

    ConfigBuilder setSeparator(BuilderSeparator separator);

    ConfigBuilder setDecoration(BuilderDecoration decoration);

    ConfigBuilder setListener(BuilderListener listener);

    ConfigBuilder disableAnimation();

    ConfigBuilder clearItems();

    ConfigBuilder clearFilter();

    ConfigBuilder clearDecoration();

    ConfigBuilder clearListener();

    /**
     * Ends a chain and is the only method that returns something other than a ConfigBuilder.
     */
    FunctionDescriptor build();

}
