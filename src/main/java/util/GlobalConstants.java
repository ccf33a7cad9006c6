/*
 * Holds the shared status codes, message and attribute type codes and error code strings, plus
 * static helpers that build binary messages in a byte array. A message begins with a two-byte
 * big-endian type and a two-byte length that counts the whole message, including the four-byte
 * header. prepareMessage must run first so the length reads 4. Each addAttribute call then appends
 * a type-length-value record at the offset given by that length and rewrites it. The header
 * length, read back through twoByteToInt, is the only state these calls share.
 */
package util;

public class GlobalConstants
{

    public static final String
        GLOBAL_MTU      = "MTU ";
    /**
     * Transaction status values. These numbers overlap with other int groups here, such as PREPAID
     * and AUTOMATED_AGENT, so a value alone does not show which group it belongs to.
     */
    public static final int
        FAILED          = 0,
        SUCCESSFUL      = 1,
        ONGOING         = 2,
        PENDING         = 3,
        CANCELED        = 4,
        WAITING_FOR_APPROVAL = 5,
        RESEND = 6;

    /**
     * SERVICE_TYPE_NTC shares the value 2 with LANDLINE. ALL and NONE are negative so they cannot
     * collide with the non-negative service types.
     */
    public static final int
        PREPAID         = 0,
        POSTPAID        = 1,
        LANDLINE        = 2,
        ADSL_VOLUMEBASED = 3,
        ADSL_UNLIMITED = 4,
        SERVICE_TYPE_NTC	= 2,
        ALL             = -1,
        NONE             = -2;

    public static final String
        PREPAID_STRING      = "Pre-Paid",
        POSTPAID_STRING     = "Post-Paid",
        ALL_STRING          = "All";


    public static final String
        TOP_UP_RATE_PLAN_HEADER_COUNTRY         = "Country",
        TOP_UP_RATE_PLAN_HEADER_COUNTRY_CODE    = "Country Code",
        TOP_UP_RATE_PLAN_HEADER_OPERATOR        = "Bank/Mobile Money ",
        TOP_UP_RATE_PLAN_HEADER_OPERATOR_PREFIX = "Operator Prefix",
        TOP_UP_RATE_PLAN_HEADER_CURRENCY        = "Currency Code",
        TOP_UP_RATE_PLAN_HEADER_SERVICE         = "Account Type",
        TOP_UP_RATE_PLAN_HEADER_CHARGE          = "Connection Charge",
        TOP_UP_RATE_PLAN_HEADER_CONVERSION      = "Conversion Rate",
        TOP_UP_RATE_PLAN_HEADER_DENOM           = "Possible Amount";

    /**
     * Balance check results: zero means the balance is available and every failure is negative, so
     * a single test below zero separates the failure cases.
     */
    public static final int 
        BALANCE_AVAILABLE                   = 0,
        ORIGINATOR_LOW_BALANCE              = -2,
        ORIGINATOR_RATE_NOT_FOUND           = -3,
        RESELLER_LOW_BALANCE                = -4,
        RESELLER_RATE_NOT_FOUND             = -5,
        LESS_THAN_MIN_BALANCE               = -6,
        GREATER_THAN_MAX_ALLOWED_BALANCE    = -7,
        INVALID_TRANSFER_AMOUNT             = -8;
        
    public static final int
        AUTOMATED_AGENT     = 0,
        MANUAL_AGENT        = 1,
        OTHER_AGENT         = 2,
        EXTERNAL_TOP_UP_AGENT   = 3;

    public static final int
        DAILY_REPORT        = 0,
        MONTHLY_REPORT      = 1,
        HOURLY_REPORT       = 2;

    public static final int
        ENABLE_AGENT        = 1,
        DISABLE_AGENT       = 0;

    public static final int
        BALANCE_NOT_AVAILABLE   = 2,
        DB_EXCEPTION            = 3;

    /**
     * Type codes written into the two-byte type fields by prepareMessage and addAttribute. Most
     * requests use 0x01xx, responses 0x02xx and attributes 0x03xx, while TOP_UP_CANCEL_REQUEST
     * sits at 0x0210 in the response range.
     */
    public static final short
        LOGIN_REQUEST           = 0x0101,
        LOGOUT_REQUEST          = 0x0102,
        RECHARGE_REQUEST        = 0x0103,
        TOP_UP_CANCEL_REQUEST   = 0x0210,

        LOGIN_RESPONSE_SUCCESS      = 0x0201,
        LOGIN_RESPONSE_FAILED       = 0x0202,
        LOGOUT_RESPONSE_SUCCESS     = 0x0203,
        LOGOUT_RESPONSE_FAILED      = 0x0204,
        RECHARGE_RESPONSE_SUCCESS   = 0x0205,
        RECHARGE_RESPONSE_FAILED    = 0x0206,
        RECHARGE_RESPONSE           = 0x0207,

        BALANCE_REQUEST         = 0x0104,
        BALANCE_RESPONSE        = 0x0209,

        PROVIDER_CODE           = 0x0314,
        BALANCE                 = 0x0315,

        AGENT                   = 0x0316,

        USERNAME_ID             = 0x0301,
        PASSWORD_ID             = 0x0302,
        ACCOUNT_ID              = 0x0303,
        GSM_PREFIX_ID           = 0x0304,
        DESTINATION_ID          = 0x0305,  // same as MOBILE_NUMBER
        BALANCE_ID              = 0x0306,
        COUNTRY_ID              = 0x0307,
        CURRENCY_ID             = 0x0308,
        REPLY_NUMBER_ID         = 0x0309,
        ORG_COST                = 0x030A,
        RECHARGE_ID             = 0x0310,
        SESSION_ID              = 0x0311,
        SMS_CONFIRMATION_NUMBER = 0x032A,
        RECHARGE_TYPE           = 0x0313,
        IP_ADDRESS              = 0x0319,
        PORT_NUMBER             = 0x031A,
        OPERATOR_ID             = 0x0322,

        SMS_BODY                = 0x0400,
        END_OF_PACKET           = 0x0401;

    public static final String 
        GRAMEENPHONE_CODE           = "88017",
        ROBI_CODE                   = "88018",
        BANGLALINK_CODE             = "88019",
        AIRTEL_CODE                 = "88016",
        TELETALK_CODE               = "88015",
        CITYCELL_CODE               = "88011",
        INDIA_CODE                  = "91";

    /**
     * More attribute type codes in the 0x038x range, used the same way as the 0x03xx attribute ids
     * above.
     */
    public static final short
        ROUTE_TEST                  = 0x0385,
        GATEWAY_ID                  = 0x0386,
        PIN_ACCOUNT_ID		        = 0x0387,
        NO_OF_CALLS                 = 0x0389,
        TEST_ID                     = 0x038D;

    public static final String INVALID_RECHARGE_ID = "-999";

    /**
     * Error codes are kept as strings rather than ints, so they are compared as text.
     */
    public static final String 
        ERROR_CODE_INSUFFICIENT_PARAMETERS                      = "100",
        ERROR_CODE_INVALID_PARAMETER                            = "101",
        ERROR_CODE_IP_NOT_ALLOWED                               = "102",
        ERROR_CODE_INVALID_COUNTRY                              = "103",
        ERROR_CODE_INVALID_OPERATOR                             = "104",
        ERROR_CODE_INVALID_SERVICE_TYPE                         = "105",
        ERROR_CODE_NON_NUMERIC_MOBILE_NUMBER                    = "106",
        ERROR_CODE_INSUFFICIENT_BALANCE                         = "107",
        ERROR_CODE_WRONG_DENOMITATOR_VALUE                      = "108",
        ERROR_CODE_LOW_BALANCE                                  = "109",
        ERROR_CODE_NOT_TIMEOUT                                  = "110",
        ERROR_CODE_UNKNOWN                                      = "111",
        ERROR_CODE_INVALID_MOBILE_NUMBER                        = "112",
        ERROR_CODE_ORIGINATOR_LOW_BALANCE                       = "113",
        ERROR_CODE_ORIGINATOR_RATE_NOT_FOUND                    = "114",
        ERROR_CODE_RESELLER_LOW_BALANCE                         = "115",
        ERROR_CODE_RESELLER_RATE_NOT_FOUND                      = "116",
        ERROR_CODE_EXTERNAL_REQUEST_EXCEPTION                   = "117",
        ERROR_CODE_INVALID_PROCEDURE                            = "118",
        ERROR_CODE_INVALID_VERFICATION_CODE                     = "119",
        ERROR_CODE_NO_COUNTRY_AVAILABLE                         = "120",
        ERROR_CODE_NO_OPERATOR_AVAILABLE                        = "121";

    /**
     * Writes the type big-endian into bytes 0 and 1, so LOGIN_REQUEST 0x0101 gives 0x01 then 0x01.
     * It then sets the length to 4, so the first attribute lands at index 4. The array must hold
     * at least four bytes, and the returned 4 is the current length.
     */
    public static int prepareMessage(byte[] message, int messageType)
    {
        message[0] = (byte) ((messageType >> 8) & 0xFF);
        message[1] = (byte) (messageType & 0xFF);

        //appending length(ie length = 4 as initiated)
        message[2] = 0x00;
        message[3] = MINIMUM_MESSAGE_LENGTH;
        return MINIMUM_MESSAGE_LENGTH;
    }

    /**
     * Reads the current length from bytes 2 and 3 and uses it as the write offset, then appends a
     * two-byte type, a two-byte value length and the value. Each char is cast to a byte, so only
     * its low eight bits are kept and the length counts chars. For example, adding "abc" to a
     * fresh message fills indices 4 to 10 and sets the length to 11. If the array is too short, an
     * ArrayIndexOutOfBoundsException is thrown after the earlier bytes are already written.
     */
    public static int addAttribute(int attributeType, String attrValue, byte[] message)
    {
        int
            len = twoByteToInt(message, 2),
            length = attrValue.length();
        message[len++] = (byte) ((attributeType >> 8) & 0xFF);
        message[len++] = (byte) (attributeType & 0xFF);
        message[len++] = (byte) ((length >> 8) & 0xFF);
        message[len++] = (byte) (length & 0xFF);
        for (int i = 0; i < length; i++)
            message[len++] = (byte) attrValue.charAt(i);
        // The header length is rewritten last so that the next addAttribute appends after this
        // record. The returned value equals this new length.
        message[2] = (byte) ((len >> 8) & 0xFF);
        message[3] = (byte) (len & 0xFF);
        return len;
    }

    /**
     * Copies attValueLength bytes, starting at startPosOfAttrValue, from attrValue unchanged, so
     * binary values keep all eight bits. The source range must lie inside attrValue. The value
     * length and the message length each fit two bytes, covering 0 to 65535.
     */
    public static int addAttribute(int attributeType, byte[] attrValue, int startPosOfAttrValue, int attValueLength, byte[] message)
    {
        int len = twoByteToInt(message, 2);
        message[len++] = (byte) ((attributeType >> 8) & 0xFF);
        message[len++] = (byte) (attributeType & 0xFF);
        message[len++] = (byte) ((attValueLength >> 8) & 0xFF);
        message[len++] = (byte) (attValueLength & 0xFF);
        for (int i = startPosOfAttrValue; i < (startPosOfAttrValue + attValueLength); i++) {
            message[len++] = attrValue[i];
        }
        message[2] = (byte) ((len >> 8) & 0xFF);
        message[3] = (byte) (len & 0xFF);
        return len;
    }

    //same as addAttribute(int, String, byte[]) with the message first
    public static int addAttribute(byte[] message, int attributeType, String attrValue)
    {
        int
            len = twoByteToInt(message, 2),
            length = attrValue.length();
        message[len++] = (byte) ((attributeType >> 8) & 0xFF);
        message[len++] = (byte) (attributeType & 0xFF);
        message[len++] = (byte) ((length >> 8) & 0xFF);
        message[len++] = (byte) (length & 0xFF);
        for (int i = 0; i < length; i++)
            message[len++] = (byte) attrValue.charAt(i);
        message[2] = (byte) ((len >> 8) & 0xFF);
        message[3] = (byte) (len & 0xFF);
        return len;
    }

    /**
     * Combines two bytes big-endian into an unsigned value from 0 to 65535. Masking with 0xFF
     * stops sign extension, so the bytes 0x01 and 0xF4 give 500 rather than a negative number.
     * index + 1 must lie inside the array.
     */
    public static int twoByteToInt(byte[] data, int index)
    {
        int t = data[index] & 0xFF;
        return ((t << 8) | (data[index + 1] & 0xFF));
    }

    /**
     * Has the same value as DESTINATION_ID, so either name produces the same attribute code.
     */
    public static final short   MOBILE_NUMBER           = 0x0305;
    
    public static final short   MONEY_TRANSFER_REQUEST  = 0x0326;
    
    public static final int     SERVICE_TYPE_ID         = 0x0327;

    /**
     * MINIMUM_MESSAGE_LENGTH is the four-byte header of type plus length that prepareMessage
     * writes and that every appended attribute follows.
     */
    public static final int
        MINIMUM_MESSAGE_LENGTH  = 4,

        REQUEST_FROM_WEB            = 1,
        REQUEST_FROM_DIALER        = 2,
        REQUEST_FROM_EXTERNAL_SERVER    = 3;

    /**
     * Equals 24 × 60 × 60 × 1000. The L suffix makes it a long literal.
     */
    public static final long MILLIS_IN_A_DAY = 86400000L;

    public static final int 
        SERVICE_GATEWAY_TYPE_ITEL_MT_AGENT     = 1,
        SERVICE_GATEWAY_TYPE_BDINFOSYS         = 2,
        SERVICE_GATEWAY_TYPE_ITEL_MT_SERVER    = 3;

    /**
     * These SMS ids reuse numbers from the short codes above; SMS_REQUEST and LOGIN_REQUEST are
     * both 0x0101, so only the message context tells which meaning applies.
     */
    public static final int
        SMS_REQUEST = 0x0101,
        SMS_DESTINATION_ID = 0x0102,
        SMS_CONTENT = 0x0103,

        OPERATOR_CODE_ID = 0x0104,
        USER_NAME_ID = 0x0105,
        CALLER_ID = 0x0106;
    
    public static final int 
        ACCOUNT_TYPE_AGENT  = 1,
        ACCOUNT_TYPE_PERSONAL   = 2;
        
    /**
     * Unlike the other fields this one is not final, so its value can be reassigned at runtime.
     */
    public static String    MONEY_TRANSFER_TRASACTION_ID_PREFIX = "TrxID";

}
