/*
 * A bound Kotlin function reference to SmartspaceManager.updateCardData, taking a data provider
 * and its card data. invoke casts both arguments, files the card data under the provider in the
 * manager's map, calls onCardDataUpdated and returns Unit.
 */
package jaltetix;

import ch.android.launcher.smartspace.SmartspaceDataProvider;

public final class SmartspaceUpdateFunction extends FunctionReferenceBase implements Function2 {
    public final int variant;

    public SmartspaceUpdateFunction(final Object o, final int variant) {
        // The reference has arity 2, and o becomes the receiver. invoke casts the receiver to
        // SmartspaceManager, so o must be one.
        super(2, o, SmartspaceManager.class, "updateCardData", "updateCardData(Lch/android/launcher/smartspace/LawnchairSmartspaceController$DataProvider;Lch/android/launcher/smartspace/LawnchairSmartspaceController$CardData;)V", 0);
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final SmartspaceDataProvider provider = (SmartspaceDataProvider)o;
        final SmartspaceCardData cardData = (SmartspaceCardData)o2;
        Unit unit = null;
        // Every variant stores the card data for the provider and notifies the manager.
        firstVariant: {
            switch (variant) {
                default: {
                    // A null provider is rejected before the map is touched; this code does not
                    // check cardData for null.
                    Intrinsics.checkNotNullParameter(provider, "");
                    final SmartspaceManager smartspaceManager = (SmartspaceManager)this.receiver;
                    // A second update from the same provider replaces its earlier card data.
                    smartspaceManager.cardDataByProvider.put(provider, cardData);
                    smartspaceManager.onCardDataUpdated();
                    break;
                }
                case 0: {
                    // Variant 0 leaves the labelled block and runs the identical code after it.
                    // Other variants finish and return inside the block.
                    break firstVariant;
                }
            }
            unit = Unit.INSTANCE;
            return unit;
        }
        Intrinsics.checkNotNullParameter(provider, "");
        final SmartspaceManager smartspaceManager2 = (SmartspaceManager)this.receiver;
        smartspaceManager2.cardDataByProvider.put(provider, cardData);
        smartspaceManager2.onCardDataUpdated();
        unit = Unit.INSTANCE;
        return unit;
    }
}
