/*
 * Holds one LCR row as loaded by the repository. It has plain getters and setters for Jackson and
 * other callers. Two JSON-hidden helpers format the creation time and resolve the creator's name
 * through the user repository.
 */
package lcr;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.text.SimpleDateFormat;
import java.util.Date;

import user.UserDTO;
import user.UserRepository;

public class LCRDTO
{
	@JsonIgnore
	public SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
	
	private long lcrID;
	private String lcrName;
	private int serviceType;
	private String[] carrierIDList;
	private String lcrDesc;
	private long numOfCarriers;
	/**
	 * Defaults to false, so a DTO built without setting this flag counts as live in getVbLCRList.
	 */
	private boolean lcrIsDeleted = false;
	/**
	 * Treated as epoch milliseconds, since getLcrDateString passes it straight to new Date(long).
	 */
	private long lcrDate;
	private long lcrLastModificationTime;
	private long lcrCreatorID;
	
	
	public LCRDTO()
	{
		
	}
	
	public String getLcrName()
	{
		return lcrName;
	}
	public void setLcrName(String lcrName)
	{
		this.lcrName = lcrName;
	}
	public int getServiceType()
	{
		return serviceType;
	}
	public void setServiceType(int serviceType)
	{
		this.serviceType = serviceType;
	}
	public String[] getCarrierIDList()
	{
		return carrierIDList;
	}
	public void setCarrierIDList(String[] carrierIDList)
	{
		this.carrierIDList = carrierIDList;
	}

	public long getLcrID() {
		return lcrID;
	}

	public void setLcrID(long lcrID) {
		this.lcrID = lcrID;
	}

	public String getLcrDesc() {
		return lcrDesc;
	}

	public void setLcrDesc(String lcrDesc) {
		this.lcrDesc = lcrDesc;
	}

	public long getNumOfCarriers() {
		return numOfCarriers;
	}

	public void setNumOfCarriers(long numOfCarriers) {
		this.numOfCarriers = numOfCarriers;
	}

	public boolean getLcrIsDeleted() {
		return lcrIsDeleted;
	}

	public void setLcrIsDeleted(boolean lcrIsDeleted) {
		this.lcrIsDeleted = lcrIsDeleted;
	}

	public long getLcrDate() {
		return lcrDate;
	}

	public void setLcrDate(long lcrDate) {
		this.lcrDate = lcrDate;
	}

	public long getLcrLastModificationTime() {
		return lcrLastModificationTime;
	}

	public void setLcrLastModificationTime(long lcrLastModificationTime) {
		this.lcrLastModificationTime = lcrLastModificationTime;
	}

	public long getLcrCreatorID() {
		return lcrCreatorID;
	}

	public void setLcrCreatorID(long lcrCreatorID) {
		this.lcrCreatorID = lcrCreatorID;
	}
	
	@JsonIgnore
	public String getLcrDateString(){
		// Formats in the JVM default time zone; for example lcrDate 0 under UTC gives 01-01-1970
		// 00:00:00.
		return sdf.format(new Date(lcrDate));
	}
	
	@JsonIgnore
	public String getLcrCreatorName(){
		UserDTO userDTO = UserRepository.getInstance().getUserByUserID(lcrCreatorID);
		if(userDTO != null){
			return userDTO.getUsername();
		}else{
			return "N/A";
		}
	}
}
