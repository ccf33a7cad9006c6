/*
 * Caches rows of the voice gateway table in memory under three indexes: a list sorted by IP, a map
 * by gateway ID and a map keyed "ip:port:type". The single instance registers itself with
 * RepositoryManager when it is built. reload either reads the whole table or only rows modified
 * since RepositoryManager.lastModifyTime, then creates or updates entries in place. The lookup
 * methods read those indexes under the same instance lock. Nothing here removes a gateway from the
 * indexes; a deleted row stays cached with its deleted flag set.
 */
package gateway;

import client.ClientRepository;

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

public class GatewayRepository implements Repository {

    private static final String SEPARATOR = ":";
    static Logger logger = LoggerFactory.getLogger(GatewayRepository.class);
    static GatewayRepository gatewayRepository = null;
	ArrayList<GatewayDTO>            allGateway = new ArrayList<> (); //ordered by ips
	HashMap<Long, GatewayDTO>      gatewayByID = new HashMap<>();

	HashMap<String, GatewayDTO>   gatewayByIP = new HashMap<>();

	private GatewayRepository(){
        RepositoryManager.getInstance().addRepository(this);
    }

    /**
     * Creates the instance lazily; the synchronized creator checks for null a second time, so two
     * racing first callers build only one repository.
     */
    public static GatewayRepository getInstance(){

        if(gatewayRepository == null) {
            createGatewayRepository();
        }
        return gatewayRepository;

    }

    private static synchronized void createGatewayRepository(){

        if(gatewayRepository == null) {
            gatewayRepository = new GatewayRepository();
        }

    }


    public synchronized GatewayDTO getGateway(long id){
		return gatewayByID.get(id);
	}

	/**
	 * Scans the whole IP-sorted list and returns a new list in IP order; the list is empty when
	 * the account has no gateways.
	 */
	public synchronized ArrayList<GatewayDTO> getClientGateways(long id)
	{
		ArrayList<GatewayDTO> clientGatewayList = new ArrayList<GatewayDTO>();
		for(GatewayDTO dto:allGateway)
		{
			if(dto.getAccountID() == id)
				clientGatewayList.add(dto);
		}
		return clientGatewayList;
	}

    /**
     * Looks the gateway up on the default port 5060.
     */
    public synchronized GatewayDTO getGateway(String ip ){

        return getGateway(ip, 5060);
    }


	/**
	 * Keys are "ip:port:type". Lookup order: type 3 (both), then type 1 (originating), on the
	 * given port, then the same on port 0 (dynamic port).
	 */
	public synchronized GatewayDTO getGateway(String ip, int port){
		logger.info("checking for customer type both");
		String key = ip + SEPARATOR + port + SEPARATOR + 3;
		GatewayDTO gtDTO = gatewayByIP.get(key);

		if( gtDTO == null){
			logger.info("checking for customer type originating");
			key = ip + SEPARATOR + port + SEPARATOR + 1;
			gtDTO = gatewayByIP.get(key);
		}

		if (gtDTO == null) {
			logger.info("checking for  dynamic port");
			key = ip + SEPARATOR + 0 + SEPARATOR + 3;
			gtDTO = gatewayByIP.get(key);
		}

		if( gtDTO == null){
			key = ip + SEPARATOR + 0 + SEPARATOR + 1;
			gtDTO = gatewayByIP.get(key);
		}
		return gtDTO;

	}

	public synchronized GatewayDTO getGateway(String ip, int port , int gatewayType){

        // Example for type 2 on port 5060: tries "ip:5060:2", "ip:5060:3", "ip:0:2", then
        // "ip:0:3". When the requested type is 3, only two keys are tried.
        String key = ip + SEPARATOR + port + SEPARATOR + gatewayType;
        GatewayDTO dto = gatewayByIP.get(key);

        if(dto == null && gatewayType != 3){
            key = ip + SEPARATOR + port + SEPARATOR+ 3;
            dto = gatewayByIP.get(key);
        }

		if (dto == null) {
			logger.info("checking for dynamic port settings");
			key = ip + SEPARATOR + 0 + SEPARATOR + gatewayType;
			dto = gatewayByIP.get(key);
		}

        if(dto == null && gatewayType != 3){
			logger.info("checking for dynamic port settings customer type both");
            key = ip + SEPARATOR + 0 + SEPARATOR+ 3;
            dto = gatewayByIP.get(key);
        }

        return dto;

    }


	public synchronized ArrayList<GatewayDTO> getAllGateway()
	{
		// Returns the internal list itself, so callers see later reloads add entries to it.
		return allGateway;
	}


	public synchronized void reload( boolean reloadAll ){

		logger.info("Reloading vbGtway Repository. reload all: " + reloadAll);
        Connection connection = null;
		Statement stmt = null;
		try{

			connection = DatabaseManager.getInstance().getConnection();
			stmt = connection.createStatement();

			String sql = "select gtGatewayID, gtIPAddress, gtDesc, gtType, gtAccountID, gtSeriesID, gtUserName, gtUserPassword,gtIsDeleted, gtPort from vbGtway  ";

            if(!reloadAll) {
                // Uses >= so rows stamped exactly at the last modify time are read again;
                // reapplying them only overwrites the same values.
                sql += " where gtLastModificationTime >=" + RepositoryManager.lastModifyTime;
            }
			ResultSet resultSet =  stmt.executeQuery(sql);
			while(resultSet.next()){
			    long gatewayID = resultSet.getLong(1);
				String gatewayIPAddress = resultSet.getString(2);
				int port = resultSet.getInt(10);
				int gatewayType = resultSet.getInt(4);

                // The old IP, port and type must be read before the setters below overwrite them,
                // or the stale "ip:port:type" key could not be removed.
                GatewayDTO row = gatewayByID.get(gatewayID);
				if(row == null) {
					row = new GatewayDTO();
					gatewayByID.put(gatewayID, row);

					row.setGatewayIP(gatewayIPAddress);
					addToList(allGateway, row);

					String oldKey = gatewayIPAddress + SEPARATOR + port + SEPARATOR + gatewayType;
					gatewayByIP.put(oldKey, row);

				} else if(!row.getGatewayIP().equalsIgnoreCase(gatewayIPAddress) ||
				  row.getPort() !=port || row.getGatewayTypeID() != gatewayType ){

					String oldKey = row.getGatewayIP() + SEPARATOR + row.getPort() + SEPARATOR + row.getGatewayTypeID();
					gatewayByIP.remove(oldKey);

					String key = gatewayIPAddress + SEPARATOR + port + SEPARATOR + gatewayType;
					gatewayByIP.put(key, row);
				} 

	
                row.setGatewayID(gatewayID);
				row.setGatewayIP(gatewayIPAddress);
                row.setGatewayDesc(resultSet.getString(3));
                row.setGatewayTypeID(gatewayType);
                // A null or non-numeric account value throws here; the outer catch then ends the
                // whole reload and keeps the rows already applied.
                row.setAccountID(Long.parseLong(resultSet.getString(5)));
                row.setGatewaySeriesID(resultSet.getInt(6));
                row.setGatewayUserName(resultSet.getString(7));
                row.setGatewayUserPassword(resultSet.getString(8));
				row.setDeleted(resultSet.getBoolean(9));
				row.setPort(resultSet.getInt(10));

				try {
					// A client that cannot be resolved only leaves the customer ID at its previous
					// value; the row is still cached.
					row.setCustomerID(ClientRepository.getInstance().getClient(row.getAccountID()).getCustomerID());
				} catch (Exception e) {
					// customer id stays unset when the client cannot be resolved
				}
			}

			resultSet.close();
		}catch(Exception exception){
			logger.error("Exception while getting gateway", exception);
		}finally{
			// Runs on success and on failure, so the connection and statement are released even
			// when the query throws.
			DatabaseUtil.closeDbRelatedConnection(connection, stmt);
		}
	}



	public void addToList(ArrayList<GatewayDTO> list, GatewayDTO dto)
	{
		int i=0;
		for(i=0; i<list.size(); i++)
		{
			if(list.get(i).getGatewayIP().compareTo(dto.getGatewayIP())>0)
				break;
		}
		list.add(i, dto);
	}

	@Override
	public String getTableName() {
		return Database.VOICE_GATE_WAY.tableName;
	}
}
