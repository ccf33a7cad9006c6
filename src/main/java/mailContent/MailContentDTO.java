/*
 * Carries a mail subject, mail body and SMS text as public fields.
 */
package mailContent;

public class MailContentDTO {
	
	public String mailSubject;
	public String mailContent;
	public String smsContent;

}
