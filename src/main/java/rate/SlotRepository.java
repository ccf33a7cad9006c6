/*
 * Loads every row of vbSlot and groups the slots by their call-rate ID in a static map, in the
 * SlotDTO form that RateDTO.setSlotListInfo accepts. Each reload reads the whole table, whatever
 * reloadAll says. Lookups return the list for a rate, or null if it has none.
 */
package rate;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

public class SlotRepository implements Repository {

	static Logger logger = LoggerFactory.getLogger(SlotRepository.class.getName());
	/**
	 * Public and static, yet it is only filled by reload on the single instance.
	 */
	public static HashMap<Long, ArrayList<SlotDTO>> slotInfoMap;
	static SlotRepository slotRepository = null;
	private SlotRepository() {
		slotInfoMap = new HashMap<Long, ArrayList<SlotDTO>>();
		RepositoryManager.getInstance().addRepository(this);
	}
	private static synchronized void createSlotRepository() {
		if (slotRepository == null) {
			slotRepository = new SlotRepository();
		}
	}
	public static SlotRepository getInstance() {
		if (slotRepository == null) {
			createSlotRepository();
		}
		return slotRepository;
	}
	
	public synchronized void reload(boolean reloadAll) {
		String sql = "select * from vbSlot;";
		Connection connection = null;
		Statement stmt = null;
		ResultSet resultSet = null;
		try {
			
			connection = DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();
			resultSet = stmt.executeQuery(sql);
			// The map is cleared after the query succeeds and before rows are read. If reading
			// then fails, only the slots read before the error remain until the next reload.
			slotInfoMap.clear();

			while (resultSet.next()) {
				SlotDTO dto = new SlotDTO();
				dto.m_slotID = resultSet.getLong("slSlotId");
				dto.m_day = resultSet.getInt("slDay");
				dto.m_fromHour = resultSet.getInt("slFromHH");
				dto.m_fromMin = resultSet.getInt("slFromMM");
				dto.m_toHour = resultSet.getInt("slToHH");
				dto.m_toMin = resultSet.getInt("slToMM");
				dto.m_firstInterval = resultSet.getInt("slFirstInterval");
				dto.m_incrementInterval = resultSet.getInt("slIncrementInterval");
				dto.m_ratePerMin = resultSet.getDouble("slRate");

				// Slots whose rows carry the same call-rate ID are collected in one list, in the
				// order the query returns them.
				ArrayList<SlotDTO> slotInfo = slotInfoMap.computeIfAbsent(resultSet.getLong("slCallRateID"), k -> new ArrayList<SlotDTO>());
				slotInfo.add(dto);
			}
		} catch (Exception exception) {
			logger.error("Exception while getting slot information", exception);
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, stmt, resultSet);
		}
	}

	public synchronized ArrayList<SlotDTO> getStotInfo(long rateID) {
		return slotInfoMap.get(rateID);
	}
	
	public String getTableName() {
		return Database.SLOT.tableName;
	}
}
