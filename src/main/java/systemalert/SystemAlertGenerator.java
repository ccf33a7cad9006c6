/*
 * Records one pending alert for a module in the systemAlertHistory table, ready for mail and
 * Telegram delivery. The generateAlert overloads and generatePerformanceAlert first work out the
 * recipients. Admin alerts take them from the admin alert settings. Client alerts take them from
 * the per-account client config. Both then hand a SystemAlertHistoryDTO to addAlertHistory. That
 * method loads the module's subject and content templates, fills in the placeholder values,
 * optionally attaches a file, and inserts the row on one database connection that is closed at the
 * end.
 */
package systemalert;

import com.reve.db.manager.DatabaseManager;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;

import javax.sql.rowset.serial.SerialBlob;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import systemalert.enums.AlertMailType;

import util.DAOResult;
import util.DatabaseUtil;

public class SystemAlertGenerator {

    static Logger logger = LoggerFactory.getLogger(SystemAlertGenerator.class);

    public static boolean generateAlert(int serviceType, long accountID, int moduleID,
                                        HashMap<String, String> replaceableStrings, List<String> emailIdList, File file, String nopID, String bindName,
                                        boolean isAdminAlert) {
        // Uses the global notification mail type and a null attachment path, so an attachment
        // comes only from the File argument.
        return generateAlert(serviceType, AlertMailType.GLOBAL_NOTIFICATION_ALERT.value, accountID, moduleID, replaceableStrings, emailIdList, file, null, nopID, bindName, isAdminAlert);
    }

    public static boolean generateAlert(int serviceType, long accountID, int moduleID,
                                        HashMap<String, String> replaceableStrings, List<String> emailIdList, File file, String filePath, String nopID, String bindName,
                                        boolean isAdminAlert) {

        return generateAlert(serviceType, AlertMailType.GLOBAL_NOTIFICATION_ALERT.value, accountID, moduleID, replaceableStrings,
                emailIdList, file, filePath, nopID, bindName, isAdminAlert);

    }

    /**
     * Returns false without writing anything when no usable settings exist and the caller gave no
     * fallback recipients. Otherwise it returns whether the history insert succeeded.
     */
    public static boolean generateAlert(int serviceType, int mailType, long accountID, int moduleID,
                                        HashMap<String, String> replaceableStrings, List<String> emailIdList, File file, String filePath, String nopID, String bindName,
                                        boolean isAdminAlert) {
        // Only the admin branch with stored settings sets a Telegram group, so client alerts and
        // fallback alerts carry an empty group ID.
        String telegramGroupID = "";
        long systemAlertID;
        String emails;

        if (isAdminAlert) {
            // Admin settings are looked up by moduleID used as a sub-module ID, not by accountID.
            SystemAlertDTO alertDTO = SystemAlertRepository.getInstance().getGenericAlertBySubModuleID(moduleID);
            // Missing or disabled settings stop the alert only when there is no fallback list; a
            // non-empty emailIdList lets the alert through.
            if (alertDTO == null || alertDTO.getStatus() != SystemAlertDTO.ALERT_ENABLED) {
                if (emailIdList == null || emailIdList.isEmpty()) {
                    logger.info("Admin System alert settings not found for module id: " + moduleID);
                    return false;
                }
            }
            // Whenever a settings row exists, its ID, Telegram group and recipients are used and
            // emailIdList is ignored.
            if (alertDTO != null) {
                systemAlertID = alertDTO.getSystemAlertID();
                telegramGroupID = alertDTO.getTelegramGroupID();
                emails = String.join(SystemAlertDTO.EMAIL_SEPARATOR, alertDTO.getEmailIDs());
            } else {
                // Fallback recipients are joined with a comma, and -1 marks that no settings row
                // backs this alert.
                emails = String.join(",", emailIdList);
                systemAlertID = -1;
            }
        } else {
            SystemAlertClientConfigDTO alertClientConfigDTO = SystemAlertClientConfigRepository.getInstance()
                    .getAlertClientConfigByAccountAndModuleID(accountID, moduleID);
            if (alertClientConfigDTO == null || !alertClientConfigDTO.isEnabled()) {
                if (emailIdList == null || emailIdList.isEmpty()) {
                    logger.info("System alert client config not found for accountID: {} and  module id: {}", accountID, moduleID);
                    return false;
                }
            }
            // A client config that exists takes precedence over emailIdList, in the same way as
            // the admin branch.
            if (alertClientConfigDTO != null) {
                systemAlertID = alertClientConfigDTO.getId();
                emails = alertClientConfigDTO.getEmails();

                // The ticket opening module keeps the client settings ID but stores no mail recipients.
                if (moduleID == SystemAlertModuleConstants.TICKET_OPENING) {
                    emails = "";
                }
            } else {
                emails = String.join(",", emailIdList);
                systemAlertID = -1;
            }
        }

        // The alert account is -1 for admin alerts, while the associated account always keeps the
        // caller's accountID. For example, an admin alert for account 42 stores -1 and 42.
        SystemAlertHistoryDTO alertHistoryDTO = new SystemAlertHistoryDTO(systemAlertID, serviceType,
                isAdminAlert ? -1 : accountID, moduleID, emails, telegramGroupID, accountID, nopID, bindName, mailType);

        DAOResult daoResult = addAlertHistory(alertHistoryDTO, replaceableStrings, isAdminAlert, file, filePath);
        return daoResult.isSuccessful();
    }

    /**
     * Unlike generateAlert, this has no fallback recipient list: missing or disabled settings
     * always return false. In the admin case the settings are found by the given systemAlertID
     * rather than by module.
     */
    public static boolean generatePerformanceAlert(int serviceType, long accountID, int moduleID, long systemAlertID,
                                                   HashMap<String, String> replaceableStrings, boolean isAdminAlert) {
        String telegramGroupID = "";
        String emails;
        if (isAdminAlert) {
            SystemAlertDTO alertDTO = SystemAlertRepository.getInstance().getAlertDTOByID(systemAlertID);
            if (alertDTO == null || alertDTO.getStatus() != SystemAlertDTO.ALERT_ENABLED) {
                return false;
            }
            // Replaces the caller's ID with the one stored on the settings row that was found.
            systemAlertID = alertDTO.getSystemAlertID();
            telegramGroupID = alertDTO.getTelegramGroupID();
            emails = String.join(SystemAlertDTO.EMAIL_SEPARATOR, alertDTO.getEmailIDs());
        } else {
            SystemAlertClientConfigDTO alertClientConfigDTO = SystemAlertClientConfigRepository.getInstance()
                    .getAlertClientConfigByAccountAndModuleID(accountID, moduleID);
            if (alertClientConfigDTO == null || !alertClientConfigDTO.isEnabled()) {
                return false;
            }
            systemAlertID = alertClientConfigDTO.getId();
            emails = alertClientConfigDTO.getEmails();
        }
        // Performance alerts always use the global notification mail type, with empty NOP ID and
        // bind name.
        SystemAlertHistoryDTO alertHistoryDTO = new SystemAlertHistoryDTO(systemAlertID, serviceType,
                isAdminAlert ? -1 : accountID, moduleID, emails, telegramGroupID, accountID, "", "",
                AlertMailType.GLOBAL_NOTIFICATION_ALERT.value);
        // Performance alerts never carry an attachment.
        DAOResult daoResult = addAlertHistory(alertHistoryDTO, replaceableStrings, isAdminAlert, null, null);
        return daoResult.isSuccessful();
    }

    /**
     * Sets the DAOResult code to 0 on a successful insert. It sets code 2 both when the module has
     * no content row and when any exception occurs, so callers can tell these cases apart only by
     * the message.
     */
    public static DAOResult addAlertHistory(SystemAlertHistoryDTO dto, HashMap<String, String> replaceableStrings,
                                            boolean isAdminAlert, File file, String filePath) {
        final DAOResult daoResult = new DAOResult();
        Connection connection = null;
        PreparedStatement ps = null;
        ResultSet resultSet = null;

        String telegramContent = null;

        try {
            connection = DatabaseManager.getInstance().getConnection();
            String sql = "";

            // Only the admin query reads Telegram content, so telegramContent stays null for
            // client alerts and is inserted as null.
            if (isAdminAlert) {
                sql = "SELECT sacAlertModuleID, sacMailSubjectAdmin as sacMailSubject," +
                        " sacMailContentAdmin as sacMailContent, sacTelegramContentAdmin as sacTelegramContent, sacPortalContentAdmin as sacPortalContent FROM systemAlertContent WHERE sacAlertModuleID = ? ";
            } else {
                sql = "SELECT sacAlertModuleID, sacMailSubjectClient as sacMailSubject," +
                        " sacMailContentClient as sacMailContent, sacPortalContentClient as sacPortalContent FROM systemAlertContent WHERE sacAlertModuleID = ? ";
            }

            ps = connection.prepareStatement(sql);
            ps.setLong(1, dto.getModuleID());

            resultSet = ps.executeQuery();

            logger.debug("searchSQL: " + ps);

            // Only the first matching content row is used.
            if (resultSet.next()) {

                // Null template columns become empty strings, so the replacements below never work
                // on null.
                String mailSubject = resultSet.getString("sacMailSubject") == null ? "" : resultSet.getString("sacMailSubject");
                String mailContent = resultSet.getString("sacMailContent") == null ? "" : resultSet.getString("sacMailContent");
                String smsContent = resultSet.getString("sacPortalContent") == null ? "" : resultSet.getString("sacPortalContent");

                if (isAdminAlert) {
                    telegramContent = resultSet.getString("sacTelegramContent") == null ? "" : resultSet.getString("sacTelegramContent");
                }

                // The query statement is closed here because ps is reassigned to the insert
                // statement. The finally block closes only the last statement.
                resultSet.close();
                ps.close();

                // replaceableStrings must not be null. Each key is replaced literally in every
                // template, in HashMap iteration order. For example, a key "{name}" mapped to null
                // or to the text "null" is simply removed from the text.
                for (String replaceKey : replaceableStrings.keySet()) {

                    String replaceVal = replaceableStrings.get(replaceKey) == null || replaceableStrings.get(replaceKey).equals("null")
                            ? "" : replaceableStrings.get(replaceKey);

                    mailContent = StringUtils.replace(mailContent, replaceKey, replaceVal);
                    smsContent = StringUtils.replace(smsContent, replaceKey, replaceVal);
                    mailSubject = StringUtils.replace(mailSubject, replaceKey, replaceVal);

                    if (isAdminAlert) {
                        // telegramContent is non-null at this point because the admin branch above
                        // always sets it.
                        telegramContent = StringUtils.replace(telegramContent, replaceKey, replaceVal);
                    }
                }

                if (telegramContent != null && !telegramContent.isEmpty()) {
                    //replacing all the different variants of the <br> tags with an actual newline character
                    telegramContent = telegramContent.replaceAll("(?i)<\\s*/?\\s*br\\s*/?\\s*>", "\n");
                }

                // The portal template, after replacement, is stored both as the DTO's alert
                // details and as sahAlertDetails.
                dto.setAlertDetails(smsContent);

                // A path set here is overwritten below when a File is also given.
                if (filePath != null && !filePath.isEmpty()) {
                    dto.setMailAttachments(filePath);
                }

                if (file != null) {
                    // Reads the whole file into memory. If reading fails, the error is only logged
                    // and the row is still inserted without the file.
                    try (final FileInputStream fileInputStream = new FileInputStream(file)) {
                        final byte[] sourceBytes = IOUtils.toByteArray(fileInputStream);
                        final Blob blob = new SerialBlob(sourceBytes);
                        dto.setMailAttachmentsBlob(blob);
                        dto.setMailAttachments(file.getAbsolutePath());
                    } catch (Exception e) {
                        logger.error("Exception: in set mailAttachmentsBlob", e);
                    }
                }
                String insertSql = "INSERT INTO systemAlertHistory (sahID, sahSystemAlertID, sahServiceTypeID, sahAccountID, sahAlertModuleID, "
                        + " sahAlertDetails, sahAlertGenerationTime, sahMailSubject, sahMailContent, sahMailToList, sahMailCCList, sahMailType, "
                        + "sahMailAttachments, sahMailAttachmentsBlob, sahMailStatus, "
                        + " sahTelegramGroupID, sahTelegramContent, sahTelegramStatus, sahIsReadByClient,sahIsReadByAdmin,sahAssociatedAccountID,sahNOPID,sahBindName) "
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

                ps = connection.prepareStatement(insertSql);
                int idx = 0;

                // The primary key comes from the database manager's sequence named after the
                // table, not from the DTO's ID.
                ps.setLong(++idx, DatabaseManager.getInstance().getNextSequenceId("systemAlertHistory"));
                ps.setLong(++idx, dto.getSystemAlertID());
                ps.setInt(++idx, dto.getServiceTypeID());
                ps.setLong(++idx, dto.getAlertAccountID());
                ps.setLong(++idx, dto.getModuleID());
                ps.setString(++idx, smsContent);
                ps.setLong(++idx, dto.getAlertGenerationTime());
                // The inserted subject and body are the replaced local strings; the DTO's own
                // mailSubject and mailContent fields are not used.
                ps.setString(++idx, mailSubject);
                ps.setString(++idx, mailContent);
                // The recipient list is the resolved emails string. The CC list is whatever the
                // DTO holds, which the constructor used by this class leaves unset.
                ps.setString(++idx, dto.getMailToList());
                ps.setString(++idx, dto.getMailCCList());
                ps.setInt(++idx, dto.getMailType());
                ps.setString(++idx, dto.getMailAttachments());
                ps.setBlob(++idx, dto.getMailAttachmentsBlob());
                // Both the mail and Telegram statuses start as pending.
                ps.setInt(++idx, SystemAlertHistoryDTO.STATUS_PENDING);
                ps.setString(++idx, dto.getTelegramGroupID());
                ps.setString(++idx, telegramContent);
                ps.setInt(++idx, SystemAlertHistoryDTO.STATUS_PENDING);
                ps.setInt(++idx, 0);//sahIsReadByClient
                ps.setInt(++idx, 0);//sahIsReadByAdmin
                ps.setLong(++idx, dto.getAssociatedAccountID());
                ps.setString(++idx, dto.getNopID());
                ps.setString(++idx, dto.getBindName());

                ps.execute();
                ps.close();

                daoResult.setResult("Alert history insertion successful", true, 0);
                logger.info("Alert history insertion successful");
            } else {
                daoResult.setResult("No Alert Content for module ID", false, 2);
            }
        } catch (Exception ex) {
            logger.error("Exception inserting in alert history ", ex);
            daoResult.setResult("No alert created", false, 2);
        } finally {
            // Runs on every path, including early failures, to close the connection together with
            // the last statement and result set.
            DatabaseUtil.closeDbRelatedConnection(connection, ps, resultSet);
        }

        return daoResult;
    }

}
