/*
 * Forwards close, start, attach and getName to a wrapped CodedOutputStream2, so subclasses
 * override only what they change; close and toString are final, and toString shows the wrapped
 * stream under the key delegate.
 */
package jaltetix;

public abstract class DelegatingWrapper extends CodedOutputStream2 {
  public final CodedOutputStream2 delegate;

  public DelegatingWrapper(CodedOutputStream2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void close() {
    delegate.close();
  }

  @Override
  public void start() {
    delegate.start();
  }

  @Override
  public void attach(AdHelper observer) {
    delegate.attach(observer);
  }

  @Override
  public String getName() {
    return delegate.getName();
  }

  @Override
  public final String toString() {
    ToStringHelper helper = CommonUtilsKt.createClassNameTag(this);
    helper.add(delegate, "delegate");
    return helper.toString();
  }
}
