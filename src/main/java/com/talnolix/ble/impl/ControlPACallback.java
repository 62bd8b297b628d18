package com.talnolix.ble.impl;

/**
 * Result of BU01_Reader.controlPA: code 0 and the state byte of the reply, or a negative
 * ReaderError code and -1.
 */
public interface ControlPACallback
{
	void onResult(int code, byte state);
}
