package jaltetix;

public final class EmptyPlaceholder {
}
