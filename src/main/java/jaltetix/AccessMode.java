/*
 * Three access levels: read and write, read only, or write only.
 */
package jaltetix;

public enum AccessMode {
  READ_AND_WRITE,
  READ_ONLY,
  WRITE_ONLY
}
