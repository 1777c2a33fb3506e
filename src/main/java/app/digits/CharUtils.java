package app.digits;

abstract class CharUtils extends DigitSupport{

    /**
     * Tests whether two chars are the same.
     *
     * @param a first char to test
     * @param b second char to test
     * @param ignoreCase flag indicating whether the test ignores case
     * @return whether the two char values are the same
     */
    public static final boolean charsEqual(final char a, final char b, boolean ignoreCase) {
        if (a == b) 
        	return true;
        if (!ignoreCase) 
        	return false;
        // After the uppercase check, the lowercase forms are compared too, because some letters
        // match only in lowercase.
        char upA = Character.toUpperCase(a);
        char upB = Character.toUpperCase(b);
        if ((upA != upB) && (Character.toLowerCase(upA) != Character.toLowerCase(upB))) 
        	return false;
        return true;
    }

    public static int parseDecimalDigit(char ch) {
        int radix = 10;
        // A negative result means ch is not a digit in radix 10.
        int radixDigit = digitOf(ch, radix);
        if (radixDigit < 0) 
        	throw new IllegalArgumentException("Char " + ch + " is not a decimal digit");
        return radixDigit;
    }
}
