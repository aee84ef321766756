/*
 * Formats arguments into text using C printf-style format strings. parseFormatString splits a
 * format into an array of Sprintf segments, each either literal text or one conversion spec with
 * flags, width and precision, and the static cache keeps that array per format string so each
 * distinct format is parsed once. The sprintf overloads all reach the Enumeration version, which
 * walks the segments in order, appends literal text directly, takes any '*' width or precision
 * from the arguments before the value itself, and hands the value to the format_ method for its
 * conversion letter. Each format_ method appends at the end of the buffer, then signs or pads only
 * the part it appended, measured from the buffer length it recorded first.
 */
package weblogic.utils.string;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import weblogic.utils.enumerations.ArrayEnumerator;

public class Sprintf {

  /**
   * Maps a format string to its parsed segment array; Hashtable synchronizes each get and put, and
   * no code here removes entries, so it holds one entry per distinct format string used.
   */
  private static Hashtable cache = new Hashtable();

  /**
   * Single-argument form: the value is wrapped in a one-element array and the text built in a
   * fresh buffer is returned.
   */
  public static String sprintf(String fmt, Object o) {
    StringBuffer  sbuf = new StringBuffer();
    sprintf(fmt, new Object[] {o}, sbuf);
    return sbuf.toString();
  }

  public static String sprintf(String fmt, Object[] a) {
    StringBuffer  sbuf = new StringBuffer();
    sprintf(fmt, a, sbuf);
    return sbuf.toString();
  }

  public static String sprintf(String fmt, Enumeration enumeration) {
    StringBuffer  sbuf = new StringBuffer();
    sprintf(fmt, enumeration, sbuf);
    return sbuf.toString();
  }

  public static void sprintf(String fmt, Object o, StringBuffer sbuf) {
    sprintf(fmt, new Object[] {o}, sbuf);
  }

  /**
   * Wraps the array as an Enumeration so every overload ends in the same walk over the segments.
   */
  public static void sprintf(String fmt, Object[] a, StringBuffer sbuf) {
    sprintf(fmt, new ArrayEnumerator(a), sbuf);
  }

  /**
   * Arguments are consumed strictly in segment order, star values first (width before precision)
   * and then the value; too few arguments make nextElement throw NoSuchElementException, and a
   * star argument that is not an Integer fails the cast.
   */
  public static void sprintf(String fmt, Enumeration enumeration, StringBuffer sbuf) {
    Sprintf[]  formats;

    // Cached specs are shared and their width and precision are overwritten below, so each spec is
    // locked while it is filled and used.
    if ((formats = (Sprintf[]) cache.get(fmt)) == null) {
      formats = parseFormatString(fmt);
      cache.put(fmt, formats);
    }

    for (int i = 0; i < formats.length; i++) {
      Sprintf  f = formats[i];

      // A non-null string_value marks a literal segment, which uses no argument.
      if (f.string_value != null) {
        sbuf.append(f.string_value);
        continue;
      }

      synchronized (f) {
      // With one star the flags tell whether it is the width or the precision; with two the width
      // comes first, so "%*.*d" with arguments 8, 3, 42 uses width 8, precision 3 and value 42.
      switch (f.numStars()) {
      case 1:
	if (f.widthStar) {
	  f.width = (Integer) enumeration.nextElement();
	}
	else {
	  f.precision = (Integer) enumeration.nextElement();
	}
	break;
      case 2:
	f.width = (Integer) enumeration.nextElement();
	f.precision = (Integer) enumeration.nextElement();
      }

      // Conversions 'o', 'E', 'g', 'G', 'c', 'u' and 'e' are parsed but produce no output; their
      // argument is still read so later arguments stay aligned.
      switch (f.conversion) {
      case 'd':
      case 'i':
	f.format_d(enumeration.nextElement(), sbuf);
	break;
      case 's':
	f.format_s(enumeration.nextElement(), sbuf);
	break;
      case 'f':
	f.format_f(enumeration.nextElement(), sbuf);
	break;
      case 'x':
	f.format_x(enumeration.nextElement(), sbuf, true);
	break;
      case 'X':
	f.format_x(enumeration.nextElement(), sbuf, false);
	break;
      default:
	enumeration.nextElement();
      }
      }
    }
  }



  private boolean widthStar = false;
  /**
   * A null width or precision means none was given; the format_ methods then use their own
   * defaults, and format_d and format_x also need a null precision before '0' padding applies.
   */
  private Integer width;
  private Integer precision;
  private boolean precisionStar = false;
  private char conversion;
  /**
   * Set only for literal segments; spec segments leave it null.
   */
  private String string_value = null;
  private boolean leftJustified;
  private boolean showSign;
  private boolean extraSpace;
  private boolean altForm;
  private boolean zeroPadding;

  private Sprintf(String fmt) {
    string_value = fmt;
  }

  /**
   * Flags are matched anywhere in the string, so repeats are harmless; ' ' is ignored when '+' is
   * present. "5.2" gives width 5, precision 2; "5." gives precision 0; ".3" gives precision 3
   * and no width.
   */
  private Sprintf(String flags, String width_precision, char conversion) {
    this.conversion = conversion;

    leftJustified = flags.indexOf('-') != -1;
    showSign = flags.indexOf('+') != -1;
    extraSpace = flags.indexOf(' ') != -1  && !showSign;
    altForm = flags.indexOf('#') != -1;
    zeroPadding = flags.indexOf('0') != -1;

    if (width_precision.length() > 0) {
      String width = null;
      String precision = null;
      int idx = width_precision.indexOf(".");
      if (idx == -1) {
        width = width_precision;
        precision = null;
      }
      else if (idx == 0) {
        width = null;
        precision = width_precision.substring(1);
      }
      else if (idx == width_precision.length() - 1) {
        width = width_precision.substring(0, idx);
        precision = "0";
      }
      else {
        width = width_precision.substring(0, idx);
        precision = width_precision.substring(idx + 1);
      }

      if (width != null) {
	if (width.equals("*")) {
	  widthStar = true;
	}
        else {
          this.width = new Integer(width);
	}
      }
      if (precision != null) {
	if (precision.equals("*")) {
	  precisionStar = true;
	}
        else {
          this.precision = new Integer(precision);
	}
      }

    }

  }

  /**
   * Tells sprintf how many Integer arguments to read before the value: 0, 1 or 2.
   */
  public int numStars() {
    int	numStars = 0;

    if (widthStar) {
      numStars++;
    }
    if (precisionStar) {
      numStars++;
    }

    return(numStars);
  }

  /**
   * Scans left to right, collecting literal text until a '%', then reading flags and
   * width/precision characters until a conversion letter ends the spec. Pending text is flushed as
   * its own segment before each spec, so segment order matches the format: "x=%5d!" yields text
   * "x=", a spec with width 5 and conversion 'd', then text "!". A '%' with no conversion letter
   * before the end of the string produces no segment.
   */
  public static Sprintf[] parseFormatString(String fmt) {
    Vector  list = new Vector();
    int     i = 0;
    char    c;
    String  text = "";
    String  flags, digits;

    while (i < fmt.length()) {
      switch (c = fmt.charAt(i++)) {
      case '%':
        flags = "";
        digits = "";
        while( i < fmt.length()) {
	  c = fmt.charAt(i++);
	  switch(c) {
          // These are all the printf flags
	  case '-':
	  case '#':
	  case '+':
	  case ' ':
	    flags += c;
	    continue;
	  // '0' is a flag only before any digit, so "%05d" sets zero padding with width 5, while in
	  // "%10d" it is part of width 10.
	  case '0':
	    if (digits.equals(""))
	      flags += c;
	    else
	      digits += c;
	    continue;
          // These are all the termination characters
	  case 'd':
	  case 'i':
	  case 'o':
	  case 'x':
	  case 'X':
	  case 'f':
	  case 'E':
	  case 'g':
	  case 'G':
	  case 'c':
	  case 's':
	  case 'u':
	  case 'e':
            if (!text.equals("")) {
              list.addElement(new Sprintf(text));
              text = new String("");
	    }
	    list.addElement(new Sprintf(flags, digits, c));
	    break;
	  case '%':
            // If we get two percentage signs, they are escaped, so just
            // make one and move on.
	    text += c;
	    break;
	  // Everything else, including '.' and '*', goes to digits for the constructor to split; a
	  // character that is neither a digit, '.' nor '*' makes Integer parsing throw
	  // NumberFormatException.
	  default:
	    digits += c;
	    continue;
	  }
	  // Reached after a conversion letter or "%%"; the outer loop then resumes with the character
	  // after it.
	  break;
        }
	continue;
      default:
        text += c;
        break;
      }
    }

    if (!text.equals("")) {
      list.addElement(new Sprintf(text));
    }

    Sprintf[]  array = new Sprintf[list.size()];
    list.copyInto(array);
    return array;
  }

  /**
   * Accepts any Number and prints its toString. With "%05d" and -42: "-42" is appended, precision
   * defaults to 1 so no pad, final size is max(5, 1) = 5, and two zeros go after the '-' to give
   * "-0042"; with "%5d" the same two become leading spaces, "  -42".
   */
  private final void format_d(Object arg, StringBuffer sbuf) {
    Number  integer = (Number) arg;
    int	stringStart = sbuf.length();

    sbuf.append(integer.toString());

    int  width = getValue(this.width, 0);
    int  precision = getValue(this.precision, 1);
    // If the precision is greater than the length of the string,
    // pad the beginning of the string with spaces.
    int  precisionPad = precision -
      (sbuf.length() - stringStart);
    if (precisionPad > 0) {
      for (int i=0; i<precisionPad; i++) {
	sbuf.insert(stringStart, ' ');
      }
    }

    // toString already emits '-' for negatives, so '+' or ' ' is only added for other values.
    if (showSign) {
      if (integer.intValue() >= 0) {
        sbuf.insert(stringStart, '+');
      }
    }
    else if (extraSpace) {
      if (integer.intValue() >= 0) {
        sbuf.insert(stringStart, ' ');
      }
    }


    // The field is at least as wide as the precision, even when the width is smaller.
    int  finalSize = Math.max(width, precision);
    if (finalSize > sbuf.length() - stringStart) {
      if (leftJustified) {
	int  amount = finalSize - (sbuf.length() - stringStart);
	for (int i=0; i<amount; i++) {
	  sbuf.append(' ');
	}
      }
      else {
	int  amount = finalSize -
	  (sbuf.length() - stringStart);
        // Only match 0 padding if no precision given.
        if (zeroPadding && this.precision == null) {
          // Include position for sign if needed.
	  int  idx = ((showSign || extraSpace || sbuf.charAt(stringStart) == '-') ? stringStart + 1 : stringStart);
	  for (int i=0; i<amount; i++) {
	    sbuf.insert(idx, '0');
	  }
	}
        else {
	  for (int i=0; i<amount; i++) {
	    sbuf.insert(stringStart, ' ');
	  }
	}
      }
    }

  }

  /**
   * Precision truncates and width pads: "%-6.3s" with "abcdef" keeps "abc" (min of 3 and 6), then
   * appends 6 - 3 = 3 spaces. With no precision the whole text is kept; a width not above the kept
   * length gives a zero or negative spaceNeeded and no padding.
   */
  private final void format_s(Object arg, StringBuffer sbuf) {
    // Use the toString method so not to depend exclusively on
    // instanceof String from being passed in.
    int  stringStart = sbuf.length();
    sbuf.append(arg.toString());

    int	precision = Math.min(getValue(this.precision, sbuf.length() - stringStart), sbuf.length() - stringStart);
    int  spaceNeeded = getValue(width, 0) - precision;
    sbuf.setLength(precision + stringStart);

    if (leftJustified) {
      for (int i=0; i<spaceNeeded; i++) {
	sbuf.append(' ');
      }
    }
    else {
      for (int i=0; i<spaceNeeded; i++) {
	sbuf.insert(stringStart, ' ');
      }
    }

  }

  /**
   * Accepts any Number; adjDoublePrecision gives the digits with precision defaulting to 6, then
   * sign and width are applied. Unlike format_d, '0' pads even when a precision is given, so
   * "%08.2f" with 3.14159 gives "3.14" and then four zeros in front, "00003.14".
   */
  private final void format_f(Object arg, StringBuffer sbuf) {
    int  stringStart = sbuf.length();
    Number  floatVal = (Number) arg;

    int  precision = getValue(this.precision, 6);
    int	width = getValue(this.width, 0);

    sbuf.append(adjDoublePrecision(floatVal, precision));

    int  precisionPad = precision -
      (sbuf.length() - stringStart);

    if (showSign) {
      // The sign check reads the first appended character, since a negative value's '-' is already
      // in the text.
      if (sbuf.charAt(stringStart) != '-') {
        sbuf.insert(stringStart, '+');
      }
    }
    else if (extraSpace) {
      if (sbuf.charAt(stringStart) != '-') {
        sbuf.insert(stringStart, ' ');
      }
    }

    int  finalSize = width;
    if (finalSize > sbuf.length() - stringStart) {
      if (leftJustified) {
	int  amount = finalSize - (sbuf.length() - stringStart);
	for (int i=0; i<amount; i++) {
	  sbuf.append(' ');
	}
      }
      else {
	int  amount = finalSize -
	  (sbuf.length() - stringStart);
	if (zeroPadding) {
	  int  idx = ((showSign || extraSpace || sbuf.charAt(stringStart) == '-') ? stringStart + 1 : stringStart);
	  for (int i=0; i<amount; i++) {
	    sbuf.insert(idx, '0');
	  }
	}
        else {
	  for (int i=0; i<amount; i++) {
	    sbuf.insert(stringStart, ' ');
	  }
	}
      }
    }

  }

  /**
   * Requires an Integer; Integer.toHexString prints negatives as eight two's-complement digits, so
   * -1 gives "ffffffff". Precision pads with zeros: "%.4x" with 255 gives "ff" and then "00ff".
   */
  private final void format_x(Object arg, StringBuffer sbuf, boolean lower) {
    int  stringStart = sbuf.length();
    int  value = ((Integer)arg).intValue();
    if (lower) {
      sbuf.append(Integer.toHexString(value));
    }
    else {
      sbuf.append(Integer.toHexString(value).toUpperCase());
    }

    int  width = getValue(this.width, 0);
    int  precision = getValue(this.precision, 1);

    int  precisionPad = precision -
      (sbuf.length() - stringStart);
    if (precisionPad > 0) {
      for (int i=0; i<precisionPad; i++) {
	sbuf.insert(stringStart, '0');
      }
    }

    int  finalSize = Math.max(width, precision);
    if (finalSize > sbuf.length() - stringStart) {
      if (leftJustified) {
	int  amount = finalSize - (sbuf.length() - stringStart);
	for (int i=0; i<amount; i++) {
	  sbuf.append(' ');
	}
      }
      else {
	int  amount = finalSize -
	  (sbuf.length() - stringStart);
        // Only match 0 padding if no precision given.
        if (zeroPadding && this.precision == null) {
          // Include position for sign if needed.
	  int  idx = ((showSign || extraSpace) ? stringStart + 1 : stringStart);
	  for (int i=0; i<amount; i++) {
	    sbuf.insert(idx, '0');
	  }
	}
        else {
	  for (int i=0; i<amount; i++) {
	    sbuf.insert(stringStart, ' ');
	  }
	}
      }
    }

  }

  /**
   * Returns backup when the spec left the field unset.
   */
  private static int getValue(Integer arg, int backup) {
    if (arg == null) {
      return backup;
    }
    else {
      return arg.intValue();
    }
  }


  // Pads the fraction with zeros up to the given number of decimal
  // places, or rounds the number to that many places.
  private static StringBuffer adjDoublePrecision(Number d, int precision) {
    String  val = d.toString();
    // Exponent forms such as "1.0E-5" are rewritten in plain notation so the split on '.' finds
    // the real fraction.
    if (val.indexOf('E') != -1) {
      val = new BigDecimal(val).toPlainString();
    }
    int  idx = val.indexOf('.');
    String  start, end;
    // A value with no '.', such as an Integer's toString, gets fraction "0", so 42 at precision 6
    // becomes "42.000000".
    if (idx == -1) {
      start = val;
      end = "0";
    }
    else {
      start = val.substring(0, idx);
      end = val.substring(idx+1);
    }
    
    if (end.length() < precision) {
      StringBuffer  sbuf = new StringBuffer(start + "." + end);
      for (int i=end.length(); i<precision; i++) {
	sbuf.append('0');
      }
      return sbuf;
    }
    else if (end.length() > precision) {
      double  num = Double.valueOf(start + "." + end).doubleValue();
      // Math.rint rounds halves to even: 3.14159 at precision 2 gives 314.159, then 314, then
      // 3.14; 2.5 at precision 0 gives 2.0, which the precision-0 branch prints as "2".
      num = Math.rint(num * Math.pow(10, precision)) / Math.pow(10, precision);
      if (precision == 0) {
        return new StringBuffer(new BigDecimal(num).toPlainString());
      }
      // The rounded value goes back through this method so a result with fewer digits is padded:
      // 1.999 at precision 2 rounds to 2.0 and returns "2.00".
      return adjDoublePrecision(new Double(num), precision);
    }
    else {
      return new StringBuffer(start + "." + end);
    }
  }

}
