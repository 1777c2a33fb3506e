package app.digits;

abstract class DigitSupport{

	/**
	 * Returns the value of ch in the given radix, or -1 when ch is not a digit there.
	 */
	static int digitOf(char ch, int radix){
		return Character.digit(ch, radix);
	}

	static int digitOfCodePoint(int codePoint){
		return Character.digit(codePoint, 10);
	}
}
