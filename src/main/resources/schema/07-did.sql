-- DID numbers: coverages, inbound plans and rates, DID clients and API providers, supplier
-- coverages, registration documents, follow-ups, cost-sheet formats, trunks, switch IP inventory,
-- voice interconnections and offer rates.

-- DID features, read once at start.
CREATE TABLE dorvoRa (
  dfID INT PRIMARY KEY,
  dfName VARCHAR(100),
  dfShortName VARCHAR(20),
  dfIsAllowed TINYINT NOT NULL DEFAULT 1
);

-- DID billing type names.
CREATE TABLE zenraNia (
  dbtID INT PRIMARY KEY,
  dbtName VARCHAR(100)
);

-- Coverages; a coverage's complete prefix is its country code followed by dcAreaCode.
CREATE TABLE braleTo (
  dcID BIGINT PRIMARY KEY,
  dcCountryID BIGINT NOT NULL,
  dcStateID BIGINT NOT NULL DEFAULT 0,
  dcAreaCode VARCHAR(20),
  dcAreaName VARCHAR(100),
  dcNumberType INT NOT NULL DEFAULT 0,
  dcVerificationRequired INT NOT NULL DEFAULT 0,
  dcPortabilitySupport INT NOT NULL DEFAULT 0,
  dcPortingOutFee DECIMAL(12,4) NOT NULL DEFAULT 0,
  dcPortingLeadTime INT NOT NULL DEFAULT 0,
  dcDocumentDetails VARCHAR(500),
  dcRemarks VARCHAR(500),
  dcLastModificationTime BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE braleToArea (
  dcaID BIGINT PRIMARY KEY,
  dcaCoverageID BIGINT NOT NULL
);

-- Inbound plans, their details (one rate per plan, coverage, feature mask and billing type) and rates.
CREATE TABLE drabeTec (
  dipID BIGINT PRIMARY KEY,
  dipName VARCHAR(100),
  dipDescription VARCHAR(255),
  dipProductType INT NOT NULL DEFAULT 0,
  dipCreatedBy VARCHAR(100),
  dipCreationDate BIGINT NOT NULL DEFAULT 0,
  dipLastModificationTime BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE dralaRen (
  dipdID BIGINT PRIMARY KEY,
  dipdInboundPlanID BIGINT NOT NULL,
  dipdBillingType INT NOT NULL DEFAULT 0,
  dipdCoverageID BIGINT NOT NULL,
  dipdFeatureMask INT NOT NULL DEFAULT 1,
  dipdInboundRateID BIGINT NOT NULL DEFAULT 0,
  dipdActivationDate BIGINT NOT NULL DEFAULT 0,
  dipdStatus INT NOT NULL DEFAULT 1,
  dipdOfferStatus INT NOT NULL DEFAULT 0,
  dipdLastModificationTime BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE didInboundRate (
  dirID BIGINT PRIMARY KEY,
  dirSetupCost DOUBLE NOT NULL DEFAULT 0,
  dirMonthlyCost DOUBLE NOT NULL DEFAULT 0,
  dirLastModificationTime BIGINT NOT NULL DEFAULT 0
);

-- DID API providers and DID clients with the number types a supplier offers.
CREATE TABLE didAPIProvider (
  dapID INT PRIMARY KEY,
  dapProviderType INT NOT NULL DEFAULT 0,
  dapProviderName VARCHAR(100),
  dapIsLiveAccount INT NOT NULL DEFAULT 0,
  dapAPIURL VARCHAR(255),
  dapAPIUser VARCHAR(100),
  dapAPIKey VARCHAR(255),
  dapAPIVersion VARCHAR(20),
  dapLastModificationTime BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE valvaDor (
  dcAccountID BIGINT PRIMARY KEY,
  dcClientType INT NOT NULL DEFAULT 1,
  dcStatus INT NOT NULL DEFAULT 1,
  dcBuyerInboundRPID BIGINT NOT NULL DEFAULT 0,
  dcBuyerCallTerRPID BIGINT NOT NULL DEFAULT 0,
  dcBuyerOutRPID BIGINT NOT NULL DEFAULT 0,
  dcSupplierInboundRPID BIGINT NOT NULL DEFAULT 0,
  dcSupplierOutRPID BIGINT NOT NULL DEFAULT 0,
  dcAPISupport INT NOT NULL DEFAULT 0,
  dcAPIProviderID INT NOT NULL DEFAULT 0,
  dcTestCallLimit INT NOT NULL DEFAULT 0,
  dcCDRValidationCount INT NOT NULL DEFAULT 0,
  dcAccountManagerID INT NOT NULL DEFAULT 0,
  dcHoldPeriod INT NOT NULL DEFAULT 0,
  dcRefundPeriod INT NOT NULL DEFAULT 0,
  dcOutboundPrefix VARCHAR(20),
  dcLastModificationTime BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE valvaDorNumberType (
  dcntAccountID BIGINT NOT NULL,
  dcntNumberType INT NOT NULL,
  PRIMARY KEY (dcntAccountID, dcntNumberType)
);

-- Supplier coverages.
CREATE TABLE milaVo (
  dscID BIGINT PRIMARY KEY,
  dscAccountID BIGINT NOT NULL,
  dscCoverageID BIGINT NOT NULL,
  dscFeatureMask INT NOT NULL DEFAULT 1,
  dscStatus INT NOT NULL DEFAULT 1,
  dscLeadTime INT NOT NULL DEFAULT 0,
  dscLockingPeriod INT NOT NULL DEFAULT 0,
  dscVerificationRequired INT NOT NULL DEFAULT 0,
  dscPortabilitySupport INT NOT NULL DEFAULT 0,
  dscPortingOutFee DECIMAL(12,4) NOT NULL DEFAULT 0,
  dscPortingLeadTime BIGINT NOT NULL DEFAULT 0,
  dscDocumentDetails VARCHAR(500),
  dscRemarks VARCHAR(500),
  dscLastModificationTime BIGINT NOT NULL DEFAULT 0
);

-- Registration document requirements and the address-doc notify e-mail per country.
CREATE TABLE didRegDocument (
  drdID BIGINT PRIMARY KEY,
  drdNumberType INT NOT NULL,
  drdCountryID BIGINT NOT NULL,
  drdCoverageID BIGINT NOT NULL DEFAULT 0,
  drdBusinessAreaLevel INT NOT NULL DEFAULT 0,
  drdAddressAreaLevel INT NOT NULL DEFAULT 0,
  drdMinBusinessProof INT NOT NULL DEFAULT 0,
  drdBusinessProofTypes VARCHAR(255),
  drdMinAddressProof INT NOT NULL DEFAULT 0,
  drdAddressProofTypes VARCHAR(255),
  drdBusinessMandatoryFields VARCHAR(255),
  drdHasSupportingDocuments INT NOT NULL DEFAULT 0,
  drdRegistrationMessage VARCHAR(500),
  drdLastModificationTime BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE addressDocUploadRestrictionConfig (
  adurcCountryID INT PRIMARY KEY,
  adurcEmail VARCHAR(255)
);

-- Periodic follow-ups.
CREATE TABLE pelleLinConfig (
  pfcID BIGINT PRIMARY KEY,
  pfcModuleID INT NOT NULL,
  pfcEntityID BIGINT NOT NULL,
  pfcStatus INT NOT NULL DEFAULT 1,
  pfcFollowupCount INT NOT NULL DEFAULT 0,
  pfcLastFollowupTime BIGINT NOT NULL DEFAULT 0,
  pfcNextFollowupTime BIGINT NOT NULL DEFAULT 0,
  pfcLastModificationTime BIGINT NOT NULL DEFAULT 0
);

-- Cost-sheet formats.
CREATE TABLE dorvoLix (
  drpfID BIGINT PRIMARY KEY,
  drpfName VARCHAR(100),
  drpfDescr VARCHAR(255),
  drpfBillingType INT NOT NULL DEFAULT 0,
  drpfProcessingType INT NOT NULL DEFAULT 0,
  drpfClientType INT NOT NULL DEFAULT 0,
  drpfClientAccountID BIGINT NOT NULL DEFAULT 0,
  drpfSheetSearchType INT NOT NULL DEFAULT 0,
  drpfSheetName VARCHAR(100),
  drpfSheetPosition INT NOT NULL DEFAULT 0,
  drpfNumberTypePosition INT NOT NULL DEFAULT 0,
  drpfCountryCodePosition INT NOT NULL DEFAULT 0,
  drpfCountryNamePosition INT NOT NULL DEFAULT 0,
  drpfCountryISOPosition INT NOT NULL DEFAULT 0,
  drpfStateNamePosition INT NOT NULL DEFAULT 0,
  drpfAreaCodePosition INT NOT NULL DEFAULT 0,
  drpfAreaNamePosition INT NOT NULL DEFAULT 0,
  drpfCompletePrefixPosition INT NOT NULL DEFAULT 0,
  drpfCompletePrefixFieldSep VARCHAR(10),
  drpfFeaturePosition INT NOT NULL DEFAULT 0,
  drpfNrcPosition INT NOT NULL DEFAULT 0,
  drpfMrcPosition INT NOT NULL DEFAULT 0,
  drpfConnectionFeePosition INT NOT NULL DEFAULT 0,
  drpfSourceInputPattern INT NOT NULL DEFAULT 0,
  drpfRowWiseSourcePosition INT NOT NULL DEFAULT 0,
  drpfRowWiseSourceSeparator VARCHAR(10),
  drpfIsIntervalsSeparate INT NOT NULL DEFAULT 0,
  drpfIntervalsPosition INT NOT NULL DEFAULT 0,
  drpfIntervalsSeparator VARCHAR(10),
  drpfFirstIntPosition INT NOT NULL DEFAULT 0,
  drpfIncrIntPosition INT NOT NULL DEFAULT 0,
  drpfDefaultRpmPosition INT NOT NULL DEFAULT 0,
  drpfFixedRpmPosition INT NOT NULL DEFAULT 0,
  drpfMobileRpmPosition INT NOT NULL DEFAULT 0,
  drpfPayPhoneRpmPosition INT NOT NULL DEFAULT 0,
  drpfStatusPosition INT NOT NULL DEFAULT 0,
  drpfNotOfferedAnymorePosition INT NOT NULL DEFAULT 0,
  drpfEffectiveDatePosition INT NOT NULL DEFAULT 0,
  drpfTimeZone VARCHAR(50),
  drpfEffectiveDateFormat VARCHAR(50),
  drpfFirstRecordPosition INT NOT NULL DEFAULT 0,
  drpfEndingRowText VARCHAR(100),
  drpfLastRecordPosition INT NOT NULL DEFAULT 0,
  drpfLastModificationTime BIGINT NOT NULL DEFAULT 0
);

-- DID trunks.
CREATE TABLE cylaVik (
  dtID BIGINT PRIMARY KEY,
  dtTrunkName VARCHAR(100),
  dtUsername VARCHAR(100),
  dtTrunkType INT NOT NULL DEFAULT 0,
  dtAccountID BIGINT NOT NULL DEFAULT 0,
  dtLastModificationTime BIGINT NOT NULL DEFAULT 0
);

-- Voice interconnections and the switch IP inventory that points at them.
CREATE TABLE obtaLio (
  viID BIGINT PRIMARY KEY,
  viClientAccountID BIGINT NOT NULL DEFAULT 0,
  viSetupType INT NOT NULL DEFAULT 1,
  viStatus INT NOT NULL DEFAULT 0,
  viLastModificationTime BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE telroRio (
  siID BIGINT PRIMARY KEY,
  siTGNo VARCHAR(50),
  siSipIP VARCHAR(50),
  siSipSubnetMask VARCHAR(50),
  siCoreIP VARCHAR(50),
  siGatewayID BIGINT NOT NULL DEFAULT 0,
  siSharedSecretID BIGINT NOT NULL DEFAULT 0,
  siSBCLocation VARCHAR(100),
  incomingCallPlan VARCHAR(100),
  outgoingCallPlan VARCHAR(100),
  vnetName VARCHAR(100),
  siSetupType INT NOT NULL DEFAULT 0,
  siClassOfService INT NOT NULL DEFAULT 0,
  siDeviceName VARCHAR(100),
  siSwitchName VARCHAR(100),
  siCalledParty VARCHAR(50),
  siPrefix VARCHAR(20),
  siInterconnectionID BIGINT NOT NULL DEFAULT 0,
  siStatus INT NOT NULL DEFAULT 1,
  siIsUsed INT NOT NULL DEFAULT 0,
  siLastModificationTime BIGINT NOT NULL DEFAULT 0
);

-- Offer rates, generated LCRs and the history of offer-rate assignments to buyers.
CREATE TABLE didGeneratedLCR (
  dgID BIGINT PRIMARY KEY,
  dgRateType INT NOT NULL
);

CREATE TABLE norroRex (
  dorID BIGINT PRIMARY KEY,
  dorGeneratedLcrID BIGINT NOT NULL,
  dorRatePlanID BIGINT NOT NULL
);

CREATE TABLE norroRexAssignment (
  doraID BIGINT AUTO_INCREMENT PRIMARY KEY,
  doraOfferRateID BIGINT NOT NULL,
  doraOfferRateType INT NOT NULL,
  doraBuyerAccountID BIGINT NOT NULL,
  doraRateAddOption INT NOT NULL,
  doraAssignmentTime BIGINT NOT NULL
);
