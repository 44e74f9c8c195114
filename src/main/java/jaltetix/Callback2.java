/*
 * Single no-argument callback interface; implementers decide what onComplete does.
 */
package jaltetix;

public interface Callback2 {
    void onComplete();
}
