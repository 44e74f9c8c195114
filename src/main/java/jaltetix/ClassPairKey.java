/*
 * Pairs an annotation class and a value class into a key that compares and hashes by both classes,
 * so it can index hash maps; of fills the annotation slot with NoAnnotation for keys that carry no
 * annotation.
 */
package jaltetix;

public final class ClassPairKey {
  public final Class<?> annotationType;
  public final Class<?> valueType;

  public ClassPairKey(Class<?> annotationType, Class<?> valueType) {
    this.annotationType = annotationType;
    this.valueType = valueType;
  }

  public static ClassPairKey of(Class<?> valueType) {
    return new ClassPairKey(NoAnnotation.class, valueType);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ClassPairKey that = (ClassPairKey) o;
    return valueType.equals(that.valueType) && annotationType.equals(that.annotationType);
  }

  @Override
  public final int hashCode() {
    int result = valueType.hashCode();
    result = 31 * result + annotationType.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    Class<?> valueType = this.valueType;
    Class<?> annotationType = this.annotationType;
    // Unannotated keys print only the value class name; others print as @annotation name, a space,
    // then the value class name.
    if (annotationType == NoAnnotation.class) {
      return valueType.getName();
    }

    return "@" + annotationType.getName() + " " + valueType.getName();
  }
}
