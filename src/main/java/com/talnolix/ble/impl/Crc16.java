package com.talnolix.ble.impl;

/**
 * Both methods start from 0xFFFF and return the 16-bit result as a signed short.
 */
public final class Crc16 
{
    // CRC-16 CCITT (initial value 0xFFFF), byte-wise formulation
    public static short crc16(byte[] data) 
    {
    	short crc = (short) 0xFFFF;
    	
        int len = data.length;
        
        for (int count = 0; count < len; ++count) 
        {
            // Masking after >> 8 removes the sign bits that the short picks up.
            crc = (short) (((crc << 8) | (crc >> 8 & 0xFF)) ^ (data[count] & 0xFF));
            crc ^= (crc & 0xFF) >> 4;
            crc ^= (crc << 12) & 0xFFFF;
            crc ^= ((crc & 0xFF) << 5) & 0xFFFF;
        }
        
        crc &= 0xFFFF;
        
        return crc;
    }
    
    // Bitwise CRC-16 with polynomial 0x1021 and initial value 0xFFFF over a slice of the buffer
    public static short crc16(final byte[] buffer, int offset, int length) 
    {
        short crc = (short) 0xFFFF;
        
        for (int i = 0; i < length; i++) 
        {
          // The byte sign-extends, but the high bits are dropped when assigned back to the short.
          crc ^= buffer[offset + i] << 8;
          for (int j = 0; j < 8; j++) 
          {
            // Testing bit 15 through int promotion still works for negative shorts.
            crc = (crc & 0x8000) > 0 ? (short
            ) ((crc << 1) ^ 0x1021) : (short
            ) (crc << 1);
          }
        }
        
        return crc;
    }

}
