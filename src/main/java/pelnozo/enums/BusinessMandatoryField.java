/*
 * Enumerates business fields that can be marked mandatory, each with a numeric id, a label and a
 * snake_case key. getAllIds builds a comma-separated list of every id except UNKNOWN. fromValue
 * resolves an id back to its constant, logging an error and returning UNKNOWN when none matches.
 */
package pelnozo.enums;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

@AllArgsConstructor
@ToString
@Getter
@Slf4j
public enum BusinessMandatoryField {
	FIRST_NAME(1, "First Name", "first_name"),
	LAST_NAME(2, "Last Name", "last_name"),
	PHONE_NUMBER(3, "Phone Number", "phone_number"),
	ID_NUMBER(4, "ID Number", "id_number"),
	BIRTH_DATE(5, "Birth Date", "birth_date"),
	COMPANY_NAME(6, "Company Name", "company_name"),
	COMPANY_REG_NUMBER(7, "Company Reg. Number", "company_reg_number"),
	VAT_ID(8, "VAT ID", "vat_id"),
	SERVICE_DESCRIPTION(9, "Service Description", "service_description"),
	TAX_ID(10, "TAX ID", "tax_id"),
	UNKNOWN(-1, "Unknown", "Unknown");

	private final int id;
	private final String name;
	private final String keyName;

	public static String getAllIds() {
		List<Integer> ids = new ArrayList<>();
		for (BusinessMandatoryField field : BusinessMandatoryField.values()) {
			// Skipping UNKNOWN keeps -1 out, so the result is "1,2,3,4,5,6,7,8,9,10".
			if (field != UNKNOWN) {
				ids.add(field.id);
			}
		}
		return StringUtils.join(ids, ",");
	}

	public static BusinessMandatoryField fromValue(int id) {
		for (BusinessMandatoryField e : BusinessMandatoryField.values()) {
			// Because UNKNOWN itself carries id -1, fromValue(-1) returns it here without logging
			// an error.
			if (e.getId() == id) {
				return e;
			}
		}
		log.error("No enum constant with id: {}", id);
		return BusinessMandatoryField.UNKNOWN;
	}
}
