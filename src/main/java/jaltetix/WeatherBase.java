package jaltetix;

/**
 * The base of the icon entries (WeatherIconBase): a picker item. Written from its only subclass,
 * which calls none of its members.
 */
public abstract class WeatherBase {
}
