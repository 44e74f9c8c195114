/*
 * Callback receiving a ResultItem together with its integer position.
 */
package jaltetix;

public interface OnResultListener {

   void onResult(ResultItem item, int position);
}
