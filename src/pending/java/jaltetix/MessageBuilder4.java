/*
 * Builder whose setters each change one field of the message instance held by
 * AbstractProtoBuilder. Each setter calls copyOnWrite first and then a static SchemaFactory setter
 * on that instance. Several fields can be set either from a built message or from a builder, and
 * the builder forms call build on the argument at the time of the call.
 */
package jaltetix;

public final class MessageBuilder4 extends AbstractProtoBuilder implements ProtoMessageOrBuilder {
    public MessageBuilder4(ProtoContext context) {
        super(context);
    }

    public final void setAnyValue(AnyValueBuilder anyValue) {
        // copyOnWrite comes before the SchemaFactory call here and in every other setter; any new
        // setter has to keep that order.
        this.copyOnWrite();
        SchemaFactory.setAnyValue((AnyValue) anyValue.build(), (SchemaFactory) this.instance);
    }

    public final void setAnyValueDirect(AnyValue anyValue) {
        this.copyOnWrite();
        // Same target as setAnyValue, but takes a message that is already built.
        SchemaFactory.setAnyValue(anyValue, (SchemaFactory) this.instance);
    }

    public final void setEnabled(boolean enabled) {
        this.copyOnWrite();
        SchemaFactory.setEnabled((SchemaFactory) this.instance, enabled);
    }

    public final void setTimestamp(TimestampValue timestamp) {
        this.copyOnWrite();
        SchemaFactory.setTimestamp((SchemaFactory) this.instance, timestamp);
    }

    public final void setValue(double value) {
        this.copyOnWrite();
        SchemaFactory.setValue((SchemaFactory) this.instance, value);
    }

    public final void setGeometry(GeometryBuilder value) {
        this.copyOnWrite();
        SchemaFactory.setGeometry((SchemaFactory) this.instance, (Geometry) value.build());
    }

    public final void setTimestampMillis(long timestampMillis) {
        this.copyOnWrite();
        SchemaFactory.setTimestampMillis((SchemaFactory) this.instance, timestampMillis);
    }

    public final void setStyle(StyleBuilder style) {
        this.copyOnWrite();
        SchemaFactory.setStyle((SchemaFactory) this.instance, (Style) style.build());
    }

    public final void setStyleMessage(Style styleMessage) {
        this.copyOnWrite();
        // Writes through the same SchemaFactory.setStyle as setStyle, but takes a built Style
        // instead of a builder.
        SchemaFactory.setStyle((SchemaFactory) this.instance, styleMessage);
    }

    public final void setColor(ColorValue color) {
        this.copyOnWrite();
        SchemaFactory.setColor((SchemaFactory) this.instance, color);
    }

    public final void setName(String name) {
        this.copyOnWrite();
        SchemaFactory.setName((SchemaFactory) this.instance, name);
    }

    public final void setTitle(String title) {
        this.copyOnWrite();
        SchemaFactory.setTitle((SchemaFactory) this.instance, title);
    }

    public final void setBounds(BoundsBuilder value) {
        this.copyOnWrite();
        SchemaFactory.setBounds((SchemaFactory) this.instance, (Bounds) value.build());
    }
}
