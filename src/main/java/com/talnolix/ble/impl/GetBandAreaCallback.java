package com.talnolix.ble.impl;

/**
 * Result of BU01_Reader.getBandArea: code 0 and the band area byte, or a negative ReaderError
 * code and 0.
 */
public interface GetBandAreaCallback
{
	void onResult(int code, byte area);
}
