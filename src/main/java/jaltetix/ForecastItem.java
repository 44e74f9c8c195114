package jaltetix;

/** A row of the weather forecasts (sun and moon times, ...). */
public interface ForecastItem {
}
