/*
 * Maps each rate plan update e-mail to its voice client and keeps that map in step with the e-mail
 * stored on the client's rate e-mail DTO. The constructor registers the repository with
 * RepositoryManager, which drives the reloads. For each row, reload first drops the client's
 * previous e-mail key. It then records the new e-mail on both the DTO and the map, so a changed
 * e-mail leaves no stale key for that client.
 */
package clientinfo;

import client.ClientDTO;
import client.ClientRepository;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

/**
 * Indexes the voice clients by their rate plan update e-mail, kept on each client's rate e-mail
 * DTO. Rows for clients that ClientRepository has not loaded are skipped, so it loads after it.
 */
public class ClientRateEmailRepository implements Repository {
    static Logger logger = LoggerFactory.getLogger(ClientRateEmailRepository.class);

    static ClientRateEmailRepository clientRateEmailRepository = null;

    /**
     * Holds one client per e-mail. When two clients share an e-mail, the row read last wins.
     */
    private final HashMap<String, ClientDTO> clientByRateUpdateEmail = new HashMap<>();

    private ClientRateEmailRepository() {
        RepositoryManager.getInstance().addRepository(this);
    }

    public static ClientRateEmailRepository getInstance() {
        if (clientRateEmailRepository == null) {
            createClientRateEmailRepository();
        }
        return clientRateEmailRepository;
    }

    private static synchronized void createClientRateEmailRepository() {
        if (clientRateEmailRepository == null) {
            clientRateEmailRepository = new ClientRateEmailRepository();
        }
    }

    @Override
    public String getTableName() {
        return Database.CLIENT_RATE_EMAILS.tableName;
    }

    @Override
    public synchronized void reload(boolean reloadAll) {
        String sql = "select creAccountID, creRatePlanUpdateEmail from " + getTableName()
                + " where creLastModificationTime >= ?";
        Connection connection = null;
        PreparedStatement ps = null;
        ResultSet resultSet = null;
        try {
            connection = DatabaseManager.getInstance().getConnection();
            ps = connection.prepareStatement(sql);
            // A full reload binds 0, so every row with a modification time of zero or more is
            // read. Otherwise only rows changed at or after RepositoryManager.lastModifyTime are
            // read.
            ps.setLong(1, reloadAll ? 0 : RepositoryManager.lastModifyTime);
            resultSet = ps.executeQuery();
            while (resultSet.next()) {
                ClientDTO client = ClientRepository.getInstance().getClient(resultSet.getLong("creAccountID"));
                if (client == null) {
                    continue;
                }
                String oldEmail = client.getRateEmailDTO().getRatePlanUpdateEmail();
                if (oldEmail != null) {
                    // The two-argument remove deletes the key only while it still maps to this
                    // client, so an e-mail that now belongs to another client keeps its entry.
                    clientByRateUpdateEmail.remove(oldEmail, client);
                }
                String email = resultSet.getString("creRatePlanUpdateEmail");
                client.getRateEmailDTO().setRatePlanUpdateEmail(email);
                // A null or empty e-mail is still stored on the DTO. It is not indexed, so the
                // client has no key here after its old one was removed.
                if (email != null && !email.isEmpty()) {
                    clientByRateUpdateEmail.put(email, client);
                }
            }
        } catch (Exception ex) {
            logger.error("Exception at reloading client rate email Repository ", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, ps, resultSet);
        }
    }

    public synchronized ClientDTO getClientDTOByRateUpdateEmail(String email) {
        return clientByRateUpdateEmail.get(email);
    }
}
