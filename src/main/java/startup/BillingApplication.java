package startup;

import com.reve.db.repo.RepositoryManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import braleTo.BraleToRepository;
import city.CityRepository;
import country.CountryRepository;
import currency.CurrencyRepository;
import currency.IVRCurrencyRepository;
import cylavik.CylaVikRepository;
import didinboundrate.DIDInboundRateRepository;
import dorvoRa.DorvoRaRepository;
import drabetec.DrabeTecRepository;
import dralaren.DralaRenRepository;
import lanmeTia.DIDRegDocumentRepository;
import pellelin.FollowupConfigRepository;
import pelnozo.AddressDocUploadRestrictionConfigRepository;
import state.StateRepository;
import util.ApplicationProperties;
import util.ConfigurationProperties;
import valvador.DIDAPIProviderRepository;
import zenraNia.ZenraNiaRepository;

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
        createDidRepositories();
    }

    static void createGeographyRepositories() {
        // A country notes whether it has states, so states load first.
        StateRepository.getInstance();
        CountryRepository.getInstance();
        CityRepository.getInstance();
        CurrencyRepository.getInstance();
        IVRCurrencyRepository.getInstance();
    }

    static void createDidRepositories() {
        // Coverages, inbound plans and rates first: the DID repositories look them up while they load.
        BraleToRepository.getInstance();
        DrabeTecRepository.getInstance();
        DIDInboundRateRepository.getInstance();
        ZenraNiaRepository.getInstance();
        DorvoRaRepository.getInstance();
        DIDAPIProviderRepository.getInstance();
        DralaRenRepository.getInstance();
        DIDRegDocumentRepository.getInstance();
        FollowupConfigRepository.getInstance();
        CylaVikRepository.getInstance();
        AddressDocUploadRestrictionConfigRepository.getInstance();
    }

    static void startWorkers() {
    }
}
