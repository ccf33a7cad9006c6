/*
 * Aggregates voice call records into per-group counters held in memory and writes them to database
 * tables whose names carry a suffix from the table rolling strategy. Callers feed records one by
 * one through the prepare and handle methods. These fill the origination and termination ASR/ACD
 * maps, the successful and failed result maps, and the per-session maps. The insert methods then
 * drain those maps into vbOrgASRACD, vbTerASRACD, vbSuccessfulSummaryCDR and vbFailedSummaryCDR,
 * and the delete methods remove rows for a time range beforehand. Every method works on the same
 * unsynchronized maps, key builder and Calendar, so calls on one instance must not overlap.
 */
package ixdeLio;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.util.TableRollingStrategy;
import com.reve.utils.DoubleFormatter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.ConfigurationProperties;
import util.DatabaseUtil;
import util.RepoUtils;

public class VoiceSummaryUpdaterUtil {

	private static final Logger logger = LoggerFactory.getLogger(VoiceSummaryUpdaterUtil.class);

	/**
	 * The decimal-point count comes from configuration and is parsed when the class loads. A
	 * non-integer value makes Integer.parseInt throw, and class initialization fails.
	 */
	public static final DoubleFormatter doubleFormatter = new DoubleFormatter(
			Integer.parseInt(ConfigurationProperties.getInstance().getDefaultDecimalPoint()));

	public SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

	/**
	 * Worked out in int arithmetic before widening: 2 * 3600 * 1000 = 7,200,000. The four-hour
	 * value, 14,400,000, also fits in an int.
	 */
	public static final long MILLIS_IN_TWO_HOURS = (2 * 60 * 60 * 1000);
	public static final long MILLIS_IN_A_HOUR = (1 * 60 * 60 * 1000);
	public static final long MILLIS_IN_FOUR_HOURS = (4 * 60 * 60 * 1000);
	/**
	 * Initial capacity for the two result Hashtables, to limit rehashing when many groups are
	 * collected.
	 */
	public static final int CDR_MAP_INITIAL_SIZE = 100000;
	public static final int NUMBER_OF_FRAGMENTS_PER_DAY = 6;
	/**
	 * Static and shared by every instance. It maps a timestamp to a table-name suffix and reports
	 * each suffix's time bounds.
	 */
	public static final TableRollingStrategy voiceCDRTableRollingStrategy = DatabaseUtil
			.getVoiceCdrTableRollingStrategy();

	/**
	 * Origination ASR/ACD counters keyed by a grouping key. insertOrgAsrAcdDataIntoTable empties
	 * this map.
	 */
	protected final HashMap<String, OrgAsrAcdContentDTO> orgContentMap = new HashMap<>();
	/**
	 * Termination ASR/ACD counters keyed by a grouping key. insertTerAsrAcdDataIntoTable empties
	 * this map.
	 */
	protected final HashMap<String, TerAsrAcdContentDTO> terContentMap = new HashMap<>();
	/**
	 * Maps a session id to a snapshot of its successful record. This lets later failed attempts of
	 * the same session be counted in that record's origination group.
	 */
	protected final HashMap<String, OrgDTO> successfulAcctSessionIdMap = new HashMap<>();
	/**
	 * Maps a session id to an OrgDTO that accumulates failed attempts. The accumulated values
	 * reach orgContentMap only through
	 * updateOrgContentMapFromFailedAcctSessionIdMapForDisconnectTimeGreaterEqualActualFromTime.
	 */
	protected final HashMap<String, OrgDTO> failedAcctSessionIdMap = new HashMap<>();
	/**
	 * Summary rows keyed by the monitoring key. The first record object for a key is stored as is
	 * and becomes the accumulator that later records add into.
	 */
	protected Hashtable<String, CdrDataDTO> successFulResultMap = new Hashtable<>(CDR_MAP_INITIAL_SIZE);
	protected Hashtable<String, CdrDataDTO> failedResultMap = new Hashtable<>(CDR_MAP_INITIAL_SIZE);
	/**
	 * Reused buffer for building keys. getKeyForOrgASRACD resets it with setLength(0) before each
	 * key and returns a new String, so earlier keys stay intact.
	 */
	protected StringBuilder globalKey = new StringBuilder(500);
	/**
	 * Shared Calendar in the default time zone. Both condition builders overwrite its time, so its
	 * value after a call is whatever the last conversion left.
	 */
	protected final Calendar calendar = Calendar.getInstance();

	/**
	 * Writes one row per collected origination group. The table for each row is picked from the
	 * group's fromTime.
	 */
	protected void insertOrgAsrAcdDataIntoTable() {

		// The values are copied and the map is cleared before any database work. Rows that fail to
		// insert are therefore not kept for another attempt.
		ArrayList<OrgAsrAcdContentDTO> asrAcdContentList = new ArrayList<OrgAsrAcdContentDTO>(orgContentMap.values());
		orgContentMap.clear();

		Connection connection = null;
		Statement statement = null;

		logger.info("Inserting Into vbOrgASRACD Table");

		try {
			connection = DatabaseManager.getInstance().getConnection();
			statement = connection.createStatement();
			OrgAsrAcdContentDTO data;
			String extension;
			String query;
			HashSet<String> extensionSet = new HashSet<>();
			for (int i = 0; i < asrAcdContentList.size(); i++) {
				data = asrAcdContentList.get(i);

				// HashSet.add returns true only the first time a suffix is seen. So
				// createTableIfDontExists runs once per distinct table per call, not once per row.
				extension = voiceCDRTableRollingStrategy.getTableExtension(data.getFromTime());
				if (extensionSet.add(extension)) {
					RepoUtils.createTableIfDontExists("vbOrgASRACD", extension, statement);
				}

				// The 18 placeholders must match, in order, the columns produced by
				// getOrgAsrAcdInsertColumns and the 18 values passed below.
				query = CdrDataDTO.getOrgAsrAcdInsertColumns(extension) + " VALUES (" + getPlaceholders(18) + ")";

				// A new PreparedStatement is built and executed for each row, without batching.
				// try-with-resources closes it even when execute throws.
				try (PreparedStatement insertStatement = connection.prepareStatement(query)) {
					setParameters(insertStatement, data.getOrgClientAccountId(), data.getOrgIpAddress(),
							data.getNasIPAddress(), String.valueOf(data.getOrgDestCode()), data.getOrgBilledDuration(),
							data.getOrgBilledAmount(), data.getOrgServiceId(),
							String.valueOf(data.getIncomingCallingId()), data.getFromTime(), data.getToTime(),
							data.getTotalSuccessfulCalls(), data.getUniqueCalls(), data.getTotalCalls(),
							data.getTotalShortCall(), data.getTotalNERCall(), data.getDuration(), data.getPdd(),
							data.hour);
					insertStatement.execute();
				}
				logger.info(query);
			}
			logger.info("Inserted Into vbOrgASRACD Table");

		} catch (Exception e) {
			logger.error("Exception: ", e);
		} finally {
			// Runs on success and on failure, so the connection obtained from DatabaseManager and
			// the plain Statement are always handed to closeDbRelatedConnection.
			DatabaseUtil.closeDbRelatedConnection(connection, statement);
		}
		logger.info("End insertOrgAsrAcdDataIntoTable() method execution.");
	}

	/**
	 * Termination counterpart of insertOrgAsrAcdDataIntoTable. It has the same snapshot-then-clear
	 * order, one table per fromTime suffix and per-row execution.
	 */
	protected void insertTerAsrAcdDataIntoTable() {

		ArrayList<TerAsrAcdContentDTO> asrAcdContentList = new ArrayList<TerAsrAcdContentDTO>(terContentMap.values());
		terContentMap.clear();

		Connection connection = null;
		Statement statement = null;

		logger.info("Inserting Into vbTerASRACD Table");

		try {
			connection = DatabaseManager.getInstance().getConnection();
			statement = connection.createStatement();
			TerAsrAcdContentDTO data;
			String extension;
			String query;
			HashSet<String> extensionSet = new HashSet<>();
			for (int i = 0; i < asrAcdContentList.size(); i++) {
				data = asrAcdContentList.get(i);

				extension = voiceCDRTableRollingStrategy.getTableExtension(data.getFromTime());
				if (extensionSet.add(extension)) {
					RepoUtils.createTableIfDontExists("vbTerASRACD", extension, statement);
				}

				// The 18 values passed below must follow the column order returned by
				// getTerAsrAcdInsertColumns.
				query = CdrDataDTO.getTerAsrAcdInsertColumns(extension) + " VALUES (" + getPlaceholders(18) + ")";

				try (PreparedStatement insertStatement = connection.prepareStatement(query)) {
					setParameters(insertStatement, data.getTerClientAccountId(), data.getTerIpAddress(),
							data.getNasIPAddress(), String.valueOf(data.getTerDestCode()), data.getTerBilledDuration(),
							data.getTerBilledAmount(), data.getTerServiceId(),
							String.valueOf(data.getOutgoingCallingId()), data.getFromTime(), data.getToTime(),
							data.getTotalSuccessfulCalls(), data.getUniqueCalls(), data.getTotalCalls(),
							data.getTotalShortCall(), data.getTotalNERCall(), data.getDuration(), data.getPdd(),
							data.hour);
					insertStatement.execute();
				}
				logger.info(query);
			}
			logger.info("Inserted Into vbTerASRACD Table");

		} catch (Exception e) {
			logger.error("Exception: ", e);
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, statement);
		}
		logger.info("End insertTerAsrAcdDataIntoTable() method execution.");
	}

	/**
	 * Deletes ASR/ACD rows whose fromTime lies in [startTime, endTime] from every existing table
	 * of the prefix in that range. Errors are logged, not thrown.
	 */
	protected void deleteRowFromAsrAcdTable(String tablePrefix, Statement statement, long startTime, long endTime,
			String condition) {

		try {
			List<String> tables = voiceCDRTableRollingStrategy.getExistingTables(startTime, endTime, statement,
					tablePrefix);
			String sql;
			String timeCondition;
			String extension;
			logger.info("deleteRowFromAsrAcdTable called for prefix: {}", tablePrefix);
			for (String table : tables) {
				// The suffix is the text after the first underscore, e.g. vbOrgASRACD_ext gives
				// ext. This assumes the prefix itself contains no underscore.
				extension = table.substring(table.indexOf("_") + 1);
				timeCondition = getHourConditionForAsrAcdTable(startTime, endTime, extension);
				sql = "delete from " + table + " where fromTime between " + startTime + " and " + endTime;
				// getHourConditionForAsrAcdTable returns null when start and end fall on different
				// calendar days. In that case only the fromTime range limits the delete.
				if (timeCondition != null && !timeCondition.isEmpty()) {
					sql += " and " + timeCondition;
				}
				if (condition != null && !condition.isEmpty()) {
					sql += " " + condition;
				}
				logger.info(sql);
				// Tables are processed one by one on the caller's Statement. An exception leaves
				// the remaining tables untouched.
				statement.execute(sql);
			}
		} catch (Exception ex) {
			logger.error("Exception: ", ex);
		}
	}

	/**
	 * Builds a dayInMonth/hourInDay filter after clamping the range to the table's own bounds. For
	 * example, day 5 hour 22 to day 7 hour 3 gives "(dayInMonth = 5 AND hourInDay >= 22) OR
	 * (dayInMonth = 7 AND hourInDay <= 3) OR (dayInMonth BETWEEN 6 AND 6)".
	 */
	protected String getTimeConditionForSummaryTable(long startTime, long endTime, String extension) {

		calendar.setTimeInMillis(Math.max(startTime, voiceCDRTableRollingStrategy.minimumTimeForTable(extension)));

		int startDay = calendar.get(Calendar.DAY_OF_MONTH);
		int startHour = calendar.get(Calendar.HOUR_OF_DAY);

		calendar.setTimeInMillis(Math.min(endTime, voiceCDRTableRollingStrategy.maximumTimeForTable(extension)));

		int endDay = calendar.get(Calendar.DAY_OF_MONTH);
		int endHour = calendar.get(Calendar.HOUR_OF_DAY);

		StringBuilder builder = new StringBuilder();

		// For the same day, e.g. day 5 from hour 2 to hour 6, the result is "dayInMonth = 5 AND
		// hourInDay BETWEEN 2 AND 6".
		if (startDay == endDay) {
			builder.append("dayInMonth = ").append(startDay).append(" AND hourInDay BETWEEN ").append(startHour)
					.append(" AND ").append(endHour);
		} else {
			builder.append(" (dayInMonth = ").append(startDay).append(" AND hourInDay >= ").append(startHour)
					.append(")");
			builder.append(" OR (dayInMonth = ").append(endDay).append(" AND hourInDay <= ").append(endHour)
					.append(")");
			// The middle clause is added only when at least one full day lies between the two
			// ends. Month and year are not compared, only day-of-month numbers.
			if (endDay > (startDay + 1)) {
				builder.append(" OR (dayInMonth BETWEEN ").append(startDay + 1).append(" AND ").append(endDay - 1)
						.append(")");
			}
		}
		return builder.toString();
	}

	/**
	 * Returns an hour filter only when both times fall on the same calendar day. Otherwise it
	 * returns null, and the caller then drops the filter.
	 */
	protected String getHourConditionForAsrAcdTable(long startTime, long endTime, String extension) {

		calendar.setTimeInMillis(startTime);
		int startHour = calendar.get(Calendar.HOUR_OF_DAY);
		int startYear = calendar.get(Calendar.YEAR);
		int startMonth = calendar.get(Calendar.MONTH);
		int startDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		calendar.setTimeInMillis(endTime);
		int endHour = calendar.get(Calendar.HOUR_OF_DAY);
		int endYear = calendar.get(Calendar.YEAR);
		int endMonth = calendar.get(Calendar.MONTH);
		int endDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		if (startYear == endYear && startMonth == endMonth && startDayOfMonth == endDayOfMonth) {

			StringBuilder builder = new StringBuilder();
			long startTimeOfTable = voiceCDRTableRollingStrategy.minimumTimeForTable(extension);
			long endTimeOfTable = voiceCDRTableRollingStrategy.maximumTimeForTable(extension);
			// When the range lies strictly inside the table's bounds, both hours are used. For
			// example, 10:15 to 13:40 gives " (hour between 10 AND 13)", and 10:05 to 10:50 gives
			// " hour = 10".
			if (startTime > (startTimeOfTable) && endTime < endTimeOfTable) {
				if (startHour == endHour) {
					builder.append(" hour = ").append(startHour);
				} else {
					builder.append(" (hour between ").append(startHour).append(" AND ").append(endHour).append(")");
				}
			} else {
				// If the range reaches the table's end, only the lower hour limit applies. If it
				// starts at or before the table's start, only the upper limit applies, and only
				// when endTime is positive and before the table's end. Otherwise the result is an
				// empty string.
				if (startTime > (startTimeOfTable)) {
					builder.append(" hour >= ").append(startHour);
				} else {
					if (endTime > 0 && endTime < endTimeOfTable) {
						builder.append(" hour <= ").append(endHour);
					}
				}
			}
			return builder.toString();
		} else {
			logger.info("start time day and end time day is different");
		}
		return null;
	}

	/**
	 * Deletes summary rows for the range from each existing table of the prefix. Each table gets
	 * its own clamped day/hour filter from getTimeConditionForSummaryTable.
	 */
	protected void deleteRowFromSummaryCdrTable(String tablePrefix, Statement statement, long startTime, long endTime,
			String condition) {
		logger.info("deleteRowFromSummaryCdrTable called for prefix: {}", tablePrefix);
		try {
			List<String> tables = voiceCDRTableRollingStrategy.getExistingTables(startTime, endTime, statement,
					tablePrefix);
			String sql;
			logger.info("deleteRowFromSummaryCdrTable called for prefix: {}", tablePrefix);
			String timeCondition;
			String extension;
			for (String table : tables) {
				extension = table.substring(table.indexOf("_") + 1);
				timeCondition = getTimeConditionForSummaryTable(startTime, endTime, extension);

				// The parentheses keep the OR-ed day clauses together, so an appended condition
				// applies to the whole time filter.
				sql = "delete from " + table + " where (" + timeCondition + ")";
				if (condition != null && !condition.isEmpty()) {
					sql += " " + condition;
				}
				logger.info(sql);
				statement.execute(sql);
			}
		} catch (Exception ex) {
			logger.error("Exception: ", ex);
		}
	}

	/**
	 * Counts one successful record in the origination, termination and summary maps, but only if
	 * it disconnected by timeTo. The record's session is recorded in every case.
	 */
	protected void prepareOrgTerContentMapResultMapSessionIdMapForSuccessfulSummary(long timeTo, CdrDataDTO dto) {
		String orgContentDtoKey = CdrDataDTO.getKeyForASRACD(dto, true, globalKey);
		String terContentDtoKey = CdrDataDTO.getKeyForASRACD(dto, false, globalKey);
		// Built before the time check, so successfulAcctSessionIdMap receives a snapshot even for
		// records outside the window.
		OrgDTO orgDTO = getOrgDTO(dto, true);

		if (dto.getDisconnectTime() <= timeTo) {
			if (orgContentMap.containsKey(orgContentDtoKey)) {
				updateOrgAsrAcdContainer(orgContentDtoKey, dto, true);
			} else {
				insertIntoOrgAsrAcdContainer(orgContentDtoKey, dto, true, false);
			}

			if (terContentMap.containsKey(terContentDtoKey)) {
				updateTerAsrAcdContainer(terContentDtoKey, dto, true);
			} else {
				insertIntoTerAsrAcdContainer(terContentDtoKey, dto, true);
			}

			String key = CdrDataDTO.getKeyForMonitoringDTO(dto, globalKey);
			CdrDataDTO resultDTO = successFulResultMap.get(key);
			if (resultDTO == null) {
				// The record object itself is stored. Its current counters become the starting
				// totals, and later records with the same key modify it in place.
				successFulResultMap.put(key, dto);
			} else {
				updateCdrDataDtoForResultMap(resultDTO, dto);
			}
		}

		// Only the latest record per session id is kept. An earlier entry is replaced.
		successfulAcctSessionIdMap.put(dto.getAcctSessionID(), orgDTO);
	}

	/**
	 * Writes all collected successful summary rows through the caller's Statement, then empties
	 * the map.
	 */
	protected void insertResultMapDataIntoSuccessfulSummaryCdrTable(Statement stmt) {
		ArrayList<CdrDataDTO> dailyDataList = new ArrayList<>(successFulResultMap.values());
		boolean dataInserted;
		logger.info("inserting to successful summary  table");
		dataInserted = insertDataIntoSuccessfulSummaryTable(dailyDataList, stmt);
		logger.info("inserted to successful  summary table: {}  ", dataInserted);
		// The map is cleared whether or not the insert succeeded.
		successFulResultMap.clear();
	}

	/**
	 * Merges one more successful record into an accumulator. totalCall, completedCall and totalNer
	 * each grow by one per merge, without checking isNERCall. Durations, amounts, pdd and proxy
	 * calls are summed. For example, accumulated pdd 4 plus a record's pdd 3 gives 7.
	 */
	protected void updateCdrDataDtoForResultMap(CdrDataDTO resultDTO, CdrDataDTO dto) {
		resultDTO.setTotalCall(resultDTO.getTotalCall() + 1);
		resultDTO.setCompletedCall(resultDTO.getCompletedCall() + 1);
		resultDTO.setOrgBilledDuration(resultDTO.getOrgBilledDuration() + dto.getOrgBilledDuration());
		resultDTO.setOrgBilledAmount( resultDTO.getOrgBilledAmount() + dto.getOrgBilledAmount());
		resultDTO.setTerBilledDuration(resultDTO.getTerBilledDuration() + dto.getTerBilledDuration());
		resultDTO.setTerBilledAmount( resultDTO.getTerBilledAmount() + dto.getTerBilledAmount() );
		resultDTO.setDuration( resultDTO.getDuration() + dto.getDuration());
		resultDTO.setPdd(resultDTO.getPdd() + dto.getPdd());
		resultDTO.setTotalProxyCall(resultDTO.getTotalProxyCall() + dto.getTotalProxyCall());
		resultDTO.setTotalNer(resultDTO.getTotalNer() + 1);
	}

	/**
	 * Snapshots the origination fields of a record as a one-call OrgDTO. Billing, duration,
	 * short-call and success counts are filled only for successful records. nerCall is set to 1
	 * when the record is an NER call.
	 */
	protected OrgDTO getOrgDTO(CdrDataDTO dto, boolean isSuccessful) {
		OrgDTO orgDTO = new OrgDTO();
		orgDTO.setOrgIP(dto.getOrgIP());
		orgDTO.setNasIpAddress(dto.getNasIP());
		orgDTO.setOrgClientAccountID(dto.getOrgClientAccountID());
		orgDTO.setOrgServiceId(dto.getOrgServiceId());
		orgDTO.setOrgDestCode(dto.getOrgDestCode());
		orgDTO.setIncomingPrefix(dto.getIncomingPrefix());
		orgDTO.setDisconnectTime(dto.getDisconnectTime());
		orgDTO.setFromTime(dto.getFromTime());
		orgDTO.setToTime(dto.getToTime());
		orgDTO.setTotalCall(1);
		orgDTO.setPdd(dto.getPdd());
		orgDTO.setHour(dto.getHour());
		if (isSuccessful) {

			orgDTO.setBilledAmount(dto.getOrgBilledAmount());
			orgDTO.setBilledDuration(dto.getOrgBilledDuration());
			orgDTO.setSuccessfulCall(1);
			orgDTO.setDuration(dto.getDuration());
			orgDTO.setShortCall(dto.getTotalShortCalls());
		}
		if (dto.isNERCall()) {
			orgDTO.setNerCall(1);
		}
		return orgDTO;
	}

	/**
	 * Key layout:
	 * orgIP;orgClientAccountID;orgServiceId;orgDestCode;incomingPrefix;fromTime;toTime;hour.
	 * Lookups in orgContentMap hit entries made from a CdrDataDTO only if getKeyForASRACD builds
	 * the same layout.
	 */
	protected String getKeyForOrgASRACD(OrgDTO dto) {
		globalKey.setLength(0);

		globalKey.append(dto.getOrgIP()).append(";").append(dto.getOrgClientAccountID()).append(";")
				.append(dto.getOrgServiceId());
		globalKey.append(";").append(dto.getOrgDestCode()).append(";");
		globalKey.append(dto.getIncomingPrefix()).append(";").append(dto.getFromTime()).append(";")
				.append(dto.getToTime());
		globalKey.append(";").append(dto.getHour());
		return globalKey.toString();
	}

	/**
	 * The key must already be present, or get returns null and the first setter throws
	 * NullPointerException. Every call adds one call and the record's pdd. uniqueCalls and the
	 * billing and duration sums grow only for successful calls.
	 */
	protected void updateOrgAsrAcdContainer(String contentDtoKey, CdrDataDTO dto, boolean isSuccessfulCall) {
		OrgAsrAcdContentDTO contentDto = orgContentMap.get(contentDtoKey);

		contentDto.setTotalCalls(contentDto.getTotalCalls() + 1);
		contentDto.setPdd(contentDto.getPdd() + dto.getPdd());

		if (dto.isNERCall()) {
			contentDto.setTotalNERCall(contentDto.getTotalNERCall() + 1);
		}
		if (isSuccessfulCall) {
			contentDto.setUniqueCalls(contentDto.getUniqueCalls() + 1);
			contentDto.setTotalSuccessfulCalls(contentDto.getTotalSuccessfulCalls() + 1);
			contentDto.setDuration(contentDto.getDuration() + dto.getDuration());
			contentDto.setOrgBilledDuration(contentDto.getOrgBilledDuration() + dto.getOrgBilledDuration());
			contentDto.setOrgBilledAmount(contentDto.getOrgBilledAmount() + dto.getOrgBilledAmount());
			contentDto.setTotalShortCall(contentDto.getTotalShortCall() + dto.getTotalShortCalls());
		}

	}

	/**
	 * Folds in an OrgDTO that may stand for several failed attempts of one session. totalCalls and
	 * totalNERCall grow by its counts, while uniqueCalls grows by exactly one.
	 */
	protected void updateOrgAsrAcdContainer(OrgAsrAcdContentDTO contentDTO, OrgDTO orgDTO) {
		contentDTO.setPdd(contentDTO.getPdd() + orgDTO.getPdd());
		contentDTO.setTotalCalls(contentDTO.getTotalCalls() + orgDTO.getTotalCall());
		contentDTO.setUniqueCalls(contentDTO.getUniqueCalls() + 1);
		contentDTO.setTotalNERCall(contentDTO.getTotalNERCall() + orgDTO.getNerCall());
	}

	/**
	 * Unlike the origination version, uniqueCalls grows by one for every record, successful or
	 * not. The key must already be present.
	 */
	protected void updateTerAsrAcdContainer(String contentDtoKey, CdrDataDTO dto, boolean isSuccessfulCall) {
		TerAsrAcdContentDTO contentDto = terContentMap.get(contentDtoKey);
		contentDto.setUniqueCalls(contentDto.getUniqueCalls() + 1);
		contentDto.setTotalCalls(contentDto.getTotalCalls() + 1);
		contentDto.setPdd(contentDto.getPdd() + dto.getPdd());

		if (isSuccessfulCall) {
			contentDto.setTotalSuccessfulCalls(contentDto.getTotalSuccessfulCalls() + 1);
			contentDto.setDuration(contentDto.getDuration() + dto.getDuration());
			contentDto.setTerBilledDuration(contentDto.getTerBilledDuration() + dto.getTerBilledDuration());
			contentDto.setTerBilledAmount(contentDto.getTerBilledAmount() + dto.getTerBilledAmount());
			contentDto.setTotalShortCall(contentDto.getTotalShortCall() + dto.getTotalShortCalls());
		}
		if (dto.isNERCall()) {
			contentDto.setTotalNERCall(contentDto.getTotalNERCall() + 1);
		}
	}

	/**
	 * Creates an origination group from a session accumulator. Its call, pdd and NER counts come
	 * from the OrgDTO, and success-related fields are left unset.
	 */
	protected void insertIntoOrgAsrAcdContainer(String contentDtoKey, OrgDTO orgDTO) {
		OrgAsrAcdContentDTO contentDto = new OrgAsrAcdContentDTO();
		contentDto.setOrgIpAddress(orgDTO.getOrgIP());
		contentDto.setNasIPAddress(orgDTO.getNasIpAddress());
		contentDto.setOrgClientAccountId(orgDTO.getOrgClientAccountID());
		contentDto.setOrgServiceId(orgDTO.getOrgServiceId());
		contentDto.setOrgDestCode(orgDTO.getOrgDestCode());
		contentDto.setIncomingCallingId(orgDTO.getIncomingPrefix());
		contentDto.setFromTime(orgDTO.getFromTime());
		contentDto.setToTime(orgDTO.getToTime());
		contentDto.setTotalCalls(orgDTO.getTotalCall());
		contentDto.setPdd(orgDTO.getPdd());
		contentDto.setUniqueCalls(1);
		contentDto.setHour(orgDTO.getHour());
		contentDto.setTotalNERCall(orgDTO.getNerCall());
		orgContentMap.put(contentDtoKey, contentDto);
	}

	/**
	 * With isAlreadyRecordedCall true, the new group counts the call and pdd but leaves
	 * uniqueCalls and all success fields at a fresh object's defaults.
	 */
	protected void insertIntoOrgAsrAcdContainer(String contentDtoKey, CdrDataDTO dto, boolean isSuccessfulCall,
			boolean isAlreadyRecordedCall) {
		OrgAsrAcdContentDTO contentDto = new OrgAsrAcdContentDTO();
		contentDto.setOrgIpAddress(dto.getOrgIP());
		contentDto.setNasIPAddress(dto.getNasIP());
		contentDto.setOrgClientAccountId(dto.getOrgClientAccountID());
		contentDto.setOrgServiceId(dto.getOrgServiceId());
		contentDto.setOrgDestCode(dto.getOrgDestCode());
		contentDto.setIncomingCallingId(dto.getIncomingPrefix());
		contentDto.setFromTime(dto.getFromTime());
		contentDto.setToTime(dto.getToTime());
		contentDto.setTotalCalls(1);
		contentDto.setPdd(dto.getPdd());
		contentDto.setHour(dto.getHour());
		if (!isAlreadyRecordedCall) {
			// Adds one to whatever a newly built OrgAsrAcdContentDTO holds for uniqueCalls.
			contentDto.setUniqueCalls(contentDto.getUniqueCalls() + 1);
			if (isSuccessfulCall) {
				contentDto.setTotalSuccessfulCalls(1);
				contentDto.setTotalShortCall(dto.getTotalShortCalls());
				contentDto.setDuration(dto.getDuration());
				contentDto.setOrgBilledDuration(dto.getOrgBilledDuration());
				contentDto.setOrgBilledAmount(dto.getOrgBilledAmount());
			}
		}
		if (dto.isNERCall()) {
			contentDto.setTotalNERCall(1);
		}
		orgContentMap.put(contentDtoKey, contentDto);
	}

	/**
	 * Creates a termination group with one call and one unique call. Billing, duration and
	 * short-call fields are copied only for successful records.
	 */
	protected void insertIntoTerAsrAcdContainer(String contentDtoKey, CdrDataDTO dto, boolean isSuccessfulCall) {
		TerAsrAcdContentDTO contentDto = new TerAsrAcdContentDTO();
		contentDto.setTerIpAddress(dto.getTerIP());
		contentDto.setNasIPAddress(dto.getNasIP());
		contentDto.setTerClientAccountId(dto.getTerClientAccountID());
		contentDto.setTerServiceId(dto.getTerServiceId());
		contentDto.setTerDestCode(dto.getTerDestCode());

		contentDto.setOutgoingCallingId(dto.getOutgoingPrefix());
		contentDto.setFromTime(dto.getFromTime());
		contentDto.setToTime(dto.getToTime());
		contentDto.setUniqueCalls(1);
		contentDto.hour = dto.getHour();
		if (isSuccessfulCall) {
			contentDto.setTotalSuccessfulCalls(1);
			contentDto.setTotalShortCall(dto.getTotalShortCalls());
			contentDto.setDuration(dto.getDuration());
			contentDto.setTerBilledDuration(dto.getTerBilledDuration());
			contentDto.setTerBilledAmount(dto.getTerBilledAmount());
		}
		contentDto.setTotalCalls(1);
		contentDto.setPdd(dto.getPdd());
		if (dto.isNERCall()) {
			contentDto.setTotalNERCall(1);
		}
		terContentMap.put(contentDtoKey, contentDto);
	}

	/**
	 * Batches the rows into one PreparedStatement per table suffix and executes all batches at the
	 * end. It returns true for null or empty input and false if anything throws.
	 */
	protected boolean insertDataIntoSuccessfulSummaryTable(ArrayList<CdrDataDTO> successDataArray, Statement stmt) {
		String successfulCDRSql;
		boolean dataInserted;
		if (successDataArray != null && !successDataArray.isEmpty()) {
			CdrDataDTO monitoringDTO = null;
			dataInserted = false;
			long count = 0;
			double orgBilledAmount;
			double terBilledAmount;
			String incomingPrefix, outgoingPrefix;
			String extension;
			HashSet<String> extensionSet = new HashSet<>();
			HashMap<String, PreparedStatement> insertStatements = new HashMap<>();
			try {
				for (int i = 0; i < successDataArray.size(); i++) {

					monitoringDTO = successDataArray.get(i);
					// Summary tables are chosen by disconnect time, while the ASR/ACD tables use
					// fromTime.
					extension = voiceCDRTableRollingStrategy.getTableExtension(monitoringDTO.getDisconnectTime());
					if (extensionSet.add(extension)) {
						RepoUtils.createTableIfDontExists("vbSuccessfulSummaryCDR", extension, stmt);
					}
					count++;

					// Amounts are rounded by the shared formatter to the configured number of
					// decimals before insertion.
					orgBilledAmount = doubleFormatter.formatDouble(monitoringDTO.getOrgBilledAmount());
					terBilledAmount = doubleFormatter.formatDouble(monitoringDTO.getTerBilledAmount());

					// A null prefix is stored as a single space, not as SQL NULL.
					incomingPrefix = " ";
					if (monitoringDTO.getIncomingPrefix() != null) {
						incomingPrefix = monitoringDTO.getIncomingPrefix();
					}
					outgoingPrefix = " ";
					if (monitoringDTO.getOutgoingPrefix() != null) {
						outgoingPrefix = monitoringDTO.getOutgoingPrefix();
					}

					// The SQL string is rebuilt for every row. It is prepared only for the first
					// row of each suffix, and later rows reuse that statement.
					successfulCDRSql = CdrDataDTO.getSuccessfulSummaryCdrInsertColumns(extension) + " VALUES ("
							+ getPlaceholders(26) + ")";

					PreparedStatement insertStatement = insertStatements.get(extension);
					if (insertStatement == null) {
						insertStatement = stmt.getConnection().prepareStatement(successfulCDRSql);
						insertStatements.put(extension, insertStatement);
					}
					// A sequence id is fetched for every row. The 26 values must follow the column
					// order of getSuccessfulSummaryCdrInsertColumns.
					setParameters(insertStatement,
							DatabaseManager.getInstance().getNextSequenceId("vbSuccessfulSummaryCDR"),
							String.valueOf(monitoringDTO.getNasIP()), String.valueOf(monitoringDTO.getOrgIP()),
							monitoringDTO.getOrgClientAccountID(), String.valueOf(monitoringDTO.getOrgDestCode()),
							String.valueOf(monitoringDTO.getTerIP()), monitoringDTO.getTerClientAccountID(),
							String.valueOf(monitoringDTO.getTerDestCode()), monitoringDTO.getOrgBilledDuration(),
							orgBilledAmount, monitoringDTO.getTerBilledDuration(), terBilledAmount,
							monitoringDTO.getTotalCall(), monitoringDTO.getCompletedCall(), incomingPrefix,
							outgoingPrefix, monitoringDTO.getDuration(), monitoringDTO.getDayInMonth(),
							monitoringDTO.getHour(), monitoringDTO.getPdd(), monitoringDTO.getOrgPort(),
							monitoringDTO.getTerPort(), monitoringDTO.getOrgServiceId(),
							monitoringDTO.getTerServiceId(), monitoringDTO.getTotalProxyCall(),
							monitoringDTO.getTotalNer());
					insertStatement.addBatch();

					// Since count starts at 1 after the increment, only the first row's query is
					// logged.
					if (count < 2) {
						logger.info("Successful query = {} ", successfulCDRSql);
					}
				}
				// Nothing is written until this loop. If one batch fails, the batches after it are
				// not executed.
				for (PreparedStatement insertStatement : insertStatements.values()) {
					insertStatement.executeBatch();
				}
				dataInserted = true;
				logger.info("successfully inserted  {}   rows in successfulSummary{} table", count, extensionSet);

			} catch (Exception e) {
				dataInserted = false;

				logger.error("Failed to insert data into successful summaryCDR. ", e);
			} finally {

				try {
					stmt.clearBatch();
				} catch (SQLException e) {
					logger.error("Exception in clearing batch: ", e);
				}
				// All prepared statements are closed here, including when a batch failed.
				closeStatements(insertStatements);
			}

		} else {
			dataInserted = true;
			logger.info("No data to insert into summary CDR");

		}
		return dataInserted;

	}

	/**
	 * The origination side sees every record, so sessions are tracked even before timeFrom. The
	 * termination and summary maps take only records that disconnect at or after timeFrom.
	 */
	protected void prepareMapsForFailedSummary(long timeFrom, CdrDataDTO dto, Calendar calendar) {
		handleOrgContentMapForFailedSummaryCDR(timeFrom, dto, calendar);
		if (dto.getDisconnectTime() >= timeFrom) {
			handleTerContentMapForFailedSummaryCDR(dto);
			handleResultMapForFailedSummaryCDR(dto);
		}
	}

	/**
	 * Writes the collected failed summary rows and then clears the map, whatever the outcome.
	 */
	protected void insertResultMapDataIntoFailedSummaryCdrTable(Statement stmt) {
		ArrayList<CdrDataDTO> dailyDataList;
		dailyDataList = new ArrayList<CdrDataDTO>(failedResultMap.values());
		boolean inserted;

		logger.info("inserting to failed summary table");

		inserted = insertDataIntoFailedSummaryTable(dailyDataList, stmt);
		logger.info("inserted to failed summary table:{}", inserted);
		failedResultMap.clear();
	}

	/**
	 * Moves accumulated failed sessions that disconnected at or after timeFrom into orgContentMap.
	 * It adds to an existing group or creates one. failedAcctSessionIdMap itself is not cleared
	 * here.
	 */
	protected void updateOrgContentMapFromFailedAcctSessionIdMapForDisconnectTimeGreaterEqualActualFromTime(
			long timeFrom) {
		ArrayList<OrgDTO> orgDtoList = new ArrayList<OrgDTO>(failedAcctSessionIdMap.values());
		OrgDTO orgDTO;
		for (int i = 0; i < orgDtoList.size(); i++) {
			orgDTO = orgDtoList.get(i);
			if (orgDTO.getDisconnectTime() >= timeFrom) {
				String orgContentDtoKey = getKeyForOrgASRACD(orgDTO);
				if (orgContentMap.containsKey(orgContentDtoKey)) {
					OrgAsrAcdContentDTO contentDTO = orgContentMap.get(orgContentDtoKey);
					updateOrgAsrAcdContainer(contentDTO, orgDTO);
				} else {
					insertIntoOrgAsrAcdContainer(orgContentDtoKey, orgDTO);
				}
			}
		}
	}

	/**
	 * Counts a failed record in its termination group, creating the group on first sight.
	 */
	protected void handleTerContentMapForFailedSummaryCDR(CdrDataDTO dto) {
		String terContentDtoKey = CdrDataDTO.getKeyForASRACD(dto, false, globalKey);
		if (terContentMap.containsKey(terContentDtoKey)) {
			updateTerAsrAcdContainer(terContentDtoKey, dto, false);
		} else {
			insertIntoTerAsrAcdContainer(terContentDtoKey, dto, false);
		}
	}

	/**
	 * Handles three cases for a failed record. A session that already succeeded adds to its
	 * successful group. A session in the window is accumulated or counted directly. A session
	 * before timeFrom is only accumulated in failedAcctSessionIdMap.
	 */
	protected void handleOrgContentMapForFailedSummaryCDR(long timeFrom, CdrDataDTO dto, Calendar calendar) {

		if (successfulAcctSessionIdMap.containsKey(dto.getAcctSessionID())) {
			OrgDTO orgDTO = successfulAcctSessionIdMap.get(dto.getAcctSessionID());
			String previousStoredKey = getKeyForOrgASRACD(orgDTO);
			// If the successful group has already been drained from orgContentMap, the attempt is
			// dropped.
			if (orgContentMap.containsKey(previousStoredKey)) {
				String orgContentDtoKey = previousStoredKey;
				updateOrgAsrAcdContainer(orgContentDtoKey, dto, false);
			}
		} else if (dto.getDisconnectTime() >= timeFrom) {
			String orgContentDtoKey = CdrDataDTO.getKeyForASRACD(dto, true, globalKey);
			if (failedAcctSessionIdMap.containsKey(dto.getAcctSessionID())) {
				OrgDTO orgDTO = failedAcctSessionIdMap.get(dto.getAcctSessionID());
				String previousStoredKey = getKeyForOrgASRACD(orgDTO);
				String previousStoredKeyWithoutHour = getKeyWithoutHourForOrgAsrAcd(previousStoredKey);
				String currentKeyWithoutHour = getKeyWithoutHourForOrgAsrAcd(orgContentDtoKey);
				// When the keys differ only by hour, the session keeps accumulating in one OrgDTO,
				// so a retry in the next hour does not split it into two groups.
				if (previousStoredKeyWithoutHour.equals(currentKeyWithoutHour)) {
					updateOrgDTO(orgDTO, dto);
					orgDTO.setDisconnectTime(dto.getDisconnectTime());
				} else if (orgContentMap.containsKey(orgContentDtoKey)) {
					updateOrgAsrAcdContainer(orgContentDtoKey, dto, false);
				} else {
					// A different group for an already tracked session counts the call without
					// adding a unique call.
					insertIntoOrgAsrAcdContainer(orgContentDtoKey, dto, false, true);
				}
			} else {
				// The first failed attempt in the window is stored only as a snapshot. It reaches
				// orgContentMap later through the accumulated-session update.
				OrgDTO orgDTO = getOrgDTO(dto, false);
				failedAcctSessionIdMap.put(dto.getAcctSessionID(), orgDTO);
			}

		} else {

			// Before the window, attempts are only accumulated per session. The latest disconnect
			// time decides later whether the session counts.
			if (failedAcctSessionIdMap.containsKey(dto.getAcctSessionID())) {
				OrgDTO orgDTO = failedAcctSessionIdMap.get(dto.getAcctSessionID());
				updateOrgDTO(orgDTO, dto);
				orgDTO.setDisconnectTime(dto.getDisconnectTime());
			} else {
				OrgDTO orgDTO = getOrgDTO(dto, false);
				failedAcctSessionIdMap.put(dto.getAcctSessionID(), orgDTO);
			}
		}
	}

	/**
	 * Uses the first failed record as the accumulator. Later ones add one call and their proxy
	 * calls, and add to totalNer only when they are NER calls.
	 */
	protected void handleResultMapForFailedSummaryCDR(CdrDataDTO dto) {
		String key = CdrDataDTO.getKeyForMonitoringDTO(dto, globalKey);
		CdrDataDTO resultDTO = failedResultMap.get(key);
		if (resultDTO == null) {
			failedResultMap.put(key, dto);
		} else {
			resultDTO.setTotalCall(resultDTO.getTotalCall() + 1);
			resultDTO.setTotalProxyCall(resultDTO.getTotalProxyCall() + dto.getTotalProxyCall());
			if (dto.isNERCall()) {
				resultDTO.setTotalNer(resultDTO.getTotalNer() + 1);
			}
		}
	}

	/**
	 * Adds one attempt and its pdd to a session accumulator. Callers update disconnectTime
	 * themselves.
	 */
	protected void updateOrgDTO(OrgDTO orgDTO, CdrDataDTO dto) {
		orgDTO.setTotalCall(orgDTO.getTotalCall() + 1);
		orgDTO.setPdd(orgDTO.getPdd() + dto.getPdd());
		if (dto.isNERCall()) {
			orgDTO.setNerCall(orgDTO.getNerCall() + 1);
		}
	}

	// Drops the last ";"-separated field (the hour) from the key.
	protected String getKeyWithoutHourForOrgAsrAcd(String key) {

		// String.split drops trailing empty strings. So "a;b;c;5" becomes "a;b;c", and a key
		// without ";" becomes an empty string.
		String[] keyContent = key.split(";");
		keyContent = Arrays.copyOf(keyContent, keyContent.length - 1);
		return String.join(";", keyContent);
	}

	/**
	 * Failed counterpart of insertDataIntoSuccessfulSummaryTable, with the same per-suffix
	 * batching, result rules and cleanup. The column list here is written inline.
	 */
	protected boolean insertDataIntoFailedSummaryTable(ArrayList<CdrDataDTO> totalData, Statement stmt) {
		String failedCDRSql;
		boolean dataInserted = false;
		if (totalData != null && !totalData.isEmpty()) {
			CdrDataDTO monitoringDTO;
			String extension;
			String incomingPrefix, outgoingPrefix;
			HashSet<String> extensionSet = new HashSet<>();
			HashMap<String, PreparedStatement> insertStatements = new HashMap<>();

			try {
				long count = 0;
				for (int i = 0; i < totalData.size(); i++) {
					monitoringDTO = totalData.get(i);
					extension = voiceCDRTableRollingStrategy.getTableExtension(monitoringDTO.getDisconnectTime());
					if (extensionSet.add(extension)) {
						RepoUtils.createTableIfDontExists("vbFailedSummaryCDR", extension, stmt);
					}

					count++;

					incomingPrefix = " ";
					if (monitoringDTO.getIncomingPrefix() != null) {
						incomingPrefix = monitoringDTO.getIncomingPrefix();
					}
					outgoingPrefix = " ";
					if (monitoringDTO.getOutgoingPrefix() != null) {
						outgoingPrefix = monitoringDTO.getOutgoingPrefix();
					}

					// The 19 listed columns must match the 19 placeholders and the value order
					// passed below. Note that hourInDay is bound as a String.
					failedCDRSql = "INSERT INTO vbFailedSummaryCDR_" + extension
							+ " (summaryID, nasIPAddress, orgIPAddress, orgClientAccountID, orgDestCode, terIPAddress, terClientAccountID, totalProxyCall,  terDestCode, totalCall, dayInMonth, hourInDay, incomingCallingID, outgoingCallingID ,orgPort, terPort, orgServiceID, terServiceID, ner)  VALUES ("
							+ getPlaceholders(19) + ")";

					PreparedStatement insertStatement = insertStatements.get(extension);
					if (insertStatement == null) {
						insertStatement = stmt.getConnection().prepareStatement(failedCDRSql);
						insertStatements.put(extension, insertStatement);
					}
					setParameters(insertStatement,
							DatabaseManager.getInstance().getNextSequenceId("vbFailedSummaryCDR"),
							String.valueOf(monitoringDTO.getNasIP()), String.valueOf(monitoringDTO.getOrgIP()),
							monitoringDTO.getOrgClientAccountID(), String.valueOf(monitoringDTO.getOrgDestCode()),
							String.valueOf(monitoringDTO.getTerIP()), monitoringDTO.getTerClientAccountID(),
							monitoringDTO.getTotalProxyCall(), String.valueOf(monitoringDTO.getTerDestCode()),
							monitoringDTO.getTotalCall(), monitoringDTO.getDayInMonth(),
							String.valueOf(monitoringDTO.getHour()), incomingPrefix, outgoingPrefix,
							monitoringDTO.getOrgPort(), monitoringDTO.getTerPort(), monitoringDTO.getOrgServiceId(),
							monitoringDTO.getTerServiceId(), monitoringDTO.getTotalNer());
					insertStatement.addBatch();
					if (count < 2) {
						logger.info("Failed query = {} ", failedCDRSql);
					}
				}
				for (PreparedStatement insertStatement : insertStatements.values()) {
					insertStatement.executeBatch();
				}
				dataInserted = true;
				logger.info("successfully inserted {}  row in failedSummary{} table", count, extensionSet);

			} catch (Exception ee) {
				dataInserted = false;
				logger.error("Exception at inserting cdr into failed summary table", ee);
			} finally {
				try {
					stmt.clearBatch();
				} catch (Exception e) {
					logger.error("Exception: ", e);
				}
				closeStatements(insertStatements);

			}

		} else {
			logger.info("No data to insert into summary CDR");
			dataInserted = true;
		}
		return dataInserted;

	}

	/**
	 * Returns comma-separated markers. For example, 3 gives "?,?,?", and 0 or a negative count
	 * gives an empty string.
	 */
	private static String getPlaceholders(int count) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < count; i++) {
			builder.append(i == 0 ? "?" : ",?");
		}
		return builder.toString();
	}

	/**
	 * JDBC parameter indexes start at 1, so value i is bound at i + 1. setObject leaves the type
	 * mapping to the driver.
	 */
	private static void setParameters(PreparedStatement preparedStatement, Object... values) throws SQLException {
		for (int i = 0; i < values.length; i++) {
			preparedStatement.setObject(i + 1, values[i]);
		}
	}

	/**
	 * Each statement is closed in its own try, so one failing close does not stop the others from
	 * closing.
	 */
	private static void closeStatements(HashMap<String, PreparedStatement> statements) {
		for (PreparedStatement preparedStatement : statements.values()) {
			try {
				preparedStatement.close();
			} catch (SQLException e) {
				logger.error("Exception: ", e);
			}
		}
	}
}
