package jaltetix;

public interface MarkerType {
}
