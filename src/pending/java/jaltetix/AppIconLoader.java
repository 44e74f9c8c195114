/*
 * Function0 whose result depends on kind: kind 0 builds a WeatherIconProvider from source's
 * context and package name, and any other kind asks the PackageManager for that package's
 * application icon. Any throwable, checked ones included, leaves invoke unchanged through rethrow.
 */
package jaltetix;

public final class AppIconLoader implements Function0 {
    public final int kind;
    public final ResultHolder3 source;

    public AppIconLoader(ResultHolder3 source, int kind)
    {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke()
    {
        try
        {
            int kind = this.kind;
            ResultHolder3 source = this.source;
            switch (kind) {
                case 0: {
                    return new WeatherIconProvider(source.context, source.packageName, source);
                }
                default: {
                    return source.context.getPackageManager().getApplicationIcon(source.packageName);
                }
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without a throws clause. The
     * return type exists so callers can write throw rethrow(...).
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        throw (T) throwable;
    }
}
