/*
 * Converts dotted IPv4 text to a long and back in two layouts: the first octet in the high byte,
 * or the first octet in the low byte with an optional port from bit 32 up.
 */
package com.zenratix.utils;

public class IPConvert {

	public static long stringToLong(String ip)
    {
		if(ip == null || ip.length() < 7 )
			return 0L;

        long ipAddress = 0L;  // must be declared 'long' to fix signed issues
        int byteSegment = 0;

        for (int i = 0; i < ip.length(); i++)
        {
            char ch = ip.charAt(i);

            if (ch == '.')
            {
                ipAddress <<= 8;
                ipAddress |= byteSegment;
                byteSegment = 0;
            }
            else
            {
                byteSegment = (byteSegment * 10) + (ch - '0');
            }
        }

        ipAddress <<= 8;
        ipAddress |= byteSegment;

        return ipAddress;
    }

    // convert long back to IP-Address
    public static String longToString(long ip)
    {
        StringBuffer ipAddress = new StringBuffer(16);

        for (int i = 24; i > 0; i -= 8)  // only want to loop through three times
        {
            int n = (int)((ip >> i) & 0xFF);
            ipAddress.append(n);
            ipAddress.append('.');
        }

        ipAddress.append(ip & 0xFF);

        return ipAddress.toString();
    }

	
	/**
	 * Reads the lowest byte as the first octet; whatever remains above bit 32 is appended as a
	 * port, and a port of 0 is left off.
	 */
	public static String longToStringWithPort(long ipWithPort)
	{
		String ip="";
		
		ip=ip+(ipWithPort & 0xFF)+".";
		
		ipWithPort>>=8;
		
		ip=ip+(ipWithPort & 0xFF)+".";
		
		ipWithPort>>=8;
		
		ip=ip+(ipWithPort & 0xFF)+".";
		
		ipWithPort>>=8;
		
		ip=ip+(ipWithPort & 0xFF);
		
		ipWithPort>>=8;
		if(ipWithPort > 0)
		{
			ip=ip+":"+ipWithPort;
		}
		return ip;
	}
	
	public static long stringToLongWithPort(String ipWithPort)
	{   
		long ip=0;
		
		String tempStr[]=ipWithPort.split(":");
		
		
		String tokens[]=tempStr[0].split("\\.");
		
		
		if(tempStr.length ==2)
		{
			
			ip=Long.parseLong(tempStr[1]);
			ip=ip<<8;
			
		}
		
		
		ip=ip|Long.parseLong(tokens[3]);
		ip=ip<<8;
		
		
		ip=ip|Long.parseLong(tokens[2]);
		ip=ip<<8;
		
		
		ip=ip|Long.parseLong(tokens[1]);
		ip=ip<<8;
		
		ip=ip|Long.parseLong(tokens[0]);
		
		return ip;
		
	}
}
