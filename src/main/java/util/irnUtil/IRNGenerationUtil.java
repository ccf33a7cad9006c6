package util.irnUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import zalviTra.util.IRNDTO;

import util.DAOResult;
import util.queryUtil.GenericQueryUtil;
import util.queryUtil.PreparedStatementUtil;
import util.queryUtil.ResultSetUtil;

/*
  The `IRNGenerationUtil` is a Java utility class designed to generate IRNs. It can operate in two modes:
   1. Generating IRNs based on a config fetched from the database as prefix + middle value + zero-padded variable value
   2. Using a provided DID number, or generating empty IRNs when no DID number is given.
  To generate IRNs from the database use:
   - `generateNextIRN()`: Generates a single IRN.
   - `generateIRNBatch(int count)`: Generates a batch of IRNs.
  If the database configuration cannot be loaded, the DID number given to the following is used instead:
   - `generateNextIRN(String didNumber)`: Generates a single IRN using the DID number.
   - `generateIRNBatch(int count, String didNumber)`: Generates a batch of IRNs using the DID number.
  Exceeding the configured middle range throws an IllegalStateException.
  This class is thread-safe and ensures synchronized access to the database and IRN generation process.
 */


@Slf4j
public class IRNGenerationUtil
{

	private static String prefix = "";
	private static int middleRangeStart = -1, middleRangeEnd = -1, currentMiddleValue = -1;
	private static int variableLength = -1, currentVariableValue = -1;
	private static String payPhoneSuffix = "", fixPhoneSuffix = "", mobilePhoneSuffix = "", unknownSourceSuffix = "";

	/**
	 * Runs at the start of every batch, so the counters always come from the stored row rather
	 * than from values kept in memory.
	 */
	private static synchronized boolean loadIRNConfigurationFromDatabase()
	{
		String sql = " SELECT * FROM didIRNConfig";

		DAOResult daoResult = new DAOResult();
		// without a row the previous load's values must not count as a configuration
		prefix = "";

		GenericQueryUtil.executeGenericQuery(daoResult, sql, ps ->
				{
				},

				rs ->
				{
					if(ResultSetUtil.hasNext(rs))
					{
						prefix = ResultSetUtil.get(rs, "dicPrefix");

						// The range is stored as "start-end". "100-199" gives start 100 and end
						// 199. The consumer runs only for a non-null value.
						String middleRangeStr = ResultSetUtil.get(rs, "dicMiddleRange", (val) ->
						{
							String[] rangeParts = val.split("-");
							middleRangeStart = Integer.parseInt(rangeParts[0]);
							middleRangeEnd = Integer.parseInt(rangeParts[1]);
						});

						currentMiddleValue = ResultSetUtil.get(rs, "dicCurrentMiddleValue");

						variableLength = ResultSetUtil.get(rs, "dicVariableLength");

						currentVariableValue = ResultSetUtil.get(rs, "dicCurrentVariableValue");

						fixPhoneSuffix = ResultSetUtil.get(rs, "dicFixPhoneSuffix");
						mobilePhoneSuffix = ResultSetUtil.get(rs, "dicMobilePhoneSuffix");
						payPhoneSuffix = ResultSetUtil.get(rs, "dicPayPhoneSuffix");
						unknownSourceSuffix = ResultSetUtil.get(rs, "dicUnknownSourceSuffix");
					}
				},

				"loadIRNConfigurationFromDatabase operation successful",
				"loadIRNConfigurationFromDatabase operation failed"
		                                       );

		// The fields other than prefix keep the previous load's values. So a valid result needs a
		// row with a non-empty prefix and no counter still at -1.
		return prefix != null && !prefix.isEmpty() &&
		       middleRangeStart != -1 && middleRangeEnd != -1 &&
		       currentMiddleValue != -1 &&
		       variableLength != -1 &&
		       currentVariableValue != -1 &&
		       fixPhoneSuffix != null && mobilePhoneSuffix != null &&
		       payPhoneSuffix != null && unknownSourceSuffix != null;

	}

	private static synchronized void updateDatabaseConfigurations
			(
					int middleValue,
					int variableValue
			)
	{
		String sql = "UPDATE didIRNConfig SET dicCurrentMiddleValue = ?, dicCurrentVariableValue = ? ";
		DAOResult daoResult = new DAOResult();
		GenericQueryUtil.executeGenericQuery(daoResult, sql,
				ps ->
				{
					try
					{
						PreparedStatementUtil.set(ps, 1, middleValue);
						PreparedStatementUtil.set(ps, 2, variableValue);
					}
					catch(SQLException e)
					{
						throw new RuntimeException(e);
					}
				},
				null,
				"Batch update successful",
				"Batch update failed"
		                                    );

		// counters that were not saved must never be handed out, or the next batch repeats them
		if(!daoResult.isSuccessful())
		{
			log.error("Batch update failed");
			throw new IllegalStateException("Batch update failed");
		}
	}

	public static synchronized IRNDTO generateNextIRN()
	{
		return generateNextIRN(null);
	}

	public static synchronized IRNDTO generateNextIRN(String didNumber)
	{
		List<IRNDTO> batch = generateIRNBatch(1, didNumber);
		return batch.isEmpty() ? null : batch.get(0);
	}

	/**
	 * An empty IRN yields four empty strings, with no suffixes appended.
	 */
	private static void buildIRNDTO(IRNDTO irnDTO, String irn)
	{
		irnDTO.setFixPhoneIRN(!irn.isEmpty() ? irn + fixPhoneSuffix : "");
		irnDTO.setMobilePhoneIRN(!irn.isEmpty() ? irn + mobilePhoneSuffix : "");
		irnDTO.setPayPhoneIRN(!irn.isEmpty() ? irn + payPhoneSuffix : "");
		irnDTO.setUnknownSourceIRN(!irn.isEmpty() ? irn + unknownSourceSuffix : "");
	}

	public static synchronized List<IRNDTO> generateIRNBatch(int count)
	{
		return generateIRNBatch(count, null);
	}

	public static synchronized List<IRNDTO> generateIRNBatch(int count, String didNumber)
	{
		boolean useDBConfiguration = loadIRNConfigurationFromDatabase();

		List<IRNDTO> irnBatch = new ArrayList<>();

		if(useDBConfiguration)
		{
			for(int i = 0 ; i < count ; i++)
			{
				IRNDTO irnDTO = new IRNDTO();
				// Prefix, middle value, then the variable value zero-padded to variableLength.
				// Prefix "AB", middle 12, length 4 and variable 7 give "AB120007".
				String irn = String.format("%s%d%0" + variableLength + "d", prefix, currentMiddleValue, currentVariableValue);

				// append the phone type suffixes to the generated IRN
				buildIRNDTO(irnDTO, irn);
				irnBatch.add(irnDTO);

				currentVariableValue++;

				// The variable part wraps past its largest padded value. With length 4, variable
				// 9999 in middle 12 is followed by variable 0 in middle 13.
				if(currentVariableValue > (int) Math.pow(10, variableLength) - 1)
				{
					currentVariableValue = 0;
					currentMiddleValue++;

					// Throwing here skips the database update and discards this batch, so the
					// stored counters still point before these IRNs.
					if(currentMiddleValue > middleRangeEnd)
					{
						log.error("Middle Range Exceeded");
						throw new IllegalStateException("Middle Range Exceeded");
					}
				}
			}

			// Stores the next unused values once per batch. The batch is returned only if this
			// write succeeds, because a failed write throws.
			updateDatabaseConfigurations(currentMiddleValue, currentVariableValue);
		}
		else
		{
			// if configuration from DB fails, use the DID itself, or an empty string when no DID is given
			for(int i = 0 ; i < count ; i++)
			{
				IRNDTO irnDTO = new IRNDTO();
				buildIRNDTO(irnDTO, didNumber != null ? didNumber : "");
				irnBatch.add(irnDTO);
			}
		}

		return irnBatch;
	}
}
