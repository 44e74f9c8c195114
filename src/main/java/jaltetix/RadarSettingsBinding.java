/*
 * Holds typed references to every widget of a radar settings screen, so code can reach each view
 * without an id lookup. The references include five radio buttons, two icons, a ruler view and a
 * progress bar, plus two included layouts that are held as their own bindings. The class is
 * abstract and only stores what its constructor receives. The root view and binding component go
 * up to ViewDataBinding.
 */
package jaltetix;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.android.radarhome.presentation.customview.EquallySpacedTextView;
import com.welrovan.android.radarhome.presentation.ui.radar.ui.RulerView;

/**
 * Each field is final and set once in the constructor, so the view references can't be swapped
 * after binding.
 */
public abstract class RadarSettingsBinding extends ViewDataBinding {
   public final AppBarLayout appBar;
   public final ConstraintLayout contentLayout;
   public final FrameLayout contentFrame;
   /**
    * This is the binding of an included toolbar layout rather than a single view, so its widgets
    * are reached through this object.
    */
   public final AppToolBarBinding toolbar;
   public final ConstraintLayout rootLayout;
   public final FrameLayout bottomFrame;
   public final EquallySpacedTextView equallySpacedText;
   public final AppCompatTextView footerText;
   public final RadioButton radioSecond;
   public final RadioButton radioFifth;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView titleText;
   public final ConstraintLayout footerLayout;
   public final ProgressBar progressBar;
   public final RulerView rulerView;
   public final RadioButton radioThird;
   public final RadioButton radioFirst;
   public final View divider;
   public final ConstraintLayout emptyLayout;
   public final AppCompatImageView iconFirst;
   public final RadioButton radioFourth;
   public final AppCompatImageView iconSecond;
   /**
    * This is also the binding of an included layout, so its own views are reached through this
    * object and not directly.
    */
   public final TextContentBinding textContent;
   /**
    * This is always zero and is assigned in the static block below.
    */
   public static final int LAYOUT_VERSION;

   static {
      LAYOUT_VERSION = 0;
   }

   /**
    * Arguments must come in this parameter order, which differs from the field declaration order.
    * For example, contentLayout comes before appBar here, while appBar is declared first. Because
    * most views share a type, swapping two of them still compiles but binds the wrong widget.
    */
   public RadarSettingsBinding(Object bindingComponent, View root, ConstraintLayout contentLayout, AppBarLayout appBar,
         AppToolBarBinding toolbar, AppCompatTextView titleText, AppCompatTextView subtitleText,
         RadioButton radioFirst, AppCompatImageView iconFirst, RadioButton radioSecond, RadioButton radioThird,
         AppCompatImageView iconSecond, RadioButton radioFourth, RadioButton radioFifth, ProgressBar progressBar,
         EquallySpacedTextView equallySpacedText, ConstraintLayout rootLayout, FrameLayout contentFrame,
         RulerView rulerView, ConstraintLayout footerLayout, TextContentBinding textContent,
         FrameLayout bottomFrame, AppCompatTextView footerText, View divider, ConstraintLayout emptyLayout) {
      // The third argument is ViewDataBinding's count of local observable fields. The base class
      // sizes its listener slots from it, so it must cover what a subclass registers.
      super(bindingComponent, root, 2);
      this.contentLayout = contentLayout;
      this.appBar = appBar;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.radioFirst = radioFirst;
      this.iconFirst = iconFirst;
      this.radioSecond = radioSecond;
      this.radioThird = radioThird;
      this.iconSecond = iconSecond;
      this.radioFourth = radioFourth;
      this.radioFifth = radioFifth;
      this.progressBar = progressBar;
      this.equallySpacedText = equallySpacedText;
      this.rootLayout = rootLayout;
      this.contentFrame = contentFrame;
      this.rulerView = rulerView;
      this.footerLayout = footerLayout;
      this.textContent = textContent;
      this.bottomFrame = bottomFrame;
      this.footerText = footerText;
      this.divider = divider;
      this.emptyLayout = emptyLayout;
   }
}
