-- SMS repositories (sms.*), the SMS gateway address (smssender), system alerts (systemalert),
-- push notification log (pushsender) and the billing activity log (billingactivity).
CREATE TABLE smsAllowedCountry (
  sacID INT PRIMARY KEY,
  sacCountryName VARCHAR(100) NOT NULL,
  sacCountryCode VARCHAR(20),
  sacCountryISO2 VARCHAR(10),
  sacCountryISO3 VARCHAR(10),
  sacLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE smsOperator (
  soID INT PRIMARY KEY,
  soCountryID INT NOT NULL,
  soOperatorName VARCHAR(100) NOT NULL,
  soLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE smsDestination (
  sdID BIGINT PRIMARY KEY,
  sdSMSOperatorID INT NOT NULL,
  sdMCC VARCHAR(10),
  sdMNC VARCHAR(10),
  sdOperatorCode VARCHAR(50),
  sdProvidersOperatorID BIGINT NOT NULL DEFAULT 0,
  sdLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE vbSMSCountry (
  ctrSMSCountryID BIGINT PRIMARY KEY,
  ctrCountryID INT NOT NULL,
  ctrCountryCode VARCHAR(20) NOT NULL,
  ctrMCC VARCHAR(10) NOT NULL DEFAULT '-1',
  ctrMNC VARCHAR(10) NOT NULL DEFAULT '-1',
  ctrOperatorName VARCHAR(100),
  ctrOperatorCode VARCHAR(255) NOT NULL DEFAULT '-1',
  ctrLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE smppConfig (
  spID BIGINT PRIMARY KEY,
  spSrcIP VARCHAR(50),
  spSrvType VARCHAR(20),
  spSrcPort INT NOT NULL DEFAULT 0,
  spDestIP VARCHAR(50),
  spSecondaryDestIP VARCHAR(50),
  spSecondaryDestPort INT NOT NULL DEFAULT 0,
  spSSLRequired INT NOT NULL DEFAULT 0,
  spEnqTime INT NOT NULL DEFAULT 0,
  spSysID VARCHAR(100),
  spPass VARCHAR(100),
  spMaxSess INT NOT NULL DEFAULT 0,
  spMsgIDType INT NOT NULL DEFAULT 0,
  spNoOfBind INT NOT NULL DEFAULT 0,
  spAccountType INT NOT NULL DEFAULT 0,
  spGSMFlag INT NOT NULL DEFAULT 0,
  spIsIndiaTerminate INT NOT NULL DEFAULT 0,
  spSrcAddrType INT NOT NULL DEFAULT 0,
  spTotalShortCodes INT NOT NULL DEFAULT 0,
  spRequestedShortCodes INT NOT NULL DEFAULT 0,
  spShortCodeStatus INT,
  spShortCodes VARCHAR(1000),
  spLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE smsInterconnection (
  siInterconnectionID BIGINT PRIMARY KEY,
  siCID VARCHAR(50),
  siClientID BIGINT NOT NULL,
  siRatePlanID BIGINT NOT NULL DEFAULT 0,
  siName VARCHAR(100) NOT NULL,
  siProductType INT NOT NULL DEFAULT 0,
  siSourceRoutingInfoBilling INT NOT NULL DEFAULT 0,
  siStatus INT NOT NULL DEFAULT 0,
  siOCFlag INT NOT NULL DEFAULT 0,
  siIsHub INT NOT NULL DEFAULT 0,
  siHubName VARCHAR(100),
  siHubGT VARCHAR(100),
  siTypeOfRel VARCHAR(5) NOT NULL,
  siProtocolType VARCHAR(5) NOT NULL,
  siTrafficType VARCHAR(5) NOT NULL,
  siTPS INT NOT NULL DEFAULT 0,
  siRequestedTPS INT NOT NULL DEFAULT 0,
  siTPSStatus INT,
  siChargingPolicy VARCHAR(50),
  siMaxMsgPerMin INT NOT NULL DEFAULT 0,
  siMaxMsgPerHr INT NOT NULL DEFAULT 0,
  siMaxMsgPerDay INT NOT NULL DEFAULT 0,
  siValidityPeriod INT NOT NULL DEFAULT 0,
  siMaxMsgLen INT NOT NULL DEFAULT 0,
  siBillingType INT NOT NULL DEFAULT 0,
  siIsMNP INT NOT NULL DEFAULT 0,
  siIsDND INT NOT NULL DEFAULT 0,
  siDFG INT NOT NULL DEFAULT 0,
  siIsRoaming INT NOT NULL DEFAULT 0,
  siTwoWaySMS INT NOT NULL DEFAULT 0,
  siClientRemarks VARCHAR(1000),
  siClientRemarksTime BIGINT NOT NULL DEFAULT 0,
  siAdminRemarks VARCHAR(1000),
  siAdminRemarksTime BIGINT NOT NULL DEFAULT 0,
  siSystemAlertID BIGINT NOT NULL DEFAULT 0,
  siWalletStatus INT NOT NULL DEFAULT 0,
  siTaskID VARCHAR(100),
  siTestCountry VARCHAR(255),
  siTestDestinations VARCHAR(255),
  siTestOperator VARCHAR(255),
  siTestMccMnc VARCHAR(255),
  siSRNumber VARCHAR(100),
  siNOPID VARCHAR(100),
  siRequestTime BIGINT NOT NULL DEFAULT 0,
  siTestMessageLimit INT NOT NULL DEFAULT 0,
  siAPIProcessedState INT NOT NULL DEFAULT 0,
  siSMSValidationCount INT NOT NULL DEFAULT 0,
  siLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE vbSMSProviderCredentials (
  spcProviderID BIGINT PRIMARY KEY,
  spcProviderType INT NOT NULL DEFAULT 0,
  spcProviderName VARCHAR(100),
  spcAssociatedClient BIGINT NOT NULL DEFAULT 0,
  spcProviderUserName VARCHAR(100),
  spcProviderPassword VARCHAR(100),
  spcProviderAPIKey VARCHAR(255),
  spcProviderSecretKey VARCHAR(255),
  spcProviderIP VARCHAR(50),
  spcProviderPort INT NOT NULL DEFAULT 0,
  spcOrgTON INT NOT NULL DEFAULT 0,
  spcOrgNPI INT NOT NULL DEFAULT 0,
  spcDestTON INT NOT NULL DEFAULT 0,
  spcDestNPI INT NOT NULL DEFAULT 0,
  spcRatePlanID BIGINT NOT NULL DEFAULT 0,
  spcIsUnicodeEncoding TINYINT NOT NULL DEFAULT 0,
  spcDeliveryURLOrg VARCHAR(255),
  spcDeliveryURL VARCHAR(255),
  spcRequestURL VARCHAR(255),
  spcQueryURL VARCHAR(255),
  spcIsEnable TINYINT NOT NULL DEFAULT 1,
  spcResponseText VARCHAR(255),
  spcLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE smsClient (
  scAccountID BIGINT PRIMARY KEY,
  scAccountManagerID INT NOT NULL DEFAULT 0,
  scClientType INT NOT NULL DEFAULT 0,
  scStatus INT NOT NULL DEFAULT 1,
  scWalletStatus INT NOT NULL DEFAULT 1,
  scLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

-- The SMS gateway that SMSPacketSender reaches over UDP: the loopback stand-in in
-- stubs/smsgateway listens on this port of this machine.
CREATE TABLE vbSMSServerInfo (
  smsServerIP VARCHAR(50) NOT NULL,
  smsServerPort INT NOT NULL,
  smsOperatorCode VARCHAR(50),
  smsSenderListenIP VARCHAR(50),
  smsSenderListenPort INT NOT NULL DEFAULT 0,
  smsCallerID VARCHAR(50),
  smsAppendPrefixAtDest VARCHAR(20)
);
INSERT INTO vbSMSServerInfo(smsServerIP, smsServerPort, smsOperatorCode, smsSenderListenIP, smsSenderListenPort,
  smsCallerID, smsAppendPrefixAtDest) VALUES ('127.0.0.1', 9790, '1', '127.0.0.1', 9791, 'billing', '');

CREATE TABLE systemAlert (
  saID BIGINT PRIMARY KEY,
  saName VARCHAR(100),
  saDescription VARCHAR(255),
  saType INT NOT NULL DEFAULT 0,
  saModuleID INT NOT NULL DEFAULT 0,
  saSubModuleID INT NOT NULL DEFAULT 0,
  saEmailIDs VARCHAR(1000),
  saStatus INT NOT NULL DEFAULT 1,
  saTelegramGroupID VARCHAR(100),
  saLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE systemAlertClientConfig (
  sacID BIGINT PRIMARY KEY,
  sacAccountID BIGINT NOT NULL,
  sacModuleID INT NOT NULL,
  sacIsEnabled INT NOT NULL DEFAULT 1,
  sacEmailID VARCHAR(1000),
  sacLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE systemAlertConfig (
  sacAlertID BIGINT PRIMARY KEY,
  sacASRBelow DOUBLE NOT NULL DEFAULT 0,
  sacACDBelow DOUBLE NOT NULL DEFAULT 0,
  sacNER DOUBLE NOT NULL DEFAULT 0,
  sacPDD DOUBLE NOT NULL DEFAULT 0,
  sacMaxConcurCall INT NOT NULL DEFAULT 0,
  sacIncByLastWeekday DOUBLE NOT NULL DEFAULT 0,
  sacDecByLastWeekday DOUBLE NOT NULL DEFAULT 0,
  sacIncByLastDay DOUBLE NOT NULL DEFAULT 0,
  sacDecByLastDay DOUBLE NOT NULL DEFAULT 0,
  sacExtConfigValue1 DOUBLE NOT NULL DEFAULT 0,
  sacExtConfigValue2 DOUBLE NOT NULL DEFAULT 0,
  sacLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE systemAlertModule (
  samID INT PRIMARY KEY,
  samName VARCHAR(100),
  samParentID BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE systemAlertContent (
  sacAlertModuleID BIGINT PRIMARY KEY,
  sacMailSubjectClient VARCHAR(255),
  sacMailSubjectAdmin VARCHAR(255),
  sacMailContentClient TEXT,
  sacMailContentAdmin TEXT,
  sacPortalContentClient TEXT,
  sacPortalContentAdmin TEXT,
  sacTelegramContentAdmin TEXT,
  sacLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);
-- Alert module 101: the sign-in code that util.OTPUtil.sendOTP mails.
INSERT INTO systemAlertContent(sacAlertModuleID, sacMailSubjectAdmin, sacMailContentAdmin)
  VALUES (101, 'Sign-in code', 'Your sign-in code is OTP_TOKEN');

CREATE TABLE systemAlertHistory (
  sahID BIGINT PRIMARY KEY,
  sahSystemAlertID BIGINT NOT NULL,
  sahServiceTypeID INT NOT NULL,
  sahAccountID BIGINT NOT NULL,
  sahAlertModuleID BIGINT NOT NULL,
  sahAlertDetails TEXT,
  sahAlertGenerationTime BIGINT NOT NULL,
  sahMailSubject VARCHAR(255),
  sahMailContent TEXT,
  sahMailToList VARCHAR(1000),
  sahMailCCList VARCHAR(1000),
  sahMailType INT NOT NULL DEFAULT 0,
  sahMailAttachments VARCHAR(1000),
  sahMailAttachmentsBlob LONGBLOB,
  sahMailStatus INT NOT NULL DEFAULT 0,
  sahTelegramGroupID VARCHAR(100),
  sahTelegramContent TEXT,
  sahTelegramStatus INT NOT NULL DEFAULT 0,
  sahIsReadByClient INT NOT NULL DEFAULT 0,
  sahIsReadByAdmin INT NOT NULL DEFAULT 0,
  sahAssociatedAccountID BIGINT NOT NULL DEFAULT 0,
  sahNOPID VARCHAR(100),
  sahBindName VARCHAR(100)
);

CREATE TABLE vbPushNotificationURL (
  pnUserName VARCHAR(100) PRIMARY KEY,
  pnURL VARCHAR(1000)
);

CREATE TABLE vbPushNotificationLog (
  pnID BIGINT PRIMARY KEY,
  pnFromUser VARCHAR(100),
  pnToUser VARCHAR(100),
  pnURL VARCHAR(1000),
  pnMessage TEXT,
  pnType INT NOT NULL DEFAULT 0,
  pnTerCallID VARCHAR(100),
  pnExpirationTime BIGINT NOT NULL
);

CREATE TABLE vbBillingModule (
  blModuleID INT PRIMARY KEY,
  blModuleName VARCHAR(100) NOT NULL
);

CREATE TABLE vbBillingActivity (
  blActivityAction VARCHAR(50),
  blActivityModuleID INT NOT NULL,
  blActivityModuleKeyValue VARCHAR(255),
  blActivityUser VARCHAR(100),
  blActivityDate BIGINT NOT NULL,
  blActivityDesc TEXT,
  blLoginIP VARCHAR(50)
);
