/*
 * Function reference that, when invoked, calls update on its receiver as a ValueProvider and
 * returns the unit value.
 */
package jaltetix;

public final class FunctionReferenceInvoker extends FunctionReferenceBase implements NoArgFunction {
	@Override 
	public final Object invoke() {
		((ValueProvider) receiver).update();
		return UnitValue.INSTANCE;
	}

	public FunctionReferenceInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}
}
