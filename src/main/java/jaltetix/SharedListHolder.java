/*
 * Holds a static instance slot, null until assigned, and a raw list that starts empty with
 * capacity two.
 */
package jaltetix;

import java.util.ArrayList;

public final class SharedListHolder {
  public static SharedListHolder sharedInstance;
  public final ArrayList items = new ArrayList(2);
}
