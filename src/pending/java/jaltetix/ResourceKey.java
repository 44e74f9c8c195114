/*
 * An immutable pairing of a name with the connection factory it was built with, exposed as a
 * ConnectionFactory.
 */
package jaltetix;

public final class ResourceKey {
   public ResourceKey(String name, ClientConnectionFactory factory, final EmptyPlaceholder2 routes) {
      this.name = name;
      this.source = factory;
   }

   public final String name;
   public final ConnectionFactory source;
}
