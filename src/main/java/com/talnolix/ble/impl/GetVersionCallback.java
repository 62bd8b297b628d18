package com.talnolix.ble.impl;

/**
 * Result of BU01_Reader.getVersion: code 0 and the version text of the reply, or a negative
 * ReaderError code and null.
 */
public interface GetVersionCallback
{
	void onResult(int code, String version);
}
