/*
 * Base for providers whose subclasses supply the Random to use.
 */
package jaltetix;

import java.util.Random;

public abstract class RandomProvider extends BaseProvider {

    public abstract Random getRandom();

}
