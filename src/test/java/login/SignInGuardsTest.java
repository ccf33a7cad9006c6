/*
 * Seeds a bad user name, a bad password, a blacklisted address and one version row, then checks
 * the sign-in guard repositories. It covers exact, case-sensitive matching, a new blacklist entry
 * arriving through a partial reload, and a deleted entry disappearing after a full load.
 */
package login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.reve.db.repo.RepositoryManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.TestDatabase;
import util.DatabaseUtil;

class SignInGuardsTest {

    @BeforeAll
    static void start() throws Exception {
        TestDatabase.startWith(
                "delete from vbBlackListedIP where bllIPAdress = '192.0.2.35'",
                "replace into vbBadUserName(bunUserName) values('admin3401')",
                "replace into vbBadPassword(badPassword) values('pass3401')",
                "replace into vbBlackListedIP(bllIPAdress) values('192.0.2.34')",
                "delete from vbVersionInfo",
                "insert into vbVersionInfo(signalingVersion, webVersion, mediaVersion) values('3.4.1', '3.4.2', '3.4.3')");
    }

    @Test
    void guardsRefuseListedNamesPasswordsAndAddresses() {
        assertTrue(BadUserNameRepository.getInstance().isBadUserName("admin3401"));
        // The stored name is lower case, so the capitalised form is not treated as bad: matching
        // is case-sensitive.
        assertFalse(BadUserNameRepository.getInstance().isBadUserName("Admin3401"));
        assertTrue(BadPasswordRepository.getInstance().isBadUserPassword("pass3401"));
        // A longer string that starts with the bad password does not match, so passwords are
        // compared whole, not by prefix.
        assertFalse(BadPasswordRepository.getInstance().isBadUserPassword("pass34011"));
        assertTrue(BlackListedIPRepository.getInstance().isBlackListed("192.0.2.34"));
        assertEquals("3.4.2", VersionInfoRepository.getInstance().getVersionInfo().webVersion);
    }

    @Test
    void newlyBlacklistedAddressIsReadByTheNextReload() throws Exception {
        assertFalse(BlackListedIPRepository.getInstance().isBlackListed("192.0.2.35"));
        // The new row gets a modification time and the table's sequencer is moved forward, which
        // is what reloadChanged needs in order to read it.
        TestDatabase.execute("insert into vbBlackListedIP(bllIPAdress, blIPLastModificationTime) values('192.0.2.35', ?)",
                System.currentTimeMillis());
        DatabaseUtil.updateSequencer("vbBlackListedIP", System.currentTimeMillis(), null);
        RepositoryManager.getInstance().reloadChanged();
        assertTrue(BlackListedIPRepository.getInstance().isBlackListed("192.0.2.35"));
    }

    @Test
    void addressRemovedFromTheTableIsDroppedByAFullLoad() throws Exception {
        // The address is cached by a full load, then deleted from the table. The second full load
        // rebuilds the set without it.
        TestDatabase.execute("replace into vbBlackListedIP(bllIPAdress) values('192.0.2.36')");
        RepositoryManager.getInstance().loadAll();
        TestDatabase.execute("delete from vbBlackListedIP where bllIPAdress = '192.0.2.36'");
        RepositoryManager.getInstance().loadAll();
        assertFalse(BlackListedIPRepository.getInstance().isBlackListed("192.0.2.36"));
    }
}
