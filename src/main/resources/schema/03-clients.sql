-- clients, client profiles, users, sign-in guards, roles, menus and language.
CREATE TABLE vbClient (
  clAccountID BIGINT PRIMARY KEY,
  clCustomerID VARCHAR(100),
  clAccountManagerID INT NOT NULL DEFAULT -1,
  clCodecs VARCHAR(255),
  clMaxCPS INT NOT NULL DEFAULT -1,
  clRouteGroupID BIGINT NOT NULL DEFAULT -1,
  clCustomerType INT NOT NULL DEFAULT 1,
  clStatus INT NOT NULL DEFAULT 1,
  clMaxCalls BIGINT NOT NULL DEFAULT -1,
  clRatePlanID BIGINT NOT NULL DEFAULT -1,
  clTerRatePlan BIGINT NOT NULL DEFAULT -1,
  clAuthenticationType BIGINT NOT NULL DEFAULT 0,
  clLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE vbClientBalance (
  cbAccountID BIGINT PRIMARY KEY,
  cbBalance DOUBLE NOT NULL DEFAULT 0,
  cbTerBalance DOUBLE NOT NULL DEFAULT 0,
  cbCreditLimit DOUBLE NOT NULL DEFAULT 0,
  cbTotalCredit DOUBLE NOT NULL DEFAULT 0,
  cbThresholdAmount DOUBLE NOT NULL DEFAULT 0,
  cbBillAfterLastRecharge DOUBLE NOT NULL DEFAULT 0,
  cbCommittedBalance DOUBLE NOT NULL DEFAULT 0
);

CREATE TABLE vbCallerID (
  ciAccountID BIGINT NOT NULL,
  ciCallerIDCode VARCHAR(50) NOT NULL,
  ciIsDeleted TINYINT NOT NULL DEFAULT 0,
  ciLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000),
  PRIMARY KEY (ciAccountID, ciCallerIDCode)
);

CREATE TABLE vbCallingID (
  ciAccountID BIGINT NOT NULL,
  ciCallingIDCode VARCHAR(50) NOT NULL,
  ciCallingIDType INT NOT NULL DEFAULT 1,
  ciIsDeleted TINYINT NOT NULL DEFAULT 0,
  ciLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000),
  PRIMARY KEY (ciAccountID, ciCallingIDCode, ciCallingIDType)
);

CREATE TABLE clientRateEmail (
  creAccountID BIGINT PRIMARY KEY,
  creRatePlanUpdateEmail VARCHAR(255),
  creLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE clientProfile (
  cpAccountID BIGINT PRIMARY KEY,
  cpEmailID VARCHAR(255),
  cpFirstName VARCHAR(100),
  cpLastName VARCHAR(100),
  cpPhoneNumber VARCHAR(50),
  cpOTPGenerationType INT NOT NULL DEFAULT 0,
  cpExtInfo1 VARCHAR(255),
  cpLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE clientCompany (
  ccAccountID BIGINT PRIMARY KEY,
  ccCompanyName VARCHAR(255),
  ccCompanyCountryID INT NOT NULL DEFAULT 0,
  ccCompanyAddress VARCHAR(255),
  ccDocumentURL VARCHAR(255),
  ccStateID INT NOT NULL DEFAULT -1,
  ccCityID INT NOT NULL DEFAULT -1,
  ccPinCode VARCHAR(20),
  ccLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE clientConnectInfo (
  cciAccountID BIGINT NOT NULL,
  cciServiceTypeID INT NOT NULL,
  cciOrgInterconnLimit INT NOT NULL DEFAULT 0,
  cciTerInterconnLimit INT NOT NULL DEFAULT 0,
  cciMergedNOPID VARCHAR(100),
  cciOracleID VARCHAR(100),
  cciLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000),
  PRIMARY KEY (cciAccountID, cciServiceTypeID)
);

CREATE TABLE clientContactInfo (
  cciAccountID BIGINT NOT NULL,
  cciServiceTypeID INT NOT NULL,
  cciTechFirstName VARCHAR(255),
  cciTechLastName VARCHAR(255),
  cciTechDesignation VARCHAR(100),
  cciTechPhoneNo VARCHAR(255),
  cciTechEmail VARCHAR(255),
  cciSettleFirstName VARCHAR(255),
  cciSettleLastName VARCHAR(255),
  cciSettleDesignation VARCHAR(100),
  cciSettlePhoneNo VARCHAR(255),
  cciSettleEmail VARCHAR(255),
  cciLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000),
  PRIMARY KEY (cciAccountID, cciServiceTypeID)
);

CREATE TABLE vbAutoInvoice (
  invoiceAccountID BIGINT PRIMARY KEY,
  invoiceActive INT NOT NULL DEFAULT 0,
  invoiceCycleType INT NOT NULL DEFAULT 0,
  invoiceCyclePeriod INT NOT NULL DEFAULT 0,
  invoiceDueDate INT NOT NULL DEFAULT 0,
  invoiceEmailerActive INT NOT NULL DEFAULT 0,
  invoiceSMSActive INT NOT NULL DEFAULT 0,
  invoiceLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE clientBalanceAlert (
  cbaID BIGINT PRIMARY KEY,
  cbaAccountID BIGINT NOT NULL,
  cbaBalanceAlertType INT NOT NULL DEFAULT 0,
  cbaFirstLimit DOUBLE NOT NULL DEFAULT 0,
  cbaSecondLimit DOUBLE NOT NULL DEFAULT 0,
  cbaThirdLimit DOUBLE NOT NULL DEFAULT 0,
  cbaLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE vbUser (
  usUserID BIGINT PRIMARY KEY,
  usUsername VARCHAR(100) NOT NULL,
  usStatus INT NOT NULL DEFAULT 1,
  usPassword VARCHAR(255),
  usRoleID INT NOT NULL DEFAULT -1,
  usPasswordChangeOption INT NOT NULL DEFAULT 0,
  usPasswordExpirationTime BIGINT NOT NULL DEFAULT 0,
  usMaxRetryTime INT NOT NULL DEFAULT 0,
  usOTPGenerationType INT NOT NULL DEFAULT 0,
  usOTPSerial VARCHAR(100),
  usrMailAddr VARCHAR(255),
  usPhoneNo VARCHAR(50),
  usAccManager INT NOT NULL DEFAULT 0,
  usReveSecureUserID VARCHAR(100),
  usAdditionalInfo VARCHAR(255),
  usFullName VARCHAR(255),
  usDesignation VARCHAR(100),
  usAddress VARCHAR(255)
);

CREATE TABLE vbLoginIP (
  liusUserID BIGINT NOT NULL,
  liLoginIP VARCHAR(64) NOT NULL,
  PRIMARY KEY (liusUserID, liLoginIP)
);

CREATE TABLE vbBadUserName (
  bunUserName VARCHAR(100) PRIMARY KEY
);

CREATE TABLE vbBadPassword (
  badPassword VARCHAR(100) PRIMARY KEY
);

CREATE TABLE vbBlackListedIP (
  bllIPAdress VARCHAR(64) PRIMARY KEY,
  blIPLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE vbVersionInfo (
  signalingVersion VARCHAR(50),
  webVersion VARCHAR(50),
  mediaVersion VARCHAR(50)
);

CREATE TABLE vbColumnPermission (
  clRoleID INT NOT NULL,
  clColumnID INT NOT NULL,
  PRIMARY KEY (clRoleID, clColumnID)
);

CREATE TABLE vbPermission (
  prRoleID BIGINT NOT NULL,
  prMenuID INT NOT NULL,
  prType INT NOT NULL DEFAULT 0,
  PRIMARY KEY (prRoleID, prMenuID)
);

CREATE TABLE vbMenu (
  mnMenuID INT PRIMARY KEY,
  mnParentMenuID INT,
  mnChildMenuName VARCHAR(255),
  mnChildMenulink VARCHAR(255),
  mnIsQuickLink INT NOT NULL DEFAULT 0
);

CREATE TABLE vbLanguage (
  languageID BIGINT PRIMARY KEY,
  languageName VARCHAR(100),
  description VARCHAR(255)
);

CREATE TABLE vbLanguageText (
  languageID INT NOT NULL,
  languageTextID INT NOT NULL,
  languageText TEXT,
  PRIMARY KEY (languageID, languageTextID)
);
-- The customer type names that client.ClientDTO.getCustomerType reads, in language 1 (English).
INSERT INTO vbLanguageText(languageID, languageTextID, languageText) VALUES
  (1, 6, 'Originating'), (1, 7, 'Terminating'), (1, 8, 'Both');
