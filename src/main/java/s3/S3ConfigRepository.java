/*
 * Reads a single storage configuration row once and keeps it in the singleton. getInstance builds
 * the repository, runs load, and only then publishes it, so callers never see an instance before
 * loading has ended. load turns the first row into an S3ConfigDTO, and the getters return that
 * stored result without querying again.
 */
package s3;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

public class S3ConfigRepository 
{
    private static final Logger logger = LoggerFactory.getLogger(S3ConfigRepository.class);

    private static volatile S3ConfigRepository instance;

    private final String tableName = "s3Config";

    private S3ConfigDTO activeConfig;

    private static final String SQL_SELECT = "select id, api_base_url, api_key, data_source, document_type, document_name, document_category, enabled, storage_type, bucket_name, region, aws_access_key, aws_secret_key from ";

    private S3ConfigRepository() {
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * loaded instance, and the lock stops two threads from building one each.
     */
    public static S3ConfigRepository getInstance() {
        if (instance == null) {
            synchronized (S3ConfigRepository.class) {
                if (instance == null) {
                    S3ConfigRepository repository = new S3ConfigRepository();
                    repository.load();
                    instance = repository;
                }
            }
        }
        return instance;
    }

    private void load() {
        Connection connection = null;
        Statement stmt = null;
        try {
            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();

            // Ordering by id with limit 1 picks the row with the lowest id when several rows
            // exist.
            String sql = SQL_SELECT + tableName + " order by id limit 1";
            logger.debug("SQL : {}", sql);

            ResultSet resultSet = stmt.executeQuery(sql);
            activeConfig = loadFromResultSet(resultSet);
            resultSet.close();
        } catch (Exception ex) {
            logger.error("Exception while loading S3 config", ex);
        } finally {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt);
        }
    }

    private S3ConfigDTO loadFromResultSet(ResultSet resultSet) throws SQLException {
        // An empty table gives null rather than an empty DTO.
        if (!resultSet.next()) {
            return null;
        }
        S3ConfigDTO dto = new S3ConfigDTO();
        dto.setId(resultSet.getInt("id"));
        dto.setApiBaseUrl(resultSet.getString("api_base_url"));
        dto.setApiKey(resultSet.getString("api_key"));
        dto.setSource(resultSet.getString("data_source"));
        dto.setDocumentType(resultSet.getString("document_type"));
        dto.setDocumentName(resultSet.getString("document_name"));
        dto.setDocumentCategory(resultSet.getString("document_category"));
        // Any stored value other than 1 means disabled, including 0 and a NULL, which getInt reads
        // as 0.
        dto.setEnabled(resultSet.getInt("enabled") == 1);

        // Unknown storage types fall back to the B2B API
        int storageType = resultSet.getInt("storage_type");
        dto.setStorageType(storageType == S3ConfigDTO.STORAGE_TYPE_B2B_API || storageType == S3ConfigDTO.STORAGE_TYPE_S3_SDK ? storageType : S3ConfigDTO.STORAGE_TYPE_B2B_API);
        dto.setBucketName(resultSet.getString("bucket_name"));
        dto.setRegion(resultSet.getString("region"));
        dto.setAwsAccessKey(resultSet.getString("aws_access_key"));
        dto.setAwsSecretKey(resultSet.getString("aws_secret_key"));

        return dto;
    }

    public S3ConfigDTO getActiveConfig() {
        return activeConfig;
    }

    /**
     * Returns false when no config was loaded as well as when the row is disabled.
     */
    public boolean isS3Enabled() {
        return activeConfig != null && activeConfig.isEnabled();
    }

}
