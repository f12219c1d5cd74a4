package com.evlarel.library.android.snappy;

/**
 * Snappy decompress functions
 */
public class Snappy {
	/**
	 * Set once in the static initializer below and shared by every call.
	 */
	private static SnappyNative impl;
	static {
		try {
			impl = SnappyLoader.getInstance();
		} catch (Exception e) {
			// Any exception from the loader becomes an ExceptionInInitializerError, so the class
			// fails to initialize and later uses of Snappy fail as well.
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Decompresses the source buffer into the destination buffer.
	 * 
	 * @param src
	 *            compressed input array
	 * @param srcOffset
	 *            address offset in the source array
	 * @param length
	 *            the length of compressed data
	 * @param dest
	 *            a destination array for uncompressed data. This destination
	 *            array needs to have enough size for storing the uncompressed
	 *            data
	 * @param destOffset
	 *            address offset in the destination array where the uncompressed
	 *            data will be stored
	 * @return the byte size of the uncompressed data
	 */
	public static int uncompress(byte[] src, int srcOffset, int length, Object dest,
			int destOffset) {
		// Only the two arrays are checked here. Offsets and length go to the native call as given.
		if (src == null || dest == null) {
			throw new NullPointerException("input or output is null");
		}
		return impl.rawUncompress(src, srcOffset, length, dest, destOffset);
	}

	/**
	 * @see uncompress(byte[] src, int srcOffset, int length, Object dest, int
	 *      destOffset)
	 */
	public static int uncompress(byte[] src, int srcOffset, int length, byte[] dest,
			int destOffset) {
		// The cast selects the Object overload. Without it, this call would resolve to itself and
		// recurse.
		return uncompress(src, srcOffset, length, (Object) dest, destOffset);
	}

	/**
	 * @see uncompress(byte[] src, int srcOffset, int length, Object dest, int
	 *      destOffset)
	 */
	public static byte[] uncompress(byte[] input) {
		// The output is sized from the compressed data's length header before decoding, so the
		// whole input must be one compressed block.
		byte[] result = new byte[uncompressedLength(input)];
		uncompress(input, 0, input.length, result, 0);
		return result;
	}

	/**
	 * Gets the size of uncompressed data
	 * 
	 * @param src
	 *            compressed data
	 * @return the byte size of uncompressed data
	 */
	public static int uncompressedLength(byte[] src) {
		return impl.uncompressedLength(src, 0, src.length);
	}

}
