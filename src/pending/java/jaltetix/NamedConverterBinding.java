/*
 * Adds one named value to a request being built, as a path value, a query value or a form field
 * depending on kind. The argument is first turned into a string by the shared converter.
 */
package jaltetix;

import java.util.Objects;

public final class NamedConverterBinding extends ConsentFlags {
    public final int kind;
    public final boolean encoded;
    public final String name;
    public final retrofit2.Converter converter = LayerUtils.INSTANCE;

    public NamedConverterBinding(String name, boolean encoded, int i) {
        this.kind = i;
        // The name is checked here, so a missing name fails at construction rather than on the
        // first bind.
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.encoded = encoded;
    }

    @Override
    public final void bind(StatementBinder statementBinder, Object obj) {
        int i = this.kind;
        String name = this.name;
        boolean encoded = this.encoded;
        retrofit2.Converter converter = this.converter;
        // Kind 0 adds a path value, 1 adds a query value, and any other kind adds a field value. A
        // null argument or a null converted string adds nothing.
        switch (i) {
            case 0:
                if (obj != null) {
                    String value = (String) converter.convert(obj);
                    if (value != null) {
                        statementBinder.addPathValue(name, value, encoded);
                    }
                    break;
                }
                break;
            case 1:
                if (obj != null) {
                    String value = (String) converter.convert(obj);
                    if (value != null) {
                        statementBinder.addQueryValue(name, value, encoded);
                    }
                    break;
                }
                break;
            default:
                if (obj != null) {
                    String value = (String) converter.convert(obj);
                    if (value != null) {
                        statementBinder.addFieldValue(name, value, encoded);
                    }
                    break;
                }
                break;
        }
    }
}
