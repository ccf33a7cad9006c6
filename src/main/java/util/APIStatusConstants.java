/*
 * Two shared status strings, "Succeed" and "Failed", held in static fields.
 */
package util;

public class APIStatusConstants {
	public static String SUCCEED ="Succeed"; 
	public static String FAILED ="Failed";
}
