/*
 * A suspend lambda that takes a string, maps it to a TempUnit and posts the result to the view
 * model's state source.
 */
package jaltetix;

import kotlin.jvm.functions.Function2;
import com.welrovan.android.radarhome.presentation.models.TempUnit;

public final class TempUnitCoroutine extends SuspendBlock implements Function2 {
  public Object value;
  public final RadarHomeViewModel viewModel;

  public TempUnitCoroutine(RadarHomeViewModel radarHomeViewModel, SuspendContinuation continuation) {
    super(2, continuation);
    this.viewModel = radarHomeViewModel;
  }

  @Override
  public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
    TempUnitCoroutine tempUnitCoroutine = new TempUnitCoroutine(this.viewModel, continuation);
    // create makes a fresh instance for each call and stores the argument in value, the lambda's
    // parameter.
    tempUnitCoroutine.value = obj;
    return tempUnitCoroutine;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((TempUnitCoroutine) create((String) obj, (SuspendContinuation) obj2))
        .invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
    // Rethrows if resumed with a failure result, before any state is posted.
    CoroutineHelpers.throwIfFailure(obj);
    String str = (String) this.value;
    // A null string posts null rather than a unit.
    this.viewModel.stateSource.postValue(str != null ? TempUnit.Companion.getValueOf(str) : null);
    return UnitValue.INSTANCE;
  }
}
