/*
 * Converts values between the chart's public Android-side types (int ARGB colors, PointF, RectF,
 * Bitmap, Paint.Align, NChart enums) and the native engine's N-types and integer codes. Each
 * static method is paired with a reverse overload, so wrapper classes convert engine values
 * outward in getters and user values inward in setters. No state is kept between calls, and the
 * abstract class is never instantiated, so every shown use goes through the static methods.
 */
package com.evnezo.NChart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;

import com.evnezo.Chart3D.Chart3D;
import com.evnezo.NFoundation.NData;
import com.evnezo.NFoundation.NPoint;
import com.evnezo.NFoundation.NRect;
import com.evnezo.NFoundation.NSize;
import com.evnezo.NFoundation.NString;
import com.evnezo.NGraphics.GL.NGLEvent;
import com.evnezo.NGraphics.GL.NGLMargin;
import com.evnezo.NGraphics.NBitmap;
import com.evnezo.NGraphics.NColor;
import com.evnezo.NGraphics.NFont;
import com.evnezo.NGraphics.NImageDecoder;

import java.io.IOException;
import java.io.InputStream;

abstract class NChartTypesConverter {
	/**
	 * A null color becomes 0, which in Android's packed ARGB format is fully transparent black.
	 */
	static int convertColor(NColor color) {
		return color == null ? 0 : Color.argb(color.a(), color.r(),
				color.g(), color.b());
	}

	/**
	 * Unpacks the Android int and passes channels in RGBA order; for example 0x80FF0000 gives
	 * r=255, g=0, b=0, a=128.
	 */
	static NColor convertColor(int color) {
		return NColor.colorWithRGBA(Color.red(color), Color.green(color),
				Color.blue(color), Color.alpha(color));
	}

	/**
	 * Engine margins are doubles and are narrowed to float for the public type.
	 */
	static NChartMargin convertMargin(NGLMargin margin) {
		NChartMargin m = new NChartMargin();
		m.left = (float) margin.left();
		m.right = (float) margin.right();
		m.bottom = (float) margin.bottom();
		m.top = (float) margin.top();
		return m;
	}

	static NGLMargin convertMargin(NChartMargin margin) {
		return new NGLMargin(margin.left, margin.right, margin.bottom,
				margin.top);
	}

	static NChartFont convertFont(NFont font) {
		return font == null ? null : new NChartFont(font.name()
				.jString(), font.style(), font.size());
	}

	/**
	 * Never hands the engine a null from a bad input: a null font falls back to the 12-point
	 * system font, and a name the engine cannot resolve falls back to the system font at the
	 * requested size, logging a warning in both cases.
	 */
	static NFont convertFont(NChartFont font) {
		NFont rv = null;
		if (font == null) {
			Log.w("NChart3D", "bad font specified, falling back to system font.");
			rv = NFont.systemFontOfSize(12);
		} else {
			rv = NFont.fontWithName(
					NString.stringWithJString(font.getName()), font.getSize(),
					font.getStyle());
			if (rv == null) {
				Log.w("NChart3D",
						"bad font specified, falling back to system font.");
				rv = NFont.systemFontOfSize(font.getSize());
			}
		}

		return rv;
	}

	static NChartValue convertChartValue(int value) {
		// Any code that matches none of the cases, including 0, yields X.
		NChartValue rv = NChartValue.X;

		// The native codes are single bit flags, not ordinals.
		switch (value) {
		case Chart3D.ValuesX:
			rv = NChartValue.X;
			break;

		case Chart3D.ValuesY:
			rv = NChartValue.Y;
			break;

		case Chart3D.ValuesZ:
			rv = NChartValue.Z;
			break;

		case Chart3D.ValuesOpen:
			rv = NChartValue.Open;
			break;

		case Chart3D.ValuesClose:
			rv = NChartValue.Close;
			break;

		case Chart3D.ValuesLow:
			rv = NChartValue.Low;
			break;

		case Chart3D.ValuesHigh:
			rv = NChartValue.High;
			break;
		}

		return rv;
	}

	static int convertChartValue(NChartValue value) {
		int rv = 0;

		// A null value throws NullPointerException from the enum switch; every constant has a
		// case, so rv only stays 0 for none of them.
		switch (value) {
		case X:
			rv = Chart3D.ValuesX;
			break;

		case Y:
			rv = Chart3D.ValuesY;
			break;

		case Z:
			rv = Chart3D.ValuesZ;
			break;

		case Open:
			rv = Chart3D.ValuesOpen;
			break;

		case Close:
			rv = Chart3D.ValuesClose;
			break;

		case Low:
			rv = Chart3D.ValuesLow;
			break;

		case High:
			rv = Chart3D.ValuesHigh;
			break;
		}

		return rv;
	}

	static PointF convertPoint(NPoint point) {
		return new PointF((float) point.x(), (float) point.y());
	}

	static NPoint convertPoint(PointF point) {
		return new NPoint(point.x, point.y);
	}

	/**
	 * Sizes are carried in a PointF, with x holding the width and y the height.
	 */
	static PointF convertSize(NSize size) {
		return new PointF((float) size.width(), (float) size.height());
	}

	static NSize convertSize(PointF size) {
		return new NSize(size.x, size.y);
	}

	/**
	 * NRect is origin plus size while RectF stores edges; x=10, y=20, width=30, height=40 becomes
	 * RectF(10, 20, 40, 60).
	 */
	static RectF convertRect(NRect rect) {
		return new RectF((float) rect.x(), (float) rect.y(),
				(float) (rect.x() + rect.width()), (float) (rect.y() + rect
						.height()));
	}

	static NRect convertRect(RectF rect) {
		// The reverse treats left/top as the origin and width()/height() as right-left and
		// bottom-top, so RectF(10, 20, 40, 60) returns to (10, 20, 30, 40).
		return new NRect(rect.left, rect.top, rect.width(), rect.height());
	}

	static String convertStringNullProof(NString string) {
		return string == null ? null : string.jString();
	}

	/**
	 * Reads the whole asset into a buffer sized by available(), wraps it as NData and decodes it
	 * into an RGBA32 bitmap; it returns null when the data wrapper is null or any IOException
	 * occurs.
	 */
	private NBitmap loadImageWithName(final Context context, final String name) {
		try {
			InputStream ims = context.getAssets().open(name);
			byte[] b = new byte[ims.available()];
			ims.read(b);

			NData data = NData.dataWithByteArray(b);
			if (data == null) {
				return null;
			}

			NBitmap bitmap = NBitmap.bitmapWithFormat(NBitmap.FormatRGBA32);
			NImageDecoder.decodeImage(data, bitmap);
			ims.close();

			return bitmap;
		} catch (IOException ex) {
			ex.printStackTrace();

			return null;
		}
	}

	static NBitmap convertBitmap(Bitmap bitmap) {
		return bitmap == null ? null : NBitmap.makeGeneric(bitmap);
	}

	static Bitmap convertBitmap(NBitmap bitmap) {
		if (bitmap == null) {
			return null;
		}

		// BitmapFactory.decodeByteArray returns null when the bytes are not in an image format it
		// can decode.
		byte[] bitmapData = bitmap.pixelData().jByteArray();
		return BitmapFactory.decodeByteArray(bitmapData, 0,
				bitmapData.length);
	}

	static Paint.Align convertTextAlignment(int textAlignment) {
		// Codes 0, 1 and 2 map to LEFT, RIGHT and CENTER; any other code is treated as CENTER.
		switch (textAlignment) {
		case 0:
			return Paint.Align.LEFT;
		case 1:
			return Paint.Align.RIGHT;
		case 2:
			return Paint.Align.CENTER;
		}

		return Paint.Align.CENTER;
	}

	static int convertTextAlignment(final Paint.Align align) {
		switch (align) {
		case LEFT:
			return 0;
		case RIGHT:
			return 1;
		case CENTER:
			return 2;
		}

		return 2;
	}

	static NChartLineBreakMode convertLineBreakMode(final int lineBreakMode) {
		// Codes 6 and 7 fold into CharWrap and WordWrap, so a round trip is lossy: 7 becomes
		// WordWrap, which converts back to 2. Unknown codes return null.
		switch (lineBreakMode) {
		case 0:
			return NChartLineBreakMode.None;
		case 1:
			return NChartLineBreakMode.CharWrap;
		case 2:
			return NChartLineBreakMode.WordWrap;
		case 3:
			return NChartLineBreakMode.TruncateHead;
		case 4:
			return NChartLineBreakMode.TruncateTail;
		case 5:
			return NChartLineBreakMode.TruncateMiddle;
		case 6:
			return NChartLineBreakMode.CharWrap;
		case 7:
			return NChartLineBreakMode.WordWrap;
		}

		return null;
	}

	static int convertLineBreakMode(final NChartLineBreakMode mode) {
		switch (mode) {
		case None:
			return 0;
		case CharWrap:
			return 1;
		case WordWrap:
			return 2;
		case TruncateHead:
			return 3;
		case TruncateTail:
			return 4;
		case TruncateMiddle:
			return 5;
		}

		return 0;
	}

	static int convertAxisPositionCoordType(
			final NChartAxisPositionCoordValue value) {
		// Unmatched values fall back to 0, the code for Custom, matching the reverse method's
		// default.
		switch (value) {
		case Custom:
			return 0;
		case Minimum:
			return 1;
		case Maximum:
			return 2;
		}

		return 0;
	}

	static NChartAxisPositionCoordValue convertAxisPositionCoordType(
			final int value) {
		switch (value) {
		case 0:
			return NChartAxisPositionCoordValue.Custom;
		case 1:
			return NChartAxisPositionCoordValue.Minimum;
		case 2:
			return NChartAxisPositionCoordValue.Maximum;
		}

		return NChartAxisPositionCoordValue.Custom;
	}

	static int convertEventPhase(final NChartEventPhase phase) {
		// Unmatched phases default to the began phase in both directions.
		switch (phase) {
		case Began:
			return NGLEvent.PhaseBegan;
		case Changed:
			return NGLEvent.PhaseChanged;
		case Ended:
			return NGLEvent.PhaseEnded;
		}

		return NGLEvent.PhaseBegan;
	}

	static NChartEventPhase convertEventPhase(final int phase) {
		switch (phase) {
		case NGLEvent.PhaseBegan:
			return NChartEventPhase.Began;
		case NGLEvent.PhaseChanged:
			return NChartEventPhase.Changed;
		case NGLEvent.PhaseEnded:
			return NChartEventPhase.Ended;
		}

		return NChartEventPhase.Began;
	}
};
