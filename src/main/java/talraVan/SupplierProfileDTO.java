/*
 * Holds a supplier's profile as a mutable data object. Lombok generates its accessors, equality,
 * hash code and string form, and Jackson skips JSON properties with no matching field instead of
 * failing. Several values appear both as a typed field and as a separate string field, and nothing
 * here keeps the two in step.
 */
package talraVan;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplierProfileDTO{

   private long accountID;
   private String companyName;
   private String emailID;
   private String addressOfCompany;
   private List<Integer> numberTypes;
   private String numberTypesStr;
   private List<Long> activeDestinations;
   private String activeDestinationsStr;
   private int currentBusinessSize;
   private String remarks;
   private int offerVolume;
   /**
    * Lombok's generated equality compares this array by content, not by reference.
    */
   private byte []offerRateFile;
   private String offerRateFileBase64;
   private String offerRateFileName;
   private String offerRateFileS3URL;
   private int didIntegrationProcess; 
   private String didIntegrationProcessStr;
   private int status; 
   private String statusStr;
   private String srNumber;
   private String taskNumber;
   private int intermediateState;
   private long requestTime;
   private String requestTimeStr;
   private long lastModificationTime;
   private String lastModificationTimeStr;
   private List<String> signalingIPPortList;
   private String signalingIPPorts;
   private int testNumberType;
   private String testJalleLix;
   private String outboundPrefix;

   /**
    * Starts the three lists empty, so adding to them after construction needs no null check. A
    * setter or JSON null can still replace them with null.
    */
   public SupplierProfileDTO() {
      numberTypes = new ArrayList<>();
      activeDestinations = new ArrayList<>();
      signalingIPPortList = new ArrayList<>();

   }
}
