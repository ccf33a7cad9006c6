/*
 * Loads Configuration.properties once into a public static Properties object through a lazily
 * built singleton, then serves values by key, trimmed, with an empty string for missing keys.
 * Typed helpers turn those strings into flags, an SSO type number, and values with built-in
 * defaults.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigurationProperties {

	private static ConfigurationProperties configPropertiesInstance = null;
	private static final Logger logger = LoggerFactory.getLogger(ConfigurationProperties.class);

	public static Properties configProperties;
	
	public static final int SSO_TYPE_REVE_SSO = 1;
	public static final int SSO_TYPE_SAML = 2;

	private final static String CONFIG_FILE = "Configuration.properties";

	private ConfigurationProperties() {
		URL fileURL = ConfigurationProperties.class.getClassLoader().getResource(CONFIG_FILE);
		String filePath = "";
		if (fileURL != null) {
			filePath = fileURL.getPath();
		}
		logger.info("File path: {}", filePath);
		// A path containing ".jar!" names a resource packed inside a jar, which File cannot open.
		// In that case, and when the resource is not found, the relative file name is read from
		// the working directory instead.
		if (filePath != null && !filePath.isEmpty() && !filePath.contains(".jar!")) {
			try {
	            // The empty Properties is created before reading, so a missing or unreadable file
	            // leaves configProperties empty rather than null, and every getValue returns "".
	            configProperties = new Properties();
	            File posFile = new File(fileURL.toURI());
	            logger.info("Reading configuration from file: {}", posFile.getAbsolutePath());
	            if (posFile.exists()) {
	                FileInputStream fin = new FileInputStream(posFile);
	                this.configProperties.load(fin);
	                fin.close();
	            }
	        } catch (Exception e) {
	            logger.info("couldn't load configuration properties ", e);
	        }
		} else {
			try {
				File posFile = new File(CONFIG_FILE);
				configProperties = new Properties();
				logger.debug("Loading configs from: " + posFile.getAbsolutePath());
				if (posFile.exists()) {
					FileInputStream fin = new FileInputStream(CONFIG_FILE);
					this.configProperties.load(fin);
					fin.close();
				} else {
					logger.debug("config file not found.");
				}
			} catch (Exception e) {
				logger.error("Exception, ", e);
			}
		}
		
	}
	public static synchronized ConfigurationProperties getInstance() {
		if (configPropertiesInstance == null) {
			createInstance();
		}
		return configPropertiesInstance;
	}
	/**
	 * Tests the properties field rather than the instance, under the same class lock as
	 * getInstance.
	 */
	private static synchronized void createInstance() {
		if (configProperties == null) {
			configPropertiesInstance = new ConfigurationProperties();
		}
	}
	
	public String getValue(String key) {
		String ret = configProperties.getProperty(key);
		if(ret == null) {
			return "";
		}else {
			return ret.trim();
		}
	}
	
	/**
	 * Like the other flag helpers, returns true only for "true" in any case; a missing key gives
	 * "" and therefore false.
	 */
	public boolean isAirtelProject() {
		return getValue("isAirtelProject").equalsIgnoreCase("true");
	}

	public boolean isKloudTalkProject() {
		return getValue("isKloudTalkProject").equalsIgnoreCase("true");
	}

	public boolean showVoiceMenu() {
		return getValue("showVoiceMenu").equalsIgnoreCase("true");
	}

	public boolean isSSOEnabled() {
		String isSSOEnabled =  getValue("isSSOEnabled");
		if(isSSOEnabled != null && !isSSOEnabled.isEmpty() && isSSOEnabled.equalsIgnoreCase("true")) return true;
		return false;
	}
	/**
	 * A missing key gives 0, and a non-numeric value is logged and also gives 0; the constants
	 * above define the values 1 and 2.
	 */
	public int getSSOType() {
		int ssoType = 0;
		String ssoTypeStr = getValue("ssoType");
		try {
			if(!ssoTypeStr.isEmpty()) ssoType = Integer.parseInt(ssoTypeStr);
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
		}
		return ssoType;
	}
	/**
	 * Defaults to true: only a present value other than "true" turns it off, so "no" gives false
	 * and a missing key gives true.
	 */
	public boolean showLoginPage() {
		String showLoginPage =  getValue("showLoginPage");
		if(showLoginPage != null && !showLoginPage.isEmpty() && !showLoginPage.equalsIgnoreCase("true")) return false;
		return true;
	}

	/**
	 * Each plain getter from here returns the trimmed value, or "" when the key is absent.
	 */
	public String getInternalSSOEncryptionKey() {
		return getValue("internalSSOEncryptionKey");
	}
	public String getEncryptionKey() {
		return getValue("encryptionKey");
	}
	public String getSSOUrl() {
		return getValue("ssoUrl");
	}
	public String getSBCPanelUrl() {
		return getValue("sbcPanelURL");
	}
	public String getDIDPanelUrl() {
		return getValue("didPanelURL");
	}
	public String getDIDPanelLogoutUrl() {
		return getValue("didPanelLogoutURL");
	}
	/**
	 * Falls back to "6" when the key is missing or only whitespace, since getValue trims such a
	 * value to "".
	 */
	public String getDefaultDecimalPoint(){
		return getValue("default.decimal.points").isEmpty()?"6":getValue("default.decimal.points");
	}

	/**
	 * Falls back to "light_theme" when the key is missing or blank.
	 */
	public String getDefaultThemeName(){
		String themeName = "light_theme";
		String themeNameFromConfig =  getValue("primary.theme.name");
		try {
			if(!themeNameFromConfig.isEmpty()) themeName = themeNameFromConfig;
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
		}
		return themeName;
	}
}
