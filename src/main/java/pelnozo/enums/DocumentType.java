/*
 * Catalogues the kinds of documents a registration can carry, each with a numeric code, a display
 * label and a DocumentGroup. Codes 1 to 82 follow declaration order with no gaps, and Unknown
 * holds -1. fromValue turns a stored code back into a constant by scanning every constant and
 * taking the first match, so each code must stay unique for the lookup to be unambiguous, and a
 * code that matches nothing resolves to Unknown rather than failing.
 */
package pelnozo.enums;

import java.util.Arrays;

public enum DocumentType {
    /**
     * Codes 1 to 8 all belong to Business, but later codes do not keep their group together, so
     * read the group field rather than inferring the group from the number.
     */
    Drivers_License(1, "Drivers License", DocumentGroup.Business),
    National_ID(2, "National ID", DocumentGroup.Business),
    Passport(3, "Passport", DocumentGroup.Business),
    Visa(4, "Visa", DocumentGroup.Business),
    Business_Registration_OR_Incorporation_Certificate(5, "Business Registration Certificate / Incorporation Certificate", DocumentGroup.Business),
    Trade_License(6, "Trade License", DocumentGroup.Business),
    Excerpt_from_the_Commercial_Register(7, "Excerpt from the commercial register", DocumentGroup.Business),
    /**
     * Its label "Other" is also used by Other_Address_proof (12), so the label alone cannot tell
     * the two apart; value or group does.
     */
    Business_Other(8, "Other", DocumentGroup.Business),
    /**
     * Codes 9 to 12 form the Address group.
     */
    Copy_of_Phone_Bill(9, "Copy of Phone Bill", DocumentGroup.Address),
    Utility_Bill(10, "Utility Bill", DocumentGroup.Address),
    Rental_Receipt(11, "Rental Receipt", DocumentGroup.Address),
    Other_Address_proof(12, "Other", DocumentGroup.Address),
    /**
     * Codes 13 to 16 are the only Other-group entries apart from Unknown.
     */
    Personal_Permanent_Supporting_Document(13, "Personal Permanent Supporting Document", DocumentGroup.Other),
    Business_Permanent_Supporting_Document(14, "Business Permanent Supporting Document", DocumentGroup.Other),
    Personal_Onetime_Supporting_Document(15, "Personal Onetime Supporting Document", DocumentGroup.Other),
    Business_Onetime_Supporting_Document(16, "Business Onetime Supporting Document", DocumentGroup.Other),
    /**
     * Code 17 is Business and 18 is Address, both placed after the Other block, so groups
     * interleave by code.
     */
    Residence_Permit(17, "Residence Permit", DocumentGroup.Business),
    Address_Details(18, "Address Details", DocumentGroup.Address),
    /**
     * From 19 through 82 every constant belongs to Business.
     */
    Representative_ID_and_Contact_Details(19, "Representative ID and Contact Details", DocumentGroup.Business),
    Vat_Certificate (20, "Vat Number Certificate", DocumentGroup.Business),
    Service_Description(21, "Service Description", DocumentGroup.Business),
    Traffic_Forecast(22, "Traffic Forecast", DocumentGroup.Business),
    Signed_LOI(23, "Signed LOI", DocumentGroup.Business),
    Marketing_Information(24, "Marketing Information", DocumentGroup.Business),
    Photo_of_the_Contact_Person_Holding_ID(25, "Photo of the Contact Person", DocumentGroup.Business),
    Domestic_Helpdesk(26, "Domestic Helpdesk", DocumentGroup.Business),
    Tax_Certificate(27, "Tax Number Certificate ", DocumentGroup.Business),
    Secret_Code(28, "Secret Code", DocumentGroup.Business),
    Bank_Account(29, "Bank Account", DocumentGroup.Business),
    Website_Content_Provider(30, "Website content provider", DocumentGroup.Business),
    Brand_or_Service_Name(31, "Brand name or Service name", DocumentGroup.Business),
    Details_of_the_Content_Provider(32, "Details of the Content Provider", DocumentGroup.Business),
    Customer_Support_Details(33, "Customer Support Email, Phone Number", DocumentGroup.Business),
    Start_Date_of_Service(34, "Start-date of service", DocumentGroup.Business),
    Service_Marketing_Details(35, "How the service will be marketed", DocumentGroup.Business),
    Customer_Experience(36, "Describe the desired customer experience", DocumentGroup.Business),
    IP_Address(37, "IP adress of the number-user", DocumentGroup.Business),
    Final_Termination_Data(38, "Final termination data to end user", DocumentGroup.Business),
    Declaration_of_services(39, "Declaration of services", DocumentGroup.Business),
    Name_of_the_Offered_Service(40, "Name of the offered service", DocumentGroup.Business),
    URL_content_Provider_and_URL_Content(41, "URL content-provider & URL content", DocumentGroup.Business),
    Declaration_content_website(42, "Declaration content-website", DocumentGroup.Business),
    Proof_of_EEA_or_EFTA(43, "Proof of EEA / EFTA", DocumentGroup.Business),
    SIREN(44, "SIREN",DocumentGroup.Business),
    Address_Headquarter_Content_Provider(45, "Address headquarter content provider",DocumentGroup.Business),
    Content_Provider_Representative(46, "Full name legal representative content provider",DocumentGroup.Business),
    content_Provider_Company_Registration(47, "Company registration number",DocumentGroup.Business),
    Recorded_Announcement(48, "Recorded announcement",DocumentGroup.Business),
    Copy_Promotions(49, "Copy promotions",DocumentGroup.Business),
    Regulatory_Report_to_NRA(50, "Regulatory report to NRA",DocumentGroup.Business),
    Executed_Due_Diligence_Form(51, "Executed due diligence form",DocumentGroup.Business),
    Agreement_Signed_with_T_and_C(52, "Forms holding T&C needs to be signed",DocumentGroup.Business),
    LOA_or_POA(53, "LOA or POA needs to be provided",DocumentGroup.Business),
    Establishment_Card_Copy(54,"Copy of Establishment card",DocumentGroup.Business),
    Allocation_Form_or_Order_Form(55, "Allocation/Order Form", DocumentGroup.Business),
    CPF_or_CNPJ_Number(56, "CPF or CNPJ number", DocumentGroup.Business),
    Customer_type_of_Business(57, "Customer type of business", DocumentGroup.Business),
    Signed_KYC_Document(58, "Signed KYC document", DocumentGroup.Business),
    Signed_TTM_Telekom_Subscription_Agreement(59, "Signed TTM Telekom Subscription agreement", DocumentGroup.Business),
    Company_Activity_Document(60, "Company activity document", DocumentGroup.Business),
    Copy_ID_of_the_CEO(61, "Copy ID of the CEO", DocumentGroup.Business),
    Registration_Number_at_PSA(62, "Registration number at PSA", DocumentGroup.Business),
    Current_CR12_with_the_List_of_Directors(63, "Current CR12 with the list of directors", DocumentGroup.Business),
    Certificate_from_Bank_Referencing_the_Acc_Number_Name(64, "Certificate/Letter from bank referencing the acc- number & name", DocumentGroup.Business),
    Corporate_Signatories(65, "Corporate Signatories", DocumentGroup.Business),
    /**
     * For these upper-case constants name() returns the identifier, e.g. "VERIFIED_ID", distinct
     * from the label "ID - Verified via 3rd party app" held in the name field.
     */
    VERIFIED_ID(66,"ID - Verified via 3rd party app", DocumentGroup.Business),
    CALL_SCRIPT(67,"Call script", DocumentGroup.Business),
    VERIFIED_SELFIE(68,"Verified Selfie", DocumentGroup.Business),
    MOST_RECENT_INVOICE_CURRENT_SUPPLIER(69,"Most recent invoice from current supplier showing the numbers", DocumentGroup.Business),
    LETTER_OF_RELEASE_CURRENT_CARRIER(70,"Letter of release issued by the current carrier", DocumentGroup.Business),
    LAST_INVOICE_STAMPED_CONFIRMED_PAID(71,"Last invoice stamped and confirmed paid by the current local carrier", DocumentGroup.Business),
    EXECUTED_ROUTINGFORM(72,"Executed routingform signed by current carrier", DocumentGroup.Business),
    SCREENSHOT_PAYMENT_DETAILS(73,"Screenshot of payment details (Payer name, country)", DocumentGroup.Business),
    COMPLETED_SERVICE_ADDRESS_FILE(74,"Completed Service address file", DocumentGroup.Business),
    SIGNED_TERMS_OF_ACCEPTANCE(75,"Signed terms of acceptance", DocumentGroup.Business),
    SIGNED_AUTHORIZATION_LETTER(76,"Signed Authorization letter", DocumentGroup.Business),
    SIGNATURE_CIRCULARS(77,"Signature Circulars", DocumentGroup.Business),
    SIGNED_AFFIDAVIT(78,"Signed Affidavit", DocumentGroup.Business),
    COPY_NAME_CARD_BUSINESS_CARD(79,"Copy name-card/business-card", DocumentGroup.Business),
    KYC_FORM(80,"KYC form", DocumentGroup.Business),
    BUSINESS_USE_COMPANY_WEBSITE(81,"Business use: Company website", DocumentGroup.Business),
    /**
     * A new constant needs a code not used above, since fromValue returns the first constant whose
     * value matches; the highest code so far is 82.
     */
    LIST_ALLOCATED_KOREAN_TOLLFREE(82,"List of all allocated Korean tollfree numbers to the same number user", DocumentGroup.Business),
    /**
     * Fallback returned by fromValue for any unmatched code, including null; it sits in the Other
     * group, so filtering by Other also yields it.
     */
    Unknown(-1, "Unknown", DocumentGroup.Other);


    /**
     * Numeric code held as a boxed Integer, compared with equals because == on boxed values
     * compares identity.
     */
    public final Integer value;
    /**
     * Display label; this field is separate from the enum's built-in name(), so
     * Drivers_License.name is "Drivers License" while Drivers_License.name() is "Drivers_License".
     */
    public final String name;
    /**
     * Category used to split document types into business, address and other sets.
     */
    public final DocumentGroup group;

    /**
     * Enum constructors are implicitly private; each constant above passes its code, label and
     * group here in that order.
     */
    private DocumentType(final Integer value, final String name, final DocumentGroup group) {
        this.value = value;
        this.name = name;
        this.group = group;
    }

    static public DocumentType fromValue(final Integer value) {
        // Linear scan over all 83 constants: fromValue(5) yields
        // Business_Registration_OR_Incorporation_Certificate, fromValue(-1) matches Unknown
        // directly, and 99 or null falls through to orElse(Unknown).
        return Arrays.stream(DocumentType.values()).filter(e -> e.value.equals(value)).findFirst().orElse(Unknown);
    }
}
