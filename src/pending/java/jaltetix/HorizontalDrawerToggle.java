/*
 * Flow: read the JSON stored under device_config_pref, decode it into DeviceThemeConfig with the
 * shared Moshi instance, convert it to a DeviceTheme and edit that theme's active feature list.
 * The result is then encoded back into a config and written under the same key. The read is the
 * only point where the body can suspend, and label 1 records that it has already been issued.
 * Every throwable raised inside the body is caught and rethrown as the same object.
 */
package jaltetix;

import com.lorrovia.app.platform.nativetheme.model.DeviceTheme;
import com.lorrovia.app.platform.nativetheme.model.DeviceThemeConfig;
import com.lorrovia.app.platform.nativetheme.model.NewNativeFeaturesType;

import java.util.List;
import java.util.Set;

// Adds or removes the horizontal app drawer feature in the stored device theme config.
public final class HorizontalDrawerToggle extends di1 implements BV {
    public int label;
    public final boolean enabled;

    public HorizontalDrawerToggle(boolean enabled, pw continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final pw create(Object scope, pw continuation) {
        return new HorizontalDrawerToggle(enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HorizontalDrawerToggle) create((Yw) scope, (pw) continuation)).invokeSuspend(Wp1.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            bx suspended = bx.COROUTINE_SUSPENDED;
            int label = this.label;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                Wa0.e0(result);
            } else {
                Wa0.e0(result);
                this.label = 1;
                // The default is null, so a missing key produces null and the update is skipped.
                result = DataStoreManager.readString("device_config_pref", null, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            String json = (String) result;
            // Nothing is written when no value is stored, when the JSON decodes to null or when
            // the config yields no theme.
            if (json != null) {
                CC0 moshi = MoshiProvider.getMoshi();
                Class<DeviceThemeConfig> configClass = DeviceThemeConfig.class;
                Set annotations = xr1.a;
                DeviceThemeConfig config = (DeviceThemeConfig) moshi.b(configClass, annotations, null).fromJson(json);
                DeviceTheme theme;
                if (config != null) {
                    theme = config.toDeviceTheme();
                } else {
                    theme = null;
                }
                if (theme != null) {
                    if (enabled) {
                        List<NewNativeFeaturesType> activeFeatures = theme.getActiveFeatures();
                        NewNativeFeaturesType type = NewNativeFeaturesType.HORIZONTAL_APP_DRAWER;
                        // The contains check keeps the feature from being added a second time when
                        // it is already enabled.
                        if (!activeFeatures.contains(type)) {
                            theme.getActiveFeatures().add(type);
                        }
                    } else {
                        // remove deletes only the first matching entry and does nothing when the
                        // feature is absent.
                        theme.getActiveFeatures().remove(NewNativeFeaturesType.HORIZONTAL_APP_DRAWER);
                    }
                    CC0 updatedMoshi = MoshiProvider.getMoshi();
                    DeviceThemeConfig updatedConfig = theme.toDeviceThemeConfig();
                    String updatedJson = updatedMoshi.b(DeviceThemeConfig.class, annotations, null).toJson(updatedConfig);
                    DataStoreManager.writeString("device_config_pref", updatedJson);
                }
            }
            return Wp1.a;
        } catch (Throwable thrown) {
            // Both checked and unchecked throwables, including any raised by the read on resume,
            // reach the caller with their original type and are not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the JSON adapter without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
