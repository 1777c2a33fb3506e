/*
 * Public static entry points that delegate to the digit helpers of DigitSupport and CharUtils.
 */
package app.digits;

abstract public class Digits extends CharUtils{

	public static int digitOfCodePoint(int codePoint){
		return DigitSupport.digitOfCodePoint(codePoint);
	}

	public static int parseDecimalDigit(char ch){
		return CharUtils.parseDecimalDigit(ch);
	}
}
