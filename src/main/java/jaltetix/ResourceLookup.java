package jaltetix;

public interface ResourceLookup {
  String getString(int resourceId);

  String getStringAt(int resourceId);

  boolean hasString(int resourceId);
}
