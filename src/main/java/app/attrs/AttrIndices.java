package app.attrs;

public abstract class AttrIndices{

	public static final int ATTR0_INDEX = 0;
	public static final int ATTR1_INDEX = 1;
	public static final int ATTR2_INDEX = 2;

	/**
	 * Positions 3 and 5 of ATTRS have no named index.
	 */
	public static final int ATTR4_INDEX = 4;
	public static final int ATTR6_INDEX = 6;

	public static final int OTHER_ATTR0_INDEX = 0;
	public static final int OTHER_ATTR1_INDEX = 1;
	public static final int OTHER_ATTR2_INDEX = 2;

	/**
	 * Each *_INDEX constant is a position in the matching array; Android styleable arrays like
	 * these must stay in ascending order.
	 */
	public static final int[] ATTRS = new int[]{16842927, 16842948, 2130903477, 2130903680, 2130903767, 2130903846, 2130904452};
	public static final int[] OTHER_ATTRS = new int[]{16842931, 2130903834, 2130903839};
}
