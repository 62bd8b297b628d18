/*
 * Moves a reader link through connect, service discovery, characteristic selection and
 * notification setup before reporting it usable, and tears it down through one path whether the
 * link drops or never comes up. The link-state, discovery and write callbacks are reposted to a
 * main-thread handler and checked against the current gatt, so callbacks from a closed or replaced
 * client are ignored. send queues through the same handler, and each finished write starts the
 * next, so one write is in flight at a time. Connections compare by device address.
 */
package com.talnolix.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.UUID;

/**
 * GATT link to one reader. Commands are written to the reader's write characteristic in packets
 * of at most 20 bytes, one packet at a time; replies arrive as notifications. All listener calls
 * are made on the main thread.
 */
public class BleConnection
{
	public interface ConnectionListener
	{
		/** Services are found and notifications are on; commands can be sent. */
		void onConnected();

		/** One notification packet, as received. */
		void onData(byte[] data);

		void onDisconnected();
	}

	private static final UUID SERVICE_UUID = UUID.fromString("0000FFB0-0000-1000-8000-00805f9b34fb");
	/**
	 * The standard client configuration descriptor; writing it makes the remote side start sending
	 * notifications or indications.
	 */
	private static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
	private static final int PACKET_SIZE = 20;

	private final BluetoothDevice device;
	private int rssi;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final LinkedList<byte[]> packets = new LinkedList<>();
	/**
	 * True while a write waits for onCharacteristicWrite; writeNext sends nothing until it clears.
	 */
	private boolean writing;

	private BluetoothGatt gatt;
	private BluetoothGattCharacteristic writeCharacteristic;
	private ConnectionListener listener;
	/**
	 * Set once the link is reported up, so a later descriptor write does not report it twice.
	 */
	private boolean linked;

	public BleConnection(BluetoothDevice device, int rssi)
	{
		this.device = device;
		this.rssi = rssi;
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
	 * The RSSI of the advertisement the device was found by, or the last one read while connected.
	 */
	public int getRssi()
	{
		return rssi;
	}

	public void connect(Context context, ConnectionListener listener)
	{
		this.listener = listener;
		// Closing first drops any earlier client and its queued packets; the new gatt replaces the
		// old one, so late callbacks from the old client fail the identity checks.
		close();

		// On API 23 and later the LE transport is requested explicitly, which keeps dual-mode
		// devices from being reached over classic Bluetooth.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
			gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
		else
			gatt = device.connectGatt(context, false, gattCallback);
	}

	public void disconnect()
	{
		// This only asks the link to drop; the client is closed and the listener told when
		// STATE_DISCONNECTED comes back.
		if (gatt != null)
			gatt.disconnect();
	}

	/**
	 * Queues the bytes in packets of at most 20 bytes. Nothing is sent while not connected.
	 */
	public void send(final byte[] data)
	{
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				if (gatt == null || writeCharacteristic == null)
					return;

				// Chunks are copied when the posted task runs, not when send is called; 45 bytes
				// become bytes 0–19, 20–39 and 40–44, sent in that order.
				for (int offset = 0; offset < data.length; offset += PACKET_SIZE)
				{
					packets.add(Arrays.copyOfRange(data, offset, Math.min(data.length, offset + PACKET_SIZE)));
				}
				writeNext();
			}
		});
	}

	private void writeNext()
	{
		// When a write is already in flight this returns; its onCharacteristicWrite calls back
		// here for the next packet.
		if (writing || packets.isEmpty() || gatt == null || writeCharacteristic == null)
			return;

		writeCharacteristic.setValue(packets.removeFirst());
		writing = gatt.writeCharacteristic(writeCharacteristic);

		// A refused write is dropped; the command then ends by timeout
		if (!writing)
			writeNext();
	}

	private void close()
	{
		packets.clear();
		writing = false;
		writeCharacteristic = null;
		linked = false;

		if (gatt != null)
		{
			gatt.close();
			gatt = null;
		}
	}

	/**
	 * Also reached when a connection attempt fails, so the reader leaves its connecting state.
	 */
	private void onLinkDown()
	{
		close();
		linked = false;

		// The listener is told last, after the state is cleared, so it can call connect again from
		// onDisconnected.
		if (listener != null)
			listener.onDisconnected();
	}

	private void onLinkUp()
	{
		linked = true;
		if (listener != null)
			listener.onConnected();
	}

	/**
	 * Picks the reader's service, or any service with a writable and a notifying characteristic.
	 */
	private boolean setUpCharacteristics(BluetoothGatt gatt)
	{
		// Null when the reader's service is absent; the loop then tries services in the order the
		// stack lists them.
		BluetoothGattService service = gatt.getService(SERVICE_UUID);

		BluetoothGattCharacteristic write = null;
		BluetoothGattCharacteristic notify = null;

		for (BluetoothGattService candidate : gatt.getServices())
		{
			if (service != null && candidate != service)
				continue;

			// Cleared for each service, so a write and a notify characteristic are never paired
			// across services.
			write = null;
			notify = null;

			for (BluetoothGattCharacteristic characteristic : candidate.getCharacteristics())
			{
				int properties = characteristic.getProperties();

				if (write == null && (properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
						| BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0)
					write = characteristic;

				if (notify == null && (properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY
						| BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0)
					notify = characteristic;
			}

			if (write != null && notify != null)
				break;
		}

		// Returning false makes onServicesDiscovered drop the link.
		if (write == null || notify == null)
			return false;

		writeCharacteristic = write;

		// This only routes notifications to the callback locally; the descriptor write below turns
		// them on at the reader.
		gatt.setCharacteristicNotification(notify, true);

		BluetoothGattDescriptor descriptor = notify.getDescriptor(CLIENT_CONFIG_UUID);
		if (descriptor == null)
		{
			onLinkUp();
			return true;
		}

		// Indications are chosen only when notify is absent, so a characteristic offering both
		// gets notifications.
		boolean indicate = (notify.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0;
		descriptor.setValue(indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
				: BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
		// If the write starts, onDescriptorWrite reports the link up; if it cannot start, the link
		// is reported up now instead of waiting.
		if (!gatt.writeDescriptor(descriptor))
			onLinkUp();

		return true;
	}

	private final BluetoothGattCallback gattCallback = new BluetoothGattCallback()
	{
		@Override
		public void onConnectionStateChange(final BluetoothGatt g, final int status, final int newState)
		{
			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					if (g != gatt)
						return;

					if (newState == BluetoothProfile.STATE_CONNECTED)
					{
						// If discovery cannot start, disconnecting leads back through
						// STATE_DISCONNECTED to onLinkDown.
						if (!g.discoverServices())
							g.disconnect();
					}
					else if (newState == BluetoothProfile.STATE_DISCONNECTED)
					{
						onLinkDown();
					}
				}
			});
		}

		@Override
		public void onServicesDiscovered(final BluetoothGatt g, final int status)
		{
			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					if (g != gatt)
						return;

					if (status != BluetoothGatt.GATT_SUCCESS || !setUpCharacteristics(g))
						g.disconnect();
				}
			});
		}

		@Override
		public void onDescriptorWrite(final BluetoothGatt g, BluetoothGattDescriptor descriptor, int status)
		{
			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					// The write's status is not examined; any completion brings the link up once.
					if (g == gatt && !linked)
						onLinkUp();
				}
			});
		}

		@Override
		public void onCharacteristicWrite(final BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status)
		{
			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					if (g != gatt)
						return;

					writing = false;
					writeNext();
				}
			});
		}

		@Override
		public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic)
		{
			byte[] value = characteristic.getValue();
			// Cloned before posting, so the task keeps this packet's bytes even if the
			// characteristic's value changes with the next notification; a null value becomes an
			// empty array.
			final byte[] data = value == null ? new byte[0] : value.clone();

			handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					if (listener != null)
						listener.onData(data);
				}
			});
		}

		@Override
		public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status)
		{
			if (status == BluetoothGatt.GATT_SUCCESS)
				BleConnection.this.rssi = rssi;
		}
	};

	@Override
	public boolean equals(Object o)
	{
		// Equal by address, so separate connections to one device compare equal, and hashCode uses
		// the same address.
		if (o instanceof BleConnection)
			return getAddress().equals(((BleConnection)o).getAddress());
		return false;
	}

	@Override
	public int hashCode()
	{
		return getAddress().hashCode();
	}
}
