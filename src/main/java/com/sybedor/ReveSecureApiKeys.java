/*
 * Reads two key pairs and a base URL from the classpath resource reveSecure.properties into public
 * static fields, once, when the class is first initialized. A field stays null when the resource
 * is absent, fails to load, or lacks that key. Failures are only logged, so callers must check for
 * null rather than expect an exception.
 */
package com.sybedor;

import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.ConfigurationProperties;

public class ReveSecureApiKeys 
{
	public static String adminApiKey=null;
	public static String adminSecreteKey=null;
	public static String webApiKey=null;
	public static String webSecretKey=null;
	public static String baseURL=null;
	
	static {
		Logger logger = LoggerFactory.getLogger("ReveSecureApiKeys");
        // The resource is looked up with the class loader of ConfigurationProperties, not the
        // loader of this class.
        URL fileURL = ConfigurationProperties.class.getClassLoader().getResource("reveSecure.properties");
        String filePath = "";
        
        if (fileURL != null)
        {
            // The URL path is only logged; the resource is read through its URL, so a jar or a
            // path with encoded characters still loads.
            filePath = fileURL.getPath();
        }
        logger.info("File path: "+filePath);

        InputStream fin = null;
        try
        {
        	Properties prop = new Properties();
            if (fileURL != null)
            {
                fin = fileURL.openStream();
                // Properties.load reads the stream as ISO 8859-1 key=value text, and property
                // names are matched case-sensitively.
                prop.load(fin);

                String value = prop.getProperty("adminApiKey");
                if (value != null )
                {
                	adminApiKey=value;
                }
                value = prop.getProperty("adminSecreteKey");
                if (value != null )
                {
                	adminSecreteKey=value;
                }
                value = prop.getProperty("webApiKey");
                if (value != null )
                {
                	webApiKey=value;
                }
                value = prop.getProperty("webSecretKey");
                if (value != null )
                {
                	webSecretKey=value;
                }
                value = prop.getProperty("baseURL");
                if (value != null )
                {
                	baseURL=value;
                }
            }
        }catch (Exception ex) {
        	logger.error("Exception in reading configuration file :", ex);
        }
        // Closing runs after the catch, so the stream is released even when load throws; a failure
        // to close is logged and otherwise ignored.
        if (fin != null) {
        	try {
        		fin.close();
        	}catch (Exception e) {
        		logger.error("Exception while closing configuration file:" + e.getMessage(), e);
        	}
        }  
	}
}
