/*
 * Holds the settings of one API provider row, filled in by the repository. Lombok's @Data
 * generates the getters and setters, including setLiveAccount for the boolean field.
 */
package valvador;

import lombok.Data;

@Data
public class DIDAPIProviderDTO {

    public static final int DIDWW = 99;
    public static final int TELSERV = 100;
    public static final int DIDXL = 101;
    public static final int voxbone = 2;
    private int id;
    private int providerType;
    private String providerName;
    private boolean isLiveAccount;
    private String apiUser;
    private String apiURL;
    private String apiKey;
    private String apiVersion;
    private long lastModificationTime;

    /**
     * This replaces the Lombok toString. It prints only the id, type, live flag, version and
     * modification time, leaving out the name, user, URL and key.
     */
    @Override
    public String toString() {
        return "DIDAPIProviderDTO{" +
                "id=" + id +
                ", providerType=" + providerType +
                ", isLiveAccount=" + isLiveAccount +
                ", apiVersion='" + apiVersion + '\'' +
                ", lastModificationTime=" + lastModificationTime +
                '}';
    }
}
