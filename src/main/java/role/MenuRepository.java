/*
 * Loads the menu table into memory through a lazily created singleton and serves lookups by menu
 * ID. Each row fills two maps keyed by the same ID: one from menu to parent menu, and one to a
 * UserMenuClickDTO holding the name, link and custom flag. Loading and lookups are synchronized on
 * the instance.
 */
package role;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.DatabaseUtil;

public class MenuRepository {
    private static final Logger logger = LoggerFactory.getLogger(MenuRepository.class);

    private static MenuRepository menuRepository = null;
    public HashMap<Integer, UserMenuClickDTO> menuDetails;

    private final HashMap<Integer, Integer> parentByMenuID = new HashMap<>();

    private MenuRepository() {
        menuDetails = new HashMap<>();
        reload();
    }

    /**
     * Synchronized so that two first callers cannot each build an instance; the constructor
     * already runs reload, so the instance is filled before it is stored.
     */
    public static synchronized void createMenuRepository() {
        if (menuRepository == null) {
            menuRepository = new MenuRepository();
        }
    }

    public static MenuRepository getInstance() {
        if (menuRepository == null) {
            createMenuRepository();
        }
        return menuRepository;
    }

    public synchronized void reload() {
        Connection connection = null;
        Statement stmt = null;
        try 
        {
            String sql = "select mnMenuID,mnParentMenuID,mnChildMenuName,mnChildMenulink,mnIsQuickLink from vbMenu";
            connection = DatabaseManager.getInstance().getConnection();
            stmt = connection.createStatement();
            logger.info(sql);
            ResultSet resultSet = stmt.executeQuery(sql);
            while (resultSet.next()) {
                // Rows overwrite entries with the same ID, and entries missing from the current
                // result stay. If an exception stops the loop, rows read before it are kept.
                parentByMenuID.put(resultSet.getInt(1), resultSet.getInt(2));
                UserMenuClickDTO dto = new UserMenuClickDTO();
                dto.setMenuName(resultSet.getString(3));
                dto.setMenuLink(resultSet.getString(4));
                dto.setIsCustomMenu(resultSet.getInt(5) == 1);
                dto.setmenuId(resultSet.getInt(1));
                menuDetails.put(dto.getmenuId(), dto);
            }
            resultSet.close();
        } 
        catch (Exception exception) 
        {
            logger.error("Exception in MenuRepository", exception);
        } 
        finally 
        {
            DatabaseUtil.closeDbRelatedConnection(connection, stmt);
        }
    }

    public synchronized int getParentByMenuID(int menuID) {
        if (parentByMenuID.containsKey(menuID)) {
            return parentByMenuID.get(menuID);
        }
        // Returns 0 for an unknown ID, so callers cannot tell a missing menu from a stored parent
        // ID of 0.
        logger.info("getParentByMenuID not found for menuID: " + menuID);
        return 0;
    }

    public synchronized UserMenuClickDTO getMenuDetailsByMenuID(int menuID) {
        return menuDetails.get(menuID);
    }
}
