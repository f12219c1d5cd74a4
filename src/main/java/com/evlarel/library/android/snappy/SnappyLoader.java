/*
 * Loads the native library named "snappy-android" at most once and hands out a shared
 * SnappyNative, creating it on the first getInstance call. setInstance can replace that object,
 * and getInstance then returns it without loading anything.
 */
package com.evlarel.library.android.snappy;

/**
 * Loads the snappy-android native library
 */
public class SnappyLoader  {
	private static boolean loaded = false;

	private static synchronized void loadLibrary() {
		if ( !loaded ) {
			System.loadLibrary("snappy-android");
			loaded = true;
		}
	}

	private static volatile SnappyNative instance;

	static synchronized void setInstance(SnappyNative instance) {
		SnappyLoader.instance = instance;
	}

	static synchronized SnappyNative getInstance() {

		if ( instance != null ) {
			return instance;
		}

		loadLibrary();

		setInstance(new SnappyNative());

		return instance;
	}
}
