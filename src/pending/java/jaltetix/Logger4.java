/*
 * Logging interface with one method per level, each taking a tag, a message supplier and a
 * throwable.
 */
package jaltetix;

public interface Logger4 {
            void debug(TagKey tagKey, MessageSupplier msgFactory, Throwable t);

            void error(TagKey tagKey, MessageSupplier msgFactory, Throwable t);

            void info(TagKey tagKey, MessageSupplier msgFactory, Throwable t);

            void warn(TagKey tagKey, MessageSupplier msgFactory, Throwable t);
        }
