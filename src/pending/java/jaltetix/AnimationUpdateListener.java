/*
 * Single ValueAnimator update listener that dispatches on kind to one of nine behaviours, using a
 * target and an argument fixed at construction. Kind 0 advances a PropertyAnimationSet: it
 * evaluates each animation's value for the current fraction, adds the change to that animation's
 * ScaleState, writes the states to their views and requests layout. Kinds 1 to 4, 6 and 7 forward
 * the frame to static helpers on their target. Kind 5 sets the alpha of remote animation leashes
 * in one transaction. Any other kind posts an AnimatorDispatchTask to the main thread.
 */
package jaltetix;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.android.launcher3.anim.RevealOutlineAnimation;
import com.android.launcher3.popup.ArrowPopup;
import com.android.launcher3.views.ScrimView;
import com.android.systemui.shared.system.RemoteAnimationTargetCompat;
import com.android.systemui.shared.system.TransactionCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.mapbox.maps.threading.AnimationThreadController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final int kind;
  public final Object target;
  public final Object argument;

  public AnimationUpdateListener(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    Object argument = this.argument;
    Object target = this.target;
    switch (this.kind) {
      case 0:
        final PropertyAnimationSet propertyAnimationSet = (PropertyAnimationSet) target;
        List list = (List) argument;
        // The set is initialised lazily on the first frame that reaches it.
        if (!propertyAnimationSet.isInitialized) {
          propertyAnimationSet.initialize();
        }
        Iterator it = propertyAnimationSet.items.iterator();
        while (it.hasNext()) {
          KeyWrapper keyWrapper = (KeyWrapper) it.next();
          final ScaleState scaleState = keyWrapper.key.state;
          float fAnimatedFraction = valueAnimator.getAnimatedFraction();
          final float previous = keyWrapper.scale;
          PropertyAnimation propertyAnimation = keyWrapper.key;
          TimeInterpolator timeInterpolator = propertyAnimation.interpolator;
          // An optional interpolator eases the raw fraction before it is turned into a value.
          if (timeInterpolator != null) {
            fAnimatedFraction = timeInterpolator.getInterpolation(fAnimatedFraction);
          }
          TypeEvaluator typeEvaluator = propertyAnimation.evaluator;
          // A custom TypeEvaluator gets the eased fraction and the start and end values boxed as
          // Float; without one, HashUtils.interpolate computes the value from the same inputs.
          final float value =
                  typeEvaluator != null
                          ? ((Float)
                                  typeEvaluator.evaluate(
                                          fAnimatedFraction,
                                          Float.valueOf(propertyAnimation.startValue),
                                          Float.valueOf(propertyAnimation.endValue)))
                                  .floatValue()
                          : HashUtils.interpolate(
                                  propertyAnimation.endValue,
                                  propertyAnimation.startValue,
                                  fAnimatedFraction,
                                  propertyAnimation.startValue);
          // Only the change since this animation's last frame is added to the state, so other
          // contributions to the same ScaleState are kept. For example, a previous value of 0.2
          // and a new value of 0.5 add 0.3, and the stored 0.5 becomes the next frame's baseline.
          final float delta = value - previous;
          keyWrapper.scale = value;
          scaleState.scale += delta;
          list.add(scaleState);
        }
        P2 owner = (P2) propertyAnimationSet.builder;
        // getClass on owner throws if the builder is null.
        owner.getClass();
        HashSet hashSet = new HashSet(1);
        HashMap map = null;
        for (ScaleState scaleState : (List<ScaleState>) list) {
          View view = (View) scaleState.host.view;
          hashSet.add(view);
          Property property = scaleState.host.property;
          // States with a Property are written at once; the rest are grouped by view so they can
          // be looked up by name below.
          if (property != null) {
            property.set(view, Float.valueOf(scaleState.scale));
          } else {
            if (map == null) {
              map = new HashMap();
            }
            List arrayList = (List) map.get(view);
            if (arrayList == null) {
              arrayList = new ArrayList();
              map.put(view, arrayList);
            }
            arrayList.add(scaleState);
          }
        }
        if (map != null) {
          for (View mappedView : (Set<View>) map.keySet()) {
            HashMap valuesByName = new HashMap();
            Iterator stateIterator = ((List) map.get(mappedView)).iterator();
            while (stateIterator.hasNext()) {
              ScaleState mappedState = (ScaleState) stateIterator.next();
              valuesByName.put(mappedState.host.name, Float.valueOf(mappedState.scale));
            }
            // When several states on one view share a name, the map keeps the last one. Each name
            // is resolved through Property.of on the view's class, which throws if no matching
            // accessor exists.
            for (Object name : valuesByName.keySet()) {
              Property.of((Class) mappedView.getClass(), Float.class, (String) name)
                      .set(mappedView, valuesByName.get(name));
            }
          }
        }
        Iterator viewIterator = hashSet.iterator();
        while (viewIterator.hasNext()) {
          View changedView = (View) viewIterator.next();
          // Layout is requested only for views not already in a layout pass, and only while the
          // owner's isRunning flag is false.
          if (!ViewCompat.isInLayout(changedView) && !owner.isRunning) {
            changedView.requestLayout();
          }
        }
        // The argument list is reused across frames, so it is emptied before the next update.
        list.clear();
        break;
      case 1:
        RevealOutlineAnimation.a(
                (RevealOutlineAnimation) target, (View) argument, (ValueAnimator) valueAnimator);
        break;
      case 2:
        ArrowPopup.a((ArrowPopup) target, (Animator) argument, (ValueAnimator) valueAnimator);
        break;
      case 3:
        ArrowPopup.b((ArrowPopup) target, (ValueAnimator) argument, (ValueAnimator) valueAnimator);
        break;
      case 4:
        ScrimView.d((ScrimView) target, (Rect) argument, (ValueAnimator) valueAnimator);
        break;
      case 5:
        RemoteAnimationHolder remoteAnimationHolder = (RemoteAnimationHolder) target;
        TransactionCompat transactionCompat = (TransactionCompat) argument;
        for (RemoteAnimationTargetCompat remoteAnimationTargetCompat :
                remoteAnimationHolder.targets) {
          transactionCompat.setAlpha(
                  remoteAnimationTargetCompat.leash,
                  (Float) valueAnimator.getAnimatedValue());
        }
        // All leash alpha changes are applied together in one apply call after the loop, and the
        // animated value must be a Float.
        transactionCompat.apply();
        break;
      case 6:
        AppBarLayout.a(
                (AppBarLayout) target,
                (MaterialShapeDrawable) argument,
                (ValueAnimator) valueAnimator);
        break;
      case 7:
        ExpandCollapseAnimationHelper.a(
                (ExpandCollapseAnimationHelper) target,
                (Rect) argument,
                (ValueAnimator) valueAnimator);
        break;
      default:
        PropertyHolder propertyHolder = (PropertyHolder) target;
        AnimatorWrapper animatorWrapper = (AnimatorWrapper) argument;
        PrefProperty[] delegatedProperties = PropertyHolder.delegatedProperties;
        kb.C0(propertyHolder, "");
        kb.C0(animatorWrapper, "$animator");
        kb.C0(valueAnimator, "");
        // The frame is handed to the main thread inside an AnimatorDispatchTask carrying the
        // holder, the wrapped animator, a constant 1 and this animator.
        AnimationThreadController.INSTANCE.postOnMainThread(
                new AnimatorDispatchTask(propertyHolder, animatorWrapper, 1, valueAnimator));
        break;
    }
  }
}
