/*
 * Copies auto-invoice settings from the invoice table onto the ClientInfoDTO objects held by
 * ClientInfoRepository, matching rows by account id. The class is a lazily built singleton that
 * registers itself with RepositoryManager when constructed. reload selects either every row or
 * only rows modified since RepositoryManager.lastModifyTime. It then sets the active flag, cycle,
 * cycle period, due date, emailer flag and SMS flag on each matched DTO in place. Rows whose
 * account is absent from the map are skipped, so the client info map must already be populated for
 * any row to take effect.
 */
package clientinfo;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

public class AutoInvoiceRepository implements Repository {
    static Logger logger = LoggerFactory.getLogger(AutoInvoiceRepository.class);

    static AutoInvoiceRepository autoInvoiceRepository = null;

    private AutoInvoiceRepository() {
        // Registration happens inside the private constructor, so the first getInstance call both
        // builds the object and enlists it with RepositoryManager.
        RepositoryManager.getInstance().addRepository(this);
    }

    public static AutoInvoiceRepository getInstance() {
        // The unlocked null check avoids synchronizing on every call; createAutoInvoiceRepository
        // checks again under the class lock so only one instance is ever built.
        if (autoInvoiceRepository == null) {
            createAutoInvoiceRepository();
        }
        return autoInvoiceRepository;
    }

    private static synchronized void createAutoInvoiceRepository() {
        if (autoInvoiceRepository == null) {
            autoInvoiceRepository = new AutoInvoiceRepository();
        }
    }


    @Override
    public String getTableName() {
        return Database.AUTO_INVOICE.tableName;
    }

    @Override
    public synchronized void reload(boolean reloadAll) {

        // Fetched once per reload; the DTOs are mutated in place, so every holder of the same
        // objects sees the new invoice values.
        HashMap<Long, ClientInfoDTO> clientInfoAccountIDMap = ClientInfoRepository.getInstance().getClientInfoByAccountIDMap();

        Statement stmt = null;
        ResultSet resultSet = null;
        Connection connection = null;
        try {
            connection = DatabaseManager.getInstance().getConnection();
            String sql = "select * from " + getTableName();

            // The >= 0 filter admits every row with a non-negative modification time; otherwise
            // only rows changed since RepositoryManager.lastModifyTime are read, with that value
            // concatenated into the SQL text.
            if (reloadAll) sql += " where invoiceLastModificationTime >= 0";
            else sql += " where invoiceLastModificationTime >= " + RepositoryManager.lastModifyTime;
            logger.debug("SQL : {}", sql);
            stmt = connection.createStatement();
            resultSet = stmt.executeQuery(sql);
            while (resultSet.next()) {
                ClientInfoDTO dto = clientInfoAccountIDMap.get(resultSet.getLong("invoiceAccountID"));
                if (dto == null) {
                    // An account keyed under the negated id is matched as well, so a row for
                    // account 42 updates the DTO stored under -42 when no entry for 42 exists.
                    dto = clientInfoAccountIDMap.get(-resultSet.getLong("invoiceAccountID"));
                }
                if (dto != null) {
                    dto.setAutoInvoiceActive(resultSet.getInt("invoiceActive"));
                    dto.setInvoiceCycle(resultSet.getInt("invoiceCycleType"));
                    dto.setInvoiceCyclePeriod(resultSet.getInt("invoiceCyclePeriod"));
                    dto.setInvoiceDueDate(resultSet.getInt("invoiceDueDate"));
                    dto.setEmailerActive(resultSet.getInt("invoiceEmailerActive"));
                    dto.setSmsActive(resultSet.getInt("invoiceSMSActive"));
                }
            }

            resultSet.close();
        } catch (Exception ex) {
            // Any failure ends the loop early; settings already applied to earlier rows stay
            // applied, and the finally block still releases the connection, statement and result
            // set.
            logger.error("Exception at reloading vbAutoInvoice Repository ", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt, resultSet);
        }
    }
}
