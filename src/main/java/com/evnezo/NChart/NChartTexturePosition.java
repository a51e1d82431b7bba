package com.evnezo.NChart;

/**
 * <p>Enum for the type NChartTexturePosition.</p>
 */
@SuppressWarnings("unused")
public enum NChartTexturePosition {
	/**<p>Texture is aligned to the top-left corner</p>*/
	TopLeftCorner,
	/**<p>Texture is drawn with aspect ratio preserved</p>*/
	Center,
	/**<p>Texture is scaled to the size of the brushed object</p>*/
	Scale,
	/**<p>Texture is scaled to minimal edge.</p>*/
	ScaleKeepMinAspect,
	/**<p>Texture is scaled to maximal edge.</p>*/
	ScaleKeepMaxAspect
};
