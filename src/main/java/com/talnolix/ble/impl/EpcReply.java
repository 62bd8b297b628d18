package com.talnolix.ble.impl;

/**
 * One tag of an inventory: its PC word, its EPC and the RSSI computed from the reply.
 */
public class EpcReply
{
	private final byte[] pc;
	private final byte[] epc;
	private final float rssi;

	public EpcReply(byte[] pc, byte[] epc, float rssi)
	{
		this.pc = pc;
		this.epc = epc;
		this.rssi = rssi;
	}

	public byte[] getEpc()
	{
		return epc;
	}
}
