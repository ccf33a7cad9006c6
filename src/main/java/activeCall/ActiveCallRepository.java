/*
 * Queries the configured switches for live-call data over raw sockets and shapes the replies for
 * the web layer. Switch addresses come from the vbSharedSecret table through
 * getActiveCallSenderIPList. Each fetch method then opens one socket per switch, writes a JSON
 * request as a serialized String, reads one serialized String reply and parses it as JSON. Counts
 * are summed across switches. Detail replies are flattened into ActiveCallDTO rows, cached in
 * ExpiringActiveCallMap under a key built from the login and filters, and then paged. Summary
 * replies are rolled up per originating and terminating client. A switch that throws while being
 * queried is logged and left out of the result, and the whole call still completes.
 */
package activeCall;

import client.ClientDTO;
import client.ClientRepository;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.reve.db.manager.DatabaseManager;

import destination.DestinationDTO;
import destination.DestinationRepository;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.InetAddress;
import java.net.Socket;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import login.LoginDTO;

import lombok.extern.slf4j.Slf4j;

import org.json.JSONArray;
import org.json.JSONObject;

import sharedsecret.SharedSecretDTO;

import util.DatabaseUtil;

/**
 * Holds no state of its own besides the reply timeout constant. Every public fetch method re-reads
 * the switch list from the database, so a switch added to vbSharedSecret is picked up on the next
 * request without a restart.
 */
@Slf4j
public class ActiveCallRepository {

    /** How long a switch may take to answer before it is skipped. */
    private static final int SWITCH_REPLY_TIMEOUT_MILLIS = 10_000;

    /**
     * Wraps getActiveCallCountFromSwitch so that callers always get a number. Any exception is
     * swallowed and reported as 0 calls, which cannot be told apart from a system with no live
     * calls.
     */
    public int getActiveCallCount(LoginDTO loginDTO) {
        int callCount = 0;
        try {
            callCount = getActiveCallCountFromSwitch(loginDTO);
        } catch (Exception e){
        }
        return callCount;
    }

    /**
     * Sends a CALL_COUNT request to each switch in turn and adds up the TOTAL_CALL values of the
     * replies. For example, switches answering 12 and 30 give 42. If the second switch times out
     * instead, the result is 12, because the per-switch catch logs the error and moves on.
     */
    public int getActiveCallCountFromSwitch(LoginDTO loginDTO) {
        int totalCall = 0;
        // Only account-manager logins carry a manager ID. Everyone else uses -1, which later keeps
        // ACC_MAN_ID out of the request.
        int accManID = loginDTO.isAccManager() ? (int)loginDTO.getUserID() : -1;
        ArrayList<SharedSecretDTO> sharedSecretDTOs = getActiveCallSenderIPList();
        // With no switch rows there is nothing to ask, so 0 is returned before any socket is
        // opened.
        if (sharedSecretDTOs.isEmpty()){
            log.info("No Switch info found in vbSharedSecret");
            return totalCall;
        }
        for (SharedSecretDTO sharedSecretDTO : sharedSecretDTOs){
            try {
                InetAddress ip = InetAddress.getByName(sharedSecretDTO.getIP());
                int senderPort = sharedSecretDTO.getActiveCallSenderPort();
                log.info("Getting Active call count from : {}:{}",  ip.toString(),senderPort);

                Socket socket =new Socket(ip,senderPort);
                // Bounds the blocking readObject below. Without it, a switch that accepts the
                // connection but never answers would hang this request thread indefinitely.
                socket.setSoTimeout(SWITCH_REPLY_TIMEOUT_MILLIS);

                // A fresh random ID goes with every request so the switch can tell each request
                // apart.
                UUID uuid = UUID.randomUUID();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(ActiveCallAPI.REQUEST_ID,uuid.toString());
                jsonObject.put(ActiveCallAPI.REQUEST_TYPE,ActiveCallAPI.RequestType.CALL_COUNT);
                // A client login (positive account ID) is scoped by its own account. A staff login
                // sends -1 and, only if it is an account manager, adds its manager ID so the
                // switch counts just that manager's traffic.
                if (loginDTO.getAccountID() > 0){
                    jsonObject.put(ActiveCallAPI.REQUEST_FROM_ClIENT_ID,loginDTO.getAccountID());
                } else {
                    jsonObject.put(ActiveCallAPI.REQUEST_FROM_ClIENT_ID,-1);
                    if (accManID!=-1){
                        jsonObject.put(ActiveCallAPI.ACC_MAN_ID,accManID);
                    }
                }

                // The switch speaks Java serialization, so the JSON text travels as one serialized
                // String object, not as raw bytes.
                ObjectOutputStream os = new ObjectOutputStream(socket.getOutputStream());
                os.writeObject(jsonObject.toString());

                // The reply is read through the restricted stream, so anything other than a plain
                // serialized String fails with InvalidClassException and is handled by the catch
                // below.
                ObjectInputStream objectInputStream = openStringInputStream(socket.getInputStream());
                String jsonString = (String) objectInputStream.readObject();
                JSONObject jsonObj = new JSONObject(jsonString);
                // The reply must contain TOTAL_CALL as an int. If it does not, getInt throws and
                // this switch adds nothing to the total.
                totalCall +=  jsonObj.getInt(ActiveCallAPI.TOTAL_CALL);
                os.close();
                objectInputStream.close();
                socket.close();
            }catch (Exception e){
                log.error("Exception found to get active call count: {}",e.getMessage());
            }
        }
        return totalCall;
    }

    /**
     * Builds an ObjectInputStream that refuses every class and proxy descriptor. Serialized
     * Strings are written with their own stream tag and are read without resolveClass, so a String
     * reply still deserializes while any other object graph is rejected before a class is loaded.
     */
    private static ObjectInputStream openStringInputStream(InputStream in) throws IOException {
        return new ObjectInputStream(in) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                throw new InvalidClassException(desc.getName(), "Unexpected class in switch response");
            }

            @Override
            protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                throw new InvalidClassException("Unexpected proxy class in switch response");
            }
        };
    }

    /**
     * Loads the switches that report live calls: rows of vbSharedSecret whose signalingType is 1,
     * taking column 1 as the IP and column 2 as the sender port. The result is never null. On a
     * database error it holds whatever rows were read before the failure, possibly none, and the
     * connection, statement and result set are released in the finally block either way.
     */
    public ArrayList<SharedSecretDTO> getActiveCallSenderIPList(){
        ArrayList<SharedSecretDTO> sharedSecretDTOs = new ArrayList<>();

        Connection connection=null;
        Statement stmt=null;
        ResultSet resultSet=null;
        try{
            connection= DatabaseManager.getInstance().getConnection();
            stmt=connection.createStatement();

            resultSet= stmt.executeQuery("select ip, acsPort from vbSharedSecret where signalingType = 1");

            while (resultSet.next()) {
                String IP = resultSet.getString(1);
                int port = resultSet.getInt(2);
                SharedSecretDTO sharedSecretDTO = new SharedSecretDTO();
                // setIP may reject a malformed address. Such a row is logged and skipped so that
                // one bad entry does not hide the other switches.
                try {
                    sharedSecretDTO.setIP(IP);
                } catch (Exception e) {
                    log.error("Invalid switch IP: {}", IP, e);
                    continue;
                }
                sharedSecretDTO.setActiveCallSenderPort(port);
                sharedSecretDTOs.add(sharedSecretDTO);
            }
            resultSet.close();

        } catch(Exception e) {
            log.error("Exception", e);
        }
        finally {
            DatabaseUtil.closeDbRelatedConnection(connection,stmt,resultSet);
        }
        return sharedSecretDTOs;
    }

    /**
     * Builds one page of live-call rows. It first resolves the customer IDs in the request to
     * account IDs, parses paging, and applies account-manager scoping. It then either reuses the
     * merged row list cached under the filter key or, on a first load or a cache miss, asks every
     * switch through getActiveCallDetailsFromSwitch, converts and caches the rows, and finally
     * slices out the requested page.
     */
    public ActiveCallResponseDTO getActiveCallDetails(LoginDTO loginDTO, ActiveCallRequestDTO activeCallDetailsRequestDTO) throws JsonProcessingException {
        long orgClID=0,terClID=0;
        ClientDTO myOrgClientDTO = null;
        String orgClientID = activeCallDetailsRequestDTO.getOrgClientID();
        // A null, blank or "All" originating customer ID leaves orgClID at 0, and an ID with no
        // matching client does too. Either way no ORG_CLIENT_ID filter is sent to the switch.
        if(orgClientID != null){
            orgClientID = orgClientID.trim();
            if (!orgClientID.equalsIgnoreCase("All") && !orgClientID.isEmpty()){
                myOrgClientDTO = ClientRepository.getInstance().getClient(orgClientID);
                if (myOrgClientDTO != null) {
                    log.info("orgClientFound: " + myOrgClientDTO.getAccountID());
                    orgClID = myOrgClientDTO.getAccountID();
                }
            }
        }

        String terCustomerID = activeCallDetailsRequestDTO.getTerCustomerID();
        if (terCustomerID != null){
            terCustomerID = terCustomerID.trim();
            if (!terCustomerID.equalsIgnoreCase("All") && !terCustomerID.isEmpty()){
                ClientDTO myTerClientDTO = ClientRepository.getInstance().getClient(terCustomerID);
                if (myTerClientDTO != null) {
                    log.info("terClientFound: " + myTerClientDTO.getAccountID());
                    terClID = myTerClientDTO.getAccountID();
                }
            }
        }

        String originatingDestCode = activeCallDetailsRequestDTO.getOrgDestCode();
        String terminatingDestCode = activeCallDetailsRequestDTO.getTerDestCode();
        String dialedNumberVal = activeCallDetailsRequestDTO.getDialedNumber();
        String originatingPrefix = activeCallDetailsRequestDTO.getOrgPrefix();
        String terminatingPrefix = activeCallDetailsRequestDTO.getTerPrefix();
        String recordsPerPageStr = activeCallDetailsRequestDTO.getRecordsPerPageStr();
        String pageNoStr = activeCallDetailsRequestDTO.getPageNoStr();
        int recordsPerPage = 100, pageNo = 1;
        // A missing or non-numeric page size falls back to 100 rows. A bad page number is logged
        // and falls back to page 1.
        if (recordsPerPageStr != null && !recordsPerPageStr.isEmpty()){
            try{
                recordsPerPage = Integer.parseInt(recordsPerPageStr);
            }catch (Exception e){}
        }else {
            recordsPerPage = 100;
        }
        if (pageNoStr!=null && !pageNoStr.isEmpty()){
            try{
                pageNo = Integer.parseInt(pageNoStr);
            }catch (Exception e){
                log.error("Exception parsing page number: ",e);
            }
        }else {
            log.info("pageNoStr is null or empty");
            pageNo = 1;
        }

        String accManager = activeCallDetailsRequestDTO.getAccManager();
        int accManID = -1;
        // A non-numeric account-manager value throws NumberFormatException out of this method. An
        // account-manager login always overrides the requested value with its own user ID, so a
        // manager cannot view another manager's scope.
        if (accManager!=null){
            accManID = Integer.parseInt(accManager);
        }
        if (loginDTO.isAccManager()){
            accManID = (int)loginDTO.getUserID();
        }

        boolean showConnectedCallsOnly = false;
        // Any non-null checkbox value other than "no" turns on connected-only here. The summary
        // path below also treats "no" as off.
        if (activeCallDetailsRequestDTO.getCheckBox() != null && !activeCallDetailsRequestDTO.getCheckBox().equals("no")){
            showConnectedCallsOnly = true;
        }
        int TOTAL_RECORDS=0, TOTAL_CONNECTED_CALLS=0, ALL_CONNECTED_CALLS=0, TOTAL_PROXY_CALLS=0;
        HashMap<String, String> connectedCallMap = new HashMap<>();

        ArrayList<ActiveCallDTO> mergedActiveCallList = new ArrayList<>();
        ArrayList<ActiveCallDTO> currentActiveCallList = new ArrayList<>();
        ClientRepository clientRepo = ClientRepository.getInstance();

        int proxyStatus = activeCallDetailsRequestDTO.getProxyStatus();
        // The key covers the login and every filter but not the page number or page size, so all
        // pages of one search share a single cached list.
        String expiryMapKey = getExpiryMapKey(loginDTO, orgClID, terClID, accManID, proxyStatus, originatingDestCode, terminatingDestCode, dialedNumberVal, originatingPrefix, terminatingPrefix, showConnectedCallsOnly);

        ExpiringActiveCallMap expiringActiveCallMap = ExpiringActiveCallMap.getInstance();
        List<ActiveCallDTO> allActiveCallDTOS = expiringActiveCallMap.getMap().get(expiryMapKey);

        // A request with no page number is treated as a fresh search and always refetches. Later
        // page requests reuse the cached list until it expires or comes back empty.
        if (pageNoStr == null || allActiveCallDTOS==null ||allActiveCallDTOS.isEmpty()){
            ConcurrentHashMap<String, JSONObject> activeCallMap = getActiveCallDetailsFromSwitch(loginDTO,orgClID, terClID, accManID, proxyStatus, originatingDestCode, terminatingDestCode, dialedNumberVal, originatingPrefix, terminatingPrefix, showConnectedCallsOnly);
            if (!activeCallMap.isEmpty()){
                Iterator<String> it = activeCallMap.keySet().iterator();
                int noOfProxyCallsByMap = 0, noOfConnectCalls = 0;
                while (it.hasNext()){
                    // The list is reused for each switch and cleared here, so sorting below only
                    // reorders the current switch's rows before they are appended to the merged
                    // list.
                    currentActiveCallList.clear();
                    String nasIP = it.next();
                    JSONObject activeCallResponse = activeCallMap.get(nasIP);
                    int progressingCalls = activeCallResponse.getInt(ActiveCallAPI.PROGRESSING);
                    int connectedCalls = activeCallResponse.getInt(ActiveCallAPI.CONNECTED);
                    // The total for a switch is its progressing plus connected calls as reported
                    // in the reply header, not the number of rows in DATA.
                    int totalCalls = progressingCalls + connectedCalls;
                    int proxyCalls = activeCallResponse.getInt(ActiveCallAPI.PROXY_CALLS);
                    int nonProxyCalls = activeCallResponse.getInt(ActiveCallAPI.NON_PROXY_CALLS);
                    JSONArray activeCallData = activeCallResponse.getJSONArray(ActiveCallAPI.DATA);
                    int noOfConnectCallsByMap = 0, noOfTotalCallsByMap = 0;
                    for (int i = 0; i < activeCallData.length(); i++){
                        JSONObject activeCallObj = activeCallData.getJSONObject(i);
                        ActiveCallDTO activeCallDTO = new ActiveCallDTO();
                        activeCallDTO.nasIP = activeCallResponse.getString(ActiveCallAPI.SWITCH_IP);
                        activeCallDTO.nasPort = activeCallResponse.getInt(ActiveCallAPI.SWITCH_PORT);
                        activeCallDTO.callingStationID = activeCallObj.getString(ActiveCallAPI.CALLER_NUMBER);
                        activeCallDTO.calledStationID = activeCallObj.getString(ActiveCallAPI.DIALED_NUMBER);
                        activeCallDTO.setupTime = activeCallObj.getLong(ActiveCallAPI.SETUP_TIME);
                        // A non-positive connect time, meaning the call has not been answered yet,
                        // is stored as 0.
                        activeCallDTO.connectTime = activeCallObj.getLong(ActiveCallAPI.CONNECT_TIME)>0 ? activeCallObj.getLong(ActiveCallAPI.CONNECT_TIME) : 0;
                        activeCallDTO.orgDestCode = activeCallObj.getString(ActiveCallAPI.ORG_DEST_CODE);
                        // Destination names come from the local DestinationRepository. An unknown
                        // code gets an empty name so the page never shows null.
                        DestinationDTO destDTO = DestinationRepository.getInstance().getDestination(activeCallDTO.orgDestCode);
                        if (destDTO!=null){
                            activeCallDTO.orgDestName = destDTO.getDestinationName();
                        }else {
                            activeCallDTO.orgDestName = "";
                        }
                        activeCallDTO.terDestCode = activeCallObj.getString(ActiveCallAPI.TER_DEST_CODE);
                         destDTO = DestinationRepository.getInstance().getDestination(activeCallDTO.terDestCode);
                        if (destDTO!=null){
                            activeCallDTO.terDestName = destDTO.getDestinationName();
                        }else {
                            activeCallDTO.terDestName = "";
                        }
                        // Routing details such as IPs, prefixes, session ID, client IDs and the
                        // live call trace are filled only for staff logins with a positive user
                        // ID. Client logins get only numbers, times and destinations.
                        if (loginDTO.getUserID()>0) {
                            activeCallDTO.terminatingIP = activeCallObj.getString(ActiveCallAPI.TER_IP);
                            activeCallDTO.incomingCallingID = activeCallObj.getString(ActiveCallAPI.ORG_PREFIX);
                            activeCallDTO.outgoingCallingID = activeCallObj.getString(ActiveCallAPI.TER_PREFIX);
                            activeCallDTO.terMediaIP = activeCallObj.getString(ActiveCallAPI.TER_MEDIA_IP);
                            activeCallDTO.originatingIP = activeCallObj.getString(ActiveCallAPI.ORG_IP);
                            activeCallDTO.acctSessionId = activeCallObj.getString(ActiveCallAPI.SESSION_ID);

                            //orgClientId
                            activeCallDTO.orgClientAccountID = activeCallObj.getLong(ActiveCallAPI.ORG_CLIENT_ID);
                            ClientDTO clientDTO = clientRepo.getClient(activeCallDTO.orgClientAccountID);
                            if (clientDTO!=null){
                                activeCallDTO.orgCustomerID = clientDTO.getCustomerID();
                            }


                            // hide clients that belong to another account manager
                            if (loginDTO.isAccManager()){
                                if (clientDTO != null && clientDTO.getAccManager() != accManID){
                                    activeCallDTO.orgCustomerID = "Originating";
                                    activeCallDTO.originatingIP = "123.123.123.123";
                                    activeCallDTO.orgMediaIP = "123.123.123.123";
                                }
                            }

                            //terClientID
                            activeCallDTO.terClientAccountID = activeCallObj.getLong(ActiveCallAPI.TER_CLIENT_ID);
                            clientDTO = clientRepo.getClient(activeCallDTO.terClientAccountID);
                            if (clientDTO!=null){
                                activeCallDTO.terCustomerID = clientDTO.getCustomerID();
                            }

                            // The same masking is applied to the terminating side, with the label
                            // "Terminating".
                            if (loginDTO.isAccManager()){
                                if (clientDTO != null && clientDTO.getAccManager() != accManID){
                                    activeCallDTO.terCustomerID = "Terminating";
                                    activeCallDTO.terminatingIP = "123.123.123.123";
                                    activeCallDTO.terMediaIP = "123.123.123.123";
                                }
                            }

                            StringBuilder liveCallInfo = new StringBuilder(activeCallObj.getString(ActiveCallAPI.LIVE_CALL_INFO));
                            if (loginDTO.isAccManager()){
                                String[] liveCallLines = liveCallInfo.toString().split("<br>");
                                String br = "";
                                liveCallInfo = new StringBuilder();
                                for (String line : liveCallLines){
                                    // indexOf must be greater than 0, so the keyword has to appear
                                    // after the first character of the line. A line that starts
                                    // with "Dialing" or "Connected" is kept unchanged.
                                    if (line.indexOf("Dialing") > 0){
                                        String customerID = line.substring(line.indexOf(" at ") + 4, line.indexOf("(")).trim();
                                        clientDTO = clientRepo.getClient(customerID);
                                        if (clientDTO != null){
                                            if (clientDTO.getAccManager() != accManID){
                                                line = line.substring(0, line.indexOf(" at ")) + " at <span class='text-blur'>Terminating(123.123.123.123:1234)</span>";
                                            }
                                        }
                                    } else if (line.indexOf("Connected") > 0){
                                        // For a connected hop, the customer ID sits between " over
                                        // " and the first "(". When it belongs to another manager,
                                        // the whole line is replaced, not only the tail.
                                        String customerID = line.substring(line.indexOf(" over ") + 6, line.indexOf("(")).trim();
                                        clientDTO = clientRepo.getClient(customerID);
                                        if (clientDTO != null){
                                            if (clientDTO.getAccManager() != accManID){
                                                line = "Connected over <span class='text-blur'>Terminating(123.123.123.123:1234)</span>";
                                            }
                                        }
                                    }
                                    liveCallInfo.append(br).append(line);
                                    br = "<br>";
                                }
                            }

                            activeCallDTO.liveCallInfo = liveCallInfo;
                        }

                        currentActiveCallList.add(activeCallDTO);
                    }
                    // Sorting ascending by setup time and then reversing puts the newest calls of
                    // each switch first. Across switches, rows follow the map's iteration order,
                    // so the merged list is grouped by switch rather than globally sorted.
                    currentActiveCallList.sort(Comparator.comparingDouble(ActiveCallDTO::getSetupTime));
                    Collections.reverse(currentActiveCallList);
                    mergedActiveCallList.addAll(currentActiveCallList);
                    noOfConnectCallsByMap += connectedCalls;
                    ALL_CONNECTED_CALLS += connectedCalls;
                    noOfProxyCallsByMap += proxyCalls;
                    TOTAL_PROXY_CALLS += proxyCalls;
                    TOTAL_RECORDS += totalCalls;
                    noOfTotalCallsByMap += totalCalls;
                    TOTAL_CONNECTED_CALLS += connectedCalls;

                    // Each switch gets its own {"tcall","ccall","pcall"} JSON string of total,
                    // connected and proxy counts, keyed by the switch IP from the reply.
                    JSONObject connectedCallJson = new JSONObject();
                    connectedCallJson.put("tcall",noOfTotalCallsByMap);
                    connectedCallJson.put("ccall",noOfConnectCallsByMap);
                    connectedCallJson.put("pcall",noOfProxyCallsByMap);

                    connectedCallMap.put(nasIP,String.valueOf(connectedCallJson));
                }
            }
            expiringActiveCallMap.getMap().put(expiryMapKey, mergedActiveCallList);
        }

        ArrayList<ActiveCallDTO> returnActiveCallList = new ArrayList<>();
        allActiveCallDTOS = expiringActiveCallMap.getMap().get(expiryMapKey);
        if (allActiveCallDTOS!=null && !allActiveCallDTOS.isEmpty()){
            // Clamping both ends to the list size keeps subList in range past the last page. For
            // example, with 250 rows and 100 per page, page 3 gives first 200 and last 250 (50
            // rows), and page 4 gives 250 and 250, an empty page.
            int first = Math.min((pageNo - 1) * recordsPerPage, allActiveCallDTOS.size());
            int last = Math.min(first + recordsPerPage, allActiveCallDTOS.size());
            // The page is copied into a new list so the response does not share a live view of the
            // cached list.
            returnActiveCallList = new ArrayList<>(allActiveCallDTOS.subList(first, last));
        }
        return ActiveCallResponseDTO.builder()
                .totalRecords(TOTAL_RECORDS)
                .recordsPerPage(recordsPerPage)
                .currentPage(pageNo)
                .totalProxyCalls(TOTAL_PROXY_CALLS)
                .totalConnectedCalls(TOTAL_CONNECTED_CALLS)
                .allConnectedCalls(ALL_CONNECTED_CALLS)
                .connectedCallMap(connectedCallMap)
                .reportList(returnActiveCallList)
                .build();
    }

    /**
     * Builds the cache key from who is asking and what they filter on. The prefix is AM: for
     * account managers, US: for other staff, and CL: plus the account ID for client logins,
     * followed by each filter in a fixed order. For example, staff user 7 with no filters gives
     * "US:7:orgClIDL:0:terClID:0:accManager:-1:proxyStatus:0:destCode:null:..." because null
     * values are appended as the text "null".
     */
    public String getExpiryMapKey(LoginDTO loginDTO, long orgClID, long terClID, int accManager, int proxyStatus, String destCode, String terDestCode, String dialedNumber, String orgPrefix, String terPrefix, Boolean connectedOnly){
        StringBuilder key = new StringBuilder();
        String str;
        if (loginDTO.getUserID()>0){
            if (loginDTO.isAccManager()){
                str = "AM:" + loginDTO.getUserID();
            } else {
                str = "US:" + loginDTO.getUserID();
            }
        }else {
            str = "CL:" + loginDTO.getAccountID();
        }
        key.append(str);
        key.append(":orgClIDL:").append(orgClID);
        key.append(":terClID:").append(terClID);
        key.append(":accManager:").append(accManager);
        key.append(":proxyStatus:").append(proxyStatus);
        key.append(":destCode:").append(destCode);
        key.append(":terDestCode:").append(terDestCode);
        key.append(":dialedNumber:").append(dialedNumber);
        key.append(":orgPrefix:").append(orgPrefix);
        key.append(":terPrefix:").append(terPrefix);
        key.append(":connectedOnly:").append(connectedOnly);
        return key.toString();
    }

    /**
     * Sends a CALL_DETAILS request with the given filters to every switch and returns each
     * successful reply in full, keyed by the SWITCH_IP the switch reports about itself. If two
     * switches report the same IP, the later reply replaces the earlier one. Replies whose
     * RESPONSE is not SUCCESSFUL are logged and skipped, and so are switches that throw.
     */
    public ConcurrentHashMap<String, JSONObject> getActiveCallDetailsFromSwitch(LoginDTO loginDTO, long orgClID, long terClID, int accManager, int proxyStatus, String destCode, String terDestCode, String dialedNumber, String orgPrefix, String terPrefix, Boolean connectedOnly){
        ConcurrentHashMap<String, JSONObject> returnData = new ConcurrentHashMap<>();
        // As in the callers, an account-manager login always scopes the request to its own user
        // ID, whatever value was passed in.
        accManager = loginDTO.isAccManager() ? (int)loginDTO.getUserID() : accManager;

        ArrayList<SharedSecretDTO> sharedSecretDTOs = getActiveCallSenderIPList();
        if (sharedSecretDTOs.isEmpty()){
            log.info("No Switch info found in vbSharedSecret");
            return returnData;
        }

        for (SharedSecretDTO sharedSecretDTO : sharedSecretDTOs){
            try {
                InetAddress ip = InetAddress.getByName(sharedSecretDTO.getIP());
                int senderPort = sharedSecretDTO.getActiveCallSenderPort();
                log.debug("Getting Active call details from : {}:{}",  ip.toString(),senderPort);

                Socket socket =new Socket(ip,senderPort);
                socket.setSoTimeout(SWITCH_REPLY_TIMEOUT_MILLIS);

                UUID uuid = UUID.randomUUID();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(ActiveCallAPI.REQUEST_ID,uuid.toString());
                jsonObject.put(ActiveCallAPI.REQUEST_TYPE,ActiveCallAPI.RequestType.CALL_DETAILS);

                if (loginDTO.getAccountID() > 0){
                    jsonObject.put(ActiveCallAPI.REQUEST_FROM_ClIENT_ID,loginDTO.getAccountID());
                }else {
                    jsonObject.put(ActiveCallAPI.REQUEST_FROM_ClIENT_ID,-1);
                    if (accManager != -1){
                        jsonObject.put(ActiveCallAPI.ACC_MAN_ID,accManager);
                    }
                }

                // Client filters are sent only for positive IDs. The detail path uses 0 to mean no
                // filter, while the summary path uses -1.
                if (orgClID > 0){
                    jsonObject.put(ActiveCallAPI.ORG_CLIENT_ID,orgClID);
                }
                if (terClID > 0){
                    jsonObject.put(ActiveCallAPI.TER_CLIENT_ID,terClID);
                }
                jsonObject.put(ActiveCallAPI.PROXY_STATUS, proxyStatus);

                // Each text filter is sent only when it is non-null, not "All" and not blank, and
                // it is trimmed first. Proxy status and the connected-only flag, by contrast, are
                // always sent.
                if (destCode != null && !destCode.equalsIgnoreCase("All") && !destCode.trim().isEmpty()){
                    destCode = destCode.trim();
                    jsonObject.put(ActiveCallAPI.ORG_DEST_CODE, destCode);
                }
                if (terDestCode != null && !terDestCode.equalsIgnoreCase("All") && !terDestCode.trim().isEmpty()){
                    terDestCode = terDestCode.trim();
                    jsonObject.put(ActiveCallAPI.TER_DEST_CODE, terDestCode);
                }
                if (dialedNumber!=null && !dialedNumber.equalsIgnoreCase("All") && !dialedNumber.trim().isEmpty()){
                    dialedNumber = dialedNumber.trim();
                    jsonObject.put(ActiveCallAPI.DIALED_NUMBER, dialedNumber);
                }
                if (orgPrefix != null && !orgPrefix.equalsIgnoreCase("All") && !orgPrefix.trim().isEmpty()){
                    jsonObject.put(ActiveCallAPI.ORG_PREFIX, orgPrefix.trim());
                }
                if (terPrefix != null && !terPrefix.equalsIgnoreCase("All") && !terPrefix.trim().isEmpty()){
                    jsonObject.put(ActiveCallAPI.TER_PREFIX, terPrefix.trim());
                }
                jsonObject.put(ActiveCallAPI.CONNECTED_ONLY, connectedOnly);

                ObjectOutputStream os = new ObjectOutputStream(socket.getOutputStream());
                os.writeObject(jsonObject.toString());

                ObjectInputStream objectInputStream = openStringInputStream(socket.getInputStream());
                String jsonString = (String) objectInputStream.readObject();
                JSONObject jsonObj = new JSONObject(jsonString);
                int responseType = jsonObj.getInt(ActiveCallAPI.RESPONSE);
                if (responseType!=ActiveCallAPI.ResponseType.SUCCESSFUL){
                    log.info("Got Failed Response from signaling");
                    continue;
                }

                String switchIP = jsonObj.getString(ActiveCallAPI.SWITCH_IP);
                returnData.put(switchIP, jsonObj);
                os.close();
                objectInputStream.close();
                socket.close();
            }catch (Exception e){
                log.error("Exception found to get active call Detailed: {}",e.getMessage());
            }
        }
        return returnData;
    }

    /**
     * Builds per-client live-call totals rather than individual calls. It resolves the requested
     * customers to account IDs (-1 when absent, "All", or not found), applies account-manager
     * scoping, fetches per-switch summary rows, and folds them into one map keyed by originating
     * client and one keyed by terminating client, along with per-switch and overall counts.
     * Nothing is cached and the page size is fixed at 100.
     */
    public ActiveCallResponseDTO getActiveCallSummary(LoginDTO loginDTO, ActiveCallRequestDTO activeCallDetailsRequestDTO) {
        long orgClID=-1,terClID=-1;
        ClientDTO myOrgClientDTO=null,myTerClientDTO=null;
        String orgClientID = activeCallDetailsRequestDTO.getOrgClientID();
        if(orgClientID!=null){
            orgClientID = orgClientID.trim();
            if (orgClientID.equalsIgnoreCase("All") || orgClientID.length() == 0){
            }else {
                myOrgClientDTO = ClientRepository.getInstance().getClient(orgClientID);
                if (myOrgClientDTO!=null)
                    orgClID = myOrgClientDTO.getAccountID();
            }
        }
        String terCustomerID = activeCallDetailsRequestDTO.getTerCustomerID();
        if (terCustomerID!=null){
            terCustomerID = terCustomerID.trim();
            if (terCustomerID.equalsIgnoreCase("All") || terCustomerID.length() == 0){
            }else {
                myTerClientDTO = ClientRepository.getInstance().getClient(terCustomerID);
                if (myTerClientDTO!=null)
                    terClID = myTerClientDTO.getAccountID();
            }
        }
        String accManager = activeCallDetailsRequestDTO.getAccManager();
        int accManID = -1;
        if (accManager!=null){
            accManID = Integer.parseInt(accManager);
        }
        if (loginDTO.isAccManager()){
            accManID = (int)loginDTO.getUserID();
        }

        String showConnectedCallsOnly = activeCallDetailsRequestDTO.getCheckBox();
        if (showConnectedCallsOnly!=null){
            if (showConnectedCallsOnly.equals("no")){
                showConnectedCallsOnly = null;
            }
        }
        // ALL_RECORDS and TOTAL_RECORDS add up the same values. TOTAL_CONNECTED_CALLS counts only
        // connected calls whose terminating client is known, while ALL_CONNECTED_CALLS counts
        // every connected call.
        int TOTAL_RECORDS = 0, RECORD_PER_PAGE=100, TOTAL_CONNECTED_CALLS=0, ALL_RECORDS=0, ALL_CONNECTED_CALLS=0, TOTAL_PROXY_CALLS=0;
        HashMap<String, String> connectedCallMap = new HashMap<>();
        ConcurrentHashMap<String, JSONArray> reportMap = getActiveCallSummaryFromSwitch(loginDTO, orgClID, terClID, accManID, activeCallDetailsRequestDTO.getProxyStatus());

        HashMap<Long, ActiveCallSummaryDTO> orgReportMap = new HashMap<>();
        HashMap<Long, ActiveCallSummaryDTO> terReportMap = new HashMap<>();

        if (!reportMap.isEmpty()){
            Iterator<String> it = reportMap.keySet().iterator();
            while (it.hasNext()){
                String nasIP = it.next();
                JSONArray reportData = reportMap.get(nasIP);
                int noOfConnectCalls = 0, noOfTotalCallsByMap = 0, noOfConnectCallsByMap = 0, noOfProxyCallsByMap = 0;
                for (int i = 0; i < reportData.length(); i++){
                    JSONObject activeCallObj = reportData.getJSONObject(i);
                    // Each summary row is one group of calls with its originating and terminating
                    // client IDs and its proxy, progressing and connected counts. Total calls are
                    // progressing plus connected.
                    long orgClientAccountID = activeCallObj.getLong(ActiveCallAPI.ORG_CLIENT_ID);
                    long terClientAccountID = activeCallObj.getLong(ActiveCallAPI.TER_CLIENT_ID);
                    int poxyCalls = activeCallObj.getInt(ActiveCallAPI.PROXY_CALLS);
                    int progressingCalls = activeCallObj.getInt(ActiveCallAPI.PROGRESSING);
                    int connectedCalls = activeCallObj.getInt(ActiveCallAPI.CONNECTED);
                    int totalCalls = progressingCalls + connectedCalls;
                    ALL_RECORDS += totalCalls;
                    noOfConnectCallsByMap += connectedCalls;
                    noOfTotalCallsByMap += totalCalls;
                    ALL_CONNECTED_CALLS += connectedCalls;
                    noOfProxyCallsByMap += poxyCalls;
                    TOTAL_PROXY_CALLS += poxyCalls;
                    TOTAL_RECORDS += totalCalls;
                    ClientDTO orgClientDTO = ClientRepository.getInstance().getClient(orgClientAccountID);
                    ClientDTO terClientDTO = ClientRepository.getInstance().getClient(terClientAccountID);

                    // Rows whose originating ID is 0 or unknown locally still count toward the
                    // totals but get no per-client entry. Otherwise counts accumulate across rows
                    // and switches. For example, rows for client 5 with 2 progressing and 3
                    // connected, then 1 and 4, give client 5 three processing and seven connected
                    // calls.
                    if (orgClientAccountID != 0 && orgClientDTO != null) {
                        ActiveCallSummaryDTO callCountDTO = orgReportMap.get(orgClientAccountID);

                        if (callCountDTO == null) {
                            callCountDTO = new ActiveCallSummaryDTO();
                            callCountDTO.orgClientAccountID = orgClientAccountID;
                            callCountDTO.orgCustomerID = orgClientDTO.getCustomerID();
                            orgReportMap.put(orgClientAccountID, callCountDTO);
                        }

                        callCountDTO.setNumProcessingCalls(callCountDTO.getNumProcessingCalls() + progressingCalls);
                        callCountDTO.setNumConnectedCalls(callCountDTO.getNumConnectedCalls() + connectedCalls);
                    }

                    // The terminating map is built the same way, keyed by terminating account ID.
                    // Only calls added here feed noOfConnectCalls and, through it,
                    // TOTAL_CONNECTED_CALLS.
                    if (terClientAccountID != 0 && terClientDTO != null) {
                        ActiveCallSummaryDTO terCallCountDTO = terReportMap.get(terClientAccountID);
                        if (terCallCountDTO == null) {
                            terCallCountDTO = new ActiveCallSummaryDTO();
                            terCallCountDTO.orgClientAccountID = orgClientAccountID;
                            terCallCountDTO.terClientAccountID = terClientAccountID;
                            terCallCountDTO.terCustomerID = terClientDTO.getCustomerID();
                            terReportMap.put(terClientAccountID, terCallCountDTO);
                        }
                        terCallCountDTO.setNumProcessingCalls(terCallCountDTO.getNumProcessingCalls() + progressingCalls);
                        terCallCountDTO.setNumConnectedCalls(terCallCountDTO.getNumConnectedCalls() + connectedCalls);
                        noOfConnectCalls += connectedCalls;
                    }
                }
                TOTAL_CONNECTED_CALLS += noOfConnectCalls;
                // The per-switch JSON is built by hand with quoted string values, so consumers
                // here get "tcall":"12" rather than the numeric form produced by the detail path.
                connectedCallMap.put(nasIP,""+
                        "{"+
                        "\"tcall\":"+"\""+ noOfTotalCallsByMap+"\","+
                        "\"ccall\":"+"\""+ noOfConnectCallsByMap+"\","+
                        "\"pcall\":"+"\""+ noOfProxyCallsByMap+"\""+
                        "}");
            }
        }
        return ActiveCallResponseDTO
                .builder()
                .totalRecords(TOTAL_RECORDS)
                .recordsPerPage(RECORD_PER_PAGE)
                .totalProxyCalls(TOTAL_PROXY_CALLS)
                .totalConnectedCalls(TOTAL_CONNECTED_CALLS)
                .allConnectedCalls(ALL_CONNECTED_CALLS)
                .allRecords(ALL_RECORDS)
                .orgReportMap(orgReportMap)
                .terReportMap(terReportMap)
                .connectedCallMap(connectedCallMap)
                .build();
    }

    /**
     * Sends a CALL_SUMMARY request to each switch and returns only the DATA array of each
     * successful reply, keyed by the switch's self-reported IP. Unlike the count and detail
     * requests, no REQUEST_FROM_ClIENT_ID is sent, so scoping relies only on the manager and
     * client filters.
     */
    public ConcurrentHashMap<String, JSONArray> getActiveCallSummaryFromSwitch(LoginDTO loginDTO, long orgClID, long terClID, int accManager, int proxyStatus){
        ConcurrentHashMap<String, JSONArray> returnData = new ConcurrentHashMap<>();
        accManager = loginDTO.isAccManager() ? (int)loginDTO.getUserID() : accManager;

        ArrayList<SharedSecretDTO> sharedSecretDTOs = getActiveCallSenderIPList();
        if (sharedSecretDTOs.isEmpty()){
            log.info("No Switch info found in vbSharedSecret");
            return returnData;
        }

        for (SharedSecretDTO sharedSecretDTO : sharedSecretDTOs){
            try {
                InetAddress ip = InetAddress.getByName(sharedSecretDTO.getIP());
                int senderPort = sharedSecretDTO.getActiveCallSenderPort();
                log.debug("Getting Active call summary from : {}:{}",  ip.toString(),senderPort);

                Socket socket =new Socket(ip,senderPort);
                socket.setSoTimeout(SWITCH_REPLY_TIMEOUT_MILLIS);

                UUID uuid = UUID.randomUUID();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(ActiveCallAPI.REQUEST_ID,uuid.toString());
                jsonObject.put(ActiveCallAPI.REQUEST_TYPE,ActiveCallAPI.RequestType.CALL_SUMMARY);

                // The manager filter is sent whenever it is not -1, whether it came from the login
                // or from the request.
                if (accManager != -1){
                    jsonObject.put(ActiveCallAPI.ACC_MAN_ID,accManager);
                }

                // -1 is the summary path's "no filter" value. Any other ID, including 0, is sent
                // to the switch as is.
                if (orgClID != -1){
                    jsonObject.put(ActiveCallAPI.ORG_CLIENT_ID,orgClID);
                }
                if (terClID != -1){
                    jsonObject.put(ActiveCallAPI.TER_CLIENT_ID,terClID);
                }
                jsonObject.put(ActiveCallAPI.PROXY_STATUS, proxyStatus);

                ObjectOutputStream os = new ObjectOutputStream(socket.getOutputStream());
                os.writeObject(jsonObject.toString());

                ObjectInputStream objectInputStream = openStringInputStream(socket.getInputStream());
                String jsonString = (String) objectInputStream.readObject();
                JSONObject jsonObj = new JSONObject(jsonString);
                int responseType = jsonObj.getInt(ActiveCallAPI.RESPONSE);
                if (responseType!=ActiveCallAPI.ResponseType.SUCCESSFUL){
                    log.info("Got Failed Response from signaling");
                    continue;
                }

                String switchIP = jsonObj.getString(ActiveCallAPI.SWITCH_IP);
                // DATA must be a JSON array. A reply without it throws here and that switch is
                // dropped by the catch.
                JSONArray data = jsonObj.getJSONArray(ActiveCallAPI.DATA);
                returnData.put(switchIP, data);
                os.close();
                objectInputStream.close();
                socket.close();
            }catch (Exception e){
                log.error("Exception found to get active call Summary: {}",e.getMessage());
            }
        }
        return returnData;
    }
}
