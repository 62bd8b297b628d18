/*
 * Discovers nearby BLE devices and hands each match to the registered Listener as a BleDevice
 * built from the device and its RSSI. The constructor checks for BLE support and an adapter,
 * switches Bluetooth on if it is off, and on Lollipop and later caches the LE scanner. Each scan
 * method picks one callback and records the choice in lollipopScan and readerMode. stopScan reads
 * those flags to stop that same callback, so it should follow a scan call on the same instance.
 */
package com.talnolix.ble.impl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.ParcelUuid;

import com.talnolix.ble.ReaderError;
import com.talnolix.ble.Scanner;
import com.talnolix.ble.util.HexUtils;

import java.util.List;
import java.util.UUID;

public class BleScanner implements Scanner
{
	private static final UUID serviceUuid = UUID.fromString("0000FFB0-0000-1000-8000-00805f9b34fb");
	private BluetoothLeScanner leScanner;
	private boolean lollipopScan;
	
	
	private Context context;
	private BluetoothAdapter adapter;
	private boolean readerMode;

	
	/**
	 * Throws ReaderError with code -1 when the BLE feature or the adapter is missing; below
	 * Lollipop leScanner stays null.
	 */
	public BleScanner(Context context) throws ReaderError
	{
		this.context = context;
        // Use this to determine whether BLE is supported on the device.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) 
        {
        	throw( new ReaderError(-1, "BLE is not supported"));
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager.getAdapter();

        // Checks if Bluetooth is supported on the device.
        if (adapter == null) {
        	throw( new ReaderError(-1, "Bluetooth is not supported"));
        }
        if (!adapter.isEnabled()) 
        {
			// Switches the radio on instead of failing when Bluetooth is off.
			adapter.enable();
        }
        if ( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP )
        {
        	leScanner = adapter.getBluetoothLeScanner();
        }
	}
	

	BluetoothAdapter getAdapter() 
	{
		return adapter;
	}
	
	
	/**
	 * Reports a device once for each advertised service UUID that equals serviceUuid. Results
	 * without a scan record or service list are dropped.
	 */
	private ScanCallback lollipopCallback = new ScanCallback()
	{
		@Override
		public void onBatchScanResults(List<ScanResult> results) 
		{
			super.onBatchScanResults(results);
		}

		@Override
		public void onScanFailed(int errorCode) 
		{
			super.onScanFailed(errorCode);
		}

		@Override
		public void onScanResult(int callbackType, ScanResult result)
		{
			super.onScanResult(callbackType, result);
			
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
			{
				if ( result.getScanRecord() != null )
				{
					List<ParcelUuid> uuidList = result.getScanRecord().getServiceUuids();
	
					if ( uuidList != null )
					{
						for ( ParcelUuid uuid: uuidList )
						{
							if ( serviceUuid.equals(uuid.getUuid()) )
							{
								BleDevice bluetoothDevice = new BleDevice(result.getDevice(), result.getRssi());

								if ( listener != null )
								{
									listener.onDeviceFound(bluetoothDevice);
								}
							}
						}
					}
				}
			}			
		}
	};
	
	
	/**
	 * Reports every advertiser; the scan record is ignored.
	 */
	private BluetoothAdapter.LeScanCallback allDevicesCallback = new BluetoothAdapter.LeScanCallback() 
	{
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi,  byte[] scanRecord)
        {
        	BleDevice bluetoothDevice = new BleDevice( device, rssi );
        	
        	if ( listener != null )
        	{
        		listener.onDeviceFound( bluetoothDevice );
        	}
        }
    };
	
    private BluetoothAdapter.LeScanCallback readerCallback = new BluetoothAdapter.LeScanCallback() 
	{
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord)
        {
        	String scanResponse = HexUtils.toHex( scanRecord );
        	
        	// Only devices whose advertisement data starts with the reader's signature are reported
        	if ( scanResponse.startsWith("02 01 06 05 02 E7 FE B0 FF 15 FF B4 00 E7 A2 A7 E5 BE B7 42 44 45 00 00 00") )
        	{
	        	BleDevice bluetoothDevice = new BleDevice( device, rssi );
	        	
	        	if ( listener != null )
	        	{
	        		listener.onDeviceFound( bluetoothDevice );
	        	}
        	
        	}

        }
    };




	/**
	 * Read on each scan result; while it is null, found devices are discarded.
	 */
	private Listener listener;

    
    public void setListener( Listener l )
    {
    	listener = l;
    }
    
    
    

    
	
	/**
	 * On Lollipop and later this scans with no filters and default settings, leaving service-UUID
	 * matching to lollipopCallback. Older platforms use the prefix-matching legacy callback.
	 */
	public void scanForBU01BleReader()
	{
        readerMode = true;
		if ( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP )
		{
	        lollipopScan = true;
		
			// Fetches the scanner again in case the one cached at construction is null.
			if ( leScanner == null )
			{
				leScanner = adapter.getBluetoothLeScanner();
			}
			ScanSettings.Builder builder = new ScanSettings.Builder();
			ScanSettings settings = builder.build();
			
			leScanner.startScan(null, settings, lollipopCallback);
		}
		else
		{
			adapter.startLeScan( readerCallback );
		}
	}
	
	public void scanForBle()
	{
		// Clearing lollipopScan sends stopScan down the legacy path with allDevicesCallback.
		lollipopScan = false;
        readerMode   = false;
		adapter.startLeScan(allDevicesCallback);
	} 
	
	@Override
    public void scanForBleReader()
	{
		lollipopScan = false;
        readerMode   = true;
		adapter.startLeScan( readerCallback );
	}



	
	@Override
	public void stopScan() 
	{
		// After scanForBU01BleReader on Lollipop, lollipopScan is true, so the newer scanner is
		// stopped. After scanForBleReader, the flags are false and true, so readerCallback is
		// passed to stopLeScan.
		if ( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && lollipopScan )
		{
        	leScanner.stopScan(lollipopCallback);
		}
		else
		{
			adapter.stopLeScan( readerMode ? readerCallback : allDevicesCallback );
		}
	}
	


}
