/*
 * Callback whose invoke is picked by kind. In the swatch branch, colorHolder is a shared IntBox
 * that remembers the last applied colour, so repeat calls with an unchanged swatch leave the view
 * alone.
 */
package jaltetix;

import kotlin.Unit;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import androidx.palette.graphics.Palette;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

/**
 * Two behaviours share this class, picked by kind. 0 hands a class descriptor to the type
 * refiner. Any other value tints a view from a palette swatch. The fields mean different
 * things in each case.
 */
public final class SwatchTintAction extends Lambda implements ValueMapper {
    /**
     * Set once in the constructor; 0 selects the refiner branch and every other value the swatch
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object colorHolder;
    public final Object picker;
    public final Object extra;

    /**
     * Arguments map in order to target, colorHolder, picker and extra, with the int last becoming
     * kind.
     */
    public SwatchTintAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
        this.colorHolder = obj2;
        this.picker = obj3;
        this.extra = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Throws on a null refiner before target is even examined.
                Intrinsics.checkNotNullParameter((KotlinTypeRefiner) obj, "kotlinTypeRefiner");
                // A target that is not a ClassDescriptor becomes null, so no refinement happens
                // and the branch returns null.
                ClassDescriptor functionDescriptorBase = this.target instanceof ClassDescriptor ? (ClassDescriptor) this.target : null;
                if (!(functionDescriptorBase instanceof ClassDescriptor)) {
                    functionDescriptorBase = null;
                }
                if (functionDescriptorBase != null) {
                    ((KotlinTypeRefiner) obj).refineDescriptor(functionDescriptorBase);
                    return null;
                }
                return null;
            default:
                Palette.Swatch swatch = (Palette.Swatch) obj;
                Intrinsics.checkNotNullParameter(swatch, "it");
                // Example: the box holds 0 and a swatch arrives with body text colour C; C is
                // stored and the background is rebuilt. A second swatch with C skips the block.
                if (swatch.getBodyTextColor() != ((IntBox) this.colorHolder).value) {
                    ((IntBox) this.colorHolder).value = swatch.getBodyTextColor();
                    ColorStateList valueOf = ColorStateList.valueOf(((IntBox) this.colorHolder).value);
                    ((ColorPickerView) this.picker).getClass();
                    ShapeDrawable shapeDrawable = new ShapeDrawable();
                    Paint paint = shapeDrawable.getPaint();
                    Intrinsics.checkNotNullExpressionValue(paint, "paint");
                    // The ripple and its content shape share the same colour taken from the box.
                    paint.setColor(((IntBox) this.colorHolder).value);
                    ((View) this.target).setBackground(new RippleDrawable(valueOf, null, shapeDrawable));
                }
                // Unit is returned whether or not the background changed.
                return Unit.INSTANCE;
        }
    }
}
