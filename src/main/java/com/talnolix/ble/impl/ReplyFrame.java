package com.talnolix.ble.impl;

/**
 * One frame received from the reader: BB, type, command, length (2 bytes), data, 7E, CRC16
 * (2 bytes). Only type, command and data are kept.
 */
public class ReplyFrame
{
	private final byte type;
	private final byte command;
	private final byte[] data;

	public ReplyFrame(byte type, byte command, byte[] data)
	{
		this.type = type;
		this.command = command;
		this.data = data;
	}

	/**
	 * The frame type byte; 0x03 marks the last frame of an inventory.
	 */
	public byte getType()
	{
		return type;
	}

	/**
	 * The command this frame answers; 0xFF for an error reply, 0xEB for a button notification.
	 */
	public byte getCommand()
	{
		return command;
	}

	public byte[] getData()
	{
		return data;
	}
}
