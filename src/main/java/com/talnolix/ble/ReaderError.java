package com.talnolix.ble;

/**
 * Error of the reader library. code is negative: -1 no BLE/adapter, -101 invalid parameter,
 * -201 device not opened, -202 device busy, -204 no tag / operate failed, -205 low power,
 * -301 communicate timeout, -303 communicate failed or empty reply.
 */
public class ReaderError extends Exception
{
	private final int code;

	public ReaderError(int code, String message)
	{
		super(message);
		this.code = code;
	}

	public int getCode()
	{
		return code;
	}

	@Override
	public String toString()
	{
		return "ReaderError(" + code + "): " + getMessage();
	}
}
