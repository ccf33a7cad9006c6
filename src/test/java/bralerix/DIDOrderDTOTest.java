/*
 * Checks DID order bill amounts, computed as setup plus monthly cost for each requested number
 * over the purchased months, both on the DTO and through the static calculator.
 */
package bralerix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import didinboundrate.DIDInboundRateDTO;

class DIDOrderDTOTest {

    @Test
    void billAmountIsSetupPlusMonthlyForEachRequestedNumber() {
        DIDOrderDTO order = new DIDOrderDTO();
        order.setBuyerSetupCost(2.5);
        order.setBuyerMonthlyCost(1.2);
        order.setRequestedQty(3);
        order.setAllocatedQty(1);
        order.setPurchasedMonth(2);
        order.setPurchasedMonthForNewLCR(1);
        // 3 * 2.5 + 3 * 1.2 * 2, without binary rounding.
        assertEquals(14.7, order.getBuyerBillAmount());
        // With one month for the new LCR, 3 * 2.5 + 3 * 1.2 * 1 = 11.1; the allocated quantity of
        // 1 is not used in either sum.
        assertEquals(11.1, order.getBuyerBillAmountForNewLCR());

        DIDInboundRateDTO rate = new DIDInboundRateDTO();
        rate.setSetupCost(2.5);
        rate.setMonthlyCost(1.2);
        assertEquals(14.7, DIDOrderDTO.calculateBillAmount(rate, 3, 2));
        assertEquals(0.0, DIDOrderDTO.calculateBillAmount(null, 3, 2));
    }
}
