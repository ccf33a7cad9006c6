/*
 * Stores menu and column permissions for roles 3501 and 3502 and a menu 3510 under parent 3500,
 * then reads them back through RoleRepository and MenuRepository.
 */
package role;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.TestDatabase;

class RoleRepositoryTest {

    @BeforeAll
    static void start() throws Exception {
        TestDatabase.startWith(
                "replace into vbColumnPermission(clRoleID, clColumnID) values(3501, 28), (3502, 29)",
                "replace into vbPermission(prRoleID, prMenuID, prType) values(3502, 3510, 1)",
                "replace into vbPermission(prRoleID, prMenuID, prType) values(3501, 3510, 2)",
                "replace into vbMenu(mnMenuID, mnParentMenuID, mnChildMenuName, mnChildMenulink) values(3510, 3500, 'Clients', '/clients')");
    }

    @Test
    void rolePermissionsAndMenuParents() {
        RoleRepository roles = RoleRepository.getInstance();
        // Role 3501 holds type 2 on menu 3510; a menu with no row gives -1.
        assertEquals(2, roles.getMenuPermission(3501, 3510));
        assertEquals(-1, roles.getMenuPermission(3501, 3511));
        // Column 28 is stored for role 3501 and column 1 is not.
        assertTrue(roles.getColumnPermission(3501, 28));
        assertFalse(roles.getColumnPermission(3501, 1));
        assertEquals(3500, MenuRepository.getInstance().getParentByMenuID(3510));
        assertEquals("/clients", MenuRepository.getInstance().getMenuDetailsByMenuID(3510).getMenuLink());
    }

    @Test
    void aStoredColumnPastTheLastOneLeavesTheOtherPermissionsLoaded() {
        // Role 3502's only stored column is 29; its menu permission of type 1 must still be
        // loaded, and column 28 must not be granted to it.
        assertEquals(1, RoleRepository.getInstance().getMenuPermission(3502, 3510));
        assertFalse(RoleRepository.getInstance().getColumnPermission(3502, 28));
    }
}
