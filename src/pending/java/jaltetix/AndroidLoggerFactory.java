/*
 * Logger factory that creates an AndroidLogger for each given name and always reports itself as
 * supported. It picks the default level by probing for android.app.Application: 8 when that class
 * loads, 3 when loading fails.
 */
package jaltetix;

public final class AndroidLoggerFactory extends LoggerFactory {
    @Override
    public final Logger newLogger(final String s) {
        return new AndroidLogger(s);
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final int defaultLogLevel() {
        final ClassLoader classLoader = AndroidLoggerFactory.class.getClassLoader();
        try {
            // Passing false for initialize only checks that the class can be resolved; its static
            // initializers do not run.
            Class.forName("android.app.Application", false, classLoader);
            return 8;
        }
        catch (Exception ex) {
            return 3;
        }
    }
}
