package jaltetix

/** Marks a widget loader whose response is a full CompleteForecastResponse. */
interface ForecastResult
