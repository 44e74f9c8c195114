/*
 * Reads and writes one preference-backed property of a PrefsStore2, chosen by kind: kind 0 is the
 * weatherProvider string and kind 1 the smartspaceWidgetId integer. Both go through the store's
 * delegated properties, identified by their index in delegatedProperties.
 */
package jaltetix;

public final class SettingAccessor extends ContextFactory3 {

    public final int kind;

    public SettingAccessor(PrefsStore2 store, int kind) {
        super(store, PrefsStore2.class, kind != 1 ? "weatherProvider" : "smartspaceWidgetId", kind != 1 ? "getWeatherProvider()Ljava/lang/String;" : "getSmartspaceWidgetId()I", 0);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((PrefsStore2) this.receiver).getWeatherProvider();
            default:
                PrefsStore2 store = (PrefsStore2) this.receiver;
                store.getClass();
                // Index 35 is the widget id property, and set uses the same index so reads and
                // writes reach the same preference.
                KProperty property = PrefsStore2.delegatedProperties[35];
                return Integer.valueOf(((Number) store.smartspaceWidgetIdPref.getValue(property)).intValue());
        }
    }

    @Override
    public final void set(Object value) {
        switch (this.kind) {
            case 0:
                PrefsStore2 store = (PrefsStore2) this.receiver;
                String str = (String) value;
                store.getClass();
                Intrinsics.checkNotNullParameter(str, "<set-?>");
                // The weather provider uses index 36; a null value fails checkNotNullParameter
                // before anything is stored.
                KProperty property = PrefsStore2.delegatedProperties[36];
                store.weatherProviderPref.setValue(property, str);
                return;
            default:
                PrefsStore2 widgetStore = (PrefsStore2) this.receiver;
                // Any Number is accepted and truncated by intValue, so 3.7 is stored as 3.
                int intValue = ((Number) value).intValue();
                widgetStore.getClass();
                KProperty widgetProperty = PrefsStore2.delegatedProperties[35];
                widgetStore.smartspaceWidgetIdPref.setValue(widgetProperty, Integer.valueOf(intValue));
                return;
        }
    }
}
