package jaltetix;

/**
 * Builds a product from the given template.
 */
public interface Factory {
    Product create(Template template);
}
