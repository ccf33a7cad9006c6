/*
 * Loads application.properties once from the process working directory into a static Properties
 * object, through a lazily built singleton, and hands out trimmed values by key. The classpath
 * location of the same name is only logged; the file actually read is the relative path.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.Properties;

import lombok.Getter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApplicationProperties {

	private static ApplicationProperties instance = null;
	private static final Logger logger = LoggerFactory.getLogger(ApplicationProperties.class);

	@Getter
	private static Properties configProperties;
	
	public static final int SSO_TYPE_REVE_SSO = 1;
	public static final int SSO_TYPE_SAML = 2;

	private final static String CONFIG_FILE = "application.properties";

	private ApplicationProperties() {
		URL fileURL = ApplicationProperties.class.getClassLoader().getResource(CONFIG_FILE);
		String filePath = "";
		if (fileURL != null) {
			filePath = fileURL.getPath();
		}
		logger.info("File path: {}", filePath);
		try {
				File posFile = new File(CONFIG_FILE);
				// Reset to null, so when the file is absent configProperties is still null after
				// construction.
				configProperties = null;
				logger.debug("Loading configs from: {}", posFile.getAbsolutePath());
				if (posFile.exists()) {
					FileInputStream fin = new FileInputStream(CONFIG_FILE);
					this.configProperties = new Properties();
					this.configProperties.load(fin);
					fin.close();
				} else {
					logger.debug("application.properties config file not found.");
				}
		} catch (Exception e) {
			logger.error("Exception, ", e);
		}
	}
	public static synchronized ApplicationProperties getInstance() {
		if (instance == null) {
			createInstance();
		}
		return instance;
	}
	/**
	 * Builds the instance only while no properties are loaded.
	 */
	private static synchronized void createInstance() {
		if (configProperties == null) {
			instance = new ApplicationProperties();
		}
	}
	
	/**
	 * A missing key gives an empty string and a found value is trimmed, so "  x " becomes "x".
	 */
	public String getValue(String key) {
		String ret = configProperties.getProperty(key);
		if(ret == null) {
			return "";
		}else {
			return ret.trim();
		}
	}
}
