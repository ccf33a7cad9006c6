/*
 * Copies client company details from the company table onto the shared client objects of several
 * repositories. reload gathers the ClientInfoDTO maps keyed by account id and by company name, the
 * voice client map, and the SMS and DID client maps only when ServiceInfoRepository allows those
 * services. It then walks either all rows or the rows modified since
 * RepositoryManager.lastModifyTime. Each row updates the matching ClientInfoDTO, including its
 * company name index and its state and city names resolved through their repositories. It also
 * copies the company name, and for voice the address, to the matching voice, SMS and DID clients,
 * changing all of them in place.
 */
package clientinfo;

import city.CityDTO;
import city.CityRepository;

import client.ClientDTO;
import client.ClientRepository;

import com.reve.db.manager.DatabaseManager;
import com.reve.db.repo.Repository;
import com.reve.db.repo.RepositoryManager;

import valvador.DIDClientDTO;
import valvador.DIDClientRepository;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sms.smsClient.SMSClientDTO;
import sms.smsClient.SMSClientRepository;

import state.StateDTO;
import state.StateRepository;

import util.Database;
import util.DatabaseUtil;
import util.ServiceInfoRepository;

public class ClientCompanyRepository implements Repository {
    static Logger logger = LoggerFactory.getLogger(ClientCompanyRepository.class);

    static ClientCompanyRepository clientCompanyRepository = null;

    private ClientCompanyRepository() {
        RepositoryManager.getInstance().addRepository(this);
    }

    public static ClientCompanyRepository getInstance() {
        if (clientCompanyRepository == null) {
            createClientCompanyRepository();
        }
        return clientCompanyRepository;
    }

    private static synchronized void createClientCompanyRepository() {
        if (clientCompanyRepository == null) {
            clientCompanyRepository = new ClientCompanyRepository();
        }
    }

    @Override
    public String getTableName() {
        return Database.CLIENT_COMPANY.tableName;
    }

    @Override
    public synchronized void reload(boolean reloadAll) {

        HashMap<Long, ClientInfoDTO> clientInfoAccountIDMap = ClientInfoRepository.getInstance().getClientInfoByAccountIDMap();
        HashMap<Long, ClientDTO> voiceClientAccountIDMap = ClientRepository.getInstance().getAccountIDMap();
        HashMap<String, ClientInfoDTO> clientInfoByCompanyNameMap = ClientInfoRepository.getInstance().getClientInfoByCompanyNameMap();

        // These maps stay null when the service is not allowed, and the loop checks for null
        // before every lookup in them.
        HashMap<Long, SMSClientDTO> smsClientAccountIDMap = null;
        HashMap<Long, DIDClientDTO> didClientAccountIDMap = null;

        if (ServiceInfoRepository.getInstance().smsServiceAllowed) {
            smsClientAccountIDMap = SMSClientRepository.getInstance().getSMSClientAccountIDMap();
        }

        if (ServiceInfoRepository.getInstance().didServiceAllowed) {
            didClientAccountIDMap = DIDClientRepository.getInstance().getDIDClientAccountIDMap();
        }

        Statement stmt = null;
        ResultSet resultSet = null;
        Connection connection = null;
        ClientDTO voiceClientDto = null;
        SMSClientDTO smsClientDto = null;
        DIDClientDTO didClientDTO = null;

        try {
            connection = DatabaseManager.getInstance().getConnection();
            String sql = "select * from " + getTableName();

            // The >= 0 filter takes every row with a non-negative modification time; the
            // incremental branch concatenates RepositoryManager.lastModifyTime into the SQL text.
            if (reloadAll) sql += " where ccLastModificationTime >= 0";
            else sql += " where ccLastModificationTime >= " + RepositoryManager.lastModifyTime;
            logger.debug("SQL : {}", sql);
            stmt = connection.createStatement();
            resultSet = stmt.executeQuery(sql);
            while (resultSet.next()) {
                ClientInfoDTO dto = clientInfoAccountIDMap.get(resultSet.getLong("ccAccountID"));
                // Voice, SMS and DID lookups use only the positive account id, while the
                // ClientInfoDTO lookup below also tries the negated id.
                voiceClientDto = voiceClientAccountIDMap.get(resultSet.getLong("ccAccountID"));

                if (smsClientAccountIDMap != null) {
                    smsClientDto = smsClientAccountIDMap.get(resultSet.getLong("ccAccountID"));
                }

                if (didClientAccountIDMap != null) {
                    didClientDTO = didClientAccountIDMap.get(resultSet.getLong("ccAccountID"));
                }

                if (dto == null) {
                    // Falls back to the DTO stored under the negated id, so a row for 42 can
                    // update the entry under -42.
                    dto = clientInfoAccountIDMap.get(-resultSet.getLong("ccAccountID"));
                }
                if (dto != null) {
                    String companyName = resultSet.getString("ccCompanyName");

                    if (dto.getCompanyName() != null) {
                        // The two-argument remove drops the old name key only while it still maps
                        // to this DTO; if the DTO was named "Acme" and the row says "Acme Ltd",
                        // remove("Acme", dto) leaves another client that owns "Acme" untouched.
                        if (!dto.getCompanyName().equals(companyName)) {
                            clientInfoByCompanyNameMap.remove(dto.getCompanyName(), dto);
                        }
                    }

                    // A null or empty name leaves the DTO's previous name in place and adds no
                    // name key; putIfAbsent keeps whichever client claimed a shared name first.
                    if (companyName != null && !companyName.isEmpty()) {
                        dto.setCompanyName(companyName);
                        clientInfoByCompanyNameMap.putIfAbsent(companyName, dto);
                    }
                    dto.setCompanyCountryID(resultSet.getInt("ccCompanyCountryID"));
                    dto.setCompanyAddress(resultSet.getString("ccCompanyAddress"));
                    dto.setCompanyDocumentURL(resultSet.getString("ccDocumentURL"));
                    int stateID = resultSet.getInt("ccStateID");
                    // getInt yields 0 for a SQL NULL; any state id the repository cannot resolve
                    // is stored as -1 with an empty name, so the id and the name always agree.
                    StateDTO stateDTO = StateRepository.getInstance().getStateByStateID(stateID);

                    if (stateDTO != null) {
                        dto.setStateID(stateID);
                        dto.setStateName(stateDTO.stateName);
                    } else {
                        dto.setStateID(-1);
                        dto.setStateName("");
                    }
                    // The city id is read as an int and widened to long before lookup; an
                    // unresolved city is stored as -1L with an empty name, as for the state.
                    long cityID = resultSet.getInt("ccCityID");
                    CityDTO cityDTO = CityRepository.getInstance().getCityDTOByCityID(cityID);

                    if (cityDTO != null) {
                        dto.setCityID(cityID);
                        dto.setCityName(cityDTO.cityName);
                    } else {
                        dto.setCityID(-1L);
                        dto.setCityName("");
                    }
                    dto.setPinCode(resultSet.getString("ccPinCode"));
                }
                if (voiceClientDto != null) {
                    // The voice client takes the company name as it stands, even null, and uses
                    // the company address as both its address and its billing address.
                    voiceClientDto.setCompanyName(resultSet.getString("ccCompanyName"));
                    voiceClientDto.setAddress(resultSet.getString("ccCompanyAddress"));
                    voiceClientDto.setBillingAddress(resultSet.getString("ccCompanyAddress"));
                }


                if (smsClientDto != null) {
                    // The SMS and DID clients only receive the company name; the address and
                    // location fields stay on the ClientInfoDTO.
                    smsClientDto.setClientCompany(resultSet.getString("ccCompanyName"));
                }

                if (didClientDTO != null) {
                    didClientDTO.setClientCompany(resultSet.getString("ccCompanyName"));
                }


            }

            resultSet.close();

        } catch (Exception ex) {
            // Any failure stops the loop, leaving rows already processed applied across all the
            // maps and DTOs.
            logger.error("Exception at reloading Client company Repository ", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt, resultSet);
        }

    }
}
