/*
 * Static shared configuration: a default auto-enable mode and two volatile provider slots whose
 * writes are visible across threads.
 */
package jaltetix;

public abstract class ConfigHolder5 {
    public static final AutoEnableMode DEFAULT_MODE = AutoEnableMode.AUTOMATIC;
    public static volatile PrimaryProvider sPrimary;
    public static volatile SecondaryProvider sSecondary;
}
