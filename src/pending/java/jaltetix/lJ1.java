/*
 * Abstract RandomAccess base that passes false to its parent constructor.
 */
package jaltetix;

import java.util.RandomAccess;

public abstract class lJ1 extends iJ1 implements PK1, RandomAccess {
    protected lJ1() {
        super(false);
    }
}
