/*
 * Checks that the converter picks one element type from the first item, parses every item as that
 * type, and fills the collection class passed in.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

class CommaSeparatedConverterTest {

    @Test
    void firstItemChoosesTheElementType() {
        // The LinkedHashSet drops the repeated 2 and keeps first-seen order, so the copied list is
        // 1, 2, 3.
        assertEquals(List.of(1, 2, 3),
                new ArrayList<>(CommaSeparatedConverter.convertCommaSeparatedInput("1, 2, 3, 2", LinkedHashSet.class)));
        // 3 comes back as 3.0 because the first item, 2.5, made the element type decimal.
        assertEquals(List.of(2.5, 3.0), CommaSeparatedConverter.convertCommaSeparatedInput("2.5, 3", ArrayList.class));
        assertEquals(List.of(true, false), CommaSeparatedConverter.convertCommaSeparatedInput("TRUE, no", ArrayList.class));
        assertEquals(List.of("a", "b"), CommaSeparatedConverter.convertCommaSeparatedInput(" a,b ", ArrayList.class));
        assertTrue(CommaSeparatedConverter.convertCommaSeparatedInput(" ", HashSet.class).isEmpty());
        // x can't be read as the integer type chosen from 1, so the whole call throws.
        assertThrows(NumberFormatException.class,
                () -> CommaSeparatedConverter.convertCommaSeparatedInput("1, x", ArrayList.class));
    }
}
