/*
 * Builds ordinal-to-case tables for enum switches. Each assignment sits in its own
 * NoSuchFieldError catch, so a constant missing at run time only leaves its slot at zero. The
 * public array gets the FitMode table, with FILL as 1 and FIT as 2.
 */
package jaltetix;

public abstract class EnumSwitchMaps3 {
	public static final int[] $SwitchMap$jaltetix$OpacityMode;

	static {
		int[] iArr = new int[OpacityMode.values().length];
		try {
			iArr[OpacityMode.UNCHANGED.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			iArr[OpacityMode.TRANSLUCENT.ordinal()] = 2;
		} catch (NoSuchFieldError unused) {
		}
		try {
			iArr[OpacityMode.OPAQUE.ordinal()] = 3;
		} catch (NoSuchFieldError unused) {
		}
		int[] iArr2 = new int[FitMode.values().length];
		try {
			iArr2[FitMode.FILL.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			iArr2[FitMode.FIT.ordinal()] = 2;
		} catch (NoSuchFieldError unused) {
		}
		$SwitchMap$jaltetix$OpacityMode = iArr2;
	}
}
