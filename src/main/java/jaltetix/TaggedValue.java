/*
 * Groups a name, a TagSettings and a description in final fields that only the constructor sets.
 */
package jaltetix;

public final class TaggedValue {
    public final String name;
    public final TagSettings settings;
    public final String description;

    public TaggedValue(String name, TagSettings settings, String description) {
        this.name = name;
        this.settings = settings;
        this.description = description;
    }
}
