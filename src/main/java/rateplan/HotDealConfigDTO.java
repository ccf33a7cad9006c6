/*
 * Mutable holder for one row of the hotDealConfig table, filled by HotDealConfigRepository.reload
 * and looked up by service type, currency and service.
 */
package rateplan;

public class HotDealConfigDTO {

    /**
     * id, serviceType, currencyID and serviceID come from hdcID, hdcServiceTypeID, hdcCurrencyID
     * and hdcServiceID; the last three together form the repository's lookup key.
     */
    private int id;
    private int serviceType;
    private long currencyID;
    private long serviceID;
    /**
     * Rate plan that the repository records for this combination, read from hdcRatePlanID.
     */
    private long ratePlanID;
    /**
     * Read from hdcLastModificationTime; reload always reads every row regardless of it.
     */
    private long lastModificationTime;

    public int getID() {
        return id;
    }

    public void setID(int id) {
        this.id = id;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public long getCurrencyID() {
        return currencyID;
    }

    public void setCurrencyID(long currencyID) {
        this.currencyID = currencyID;
    }

    public long getServiceID() {
        return serviceID;
    }

    public void setServiceID(long serviceID) {
        this.serviceID = serviceID;
    }

    public long getRatePlanID() {
        return ratePlanID;
    }

    public void setRatePlanID(long ratePlanID) {
        this.ratePlanID = ratePlanID;
    }

    public long getLastModificationTime() {
        return lastModificationTime;
    }

    public void setLastModificationTime(long lastModificationTime) {
        this.lastModificationTime = lastModificationTime;
    }

    @Override
    public String toString() {
        return "HotDealConfigDTO{" +
                "id=" + id +
                ", serviceType=" + serviceType +
                ", currencyID=" + currencyID +
                ", ratePlanID=" + ratePlanID +
                ", lastModificationTime=" + lastModificationTime +
                '}';
    }
}
