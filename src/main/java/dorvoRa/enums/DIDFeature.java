package dorvoRa.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Enum representing all supported DID number Features.
 * <p>
 * Each feature has a numeric value, display string and a bitmask.
 * The bitmask is designed for compact feature storage and combination.
 * <p>
 * Voice In is mandatory in all feature masks.
 * <p>
 * Feature mask values must be distinct and power-of-two
 * starting from 1.
 */
public enum DIDFeature {

	/**
	 * Bits are distinct powers of two, so any combination ORs into a unique mask: Voice In plus
	 * Vanity is 1 | 8 = 9.
	 */
	VOICE_IN(1, "Voice In", 1),
	VOICE_OUT(2, "Voice Out", 2),
	EMERGENCY(3, "Emergency", 4),
	VANITY(4, "Vanity", 8),
	INTERNATIONAL_ACCESS(5, "International Access", 16),
	/**
	 * Its value is -1, so fromValue(-1) returns UNKNOWN without logging an error.
	 */
	UNKNOWN(-1, "Unknown", -1); // fallback for invalid values

	private static final Logger logger = LoggerFactory.getLogger(DIDFeature.class);

	/** Unique identifier for the feature */
	public final Integer value;

	/** Human-readable display string */
	public final String displayStr;

	/** Bitmask representation */
	public final int bit;

	DIDFeature(int value, String displayStr, int bit) {
		this.value = value;
		this.displayStr = displayStr;
		this.bit = bit;
	}

	/**
	 * Convert an integer value to the corresponding DIDFeature.
	 *
	 * @param value feature value
	 * @return matching DIDFeature or UNKNOWN
	 */
	public static DIDFeature fromValue(Integer value) {
		// A null value matches nothing and yields UNKNOWN after logging.
		return Arrays.stream(DIDFeature.values())
			.filter(f -> f.value.equals(value))
			.findFirst()
			.orElseGet(() -> {
				logger.error("Unknown DIDFeature value: {}", value);
				return DIDFeature.UNKNOWN;
			});
	}

	/**
	 * Convert a bitmask value to a DIDFeature.
	 *
	 * @param bit bitmask
	 * @return matching DIDFeature or UNKNOWN
	 */
	public static DIDFeature fromBit(int bit) {
		// Passing -1 returns UNKNOWN because that is its own bit.
		return Arrays.stream(DIDFeature.values())
			.filter(f -> f.bit == bit)
			.findFirst()
			.orElse(DIDFeature.UNKNOWN);
	}

	/**
	 * Extract all DIDFeatures present in a feature mask.
	 * <p>
	 * An error is logged if Voice In is missing.
	 *
	 * @param mask feature bitmask
	 * @return LinkedHashSet of features present in the mask
	 */
	public static LinkedHashSet<DIDFeature> getDIDFeaturesFromMask(int mask) {

		// A mask of 0 yields an empty set and logs the Voice In error.
		LinkedHashSet<DIDFeature> features = new LinkedHashSet<>();

		// Results follow declaration order: mask 13 (1 | 4 | 8) gives Voice In, Emergency, Vanity.
		for (DIDFeature feature : DIDFeature.values()) {

			// UNKNOWN has bit -1 and would match every mask
			if (feature != UNKNOWN && (mask & feature.bit) == feature.bit) {
				features.add(feature);
			}
		}

		// Validate mandatory feature
		if (!features.contains(VOICE_IN)) {
			// A missing Voice In is only logged; the features found are still returned.
			logger.error("Voice In Feature not found in this mask. mask: {}", mask);
		}

		return features;
	}

	/**
	 * Uses the same bit test as getDIDFeaturesFromMask, but returns IDs and does not check for
	 * Voice In: mask 13 gives 1, 3, 4.
	 */
	public static LinkedHashSet<Integer> getDIDFeatureIdsFromMask(int mask) {
		LinkedHashSet<Integer> features = new LinkedHashSet<>();

		for (DIDFeature feature : DIDFeature.values()) {

			// UNKNOWN has bit -1 and would match every mask
			if (feature != UNKNOWN && (mask & feature.bit) == feature.bit) {
				features.add(feature.value);
			}
		}

		return features;
	}

	/**
	 * Convert a feature mask into a list of display strings.
	 *
	 * @param mask feature bitmask
	 * @return list of display strings
	 */
	public static List<String> decodeDisplayStrings(int mask) {
		List<String> displayStrings = new ArrayList<>();
		// Inherits the Voice In error logging and the declaration order of getDIDFeaturesFromMask.
		for (DIDFeature feature : getDIDFeaturesFromMask(mask)) {
			displayStrings.add(feature.displayStr);
		}

		return displayStrings;
	}

	/**
	 * Convert a feature mask into a comma-separated display string.
	 *
	 * @param mask feature bitmask
	 * @return formatted feature name string
	 */
	public static String getFeatureNamesFromMask(int mask) {
		// Mask 9 gives "Voice In, Vanity"; mask 0 gives an empty string.
		return String.join(", ", decodeDisplayStrings(mask));
	}

	/**
	 * Calculate a feature mask from a set of feature IDs.
	 * <p>
	 * Voice In is automatically added as a mandatory feature.
	 *
	 * @param featureIdSet set of feature values
	 * @return calculated feature bitmask
	 */
	public static int getFeatureMaskFromFeatureIds(LinkedHashSet<Integer> featureIdSet) {
		return getFeatureMaskFromFeatureIds(featureIdSet, true);
	}

	/**
	 * Calculate a feature mask from a set of feature IDs.
	 * <p>
	 * Voice In is added as a mandatory feature when requested.
	 *
	 * @param featureIdSet set of feature values
	 * @param addVoiceIn   whether to include Voice In as mandatory
	 * @return calculated feature bitmask
	 */
	public static int getFeatureMaskFromFeatureIds(LinkedHashSet<Integer> featureIdSet, boolean addVoiceIn) {
		// With nothing to add, the result is 1 when Voice In is requested and 0 otherwise.
		int mask = !addVoiceIn ? 0 : VOICE_IN.bit;

		// Returning here leaves a null or empty set untouched, so it is not given ID 1.
		if (featureIdSet == null || featureIdSet.isEmpty()) {
			return mask;
		}

		if (addVoiceIn) {
			// This adds Voice In's ID to the caller's set itself, not to a copy.
			featureIdSet.add(VOICE_IN.value);
		}

		// Unknown IDs are skipped after fromValue logs them: IDs 2 and 4 give 1 | 2 | 8 = 11.
		for (Integer value : featureIdSet) {
			DIDFeature feature = DIDFeature.fromValue(value);

			if (feature != UNKNOWN) {
				mask |= feature.bit;
			}
		}

		return mask;
	}

	/**
	 * Generate all possible feature masks that include Voice In.
	 *
	 * @return set of valid feature masks
	 */
	public static Set<Integer> getAllPossibleMasksWithVoiceIn() {
		// A HashSet, so the masks come back in no guaranteed order.
		Set<Integer> allMasks = new HashSet<>();

		DIDFeature[] otherFeatures = Arrays.stream(DIDFeature.values())
			.filter(f -> f != DIDFeature.UNKNOWN && f != DIDFeature.VOICE_IN)
			.toArray(DIDFeature[]::new);

		// n must stay below 31: 1 << 31 is negative and the loop would not run.
		int n = otherFeatures.length;

		// Each i selects a subset of the four other features, giving 16 masks, all odd, from 1 to
		// 31.
		for (int i = 0; i < (1 << n); i++) {
			int mask = DIDFeature.VOICE_IN.bit;

			for (int j = 0; j < n; j++) {
				if ((i & (1 << j)) > 0) {
					mask |= otherFeatures[j].bit;
				}
			}

			allMasks.add(mask);
		}

		return allMasks;
	}

	/**
	 * Convert a set of feature IDs into a comma-separated feature name string.
	 * <p>
	 * Voice In is automatically included.
	 *
	 * @param featureIds set of feature values
	 * @return feature names string
	 */
	public static String getFeatureNamesFromIds(Set<Integer> featureIds) {

		if (featureIds == null || featureIds.isEmpty()) {
			return VOICE_IN.displayStr;
		}

		// Copying leaves the caller's set unchanged; Voice In goes last unless already present, so
		// {3} gives "Emergency, Voice In".
		Set<Integer> valuesWithVoiceIn = new LinkedHashSet<>(featureIds);
		valuesWithVoiceIn.add(VOICE_IN.value);

		List<String> featureNames = new ArrayList<>();

		for (Integer value : valuesWithVoiceIn) {
			// Unknown IDs, including null, are logged by fromValue and left out of the names.
			DIDFeature feature = DIDFeature.fromValue(value);

			if (feature != UNKNOWN) {
				featureNames.add(feature.displayStr);
			}
		}

		return String.join(", ", featureNames);
	}

	/**
	 * Generate all possible feature masks from a set of feature IDs.
	 * <p>
	 * Voice In is mandatory and included in all masks.
	 *
	 * @param featureValues set of feature values
	 * @return set of feature masks
	 */
	public static LinkedHashSet<Integer> getAllPossibleMasksFromFeatureIds(LinkedHashSet<Integer> featureValues) {
		// Mask 1 comes first, then the other masks in subset order.
		LinkedHashSet<Integer> allMasks = new LinkedHashSet<>();

		// Always include Voice In
		allMasks.add(VOICE_IN.bit);

		if (featureValues == null || featureValues.isEmpty()) {
			return allMasks;
		}

		// Collect valid features excluding VOICE_IN and UNKNOWN
		List<DIDFeature> inputFeatures = new ArrayList<>();

		// Input order decides bit positions: the first valid feature is selected by bit 0 of i.
		for (Integer value : featureValues) {
			DIDFeature feature = DIDFeature.fromValue(value);

			// Voice In is excluded here because every generated mask already carries its bit.
			if (feature != UNKNOWN && feature != VOICE_IN) {
				inputFeatures.add(feature);
			}
		}

		// If only Voice In or unknown IDs were given, n is 0 and the result stays {1}.
		int n = inputFeatures.size();

		// Generate all subsets
		for (int i = 1; i < (1 << n); i++) {
			int mask = DIDFeature.VOICE_IN.bit;

			for (int j = 0; j < n; j++) {
				if ((i & (1 << j)) > 0) {
					mask |= inputFeatures.get(j).bit;
				}
			}

			allMasks.add(mask);
		}

		return allMasks;
	}

	/**
	 * Convert display name → DIDFeature enum.
	 *
	 * @param name feature display name (e.g., "Emergency")
	 * @return matching DIDFeature or UNKNOWN
	 */
	public static DIDFeature fromName(String name) {

		if (StringUtils.isBlank(name)) {
			logger.error("Empty name provided for DIDFeature lookup");
			return DIDFeature.UNKNOWN;
		}

		// Input is trimmed and case is ignored, so " voice in " gives VOICE_IN. The name "Unknown"
		// returns UNKNOWN without logging.
		return Arrays.stream(DIDFeature.values())
			.filter(f -> f.displayStr.equalsIgnoreCase(name.trim()))
			.findFirst()
			.orElseGet(() -> {
				logger.error("Unknown DIDFeature name: {}", name);
				return DIDFeature.UNKNOWN;
			});
	}

	// Sample Java Test
	public static void main(String[] args) {

		// Prints [1, 3, 5, 7, 9, 11, 13, 15]: Voice In alone, then every non-empty mix of Voice
		// Out, Emergency and Vanity.
		LinkedHashSet<Integer> inputFeatures =
			new LinkedHashSet<>(Arrays.asList(2, 3, 4));

		Set<Integer> allMasks =
			getAllPossibleMasksFromFeatureIds(inputFeatures);

		System.out.println(allMasks);
	}
}
