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

  @Test
  public void formatsAPrecisionWithoutWidth() {
    assertEquals("abc|2.50", Sprintf.sprintf("%.3s|%.2f", new Object[] {"abcdef", new Double(2.5)}));
  }

  @Test
  public void formatsAZeroPrecision() {
    assertEquals("    3", Sprintf.sprintf("%5.f", new Double(2.7)));
  }

  @Test
  public void formatsNegativeNumbersWithOneSign() {
    assertEquals("-5|-0042", Sprintf.sprintf("%+d|%05d", new Object[] {new Integer(-5), new Integer(-42)}));
  }

  @Test
  public void formatsSmallDoublesWithoutExponent() {
    assertEquals("0.000010", Sprintf.sprintf("%f", new Double(0.00001)));
  }

  @Test
  public void unixFormatKeepsTheRequestedDecimals() {
    UnixFormat[] f = UnixFormat.parseFormatString("%4.2f");
    StringBuffer sbuf = new StringBuffer();
    f[0].format(new Double(2.996), sbuf);
    assertEquals("3.00", sbuf.toString());
  }
}
