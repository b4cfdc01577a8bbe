/*
 * Stand-in for the device's GPU: a Robolectric shadow of GLES20 whose glGetString(GL_VENDOR) names
 * NVIDIA, unless a test sets another vendor.
 */
package com.telmetia.monsterapp.shadows;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(GLES20.class)
public class ShadowGpuGLES20 {

	public static String vendor = "NVIDIA Corporation";

	@Implementation
	protected static String glGetString(int name) {
		// Other names give null, where a device's GL answers them.
		return name == GLES20.GL_VENDOR ? vendor : null;
	}

	@Resetter
	public static void reset() {
		vendor = "NVIDIA Corporation";
	}
}
