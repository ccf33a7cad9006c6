/*
 * Adds language 3602 with a single text, ID 6, and checks that ClientDTO.getCustomerType returns
 * the text in the login's language when one exists and the language 1 text otherwise. It also
 * checks the reverse lookup from text to text ID and that stored names are decoded when read.
 */
package language;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import client.ClientDTO;
import login.LoginDTO;
import testsupport.TestDatabase;

class LanguageManagerTest {

    @BeforeAll
    static void start() throws Exception {
        // Texts are stored URL encoded.
        TestDatabase.startWith(
                "replace into vbLanguage(languageID, languageName, description) values(3602, 'Test%20tongue', 'for+tests')",
                "replace into vbLanguageText(languageID, languageTextID, languageText) values(3602, 6, 'Origin%20side')");
    }

    @Test
    void textInTheLoginsLanguageElseInLanguageOne() {
        LoginDTO login = new LoginDTO();
        login.setLanguageID(3602);
        ClientDTO client = new ClientDTO();
        client.setCustomerTypeID(ClientDTO.CUSTOMER_TYPE_ORIGINATING);
        // Text 6 exists for language 3602; the terminating and both types have no 3602 text, so
        // their words come from language 1.
        assertEquals("Origin side", client.getCustomerType(login));
        client.setCustomerTypeID(ClientDTO.CUSTOMER_TYPE_TERMINATING);
        assertEquals("Terminating", client.getCustomerType(login));
        client.setCustomerTypeID(ClientDTO.CUSTOMER_TYPE_BOTH);
        assertEquals("Both", client.getCustomerType(login));
        // Reverse lookup in language 1: Terminating has text ID 7, and a text that is not stored
        // gives -1.
        assertEquals(7, LanguageManager.getInstance().getLanguageTextID("Terminating", 1));
        assertEquals(-1, LanguageManager.getInstance().getLanguageTextID("No such text", 1));
        // The stored name Test%20tongue is expected back decoded as Test tongue.
        assertTrue(LanguageManager.getAllLanguages().stream().anyMatch(
                language -> language.m_languageID == 3602 && language.m_languageName.equals("Test tongue")));
    }
}
