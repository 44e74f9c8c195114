package jaltetix

/** Base of the weather detail rows (written from its subclass SunMoonDetails). */
abstract class WeatherDetail
