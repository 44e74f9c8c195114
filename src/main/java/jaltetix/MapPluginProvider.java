package jaltetix;

/**
 * Both accessors take a block and return an untyped result.
 */
public interface MapPluginProvider {
   Object cameraAnimationsPlugin(UnaryFunction block);

   Object gesturesPlugin(UnaryFunction block);
}
