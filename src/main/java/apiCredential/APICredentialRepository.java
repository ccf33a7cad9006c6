/*
 * Loads a single API credential once, when the shared instance is first created, and hands it out
 * afterward. The constructor runs the query, which reads only the row with the lowest acID. If the
 * table is empty or the load throws, the credential stays null and getAPICredential returns null.
 * Nothing here loads it again.
 */
package apiCredential;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

public class APICredentialRepository {

	private static final Logger logger = LoggerFactory.getLogger(APICredentialRepository.class);
	private static APICredentialRepository apiCredentialRepository;
	/**
	 * Static, so the credential belongs to the class; only loadCredential assigns it.
	 */
	private static APICredentialDTO apiCredentialDTO;
	
	private APICredentialRepository() {
		loadCredential();
	}
	
	public static APICredentialRepository getInstance() {
		if(apiCredentialRepository == null) {
			createAPICredentialRepository();
		}
		
		return apiCredentialRepository;
	}
	
	private static synchronized void createAPICredentialRepository() {
		if(apiCredentialRepository == null) {
			apiCredentialRepository = new APICredentialRepository();
		}
	}

	
	private void loadCredential() {
		Connection connection = null;
        Statement statement = null;

        try {
            connection = DatabaseManager.getInstance().getConnection();
            statement = connection.createStatement();

            String query = "SELECT acType, acAppID, acAppPassword, acAllowedIPList FROM apiCredential ORDER BY acID LIMIT 1";
            ResultSet resultSet = statement.executeQuery(query);

            if (resultSet.next()) {
                int type = resultSet.getInt("acType");
                String appID = resultSet.getString("acAppID");
                String appPassword = resultSet.getString("acAppPassword");
                String allowedIPs = resultSet.getString("acAllowedIPList");

                // The column is split on semicolons into a set, so "a;b;a" becomes {a, b}. A NULL
                // column makes split throw, which the catch below logs, and the credential then
                // stays unset.
                HashSet<String> allowedIPSet = new HashSet<>(Arrays.asList(allowedIPs.split(";")));

                apiCredentialDTO = new APICredentialDTO(type, appID, appPassword, allowedIPSet);
            }
        } catch (Exception ex) {
            logger.error("Exception while loading API Credential", ex);
        } finally {
        	// Releases the connection and statement on both the success and failure paths.
        	DatabaseUtil.closeDbRelatedConnection(connection, statement);
        }
		
	}
	
	public APICredentialDTO getAPICredential() {
		return apiCredentialDTO;
	}
}
