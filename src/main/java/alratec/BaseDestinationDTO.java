/*
 * A mutable bean for one destination: numeric ID, code, name, an int deleted flag, a
 * last-modification time and an optional array of IDs. BaseDestinationRepository fills the first
 * five through the setters while it reads rows, and toString prints all six fields.
 */
package alratec;

import java.util.Arrays;

/**
 * One destination row from vbAlraTec; deleteIDs is not read by the repository and is only
 * carried along.
 */
public class BaseDestinationDTO {

	/**
	 * The fields without a modifier are package-private, so other classes in this package can read
	 * them without the getters.
	 */
	Long dtDestID;
	String dtDestCode;
	String dtDestName;
	/**
	 * Stored as an int read with getInt; the repository keeps every row whatever this value is.
	 */
	int dtIsDeleted;
	/**
	 * When the repository fills this field, getLong turns a SQL NULL into 0, so it is not null
	 * there even though the type is a boxed Long.
	 */
	Long dtLastModificationTime;
	private String[] deleteIDs;

	public String[] getDeleteIDs() {
		return deleteIDs;
	}

	public void setDeleteIDs(String[] deleteIDs) {
		this.deleteIDs = deleteIDs;
	}

	public Long getDtDestID() {
		return dtDestID;
	}

	public void setDtDestID(Long dtDestID) {
		this.dtDestID = dtDestID;
	}

	public String getDtDestCode() {
		return dtDestCode;
	}

	public void setDtDestCode(String dtDestCode) {
		this.dtDestCode = dtDestCode;
	}

	public String getDtDestName() {
		return dtDestName;
	}

	public void setDtDestName(String dtDestName) {
		this.dtDestName = dtDestName;
	}

	public int getDtIsDeleted() {
		return dtIsDeleted;
	}

	public void setDtIsDeleted(int dtIsDeleted) {
		this.dtIsDeleted = dtIsDeleted;
	}

	public Long getDtLastModificationTime() {
		return dtLastModificationTime;
	}

	public void setDtLastModificationTime(Long dtLastModificationTime) {
		this.dtLastModificationTime = dtLastModificationTime;
	} 
	
	/**
	 * Arrays.toString prints the array's elements, or "null" when deleteIDs was never set.
	 */
	@Override
	public String toString() {
		// The label reads AlraTecForm even though this class is the DTO.
		return "AlraTecForm [dtDestID=" + dtDestID + ", dtDestCode=" + dtDestCode + ", dtDestName="
		+ dtDestName + ", dtIsDeleted=" + dtIsDeleted + ", dtLastModificationTime=" + dtLastModificationTime 
		+ ", deleteIDs=" + Arrays.toString(deleteIDs) + "]";
	}
}
