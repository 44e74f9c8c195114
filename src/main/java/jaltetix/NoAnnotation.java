package jaltetix;

// Declared nowhere in the first commit: written from its caller ClassPairKey, where it is the annotation
// type meaning "no qualifier".
public @interface NoAnnotation {
}
