package jaltetix;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability;

public abstract class NotifierConstants {
    /**
     * Single shared ModuleCapability, created when the class loads.
     */
    public static final ModuleCapability INVALID_MODULE_NOTIFIER = new ModuleCapability("InvalidModuleNotifier");
}
