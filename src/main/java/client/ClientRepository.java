/*
 * Caches client rows from the client table as ClientDTO objects, indexed by account ID, customer
 * ID and account manager ID, plus a list of all clients in load order. reload(true) reads the
 * whole table and reload(false) reads only rows modified at or after
 * RepositoryManager.lastModifyTime. A row for a known client updates its existing ClientDTO in
 * place and moves it between indexes when its keys change. Deleted clients come back with a
 * negated account ID and are re-keyed under it. CallerIDRepository and CallingIDRepository look
 * clients up here while they reload.
 */
package client;

import clientinfo.ClientRateEmailRepository;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;

import login.LoginDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.ConfigurationProperties;
import util.Database;
import util.DatabaseUtil;

public class ClientRepository implements Repository {

    Logger logger = LoggerFactory.getLogger(ClientRepository.class);
	/**
	 * Read once when the instance is built; when true, the manager, codec, CPS and route group
	 * columns are not read, those values stay -1 and the codecs are left untouched.
	 */
	boolean isKloudTalk = ConfigurationProperties.getInstance().isKloudTalkProject();

	static ClientRepository clientRepository = null;

	HashMap<Long, ClientDTO> accountIDMap = null;
	HashMap<String, ClientDTO> customerIDMap = null;
	public HashMap<String, ClientDTO> pendingSignUpDTOByCustomerID;
	HashMap<Integer, ArrayList<ClientDTO>> clientByAccountManagerIDMap;
	/**
	 * Kept in load order, except that a client whose customer ID changes is moved to the end.
	 */
	ArrayList<ClientDTO> customerList = null;
	HashMap<String, ClientDTO> oracleIDClientMap;

	private ClientRepository() {
		accountIDMap = new HashMap<>();
        customerIDMap = new HashMap<>();
		customerList = new ArrayList<>();
		pendingSignUpDTOByCustomerID = new HashMap<>();
		clientByAccountManagerIDMap = new HashMap<>();
		oracleIDClientMap = new HashMap<>();

		RepositoryManager.getInstance().addRepository(this);
	}

	public static ClientRepository getInstance() {
		if (clientRepository == null) {
			createClientRepository();
		}
		return clientRepository;
	}

	private static synchronized void createClientRepository(){
		if (clientRepository == null) {
			clientRepository = new ClientRepository();
		}
	}

    public synchronized void reload( boolean reloadAll) {
		String sql = "SELECT * FROM "+getTableName();
		if (!reloadAll) {
			sql += " where clLastModificationTime >= " + RepositoryManager.lastModifyTime;
		}

		Connection connection = null;
		PreparedStatement ps = null;

		try {
			connection = DatabaseManager.getInstance().getConnection();
			ps= connection.prepareStatement(sql);
			ResultSet resultSet = ps.executeQuery();
			ClientDTO dto;

			while (resultSet.next()) {
				long accountID = resultSet.getLong("clAccountID");
				String customerID = resultSet.getString("clCustomerID");

				int accManagerID = -1;
				String codecIDStr = null;
				int maxCPS = -1;
				long routeGroupID = -1;

				if(!isKloudTalk){
					accManagerID = resultSet.getInt("clAccountManagerID");
					codecIDStr = resultSet.getString("clCodecs");
					maxCPS = resultSet.getInt("clMaxCPS");
					routeGroupID = resultSet.getLong("clRouteGroupID");
				}

				// a negative account ID marks a deleted client
				boolean isDeleted = accountID < 0 ;
				// Client 42, once deleted, arrives as -42: the lookup finds it under 42 and it is
				// moved to key -42 below; a later row for -42 finds it under -42 directly.
				if (accountID < 0) {
					dto = accountIDMap.get(-accountID);
					if (dto == null) {
						dto = accountIDMap.get(accountID);
					}
				} else {
					dto = accountIDMap.get(accountID);
				}
				// A new client is keyed by the row's account ID as it stands, negative or not, and
				// grouped under its manager ID (-1 when those columns are skipped).
				if (dto == null) {
					dto = new ClientDTO();
					dto.setCustomerID(customerID);
					customerList.add(dto);

					accountIDMap.put(accountID, dto);
					customerIDMap.put(customerID, dto);

					ArrayList<ClientDTO> clList = clientByAccountManagerIDMap.computeIfAbsent(accManagerID, k -> new ArrayList<>());
					clList.add(dto);
				} else {
					if(isDeleted){
						accountIDMap.remove(-accountID);
						accountIDMap.put(accountID, dto);
					}

					// A changed customer ID drops its old key.
					if (dto.getCustomerID() != null && !dto.getCustomerID().equals(customerID)) {
						customerIDMap.remove(dto.getCustomerID());
						customerList.remove(dto);
						customerList.add(dto);
					}
					customerIDMap.put(customerID, dto);
					// Compared with the manager ID stored by this client's previous load, so the
					// client is moved out of its old manager list rather than added to a second
					// one.
					if (accManagerID != dto.getAccManager()) {
						ArrayList<ClientDTO> cDtoList = clientByAccountManagerIDMap.get(dto.getAccManager());
						if (cDtoList != null) {
							cDtoList.remove(dto);
						}
						cDtoList = clientByAccountManagerIDMap.computeIfAbsent(accManagerID, k -> new ArrayList<>());
						cDtoList.add(dto);
					}
				}
				dto.setAccountID(accountID );
				dto.setCustomerID(customerID);
				dto.setCustomerTypeID( resultSet.getInt( "clCustomerType" ) );
				if( dto.getCustomerTypeID() == ClientDTO.CUSTOMER_TYPE_ORIGINATING ){
					dto.setStrCustomerType( "Originating" );
				}else if( dto.getCustomerTypeID() == ClientDTO.CUSTOMER_TYPE_TERMINATING ){
					dto.setStrCustomerType( "Terminating" );
				}else if( dto.getCustomerTypeID() == ClientDTO.CUSTOMER_TYPE_BOTH ){
					dto.setStrCustomerType( "Both" );
				}else{
					dto.setStrCustomerType( "Unknown" );
				}
				dto.setStatusID( resultSet.getInt( "clStatus" ) );
				dto.setMaxCalls( resultSet.getLong( "clMaxCalls" ) );
				dto.setIsDeleted(isDeleted);

				dto.setRatePlanID( resultSet.getLong( "clRatePlanID" ) );
				dto.setTerRatePlanID( resultSet.getLong( "clTerRatePlan" ) );

				// one byte per flag: PIN, caller ID, prefix, IP (lowest byte first)
				long authType = resultSet.getLong( "clAuthenticationType" );

				// For example, 0x0101 sets PIN and caller ID and clears prefix and IP; any
				// non-zero byte counts as set.
				long tempVal = authType & 0xff;
				authType = authType >> 8;
				dto.setAuthByPIN( tempVal > 0 );
				tempVal =  authType & 0xff;
				authType = authType >> 8;
				dto.setAuthByCallerID( tempVal > 0 );
				tempVal =  authType & 0xff;
				authType = authType >> 8;
				dto.setAuthByPrefix( tempVal > 0 );
				tempVal =  authType & 0xff;
				dto.setAuthByIP( tempVal > 0 );
				dto.setIsDeleted(isDeleted);

				// Codecs are comma-separated integers; an entry that is not a number throws, the
				// catch below ends the load, and later rows are not read. A null or empty column
				// leaves the client's earlier codecs in place.
				if(codecIDStr != null && codecIDStr.length() > 0) {
					String[] codecIDs = codecIDStr.split(",");
					int[] clientCodecs = new int[codecIDs.length];
					for (int i = 0; i < clientCodecs.length; i++) {
						clientCodecs[i] = Integer.parseInt(codecIDs[i]);
					}
					dto.setClientCodecs(clientCodecs);
				}
				dto.setMaxCPS(maxCPS);
				dto.setRouteGroupID(routeGroupID);
				dto.setAccManager(accManagerID);
			}
			resultSet.close();
			ps.close();

		} catch (Exception ex) {
			// Errors are logged and not rethrown; rows applied before the failure remain.
			logger.error("Exception while getting client information",ex);
		} finally {
			DatabaseUtil.closeDbRelatedConnection(connection, ps);
		}
	}

	/**
	 * Inserts after every entry whose customer ID is not greater than the new one, so a list
	 * sorted in ascending order stays sorted and equal IDs keep their arrival order: adding "B" to
	 * ["A","C"] stops at index 1. On an exception the entry is not added and the failure is
	 * logged.
	 */
	public void addSorted(ArrayList<ClientDTO> list, ClientDTO dto) {
        int i = 0;
        try {
            for (; i < list.size(); i++) {
                if (list.get(i).getCustomerID().compareTo(dto.getCustomerID()) <= 0) {
                } else {
                    break;
                }
            }
            list.add(i, dto);
        } catch (Exception ee) {
             logger.error("Got Exception at sorting customer ID:", ee);
             logger.error("existing customer ID for ith account id:" + list.get(i).getAccountID() + " is:" + list.get(i).getCustomerID() + "  current customer ID:" + dto.getCustomerID() );
        }
    }

	/**
	 * A positive user ID that belongs to an account manager gets only the clients grouped under
	 * that ID, or null if there are none. Any other positive ID gets the full list, and all other
	 * IDs get the login's own child client list.
	 */
	public synchronized ArrayList<ClientDTO> getClientList( LoginDTO loginDTO ) {
		if( loginDTO.getUserID() > 0 ) {
		    if(loginDTO.isAccManager()){
                return clientByAccountManagerIDMap.get((int) loginDTO.getUserID());
            }
			return getClientList();
		}
		return loginDTO.getChildClientAccountIDList();
	}

	public synchronized ArrayList<ClientDTO> getClientByAccountManagerID(int accManagerID) {
		return clientByAccountManagerIDMap.get(accManagerID);
	}

    public synchronized ArrayList<ClientDTO> getClientList() {
		return customerList;
	}

	public synchronized ClientDTO getClient( long accountID ) {
		return accountIDMap.get( accountID );
	}

	public synchronized ClientDTO getClient( String customerID) {
		return customerIDMap.get( customerID);
	}

	public synchronized ClientDTO getClientFromDRPEmail( String email ) {
		return ClientRateEmailRepository.getInstance().getClientDTOByRateUpdateEmail(email);
    }

	/**
	 * Returns true when the email already maps to a client in ClientRateEmailRepository.
	 */
	public synchronized boolean drpEmailAvailable( String email ) {
		return ClientRateEmailRepository.getInstance().getClientDTOByRateUpdateEmail(email) != null;
	}

	public synchronized ClientDTO getClientByOracleID( String oracleID ) {
		return oracleIDClientMap.get( oracleID );
	}

	/**
	 * Returns the live map, not a copy, so changes made through it affect every lookup.
	 */
	public synchronized HashMap<Long, ClientDTO> getAccountIDMap() {
		return accountIDMap;
	}

	public synchronized HashMap<String, ClientDTO> getOracleIDClientMap() {
		return oracleIDClientMap;
	}

	@Override
	public String getTableName() {
		return Database.VBCLIENT.tableName;
	}

}
