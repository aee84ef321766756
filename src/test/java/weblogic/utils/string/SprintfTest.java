/*
 * Checks Sprintf.sprintf against printf conventions: '-' pads on the right, '0' pads with zeros, x
 * and X set hex case, and .2 rounds.
 */
package weblogic.utils.string;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SprintfTest {

  @Test
  public void formatsWidthsFlagsAndConversions() {
    assertEquals("[ab   |00042|ff|FF]",
      Sprintf.sprintf("[%-5s|%05d|%x|%X]", new Object[] {"ab", new Integer(42), new Integer(255), new Integer(255)}));
    assertEquals(" 3.14", Sprintf.sprintf("%5.2f", new Double(3.14159)));
  }
}
