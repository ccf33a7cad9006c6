/*
 * Carries the filters and options for one report request as public mutable fields that callers set
 * directly. Its clone first copies every field, then gives each of the six ArrayList fields a
 * fresh copy, so the clone's lists can change without touching the source.
 */
package analytics;

import java.util.ArrayList;
import java.util.List;

import login.LoginDTO;

public class ReportParamsDTO implements Cloneable{
	
	
	/**
	 * Codes 1 to 6 naming duration comparisons: equal, not equal, less, greater, less-or-equal and
	 * greater-or-equal.
	 */
	public static int EQUAL_DURATION = 1;
	public static int NOT_EQUAL_DURATION = 2;
	public static int LESS_THAN_DURATION = 3;
	public static int GREATER_THAN_DURATION = 4;
	public static int LESS_EQUAL_DURATION = 5;
	public static int GREATER_EQUAL_DURATION = 6;
	
	public static final int REPORT_CATEGORY_MONITORING = 1;
	
	public int psReportCategory = REPORT_CATEGORY_MONITORING; //1 = Monitoring
	public long psID;
	public long psLoginID;
	public long psFrom;
	public long psTo;
	
	public long psOrgClientID;
	public long psOrgIP;
	public long psOrgCountry;

	public long psTerClientID;
	public long psTerIP;
	public String psDestCode;
	public String psTerDestCode;
	
	public int psReportType;
	public int psDetailType;
	public int psSummaryType;
	
	public int psOrgColumns;
	public int psTerColumns;
	
	public long psGenTime;
	
	/**
	 * Set to null explicitly, unlike selectConditions, which starts as an empty string.
	 */
	public String psOrgServiceID = null;
	public String psTerServiceID = null;
	
	public ArrayList<String> psOrgPrefixList;
	public ArrayList<String> psTerPrefixList;
	public ArrayList<Integer> psOrgClientIDs;
	public ArrayList<Integer> psTerClientIDs;
	public ArrayList<String> destinationCodeLists;
	public ArrayList<String> destinationTerCodeLists;

	public String orgCountryCode;
	public int callType;
	public int packageID;
	public long nasIPLong;
	public int numberType;

	public boolean orgAreaCode;
	public boolean terAreaCode;
	public boolean orgCustomer;
	public boolean orgIP;
	public boolean terCustomer;
	public boolean terIP;
	public boolean orgPrefix;
	public boolean terPrefix;
	public boolean orgCountry;
	public boolean successfulCDROnly;
	public boolean discCauseCode;
	
	
	/**
	 * Not deep-copied by clone, so a clone and its source share one LoginDTO.
	 */
	public LoginDTO loginDTO;
	public String orgClientIP;
	public String terClientIP;
	
	public boolean monthly;
	public boolean daily;
	public boolean hourly;
	public int accManagerID;
	
	public int gmt;
	
	public String calledNumber;
	public String durationBased;
	public String disconnectCauseCode;
	public String calleeNumber;
	
	public String calledNumberSelect;
	public String durationBasedSelect;
	public String disconnectCauseSelect;
	public String calleeNumberSelect;
	/**
	 * Starts empty, so concatenating onto it never yields the text null.
	 */
	public String selectConditions = "";
	
	public boolean hasDialedNumber;
	
	/**
	 * Left shared by clone, so adding an ID through a clone also changes the source's list.
	 */
	public List<Long> countryIDList;
	
	public boolean groupByClient;
	public boolean groupByNumber;
	public boolean groupByCountry;
	public boolean groupByNumberType;
	
	/**
	 * super.clone gives a field-by-field copy, and each non-null list is then swapped for a new
	 * ArrayList with the same elements. A null list stays null, and the elements themselves are
	 * shared: with psOrgPrefixList holding two prefixes, adding a third on the clone leaves the
	 * source with two.
	 */
	@Override
	public ReportParamsDTO clone() {
		
		ReportParamsDTO rpDTO = null;
		try {
			rpDTO = (ReportParamsDTO) super.clone();
			if(psOrgPrefixList != null) rpDTO.psOrgPrefixList = new ArrayList<>(psOrgPrefixList);
			if(psTerPrefixList != null) rpDTO.psTerPrefixList = new ArrayList<>(psTerPrefixList);
			if(psOrgClientIDs != null) rpDTO.psOrgClientIDs = new ArrayList<>(psOrgClientIDs);
			if(psTerClientIDs != null) rpDTO.psTerClientIDs = new ArrayList<>(psTerClientIDs);
			if(destinationCodeLists != null) rpDTO.destinationCodeLists = new ArrayList<>(destinationCodeLists);
			if(destinationTerCodeLists != null) rpDTO.destinationTerCodeLists = new ArrayList<>(destinationTerCodeLists);
			return rpDTO;
		} catch (CloneNotSupportedException e) {
			// not reached, the class implements Cloneable
		}
		return rpDTO;
	}
}
