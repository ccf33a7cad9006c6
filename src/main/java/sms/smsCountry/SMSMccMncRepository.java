/*
 * Caches rows of the vbSMSCountry table in a lazily created singleton, indexed three ways: by ID,
 * by MCC then MCC+MNC, and by country code then country code plus operator code. reload runs a
 * full or incremental query. For each row it either drops the row's index entries (negative ID),
 * builds and indexes a new DTO, or re-keys an existing DTO whose codes changed. The lookup methods
 * read the two-level maps, and getSMSCountryDTObyContactNo probes phone-number prefixes against
 * both. Reload and every method that reads the maps are synchronized on the instance, so a lookup
 * waits for a running reload to finish.
 */
package sms.smsCountry;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

public class SMSMccMncRepository implements Repository 
{
	private static SMSMccMncRepository repositoryInstance = null;
	Logger logger = LoggerFactory.getLogger(SMSMccMncRepository.class);
	
	String tableName = "vbSMSCountry";

	/**
	 * Keyed by the decimal text of smsCountryID.
	 */
	private HashMap<String, SMSCountryDTO> countryDTObyIDMap = null;
	/**
	 * Outer key is the MCC and inner key is MCC+MNC; an inner map left empty is removed from the
	 * outer map.
	 */
	private HashMap<String, HashMap<String, SMSCountryDTO>> countryDTObyMccMncMap = null;
	/**
	 * Outer key is the country code and inner key is the country code plus one operator code.
	 */
	private HashMap<String, HashMap<String, SMSCountryDTO>> countryDTObyCodeMap = null;
	
	
	private SMSMccMncRepository()
	{
		countryDTObyIDMap = new HashMap<String, SMSCountryDTO>();
		countryDTObyMccMncMap = new HashMap<String, HashMap<String,SMSCountryDTO>>();
		countryDTObyCodeMap = new HashMap<String, HashMap<String,SMSCountryDTO>>();
		RepositoryManager.getInstance().addRepository(this);
	}
	
	/**
	 * Unsynchronized check first, then a synchronized recheck in createRepositoryInstance, so
	 * concurrent first calls build only one instance.
	 */
	public static SMSMccMncRepository getInstance()
	{
		if (repositoryInstance == null)
		{
			createRepositoryInstance();
		}
		return repositoryInstance;
	}
	
	private synchronized static void createRepositoryInstance()
	{
		if (repositoryInstance == null)
		{
			repositoryInstance = new SMSMccMncRepository();
		}
	}
	
	/**
	 * A full load takes rows with a positive ID; an incremental load takes rows modified since
	 * RepositoryManager.lastModifyTime, which may include negative-ID deletions. Neither clears
	 * the maps first.
	 */
	public synchronized void reload(boolean realoadAll) {
		String sql = " select ctrSMSCountryID, ctrCountryID, ctrCountryCode, ctrMCC, ctrMNC, ctrOperatorName, ctrOperatorCode from vbSMSCountry ";
		if(!realoadAll) {
			sql +=  " where ctrLastModificationTime >= " + RepositoryManager.lastModifyTime;
		} else {
			sql += " where ctrSMSCountryID>0";
		}
		Connection cn = null;
		Statement stmt = null;
		ResultSet resultSet = null;
		try {
			cn = DatabaseManager.getInstance().getConnection();
			stmt = cn.createStatement();
			resultSet = stmt.executeQuery(sql);
			while (resultSet.next()) {
				long id = resultSet.getLong("ctrSMSCountryID");
				String mcc = resultSet.getString("ctrMCC");
				String mnc = resultSet.getString("ctrMNC");
				String countryCode = resultSet.getString("ctrCountryCode");
				String operatorCode = resultSet.getString("ctrOperatorCode");
				// "-1" means there is no MNC or operator code; an empty string makes the key just
				// the MCC or country code, e.g. "470", which the single-argument lookups ask for.
				if(mnc.equals("-1"))
					mnc = "";
				if(operatorCode.equals("-1"))
					operatorCode="";
				
				// a negative id marks a deleted row
				if(id<0) {
					removeDeletedDTO(id, mcc, mnc, countryCode, operatorCode);
					continue;
				}
				SMSCountryDTO countryDTO = countryDTObyIDMap.get(Long.toString(id));
				// setMNC and setOperatorCode compare against values already on the DTO, so a new
				// DTO gets its codes set directly after addNewDTO has indexed it.
				if(countryDTO == null) {
					countryDTO = addNewDTO(id, mcc, mnc, countryCode, operatorCode);
					countryDTO.setMobileNetworkCode(mnc);
					countryDTO.setOperatorCode(operatorCode);
				}else {
					// Must run before the country code and MCC are overwritten below, because both
					// methods read the old values from the DTO to remove stale keys.
					setMNC(mcc, mnc, countryDTO);
					setOperatorCode(countryCode, operatorCode, countryDTO);
				}
				countryDTO.setSmsCountryID(id);
				countryDTO.setCountryID(resultSet.getInt("ctrCountryID"));
				countryDTO.setCountryCode(countryCode);
				countryDTO.setMobileCountryCode(mcc);
				countryDTO.setOperatorName(resultSet.getString("ctrOperatorName"));
			}
			// On any exception the error is logged and the method returns; rows applied before the
			// failure stay in the maps.
			resultSet.close();
		} catch (Exception ee) {
			logger.error("Exception at loading  Repository", ee);
		}finally {
			DatabaseUtil.closeDbRelatedConnection(cn, stmt, resultSet);
		}
	}
	
	/**
	 * A "-2" operator code leaves the DTO out of the code index, and a "-1" MCC leaves it out of
	 * the MCC index. Operator codes "17,13" under country "880" give keys "88017" and "88013"; an
	 * empty operator code gives the single key "880".
	 */
	private synchronized SMSCountryDTO addNewDTO(long id, String mcc,
			String mnc, String countryCode, String operatorCode) {
		SMSCountryDTO countryDTO = new SMSCountryDTO();
		countryDTObyIDMap.put(Long.toString(id), countryDTO);
		 
		if(!operatorCode.equals("-2"))
		{
			HashMap<String, SMSCountryDTO> temp = countryDTObyCodeMap.computeIfAbsent(countryCode, k -> new HashMap<>());
			String[] opcodes = operatorCode.split(",");
			for(String opc : opcodes) {
				temp.put(countryCode+opc, countryDTO);
			}
		}
		if(!mcc.equals("-1")) {
			HashMap<String, SMSCountryDTO> temp = countryDTObyMccMncMap.computeIfAbsent(mcc, k -> new HashMap<>());
			temp.put(mcc+mnc, countryDTO);
		}
		
		return countryDTO;
	}

	private synchronized void removeDeletedDTO(long id, String mcc,
			String mnc, String countryCode, String operatorCode) {
		
		// The ID arrives negative, so it is negated to find the stored key: -42 removes "42". The
		// other keys are rebuilt from the deleting row's own codes.
		countryDTObyIDMap.remove(Long.toString(-id));
		HashMap<String, SMSCountryDTO> temp = countryDTObyCodeMap.get(countryCode);
		if(temp!=null && !operatorCode.equals("-2")) {
			String[] opcodes = operatorCode.split(",");
			for(String opc : opcodes) {
				temp.remove(countryCode+opc);
			}
			if(temp.size()==0) {
				countryDTObyCodeMap.remove(countryCode);
			}
		}
		if(!mcc.equals("-1")) {
			temp = countryDTObyMccMncMap.get(mcc);
			if(temp!=null) {
				temp.remove(mcc+mnc);
				if(temp.size()==0) {
					countryDTObyMccMncMap.remove(mcc);
				}
			}
		}
	}
	
	/**
	 * When either code changed, every old key is removed from the old country's inner map (the map
	 * is dropped if it is left empty), then the new keys are added unless the new operator code is
	 * "-2".
	 */
	private synchronized void setOperatorCode(String countryCode,
			String operatorCode, SMSCountryDTO countryDTO) {
		String oldCountryCode = countryDTO.getCountryCode();
		if(!oldCountryCode.equals(countryCode) || !countryDTO.getOperatorCode().equals(operatorCode)) {
			String[] opcodes = countryDTO.getOperatorCode().split(",");
			HashMap<String, SMSCountryDTO> temp = countryDTObyCodeMap.get(oldCountryCode);
			if(temp!=null) {
				for(String opc : opcodes) {
					temp.remove(oldCountryCode+opc);
				}
				if(temp.size()==0) {
					countryDTObyCodeMap.remove(oldCountryCode);
				}
			}
			if(!operatorCode.equals("-2")) {
				temp = countryDTObyCodeMap.computeIfAbsent(countryCode, k -> new HashMap<>());
				opcodes = operatorCode.split(",");
				for(String opc : opcodes) {
					temp.put(countryCode+opc, countryDTO);
				}
			}
		}
		countryDTO.setOperatorCode(operatorCode);
	}
	
	
	private synchronized void setMNC(String mcc, String mnc, SMSCountryDTO countryDTO) {
		String oldMcc = countryDTO.getMobileCountryCode();
		// Moves the index key from old MCC+MNC to new MCC+MNC only when either changed.
		if(!oldMcc.equals(mcc) || !countryDTO.getMobileNetworkCode().equals(mnc)) {
			HashMap<String, SMSCountryDTO> temp = countryDTObyMccMncMap.get(oldMcc);
			if(temp!=null) {
				temp.remove(oldMcc+countryDTO.getMobileNetworkCode());
				if(temp.size()==0) {
					countryDTObyMccMncMap.remove(oldMcc);
				}
			}
			// A new MCC of "-1" leaves the DTO out of the MCC index.
			if(!mcc.equals("-1"))
				countryDTObyMccMncMap.computeIfAbsent(mcc, k -> new HashMap<>()).put(mcc+mnc, countryDTO);
		}
		countryDTO.setMobileNetworkCode(mnc);
	}
	
	public synchronized SMSCountryDTO getSMSCounryDTObyID(long smsCountryID)
	{
		
		return countryDTObyIDMap.get(Long.toString(smsCountryID));
	}
	
	/**
	 * The empty MNC matches rows whose MNC was stored as "-1".
	 */
	public synchronized SMSCountryDTO getSMSCountryDTObyMCC(String mcc)
	{
		return getSMSCountryDTObyMCCMNC(mcc, "");
	}
	
	public synchronized SMSCountryDTO getSMSCountryDTObyMCCMNC(String mcc, String mnc)
	{
		HashMap<String, SMSCountryDTO> mccMncMap = countryDTObyMccMncMap.get(mcc);
		if(mccMncMap!=null)
			return mccMncMap.get(mcc+mnc);
		return null;
	}
	
	/**
	 * The empty operator code matches rows whose operator code was stored as "-1".
	 */
	public synchronized SMSCountryDTO getSMSCountryDTObyCode(String countryCode)
	{
		return getSMSCountryDTObyCodes(countryCode, "");
	}
	
	public synchronized SMSCountryDTO getSMSCountryDTObyCodes(String countryCode, String operatorCode)
	{
		HashMap<String, SMSCountryDTO> countryOpMap = countryDTObyCodeMap.get(countryCode);
		if(countryOpMap!=null)
			return countryOpMap.get(countryCode+operatorCode);
		return null;
	}
	
	/**
	 * Returns the internal inner map itself, or null, so changes made by a caller alter the index.
	 */
	public synchronized HashMap<String, SMSCountryDTO> getAllSMSCountryDTObyMCC(String mcc)
	{
		return countryDTObyMccMncMap.get(mcc);
	}
	
	public synchronized HashMap<String, SMSCountryDTO> getAllSMSCountryDTObyCode(String countryCode)
	{
		return countryDTObyCodeMap.get(countryCode);
	}
	
	/**
	 * Tries country-code prefixes of length 3, then 2, then 1. For each, it tries operator codes
	 * running from that prefix up to the sixth character, longest first, down to empty. For
	 * "8801712345" the code index is asked for "880171", "88017", "8801" and then "880". contactNo
	 * needs at least six characters or substring throws.
	 */
	public synchronized SMSCountryDTO getSMSCountryDTObyContactNo(String contactNo) {
		for(int i=3;i>0;i--) {
			String countryCode = contactNo.substring(0,i);
			HashMap<String, SMSCountryDTO> dtoMap = getAllSMSCountryDTObyCode(countryCode);
			if(dtoMap!=null) {
				for(int j=6;j>=i;j--) {
					String operatorCode = contactNo.substring(i,j);
					SMSCountryDTO dto = dtoMap.get(countryCode+operatorCode);
					if(dto!=null)
						return dto;
				}
			}
			// The same prefix is then tried as an MCC, after the code index has been tried for
			// that prefix length.
			dtoMap = getAllSMSCountryDTObyMCC(countryCode);
			if(dtoMap!=null) {
				for(int j=6;j>=i;j--) {
					String mnc = contactNo.substring(i,j);
					SMSCountryDTO dto = dtoMap.get(countryCode+mnc);
					if(dto!=null)
						return dto;
				}
			}
		}
		return null;
	}
	
	/**
	 * Logs each outer key, then each inner key with its DTO, for the code index first and then the
	 * MCC index.
	 */
	public synchronized void printMaps() {
		logger.info("country code map : ");
		for(Iterator it = countryDTObyCodeMap.keySet().iterator();it.hasNext();) {
			String code = (String)it.next();
			logger.info("\t" + code);
			HashMap<String, SMSCountryDTO> map = countryDTObyCodeMap.get(code);
			for(Object opc : map.keySet()) {
				logger.info("\t\t" +opc+"---"+ map.get(opc).toString());
			}
		}
		logger.info("country mcc map : ");
		for(Iterator it = countryDTObyMccMncMap.keySet().iterator();it.hasNext();) {
			String code = (String)it.next();
			logger.info("\t" + code);
			HashMap<String, SMSCountryDTO> map = countryDTObyMccMncMap.get(code);
			for(Object opc : map.keySet()) {
				logger.info("\t\t" +opc+"---"+ map.get(opc).toString());
			}
		}
	}
	
	public String getTableName() {
		return tableName;
	}
}
