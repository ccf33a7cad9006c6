package startup;

import com.reve.db.repo.RepositoryManager;
import com.zenratix.utils.RadiusConfiguration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import apiCredential.APICredentialRepository;
import city.CityRepository;
import country.CountryRepository;
import currency.CurrencyRepository;
import currency.IVRCurrencyRepository;
import s3.S3ConfigRepository;
import serviceNow.ServiceNowConfigRepository;
import sharedsecret.SharedSecretRepository;
import state.StateRepository;
import systemSettings.SystemSettingsRepository;
import systemalert.SystemAlertModuleRepository;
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
        createSettingsRepositories();
        createGeographyRepositories();
    }

    static void createSettingsRepositories() {
        // System settings, S3 config, the API credential and shared secrets load on creation;
        // radius configuration and ServiceNow config fill through the manager's reload.
        SystemSettingsRepository.getInstance();
        RadiusConfiguration.getInstance();
        S3ConfigRepository.getInstance();
        // ServiceNow config names its modules from the alert module cache, so that loads first.
        SystemAlertModuleRepository.getInstance();
        ServiceNowConfigRepository.getInstance();
        APICredentialRepository.getInstance();
        SharedSecretRepository.getInstance();
    }

    static void createGeographyRepositories() {
        // A country notes whether it has states, so states load first.
        StateRepository.getInstance();
        CountryRepository.getInstance();
        CityRepository.getInstance();
        CurrencyRepository.getInstance();
        IVRCurrencyRepository.getInstance();
    }

    static void startWorkers() {
    }
}
