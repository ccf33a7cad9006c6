/*
 * Builds the map of placeholder keys to values that fills alert text for one account. It looks up
 * the client record by account ID and copies the name, company, email and ID fields into fixed
 * keys. It also adds the current time, formatted as day, month and year with hours, minutes and
 * seconds.
 */
package util.alertUtil;

import clientinfo.ClientInfoDTO;
import clientinfo.ClientInfoRepository;

import java.util.HashMap;

import util.TimeConverter;

public class AlertUtil {
    public static HashMap<String, String> getBasicReplaceMapForAlert(long accountID){

        // These empty-string defaults stay in place when no client record is found, so every key
        // is always present in the returned map.
        String CLIENT_NAME = "";
        String COMPANY_NAME = "";
        String EMAIL_ID = "";
        String ORACLE_ID = "";
        String PARTY_ID = "";
        String CURRENT_TIME_MILLIS = TimeConverter.getDateString_dd_MM_yyyy_HH_mm_ss(System.currentTimeMillis());

        ClientInfoDTO clientInfoDTO = ClientInfoRepository.getInstance().getClientInfoByAccountID(accountID);

        if(clientInfoDTO != null){
            CLIENT_NAME = clientInfoDTO.getFirstName()+" "+clientInfoDTO.getLastName();
            COMPANY_NAME = clientInfoDTO.getCompanyName();
            EMAIL_ID = clientInfoDTO.getCustomerEmailID();
            ORACLE_ID = clientInfoDTO.getDidOracleID();
            PARTY_ID = clientInfoDTO.getExtInfo1();
        }

        HashMap<String, String> replaceMap = new HashMap<>();
        replaceMap.put("CLIENT_NAME",CLIENT_NAME);
        // CLIENT_NAME and CUSTOMER_NAME carry the same value, which is the first and last name
        // joined by one space: first "A" and last "B" give "A B".
        replaceMap.put("CUSTOMER_NAME",CLIENT_NAME);
        replaceMap.put("COMPANY_NAME",COMPANY_NAME);
        replaceMap.put("EMAIL_ID",EMAIL_ID);
        replaceMap.put("ORACLE_ID",ORACLE_ID);
        replaceMap.put("PARTY_ID",PARTY_ID);
        replaceMap.put("CURRENT_TIME_MILLIS",CURRENT_TIME_MILLIS);
        return replaceMap;
    }
}
