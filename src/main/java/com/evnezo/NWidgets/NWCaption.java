/*
 * Label subclass that adds an int block alignment, read and written natively; its no-argument
 * constructor runs native ctor0.
 */
package com.evnezo.NWidgets;

import com.evnezo.NFoundation.NObjectNonExistent;

public class NWCaption extends NWLabel {
	public NWCaption(final NObjectNonExistent noe) { super(noe); }
	public NWCaption() { super((NObjectNonExistent)null); ctor0(); }

	public native void setBlockAlignment(int align);
	public native int blockAlignment();
	private native void ctor0();
}
