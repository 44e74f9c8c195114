/*
 * DSL element with the padding role, built on the style default. An optional mapper configures it
 * inside the constructor.
 */
package jaltetix;

public final class PaddingModifier extends DslElement {
    public final ElementRole role;

    public PaddingModifier(CacheKey2 animationSpec, zV valueMapper) {
        super(ElementDefaults.STYLE, animationSpec);
        if (valueMapper != null) {
            valueMapper.invoke(this);
        }
        // role is assigned after the mapper runs, so a getRole call made from inside the mapper
        // returns null.
        role = ElementRole.PADDING;
    }

    @Override
    public final ElementRole getRole() {
        return role;
    }
}
