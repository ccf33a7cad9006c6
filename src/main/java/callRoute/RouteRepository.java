/*
 * Caches route rows in memory, filling them in through reload and serving them through getRouteDTO
 * and getDupRouteDTO. Each route is kept twice: once under its route ID, and once under one or
 * more composite keys. A key is built from switch, group, destination, terminating gateway,
 * protocol, optional prefix and priority, plus one calling ID when there are any. The first load
 * takes rows with a positive ID. Later loads take rows changed since the manager's last modify
 * time, where a negative ID marks a deleted route. For a changed route, its old keys are removed
 * before the new column values overwrite the cached DTO, and then its new keys are added.
 */
package callRoute;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import gateway.GatewayDTO;
import gateway.GatewayRepository;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Hashtable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.Database;
import util.DatabaseUtil;

public class RouteRepository implements Repository {
	
	static Logger logger = LoggerFactory.getLogger(RouteRepository.class);
	/**
	 * Single shared instance, created lazily by getInstance.
	 */
	static RouteRepository routeRepository = null;
	
	/**
	 * A route with N calling IDs sits here under N keys, one per calling ID; a route without
	 * calling IDs sits under one key with no suffix.
	 */
	Hashtable<String, RouteDTO> routeByDupCriteria = new Hashtable<String, RouteDTO>();
	/**
	 * Keyed by the positive route ID and holds the same DTO objects as routeByDupCriteria, so
	 * in-place updates show through both maps.
	 */
	Hashtable<Long, RouteDTO> routeByRouteID = new Hashtable<Long, RouteDTO>();
	
	private RouteRepository() {
		RepositoryManager.getInstance().addRepository(this);
	}
	
	public static RouteRepository getInstance(){
		// The unlocked check avoids the lock once the instance exists; createRouteRepository
		// checks again under the class lock, so two first callers still build one instance.
		if(routeRepository == null){
			createRouteRepository();
		}
		return routeRepository;
	}
	
	private static synchronized void createRouteRepository() {
		if(routeRepository == null) {
			routeRepository = new RouteRepository();
		}
	}
	
	/**
	 * Synchronized like the getters, so a reader never sees a route between the removal of its old
	 * keys and the adding of its new ones.
	 */
	public synchronized void reload(boolean firstReload) {
		Connection connection = null;
		Statement stmt = null;
		try {
			connection = DatabaseManager.getInstance().getConnection();		
			stmt = connection.createStatement();
			String sql = "select rtID, rtclAccountID, rtSwitchID, rtDestID," //01-04
					+ " rtRoutingPriority, rtRouteCapacity, rtTerminatingGWID, rtRouteProtocol, rtRoutePrefix, rtStatus, rtStripDigits," //05-11
					+ "rtIsTimeBased,rtGatewayType,rtRouteType,llrEnabled,rtGroupID,rtOrgPrefix "
					+ "from vbRoute ";
			
			// Deleted routes carry negated IDs, so the first load never caches them.
			if(firstReload){
				sql += " where rtID>0";
			}else{
				// Later loads pick up only changed rows, deletions included.
				sql += " where rtLastModificationTime >= " + RepositoryManager.lastModifyTime;
			}
			
			logger.info("route repo sql = " + sql);
			ResultSet resultSet = stmt.executeQuery(sql);
			
			while(resultSet.next()){
				// Columns are read by position in select order and index moves past each one, so
				// the setter order must match the column list.
				int index=1;
				long rtId=resultSet.getLong(index++);
				String callingIDs=resultSet.getString("rtOrgPrefix");
				// deleted routes come back with a negated ID
				RouteDTO oldDto = routeByRouteID.get(rtId > 0 ? rtId : -rtId);
				// A deleted row with ID -42 looks up route 42 and is flagged deleted.
				boolean isDeleted = rtId < 0;
				
				if(oldDto == null){
					//old one does not exist in inmemory .like insertion
					if(isDeleted){
						// A deletion of a route that was never cached needs no work.
						continue;
					}
					  RouteDTO dto = new RouteDTO();
					  dto.setRouteID(rtId);
					  dto.setAccountID(resultSet.getLong(index++));
					  dto.setSwitchIPID(resultSet.getLong(index++));
					  dto.setDestinationID(resultSet.getLong(index++));
					  dto.setPriority(resultSet.getInt(index++));
					  dto.setCapacity(resultSet.getInt(index++));
					  dto.setTerminatingGWID(resultSet.getLong(index++));
					  // If the gateway is not cached, the row is skipped and goes into neither
					  // map.
					  GatewayDTO gatewayDTO= GatewayRepository.getInstance().getGateway(dto.getTerminatingGWID());
					 
					  if(gatewayDTO == null){
						  logger.info("database inconsistency detected. gateway dto for gateway id : "+dto.getTerminatingGWID()+" not found.");
						  continue;
					  }
					dto.setTerminatingAccountID(gatewayDTO.getAccountID());
					dto.setRoutingProtocolID(resultSet.getLong(index++));
					dto.setPrefix(resultSet.getString(index++));
					dto.setRouteStatus(resultSet.getInt(index++));
					dto.setStripDigits(resultSet.getInt(index++));
					dto.setIsDeleted(isDeleted);
					dto.isTimeBased = resultSet.getInt(index++);
					dto.setRouteGatewayType(resultSet.getInt(index++));
					dto.setRouteType(resultSet.getInt(index++));
					dto.setLlrEnabled(resultSet.getBoolean(index++));
					dto.setRtGroupID(resultSet.getLong(index++));
								
					// rtOrgPrefix is the last column, so index is not advanced; its
					// comma-separated values become the calling IDs.
					String orgPrefixes = resultSet.getString(index);
					if(orgPrefixes!=null && !orgPrefixes.isEmpty()) {
						dto.setCallingIDs(orgPrefixes.split(","));
					}					
					
					//	Switch ID + "|" + rtgroup +"|"+ Destination+"|"+TerminotingGW+"|"+RoutingProtocol+"|"+ RoutePrefix + "|" +Priority
					String dupCheckString = dto.getSwitchIPID()+"|"+ dto.getRtGroupID() +"|"+ dto.getDestinationID()+"|"+dto.getTerminatingGWID()+"|"+dto.getRoutingProtocolID();
					// A prefix of a single space counts as no prefix here, as in the removal and
					// update keys below.
					if(dto.getPrefix()!=null && dto.getPrefix().length()>0 && !dto.getPrefix().equals(" ")){
						dupCheckString += "|"+dto.getPrefix();
					}
						// Example: switch 5, group 2, destination 10, gateway 7, protocol 1,
						// prefix 880 and priority 3 give 5|2|10|7|1|880|3; with a blank prefix the
						// key is 5|2|10|7|1|3.
						dupCheckString += "|"+dto.getPriority();
					
						// With calling IDs a and b the route goes in under 5|2|10|7|1|880|3|a and
						// 5|2|10|7|1|880|3|b; a later route with the same key replaces the earlier
						// one here.
						if(dto.getCallingIDs()!=null){
						for (int i = 0; i <dto.getCallingIDs().length; i++) {					
							routeByDupCriteria.put(dupCheckString+"|"+dto.getCallingIDs()[i],dto);					
						}
					}else{
						routeByDupCriteria.put(dupCheckString, dto);
					}
						
					routeByRouteID.put(dto.getRouteID(), dto);

				}else {
					//old one exist in inmemory
					//delete first from duplicate route
					String duplicateCheckRemoveStr =oldDto.getSwitchIPID()+"|"+ oldDto.getRtGroupID() +"|"+ oldDto.getDestinationID()+"|"+oldDto.getTerminatingGWID()+"|"+oldDto.getRoutingProtocolID();
					// The old keys are rebuilt from cached values before any column is read into
					// the DTO, because reading overwrites the fields the keys come from.
					if(oldDto.getPrefix()!=null && oldDto.getPrefix().length()>0 && !oldDto.getPrefix().equals(" ")){
						duplicateCheckRemoveStr+="|"+oldDto.getPrefix();
					}
					
					duplicateCheckRemoveStr+="|"+oldDto.getPriority();
					if(oldDto.getCallingIDs() != null){
						for (int i = 0; i < oldDto.getCallingIDs().length; i++) {
							routeByDupCriteria.remove(duplicateCheckRemoveStr+"|"+oldDto.getCallingIDs()[i]);
						}
					}else{
						routeByDupCriteria.remove(duplicateCheckRemoveStr);
					}
					// A deleted route leaves both maps; the DTO itself is not changed.
					if (isDeleted) {
						routeByRouteID.remove(-rtId);
					}else{
						oldDto.getCallingIDs();
						
						// Same column order as the insert branch, starting at the account ID.
						long accountID =resultSet.getLong(index++);
						
						oldDto.setAccountID(accountID);
						
						oldDto.setSwitchIPID(resultSet.getLong(index++));
						oldDto.setDestinationID(resultSet.getLong(index++));
					
					 oldDto.getPriority();	
					  oldDto.setPriority(resultSet.getInt(index++));
					  oldDto.setCapacity(resultSet.getInt(index++));
					  oldDto.setTerminatingGWID(resultSet.getLong(index++));
					  GatewayDTO oldGatewayDTO = GatewayRepository.getInstance().getGateway(oldDto.getTerminatingGWID());
					  // When the gateway is unknown, the route is kept along with its previous
					  // terminating account ID; insertion would drop the row instead.
					  if(oldGatewayDTO != null){
						  oldDto.setTerminatingAccountID(oldGatewayDTO.getAccountID());
					  }
					  oldDto.setRoutingProtocolID(resultSet.getLong(index++));					 

					oldDto.getPrefix();
					oldDto.setPrefix(resultSet.getString(index++));
					oldDto.setRouteStatus(resultSet.getInt(index++));
					oldDto.setStripDigits(resultSet.getInt(index++));
					oldDto.setIsDeleted(isDeleted);
					oldDto.isTimeBased=resultSet.getInt(index++);
					oldDto.setRouteGatewayType(resultSet.getInt(index++));
					oldDto.setRouteType(resultSet.getInt(index++));
					oldDto.setLlrEnabled(resultSet.getBoolean(index++));
					// rtGroupID is read without advancing index; the calling IDs come from
					// rtOrgPrefix, which was read by name above.
					oldDto.setRtGroupID(resultSet.getLong(index));
						// As for a new route, an updated route has its terminating account ID
						// refreshed from the gateway when the gateway is known.
						String duplicateCheckStr = oldDto.getSwitchIPID()+"|"+oldDto.getRtGroupID() +"|"+ oldDto.getDestinationID()+"|"+oldDto.getTerminatingGWID()+"|"+oldDto.getRoutingProtocolID();
//					Switch ID + "|"+rtgroup +"|"+ Destination+"|"+TerminotingGW+"|"+RoutingProtocol+"|"+ RoutePrefix + "|" +Priority
						if(oldDto.getPrefix()!=null && oldDto.getPrefix().length()>0 && !oldDto.getPrefix().equals(" ")){
							duplicateCheckStr+="|"+oldDto.getPrefix();
						}
						
						duplicateCheckStr+="|"+oldDto.getPriority();
						// Only updated routes get their key stored on the DTO.
						oldDto.setDupRoute(duplicateCheckStr);
						// Calling IDs are replaced from the row; a null or empty value clears
						// them, so the route goes back to a single key without a suffix.
						if (callingIDs!=null && !callingIDs.isEmpty()) {
							oldDto.setCallingIDs(callingIDs.split(","));							
							for (int i = 0; i < oldDto.getCallingIDs().length; i++) {	
								
								routeByDupCriteria.put(duplicateCheckStr+ "|"+oldDto.getCallingIDs()[i],oldDto);	
								
							}
						}else{
							oldDto.setCallingIDs(null);
							routeByDupCriteria.put(duplicateCheckStr,oldDto);
						}															
					}	
				}
			}
			resultSet.close();
		} catch (Exception ex) {
			// A failure is logged and swallowed, and rows applied before it stay in the maps, so
			// the cache can end up partly refreshed.
			logger.error("Exception while getting Call Route ", ex);
			
		}finally{
			DatabaseUtil.closeDbRelatedConnection(connection,stmt);
		}
	}
	
	/**
	 * The key must be built as in reload, including the calling-ID suffix when the route has
	 * calling IDs; returns null when nothing matches.
	 */
	public synchronized RouteDTO getDupRouteDTO(String dupRoute){
		return routeByDupCriteria.get(dupRoute);
	}
	
	/**
	 * Takes the positive route ID; a deleted route returns null once it has been removed.
	 */
	public synchronized RouteDTO getRouteDTO(long routeID){
		return routeByRouteID.get(routeID);
	}

	
	@Override
	public String getTableName() {
		return Database.VB_ROUTE.tableName;
	}
	
}
