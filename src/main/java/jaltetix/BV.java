package jaltetix;

/**
 * Supertype of AdPreloader, AlwaysFalseComparator, HourlyForecastCollector, IntPreferenceSetter, LocationOnboardingCompletion, OnboardingWelcomeCheck, PositiveCountCoroutine, PropertyLookupFunction, ResolverCallback, StateCollector2, SunMoonSaveContinuation, ThemePersistJob, WeatherLoader, WorkspaceComponentsRemovedCollector, cr, hR, hS; it declares no members of its own.
 */
public interface BV {
}
