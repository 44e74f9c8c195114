/*
 * A one-argument function object over a ComponentKey, with two behaviours chosen by mode. In mode
 * 0 it looks the key up in a receiver Map and returns the AppInfo, or null when absent. In any
 * other mode it filters by user through a receiver UserHandleInfo. The constructor records
 * matching reflection metadata: a "filter" descriptor when mode is 1, and a Map "get" descriptor
 * otherwise.
 */
package jaltetix;

import android.os.UserHandle;

import com.android.launcher3.AppInfo;
import com.android.launcher3.util.ComponentKey;

import java.util.Map;

public final class FilterFunction extends FunctionReferenceBase implements ValueMapper {
    public final int mode;

    public FilterFunction(Object obj, int i) {
        super(1, obj, i != 1 ? Map.class : UserHandleInfo.class, i != 1 ? "get" : "filter", i != 1 ? "get(Ljava/lang/Object;)Ljava/lang/Object;" : "filter(Lcom/android/launcher3/util/ComponentKey;)Z", 0);
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ComponentKey componentKey = (ComponentKey) obj;
                NullChecks.checkNotNullParameter(componentKey, "");
                return (AppInfo) ((Map) this.receiver).get(componentKey);
            default:
                ComponentKey componentKey2 = (ComponentKey) obj;
                NullChecks.checkNotNullParameter(componentKey2, "");
                UserHandleInfo userInfo = (UserHandleInfo) this.receiver;
                userInfo.getClass();
                UserHandle user = componentKey2.user;
                NullChecks.checkNotNullExpressionValue(user, "user");
                // Filtering order: matchAllUsers accepts every key. Otherwise, a null userHandle
                // matches only the current process user, and a non-null one must equal the key's
                // user.
                if (userInfo.matchAllUsers) {
                    return true;
                }
                UserHandle userHandle = userInfo.userHandle;
                if (userHandle == null) {
                    return Boolean.valueOf(NullChecks.areEqual(user, android.os.Process.myUserHandle()));
                }
                return Boolean.valueOf(NullChecks.areEqual(user, userHandle));
        }
    }
}
