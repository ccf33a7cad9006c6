package startup;

import com.reve.db.repo.RepositoryManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import city.CityRepository;
import client.CallerIDRepository;
import client.CallingIDRepository;
import client.ClientRepository;
import clientinfo.AutoInvoiceRepository;
import clientinfo.ClientBalanceAlertRepository;
import clientinfo.ClientInfoRepository;
import clientinfo.ClientRateEmailRepository;
import country.CountryRepository;
import currency.CurrencyRepository;
import currency.IVRCurrencyRepository;
import language.LanguageManager;
import login.BadPasswordRepository;
import login.BadUserNameRepository;
import login.BlackListedIPRepository;
import login.VersionInfoRepository;
import role.MenuRepository;
import role.RoleRepository;
import state.StateRepository;
import user.UserRepository;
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
        createClientRepositories();
    }

    static void createGeographyRepositories() {
        // A country notes whether it has states, so states load first.
        StateRepository.getInstance();
        CountryRepository.getInstance();
        CityRepository.getInstance();
        CurrencyRepository.getInstance();
        IVRCurrencyRepository.getInstance();
    }

    static void createClientRepositories() {
        UserRepository.getInstance();
        // Caller IDs, calling IDs and rate e-mails skip rows of clients not loaded yet, and the
        // profile repositories fill the client info DTOs in place, so clients and client info first.
        ClientRepository.getInstance();
        CallerIDRepository.getInstance();
        CallingIDRepository.getInstance();
        ClientRateEmailRepository.getInstance();
        ClientInfoRepository.getInstance();
        AutoInvoiceRepository.getInstance();
        ClientBalanceAlertRepository.getInstance();
        BadUserNameRepository.getInstance();
        BadPasswordRepository.getInstance();
        BlackListedIPRepository.getInstance();
        VersionInfoRepository.getInstance();
        RoleRepository.getInstance();
        MenuRepository.getInstance();
        LanguageManager.getInstance();
    }

    static void startWorkers() {
    }
}
