/*
 * Mutable holder with one public Provider3 field, config, which is null until assigned.
 */
package jaltetix;

public final class ConfigHolder3 {
    public Provider3 config;
}
