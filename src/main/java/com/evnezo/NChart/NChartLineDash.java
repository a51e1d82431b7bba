/*
 * Wraps a native line dash, keeping the pattern as a float array and copying it into the native
 * object as an array of numbers. The phase lives only in the native object. Constructors chain, so
 * a pattern and phase can be set at construction.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DLineDash;
import com.evnezo.NFoundation.NMutableArray;
import com.evnezo.NFoundation.NNumber;

public class NChartLineDash 
{
	private Chart3DLineDash m_lineDash3D;
	private float[] m_pattern;
	
	public NChartLineDash()
	{
		m_lineDash3D = new Chart3DLineDash();
	}
	
	public NChartLineDash(float[] pattern)
	{
		this();
		setPattern(pattern);
	}
	
	public NChartLineDash(float[] pattern, float phase)
	{
		this(pattern);
		setPhase(phase);
	}
	
	Chart3DLineDash lineDash3D()
	{
		return m_lineDash3D;
	}

	public float[] getPattern() 
	{
		return m_pattern;
	}
	
	/**
	 * The native copy is built at call time, so later edits to the same float array are not pushed
	 * until setPattern runs again. A null array clears the native pattern.
	 */
	public void setPattern(float[] pattern)
	{
		m_pattern = pattern;
		if (m_pattern != null)
		{
			int length = m_pattern.length;
			NMutableArray ma = NMutableArray.mutableArray();
			for (int i = 0; i < length; ++i)
			{
				ma.addObject(NNumber.numberWithFloat(m_pattern[i]));
			}
			
			m_lineDash3D.setPattern(ma);
		}
		else
			m_lineDash3D.setPattern(null);		
	}
	
	public float getPhase()
	{
		return m_lineDash3D.phase();
	}
	
	public void setPhase(float phase)
	{
		m_lineDash3D.setPhase(phase);
	}	
}
