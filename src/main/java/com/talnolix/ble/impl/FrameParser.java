package com.talnolix.ble.impl;

import java.util.Arrays;

/**
 * Collects the bytes the reader sends for one command and cuts them into frames of the form the
 * reader library builds them: BB, type, command, length (2 bytes, big-endian), data, 7E, then the
 * CRC16 (2 bytes, big-endian) over type through 7E.
 *
 * One frame is cut per feed call; bytes after it stay buffered, and feed(new byte[0]) cuts the
 * next one. The frame cut last is returned by nextFrame.
 */
public class FrameParser
{
	/** The frame ends the exchange. */
	public static final int RESULT_COMPLETE = 0;
	/** The frame is incomplete; more bytes are needed. */
	public static final int RESULT_NEED_MORE = 1;
	/** A frame is ready and more follow: an inventory tag, or more bytes are buffered. */
	public static final int RESULT_MORE_FRAMES = 2;
	/** A button notification is ready and nothing else is buffered. */
	public static final int RESULT_BUTTON = 3;
	/** The bytes do not form a valid frame (bad end mark, length or CRC). */
	public static final int RESULT_FAILED = -1;

	private static final byte FRAME_HEAD = (byte)0xBB;
	private static final byte FRAME_END = (byte)0x7E;
	private static final byte CMD_SINGLE_INVENTORY = (byte)0x22;
	private static final byte CMD_BUTTON = (byte)0xEB;
	private static final byte FRAME_TYPE_FINAL = (byte)0x03;

	/** head, type, command, length */
	private static final int HEADER_SIZE = 5;
	/** header, end mark, CRC */
	private static final int FRAME_OVERHEAD = 8;
	private static final int MAX_DATA_LENGTH = 1024;

	private final boolean inventory;

	private byte[] buffer = new byte[64];
	private int size;

	private ReplyFrame frame;
	private boolean tagFound;

	/**
	 * inventory is true for a single inventory, whose reply is one frame per tag up to a frame of
	 * type 0x03 (or an error frame).
	 */
	public FrameParser(boolean inventory)
	{
		this.inventory = inventory;
	}

	/**
	 * Appends data (may be empty) and cuts the next frame. Returns one of the RESULT_ values.
	 */
	public int feed(byte[] data)
	{
		if (data != null && data.length > 0)
			append(data);

		// Bytes before a frame head cannot belong to a frame
		int start = 0;
		while (start < size && buffer[start] != FRAME_HEAD)
			start++;
		consume(start);

		if (size < HEADER_SIZE)
			return RESULT_NEED_MORE;

		int dataLength = ((buffer[3] & 0xFF) << 8) | (buffer[4] & 0xFF);
		if (dataLength > MAX_DATA_LENGTH)
		{
			size = 0;
			return RESULT_FAILED;
		}

		int frameLength = dataLength + FRAME_OVERHEAD;
		if (size < frameLength)
			return RESULT_NEED_MORE;

		if (buffer[HEADER_SIZE + dataLength] != FRAME_END)
		{
			size = 0;
			return RESULT_FAILED;
		}

		short crc = Crc16.crc16(buffer, 1, dataLength + 5);
		short receivedCrc = (short)(((buffer[HEADER_SIZE + dataLength + 1] & 0xFF) << 8)
				| (buffer[HEADER_SIZE + dataLength + 2] & 0xFF));
		if (crc != receivedCrc)
		{
			size = 0;
			return RESULT_FAILED;
		}

		byte type = buffer[1];
		byte command = buffer[2];
		byte[] frameData = Arrays.copyOfRange(buffer, HEADER_SIZE, HEADER_SIZE + dataLength);
		consume(frameLength);

		frame = new ReplyFrame(type, command, frameData);

		boolean buffered = size > 0;

		if (command == CMD_BUTTON)
			return buffered ? RESULT_MORE_FRAMES : RESULT_BUTTON;

		if (inventory && command == CMD_SINGLE_INVENTORY)
		{
			if (frameData.length > 0)
				tagFound = true;

			if (type != FRAME_TYPE_FINAL)
				return RESULT_MORE_FRAMES;
		}

		return buffered ? RESULT_MORE_FRAMES : RESULT_COMPLETE;
	}

	/**
	 * The frame cut by the last feed that returned a frame; null before the first one.
	 */
	public ReplyFrame nextFrame()
	{
		return frame;
	}

	/**
	 * Whether an inventory frame carrying tag data has been received.
	 */
	public boolean hasTag()
	{
		return tagFound;
	}

	private void append(byte[] data)
	{
		if (size + data.length > buffer.length)
			buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, size + data.length));

		System.arraycopy(data, 0, buffer, size, data.length);
		size += data.length;
	}

	private void consume(int count)
	{
		if (count <= 0)
			return;

		System.arraycopy(buffer, count, buffer, 0, size - count);
		size -= count;
	}
}
