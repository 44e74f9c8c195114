/*
 * Declares one shared ModuleCapability constant, named ResolutionAnchorProvider; the class holds
 * no other state.
 */
package jaltetix;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability;

public abstract class ResolutionAnchors {
    public static final ModuleCapability resolutionAnchorProvider = new ModuleCapability("ResolutionAnchorProvider");
}
