/*
 * Two int constants, 1 and 2, also kept together in a private array.
 */
package app.factory;

public abstract class IntConstants{

	public static final int FIRST = 1;
	public static final int SECOND = 2;

	private static final int VALUES[] = {FIRST, SECOND};
}
