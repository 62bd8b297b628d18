package com.talnolix.ble;

import com.talnolix.ble.impl.BleDevice;

/**
 * Finds BLE devices and hands each one found to its Listener.
 */
public interface Scanner
{
	/**
	 * Receives every device the running scan reports, once per advertisement.
	 */
	interface Listener
	{
		void onDeviceFound(BleDevice device);
	}

	/**
	 * Starts a scan that reports only devices recognised as readers.
	 */
	void scanForBleReader();

	void stopScan();
}
