/*
 * Contract to read and to write a value for a given channel, message and type.
 */
package jaltetix;

public interface ValueStore2 extends StoreBase {
   Object read(ValueChannel channel, ForecastMessage message, FlexibleType type);

   Object write(ValueChannel channel, ForecastMessage message, FlexibleType type);
}
