/*
 * Takes a Function1 block for the camera-animations plugin and one for the gestures plugin, and
 * returns an Object from each call.
 */
package jaltetix;

import kotlin.jvm.functions.Function1;

public interface MapPluginProvider {
   Object cameraAnimationsPlugin(Function1 block);

   Object gesturesPlugin(Function1 block);
}
