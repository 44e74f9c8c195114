package jaltetix;

public interface PlainMarkerInterface {
}
