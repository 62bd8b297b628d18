/*
 * Declares the contract an app uses to drive one reader: connection lifecycle and state queries, a
 * listener for the reader's button, and one asynchronous command method per operation. Each
 * command takes its own single-method callback as the first argument. Each callback's first
 * parameter is the result code, followed by whatever values the command returns. Readers come from
 * BleDevice.createReader, which wraps a BleConnection for the device.
 */
package com.talnolix.ble;

import android.content.Context;

import com.talnolix.ble.impl.ControlPACallback;
import com.talnolix.ble.impl.EpcReply;
import com.talnolix.ble.impl.GetBandAreaCallback;
import com.talnolix.ble.impl.GetVersionCallback;

import java.util.List;

/**
 * A BU01 UHF reader on BLE. Every command answers through its callback with code 0 on success or
 * a negative ReaderError code; only one command may be outstanding at a time.
 */
public interface BU01_Reader
{
	/**
	 * Receives the link events that follow a connect call.
	 */
	interface Callback
	{
		void onConnect();

		void onDisconnect();
	}

	/**
	 * Set through setBtnCallback; a press and a release arrive as separate calls.
	 */
	interface OnBtnCallback
	{
		void onBtnPress();

		void onBtnRelease();
	}

	interface GetBatteryCallback
	{
		void onResult(int code, int battery);
	}

	interface GetBuzzerCallback
	{
		void onResult(int code, byte value);
	}

	interface GetChannelCallback
	{
		void onResult(int code, byte channel);
	}

	interface GetLightIndicatorCallback
	{
		/**
		 * One value per indicator, in the same order setLightIndicator takes them.
		 */
		void onResult(int code, byte read, byte write, byte error);
	}

	interface GetPowerCallback
	{
		void onResult(int code, byte powerDbm);
	}

	interface GetQueryParametersCallback
	{
		/**
		 * Values arrive in the same order setQueryParameters takes them: sl, target, q.
		 */
		void onResult(int code, byte sl, byte target, byte q);
	}

	interface GetSerialNumberCallback
	{
		/**
		 * The serial number arrives as a long, the same type setSerialNumber takes.
		 */
		void onResult(int code, long sn);
	}

	interface GetTagTCallback
	{
		/**
		 * Result of getTagTemperature, with the reply handed over as a byte array.
		 */
		void onResult(int code, byte[] data);
	}

	interface KillTagCallback
	{
		void onResult(int code);
	}

	interface LightUpLEDTagCallback
	{
		void onResult(int code);
	}

	interface LockTagCallback
	{
		void onResult(int code);
	}

	interface ReadTagCallback
	{
		void onResult(int code, byte[] data);
	}

	interface SelectTagCallback
	{
		void onResult(int code);
	}

	interface SetBandAreaCallback
	{
		void onResult(int code);
	}

	interface SetBuzzerCallback
	{
		void onResult(int code);
	}

	interface SetChannelCallback
	{
		void onResult(int code);
	}

	interface SetLightIndicatorCallback
	{
		void onResult(int code);
	}

	interface SetPowerCallback
	{
		void onResult(int code);
	}

	interface SetQueryParametersCallback
	{
		void onResult(int code);
	}

	interface SetReaderNameCallback
	{
		void onResult(int code);
	}

	interface SetSerialNumberCallback
	{
		void onResult(int code);
	}

	/**
	 * code 0 with the tags found (possibly none), or a negative code and null.
	 */
	interface SingleInventoryCallback
	{
		void onResult(int code, List<EpcReply> list);
	}

	interface WriteTagCallback
	{
		void onResult(int code);
	}

	/**
	 * Needs a Context because the link is opened through the platform's GATT client; the outcome
	 * arrives through callback, not a return value.
	 */
	void connect(Context context, Callback callback);

	void disconnect();

	boolean isConnected();

	boolean isConnecting();

	String getName();

	String getAddress();

	int getRssi();

	/**
	 * Sets the listener for the reader's button.
	 */
	void setBtnCallback(OnBtnCallback callback);

	/**
	 * This, getBandArea and getVersion take callback types from the impl package rather than the
	 * nested ones above.
	 */
	void controlPA(ControlPACallback callback, byte isOn);

	void getBandArea(GetBandAreaCallback callback);

	void setBandArea(SetBandAreaCallback callback, byte area);

	void getBattery(GetBatteryCallback callback);

	void getBuzzer(GetBuzzerCallback callback);

	void setBuzzer(SetBuzzerCallback callback, byte value);

	void getChannel(GetChannelCallback callback);

	void setChannel(SetChannelCallback callback, byte channel);

	void getLightIndicator(GetLightIndicatorCallback callback);

	void setLightIndicator(SetLightIndicatorCallback callback, byte read, byte write, byte error);

	void getPower(GetPowerCallback callback);

	void setPower(SetPowerCallback callback, byte powerDbm);

	void getQueryParameters(GetQueryParametersCallback callback);

	void setQueryParameters(SetQueryParametersCallback callback, byte sl, byte target, byte q);

	void getSerialNumber(GetSerialNumberCallback callback);

	void setSerialNumber(SetSerialNumberCallback callback, long sn);

	/**
	 * The name goes as raw bytes, so its encoding is up to the caller.
	 */
	void setReaderName(SetReaderNameCallback callback, byte[] name);

	void getVersion(GetVersionCallback callback);

	void singleInventory(SingleInventoryCallback callback);

	/**
	 * Tag commands name the tag by sn; the ones below also pass accessPwd, and readTag and
	 * writeTag address data by short offset and len.
	 */
	void selectTag(SelectTagCallback callback, byte[] sn);

	void readTag(ReadTagCallback callback, byte[] sn, byte[] accessPwd, byte pwdOrEpc, short offset, short len);

	void writeTag(WriteTagCallback callback, byte[] sn, byte[] accessPwd, byte pwdOrEpc, short offset, short len, byte[] data);

	void lockTag(LockTagCallback callback, byte[] sn, byte[] accessPwd, byte mode, byte flag);

	void killTag(KillTagCallback callback, byte[] sn, byte[] accessPwd);

	void getTagTemperature(GetTagTCallback callback, byte[] sn, byte[] accessPwd);

	void lightUpLEDTag(LightUpLEDTagCallback callback, byte[] sn, byte[] accessPwd);
}
