/*
 * Every statement goes through one startWith call, so all rows are written before the test
 * database starts and the repositories load them together. Rows use IDs in the 66xxx range, and
 * replace statements let repeated starts rewrite them instead of adding duplicates. The one delete
 * removes route -66004 before route 66004 is written.
 */
package destination;

import java.sql.SQLException;

import testsupport.TestDatabase;

/**
 * Voice rows (IDs 66xxx): country code 6601 with two operators and 6602, rate plan 66001 with its
 * rates and slots, LCRs, gateways and routes, customer rates, POP, DID gateways, IP lists and DID
 * number types; then the start.
 */
public final class VoiceFixture {

    /**
     * No instances; the fixture is used only through the static start.
     */
    private VoiceFixture() {
    }

    /**
     * Destinations 66001 and 66004 have no operator fields, while 66002 and 66003 are operators 7
     * and 8 under code 6601. Call rate 66011 is flat 0.05 with intervals 60 and 6 and isSlotted 2.
     * Call rate 66012 has isSlotted 1 and two day-1 slots split at noon, charging 0.02 and then
     * 0.03. LCR 66002 is flagged deleted.
     */
    public static void start() throws SQLException {
        // Used as the effective date of rate row 66003, far past the 1000 of rows 66001 and 66002.
        // That gives destination 66001 one rate dated 1000 and a second one dated much later.
        long future = 4102444800000L;
        // Routes 66002 to 66004 all lead to destination 66004 at priorities 1 to 3, and route
        // 66001 carries route prefix 66 with origin prefixes 017 and 018. Gateway 66002 has port
        // 0, and gateways 66001 and 66003 share an IP on different ports. DID gateway -66002 has a
        // negated ID, while 66001's host is written in mixed case. DID number type 6602 is marked
        // not allowed.
        TestDatabase.startWith(
                "replace into vbDestination(dtDestID, dtDestCode, dtDestName, dtOperatorCode, dtOperatorName) values"
                        + " (66001, '6601', 'Testvoice', null, null), (66002, '66017', 'Testvoice', '7', 'Mobile'),"
                        + " (66003, '66018', 'Testvoice', '8', 'Fixed'), (66004, '6602', 'Otherland', null, null)",
                "replace into vbRatePlan(rpID, rpName, rpTaxPercentage) values (66001, 'Voice66', 5)",
                "replace into vbDestinationRatePlan_1(drpID, drpRPID, drpDtDestID, drpCallRateID, drpEffectiveDate) values"
                        + " (66001, 66001, 66001, 66011, 1000), (66002, 66001, 66002, 66012, 1000),"
                        + " (66003, 66001, 66001, 66013, " + future + ")",
                "replace into hotDealConfig(hdcID, hdcServiceTypeID, hdcCurrencyID, hdcServiceID, hdcRatePlanID)"
                        + " values (66001, 1, 66, 7, 66001)",
                "replace into vbCallRate(crCallRateID, crFlatRate, crFirstInterval, crIncrementInterval, crIsSlotted)"
                        + " values (66011, 0.05, 60, 6, 2), (66012, 0, 1, 1, 1)",
                "replace into vbSlot(slSlotId, slCallRateID, slDay, slFromHH, slFromMM, slToHH, slToMM, slRate) values"
                        + " (66001, 66012, 1, 0, 0, 11, 59, 0.02), (66002, 66012, 1, 12, 0, 23, 59, 0.03)",
                "replace into vbLCR(lcrID, lcrName, lcrIsDeleted) values (66001, 'lcr66', 0), (66002, 'lcr66old', 1)",
                // Gateway keys are ip:port:type; type 1 originating, 2 terminating, 3 both; port 0 is dynamic.
                "replace into vbGtway(gtGatewayID, gtIPAddress, gtPort, gtType, gtAccountID) values"
                        + " (66001, '127.0.0.31', 5060, 1, 66101), (66002, '127.0.0.32', 0, 3, 66102),"
                        + " (66003, '127.0.0.31', 5080, 2, 66101)",
                "delete from vbRoute where rtID = -66004",
                // Route 66003's gateway does not exist.
                "replace into vbRoute(rtID, rtSwitchID, rtDestID, rtRoutingPriority, rtTerminatingGWID, rtRouteProtocol,"
                        + " rtRoutePrefix, rtOrgPrefix) values (66001, 1, 66001, 1, 66001, 1, '66', '017,018'),"
                        + " (66002, 1, 66004, 1, 66003, 1, null, null), (66003, 1, 66004, 2, 66999, 1, null, null),"
                        + " (66004, 1, 66004, 3, 66003, 1, null, null)",
                "replace into vbCustomerRatePlan(crpID, crpName, crpLCRID) values (66001, 'crp66', 66001)",
                "replace into vbBriviLin(crpdID, crpdCRID, crpdDestCode, crpdDestName, crpdRate, crpdStatus)"
                        + " values (66001, 66001, '6601', 'Testvoice', 0.07, 'active')",
                "replace into vbAlraTec(dtDestID, dtDestCode, dtDestName) values (66001, '6601', 'Testvoice')",
                "replace into vbNorneNia(rdrpID, rdrpRPID, rdrpDestID, rdrpCallRate) values (66001, 66001, 66001, '0.05')",
                "replace into supplierPulseConfig(spID, spCountryName, spCountryCode, spFirstInterval, spIncrementInterval)"
                        + " values (66001, 'Testvoice', '6601', 30, 6)",
                "replace into vbServicePrefix(spID, spName, spPrefix) values (66001, 'VOICE66', '66')",
                "replace into vbPOPInfo(popID, popName) values (66001, 'pop66')",
                "replace into vbAdditionalSignalingIP(asipID, asipIP, asipPort, asipPopID) values (66001, '127.0.0.21', 5066, 66001)",
                "replace into brareRix(dgtGatewayID, dgtIPAddress, dgtPort, dgtAccountID) values"
                        + " (66001, 'GW66.Example', 5070, 66101), (-66002, 'gw66old.example', 5070, 66101)",
                // 127.0.66.0/24 blacklisted (type 2), 127.0.67.0/24 whitelisted.
                "replace into vbWhiteOrBlackListIps(wbId, wbIpWithCIDR, wbStartIP, wbEndIP, wbIPType) values"
                        + " (66001, '127.0.66.0/24', 2130723328, 2130723583, 2),"
                        + " (66002, '127.0.67.0/24', 2130723584, 2130723839, 1)",
                "replace into galbeNo(dntID, dntName, dntShortName, dntIsAllowed) values"
                        + " (6601, 'Geographic66', 'G66', 1), (6602, 'Tollfree66', 'T66', 0)");
    }
}
