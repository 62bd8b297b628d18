/*
 * Drives a tag reader over a BleConnection by turning each public request into a binary frame,
 * sending it, and converting the matching reply into a result code plus decoded values for the
 * caller's callback. Only one command can be in flight: sendCommand fills the single
 * pendingCallback slot, creates a FrameParser for the reply and starts a 2-second timeout on the
 * main looper. The connection's onData listener then completes the command through exactly one of
 * three paths: the reply frame, the timeout, or a disconnect. Incoming data is routed to the
 * button callback when no parser exists or when the parser reports a button frame. Inventory
 * frames are collected in a shared list and parsed into EPC records with RSSI once the final frame
 * arrives. connect must report onConnected before any command is sent; otherwise requests fail at
 * once with -201.
 */
package com.talnolix.ble.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talnolix.ble.BU01_Reader;
import com.talnolix.ble.BleConnection;
import com.talnolix.ble.ReaderError;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class BleReaderImpl implements BU01_Reader
{
    /**
     * One encoded field of a command frame; length() must equal toBytes().length, because
     * buildFrame sizes its buffer from length() before copying the bytes.
     */
    interface CommandParam
    {
        int length();
        byte[] toBytes();
    }

    /**
     * Receives a command's outcome: a non-null error with a null or error frame, or a null error
     * with the reply frame whose fields the public callbacks decode.
     */
    interface CommandCallback
    {
        void onComplete(ReaderError error, ReplyFrame replyFrame);
    }

    interface ReplyHandler
    {
        void onFrame(ReplyFrame replyFrame);
    }


    /**
     * Command codes, written at byte index 2 of every frame; sendCommand reads that index back to
     * decide whether the reply is an inventory.
     */
    private static final byte CMD_GET_VERSION                           = ((byte)0x03);
    private static final byte CMD_GET_BAND_AREA                         = ((byte)0x06);
    private static final byte CMD_SET_BAND_AREA                         = ((byte)0x07);
    private static final byte CMD_SELECT_TAG                            = ((byte)0x0C);
    private static final byte CMD_GET_QUERY_PARAMETERS                  = ((byte)0x0D);
    private static final byte CMD_SET_QUERY_PARAMETERS                  = ((byte)0x0E);
    private static final byte CMD_GET_CHANNEL                           = ((byte)0x11);
    private static final byte CMD_SET_CHANNEL                           = ((byte)0x12);
    private static final byte CMD_GET_POWER                             = ((byte)0x15);
    private static final byte CMD_SET_POWER                             = ((byte)0x16);
    private static final byte CMD_SINGLE_INVENTORY                      = ((byte)0x22);
    private static final byte CMD_READ_TAG                              = ((byte)0x29);
    private static final byte CMD_WRITE_TAG                             = ((byte)0x46);
    private static final byte CMD_KILL_TAG                              = ((byte)0x65);
    private static final byte CMD_LOCK_TAG                              = ((byte)0x82);
    private static final byte CMD_GET_BATTERY                           = ((byte)0xE2);
    private static final byte CMD_SET_BUZZER                            = ((byte)0xE3);
    private static final byte CMD_GET_BUZZER                            = ((byte)0xE6);
    private static final byte CMD_GET_TAG_TEMPERATURE                   = ((byte)0xE4);
    private static final byte CMD_SET_LIGHT_INDICATOR                   = ((byte)0xE7);
    private static final byte CMD_GET_LIGHT_INDICATOR                   = ((byte)0xE8);
    private static final byte CMD_SET_READER_NAME                       = ((byte)0xE5);
    private static final byte CMD_SET_SERIAL_NUMBER                     = ((byte)0xE9);
    private static final byte CMD_GET_SERIAL_NUMBER                     = ((byte)0xEA);
    private static final byte CMD_CONTROL_PA                            = ((byte)0xEC);
    private static final byte CMD_LIGHT_UP_LED_TAG                      = ((byte)0xED);

    /**
     * A reply whose command byte equals STATUS_ERROR is an error reply, and its first data byte
     * holds one of the ERR_ codes below.
     */
    private static final byte STATUS_OK                                 = ((byte)0x00);
    private static final byte STATUS_ERROR                              = ((byte)0xFF);

    private static final byte BYTE_01                                   = ((byte)0x01);

    /**
     * Device error codes, mapped in onData to -101 (invalid parameter), -204 (no tag) and -205
     * (low power); any other code becomes -204 "Operate failed".
     */
    private static final byte ERR_INVALID_PARAM                         = ((byte)0x0E);
    private static final byte ERR_NO_TAG                                = ((byte)0x15);
    private static final byte ERR_LOW_POWER                             = ((byte)0x1F);

    /**
     * Frame type that ends a multi-frame inventory reply; onData completes the inventory command
     * only when a frame of this type arrives.
     */
    private static final byte FRAME_TYPE_FINAL                          = ((byte)0x03);

    private static final byte BYTE_02                                   = ((byte)0x02);

    /**
     * First data byte of a button frame, matched in toButtonState and onData to pick onBtnPress or
     * onBtnRelease.
     */
    private static final byte BUTTON_PRESSED                            = ((byte)0x01);
    private static final byte BUTTON_RELEASED                           = ((byte)0x00);

    /**
     * Zero-length payload; as a parameter it adds no bytes to a frame.
     */
    private static final byte[] EMPTY_BYTES                             = {};

    private static final byte BYTE_FF                                   = (byte)0xFF;

    private static final byte BYTE_24                                   = (byte)0x18;

    private static final byte BYTE_19                                   = (byte)0x13;
    private static final byte BYTE_18                                   = (byte)0x12;

    private static final byte BYTE_11                                   = (byte)0x0B;

    private static final byte BYTE_16                                   = (byte)0x10;
    private static final byte BYTE_09                                   = (byte)0x09;

    /**
     * Transport for sending frames; equals and hashCode also delegate to it, so two readers over
     * equal connections are equal.
     */
    private BleConnection connection;

    /**
     * True from the start of connect until the listener reports onConnected or onDisconnected.
     */
    private boolean connecting;

    /**
     * Set only by the connection listener; sendCommand refuses every command with -201 while it is
     * false.
     */
    private boolean connected;

    /**
     * Bound to the main looper; it runs only the communicate timeout.
     */
    private Handler handler;

    private BU01_Reader.OnBtnCallback buttonCallback;
    /**
     * The single in-flight command. Non-null means busy, and every completion path takes it and
     * clears it before invoking it, so a callback may start the next command.
     */
    private CommandCallback pendingCallback;

    /**
     * Non-null only while a command waits for its reply or a buffered frame is still being
     * drained; onData treats null as "idle, so this data can only be a button notification".
     */
    private FrameParser frameParser;

    /**
     * Inventory frames gathered for the current singleInventory call; the inventory callback
     * parses them, and it is null when no inventory is running.
     */
    private List<ReplyFrame> inventoryReplies;

    /**
     * Posted by sendCommand and removed when a reply completes the command; if it runs, the
     * command fails with -301 and the parser is dropped.
     */
    private Runnable communicateTimeout;

    BleReaderImpl(BleConnection connection)
    {
        // Built once and reused for every command, so removeCallbacks with this same instance
        // cancels the pending timeout.
        communicateTimeout = new Runnable()
        {
            @Override
            public void run()
            {
                // Dropping the parser first lets late data for the abandoned command take the idle
                // path in onData.
                frameParser = null;

                CommandCallback cb = pendingCallback;
                pendingCallback = null;

                ReaderError error = new ReaderError(-301, "Communicate timeout");

                // The slot is cleared before the callback runs, so the callback can issue a new
                // command without getting "Device busy".
                if (cb != null)
                    cb.onComplete(error, null);
            }
        };

        this.connection = connection;

        // Posting to the main looper keeps timeout callbacks on the main thread no matter where
        // the caller runs.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Takes four raw bytes, each read as unsigned: two magnitudes (x1, y1) and two values
     * subtracted from them in dB (x2, y2). Each magnitude becomes 20*log10(v) minus its partner
     * minus 63 and is converted back to linear. The two linear values are combined as sqrt(a²+b²)
     * and turned back into dB. Example: 100,100,0,0 gives 40-63=-23 dB for each; the combination
     * adds 20*log10(√2)≈3.01, giving -19.99, which rounds to -20.0.
     */
    private float computeRssi(byte[] rawData)
    {
        int rssiX1 = rawData[0] & 0x000000FF;
        int rssiY1 = rawData[1] & 0x000000FF;
        int rssiX2 = rawData[2] & 0x000000FF;
        int rssiY2 = rawData[3] & 0x000000FF;

        double x1 = (double)rssiX1;
        double y1 = (double)rssiY1;

        // A zero magnitude byte makes log10 return negative infinity, so the result becomes
        // infinite or NaN.
        double amp1 = java.lang.Math.log10(x1) * 20;
        double amp2 = java.lang.Math.log10(y1) * 20;
        double amp1_dB = amp1 - rssiX2 - 33 - 30;
        double amp2_dB = amp2 - rssiY2 - 33 - 30;
        double x1Mv = Math.pow(10, amp1_dB / 20);
        double y1Mv = Math.pow(10, amp2_dB / 20);
        double rssiMv = Math.sqrt(Math.pow(x1Mv, 2) + Math.pow(y1Mv, 2));
        double rssi = Math.log10(rssiMv) * 20;

        try {
            // RoundingMode.UP rounds away from zero, so -19.99 becomes -20.0. new BigDecimal
            // throws NumberFormatException for an infinite or NaN value, and the catch then
            // returns 0.
            return new BigDecimal(rssi).setScale(1, RoundingMode.UP).floatValue();
        } catch (Exception e) {
            e.printStackTrace();

            return 0;
        }
    }

    /**
     * Reports whether the frame exists and carries at least length data bytes; callers use it
     * before indexing into the data.
     */
    private static boolean hasData(ReplyFrame frame, int length)
    {
        return frame != null && frame.getData() != null && frame.getData().length >= length;
    }

    /**
     * Splits inventory frame data into 2 PC bytes, the EPC in the middle and 4 trailing RSSI
     * bytes. Example: 18 data bytes yield a 12-byte EPC from indices 2 to 13 and RSSI bytes from
     * indices 14 to 17. Frames with fewer than 6 bytes yield null, and the inventory callback
     * skips them.
     */
    private EpcReply parseEpcReply(ReplyFrame frame)
    {
        if (!hasData(frame, 2 + 4))
            return null;

        byte[] pc = new byte[2];
        byte[] epc;
        // With exactly 6 bytes the EPC is empty, and the arraycopy of length zero then copies
        // nothing.
        if(frame.getData().length - 2 - 4 > 0)
            epc = new byte[frame.getData().length - 2 - 4];
        else
            epc = new byte[0];
        byte[] rawData = new byte[4];

        System.arraycopy(frame.getData(), 0, pc, 0, pc.length);
        System.arraycopy(frame.getData(), pc.length, epc, 0, epc.length);
        System.arraycopy(frame.getData(), frame.getData().length - rawData.length, rawData, 0, rawData.length);

        float rssi = computeRssi(rawData);

        return new EpcReply(pc, epc, rssi);
    }

    /**
     * Rejects the command synchronously with -201 when not connected or -202 when another command
     * is pending; in both cases the existing pending state is left untouched.
     */
    private void sendCommand(byte[] data, CommandCallback callback)
    {
        if (!connected)
        {
            callback.onComplete(new ReaderError(-201, "Device not opened"), null);
            return;
        }

        if (pendingCallback != null)
        {
            callback.onComplete(new ReaderError(-202, "Device busy"), null);
            return;
        }

        // The slot is claimed before sending, so a reply delivered during send still finds its
        // callback.
        pendingCallback = callback;

        // Index 2 is the command byte placed by buildFrame. The constructor flag tells the parser
        // whether to expect the multi-frame inventory reply.
        if (data[2] == CMD_SINGLE_INVENTORY)
            frameParser = new FrameParser(true);
        else
            frameParser = new FrameParser(false);

        // The timeout is armed before send so that no reply can arrive before it exists and then
        // be outrun by it.
        handler.postDelayed(communicateTimeout, 2000);

        connection.send(data);
    }

    /**
     * Frame layout: 0xBB, 0x00, the command, a big-endian 2-byte payload length, the payload,
     * 0x7E, then a 2-byte CRC, so the size is payload + 8. Example: getBattery with no params
     * produces 8 bytes, BB 00 E2 00 00 7E followed by the CRC.
     */
    private byte[] buildFrame(byte cmd, CommandParam... params)
    {
        short paramLen = 0;
        for (CommandParam param : params)
        {
            paramLen += param.length();
        }

        // ByteBuffer defaults to big-endian, so putShort writes the length and the CRC high byte
        // first.
        ByteBuffer builder = ByteBuffer.allocate(paramLen + 8);

        builder.put((byte)0xBB);
        builder.put((byte)0x00);
        builder.put(cmd);

        builder.putShort(paramLen);

        for (CommandParam param : params)
        {
            builder.put(param.toBytes());
        }

        builder.put((byte)0x7E);

        // array() returns the buffer's backing array, not a copy, so the CRC written next lands in
        // this same array at the two bytes after 0x7E.
        byte[] packet = builder.array();

        // The checksum covers offset 1 through the 0x7E marker, which is 1+1+2+paramLen+1 =
        // paramLen+5 bytes; the leading 0xBB is excluded.
        short crc = Crc16.crc16(packet, 1, paramLen + 5);

        builder.putShort(crc);

        return builder.array();
    }

    private static CommandParam byteParam(byte value)
    {
        return new CommandParam()
        {
            @Override
            public int length()
            {
                return 1;
            }

            @Override
            public byte[] toBytes()
            {
                byte[] buffer = new byte[1];

                buffer[0] = value;

                return buffer;
            }
        };
    }

    /**
     * Two bytes, high byte first. Example: 260 gives 0x01 0x04.
     */
    private static CommandParam shortParam(final short value)
    {
        return new CommandParam()
        {
            @Override
            public int length()
            {
                return 2;
            }

            @Override
            public byte[] toBytes()
            {
                byte[] buffer = new byte[2];

                buffer[0] = (byte)(value >> 8);
                buffer[1] = (byte)value;

                return buffer;
            }
        };
    }

    /**
     * Only the low 32 bits are kept, high byte first. Example: 0x12345678 gives 12 34 56 78.
     */
    private static CommandParam longParam(final long value)
    {
        return new CommandParam()
        {
            @Override
            public int length()
            {
                return 4;
            }

            @Override
            public byte[] toBytes()
            {
                byte[] buffer = new byte[4];

                buffer[0] = (byte)(value >> 24);
                buffer[1] = (byte)(value >> 16);
                buffer[2] = (byte)(value >> 8);
                buffer[3] = (byte)value;

                return buffer;
            }
        };
    }

    /**
     * Encodes the value in tenths, truncated toward zero, as two big-endian bytes. Example: 25.57
     * becomes 255, giving 0x00 0xFF.
     */
    private static CommandParam floatParam(final float value)
    {
        return new CommandParam()
        {
            @Override
            public int length()
            {
                return 2;
            }

            @Override
            public byte[] toBytes()
            {
                byte[] buffer = new byte[2];

                int temp = (int)(value * 10);

                buffer[0] = (byte)(temp >> 8);
                buffer[1] = (byte)temp;

                return buffer;
            }
        };
    }

    /**
     * Uses the caller's array directly; length() reads value.length, so a null array throws when
     * the frame is built.
     */
    private static CommandParam bytesParam(final byte[] value)
    {
        return new CommandParam()
        {
            @Override
            public int length()
            {
                return value.length;
            }

            @Override
            public byte[] toBytes()
            {
                return value;
            }
        };
    }

    /**
     * Returns BUTTON_PRESSED, BUTTON_RELEASED or -1. A fresh parser is used so idle notifications
     * never touch the command parser, which is null on this path.
     */
    private int toButtonState(byte[] data)
    {
        // A notification while idle is a whole button frame (0xEB); its first data byte is the state
        FrameParser parser = new FrameParser(false);
        // Any feed result other than a button frame, including a partial frame split across
        // notifications, is ignored here.
        ReplyFrame frame = parser.feed(data) == FrameParser.RESULT_BUTTON ? parser.nextFrame() : null;

        if (hasData(frame, 1) && frame.getData()[0] == BUTTON_PRESSED)
            return BUTTON_PRESSED;

        if (hasData(frame, 1) && frame.getData()[0] == BUTTON_RELEASED)
            return BUTTON_RELEASED;

        return -1;
    }

    @Override
    public void connect(Context context, final BU01_Reader.Callback callback)
    {
        // Only connecting is set here; connected stays as it was until the listener reports the
        // outcome.
        connecting = true;

        connection.connect(context, new BleConnection.ConnectionListener()
        {
            @Override
            public void onConnected()
            {
                connecting = false;
                connected = true;

                // Clears any command slot left over from an earlier session so the first command
                // after connecting is not refused as busy.
                pendingCallback = null;

                if (callback != null)
                    callback.onConnect();
            }

            @Override
            public void onData(byte[] data)
            {
                /**
                 * 有两种可能
                 * 1、按键通知
                 * 2、应答
                 */
                if (frameParser == null)
                {
                    // -1 from toButtonState matches neither branch, so unrecognized idle data is
                    // dropped silently.
                    int buttonState = toButtonState(data);
                    if (buttonState == BUTTON_PRESSED && buttonCallback != null)
                    {
                        buttonCallback.onBtnPress();
                    }
                    else if (buttonState == BUTTON_RELEASED && buttonCallback != null)
                    {
                        buttonCallback.onBtnRelease();
                    }
                    return;
                }

                // Outcomes handled below: 2 repeats frame by frame, 0 or negative completes the
                // command (negative counts as a failure), and 3 is a button frame arriving during
                // a command.
                int ret = frameParser.feed(data);

                // 返回 2 表示这次收到了多帧
                if (ret == 2)
                {
                    // Each pass takes one parsed frame and routes it as an inventory frame, a
                    // button frame, or the reply to the pending command.
                    do {
                        ReplyFrame frame = frameParser.nextFrame();

                        // 多标签寻卡需要单独处理
                        if (CMD_SINGLE_INVENTORY == frame.getCommand())
                        {
                            // Every inventory frame is kept, including the final one, so the
                            // inventory callback sees all of them.
                            if (inventoryReplies != null)
                                inventoryReplies.add(frame);

                            // Only the final frame cancels the timeout and completes the command.
                            // Its error is null, so a multi-frame inventory is reported as success
                            // here even without the status mapping.
                            if (FRAME_TYPE_FINAL == frame.getType())
                            {
                                handler.removeCallbacks(communicateTimeout);

                                if (pendingCallback != null)
                                {
                                    CommandCallback cb = pendingCallback;
                                    pendingCallback = null;

                                    cb.onComplete(null, frame);
                                }
                            }
                        }
                        // 按钮通知
                        else
                            if ((byte)0xEB == frame.getCommand())
                        {
                            // A button frame in the middle of a reply fires the button callback
                            // but leaves the pending command and its timeout in place.
                            if (hasData(frame, 1) && frame.getData()[0] == BUTTON_PRESSED)
                            {
                                if (buttonCallback != null)
                                    buttonCallback.onBtnPress();
                            }
                            else if (hasData(frame, 1) && frame.getData()[0] == BUTTON_RELEASED)
                            {
                                if (buttonCallback != null)
                                    buttonCallback.onBtnRelease();
                            }
                        }
                        else
                        {
                            handler.removeCallbacks(communicateTimeout);

                            if (pendingCallback != null)
                            {
                                CommandCallback cb = pendingCallback;
                                pendingCallback = null;

                                ReaderError error = null;

                                if (frame.getData() != null && frame.getData().length > 0)
                                {
                                    // Only a reply whose command byte is STATUS_ERROR is mapped to
                                    // an error; any other reply with data succeeds with a null
                                    // error.
                                    if (STATUS_ERROR == frame.getCommand())
                                    {
                                        switch (frame.getData()[0])
                                        {
                                            case ERR_INVALID_PARAM:
                                                error = new ReaderError(-101, "Invalid parameter");
                                                break;

                                            case ERR_NO_TAG:
                                                // Asking the parser whether any tag was seen turns
                                                // "no tag" into success once tags have already been
                                                // reported.
                                                if (frameParser.hasTag() == false)
                                                    error = new ReaderError(-204, "No tag");
                                                break;

                                            case ERR_LOW_POWER:
                                                error = new ReaderError(-205, "Low power");
                                                break;

                                            default:
                                                error = new ReaderError(-204, "Operate failed" + String.format("", frame.getData()[0]));
                                                break;
                                        }
                                    }
                                }
                                else
                                    error = new ReaderError(-303, "Info content of reply is null");

                                cb.onComplete(error, frame);
                            }
                        }

                        // Feeding an empty array asks the parser for the next frame buffered from
                        // this same notification, without adding bytes; a result other than 2 ends
                        // the loop and falls through to the checks below.
                        ret = frameParser.feed(new byte[0]);

                    } while (ret == 2);

                }

                // hasTag is read before nextFrame, in case taking the frame changes what the
                // parser reports.
                if (ret <= 0)
                {
                    boolean hasTag = frameParser.hasTag();
                    ReplyFrame frame = frameParser.nextFrame();

                    // 多标签寻卡需要单独处理
                    if (hasTag && FRAME_TYPE_FINAL == frame.getType())
                    {
                        // The final inventory frame is added only when tags were seen, so a
                        // tagless inventory leaves the list empty.
                        if (inventoryReplies != null)
                            inventoryReplies.add(frame);
                    }

                    // Dropping the parser returns onData to the idle path, so the next data is
                    // treated as a button notification until another command is sent.
                    frameParser = null;

                    handler.removeCallbacks(communicateTimeout);

                    if (pendingCallback != null)
                    {
                        CommandCallback cb = pendingCallback;
                        pendingCallback = null;

                        ReaderError error = null;

                        // A negative parser result reports -303 regardless of the frame's content.
                        if (ret < 0)
                            error = new ReaderError(-303, "Communicate failed");
                        else
                        {
                            if (frame.getData() != null && frame.getData().length > 0)
                            {
                                if (STATUS_ERROR == frame.getCommand())
                                {
                                    switch (frame.getData()[0])
                                    {
                                        case ERR_INVALID_PARAM:
                                            error = new ReaderError(-101, "Invalid parameter");
                                            break;

                                        case ERR_NO_TAG:
                                            // Same rule as in the loop, using the hasTag value
                                            // captured earlier. An inventory that found tags and
                                            // then reported no tag completes with a null error and
                                            // its collected frames.
                                            if (!hasTag)
                                                error = new ReaderError(-204, "No tag");
                                            break;

                                        case ERR_LOW_POWER:
                                            error = new ReaderError(-205, "Low power");
                                            break;

                                        default:
                                            error = new ReaderError(-204, "Operate failed" + String.format("", frame.getData()[0]));
                                            break;
                                    }
                                }
                            }
                            else
                                error = new ReaderError(-303, "Info content of reply is null");
                        }

                        cb.onComplete(error, frame);
                    }
                }

                // A button frame arrived while the parser was active.
                if (ret == 3)
                {
                    ReplyFrame frame = frameParser.nextFrame();

                    // 按钮
                    if (pendingCallback == null)
                        frameParser = null;

                    // With a pending command the parser stays, so the rest of the reply is still
                    // parsed. Without one, the parser is dropped so that later data takes the idle
                    // path.
                    if (hasData(frame, 1) && frame.getData()[0] == BUTTON_PRESSED)
                    {
                        if (buttonCallback != null)
                            buttonCallback.onBtnPress();
                    }
                    else if (hasData(frame, 1) && frame.getData()[0] == BUTTON_RELEASED)
                    {
                        if (buttonCallback != null)
                            buttonCallback.onBtnRelease();
                    }
                }
            }

            @Override
            public void onDisconnected()
            {
                connecting = false;
                connected = false;

                if (callback != null)
                    callback.onDisconnect();

                // A command still waiting for its reply is told that the link is gone
                frameParser = null;
                // The timeout is cancelled so it cannot report a second failure for the same
                // command after this one.
                handler.removeCallbacks(communicateTimeout);

                CommandCallback cb = pendingCallback;
                pendingCallback = null;

                if (cb != null)
                    cb.onComplete(new ReaderError(-201, "Device not opened"), null);
            }
        });
    }

    /**
     * Reports -1 on error; on success it reports the first reply byte, which is always present
     * because an empty reply would have been mapped to -303.
     */
    @Override
    public void controlPA(final ControlPACallback callback, byte isOn)
    {
        byte[] cmd = buildFrame(CMD_CONTROL_PA, byteParam(isOn));

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode(), (byte)-1);
                else
                    callback.onResult(0, replyFrame.getData()[0]);
            }
        });
    }

    @Override
    public void disconnect()
    {
        connection.disconnect();
    }

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof BleReaderImpl)
            return ((BleReaderImpl)o).connection.equals(connection);
        else
            return super.equals(o);
    }

    @Override
    public String getAddress()
    {
        return connection.getAddress();
    }

    /**
     * Reports the first reply byte as the area, or 0 with the error code; a null error means the
     * reply carried at least one data byte.
     */
    @Override
    public void getBandArea(final GetBandAreaCallback callback)
    {
        byte[] cmd = buildFrame(CMD_GET_BAND_AREA);

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode(), (byte)0);
                else
                    callback.onResult(0, replyFrame.getData()[0]);
            }
        });
    }

    /**
     * Reports the first reply byte as a signed byte widened to int; a null error guarantees that
     * byte exists.
     */
    @Override
    public void getBattery(final BU01_Reader.GetBatteryCallback callback)
    {
        byte[] cmd = buildFrame(CMD_GET_BATTERY);

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode(), 0);
                else
                    callback.onResult(0, replyFrame.getData()[0]);
            }
        });
    }

    @Override
    public void getBuzzer(final BU01_Reader.GetBuzzerCallback callback)
    {
        byte[] cmd = buildFrame(CMD_GET_BUZZER);

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode(), (byte)0);
                else
                    callback.onResult(0, replyFrame.getData()[0]);
            }
        });
    }

    @Override
    public void getChannel(final BU01_Reader.GetChannelCallback callback)
    {
        byte[] cmd = buildFrame(CMD_GET_CHANNEL);

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode(), (byte)0);
                else
                    callback.onResult(0, replyFrame.getData()[0]);
            }
        });
    }

    @Override
    public void getLightIndicator(final BU01_Reader.GetLightIndicatorCallback callback)
    {
        byte[] cmd = buildFrame(CMD_GET_LIGHT_INDICATOR);

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                // Unlike the single-byte getters, this checks for three bytes and reports -303
                // when the reply is shorter.
                if (error != null)
                    callback.onResult(error.getCode(), (byte)0, (byte)0, (byte)0);
                else if (!hasData(replyFrame, 3))
                    callback.onResult(-303, (byte)0, (byte)0, (byte)0);
                else
                    callback.onResult(0, replyFrame.getData()[0], replyFrame.getData()[1], replyFrame.getData()[2]);
            }
        });
    }

    @Override
    public String getName()
    {
        return connection.getName();
    }

    @Override
    public void getPower(final BU01_Reader.GetPowerCallback callback)
    {
        byte[] cmd = buildFrame(CMD_GET_POWER);

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode(), (byte)0);
                else if (!hasData(replyFrame, 2))
                    callback.onResult(-303, (byte)0);
                else
                {
                    // The reply holds tenths of a unit as a big-endian unsigned value. Example:
                    // 0x00 0xFA is 250, reported as 25; the division truncates, and the byte cast
                    // wraps values of 1280 or more.
                    int value = ((replyFrame.getData()[0] & 0xFF) << 8) | (replyFrame.getData()[1] & 0xFF);

                    callback.onResult(0, (byte)(value / 10));
                }
            }
        });
    }

    @Override
    public void getQueryParameters(final BU01_Reader.GetQueryParametersCallback callback)
    {
        byte[] cmd = buildFrame(CMD_GET_QUERY_PARAMETERS);

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode(), (byte)0, (byte)0, (byte)0);
                else if (!hasData(replyFrame, 2))
                    callback.onResult(-303, (byte)0, (byte)0, (byte)0);
                else
                {
                    // Byte 0 keeps only its low two bits as sl. Byte 1 gives target from bit 7 and
                    // q from bits 6 to 3. Example: 0xA0 gives target 1 and q 4; this is the
                    // reverse of setQueryParameters.
                    byte sl = (byte)(replyFrame.getData()[0] & 0x03);

                    byte target = (byte)((replyFrame.getData()[1] & 0x80) >> 7);

                    byte q = (byte)((replyFrame.getData()[1] & 0x78) >> 3);

                    callback.onResult(0, sl, target, q);
                }
            }
        });
    }

    @Override
    public int getRssi()
    {
        return connection.getRssi();
    }

    @Override
    public void getSerialNumber(final BU01_Reader.GetSerialNumberCallback callback)
    {
        byte[] cmd = buildFrame(CMD_GET_SERIAL_NUMBER);

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode(), 0L);
                else if (!hasData(replyFrame, 4))
                    callback.onResult(-303, 0L);
                else
                {
                    // Assembled big-endian in an int, then masked to an unsigned 32-bit value.
                    // Example: FF FF FF FF is -1 as an int and 4294967295 after the mask.
                    long value = (((replyFrame.getData()[0] & 0xFF) << 24) | ((replyFrame.getData()[1] & 0xFF) << 16)
                            | ((replyFrame.getData()[2] & 0xFF) << 8) | (replyFrame.getData()[3] & 0xFF)) & 0xFFFFFFFFL;

                    callback.onResult(0, value);
                }
            }
        });
    }

    @Override
    public void getTagTemperature(final BU01_Reader.GetTagTCallback callback, byte[] sn, byte[] accessPwd)
    {
        // Here the password length is sent in one byte as a bit count (a 4-byte password sends
        // 32), while the other tag commands send a two-byte byte count.
        byte[] cmd = buildFrame(CMD_GET_TAG_TEMPERATURE, bytesParam(sn), byteParam((byte)(accessPwd.length * 8)), bytesParam(accessPwd));

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode(), null);
                else if (!hasData(replyFrame, 2))
                    callback.onResult(-303, null);
                else
                {
                    // Two leading zero bytes are reported as -204 with no data; otherwise the
                    // whole data array is returned.
                    if (replyFrame.getData()[0] == 0 && replyFrame.getData()[1] == 0)
                        callback.onResult(-204, null);
                    else
                        callback.onResult(0, replyFrame.getData());
                }
            }
        });
    }

    @Override
    public void getVersion(final GetVersionCallback callback)
    {
        // The reply data is decoded with the platform default charset and trimmed of surrounding
        // whitespace and control characters.
        byte[] cmd = buildFrame(CMD_GET_VERSION, byteParam((byte) 5));

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode(), null);
                else
                    callback.onResult(0, new String(replyFrame.getData()).trim());
            }
        });
    }

    @Override
    public int hashCode()
    {
        return connection.hashCode();
    }

    @Override
    public boolean isConnected()
    {
        return connected;
    }

    @Override
    public boolean isConnecting()
    {
        return connecting;
    }

    @Override
    public void killTag(final BU01_Reader.KillTagCallback callback, byte[] sn, byte[] accessPwd)
    {
        // Frame payload: the tag serial, a two-byte password length in bytes, and then the
        // password.
        byte[] cmd = buildFrame(CMD_KILL_TAG, bytesParam(sn), shortParam((short)accessPwd.length), bytesParam(accessPwd));

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode());
                else
                    callback.onResult(0);
            }
        });
    }

    @Override
    public void lightUpLEDTag(final BU01_Reader.LightUpLEDTagCallback callback, byte[] sn, byte[] accessPwd)
    {
        // Same prefix as killTag, followed by one fixed byte and two fixed two-byte values.
        byte[] cmd = buildFrame(CMD_LIGHT_UP_LED_TAG, bytesParam(sn), shortParam((short)accessPwd.length), bytesParam(accessPwd), byteParam((byte)0x03), shortParam((short)0x0001), shortParam((short)0x0001));

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode());
                else
                    callback.onResult(0);
            }
        });
    }

    @Override
    public void lockTag(final BU01_Reader.LockTagCallback callback, byte[] sn, byte[] accessPwd, byte mode, byte flag)
    {
        // mode and flag are appended as the last two payload bytes, after the serial and password
        // fields.
        byte[] cmd = buildFrame(CMD_LOCK_TAG, bytesParam(sn), shortParam((short)accessPwd.length), bytesParam(accessPwd), bytesParam(new byte[] {mode, flag}));

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode());
                else
                    callback.onResult(0);
            }
        });
    }

    @Override
    public void readTag(final BU01_Reader.ReadTagCallback callback, byte[] sn, byte[] accessPwd, byte pwdOrEpc, short offset, short len)
    {
        // Payload order: serial, password length, password, pwdOrEpc byte, offset, len; offset and
        // len are two bytes each, big-endian. The reply data is handed back unchanged on success.
        byte[] cmd = buildFrame(CMD_READ_TAG, bytesParam(sn), shortParam((short)accessPwd.length), bytesParam(accessPwd), byteParam(pwdOrEpc), shortParam(offset), shortParam(len));

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode(), null);
                else
                    callback.onResult(0, replyFrame.getData());
            }
        });
    }

    @Override
    public void selectTag(final BU01_Reader.SelectTagCallback callback, byte[] sn)
    {
        // The empty first parameter adds no bytes, so the payload is exactly sn.
        byte[] cmd = buildFrame(CMD_SELECT_TAG, bytesParam(EMPTY_BYTES), bytesParam(sn));

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode());
                else
                    callback.onResult(0);
            }
        });
    }

    @Override
    public void setBandArea(final BU01_Reader.SetBandAreaCallback callback, byte area)
    {
        byte[] cmd = buildFrame(CMD_SET_BAND_AREA, byteParam(area));

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode());
                else
                    callback.onResult(0);
            }
        });
    }

    @Override
    public void setBtnCallback(BU01_Reader.OnBtnCallback callback)
    {
        // Read on every button notification, so a replacement takes effect for the next frame;
        // null silences button events.
        buttonCallback = callback;
    }

    @Override
    public void setBuzzer(final BU01_Reader.SetBuzzerCallback callback, byte value)
    {
        byte[] cmd = buildFrame(CMD_SET_BUZZER, byteParam(value));

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode());
                else
                    callback.onResult(0);
            }
        });
    }

    @Override
    public void setChannel(final BU01_Reader.SetChannelCallback callback, byte channel)
    {
        // A zero byte is always sent after the channel, so the payload is two bytes.
        byte[] cmd = buildFrame(CMD_SET_CHANNEL, byteParam(channel), byteParam((byte)0x00));

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode());
                else
                    callback.onResult(0);
            }
        });
    }

    @Override
    public void setLightIndicator(final BU01_Reader.SetLightIndicatorCallback callback, byte read, byte write, byte error)
    {
        byte[] cmd = buildFrame(CMD_SET_LIGHT_INDICATOR, byteParam(read), byteParam(write), byteParam(error));

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode());
                else
                    callback.onResult(0);
            }
        });
    }

    @Override
    public void setPower(final BU01_Reader.SetPowerCallback callback, byte powerDbm)
    {
        // The value is sent in tenths as two bytes, the inverse of getPower's scaling. Example: 26
        // becomes 260, sent as 0x01 0x04.
        byte[] cmd = buildFrame(CMD_SET_POWER, shortParam((short)(powerDbm * 10)));

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode());
                else
                    callback.onResult(0);
            }
        });
    }

    @Override
    public void setQueryParameters(final BU01_Reader.SetQueryParametersCallback callback, byte sl, byte target, byte q)
    {
        // Out-of-range values fail synchronously with -101 and nothing is sent.
        if (sl < 0 || sl > 3 || target < 0 || target > 1 || q < 0 || q > 15)
        {
            callback.onResult(-101);

            return;
        }

        // sl fills the low two bits and the top three bits are always set. Example: sl 2 gives
        // 0xE2.
        byte na = (byte)(sl | 0xE0);

        // target goes in bit 7 and q in bits 6 to 3, with the low three bits zero. Example: target
        // 1 and q 4 give 0x80|0x20 = 0xA0, which getQueryParameters decodes back to 1 and 4.
        byte nb = (byte)((target << 7) | (q << 3) | 0x00);

        byte[] cmd = buildFrame(CMD_SET_QUERY_PARAMETERS, byteParam(na), byteParam(nb));

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode());
                else
                    callback.onResult(0);
            }
        });
    }

    @Override
    public void setReaderName(final BU01_Reader.SetReaderNameCallback callback, byte[] name)
    {
        byte[] cmd = buildFrame(CMD_SET_READER_NAME, bytesParam(name));

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode());
                else
                    callback.onResult(0);
            }
        });
    }

    @Override
    public void setSerialNumber(final BU01_Reader.SetSerialNumberCallback callback, long sn)
    {
        // Only the low 32 bits of sn are sent, matching the unsigned 32-bit value getSerialNumber
        // decodes.
        byte[] cmd = buildFrame(CMD_SET_SERIAL_NUMBER, longParam(sn));

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode());
                else
                    callback.onResult(0);
            }
        });
    }

    @Override
    public void singleInventory(final BU01_Reader.SingleInventoryCallback callback)
    {
        // While an inventory is pending, this one is refused as busy and must leave its list alone
        if (pendingCallback == null)
            inventoryReplies = new ArrayList<>();

        // If sendCommand rejects this call because the device is not connected, the callback below
        // still runs and clears the list again.
        byte[] cmd = buildFrame(CMD_SINGLE_INVENTORY);

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode(), null);
                else
                {
                    // Frames too short for an EPC are skipped, so the list may be shorter than the
                    // number of frames received, or empty.
                    List<EpcReply> epcReplyList = new ArrayList<>();

                    if (inventoryReplies != null && inventoryReplies.size() > 0)
                    {
                        for (ReplyFrame frame : inventoryReplies)
                        {
                            EpcReply reply = parseEpcReply(frame);

                            if (reply != null)
                                epcReplyList.add(reply);
                        }
                    }

                    callback.onResult(0, epcReplyList);
                }

                // The list is kept when the callback has already started another command, because
                // that command may be an inventory that just created a fresh list.
                if (pendingCallback == null)
                    inventoryReplies = null;
            }
        });
    }

    @Override
    public void writeTag(final BU01_Reader.WriteTagCallback callback, byte[] sn, byte[] accessPwd, byte pwdOrEpc, short offset, short len, byte[] data)
    {
        // Same field order as readTag, with the data to write appended last.
        byte[] cmd = buildFrame(CMD_WRITE_TAG, bytesParam(sn), shortParam((short)accessPwd.length), bytesParam(accessPwd), byteParam(pwdOrEpc), shortParam(offset), shortParam(len), bytesParam(data));

        sendCommand(cmd, new CommandCallback()
        {
            @Override
            public void onComplete(ReaderError error, ReplyFrame replyFrame)
            {
                if (error != null)
                    callback.onResult(error.getCode());
                else
                    callback.onResult(0);
            }
        });
    }
}
