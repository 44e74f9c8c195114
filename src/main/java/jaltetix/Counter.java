/*
 * Abstract count-and-value holder; increment reads the count and stores it plus one.
 */
package jaltetix;

public abstract class Counter {
    public abstract int getCount();

    public abstract void setCount(int n);

    public abstract Object getValue();

    public static void increment(Counter counter) {
        int count = counter.getCount();
        counter.setCount(count + 1);
    }
}
