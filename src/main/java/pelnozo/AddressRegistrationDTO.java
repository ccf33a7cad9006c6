/*
 * Carries one address registration between layers. It holds account and contact details, personal
 * or company identity fields, each country ID paired with its display name, the address parts, and
 * the attached documents. Lombok generates the getters and setters, and the class has no logic of
 * its own.
 */
package pelnozo;

import pelnozo.enums.DocumentType;

import java.util.HashMap;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class AddressRegistrationDTO {

  private String profileName;
  private long registrationID;
  private long clienAccountID;
  private String clientEmailID;
  private int type;
  private String typeName;
  private String firstName;
  private String salutation;
  private String lastName;
  private String phoneNo;
  private String IDNumber;
  private String birthDate;
  private long birthCountryID;
  private String birthCountryName;
  private String personalTaxID;
  private String companyName;
  private String companyRegNo;
  private long companyCountryID;
  private String companyCountryName;
  private String companyVatTaxID;
  private String oracleID;
  private String description;
  private long addressCountryID;
  private String addressCountryName;
  private String addressCity;
  private String address;
  private String street;
  private String streetNumber;
  private String houseNumber;
  private String addressPostalCode;
  private String addressDescription;
  private long lastModificationTime;

  private String zipFileByteStr;

  private String registrationDocStr;

  /**
   * Keyed by document type, so a registration holds at most one file per type, and putting a
   * second file of the same type replaces the first.
   */
  private HashMap<DocumentType, AddressRegFilesDTO> regFilesDTOHashMap;

  private String addressDocumentMail;

}
