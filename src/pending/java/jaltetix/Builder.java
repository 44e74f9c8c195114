/*
 * Builder that edits a KeyedSettings instance: each setter first calls copyOnWrite, then writes
 * the key or settings into the current instance.
 */
package jaltetix;

public final class Builder extends AbstractProtoBuilder implements ProtoMessageView {

    public Builder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }

    public final void setKey(String key) {
        copyOnWrite();
        KeyedSettings.setKey((KeyedSettings) instance, key);
    }

    public final void setSettings(SettingsValue value) {
        copyOnWrite();
        KeyedSettings.setSettings((KeyedSettings) instance, value);
    }
}
