/*
 * Caches city rows from the vbStateCity table in memory under several string-keyed indexes and
 * answers lookups from them. A single lazily created instance registers itself with
 * RepositoryManager; reload refills the indexes, either from every row or only from rows modified
 * since RepositoryManager.lastModifyTime. A row whose scID is below 1 marks a deleted city and is
 * dropped from the lookup indexes. insertToCity writes a new row and then indexes it through
 * addToRepository. The lookup, reload and insert methods synchronize on the instance, so readers
 * never see a reload half done.
 */
package city;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

public class CityRepository implements Repository {

    /**
     * Keyed "countryID:stateID", e.g. "5:12"; each value lists the live cities of that state.
     */
    public HashMap<String, ArrayList<CityDTO>> cityByCountryAndStateID = new HashMap<>();
    /**
     * Keyed "countryID:stateID:cityCode".
     */
    public HashMap<String, CityDTO> cityByCountryAndStateIDAndCityCode = new HashMap<>();
    /**
     * Keyed by the decimal scID; a deleted row stays here under its negative ID.
     */
    public HashMap<String, CityDTO> cityByCityID = new HashMap<>();

    /**
     * Keyed by the lowercased city name, since several cities may share a name.
     */
    public HashMap<String, ArrayList<CityDTO>> cityByCityName = new HashMap<>();
    /**
     * Keyed by the city code as a decimal string.
     */
    public HashMap<String, ArrayList<CityDTO>> cityByCityCode = new HashMap<>();
    /**
     * Keyed "countryID:stateID:cityCode:cityName", with the name in its stored case.
     */
    public HashMap<String, CityDTO> cityByCountryAndStateIDAndCityCodeAndCityName = new HashMap<>();
    /**
     * Keyed "countryID:cityCode" without the state, so a later row with the same pair in another
     * state replaces the earlier one.
     */
    public HashMap<String, CityDTO> cityByCountryAndCityCode = new HashMap<>();
    /**
     * The single instance, named the same as the class.
     */
    public static CityRepository CityRepository = null;

    public static Logger logger = LoggerFactory.getLogger(CityRepository.class.getName());

    /**
     * Private so that only createCityRepository builds the instance and registers it once.
     */
    private CityRepository(){
        RepositoryManager.getInstance().addRepository(this);
    }

    /**
     * After the first call the instance is returned without taking the lock.
     */
    public static CityRepository getInstance(){
        if(CityRepository == null) {
            createCityRepository();
        }
        return CityRepository;
    }
    /**
     * The null check is repeated under the lock so two threads racing past getInstance's check
     * build only one instance.
     */
    private static synchronized void createCityRepository(){
        if(CityRepository == null) {
            CityRepository = new CityRepository();
        }
    }
    /**
     * Returns the cached list itself, not a copy, or null when no city was ever indexed for that
     * pair.
     */
    public synchronized ArrayList<CityDTO> getCityDTO(int countryID, int stateID){
        String key = countryID+":"+stateID;
        return cityByCountryAndStateID.get(key);
    }

    public synchronized CityDTO getCityDTOByCityID(long cityID){
        String key = String.valueOf(cityID);
        return  cityByCityID.get(key);
    }

    /**
     * The index holds lowercased names, so "dhaka" finds a city stored as "Dhaka" while "Dhaka"
     * finds nothing.
     */
    public synchronized ArrayList<CityDTO> getCityDTOByCityName(String cityName){
        return  cityByCityName.get(cityName);
    }
    public synchronized ArrayList<CityDTO> getCityDTOByCityCode(String cityCode){
        return  cityByCityCode.get(cityCode);
    }

    /**
     * Only when stateID is -1 does a miss fall back to the index without a state, e.g. (5, -1,
     * 101) misses "5:-1:101" and then tries "5:101".
     */
    public synchronized CityDTO getCityByCityCode(int countryID, int stateID, int cityCode){
        String key = countryID+":"+stateID+":"+cityCode;
        CityDTO cityDTO = cityByCountryAndStateIDAndCityCode.get(key);
        if(cityDTO == null && stateID==-1){
            cityDTO = getCityWithState(countryID,cityCode);
        }
        return cityDTO;
    }

    /**
     * Unlike getCityDTOByCityName, the name here must match the stored case exactly.
     */
    public synchronized CityDTO getCityByCityCodeAndName(int countryID, int stateID, int cityCode, String cityName){
        String key = countryID+":"+stateID+":"+cityCode+":"+cityName;
        logger.info("looking for key:"+key);
        return cityByCountryAndStateIDAndCityCodeAndCityName.get(key);
    }
    /**
     * Reads the database, not the cache, and returns matching scIDs; any error, including a null
     * name, is logged and yields the list gathered so far, often empty.
     */
    public synchronized ArrayList<Long> getCityByNameLike(String cityName){
        ArrayList<Long> returnList = new ArrayList<>();
        Connection conn = null;
        PreparedStatement stmt = null;
        try{
            conn = DatabaseManager.getInstance().getConnection();
            String sql = "select scID from vbStateCity" + " where LOWER(scCityName) like ?";
            stmt = conn.prepareStatement(sql);
            // The input is wrapped in % for a substring match; a % or _ inside the name also acts
            // as a LIKE wildcard.
            stmt.setString(1, "%" + cityName.toLowerCase() + "%");
            logger.debug("SQL : {}", sql);
            ResultSet resultSet = stmt.executeQuery();

            while(resultSet.next()) {
                returnList.add(resultSet.getLong("scID"));
            }
            resultSet.close();
        }
        catch(Exception ex) {
            logger.error("Exception in city repo ", ex);
        }
        finally {
            DatabaseUtil.closeDbRelatedConnection(conn, stmt);
        }
        return returnList;
    }

    /**
     * Ignores the state and returns whichever city was indexed last for this country and code.
     */
    public synchronized CityDTO getCityWithState(int countryID, int cityCode){
        String key = countryID+":"+cityCode;
        return cityByCountryAndCityCode.get(key);
    }

    /**
     * Unindexes the DTO under its current field values before reload overwrites them, so entries
     * under old keys, such as a former name, do not linger. The lists are filtered by identity
     * rather than CityDTO's value-based equals, and each map entry is dropped only while it still
     * points at this DTO.
     */
    private void removeFromIndexes(CityDTO dto){
        ArrayList<CityDTO> list = cityByCountryAndStateID.get(dto.countryID + ":" + dto.stateID);
        if(list != null) list.removeIf(d -> d == dto);
        list = cityByCityName.get(dto.cityName.toLowerCase());
        if(list != null) list.removeIf(d -> d == dto);
        list = cityByCityCode.get(String.valueOf(dto.cityCode));
        if(list != null) list.removeIf(d -> d == dto);
        cityByCityID.remove(String.valueOf(dto.cityID), dto);
        cityByCountryAndCityCode.remove(dto.countryID + ":" + dto.cityCode, dto);
        cityByCountryAndStateIDAndCityCode.remove(dto.countryID + ":" + dto.stateID + ":" + dto.cityCode, dto);
        cityByCountryAndStateIDAndCityCodeAndCityName.remove(dto.countryID + ":" + dto.stateID + ":" + dto.cityCode + ":" + dto.cityName, dto);
    }

    /**
     * With loadAll false only rows modified at or after RepositoryManager.lastModifyTime are read;
     * the ordering fills each list by country, state and name on a full load.
     */
    public synchronized void reload(boolean loadAll){
        Connection conn = null;
        Statement stmt = null;
        try{
            conn = DatabaseManager.getInstance().getConnection();
            stmt = conn.createStatement();
            String    sql = "select * from vbStateCity ";
            if(!loadAll){
                sql += " WHERE  scLastModificationTime >=" + RepositoryManager.lastModifyTime;
            }
            sql += " order by scCountryID,scStateID,scCityName ";
            logger.debug("SQL : {}", sql);
            ResultSet resultSet = stmt.executeQuery(sql);
            while(resultSet.next())
            {
                long cityID= resultSet.getLong("scID");
                // A row deleted by negating its ID, e.g. scID -42, finds the DTO cached under "42"
                // via the second lookup; any DTO found is unindexed before its fields change.
                CityDTO csDTO = cityByCityID.get(String.valueOf(cityID));
                if(csDTO == null){
                    csDTO= cityByCityID.get(String.valueOf(-cityID));
                    if(csDTO == null){
                        csDTO = new CityDTO();
                    }
                    else {
                        removeFromIndexes(csDTO);
                    }
                }
                else {
                    removeFromIndexes(csDTO);
                }
                // Fields are overwritten in place, so callers holding this DTO see the new values.
                csDTO.cityID=resultSet.getLong("scID");
                csDTO.cityCode=resultSet.getInt("scCityCode");
                csDTO.stateID=resultSet.getInt("scStateID");
                csDTO.cityName=resultSet.getString("scCityName");
                csDTO.regRequired = resultSet.getInt("scRegRequired");
                // Any regRequired other than 1 reads as "No".
                csDTO.regRequiredStr = csDTO.regRequired==1?"Yes":"No";
                int countryID = resultSet.getInt("scCountryID");
                csDTO.countryID=countryID;
                //List By CountryID and StateID
                String key = countryID+":"+csDTO.stateID;
                ArrayList<CityDTO> list = cityByCountryAndStateID.computeIfAbsent(key, k -> new ArrayList<>());
                // Rows with scID below 1 are left out; contains and remove compare by field values
                // through Lombok's equals.
                if(cityID < 1) list.remove(csDTO);
                else if(!list.contains(csDTO))list.add(csDTO);

                //List By cityID
                key = String.valueOf(csDTO.cityID);
                // The DTO is stored under its own ID even when deleted, e.g. scID -42 is kept
                // under "-42", while "42" no longer points at it.
                cityByCityID.put(key,csDTO);

                //List By cityName
                key = csDTO.cityName;
                // The name is lowercased for the key so getCityDTOByCityName can match
                // case-insensitively.
                ArrayList<CityDTO> current = cityByCityName.get(key.toLowerCase());
                if(current == null) current = new ArrayList<>();
                if(cityID<1) current.remove(csDTO);
                else current.add(csDTO);
                cityByCityName.put(key.toLowerCase(),current);

                //List By cityCode
                key = String.valueOf(csDTO.cityCode);
                ArrayList<CityDTO> tempList = cityByCityCode.get(key);
                if(tempList == null)tempList = new ArrayList<>();
                if(cityID<1) tempList.remove(csDTO);
                else tempList.add(csDTO);
                cityByCityCode.put(key,tempList);

                //List By Country and CityCode
                key = countryID+":"+csDTO.cityCode;
                // A deleted row removes the key outright, whatever DTO it held.
                if(cityID<1) cityByCountryAndCityCode.remove(key);
                else cityByCountryAndCityCode.put(key,csDTO);

                //List with all
                key = countryID+":"+csDTO.stateID + ":"+csDTO.cityCode;
                if(cityID<1)cityByCountryAndStateIDAndCityCode.remove(key);
                else cityByCountryAndStateIDAndCityCode.put(key,csDTO);

                key = countryID+":"+csDTO.stateID + ":"+csDTO.cityCode + ":"+csDTO.cityName;
                if(cityID<1)cityByCountryAndStateIDAndCityCodeAndCityName.remove(key);
                else cityByCountryAndStateIDAndCityCodeAndCityName.put(key,csDTO);
            }
            resultSet.close();
        }
        catch(Exception ex) {
            // A failure stops the loop; rows already applied stay in the indexes.
            logger.error("Exception in country ",ex);
        }
        finally {
            DatabaseUtil.closeDbRelatedConnection(conn, stmt);
        }
    }

    /**
     * Indexes the DTO in five of the seven maps; cityByCityCode and cityByCountryAndCityCode are
     * untouched, so getCityDTOByCityCode and getCityWithState do not find it until a reload. The
     * name list has no duplicate check, so adding the same DTO twice lists it twice there.
     */
    public synchronized void addToRepository(CityDTO csDTO){
        String key = csDTO.countryID + ":" + csDTO.stateID;
        ArrayList<CityDTO> list = cityByCountryAndStateID.computeIfAbsent(key, k -> new ArrayList<>());
        if(!list.contains(csDTO))list.add(csDTO);

        key = csDTO.cityName;
        ArrayList<CityDTO> current = cityByCityName.get(key.toLowerCase());
        if(current == null) current = new ArrayList<>();
        current.add(csDTO);
        cityByCityName.put(key.toLowerCase(),current);

        cityByCityID.put(String.valueOf(csDTO.cityID),csDTO);

        key = csDTO.countryID + ":" + csDTO.stateID +  ":" + csDTO.cityCode;
        cityByCountryAndStateIDAndCityCode.put(key,csDTO);

        key = csDTO.countryID + ":" + csDTO.stateID +  ":" + csDTO.cityCode + ":" + csDTO.cityName;
        cityByCountryAndStateIDAndCityCodeAndCityName.put(key,csDTO);
    }

    /**
     * The same table name serves as the sequence key in insertToCity.
     */
    public String getTableName(){
        return Database.STATE_CITY.tableName;
    }

    /**
     * Returns whether the city was saved.
     */
    public synchronized boolean insertToCity(CityDTO cityDTO){
        Connection conn = null;
        PreparedStatement stmt = null;
        try{
            conn = DatabaseManager.getInstance().getConnection();
            // The new scID comes from the sequence and is cached with the DTO.
            cityDTO.cityID = DatabaseManager.getInstance().getNextSequenceId(Database.STATE_CITY.tableName);
            // Only the name is a bound parameter; regRequired is not written, so the DTO's value
            // is not stored.
            String sql = "insert into vbStateCity(scID,scCountryID,scStateID,scCityCode,scCityName)"
                    + " values(" + cityDTO.cityID + ","
                    + cityDTO.countryID + "," + cityDTO.stateID + "," + cityDTO.cityCode + ","
                    + "?)";
            stmt = conn.prepareStatement(sql);
            stmt.setString(1, cityDTO.cityName);
            // If this throws, cityDTO.cityID already holds the new sequence value though no row
            // exists.
            stmt.executeUpdate();
            // The cache is updated only after the insert succeeds; a failure is logged, leaves
            // the cache unchanged and returns false.
            this.addToRepository(cityDTO);
            return true;
        }
        catch(Exception ex) {
            logger.error("Exception to insert into city " , ex);
            return false;
        }
        finally {
            // Each close is guarded separately so a failing statement close still returns the
            // connection to DatabaseManager; close errors are ignored.
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (Exception ex2) {
            }
            try {
                if (conn != null) {
                    DatabaseManager.getInstance().freeConnection(conn);
                }
            } catch (Exception ex1) {
            }
        }
    }
}
