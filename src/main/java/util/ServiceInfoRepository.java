package util;

/**
 * Which optional services this installation runs besides voice, read once from
 * Configuration.properties (smsServiceAllowed, didServiceAllowed: true only for the text true).
 */
public class ServiceInfoRepository {

    private static ServiceInfoRepository serviceInfoRepository = null;

    public final boolean smsServiceAllowed;
    public final boolean didServiceAllowed;

    private ServiceInfoRepository() {
        // Compared ignoring case, so TRUE or True also enables the service; read once and never
        // refreshed.
        smsServiceAllowed = ConfigurationProperties.getInstance().getValue("smsServiceAllowed").equalsIgnoreCase("true");
        didServiceAllowed = ConfigurationProperties.getInstance().getValue("didServiceAllowed").equalsIgnoreCase("true");
    }

    /**
     * The whole method holds the class lock, so only one instance is ever built.
     */
    public static synchronized ServiceInfoRepository getInstance() {
        if (serviceInfoRepository == null) {
            serviceInfoRepository = new ServiceInfoRepository();
        }
        return serviceInfoRepository;
    }
}
