-- Voice: destinations, rate plans and rates, LCR, gateways and routes, customer rates, service
-- prefixes, POPs, DID gateways, IP lists, DID number types, switches and the CDR summary tables.
CREATE TABLE vbDestination (
  dtDestID BIGINT PRIMARY KEY,
  dtDestCode VARCHAR(40) NOT NULL,
  dtDestName VARCHAR(100),
  dtIsDeleted TINYINT NOT NULL DEFAULT 0,
  dtOperatorCode VARCHAR(20),
  dtOperatorName VARCHAR(100),
  dtTerminatingRegionType INT NOT NULL DEFAULT -1,
  dtLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE vbRatePlan (
  rpID BIGINT PRIMARY KEY,
  rpName VARCHAR(100) NOT NULL,
  rpTaxPercentage DOUBLE NOT NULL DEFAULT 0,
  rpIsDeleted TINYINT NOT NULL DEFAULT 0,
  rpLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

-- The rate rows of plan N live in vbDestinationRatePlan_(N % 10).
CREATE TABLE vbDestinationRatePlan_0 (
  drpID BIGINT PRIMARY KEY,
  drpRPID BIGINT NOT NULL,
  drpDtDestID BIGINT NOT NULL,
  drpCallRateID BIGINT NOT NULL,
  drpDestRateStatus INT NOT NULL DEFAULT 1,
  drpEffectiveDate BIGINT NOT NULL DEFAULT 0
);
CREATE TABLE vbDestinationRatePlan_1 LIKE vbDestinationRatePlan_0;
CREATE TABLE vbDestinationRatePlan_2 LIKE vbDestinationRatePlan_0;
CREATE TABLE vbDestinationRatePlan_3 LIKE vbDestinationRatePlan_0;
CREATE TABLE vbDestinationRatePlan_4 LIKE vbDestinationRatePlan_0;
CREATE TABLE vbDestinationRatePlan_5 LIKE vbDestinationRatePlan_0;
CREATE TABLE vbDestinationRatePlan_6 LIKE vbDestinationRatePlan_0;
CREATE TABLE vbDestinationRatePlan_7 LIKE vbDestinationRatePlan_0;
CREATE TABLE vbDestinationRatePlan_8 LIKE vbDestinationRatePlan_0;
CREATE TABLE vbDestinationRatePlan_9 LIKE vbDestinationRatePlan_0;

CREATE TABLE hotDealConfig (
  hdcID INT PRIMARY KEY,
  hdcServiceTypeID INT NOT NULL,
  hdcCurrencyID INT NOT NULL,
  hdcServiceID INT NOT NULL,
  hdcRatePlanID BIGINT NOT NULL,
  hdcLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE vbCallRate (
  crCallRateID BIGINT PRIMARY KEY,
  crConnectionCharges DOUBLE NOT NULL DEFAULT 0,
  crFirstInterval INT NOT NULL DEFAULT 1,
  crIncrementInterval INT NOT NULL DEFAULT 1,
  crFlatRate DOUBLE NOT NULL DEFAULT 0,
  crGracePeriod INT NOT NULL DEFAULT 0,
  crFailedCallDuration INT NOT NULL DEFAULT 0,
  crIsSlotted INT NOT NULL DEFAULT 2,
  crTaxPercentage DOUBLE NOT NULL DEFAULT 0,
  crLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE vbSlot (
  slSlotId BIGINT PRIMARY KEY,
  slCallRateID BIGINT NOT NULL,
  slDay INT NOT NULL,
  slFromHH INT NOT NULL,
  slFromMM INT NOT NULL,
  slToHH INT NOT NULL,
  slToMM INT NOT NULL,
  slFirstInterval INT NOT NULL DEFAULT 1,
  slIncrementInterval INT NOT NULL DEFAULT 1,
  slRate DOUBLE NOT NULL DEFAULT 0
);

CREATE TABLE vbLCR (
  lcrID BIGINT PRIMARY KEY,
  lcrName VARCHAR(100),
  lcrDesc VARCHAR(255),
  lcrServiceType INT NOT NULL DEFAULT 0,
  lcrNoOfCarriers BIGINT NOT NULL DEFAULT 0,
  lcrIsDeleted INT NOT NULL DEFAULT 0,
  lcrDate BIGINT NOT NULL DEFAULT 0,
  lcrLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE vbGtway (
  gtGatewayID BIGINT PRIMARY KEY,
  gtIPAddress VARCHAR(100) NOT NULL,
  gtDesc VARCHAR(255),
  gtType INT NOT NULL DEFAULT 1,
  gtAccountID BIGINT NOT NULL,
  gtSeriesID INT NOT NULL DEFAULT 0,
  gtUserName VARCHAR(100),
  gtUserPassword VARCHAR(100),
  gtIsDeleted TINYINT NOT NULL DEFAULT 0,
  gtPort INT NOT NULL DEFAULT 5060,
  gtLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

-- A deleted route keeps its row with rtID negated.
CREATE TABLE vbRoute (
  rtID BIGINT PRIMARY KEY,
  rtclAccountID BIGINT NOT NULL DEFAULT 0,
  rtSwitchID BIGINT NOT NULL DEFAULT 0,
  rtDestID BIGINT NOT NULL,
  rtRoutingPriority INT NOT NULL DEFAULT 0,
  rtRouteCapacity INT NOT NULL DEFAULT 0,
  rtTerminatingGWID BIGINT NOT NULL,
  rtRouteProtocol BIGINT NOT NULL DEFAULT 0,
  rtRoutePrefix VARCHAR(40),
  rtStatus INT NOT NULL DEFAULT 1,
  rtStripDigits INT NOT NULL DEFAULT 0,
  rtIsTimeBased INT NOT NULL DEFAULT 0,
  rtGatewayType INT NOT NULL DEFAULT 0,
  rtRouteType INT NOT NULL DEFAULT 0,
  llrEnabled TINYINT NOT NULL DEFAULT 0,
  rtGroupID BIGINT NOT NULL DEFAULT 0,
  rtOrgPrefix VARCHAR(255),
  rtLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE vbCustomerRatePlan (
  crpID BIGINT PRIMARY KEY,
  crpName VARCHAR(100),
  crpLCRID BIGINT NOT NULL DEFAULT 0,
  crpLCRRank INT NOT NULL DEFAULT 0,
  crpIncreaseBy DOUBLE NOT NULL DEFAULT 0,
  crpGenerationDate BIGINT NOT NULL DEFAULT 0,
  crpIsDeleted INT NOT NULL DEFAULT 0,
  crpLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE vbBriviLin (
  crpdID BIGINT PRIMARY KEY,
  crpdCRID BIGINT NOT NULL,
  crpdDestCode VARCHAR(40),
  crpdDestName VARCHAR(100),
  crpdRate DOUBLE NOT NULL DEFAULT 0,
  crpdEffectiveDate BIGINT NOT NULL DEFAULT 0,
  crpdStatus VARCHAR(20),
  crpdLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE vbAlraTec (
  dtDestID BIGINT PRIMARY KEY,
  dtDestCode VARCHAR(40) NOT NULL,
  dtDestName VARCHAR(100),
  dtIsDeleted INT NOT NULL DEFAULT 0,
  dtLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE vbNorneNia (
  rdrpID BIGINT PRIMARY KEY,
  rdrpRPID BIGINT NOT NULL,
  rdrpCarrierId BIGINT NOT NULL DEFAULT 0,
  rdrpCallRate VARCHAR(40),
  rdrpDestID BIGINT NOT NULL,
  rdrpEffectiveDate VARCHAR(40),
  rdrpServiceType INT NOT NULL DEFAULT 0,
  rdrpDestRateStatus INT NOT NULL DEFAULT 1,
  rdrpLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE supplierPulseConfig (
  spID INT PRIMARY KEY,
  spCountryName VARCHAR(100),
  spCountryCode VARCHAR(20),
  spFirstInterval INT NOT NULL DEFAULT 1,
  spIncrementInterval INT NOT NULL DEFAULT 1
);

CREATE TABLE vbServicePrefix (
  spID BIGINT PRIMARY KEY,
  spName VARCHAR(100) NOT NULL,
  spDescription VARCHAR(255),
  spPrefix VARCHAR(40),
  spModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE vbPOPInfo (
  popID INT PRIMARY KEY,
  popName VARCHAR(100)
);

-- A deleted signalling IP keeps its row with asipID negated.
CREATE TABLE vbAdditionalSignalingIP (
  asipID BIGINT PRIMARY KEY,
  asipIP VARCHAR(100),
  asipPort INT NOT NULL DEFAULT 5060,
  asipPopID INT NOT NULL,
  asipStatus INT NOT NULL DEFAULT 1,
  asipPublicIP VARCHAR(100),
  asipLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

-- DID gateways; a deleted gateway keeps its row with dgtGatewayID negated.
CREATE TABLE brareRix (
  dgtGatewayID BIGINT PRIMARY KEY,
  dgtIPAddress VARCHAR(100) NOT NULL,
  dgtType INT NOT NULL DEFAULT 0,
  dgtAccountID BIGINT NOT NULL,
  dgtPort INT NOT NULL DEFAULT 5060,
  dgtUsername VARCHAR(100),
  dgtPassword VARCHAR(100),
  dgtLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

-- wbIPType 2 is a blacklisted range.
CREATE TABLE vbWhiteOrBlackListIps (
  wbId BIGINT PRIMARY KEY,
  wbIpWithCIDR VARCHAR(50),
  wbStartIP BIGINT NOT NULL,
  wbEndIP BIGINT NOT NULL,
  wbIPType INT NOT NULL,
  wbIsDeleted TINYINT NOT NULL DEFAULT 0,
  wbLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

-- DID number types.
CREATE TABLE galbeNo (
  dntID INT PRIMARY KEY,
  dntName VARCHAR(100) NOT NULL,
  dntShortName VARCHAR(20),
  dntIsAllowed TINYINT NOT NULL DEFAULT 1
);

-- Disconnect cause codes; dcIsNER 1 marks a code that counts toward NER.
CREATE TABLE vbDisconnectCode (
  dcCode INT PRIMARY KEY,
  dcIsNER TINYINT NOT NULL DEFAULT 0
);

-- Voice CDR detail rows (IP addresses as numbers), read by ixdeLio/CdrDataDTO.
CREATE TABLE vbSuccessfulCDR (
  acctSessionID VARCHAR(100) PRIMARY KEY,
  nasIPAddress BIGINT NOT NULL DEFAULT 0,
  orgIPAddress BIGINT NOT NULL DEFAULT 0,
  terIPAddress BIGINT NOT NULL DEFAULT 0,
  callingStationID VARCHAR(40),
  calledStationID VARCHAR(40),
  orgDestCode VARCHAR(40),
  terDestCode VARCHAR(40),
  orgClientAccountID BIGINT NOT NULL DEFAULT 0,
  terClientAccountID BIGINT NOT NULL DEFAULT 0,
  orgServiceID INT NOT NULL DEFAULT 0,
  terServiceID INT NOT NULL DEFAULT 0,
  orgRateID BIGINT NOT NULL DEFAULT 0,
  terRateID BIGINT NOT NULL DEFAULT 0,
  connectTime BIGINT NOT NULL,
  disconnectTime BIGINT NOT NULL,
  delayTime INT NOT NULL DEFAULT 0,
  orgPort INT NOT NULL DEFAULT 0,
  terPort INT NOT NULL DEFAULT 0,
  isProxyCall INT NOT NULL DEFAULT 0,
  incomingCallingID VARCHAR(40),
  outgoingCallingID VARCHAR(40),
  orgBilledDuration BIGINT NOT NULL DEFAULT 0,
  orgBilledAmount DOUBLE NOT NULL DEFAULT 0,
  terBilledDuration BIGINT NOT NULL DEFAULT 0,
  terBilledAmount DOUBLE NOT NULL DEFAULT 0
);

-- One row per failed attempt: a session retried several times has several rows.
CREATE TABLE vbFailedCDR (
  acctSessionID VARCHAR(100) NOT NULL,
  nasIPAddress BIGINT NOT NULL DEFAULT 0,
  orgIPAddress BIGINT NOT NULL DEFAULT 0,
  terIPAddress BIGINT NOT NULL DEFAULT 0,
  callingStationID VARCHAR(40),
  calledStationID VARCHAR(40),
  orgDestCode VARCHAR(40),
  terDestCode VARCHAR(40),
  orgClientAccountID BIGINT NOT NULL DEFAULT 0,
  terClientAccountID BIGINT NOT NULL DEFAULT 0,
  orgServiceID INT NOT NULL DEFAULT 0,
  terServiceID INT NOT NULL DEFAULT 0,
  isProxyCall INT NOT NULL DEFAULT 0,
  incomingCallingID VARCHAR(40),
  outgoingCallingID VARCHAR(40),
  orgPort INT NOT NULL DEFAULT 0,
  terPort INT NOT NULL DEFAULT 0,
  disconnectCauseCode INT NOT NULL DEFAULT 0,
  disconnectTime BIGINT NOT NULL,
  pdd INT NOT NULL DEFAULT 0
);

-- Templates of the rolled summary tables (prefix_yyyyMMdd or prefix_yyyyMM, made with CREATE TABLE ... LIKE).
CREATE TABLE vbOrgASRACD (
  orgClientAccountID BIGINT,
  orgIPAddress VARCHAR(40),
  nasIPAddress VARCHAR(40),
  orgDestCode VARCHAR(40),
  orgBilledDuration BIGINT,
  orgBilledAmount DOUBLE,
  orgServiceID INT,
  incomingCallingID VARCHAR(40),
  fromTime BIGINT,
  toTime BIGINT,
  totalSuccessfulCalls INT,
  totalUniqueCalls INT,
  totalCalls INT,
  totalShortCall INT,
  totalNerCall INT,
  duration BIGINT,
  totalPdd BIGINT,
  hour INT
);

CREATE TABLE vbTerASRACD (
  terClientAccountID BIGINT,
  terIPAddress VARCHAR(40),
  nasIPAddress VARCHAR(40),
  terDestCode VARCHAR(40),
  terBilledDuration BIGINT,
  terBilledAmount DOUBLE,
  terServiceID INT,
  outgoingCallingID VARCHAR(40),
  fromTime BIGINT,
  toTime BIGINT,
  totalSuccessfulCalls INT,
  totalUniqueCalls INT,
  totalCalls INT,
  totalShortCall INT,
  totalNerCall INT,
  duration BIGINT,
  totalPdd BIGINT,
  hour INT
);

CREATE TABLE vbSuccessfulSummaryCDR (
  summaryID BIGINT PRIMARY KEY,
  nasIPAddress VARCHAR(40),
  orgIPAddress VARCHAR(40),
  orgClientAccountID BIGINT,
  orgDestCode VARCHAR(40),
  terIPAddress VARCHAR(40),
  terClientAccountID BIGINT,
  terDestCode VARCHAR(40),
  orgBilledDuration BIGINT,
  orgBilledAmount DOUBLE,
  terBilledDuration BIGINT,
  terBilledAmount DOUBLE,
  totalCall BIGINT,
  totalCompletedCall BIGINT,
  incomingCallingID VARCHAR(40),
  outgoingCallingID VARCHAR(40),
  totalDuration BIGINT,
  dayInMonth INT,
  hourInDay INT,
  delayTime BIGINT,
  orgPort INT,
  terPort INT,
  orgServiceID INT,
  terServiceID INT,
  totalProxyCall BIGINT,
  ner INT
);

CREATE TABLE vbFailedSummaryCDR (
  summaryID BIGINT PRIMARY KEY,
  nasIPAddress VARCHAR(40),
  orgIPAddress VARCHAR(40),
  orgClientAccountID BIGINT,
  orgDestCode VARCHAR(40),
  terIPAddress VARCHAR(40),
  terClientAccountID BIGINT,
  terDestCode VARCHAR(40),
  totalProxyCall BIGINT,
  totalCall BIGINT,
  dayInMonth INT,
  hourInDay INT,
  incomingCallingID VARCHAR(40),
  outgoingCallingID VARCHAR(40),
  orgPort INT,
  terPort INT,
  orgServiceID INT,
  terServiceID INT,
  ner INT
);
