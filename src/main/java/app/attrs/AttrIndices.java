/*
 * Attribute id arrays, with constants that give positions inside them: ATTR*_INDEX values point
 * into ATTRS and OTHER_ATTR*_INDEX values point into OTHER_ATTRS.
 */
package app.attrs;

import pl.minerex.aktywna.R;

public abstract class AttrIndices{

	public static final int ATTR0_INDEX = 0;
	public static final int ATTR1_INDEX = 1;
	public static final int ATTR2_INDEX = 2;

	/**
	 * Positions 3 and 5 (itemSpacing and lineSpacing) have no constant here.
	 */
	public static final int ATTR4_INDEX = 4;
	public static final int ATTR6_INDEX = 6;

	public static final int OTHER_ATTR0_INDEX = 0;
	public static final int OTHER_ATTR1_INDEX = 1;
	public static final int OTHER_ATTR2_INDEX = 2;

	public static final int[] ATTRS = new int[]{16842927, 16842948, R.attr.debugDraw, R.attr.itemSpacing, R.attr.layoutDirection, R.attr.lineSpacing, R.attr.weightDefault};
	public static final int[] OTHER_ATTRS = new int[]{16842931, R.attr.layout_newLine, R.attr.layout_weight};
}
