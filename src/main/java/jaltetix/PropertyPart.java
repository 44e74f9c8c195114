/*
 * Distinguishes a property from its backing field and its delegate field.
 */
package jaltetix;

public enum PropertyPart {
    PROPERTY,
    BACKING_FIELD,
    DELEGATE_FIELD
}
