/*
 * Holds the settings for one of two shape kinds. The constructor taking an OffsetSpec and a
 * ChartDataSource sets kind 0, and the one taking two ListDataWrappers and a PipelineConfig sets
 * kind 1. create builds RoundedRectContent for kind 0 and FallbackShapeNode otherwise, passing
 * this spec to both.
 */
package jaltetix;

public final class RectangleShapeSpec implements ResultFactory {
    public final int kind;
   public final String label;
   public final ListDataWrapper startSpec;
   public final OffsetSpec endSpec;
   public final Object extra;
   public final boolean flag;

    public RectangleShapeSpec(String label, ListDataWrapper startSpec, ListDataWrapper endSpec, PipelineConfig mixModes, boolean flag) {
        this.kind = 1;
        this.label = label;
        this.startSpec = startSpec;
        // endSpec is typed OffsetSpec yet receives a ListDataWrapper, so ListDataWrapper must be
        // assignable to OffsetSpec.
        this.endSpec = endSpec;
        this.extra = mixModes;
        this.flag = flag;
    }

    public RectangleShapeSpec(String label, OffsetSpec endSpec, ChartDataSource extra, ListDataWrapper startSpec, boolean flag) {
        this.kind = 0;
            this.label = label;
            this.endSpec = endSpec;
            this.extra = extra;
            this.startSpec = startSpec;
            this.flag = flag;
    }

   @Override
   public final ListChangeListener create(LayoutScope scope, LottieComposition composition, BaseLayer layer) {
      switch (kind) {
          case 0: return new RoundedRectContent(scope, layer, this);
          default: return new FallbackShapeNode(scope, layer, this);
      }
   }

   @Override
   public final String toString() {
      switch (kind) {
          // Only kind 0 gets a custom string, printing endSpec as position and extra as size; kind
          // 1 falls back to Object's default.
          case 0: return "RectangleShape{position=" + this.endSpec + ", size=" + (OffsetSpec)this.extra + '}';
          default: return super.toString();
      }
   }
}
