/*
 * Loads two users through TestDatabase.startWith and checks lookups by ID and by name, the login
 * IP array and the account-manager map. The first user is an account manager with role 7 and an
 * e-mail shaped name. The second is an operator with one login IP.
 */
package user;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.TestDatabase;

class UserRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        TestDatabase.startWith(
                "replace into vbUser(usUserID, usUsername, usAccManager, usRoleID) values(3301, 'Manager3301@Example.com', 1, 7)",
                "replace into vbUser(usUserID, usUsername, usAccManager) values(3302, 'Operator3302', 0)",
                "replace into vbLoginIP(liusUserID, liLoginIP) values(3302, '127.0.0.1')");
    }

    @Test
    void usersAreFoundByIDAndName() {
        UserRepository repository = UserRepository.getInstance();
        UserDTO manager = repository.getUserByUserID(3301);
        assertEquals(7, manager.getRoleID());
        // E-mail shaped names match in any case; other names only exactly.
        assertSame(manager, repository.getUserByUserName("MANAGER3301@example.com"));
        UserDTO operator = repository.getUserByUserName("Operator3302");
        // The lower-cased form of the non-e-mail name must miss, so case folding applies only to
        // the e-mail shaped name.
        assertNull(repository.getUserByUserName("operator3302"));
        assertArrayEquals(new String[] {"127.0.0.1"}, operator.getLoginIPs());
        // The map is keyed by Long, so the literal needs the L suffix; an int argument would box
        // to Integer and never match.
        assertTrue(repository.getAllAccountManager().containsKey(3301L));
        assertFalse(repository.getAllAccountManager().containsKey(3302L));
    }
}
