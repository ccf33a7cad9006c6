/*
 * Carries one customer rate plan row with plain getters and setters and no logic of its own.
 * CustomerRateRepository.reload sets eight of the fields from vbCustomerRatePlan. It does not set
 * crpLCRName, crpComparingId or crpComparingRateName, so in rows it loads those stay null or 0.
 */
package customerrate;

public class CustomerRateDTO {
    /**
     * The fields are package-private, so code in the customerrate package can read or write them
     * without the accessors.
     */
    long   crpID;
    String crpName;
    long   crpLCRID;
    /**
     * Not in the repository's query, so it stays null for loaded rows.
     */
    String crpLCRName;
    int    crpLCRRank;
    /**
     * Not filled by the repository's query; loaded rows hold 0 here.
     */
    long crpComparingId;
    double crpIncreaseBy;
    long   crpGenerationDate;
    int    crpIsDeleted;
    long   crpLastModificationTime;
    String crpComparingRateName;

    public long getCrpID() {
        return crpID;
    }

    public void setCrpID(long crpID) {
        this.crpID = crpID;
    }

    public String getCrpName() {
        return crpName;
    }

    public void setCrpName(String crpName) {
        this.crpName = crpName;
    }

    public long getCrpLCRID() {
        return crpLCRID;
    }

    public void setCrpLCRID(long crpLCRID) {
        this.crpLCRID = crpLCRID;
    }

    public String getCrpLCRName() {
        return crpLCRName;
    }

    public void setCrpLCRName(String crpLCRName) {
        this.crpLCRName = crpLCRName;
    }

    public int getCrpLCRRank() {
        return crpLCRRank;
    }

    public void setCrpLCRRank(int crpLCRRank) {
        this.crpLCRRank = crpLCRRank;
    }

    public double getCrpIncreaseBy() {
        return crpIncreaseBy;
    }

    public void setCrpIncreaseBy(double crpIncreaseBy) {
        this.crpIncreaseBy = crpIncreaseBy;
    }

    public long getCrpGenerationDate() {
        return crpGenerationDate;
    }

    public void setCrpGenerationDate(long crpGenerationDate) {
        this.crpGenerationDate = crpGenerationDate;
    }

    public int getCrpIsDeleted() {
        return crpIsDeleted;
    }

    public void setCrpIsDeleted(int crpIsDeleted) {
        this.crpIsDeleted = crpIsDeleted;
    }

    public long getCrpLastModificationTime() {
        return crpLastModificationTime;
    }

    public void setCrpLastModificationTime(long crpLastModificationTime) {
        this.crpLastModificationTime = crpLastModificationTime;
    }

    public long getCrpComparingId() {
        return crpComparingId;
    }

    public void setCrpComparingId(long crpComparingId) {
        this.crpComparingId = crpComparingId;
    }

    public String getCrpComparingRateName() {
        return crpComparingRateName;
    }

    public void setCrpComparingRateName(String crpComparingRateName) {
        this.crpComparingRateName = crpComparingRateName;
    }

    /**
     * The string leaves out crpLCRName and crpComparingRateName even though they have accessors.
     */
    @Override
    public String toString() {
        return "CustomerRateDTO [crpID=" + crpID + ", crpName=" + crpName + ", crpLCRID=" + crpLCRID + ", crpLCRRank=" + crpLCRRank
                + ", crpComparingId=" + crpComparingId + ", crpIncreaseBy=" + crpIncreaseBy + ", crpGenerationDate=" + crpGenerationDate + ", crpIsDeleted="
                + crpIsDeleted + ", crpLastModificationTime=" + crpLastModificationTime + "]";
    }
}
