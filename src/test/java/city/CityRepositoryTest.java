/*
 * Checks CityRepository lookups over cities loaded by GeographyFixture, and how an insert, an
 * outside write and a removal reach the cache. Changes made outside the repository become visible
 * only after the table's time in the sequencer is bumped and RepositoryManager.reloadChanged runs.
 * Rows added by one run are cleared at the start of the next so the tests can run again on the
 * same database.
 */
package city;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.reve.db.repo.RepositoryManager;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import country.GeographyFixture;
import testsupport.TestDatabase;
import util.DatabaseUtil;

class CityRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        // Removes a Chattogram row left by an earlier run, so the insert test's select of its scID
        // finds a single row.
        TestDatabase.execute("delete from vbStateCity where scCityName = 'Chattogram'");
        GeographyFixture.start();
    }

    @Test
    void lookupsFindTheLoadedCity() {
        CityRepository repository = CityRepository.getInstance();
        CityDTO city = repository.getCityDTOByCityID(88011);
        // The registration flag is read back as the text Yes.
        assertEquals("Yes", city.regRequiredStr);
        assertEquals(city, repository.getCityByCityCode(880, 8801, 2));
        // No state given: falls back to the country and city code.
        assertEquals(city, repository.getCityByCityCode(880, -1, 2));
        assertEquals(city, repository.getCityByCityCodeAndName(880, 8801, 2, "Dhaka"));
        assertTrue(repository.getCityDTO(880, 8801).contains(city));
        assertTrue(repository.getCityDTOByCityCode("2").contains(city));
        // HAK matches Dhaka although the case differs, and the result holds city IDs as Long
        // values, not DTOs.
        assertTrue(repository.getCityByNameLike("HAK").contains(88011L));
    }

    @Test
    void insertedCityIsReadBackByTheNextReload() throws Exception {
        CityDTO city = new CityDTO();
        city.countryID = 880;
        city.stateID = 8801;
        city.cityCode = 31;
        city.cityName = "Chattogram";
        // insertToCity returns true on success, and the new row's scID is expected to resolve in
        // the cache at once, before any reload.
        assertTrue(CityRepository.getInstance().insertToCity(city));
        Object scID = TestDatabase.queryValue("select scID from vbStateCity where scCityName = 'Chattogram'");
        assertEquals(city, CityRepository.getInstance().getCityDTOByCityID(((Number) scID).longValue()));

        // An outside writer stamps the table in the sequencer; the manager's next pass reloads it.
        DatabaseUtil.updateSequencer("vbStateCity", System.currentTimeMillis(), null);
        RepositoryManager.getInstance().reloadChanged();
        // Looks the city up by country and city code, without the state.
        assertEquals(city, CityRepository.getInstance().getCityWithState(880, 31));
        // Filtering to code 31 checks the inserted city appears exactly once after the reload, not
        // once from the insert and once from the reload.
        assertEquals(List.of(city), CityRepository.getInstance().getCityDTO(880, 8801).stream()
                .filter(listed -> listed.cityCode == 31).toList());
    }

    @Test
    void aCityTheTableRefusesIsReportedUnsaved() {
        CityDTO city = new CityDTO();
        city.countryID = 880;
        city.stateID = 8801;
        city.cityCode = 32;
        // 101 characters is more than the name column takes; insertToCity is expected to return
        // false rather than throw.
        city.cityName = "C".repeat(101);
        assertFalse(CityRepository.getInstance().insertToCity(city));
    }

    @Test
    void deletedCityIsGoneFromItsLiveID() throws Exception {
        // Clears the -88031 row a previous run left, so the update below can move 88031 to that ID
        // again.
        TestDatabase.execute("delete from vbStateCity where scID = -88031");
        TestDatabase.execute("replace into vbStateCity(scID, scCountryID, scStateID, scCityCode, scCityName) values(88031, 880, 8801, 41, 'Sylhet')");
        DatabaseUtil.updateSequencer("vbStateCity", System.currentTimeMillis(), null);
        RepositoryManager.getInstance().reloadChanged();
        assertEquals("Sylhet", CityRepository.getInstance().getCityDTOByCityID(88031).cityName);

        long now = System.currentTimeMillis();
        // The row is not deleted but moved to a negative ID with a new modification time equal to
        // the sequencer stamp; the next changed-table reload is then expected to drop 88031 from
        // the cache.
        TestDatabase.execute("update vbStateCity set scID = -88031, scLastModificationTime = ? where scID = 88031", now);
        DatabaseUtil.updateSequencer("vbStateCity", now, null);
        RepositoryManager.getInstance().reloadChanged();
        assertNull(CityRepository.getInstance().getCityDTOByCityID(88031));
    }
}
