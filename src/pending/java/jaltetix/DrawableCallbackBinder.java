/*
 * Ties a LayoutScope to a session: the constructor creates a subscription, registers it on the
 * layer and listens to it, and invalidate redraws the drawable.
 */
package jaltetix;

import java.util.List;

public final class DrawableCallbackBinder implements Invalidatable, ListChangeListener {
	public ContentModifier modifier;
	public final LayoutScope drawable;
	public final Subscription subscription;

	public DrawableCallbackBinder(LayoutScope drawable, BaseLayer layer, SessionProvider sessionProvider) {
		this.drawable = drawable;
		sessionProvider.getClass();
		this.subscription = sessionProvider.sessionHolder.createSubscription();
		layer.addSubscription(this.subscription);
		this.subscription.addListener(this);
	}

	/**
	 * Java division truncates toward zero, so when signs differ and a remainder exists, the
	 * quotient drops by one. For example, floorMod(-7, 3) gives -7/3 = -2, adjusted to -3, and -7
	 * - 3*(-3) = 2. A zero divisor throws ArithmeticException.
	 */
	public static int floorMod(int i, int i2) {
		int i3 = i / i2;
		if ((i ^ i2) < 0 && i3 * i2 != i) {
			i3--;
		}
		return i - (i2 * i3);
	}

	@Override
	public final void invalidate() {
		this.drawable.invalidateSelf();
	}

	@Override
	public final void onListsChanged(List list, List list2) {
	}
}
