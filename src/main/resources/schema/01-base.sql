-- Table sequences and last modification times (DatabaseManager.getNextSequenceId, DatabaseUtil.updateSequencer).
CREATE TABLE vbSequencer (
  table_name VARCHAR(100) PRIMARY KEY,
  next_ID BIGINT NOT NULL DEFAULT 1,
  table_LastModificationTime BIGINT NOT NULL DEFAULT 0
);

-- One row for each table a registered repository reloads (getTableName()), so that its stamps are kept.
INSERT INTO vbSequencer(table_name) VALUES
  ('braleTo'), ('brareRix'), ('clientBalanceAlert'), ('clientCompany'), ('clientConnectInfo'),
  ('clientContactInfo'), ('clientProfile'), ('clientRateEmail'), ('cylaVik'), ('didAPIProvider'),
  ('didInboundRate'), ('didRegDocument'), ('dorvoLix'), ('drabeTec'), ('dralaRen'), ('hotDealConfig'),
  ('milaVo'), ('obtaLio'), ('pelleLinConfig'), ('serviceNowConfig'), ('smppConfig'), ('smsAllowedCountry'),
  ('smsClient'), ('smsDestination'), ('smsInterconnection'), ('smsOperator'), ('supplierPulseConfig'),
  ('systemAlert'), ('systemAlertClientConfig'), ('systemAlertConfig'), ('systemAlertContent'),
  ('systemAlertModule'), ('telroRio'), ('valvaDor'), ('vbAdditionalSignalingIP'), ('vbAlraTec'),
  ('vbAutoInvoice'), ('vbBadPassword'), ('vbBadUserName'), ('vbBlackListedIP'), ('vbBriviLin'),
  ('vbCallRate'), ('vbCallerID'), ('vbCallingID'), ('vbClient'), ('vbCountry'), ('vbCountryState'),
  ('vbCurrency'), ('vbCustomerRatePlan'), ('vbDestination'), ('vbDestinationRatePlan'), ('vbDisconnectCode'),
  ('vbGtway'), ('vbIVRCurrency'), ('vbLCR'), ('vbLanguageText'), ('vbNorneNia'), ('vbPOPInfo'),
  ('vbRadiusConfiguration'), ('vbRatePlan'), ('vbRole'), ('vbRoute'), ('vbSMSCountry'),
  ('vbSMSProviderCredentials'), ('vbServicePrefix'), ('vbSlot'), ('vbStateCity'), ('vbUser'),
  ('vbWhiteOrBlackListIps');
