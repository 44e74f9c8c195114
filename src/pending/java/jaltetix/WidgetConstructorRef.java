/*
 * Function object for the ContextWidget(Context) constructor. The shared widgetConstructor
 * instance checks that its argument is non-null and returns a new ContextWidget on each call; an
 * argument that is not a Context throws ClassCastException.
 */
package jaltetix;

import android.content.Context;

public final class WidgetConstructorRef extends FunctionReferenceBase implements ValueMapper {
    public static final WidgetConstructorRef widgetConstructor = new WidgetConstructorRef(1, ContextWidget.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    public WidgetConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        Context context = (Context) p0;
        NullChecks.checkNotNullParameter(context, "p0");
        return new ContextWidget(context);
    }
}
