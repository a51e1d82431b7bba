package com.evnezo.NChart;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Choose a configuration with exactly the specified r,g,b,a sizes, and at least the specified
 * depth and stencil sizes.
 */
class NGLConfigChooser implements GLSurfaceView.EGLConfigChooser {
	/**
	 * CONFIG_AUTO searches by size; any other value is used as an index into the list of minimally
	 * matching configs.
	 */
	public final static int CONFIG_AUTO = -1;
	
	public NGLConfigChooser(int r, int g, int b, int a, int depth, int stencil, int config) {
		mRedSize = r;
		mGreenSize = g;
		mBlueSize = b;
		mAlphaSize = a;
		mDepthSize = depth;
		mStencilSize = stencil;
		mConfig = config;
	}

	/* This EGL config specification is used to specify 2.0 rendering.
	 * We use a minimum size of 4 bits for red/green/blue, but will
	 * perform actual matching in chooseConfig() below.
	 */
	private static final int EGL_OPENGL_ES2_BIT = 4;
	private static final int[] s_configAttribs2 =	{
		EGL10.EGL_RED_SIZE, 4,
		EGL10.EGL_GREEN_SIZE, 4,
		EGL10.EGL_BLUE_SIZE, 4,
		EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
		EGL10.EGL_NONE
	};

	@Override
	public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {

		/* Get the number of minimally matching EGL configurations
		 */
		int[] num_config = new int[1];
		// A null array with size 0 only counts the matches, so the second call can allocate
		// exactly that many.
		egl.eglChooseConfig(display, s_configAttribs2, null, 0, num_config);

		int numConfigs = num_config[0];

		/* Allocate then read the array of minimally matching EGL configs
		 */
		EGLConfig[] configs = new EGLConfig[numConfigs];
		egl.eglChooseConfig(display, s_configAttribs2, configs, numConfigs, num_config);
		
		return chooseConfig(egl, display, configs);
	}

	EGLConfig chooseConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
		// Returns the first config with exact red, green, blue and alpha sizes and at least the
		// requested depth and stencil; null when none fits.
		if (mConfig == CONFIG_AUTO) {
			for(EGLConfig config : configs) {
				int d = findConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
				int s = findConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);
				int r = findConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0);
				int g = findConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0);
				int b = findConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0);
				int a = findConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0);
				if ((d >= mDepthSize) && (s >= mStencilSize)) {
					if ((r == mRedSize) && (g == mGreenSize) && (b == mBlueSize) && (a == mAlphaSize)) {
						return config;
					}
				}
			}
			return null;
		} else {
			// mConfig must be an index below numConfigs, otherwise this throws
			// ArrayIndexOutOfBoundsException.
			EGLConfig config = configs[mConfig];
			findConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
			findConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);
			findConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0);
			findConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0);
			findConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0);
			findConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0);
			
			return configs[mConfig];
		}
	}

	/**
	 * A failed query yields defaultValue; with 0, a config whose depth cannot be read passes only
	 * when mDepthSize is 0.
	 */
	private int findConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute, int defaultValue) {
		int[] value = new int[1];
		if (egl.eglGetConfigAttrib(display, config, attribute, value)) {
			return value[0];
		}
		return defaultValue;
	}

	private final int mRedSize;
	private final int mGreenSize;
	private final int mBlueSize;
	private final int mAlphaSize;
	private final int mDepthSize;
	private final int mStencilSize;
	private int mConfig;
}
