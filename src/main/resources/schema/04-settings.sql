-- Settings caches (system settings, radius configuration, S3, ServiceNow, API credential, shared
-- secrets), rate limits and IRN counters.
CREATE TABLE systemSettings (
  id INT PRIMARY KEY,
  settingsName VARCHAR(100),
  settingsValue VARCHAR(255)
);

CREATE TABLE vbRadiusConfiguration (
  configurationID BIGINT PRIMARY KEY,
  configurationValue VARCHAR(255)
);

CREATE TABLE s3Config (
  id INT PRIMARY KEY,
  api_base_url VARCHAR(255),
  api_key VARCHAR(255),
  data_source VARCHAR(100),
  document_type VARCHAR(100),
  document_name VARCHAR(255),
  document_category VARCHAR(100),
  enabled TINYINT NOT NULL DEFAULT 0,
  storage_type INT NOT NULL DEFAULT 1,
  bucket_name VARCHAR(255),
  region VARCHAR(50),
  aws_access_key VARCHAR(255),
  aws_secret_key VARCHAR(255)
);

-- Alert modules (systemalert): ServiceNowConfigRepository names its modules from them.
CREATE TABLE serviceNowConfig (
  sncAlertModuleID INT PRIMARY KEY,
  sncCategory VARCHAR(100),
  sncShortDescription VARCHAR(255),
  sncApplicationName VARCHAR(100),
  sncAssignmentGroup VARCHAR(100)
);

CREATE TABLE apiCredential (
  acID INT PRIMARY KEY,
  acType INT NOT NULL DEFAULT 0,
  acAppID VARCHAR(100),
  acAppPassword VARCHAR(255),
  acAllowedIPList VARCHAR(1000)
);

-- Switches (signalingType 1) answer active-call requests on acsPort; SharedSecretRepository reads the rest.
CREATE TABLE vbSharedSecret (
  id BIGINT PRIMARY KEY,
  signalingType INT NOT NULL DEFAULT 1,
  ip VARCHAR(50) NOT NULL,
  sharedSecret VARCHAR(100),
  NASTypeID INT NOT NULL DEFAULT 0,
  nasPort INT NOT NULL DEFAULT 0,
  highestCallEver INT NOT NULL DEFAULT 0,
  highestCallTime BIGINT NOT NULL DEFAULT 0,
  switchLocation VARCHAR(100),
  acsPort INT NOT NULL DEFAULT 0,
  connectionIsAllowed TINYINT NOT NULL DEFAULT 1
);

-- Rate limits: a NULL project or IP makes the row a default for any (RateLimitConfigCache).
CREATE TABLE tpsLimitConfig (
  tlcEndpoint VARCHAR(255) NOT NULL,
  tlcProjectID INT,
  tlcIPAddress VARCHAR(50),
  tlcLimit INT NOT NULL
);

-- One row: the IRN prefix, middle range (e.g. 10-99), counters and the phone type suffixes.
CREATE TABLE didIRNConfig (
  dicPrefix VARCHAR(20),
  dicMiddleRange VARCHAR(20),
  dicCurrentMiddleValue INT,
  dicVariableLength INT,
  dicCurrentVariableValue INT,
  dicFixPhoneSuffix VARCHAR(10),
  dicMobilePhoneSuffix VARCHAR(10),
  dicPayPhoneSuffix VARCHAR(10),
  dicUnknownSourceSuffix VARCHAR(10)
);
