/*
 * An icon entry for one activity, named by a ComponentKey and backed by its owning IconSource.
 * getDrawable fetches the activity icon at the given density from the owner's provider and passes
 * it through the owner's transformer. When the owner's settings are enabled, it returns
 * IconMaskHelper's result instead. The label and the description are both the key's string form.
 */
package jaltetix;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;

import com.android.launcher3.util.ComponentKey;

public final class IconItem3 extends WeatherIconBase {
   /**
    * A constant true that isDayTime returns for every item.
    */
   public final boolean adaptive = true;
   public final String description;
   public final String displayName;
   public final ComponentKey key;
   public final IconSource owner;

   public IconItem3(IconSource owner, ComponentKey key) {
      this.owner = owner;
      this.key = key;
      String text = key.toString();
      NullChecks.checkExpression(text, "toString(...)");
      this.description = text;
      this.displayName = this.description;
   }

   @Override
   public final String getDescription() {
      return this.description;
   }

   @Override
   public final Drawable getDrawable(int density) {
      Drawable icon = this.owner.iconProvider.getActivityIcon(this.key, density);
      NullChecks.checkNotNull(icon);
      ComponentName componentName = this.key.componentName;
      icon = this.owner.iconTransformer.transform(this.owner.context, icon, componentName);
      Drawable result;
      // The mask step runs after the transformer, so it always works on the transformed icon.
      if (this.owner.getSettings().isEnabled()) {
         IconMaskHelper helper = new IconMaskHelper(this.owner.context, icon, null);
         result = helper.getResult();
         NullChecks.checkExpression(result, "getResult(...)");
      } else {
         result = icon;
      }

      return result;
   }

   @Override
   public final ComponentKey2 getDetails() {
      return new ComponentKey2(this.owner.id, this.key.toString(), "mask");
   }

   @Override
   public final String getLabel() {
      return this.displayName;
   }

   @Override
   public final boolean isDayTime() {
      return this.adaptive;
   }
}
