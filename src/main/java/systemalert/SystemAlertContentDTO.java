/*
 * Plain holder of alert message texts for mail, Telegram and portal, split into client and admin
 * versions, tagged with a module id.
 */
package systemalert;

public class SystemAlertContentDTO {
    public String mailSubjectClient;
    public String mailSubjectAdmin;
    public String mailContentClient;
    public String mailContentAdmin;
    public String telegramContent;
    public String portalContentClient;
    public String portalContentAdmin;
    public long moduleID;
}
