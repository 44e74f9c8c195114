/*
 * Builds a SettingsProto through setters for primary and secondary items, a level and extras. Each
 * setter calls copyOnWrite before writing into this.instance, and any new setter should keep that
 * order.
 */
package jaltetix;

public final class SettingsBuilder extends AbstractProtoBuilder implements MessageOrBuilder {

    public final void setPrimary(SettingsItem item) {
        copyOnWrite();
        SettingsProto.setPrimary((SettingsProto) this.instance, item);
    }

    public final void setSecondary(SettingsItem item) {
        copyOnWrite();
        SettingsProto.setSecondary((SettingsProto) this.instance, item);
    }

    public final void setLevel(int i) {
        copyOnWrite();
        SettingsProto.setLevel((SettingsProto) this.instance, i);
    }

    public final void setExtras(ExtrasData extras) {
        copyOnWrite();
        SettingsProto.setExtras((SettingsProto) this.instance, extras);
    }

    public SettingsBuilder(ProtoContext protoContext) {
        super(protoContext);
    }
}
