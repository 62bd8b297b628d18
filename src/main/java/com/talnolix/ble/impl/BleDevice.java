package com.talnolix.ble.impl;

import android.bluetooth.BluetoothDevice;

import com.talnolix.ble.BU01_Reader;
import com.talnolix.ble.BleConnection;

/**
 * A device found by the scanner, with the signal strength of the advertisement it was found by.
 */
public class BleDevice
{
	private final BluetoothDevice device;
	private final int rssi;

	public BleDevice(BluetoothDevice device, int rssi)
	{
		this.device = device;
		this.rssi = rssi;
	}

	public BluetoothDevice getDevice()
	{
		return device;
	}

	public int getRssi()
	{
		return rssi;
	}

	public String getName()
	{
		return device.getName();
	}

	public String getAddress()
	{
		return device.getAddress();
	}

	/**
	 * A new, not yet connected reader on this device.
	 */
	public BU01_Reader createReader()
	{
		return new BleReaderImpl(new BleConnection(device, rssi));
	}

	@Override
	public boolean equals(Object o)
	{
		if (o instanceof BleDevice)
			return getAddress().equals(((BleDevice)o).getAddress());
		return false;
	}

	@Override
	public int hashCode()
	{
		return getAddress().hashCode();
	}
}
