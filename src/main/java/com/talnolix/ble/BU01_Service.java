package com.talnolix.ble;

import android.content.Context;

import com.talnolix.ble.impl.BleDevice;
import com.talnolix.ble.impl.BleScanner;

/**
 * Scans for BLE devices and offers each one found as a BU01_Reader through the Callback.
 */
public class BU01_Service
{
	public interface Callback
	{
		/**
		 * Called for every advertisement, so the same device comes again with a new reader object;
		 * readers of the same device are equal.
		 */
		void onDiscoverBleReader(BU01_Reader reader);
	}

	private final BleScanner scanner;

	/**
	 * Throws ReaderError (code -1) when the device has no BLE or no Bluetooth adapter.
	 */
	public BU01_Service(Context context, final Callback callback) throws ReaderError
	{
		scanner = new BleScanner(context);
		scanner.setListener(new Scanner.Listener()
		{
			@Override
			public void onDeviceFound(BleDevice device)
			{
				if (callback != null)
					callback.onDiscoverBleReader(device.createReader());
			}
		});
	}

	/**
	 * Scans for all BLE devices.
	 */
	public void scanForBle()
	{
		scanner.scanForBle();
	}

	/**
	 * Scans only for devices whose advertisement is that of a BU01 reader.
	 */
	public void scanForBleReader()
	{
		scanner.scanForBleReader();
	}

	public void stopScan()
	{
		scanner.stopScan();
	}
}
