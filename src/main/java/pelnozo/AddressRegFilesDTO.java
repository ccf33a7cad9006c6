/*
 * Describes one file attached to an address registration, giving its ID, document type and path,
 * with the raw blob left out of JSON.
 */
package pelnozo;

import com.fasterxml.jackson.annotation.JsonIgnore;

import pelnozo.enums.DocumentType;

import java.sql.Blob;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class AddressRegFilesDTO {
  private Long dafID;
  private DocumentType docType;
  private String filePath;
  @JsonIgnore
  private Blob blob;
}
