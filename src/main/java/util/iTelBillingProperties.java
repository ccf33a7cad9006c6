/*
 * Loads key-value settings from iTelBilling.properties on the classpath once, then answers every
 * lookup from one shared instance created on the first getInstance call.
 */
package util;

import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class iTelBillingProperties{
	private  static iTelBillingProperties itelbillingProperties = null;
	private Properties prop;
	Logger logger = LoggerFactory.getLogger(iTelBillingProperties.class);
	private iTelBillingProperties() {
		URL fileURL = ConfigurationProperties.class.getClassLoader().getResource("iTelBilling.properties");
		String filePath = "";
		// When the file is absent, the logged path is empty and prop stays an empty Properties, so
		// getValue returns null for every key.
		if ( null != fileURL ){
			filePath = fileURL.getPath();
		}
		logger.info("File path: "+filePath);
		InputStream fin = null;
		try {
			prop = new Properties();
			if (null != fileURL) {
				fin = fileURL.openStream();
				prop.load(fin);
				fin.close();
			}
		} catch (Exception e) {
			// Load errors are logged instead of thrown, so the instance is still created and
			// lookups return whatever was read before the failure.
			logger.info("couldn't load error messages", e );
		}
	}

	public static synchronized iTelBillingProperties getInstance()
	{
		if (itelbillingProperties == null)
			createInstance();

		return itelbillingProperties;
	}

	private static synchronized void createInstance()
	{
		if (itelbillingProperties == null)
			itelbillingProperties = new iTelBillingProperties();
	}

	public String getValue(String key)
	{
		return prop.getProperty(key);
	}
}
