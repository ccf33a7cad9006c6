/*
 * Holds a buyer's company profile and registration request as a plain data carrier: Lombok's @Data
 * generates the accessors, equals, hashCode and toString, and Jackson skips unknown JSON
 * properties when binding. Many values appear twice, as a raw field and a String form, and each
 * uploaded document has byte, Base64, file name and S3 URL fields.
 */
package lorleDex;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class BuyerProfileDTO {
	private long accountID;
	private String companyName;
	private String emailID;
	private String addressOfCompany;
	/**
	 * Starts as an empty list rather than null, so callers can add to it before any value is
	 * bound.
	 */
	private List<Integer> numberTypes = new ArrayList<>() ;
	private String numberTypesStr;
	
	private List<Long> focussedDestinations = new ArrayList<>();
	private String focussedDestinationsStr;
	
	private int currentBusinessSize;
	
	private int requestType;
	private String requestTypeStr;
	
	private String remarks;
	
	/**
	 * The four fields of each document are independent; setting one never fills the others.
	 */
	private byte[] proofOfAddressFile;
	private String proofOfAddressFileBase64;
	private String proofOfAddressFileName;
	private String proofOfAddressFileS3URL;
	
	private byte[] certificateOfRegistrationFile;
	private String certificateOfRegistrationFileBase64;
	private String certificateOfRegistrationFileName;
	private String certificateOfRegistrationFileS3URL;
	
	private int yearOfIncorporation;
	private String registrationNumber;
	private List<Long> countryOfRegistration = new ArrayList<>();
	private String countryOfRegistrationName;
	
	private byte[] companyDocumentDetailsFile;
	private String companyDocumentDetailsFileBase64;
	private String companyDocumentDetailsFileName;
	private String companyDocumentDetailsFileS3URL;
	
	private int status;
	private String statusStr;
	
	private String srNumber;
	private String taskNumber;
	
	private int intermediateState;
	
	/**
	 * The long and String time fields are set separately; neither is derived from the other here.
	 */
	private long requestTime;
	private String requestTimeStr;
	
	private long lastModificationTime;
	private String lastModificationTimeStr;
	

}
