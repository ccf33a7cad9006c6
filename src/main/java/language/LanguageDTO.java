/*
 * Holds one language row; the constructor creates the text list so it starts empty rather than
 * null.
 */
package language;

import java.util.ArrayList;

public class LanguageDTO {
    public long m_languageID;
    public String m_languageName;
    public String m_languageDescription;
    public ArrayList m_languageIDTextList;
    public LanguageDTO()
    {
    	m_languageIDTextList = new ArrayList();
    }
}
