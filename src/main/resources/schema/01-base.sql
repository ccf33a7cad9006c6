-- Table sequences and last modification times (DatabaseManager.getNextSequenceId, DatabaseUtil.updateSequencer).
CREATE TABLE vbSequencer (
  table_name VARCHAR(100) PRIMARY KEY,
  next_ID BIGINT NOT NULL DEFAULT 1,
  table_LastModificationTime BIGINT NOT NULL DEFAULT 0
);
