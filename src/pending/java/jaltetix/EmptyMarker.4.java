package jaltetix;

public final class EmptyMarker {}
