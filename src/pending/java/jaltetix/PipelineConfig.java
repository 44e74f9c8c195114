/*
 * Holds nine optional collaborators and a mutable released flag, and also acts as a ResultFactory.
 * The collaborators are a keyframe list, an offset spec, two chart data sources and five list data
 * wrappers. The no-argument constructor leaves every collaborator null. create returns null for
 * any scope, composition and layer.
 */
package jaltetix;

public final class PipelineConfig implements ResultFactory {
   /**
    * Starts false, and no method here changes it.
    */
   public boolean released = false;
   public final KeyframeList config;
   public final OffsetSpec cache;
   public final ChartDataSource logger;
   public final ListDataWrapper encoder;
   public final ChartDataSource decoder;
   public final ListDataWrapper handler;
   public final ListDataWrapper reader;
   public final ListDataWrapper writer;
   public final ListDataWrapper executor;

   public PipelineConfig() {
      this((KeyframeList)null, (OffsetSpec)null, (ChartDataSource)null, (ListDataWrapper)null, (ChartDataSource)null, (ListDataWrapper)null, (ListDataWrapper)null, (ListDataWrapper)null, (ListDataWrapper)null);
   }

   /**
    * Several parameters share a type, so position alone decides each field; for example, the
    * fourth ListDataWrapper goes to writer.
    */
   public PipelineConfig(KeyframeList keyframeList, OffsetSpec offsetSpec, ChartDataSource chartDataSource, ListDataWrapper listDataWrapper, ChartDataSource chartDataSource2, ListDataWrapper listDataWrapper2, ListDataWrapper listDataWrapper3, ListDataWrapper listDataWrapper4, ListDataWrapper listDataWrapper5) {
      super();
      this.config = keyframeList;
      this.cache = offsetSpec;
      this.logger = chartDataSource;
      this.encoder = listDataWrapper;
      this.decoder = chartDataSource2;
      this.handler = listDataWrapper2;
      this.reader = listDataWrapper3;
      this.writer = listDataWrapper4;
      this.executor = listDataWrapper5;
   }

   @Override
   public final ListChangeListener create(LayoutScope scope, AnimationComposition composition, AnimationLayer layer) {
      return null;
   }
}
