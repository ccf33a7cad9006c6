package startup;

import com.reve.db.repo.RepositoryManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import alratec.AlraTecRepository;
import brarerix.BrareRixRepository;
import brivilin.BriviLinRepository;
import city.CityRepository;
import country.CountryRepository;
import currency.CurrencyRepository;
import currency.IVRCurrencyRepository;
import customerrate.CustomerRateRepository;
import destination.DestinationRepository;
import galbeNo.GalbeNoRepository;
import lcr.LCRRepository;
import lorlaLix.LorlaLixRepository;
import nornenia.NorneNiaRepository;
import nornenia.SupplierPulseConfigRepository;
import popInfo.POPInfoRepository;
import rate.RateRepository;
import rate.SlotRepository;
import rateplan.DestinationRatePlanRepository;
import rateplan.HotDealConfigRepository;
import rateplan.RatePlanRepository;
import report.monitoring.DisconnectCodeRepository;
import servicePrefix.ServicePrefixRepository;
import state.StateRepository;
import sylatro.BlackAndWhiteListIpRepository;
import util.ApplicationProperties;
import util.ConfigurationProperties;

/**
 * The program's start: loads the settings, creates every repository (each registers itself with
 * the RepositoryManager), loads them all in registration order, starts the periodic reload and the
 * background workers, and keeps running until the process is stopped.
 */
public class BillingApplication {

    private static final Logger logger = LoggerFactory.getLogger(BillingApplication.class);

    /** How often the RepositoryManager reloads the rows changed since its previous pass. */
    public static final long RELOAD_PERIOD_MILLIS = 60_000;

    private static boolean started = false;

    public static void main(String[] args) throws InterruptedException {
        start();
        Runtime.getRuntime().addShutdownHook(new Thread(BillingApplication::stop));
        logger.info("billing data layer started");
        Thread.currentThread().join();
    }

    public static synchronized void start() {
        if (started) {
            return;
        }
        ConfigurationProperties.getInstance();
        ApplicationProperties.getInstance();
        createRepositories();
        RepositoryManager.getInstance().loadAll();
        RepositoryManager.getInstance().start(RELOAD_PERIOD_MILLIS);
        startWorkers();
        started = true;
    }

    public static synchronized void stop() {
        RepositoryManager.getInstance().stop();
    }

    /** Registration order is load order: a repository that reads another's cache comes after it. */
    static void createRepositories() {
        createGeographyRepositories();
        createVoiceRepositories();
    }

    static void createGeographyRepositories() {
        // A country notes whether it has states, so states load first.
        StateRepository.getInstance();
        CountryRepository.getInstance();
        CityRepository.getInstance();
        CurrencyRepository.getInstance();
        IVRCurrencyRepository.getInstance();
    }

    static void createVoiceRepositories() {
        // Destination rate plans and active calls look destinations up; routes look gateways up;
        // additional signalling IPs take their POP's name.
        DestinationRepository.getInstance();
        DestinationRatePlanRepository.getInstance();
        RatePlanRepository.getInstance();
        HotDealConfigRepository.getInstance();
        RateRepository.getInstance();
        SlotRepository.getInstance();
        LCRRepository.getInstance();
        CustomerRateRepository.getInstance();
        BriviLinRepository.getInstance();
        AlraTecRepository.getInstance();
        NorneNiaRepository.getInstance();
        SupplierPulseConfigRepository.getInstance();
        ServicePrefixRepository.getInstance();
        POPInfoRepository.getInstance();
        LorlaLixRepository.getInstance();
        BrareRixRepository.getInstance();
        BlackAndWhiteListIpRepository.getInstance();
        GalbeNoRepository.getInstance();
        DisconnectCodeRepository.getInstance();
    }

    static void startWorkers() {
    }
}
