package com.evnezo.NChart;

import com.evnezo.NFoundation.NMutableArray;
import com.evnezo.NFoundation.NNumber;
import com.evnezo.NGraphics.NColor;
import com.evnezo.NWidgets.NWBrushScale;

/**
 * Color scale represented by the colors and values. Values are given as a sorted ascending sequence of
 * the numbers which define corresponding color values in a brush array and should be of the same number as brushes.
 * Each color value in the color array is mapped to the corresponding number value. 
 */
public class NChartBrushScale {

	/**
	 * @param brushArray
	 * @param valuesArray
	 */
	public NChartBrushScale(NChartBrush[] brushArray, Number[] valuesArray) {
		// Both arrays are kept by reference for the getters; the 3D scale is built once here from
		// filtered copies.
		brushes = brushArray;
		values = valuesArray;
		
		NMutableArray brArr = NMutableArray.mutableArray();
		// A null brushArray or valuesArray throws NullPointerException here; null entries are
		// skipped, which can leave brushes and values out of alignment.
		for (NChartBrush b : brushes)
			if (b != null)
				brArr.addObject(b.getBrush3D());
		
		NMutableArray valArr = NMutableArray.mutableArray();
		for (Number n : values)
			if (n != null)
				valArr.addObject(NNumber.numberWithDouble(n.doubleValue()));
		
		scale3D = NWBrushScale.brushScale(brArr, valArr);
	}

	private NChartBrush[] brushes;
	private Number[] values;
	private NWBrushScale scale3D;
	
	public NChartBrush[] getBrushes() {
		return brushes;
	}
		
	public Number[] getValues() {
		return values;
	}

	/**
	 * For given value returns appropriate brush: the brush at the index of the first
	 * value not less than the given one, or the brush following the last value if
	 * there is none. Return null if not found.
     * 
	 * @param value
	 * @return NChartBrush object
	 */
	public NChartBrush brushForValue(Number value) {
		NChartBrush result = null;

		if (value != null && brushes != null) {
			// Unreachable in practice: the constructor already throws if values is null.
			if (values == null) {
				if (brushes.length > 0)
					return brushes[0];
			}
			else if (scale3D.isGradient()) { // continuous brush
				// In gradient mode the result is a new solid brush each call, not one of the
				// stored brushes.
				NColor colorFromScale = scale3D.colorForValueDroid(value.doubleValue());
        
				// Each channel is masked to 8 bits and packed as ARGB. Example: a=255, r=16, g=32,
				// b=48 gives 0xFF102030.
				int colorA = (colorFromScale.a() & 0xFF) << 24;
				int colorR = (colorFromScale.r() & 0xFF) << 16;
				int colorG = (colorFromScale.g() & 0xFF) << 8;
				int colorB = (colorFromScale.b() & 0xFF);
				
				int color = colorA | colorR | colorG | colorB;
       
				return new NChartSolidColorBrush(color);
			} 
			else {
				// Step mode: find the first value at or above the input. Example: values {10, 20},
				// input 15 gives i=1; input 25 gives i=2, so a third brush is needed or the result
				// is null.
				int i = 0;
				for (int length = values.length; i < length; ++i) {
					// A null entry in values throws NullPointerException here.
					if (value.doubleValue() <= values[i].doubleValue())
						break;
				}
				if (i < brushes.length)
					result = brushes[i];
			}
		}

		return result;
	}

	NWBrushScale getScale3D() { return scale3D; }
	
	public boolean isGradient() { return scale3D.isGradient(); }
	
	public void setGradient(boolean gradient) { scale3D.setIsGradient(gradient); }
	
	/**
	 * Sharpness of the gradient.
	 */
	public float getGradientSharpness() { return scale3D.gradientSharpness(); }
	
	public void setGradientSharpness(float gradientSharpness) { scale3D.setGradientSharpness(gradientSharpness); }
}
