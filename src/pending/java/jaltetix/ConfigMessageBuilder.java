/*
 * Builder setters for a ConfigMessage. Each setter calls copyOnWrite before touching the builder's
 * instance, then writes a name or details, or puts a whole map into the message's mutable entries,
 * where keys already present are replaced.
 */
package jaltetix;

import java.util.Map;

public final class ConfigMessageBuilder extends AbstractProtoBuilder implements jA0
{
    public ConfigMessageBuilder(final ProtoContext protoContext) {
        super(protoContext);
    }
    
    public final void putAllEntries(final Map map) {
        this.copyOnWrite();
        ConfigMessage.mutableEntries((ConfigMessage)this.instance).putAll(map);
    }
    
    public final void setName(final String s) {
        this.copyOnWrite();
        ConfigMessage.writeName((ConfigMessage)this.instance, s);
    }
    
    public final void setDetails(final ConfigDetails details) {
        this.copyOnWrite();
        ConfigMessage.writeDetails((ConfigMessage)this.instance, details);
    }
}
