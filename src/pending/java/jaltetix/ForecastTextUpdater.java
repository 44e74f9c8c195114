/*
 * When invoked, looks up font details for one forecast slot and posts a ForecastTextTask that
 * updates the text view.
 */
package jaltetix;

import android.widget.TextView;

public final class ForecastTextUpdater implements NoArgFunction {
  public final FontResourceProvider viewModelHolder;
  public final FontTypeface sourceProvider;
  public final int forecastIndex;
  public final TextView textView;
  public final boolean withSuffix;

  public ForecastTextUpdater(FontResourceProvider fontWeightResourceProvider, FontTypeface forecastSizeProvider, int unit, TextView textView, boolean icon) {
    this.viewModelHolder = fontWeightResourceProvider;
    this.sourceProvider = forecastSizeProvider;
    this.forecastIndex = unit;
    this.textView = textView;
    this.withSuffix = icon;
  }

  @Override
  public final Object invoke() {
    // The font resources and the option are both read at invocation, not at construction, so later
    // changes to them are picked up.
    FontWeightResources fontResources = (FontWeightResources) this.viewModelHolder.fontWeightResources.getValue();
    FontTypeface viewModel = this.sourceProvider;
    Option hourOffsets = (Option) viewModel.typeSource.invoke();
    TextView textView = this.textView;
    ViewUtils2.runTask(
        new ForecastTextTask(
            fontResources.getFontDetails(hourOffsets.withIndex(this.forecastIndex)),
            textView,
            viewModel,
            this.withSuffix));
    return UnitValue.INSTANCE;
  }
}
