/*
 * Holds signaling, web and media version strings as public mutable fields.
 */
package login;

public class VersionDTO {
	
	public String signalingVersion;
	public String webVersion;
	public String mediaVersion;
}
