/*
 * Settings callback whose kind selects which style it fills in from the fragment's dimensions and
 * the stored offset. Kind 0 sets padding on a BadgeStyle. Every other kind sets the size and
 * margins of a BadgeSizeStyle. Both return the shared VoidResult.
 */
package jaltetix;

public final class SettingsUpdater implements ValueMapper {
   public final int kind;
   public final RadarFragment fragment;
   public final int offset;

   public SettingsUpdater(RadarFragment fragment, int offset, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.offset = offset;
   }

   @Override
   public Object invoke(Object receiver) {
      VoidResult result = VoidResult.INSTANCE;
      int kind = this.kind;
      int offset = this.offset;
      RadarFragment fragment = this.fragment;
      switch(kind) {
      case 0:
         // The receiver is cast before the null check, so a receiver of the wrong type fails first
         // with a cast error.
         BadgeStyle style = (BadgeStyle)receiver;
         int defaultOffset = RadarFragment.DEFAULT_OFFSET;
         KotlinChecks.checkNotNullParameter(style, "$this$updateSettings");
         // Only the left and bottom padding take values; the other sides are reset to 0 each time.
         style.paddingLeft = fragment.paddingDp;
         style.paddingTop = 0.0F;
         style.paddingRight = 0.0F;
         style.paddingBottom = offset;
         style.enabled = true;
         return result;
      default:
         BadgeSizeStyle sizeStyle = (BadgeSizeStyle)receiver;
         int fallbackOffset = RadarFragment.DEFAULT_OFFSET;
         KotlinChecks.checkNotNullParameter(sizeStyle, "$this$updateSettings");
         // Size is the sum of the two fragment dimensions, for example 8 + 56 = 64.
         sizeStyle.size = fragment.paddingDp + fragment.toolbarHeightDp;
         sizeStyle.marginLeft = 0.0F;
         sizeStyle.marginTop = 0.0F;
         // Only the right margin takes the offset; the left and top margins are set to 0, and no
         // bottom margin is set.
         sizeStyle.marginRight = offset;
         return result;
      }
   }
}
