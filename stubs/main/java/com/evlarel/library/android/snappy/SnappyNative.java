// Stand-in for the native half of the snappy-android library: the two members Snappy calls,
// handed on to the pure-Java org.iq80.snappy package.
package com.evlarel.library.android.snappy;

public class SnappyNative {
    public int rawUncompress(byte[] src, int srcOffset, int length, Object dest, int destOffset) {
        return org.iq80.snappy.Snappy.uncompress(src, srcOffset, length, (byte[]) dest, destOffset);
    }

    public int uncompressedLength(byte[] src, int offset, int length) {
        return org.iq80.snappy.Snappy.getUncompressedLength(src, offset);
    }
}
