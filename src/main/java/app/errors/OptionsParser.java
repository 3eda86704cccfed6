/*
 * Single-method contract mapping a string, a start index and an EnumMap to a ParseResult.
 */
package app.errors;

import java.util.EnumMap;

import util.bitio.ParseResult;

public interface OptionsParser {

  ParseResult parse(String p1, int index, EnumMap map);
}
