package com.evnezo.NChart;

import android.graphics.Bitmap;

import androidx.annotation.ColorInt;

import com.evnezo.NWidgets.NWBrush;
import com.evnezo.NWidgets.NWTextureBrush;

/**
 * <p>Class to provide overlay of the bitmap over series elements. It overrides base brush behavior by default.</p>
 */
public class NChartTextureBrush extends NChartBrush
{
	/**
	 * Image and background color are cached in Java. Position is always read from the native
	 * brush.
	 */
	private Bitmap image;
	@ColorInt
	private int backgroundColor;
	NChartTexturePosition position;

	/**
	 * The Java cache stays empty: image is null and backgroundColor is 0, whatever the native
	 * defaults are.
	 */
	NChartTextureBrush() {
		setBrush3D(NWTextureBrush.textureBrush());
	}

	/**
	 * The brush must be an NWTextureBrush. Image and background color are read back from it into
	 * the cache.
	 */
	NChartTextureBrush(NWBrush brush) {
		setBrush3D(brush);
		NWTextureBrush textureBrush = (NWTextureBrush)brush;
		image = NChartTypesConverter.convertBitmap(textureBrush.bitmap());
		backgroundColor = NChartTypesConverter.convertColor(textureBrush.backgroundColor());
	}

	/**
	 * <p>Initializes and returns a newly allocated texture brush with a given image.</p>
	 *
	 * @param image A single Bitmap for the texture that you want to use for your brush.
	 */
	public NChartTextureBrush(Bitmap image)
	{
		setBrush3D(NWTextureBrush.textureBrush(NChartTypesConverter.convertBitmap(image)));
		this.image = image;
	}

	/**
	 * <p>Initializes and returns a newly allocated texture brush with a given background color.</p>
	 *
	 * @param image           A Bitmap for the texture that you want to use for your brush.
	 * @param backgroundColor A color int for the color that you want to use for your brush.
	 * @param position        Represents the way texture is placed when drawn brush is smaller than image size.
	 */
	public NChartTextureBrush(Bitmap image, int backgroundColor, NChartTexturePosition position)
	{
		// Position crosses as its ordinal, and getPosition maps it back via values().
		// NChartTexturePosition's declaration order is therefore the native contract. Position
		// must not be null.
		setBrush3D(NWTextureBrush.textureBrush(NChartTypesConverter.convertBitmap(image), NChartTypesConverter.convertColor(backgroundColor), position.ordinal()));
		this.image = image;
		this.backgroundColor = backgroundColor;
	}

	/**
	 * Image, background color and position are copied.
	 */
	@Override
	public NChartBrush copy() { return new NChartTextureBrush(getImage(), getBackgroundColor(), getPosition()); }

	/*
	This is unreal because of using image instead of color
	 */
	@Override
	public void scaleColorRGB(float r, float g, float b)
	{
	}

	/**
	 * A texture has no single color to scale, so this does nothing.
	 */
	@Override
	public void scaleColorHSV(float h, float s, float v)
	{
	}


	/**
	 * <p>Texture image for this brush.</p>
	 */
	public Bitmap getImage() { return image; }

	/**
	 * <p>Texture image for this brush.</p>
	 */
	public void setImage(Bitmap image)
	{
		// The cache is set before the native bitmap, so both hold the same image.
		this.image = image;
		((NWTextureBrush)getBrush3D()).setBitmap(NChartTypesConverter.convertBitmap(image));
	}


	/**
	 * <p>A color of the brush.</p>
	 */
	public int getBackgroundColor() { return backgroundColor; }

	/**
	 * <p>A color of the brush.</p>
	 */
	public void setBackgroundColor(int backgroundColor)
	{
		// The cache keeps the Android color, and native gets the converted value.
		this.backgroundColor = backgroundColor;
		((NWTextureBrush)getBrush3D()).setBackgroundColor(NChartTypesConverter.convertColor(backgroundColor));
	}

	/**
	 * <p>Represents the way texture is placed when drawn brush is smaller than image size.</p>
	 */
	public NChartTexturePosition getPosition() { return NChartTexturePosition.values()[((NWTextureBrush)getBrush3D()).position()]; }

	/**
	 * <p>Represents the way texture is placed when drawn brush is smaller than image size.</p>
	 */
	public void setPosition(NChartTexturePosition position) { ((NWTextureBrush)getBrush3D()).setPosition(position.ordinal()); }

}
