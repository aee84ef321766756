/*
 * Pins down the StringUtils helpers for splitting, joining, padding, replacing, escaping and line
 * wrapping through expected values.
 */
package weblogic.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

public class StringUtilsTest {

  @Test
  public void splitsAtTheFirstSeparatorOnly() {
    assertArrayEquals(new String[] {"a", "b=c"}, StringUtils.split("a=b=c", '='));
    // With no separator, the whole string is the first part and the second part is empty.
    assertArrayEquals(new String[] {"key", ""}, StringUtils.split("key", '='));
  }

  @Test
  public void splitsCompletelyDroppingEmptyTokens() {
    // Leading, trailing and doubled separators give no empty tokens; the one-argument form splits
    // on whitespace.
    assertArrayEquals(new String[] {"s1", "s2"}, StringUtils.splitCompletely(",s1,,s2,", ","));
    assertArrayEquals(new String[] {"a.jar", "b.jar"}, StringUtils.splitCompletely(" a.jar\tb.jar "));
    assertEquals("s1, s2", StringUtils.join(new String[] {"s1", "s2"}, ", "));
  }

  @Test
  public void padsReplacesAndEscapes() {
    assertEquals("ab   ", StringUtils.padStringWidth("ab", 5));
    // A string longer than the width is returned whole, not cut.
    assertEquals("abcdef", StringUtils.padStringWidth("abcdef", 3));
    assertEquals("x-y-z", StringUtils.replaceGlobal("x.y.z", ".", "-"));
    // Replacement does not rescan its own output: "aaaa" holds two matches, each becoming "a".
    assertEquals("aa", StringUtils.replaceGlobal("aaaa", "aa", "a"));
    assertEquals("it\\'s\\n\\\\", StringUtils.escapeString("it's\n\\"));
    assertTrue(StringUtils.isEmptyString(" \t"));
    assertEquals("", StringUtils.valueOf((Object) null));
  }

  @Test
  public void formatsLinesAtWordBreaks() {
    // At width 9, "one two" is 7 characters and adding " three" would make 13, so the lines break
    // at word ends.
    String s = StringUtils.formatLines("one two three four", 9, Locale.ENGLISH);
    assertEquals("one two\nthree\nfour", s);
  }
}
