package jaltetix;

/**
 * Supertype of CollectionBuilder, ItemListMessage2, PerformanceSession, ProtoMessageBuilder, SettingsBuilder, SettingsMessage2, ValuesHolder, WidgetListMessage; it declares no members of its own.
 */
public interface MessageOrBuilder {
}
