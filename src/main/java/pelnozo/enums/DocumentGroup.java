/*
 * Categories that each DocumentType is assigned to.
 */
package pelnozo.enums;

public enum DocumentGroup {
    Business,
    Address,
    Other
}
