/*
 * Unit tests for Crc16 and FrameParser. A local builder assembles reply frames with their length
 * and CRC filled in. Each test feeds whole, split, damaged or joined frames to a fresh parser and
 * checks the result code from feed and what nextFrame then returns.
 */
package com.talnolix.ble.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

/** The BU01 reply frames: BB, type, command, length, data, 7E, CRC16 over type..7E. */
public class FrameParserTest {

    /**
     * Builds a frame as 0xBB, type, command, a two-byte big-endian data length, the data, 0x7E and
     * a big-endian CRC, so the frame is eight bytes longer than its data. For example, 9 data
     * bytes give 17 bytes, with f[3]=0, f[4]=9 and the end mark at index 14.
     */
    private static byte[] frame(int type, int command, byte... data) {
        byte[] f = new byte[data.length + 8];
        f[0] = (byte) 0xBB;
        f[1] = (byte) type;
        f[2] = (byte) command;
        f[3] = (byte) (data.length >> 8);
        f[4] = (byte) data.length;
        System.arraycopy(data, 0, f, 5, data.length);
        f[5 + data.length] = 0x7E;
        // The CRC starts at index 1 and covers data.length + 5 bytes: type, command, two length
        // bytes, the data and 0x7E, but neither 0xBB nor the CRC itself.
        short crc = Crc16.crc16(f, 1, data.length + 5);
        f[6 + data.length] = (byte) (crc >> 8);
        f[7 + data.length] = (byte) crc;
        return f;
    }

    @Test
    public void bothCrcFormsGiveTheCcittValue() {
        byte[] check = "123456789".getBytes(StandardCharsets.US_ASCII);
        // "123456789" is the usual CRC check string; the offset/length overload and the
        // whole-array overload must agree on it.
        assertEquals((short) 0x29B1, Crc16.crc16(check, 0, check.length));
        assertEquals((short) 0x29B1, Crc16.crc16(check));
    }

    @Test
    public void frameSplitOverPacketsIsJoined() {
        byte[] f = frame(0x01, 0x03, "BU01 V1.2".getBytes(StandardCharsets.US_ASCII));
        FrameParser parser = new FrameParser(false);
        // The first 10 of the 17 bytes end inside the data, so the parser must hold them and ask
        // for more instead of failing.
        assertEquals(FrameParser.RESULT_NEED_MORE, parser.feed(Arrays.copyOfRange(f, 0, 10)));
        assertEquals(FrameParser.RESULT_COMPLETE, parser.feed(Arrays.copyOfRange(f, 10, f.length)));
        assertEquals(0x03, parser.nextFrame().getCommand());
        assertArrayEquals("BU01 V1.2".getBytes(StandardCharsets.US_ASCII), parser.nextFrame().getData());
    }

    @Test
    public void badCrcOrEndMarkIsRefused() {
        byte[] f = frame(0x01, 0x15, (byte) 0x0A, (byte) 0x28);
        f[f.length - 1] ^= 0x01;
        assertEquals(FrameParser.RESULT_FAILED, new FrameParser(false).feed(f));
        byte[] g = frame(0x01, 0x15, (byte) 0x0A, (byte) 0x28);
        // With two data bytes the end mark sits at 5 + 2 = 7.
        g[7] = 0x7F;
        assertEquals(FrameParser.RESULT_FAILED, new FrameParser(false).feed(g));
    }

    @Test
    public void inventoryRunsToTheFinalFrame() {
        byte[] tag1 = frame(0x02, 0x22, new byte[]{0x30, 0, 1, 2, 3, 4, 0x40, 0x38, 0x10, 0x12});
        byte[] tag2 = frame(0x03, 0x22, new byte[]{0x30, 0, 5, 6, 7, 8, 0x40, 0x38, 0x10, 0x12});
        byte[] both = new byte[tag1.length + tag2.length];
        System.arraycopy(tag1, 0, both, 0, tag1.length);
        System.arraycopy(tag2, 0, both, tag1.length, tag2.length);
        FrameParser parser = new FrameParser(true);
        // With the constructor flag true, two whole frames fed at once give RESULT_MORE_FRAMES.
        // Feeding an empty array then moves on to the second frame and gives RESULT_COMPLETE.
        assertEquals(FrameParser.RESULT_MORE_FRAMES, parser.feed(both));
        assertEquals(0x02, parser.nextFrame().getType());
        assertEquals(FrameParser.RESULT_COMPLETE, parser.feed(new byte[0]));
        assertEquals(0x03, parser.nextFrame().getType());
        assertEquals(true, parser.hasTag());
    }
}
