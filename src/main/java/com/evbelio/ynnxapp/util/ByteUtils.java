/*
 * Converts between byte arrays, boxed byte lists and hex text, and builds the length field and
 * checksum parts of device frames; callers assemble frames from these lists.
 */
package com.evbelio.ynnxapp.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙耳标设备帧的字节工具
 * 帧格式：A5 5A + 版本/命令(1) + 长度(4，大端) + 数据 + 校验（长度校验和 ^ 数据校验和）
 */
public class ByteUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * 长度域：4 字节大端
     */
    public static List<Byte> getLength(int length) {
        List<Byte> list = new ArrayList<>();
        // Example: 300 gives [00, 00, 01, 2C].
        list.add((byte) ((length >> 24) & 0xff));
        list.add((byte) ((length >> 16) & 0xff));
        list.add((byte) ((length >> 8) & 0xff));
        list.add((byte) (length & 0xff));
        return list;
    }

    /**
     * 校验和：所有字节（无符号）相加
     */
    public static int he(List<Byte> bytes) {
        int sum = 0;
        for (Byte b : bytes) {
            // Masking reads each byte as unsigned, so 0xFF adds 255, not -1. The sum is not
            // reduced to one byte: FF and 02 give 257.
            sum += b & 0xff;
        }
        return sum;
    }

    /**
     * 整数转为最少的大端字节（至少 1 个字节），如 0x01 -> [01]，0x1234 -> [12, 34]
     */
    public static List<Byte> intToByteList(int value) {
        List<Byte> list = new ArrayList<>();
        int v = value;
        do {
            list.add(0, (byte) (v & 0xff));
            // The unsigned shift ends the loop for negative values too, which always produce four
            // bytes. 0 still yields [00] because the body runs once.
            v >>>= 8;
        } while (v != 0);
        return list;
    }

    public static List<Byte> toMutableList(byte[] bytes) {
        List<Byte> list = new ArrayList<>();
        if (bytes != null) {
            for (byte b : bytes) {
                list.add(b);
            }
        }
        return list;
    }

    public static byte[] toByteArray(List<Byte> list) {
        byte[] bytes = new byte[list.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = list.get(i);
        }
        return bytes;
    }

    /**
     * 前 length 个字节转为大写十六进制字符串
     */
    public static String bytesToHex(byte[] bytes, int length) {
        if (bytes == null) {
            return "";
        }
        int len = Math.min(length, bytes.length);
        StringBuilder sb = new StringBuilder(len * 2);
        for (int i = 0; i < len; i++) {
            // The masks undo sign extension: 0xF3 as a byte shifts to -1, and & 0x0f turns that
            // into 15, giving "F3".
            sb.append(HEX[(bytes[i] >> 4) & 0x0f]).append(HEX[bytes[i] & 0x0f]);
        }
        return sb.toString();
    }

    /**
     * EPC 字节转为大写十六进制字符串
     */
    public static String epcBytes2Hex(byte[] epc) {
        if (epc == null) {
            return "";
        }
        return bytesToHex(epc, epc.length);
    }
}
