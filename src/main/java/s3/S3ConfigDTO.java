/*
 * Holds one storage configuration row; Lombok @Data generates the accessors, equals, hashCode and
 * toString for the private fields.
 */
package s3;

import lombok.Data;

@Data
public class S3ConfigDTO {

    public static final int STORAGE_TYPE_B2B_API = 1;
    public static final int STORAGE_TYPE_S3_SDK = 2;

    private int id;
    private String apiBaseUrl;
    private String apiKey;
    private String source;
    private String documentType;
    private String documentName;
    private String documentCategory;
    private boolean enabled;
    private int storageType;
    private String bucketName;
    private String region;
    private String awsAccessKey;
    private String awsSecretKey;

    /**
     * For a DTO built by S3ConfigRepository exactly one of these two checks is true, because
     * unknown types are mapped to the B2B API.
     */
    public boolean isS3Sdk() {
        return storageType == STORAGE_TYPE_S3_SDK;
    }

    public boolean isB2BApi() {
        return storageType == STORAGE_TYPE_B2B_API;
    }
}
