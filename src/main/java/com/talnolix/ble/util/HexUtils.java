package com.talnolix.ble.util;

/**
 * Hex text of byte arrays, as the scanner compares advertisement data with it.
 */
public final class HexUtils
{
	private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

	private HexUtils()
	{
	}

	/**
	 * Upper-case hex pairs separated by one space, e.g. {0x02, 0x01, 0x06} gives "02 01 06".
	 * null or an empty array gives "".
	 */
	public static String toHex(byte[] data)
	{
		if (data == null || data.length == 0)
			return "";

		StringBuilder builder = new StringBuilder(data.length * 3 - 1);

		for (int i = 0; i < data.length; i++)
		{
			if (i > 0)
				builder.append(' ');

			builder.append(HEX_DIGITS[(data[i] >> 4) & 0x0F]);
			builder.append(HEX_DIGITS[data[i] & 0x0F]);
		}

		return builder.toString();
	}
}
