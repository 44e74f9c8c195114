/*
 * A MapBackedValue whose type picks what invokeFunction returns: 0 gives NumberValue 0.0, 2 and 3
 * give this module, and any other type gives UNDEFINED. The no-argument constructor builds
 * "internal.platform" with a getVersion member of type 0; the MixedHelper constructor builds
 * "internal.remoteConfig" with a getValue member.
 */
package jaltetix;

import java.util.List;

public final class PlatformModule extends MapBackedValue {
    public final int type;

    public PlatformModule() {
        super("internal.platform");
        this.type = 4;
        this.members.put("getVersion", new PlatformModule("getVersion", 0));
    }
    public PlatformModule(String name, int type) {

        super(name);
        this.type = type;
    }
    @Override
    public final Request2 invokeFunction(Response2 context, List args) {
        Request2 undefined = Request2.UNDEFINED;
        switch(this.type){
            case 0:
                return new NumberValue(0.0);
            case 2:
                return this;
            case 3:
                return this;
            default:
                return undefined;

        }
    }
    public PlatformModule(MixedHelper config){
        super("internal.remoteConfig");
        this.type = 1;
        this.members.put("getValue", new RemoteValueFunction(config, 0));
    }
}
