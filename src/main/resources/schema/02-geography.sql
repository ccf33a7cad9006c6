-- country, state, city and currency repositories.
CREATE TABLE vbCountry (
  ctrCountryID BIGINT PRIMARY KEY,
  ctrCountryDesc VARCHAR(255),
  ctrCountryCode VARCHAR(20),
  ctrCurrencyCode VARCHAR(10),
  ctrCountryName VARCHAR(100),
  ctrIsDefault TINYINT NOT NULL DEFAULT 0,
  ctrCountryISO VARCHAR(10),
  ctrCountryISO2 VARCHAR(10),
  ctrConversionRate DOUBLE NOT NULL DEFAULT 1,
  ctrMTAllowed TINYINT NOT NULL DEFAULT 0
);

CREATE TABLE vbCountryState (
  csID INT PRIMARY KEY,
  csCountryID INT NOT NULL,
  csStateCode INT NOT NULL DEFAULT 0,
  csName VARCHAR(100),
  csShortName VARCHAR(20)
);

CREATE TABLE vbStateCity (
  scID BIGINT PRIMARY KEY,
  scCountryID INT NOT NULL,
  scStateID INT NOT NULL DEFAULT -1,
  scCityCode INT NOT NULL DEFAULT 0,
  scCityName VARCHAR(100),
  scRegRequired INT NOT NULL DEFAULT 0,
  scLastModificationTime BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP(NOW(3)) * 1000)
);

CREATE TABLE vbCurrency (
  crCurrencyCode VARCHAR(10) PRIMARY KEY,
  crCurrencyName VARCHAR(100),
  crExchangeRate DOUBLE NOT NULL DEFAULT 1
);

CREATE TABLE vbIVRCurrency (
  ivrCrID INT PRIMARY KEY,
  ivrCrName VARCHAR(100),
  ivrCrDesc VARCHAR(255),
  ivrCrPaperCurrencyName VARCHAR(100),
  ivrCrCoinCurrencyName VARCHAR(100)
);
