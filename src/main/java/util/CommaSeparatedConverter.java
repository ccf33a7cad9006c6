/*
 * Parses a comma-separated string into a new collection of a caller-chosen class, trimming each
 * part. One element type (Integer, Double, Boolean or String) is chosen from the first part alone
 * and applied to every part. The collection is created reflectively through the class's
 * no-argument constructor.
 */
package util;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.stream.Collectors;

public class CommaSeparatedConverter {
    /**
     * Sample run: "1, 2, 3, 2" parses as integers, and the LinkedHashSet drops the second 2 while
     * keeping order, printing "Output: [1, 2, 3]".
     */
    public static void main(String[] args) {
        String input = "1, 2, 3, 2";

        Collection<Object> result = convertCommaSeparatedInput(input, LinkedHashSet.class);
        LinkedHashSet<Object> linkedHashSet = new LinkedHashSet<>(result);
        System.out.println("Output: " + linkedHashSet);
    }

    public static <T> Collection<T> convertCommaSeparatedInput(String input, Class<? extends Collection> collectionType) {
        if (input == null || input.trim().isEmpty()) {
            return createEmptyCollection(collectionType);
        }

        // Empty middle parts are kept, so "a,,b" yields the strings "a", "" and "b".
        String[] parts = input.split(",");
        // split drops trailing empty strings, so input "," or ",,," yields zero parts and reaches
        // this branch.
        if (parts.length == 0) {
            return createEmptyCollection(collectionType);
        }

        // Try to determine the type of elements based on the first element
        String firstElement = parts[0].trim();
        // Every later part is parsed with the first part's type, so "1, x" throws
        // NumberFormatException and "1,,2" fails on its empty part.
        if (isInteger(firstElement)) {
            return (Collection<T>) Arrays.stream(parts)
                    .map(String::trim)
                    .map(Integer::parseInt)
                    .collect(Collectors.toCollection(() -> createCollection(collectionType)));
        } else if (isDouble(firstElement)) {
            return (Collection<T>) Arrays.stream(parts)
                    .map(String::trim)
                    .map(Double::parseDouble)
                    .collect(Collectors.toCollection(() -> createCollection(collectionType)));
        } else if (isBoolean(firstElement)) {
            return (Collection<T>) Arrays.stream(parts)
                    .map(String::trim)
                    .map(Boolean::parseBoolean)
                    .collect(Collectors.toCollection(() -> createCollection(collectionType)));
        } else {
            // Default to string
            return (Collection<T>) Arrays.stream(parts)
                    .map(String::trim)
                    .collect(Collectors.toCollection(() -> createCollection(collectionType)));
        }
    }
    /**
     * Needs an accessible no-argument constructor; an interface such as List.class, or a class
     * without one, makes this throw a RuntimeException that wraps the cause.
     */
    private static <T> Collection<T> createEmptyCollection(Class<? extends Collection> collectionType) {
        try {
            return (Collection<T>) collectionType.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Failed to create collection of type: " + collectionType.getSimpleName(), e);
        }
    }

    /**
     * Called by each collector's supplier, so every call returns a fresh, empty instance.
     */
    private static <T> Collection<T> createCollection(Class<? extends Collection> collectionType) {
        return createEmptyCollection(collectionType);
    }

    private static boolean isInteger(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Double.parseDouble also accepts forms such as "NaN" or "1e3", which then parse as doubles.
     */
    private static boolean isDouble(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean isBoolean(String s) {
        return s.equalsIgnoreCase("true") || s.equalsIgnoreCase("false");
    }
}
