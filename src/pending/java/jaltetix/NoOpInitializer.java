/*
 * Implements ComponentInitializer with methods that do nothing and ignore the delegate provider.
 */
package jaltetix;

public final class NoOpInitializer implements ComponentInitializer {

  @Override
  public void setDelegateProvider(OpaqueMarker delegateProvider) {}

  @Override
  public void initialize() {}

  @Override
  public void release() {}
}
