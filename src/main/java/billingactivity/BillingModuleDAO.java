/*
 * Reads every row of vbBillingModule into a raw list of BillingModuleDTO, each holding a module ID
 * and name. Each call takes its own connection and releases it before returning.
 */
package billingactivity;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BillingModuleDAO {

	static Logger logger = LoggerFactory.getLogger(BillingModuleDAO.class.getName());

	public ArrayList getBillingModuleNameList() {
		Connection connection = null;
		Statement stmt = null;
		try {
			connection = DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();
			String query = "select * from vbBillingModule";
			// Logs the fixed query at info level on every call.
			logger.info("Billing Module Name List query:" + query);
			ArrayList data = new ArrayList();
			ResultSet rSet = stmt.executeQuery(query);
			while (rSet.next()) {
				BillingModuleDTO vo = new BillingModuleDTO();
				vo.setBillingModuleID(rSet.getInt("blModuleID"));
				vo.setBillingModuleName(rSet.getString("blModuleName"));
				data.add(vo);
			}
			return data;
		} catch (Exception ss) {
			logger.error("Billing Module Name List: ", ss);
			// Any failure returns null instead of a list, so callers must tell null (failure)
			// apart from an empty list (no rows).
			return null;
		} finally {
			// The statement and the connection are released in separate try blocks, so a Throwable
			// while closing the statement still lets the connection be freed.
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (Throwable stmtEx) {
				logger.error("Exception while closing Statement", stmtEx);
			}

			try {
				if (connection != null) {
					DatabaseManager.getInstance().freeConnection(connection);
				}
			} catch (Throwable connEx) {
				logger.error("Exception while freeing Connection", connEx);
			}
		}
	}

}
