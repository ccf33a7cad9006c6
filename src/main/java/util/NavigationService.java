/*
 * Declares how record IDs are fetched for a login, optionally by search criteria, then turned into
 * DTOs.
 */
package util;

import java.util.Collection;
import java.util.Hashtable;

import login.LoginDTO;

public interface NavigationService
{
	public Collection getIDs(LoginDTO loginDTO) throws Exception;
	public Collection getIDsWithSearchCriteria(Hashtable ht, LoginDTO loginDTO) throws Exception;
	public Collection getDTOs(Collection recordIDs) throws Exception;
}
