// A small stand-in for convert-ext (com.swallowsonny.convertextlibrary), which is not served.
// Big-endian reads from byte arrays and hex text, as static methods (the Kotlin extension
// functions compile to these).
package com.swallowsonny.convertextlibrary;

public final class ByteArrayExtKt {
    private ByteArrayExtKt() {
    }

    private static void checkRange(byte[] bytes, int offset, int length) {
        if (offset < 0 || length < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException("offset " + offset + " + length " + length
                    + " outside an array of " + bytes.length + " bytes");
        }
    }

    /** length bytes from offset, in the order they stand (big-endian). */
    public static byte[] readByteArrayBE(byte[] bytes, int offset, int length) {
        checkRange(bytes, offset, length);
        byte[] out = new byte[length];
        System.arraycopy(bytes, offset, out, 0, length);
        return out;
    }

    /** The signed 32-bit int whose most significant byte is at offset. */
    public static int readInt32BE(byte[] bytes, int offset) {
        checkRange(bytes, offset, 4);
        return (bytes[offset] & 0xFF) << 24
                | (bytes[offset + 1] & 0xFF) << 16
                | (bytes[offset + 2] & 0xFF) << 8
                | (bytes[offset + 3] & 0xFF);
    }

    /** Two upper-case hex digits per byte, separated by a space when addSpace is true. */
    public static String toHexString(byte[] bytes, boolean addSpace) {
        StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            if (addSpace && i > 0) {
                sb.append(' ');
            }
            sb.append(Character.toUpperCase(Character.forDigit((bytes[i] >> 4) & 0xF, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(bytes[i] & 0xF, 16)));
        }
        return sb.toString();
    }
}
