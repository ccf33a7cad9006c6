/*
 * Checks IRN generation against a single didIRNConfig row that is reset before each test. One test
 * runs a batch that carries the two-digit counter across a middle-value boundary and writes the
 * counters back. The other runs into an exhausted range, which throws and leaves the counter
 * unchanged. With the config table empty, generation falls back to building the IRN from a number
 * passed in.
 */
package util.irnUtil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testsupport.TestDatabase;
import zalviTra.util.IRNDTO;

class IRNGenerationUtilTest {

    @BeforeAll
    static void start() throws Exception {
        TestDatabase.startWith();
    }

    /** Prefix IN, middle values 10 to 11, two-digit counter at 98. */
    @BeforeEach
    void config() throws Exception {
        TestDatabase.execute("delete from didIRNConfig");
        TestDatabase.execute("insert into didIRNConfig values('IN', '10-11', 10, 2, 98, '01', '02', '03', '04')");
    }

    private static long counter(String column) throws Exception {
        return ((Number) TestDatabase.queryValue("select " + column + " from didIRNConfig")).longValue();
    }

    @Test
    void batchRollsIntoTheNextMiddleValueAndWritesTheCountersBack() throws Exception {
        // Counter 98, then 99, with middle 10 give IN1098 and IN1099; the next step overflows two
        // digits, so the middle becomes 11 and the counter restarts at 00, giving IN1100. Each IRN
        // then takes a source suffix: 01 fixed, 02 mobile, 03 pay phone.
        List<IRNDTO> batch = IRNGenerationUtil.generateIRNBatch(3);
        assertEquals("IN109801", batch.get(0).getFixPhoneIRN());
        assertEquals("IN109902", batch.get(1).getMobilePhoneIRN());
        assertEquals("IN110003", batch.get(2).getPayPhoneIRN());
        // The stored counters are the next ones to use: middle 11 and variable 1, once 00 has been
        // used.
        assertEquals(11, counter("dicCurrentMiddleValue"));
        assertEquals(1, counter("dicCurrentVariableValue"));

        IRNDTO next = IRNGenerationUtil.generateNextIRN();
        // The unknown source takes suffix 04, and without any suffix the IRN is IN1101.
        assertEquals("IN110104", next.getUnknownSourceIRN());
        assertEquals("IN1101", next.getIRNWithoutSourceSuffix());
    }

    @Test
    void exhaustedRangeFailsAndMissingConfigFallsBackToTheDID() throws Exception {
        TestDatabase.execute("update didIRNConfig set dicCurrentMiddleValue = 11, dicCurrentVariableValue = 99");
        // With middle 11 and counter 99, the batch is expected to throw, and the stored counter
        // must stay at 99, so a failed batch writes nothing back.
        assertThrows(IllegalStateException.class, () -> IRNGenerationUtil.generateIRNBatch(1));
        assertEquals(99, counter("dicCurrentVariableValue"));

        TestDatabase.execute("delete from didIRNConfig");
        // With no config row, the IRN is built from the given number, and the fixed-phone form
        // ends in 01.
        assertEquals("880171234567801", IRNGenerationUtil.generateNextIRN("8801712345678").getFixPhoneIRN());
    }
}
