// Stand-in for the result type a ZXing-style options parser returns.
package util.bitio;

public class ParseResult {
}
