/*
 * Holds one service prefix record: its ID, name, description and modification time, plus sets of
 * prefixes and customer IDs that grow through add-style setters.
 */
package servicePrefix;

import java.util.HashSet;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ServicePrefixDTO {

    private long id;
    private String name;
    private String description;
    /**
     * Only the no-args constructor keeps these empty sets; the builder and the all-args
     * constructor assign whatever is passed, which is null when nothing is given to the builder.
     */
    private HashSet<String> prefixes = new HashSet<>();
    private HashSet<String> customerIDs = new HashSet<>();
    private long lastModificationTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public HashSet<String> getPrefixes() {
        return prefixes;
    }

    /**
     * Adds to the set rather than replacing it, and a repeated prefix is kept once.
     */
    public void setPrefix(String prefix) {
        this.prefixes.add(prefix);
    }

    public HashSet<String> getCustomerIDs() {
        return customerIDs;
    }

    public void setCustomerIDs(String customerID) {
        this.customerIDs.add(customerID);
    }

    public long getLastModificationTime() {
        return lastModificationTime;
    }

    public void setLastModificationTime(long lastModificationTime) {
        this.lastModificationTime = lastModificationTime;
    }
}
