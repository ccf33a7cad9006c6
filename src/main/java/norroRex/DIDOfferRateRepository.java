/*
 * Records which buyer accounts an offer rate was assigned to, using one multi-row INSERT, and
 * looks up the newest offer rate row for a rate plan and rate type. Both methods build SQL, bind
 * parameters in a lambda and run it through GenericQueryUtil, and neither inspects the DAOResult.
 */
package norroRex;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import lombok.extern.slf4j.Slf4j;

import util.DAOResult;
import util.queryUtil.GenericQueryUtil;
import util.queryUtil.PreparedStatementUtil;

@Slf4j
public class DIDOfferRateRepository {

    /**
     * Copying the list into a LinkedHashSet means a buyer ID listed twice gets only one history
     * row, and the rows keep first-seen order.
     */
    public static void addOfferRateAssignmentHistory(long offerRateID, int offerRateType, int addRateOption, List<Long> buyerAccountIDs) {
        Set<Long> buyerAccountIDSet = new LinkedHashSet<Long>(buyerAccountIDs);
        addOfferRateAssignmentHistory(offerRateID, offerRateType, addRateOption, buyerAccountIDSet);
    }

    public static void addOfferRateAssignmentHistory(long offerRateID, int offerRateType, int addRateOption, Set<Long> buyerAccountIDSet) {
        DAOResult daoResult = new DAOResult();

        // Returns before building SQL, since zero value groups would leave an INSERT with nothing
        // after VALUES.
        if (buyerAccountIDSet.isEmpty()) {
            log.warn("No buyer account IDs provided for offer rate assignment history. offerRateID: {}, buyerAccountIDSet: {}", offerRateID, buyerAccountIDSet);
            return;
        }

        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("INSERT INTO norroRexAssignment ")
                  .append("(doraOfferRateID, doraOfferRateType, doraBuyerAccountID, doraRateAddOption, doraAssignmentTime) ")
                  .append("VALUES ");
        
        // one placeholder group per buyer account, inserted in a single statement
        int size = buyerAccountIDSet.size();
        // For three buyers this yields (?, ?, ?, ?, ?), (?, ?, ?, ?, ?), (?, ?, ?, ?, ?), with a
        // comma only between groups.
        for (int i = 0; i < size; i++) {
            sqlBuilder.append("(?, ?, ?, ?, ?)");
            if (i < size - 1) {
                sqlBuilder.append(", ");
            }
        }
        
        String sql = sqlBuilder.toString();

        // Read once, so every row in the batch gets the same assignment time.
        long now = System.currentTimeMillis();

        GenericQueryUtil.executeGenericQuery(
                daoResult,
                sql,
                ps -> {
                    try {
                        int paramIndex = 1;
                        // Iterates the same set that sized the placeholders, so each buyer fills
                        // five consecutive slots; for example, the second buyer uses slots 6 to
                        // 10.
                        for (Long buyerAccountID : buyerAccountIDSet) {
                            PreparedStatementUtil.set(ps, paramIndex++, offerRateID);
                            PreparedStatementUtil.set(ps, paramIndex++, offerRateType);
                            PreparedStatementUtil.set(ps, paramIndex++, buyerAccountID);
                            PreparedStatementUtil.set(ps, paramIndex++, addRateOption);
                            PreparedStatementUtil.set(ps, paramIndex++, now);
                        }
                    } catch (Exception e) {
                        // Binding failures are rethrown wrapped as unchecked exceptions.
                        throw new RuntimeException(e);
                    }
                },
                null,
                "",
                ""
        );
    }

    public static long getOfferRateID(int offerRateType, long offerRateID) {
        DAOResult daoResult = new DAOResult();
        // A holder the result lambda can write to; -1 is returned when no row matches.
        AtomicLong result = new AtomicLong(-1);

        // The join matches generated LCR rows by absolute ID, so a negative dgID still pairs with
        // its positive reference, and the descending order with LIMIT 1 keeps only the highest
        // dorID.
        String sql =
                "SELECT dorID " +
                " FROM norroRex " +
                " JOIN didGeneratedLCR ON dorGeneratedLcrID = ABS(dgID) " +
                " WHERE dorRatePlanID = ? AND dgRateType = ? " +
                " ORDER BY dorID DESC LIMIT 1";

        GenericQueryUtil.executeGenericQuery(
                daoResult,
                sql,
                ps -> {
                    try {
                        // offerRateID fills dorRatePlanID and offerRateType fills dgRateType, the
                        // reverse of the method's parameter order.
                        PreparedStatementUtil.set(ps, 1, offerRateID);
                        PreparedStatementUtil.set(ps, 2, offerRateType);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                },
                rs -> {
                    try {
                        if (rs.next()) {
                            result.set(rs.getLong("dorID"));
                        } else {
                            log.warn("Offer rate not found. offerRateID: {}, offerRateType: {}", offerRateID, offerRateType);
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                },
                "",
                ""
        );
        return result.get();
    }

}
