package com.talnolix.ble;

import android.content.Context;

/**
 * Entry point of the reader library.
 */
public final class BU01_Factory
{
	private BU01_Factory()
	{
	}

	/**
	 * Creates the service and starts scanning for BLE devices at once.
	 */
	public static BU01_Service bu01(Context context, BU01_Service.Callback callback) throws ReaderError
	{
		BU01_Service service = new BU01_Service(context, callback);
		service.scanForBle();
		return service;
	}
}
