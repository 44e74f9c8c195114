package jaltetix;

/**
 * Bundles the thirteen collaborators the survey logic needs, passing each, with its parameter
 * name, through kb.C0 before storing it in a public final field. Once built, the bundle can't be
 * repointed, though the objects it refers to may still change.
 */
public final class SurveyDependencies {
    public final ActiveScreenProvider activeScreenProvider;
    public final ActiveEventProvider activeEventProvider;
    public final UserTraitsProvider userTraitsProvider;
    public final ColorMarker seenSurveysProvider;
    public final PresentationTimesProvider presentationTimesProvider;
    public final DelayedEventProvider delayedEventProvider;
    public final LocaleProvider localeProvider;
    public final Listener screenOrientationProvider;
    public final PresentationStateProvider presentationStateProvider;
    public final SurveyStateStore surveyChanceStore;
    public final AbstractMethodHandler randomGenerator;
    public final ConfigMarker2 timestampProvider;
    public final Logger5 logger;

    public SurveyDependencies(SurveyStateStore activeScreenProvider, SurveyStateStore activeEventProvider, SurveyStorage userTraitsProvider,
                            SurveyStorage seenSurveysProvider, SurveyStorage presentationTimesProvider, DelayedEventProvider delayedEventProvider,
                            LocaleProvider localeProvider, Listener screenOrientationProvider, SurveyStateStore presentationStateProvider,
                            SurveyStateStore surveyChanceStore, AbstractMethodHandler randomGenerator,
                            ConfigMarker2 timestampProvider, Logger5 logger) {
        // All thirteen arguments go through kb.C0 in parameter order before any field is assigned.
        kb.C0(activeScreenProvider, "activeScreenProvider");
        kb.C0(activeEventProvider, "activeEventProvider");
        kb.C0(userTraitsProvider, "userTraitsProvider");
        kb.C0(seenSurveysProvider, "seenSurveysProvider");
        kb.C0(presentationTimesProvider, "presentationTimesProvider");
        kb.C0(delayedEventProvider, "delayedEventProvider");
        kb.C0(localeProvider, "localeProvider");
        kb.C0(screenOrientationProvider, "screenOrientationProvider");
        kb.C0(presentationStateProvider, "presentationStateProvider");
        kb.C0(surveyChanceStore, "surveyChanceStore");
        kb.C0(randomGenerator, "randomGenerator");
        kb.C0(timestampProvider, "timestampProvider");
        kb.C0(logger, "logger");
        // These assignments compile only because SurveyStateStore and SurveyStorage are subtypes
        // of the field types they fill; for example, a SurveyStorage is stored as the ColorMarker
        // seenSurveysProvider, and one store type backs four differently typed fields.
        this.activeScreenProvider = activeScreenProvider;
        this.activeEventProvider = activeEventProvider;
        this.userTraitsProvider = userTraitsProvider;
        this.seenSurveysProvider = seenSurveysProvider;
        this.presentationTimesProvider = presentationTimesProvider;
        this.delayedEventProvider = delayedEventProvider;
        this.localeProvider = localeProvider;
        this.screenOrientationProvider = screenOrientationProvider;
        this.presentationStateProvider = presentationStateProvider;
        this.surveyChanceStore = surveyChanceStore;
        this.randomGenerator = randomGenerator;
        this.timestampProvider = timestampProvider;
        this.logger = logger;
    }
}
