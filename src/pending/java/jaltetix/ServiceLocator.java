/*
 * Assembles the survey services from a ServiceBuilder tied to a context. The constructor prepares
 * the builder, reads the configuration and makes sure a SurveyEngine exists in the builder's
 * cache. It then fetches the preferences and obtains or creates the cached SurveyEventSender
 * together with a network monitor. Finally the builder is released, so every service must be taken
 * from it before that call.
 */
package jaltetix;

import android.content.Context;

import com.talsano.surveys.infrastructure.network.TalsanoApi;

public final class ServiceLocator {

    /**
     * Not assigned by this constructor.
     */
    public static ServiceLocator instance;

    public final AppConfiguration configuration;

    public final SurveyEventSender surveyEventSender;

    public final TransformInput transformInput;

    public ServiceLocator(Context context) {
        ServiceBuilder serviceBuilder = new ServiceBuilder(context);
        serviceBuilder.dataSource();
        serviceBuilder.prepare();
        this.configuration = serviceBuilder.configuration();
        // Each cache is checked and filled while holding the builder's lock, so one builder
        // creates each service at most once.
        synchronized (serviceBuilder) {
            if (serviceBuilder.surveyEngineCache == null) {
                AppConfiguration engineConfiguration = serviceBuilder.configuration();
                Scheduler firstScheduler = serviceBuilder.scheduler();
                Scheduler secondScheduler = serviceBuilder.scheduler();
                Scheduler thirdScheduler = serviceBuilder.scheduler();
                DataSource firstDataSource = serviceBuilder.dataSource();
                SurveyRepository surveyRepository = serviceBuilder.surveyRepository();
                AnswerRepository answerRepository = serviceBuilder.answerRepository();
                DisplayController displayController = serviceBuilder.displayController();
                TriggerManager triggerManager = serviceBuilder.triggerManager();
                Logger engineLogger = serviceBuilder.logger();
                DataSource secondDataSource = serviceBuilder.dataSource();
                PresentationManager presentationManager = serviceBuilder.presentationManager();
                SessionTracker sessionTracker = serviceBuilder.sessionTracker();
                // The engine is kept only in the builder's cache; no field here refers to it.
                serviceBuilder.surveyEngineCache = new SurveyEngine(engineConfiguration, firstScheduler, secondScheduler, thirdScheduler, firstDataSource, surveyRepository, answerRepository, displayController, triggerManager, engineLogger, secondDataSource, presentationManager, sessionTracker);
            }
        }
        this.transformInput = serviceBuilder.preferences();
        SurveyEventSender eventSender;
        synchronized (serviceBuilder) {
            if (serviceBuilder.surveyManagerCache == null) {
                DataSource dataSourceProvider = serviceBuilder.dataSourceProvider;
                TalsanoApi api = serviceBuilder.api();
                NetworkMonitor networkMonitor;
                // Java locks are reentrant, so taking the same builder lock again inside this
                // block does not block.
                synchronized (serviceBuilder) {
                    if (serviceBuilder.networkMonitorCache == null) {
                        Context referencedContext = (Context) serviceBuilder.contextReference.get();
                        // If the referenced context is gone, no monitor is made and the sender
                        // receives a null monitor.
                        if (referencedContext != null) {
                            serviceBuilder.networkMonitorCache = new NetworkMonitor(referencedContext);
                        }
                    }
                    networkMonitor = serviceBuilder.networkMonitorCache;
                }
                Logger logger = serviceBuilder.logger();
                serviceBuilder.surveyManagerCache = new SurveyEventSender(dataSourceProvider, api, networkMonitor, logger);
            }
            eventSender = serviceBuilder.surveyManagerCache;
        }
        this.surveyEventSender = eventSender;
        // Called last, after every service has been read from the builder.
        serviceBuilder.release();
    }
}
