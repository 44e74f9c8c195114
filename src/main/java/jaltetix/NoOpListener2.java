/*
 * An empty implementation of ListItem2 that adds no members of its own.
 */
package jaltetix;

public final class NoOpListener2 implements ListItem2 {
   public NoOpListener2() {
      super();
   }
}
