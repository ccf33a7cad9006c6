package startup;

import alratec.BaseDestinationRepository;
import apiCredential.APICredentialRepository;
import billingactivity.BillingActivityManager;
import braleTo.DIDCoverageRepository;
import brarerix.DIDGatewayRepository;
import brivilin.CustomerRateDetailsRepository;
import callRoute.RouteRepository;
import city.CityRepository;
import client.CallerIDRepository;
import client.CallingIDRepository;
import client.ClientRepository;
import clientinfo.AutoInvoiceRepository;
import clientinfo.ClientBalanceAlertRepository;
import clientinfo.ClientCompanyRepository;
import clientinfo.ClientConnectInfoRepository;
import clientinfo.ClientContactInfoRepository;
import clientinfo.ClientInfoRepository;
import clientinfo.ClientRateEmailRepository;
import com.reve.db.repo.RepositoryManager;
import com.zenratix.utils.RadiusConfiguration;
import country.CountryRepository;
import currency.CurrencyRepository;
import currency.IVRCurrencyRepository;
import customerrate.CustomerRateRepository;
import cylavik.DIDTrunkRepository;
import destination.DestinationRepository;
import didinboundrate.DIDInboundRateRepository;
import dorvoLix.DIDRatePlanFormatRepository;
import dorvoRa.DIDFeatureRepository;
import drabetec.DIDInboundPlanRepository;
import dralaren.DIDInboundPlanDetailsRepository;
import galbeNo.DIDNumberTypeRepository;
import gateway.GatewayRepository;
import language.LanguageManager;
import lanmeTia.DIDRegDocumentRepository;
import lcr.LCRRepository;
import login.BadPasswordRepository;
import login.BadUserNameRepository;
import login.BlackListedIPRepository;
import login.VersionInfoRepository;
import lorlaLix.SIPGatewayRepository;
import milaVo.DIDSupplierCoverageRepository;
import nornenia.RateDestinationRatePlanRepository;
import nornenia.SupplierPulseConfigRepository;
import obtalio.VoiceInterconnectionRepository;
import pellelin.FollowupConfigRepository;
import pelnozo.AddressDocUploadRestrictionConfigRepository;
import popInfo.POPInfoRepository;
import pushsender.PushNotificationSenderThread;
import rate.RateRepository;
import rate.SlotRepository;
import rateplan.DestinationRatePlanRepository;
import rateplan.HotDealConfigRepository;
import rateplan.RatePlanRepository;
import report.monitoring.DisconnectCodeRepository;
import role.MenuRepository;
import role.RoleRepository;
import s3.S3ConfigRepository;
import serviceNow.ServiceNowConfigRepository;
import servicePrefix.ServicePrefixRepository;
import sharedsecret.SharedSecretRepository;
import sms.smsAllowedCountry.SMSAllowedCountryRepository;
import sms.smsClient.SMSClientRepository;
import sms.smsConfig.SMSProviderRepository;
import sms.smsCountry.SMSMccMncRepository;
import sms.smsDestination.SMSDestinationRepository;
import sms.smsOperator.SMSOperatorRepository;
import sms.smsinterconnection.SMPPConfigRepository;
import sms.smsinterconnection.SMSInterconnectionRepository;
import smssender.SMSSenderThread;
import state.StateRepository;
import sylatro.BlackAndWhiteListIpRepository;
import systemSettings.SystemSettingsRepository;
import systemalert.AlertConfigRepo;
import systemalert.SystemAlertClientConfigRepository;
import systemalert.SystemAlertContentRepository;
import systemalert.SystemAlertModuleRepository;
import systemalert.SystemAlertRepository;
import telrorio.SwitchIPInventoryRepository;
import user.UserRepository;
import util.ApplicationProperties;
import util.ConfigurationProperties;
import util.balanceManager.BalanceAndRechargeManager;
import valvador.DIDAPIProviderRepository;
import valvador.DIDClientRepository;
import zenraNia.DIDBillingTypeRepository;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The program's start: loads the settings, creates every repository (each registers itself with
 * the RepositoryManager), loads them all in registration order, starts the periodic reload and the
 * background workers, and keeps running until the process is stopped.
 */
public class BillingApplication {

    private static final Logger logger = LoggerFactory.getLogger(BillingApplication.class);

    /** How often the RepositoryManager reloads the rows changed since its previous pass. */
    private static final long RELOAD_PERIOD_MILLIS = 60_000;

    /**
     * Set only as the last step, so start() runs its sequence once; later calls return at once.
     */
    private static boolean started = false;

    public static void main(String[] args) throws InterruptedException {
        start();
        // The hook is added only after start() returns, so a start that throws leaves no hook.
        Runtime.getRuntime().addShutdownHook(new Thread(BillingApplication::stop));
        logger.info("billing data layer started");
        // Waiting on the current thread never ends by itself, so main stays alive while the reload
        // and worker threads run.
        Thread.currentThread().join();
    }

    public static synchronized void start() {
        if (started) {
            return;
        }
        // Settings are read before any repository is created, so they are in place when
        // repositories read them.
        ConfigurationProperties.getInstance();
        ApplicationProperties.getInstance();
        createRepositories();
        // The single full load happens here, before the balance manager and the periodic reload,
        // so both see filled caches.
        RepositoryManager.getInstance().loadAll();
        createBalanceManager();
        // Periodic passes begin only after the full load, so each pass reads only rows changed
        // since the one before.
        RepositoryManager.getInstance().start(RELOAD_PERIOD_MILLIS);
        // Workers start last, once every cache is loaded and the reload is running.
        startWorkers();
        started = true;
    }

    /**
     * Called from the shutdown hook; it stops only the repository manager's reload, not the
     * workers.
     */
    public static synchronized void stop() {
        RepositoryManager.getInstance().stop();
    }

    /** Registration order is load order: a repository that reads another's cache comes after it. */
    private static void createRepositories() {
        createSettingsRepositories();
        createGeographyRepositories();
        createClientRepositories();
        createSmsRepositories();
        createAlertRepositories();
        createVoiceRepositories();
        // The DID group reads rate plans and DID gateways from the voice group, so it is created
        // after it.
        createDidRepositories();
    }

    private static void createSettingsRepositories() {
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

    private static void createGeographyRepositories() {
        // A country notes whether it has states, so states load first.
        StateRepository.getInstance();
        CountryRepository.getInstance();
        CityRepository.getInstance();
        CurrencyRepository.getInstance();
        IVRCurrencyRepository.getInstance();
    }

    private static void createClientRepositories() {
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

    private static void createSmsRepositories() {
        // Operators are kept only for allowed countries, and destinations read their operator.
        SMSAllowedCountryRepository.getInstance();
        SMSOperatorRepository.getInstance();
        SMSDestinationRepository.getInstance();
        SMSMccMncRepository.getInstance();
        SMPPConfigRepository.getInstance();
        SMSProviderRepository.getInstance();
        // SMS client DTOs are filled later by the client profile repositories, which must come
        // after this.
        SMSClientRepository.getInstance();
    }

    private static void createAlertRepositories() {
        SystemAlertRepository.getInstance();
        SystemAlertClientConfigRepository.getInstance();
        AlertConfigRepo.getInstance();
        SystemAlertContentRepository.getInstance();
    }

    /** The prepaid balance manager sets up a lease for every client loaded above. */
    private static void createBalanceManager() {
        BalanceAndRechargeManager.getInstance();
    }

    private static void createVoiceRepositories() {
        // Destination rate plans and active calls look destinations up; the gateway reload reads
        // clients, and routes look gateways up; additional signalling IPs take their POP's name.
        DestinationRepository.getInstance();
        GatewayRepository.getInstance();
        RouteRepository.getInstance();
        DestinationRatePlanRepository.getInstance();
        RatePlanRepository.getInstance();
        HotDealConfigRepository.getInstance();
        RateRepository.getInstance();
        SlotRepository.getInstance();
        LCRRepository.getInstance();
        CustomerRateRepository.getInstance();
        CustomerRateDetailsRepository.getInstance();
        BaseDestinationRepository.getInstance();
        RateDestinationRatePlanRepository.getInstance();
        SupplierPulseConfigRepository.getInstance();
        ServicePrefixRepository.getInstance();
        POPInfoRepository.getInstance();
        SIPGatewayRepository.getInstance();
        // DID gateways sit in the voice group because DID clients read them during their load.
        DIDGatewayRepository.getInstance();
        BlackAndWhiteListIpRepository.getInstance();
        DIDNumberTypeRepository.getInstance();
        DisconnectCodeRepository.getInstance();
    }

    private static void createDidRepositories() {
        // Coverages, inbound plans and rates first: the DID repositories look them up while they load.
        DIDCoverageRepository.getInstance();
        DIDInboundPlanRepository.getInstance();
        DIDInboundRateRepository.getInstance();
        DIDBillingTypeRepository.getInstance();
        DIDFeatureRepository.getInstance();
        DIDAPIProviderRepository.getInstance();
        DIDInboundPlanDetailsRepository.getInstance();
        DIDRegDocumentRepository.getInstance();
        FollowupConfigRepository.getInstance();
        DIDTrunkRepository.getInstance();
        AddressDocUploadRestrictionConfigRepository.getInstance();
        // DID clients read rate plans and DID gateways (voice); switch IPs read interconnections,
        // gateways, service prefixes and shared secrets.
        DIDClientRepository.getInstance();
        // Placed after DID clients, whose DTOs the profile repositories fill, and before the
        // repositories that copy the company name.
        createClientProfileRepositories();
        DIDSupplierCoverageRepository.getInstance();
        DIDRatePlanFormatRepository.getInstance();
        VoiceInterconnectionRepository.getInstance();
        SwitchIPInventoryRepository.getInstance();
    }

    /**
     * These fill the client, client info, SMS client and DID client DTOs, so they load after all four;
     * SMS interconnections, supplier coverages, formats and switch IPs copy the company name they set,
     * so they load after them.
     */
    private static void createClientProfileRepositories() {
        ClientCompanyRepository.getInstance();
        ClientConnectInfoRepository.getInstance();
        ClientContactInfoRepository.getInstance();
        // Created here rather than in the SMS group because it copies the company name set by the
        // three above.
        SMSInterconnectionRepository.getInstance();
    }

    /** Each worker starts its thread on first getInstance(). */
    private static void startWorkers() {
        SMSSenderThread.getInstance();
        PushNotificationSenderThread.getInstance();
        BillingActivityManager.getInstance();
    }
}
