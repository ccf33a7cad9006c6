/*
 * Tests the route cache against VoiceFixture rows: lookups by route ID and by duplicate key, and
 * the effect of incremental reloads. Each change test first writes the row with the current time
 * as its modification time. It then advances the vbRoute sequencer to that time, calls
 * reloadChanged and checks the cache afterwards.
 */
package callRoute;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.reve.db.repo.RepositoryManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import destination.VoiceFixture;
import testsupport.TestDatabase;
import util.DatabaseUtil;

class RouteRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        VoiceFixture.start();
    }

    @Test
    void routeByIDAndDuplicateCheck() {
        RouteRepository repository = RouteRepository.getInstance();
        RouteDTO route = repository.getRouteDTO(66001);
        // The terminating account comes from the route's gateway.
        assertEquals(66101, route.getTerminatingAccountID());
        // switch|group|destination|gateway|protocol|prefix|priority, then one key per calling ID
        assertEquals(route, repository.getDupRouteDTO("1|0|66001|66001|1|66|1|018"));
        // Route 66002 is found through its duplicate key, which holds destination 66004 and
        // gateway 66003.
        assertEquals(66002, repository.getDupRouteDTO("1|0|66004|66003|1|1").getRouteID());
        // A route whose gateway is unknown is not loaded.
        assertNull(repository.getRouteDTO(66003));
    }

    @Test
    void routeDeletedAfterTheLoadLeavesTheCache() throws Exception {
        long now = System.currentTimeMillis();
        // The row is deleted by negating its ID and stamping a new modification time, not by
        // removing it.
        TestDatabase.execute("update vbRoute set rtID = -66004, rtLastModificationTime = ? where rtID = 66004", now);
        DatabaseUtil.updateSequencer("vbRoute", now, null);
        RepositoryManager.getInstance().reloadChanged();
        assertNull(RouteRepository.getInstance().getRouteDTO(66004));
        // The deleted route leaves the duplicate-key lookup as well as the ID lookup.
        assertNull(RouteRepository.getInstance().getDupRouteDTO("1|0|66004|66003|1|3"));
    }

    @Test
    void changedGatewayAndLlrReachTheCachedRoute() throws Exception {
        long now = System.currentTimeMillis();
        // New route 66005 goes on gateway 66003, so after the first reload its terminating account
        // is that gateway's account, 66101.
        TestDatabase.execute("replace into vbRoute(rtID, rtSwitchID, rtDestID, rtRoutingPriority, rtTerminatingGWID, rtRouteProtocol,"
                + " llrEnabled, rtLastModificationTime) values (66005, 1, 66004, 4, 66003, 1, 0, ?)", now);
        DatabaseUtil.updateSequencer("vbRoute", now, null);
        RepositoryManager.getInstance().reloadChanged();
        assertEquals(66101, RouteRepository.getInstance().getRouteDTO(66005).getTerminatingAccountID());
        assertFalse(RouteRepository.getInstance().getRouteDTO(66005).isLlrEnabled());

        now = System.currentTimeMillis();
        // After moving the route to gateway 66002 and turning LLR on, the next reload must update
        // the cached DTO, with the account now taken from the new gateway.
        TestDatabase.execute("update vbRoute set rtTerminatingGWID = 66002, llrEnabled = 1, rtLastModificationTime = ? where rtID = 66005", now);
        DatabaseUtil.updateSequencer("vbRoute", now, null);
        RepositoryManager.getInstance().reloadChanged();
        assertEquals(66102, RouteRepository.getInstance().getRouteDTO(66005).getTerminatingAccountID());
        assertTrue(RouteRepository.getInstance().getRouteDTO(66005).isLlrEnabled());
    }
}
