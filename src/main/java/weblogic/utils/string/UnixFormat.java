/*
 * Parses C printf-style format strings into UnixFormat segments and formats one argument per spec
 * segment. parseFormatString returns the segments in format order, each either literal text held
 * in string_value or a conversion spec with flags, width and precision; format then appends one
 * argument for a spec through the format_ method for its conversion letter. This class does not
 * walk the segments, append literal text, fill in '*' widths or cache parsed results, so whoever
 * calls it handles segment order and star values.
 */
package weblogic.utils.string;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Vector;

public class UnixFormat {

  /**
   * Protected spec fields; a null width or precision means none was given, and a '*' leaves it
   * null with only the matching star flag set.
   */
  protected Integer width;
  protected boolean widthStar = false;
  protected Integer precision;
  protected boolean precisionStar = false;
  protected char conversion;
  protected String string_value = null;
  protected boolean leftJustified;
  protected boolean showSign;
  protected boolean extraSpace;
  protected boolean altForm;
  protected boolean zeroPadding;

  private UnixFormat(String fmt) {
    string_value = fmt;
  }

  /**
   * Splits width_precision at the first '.': "10.4" gives width 10 and precision 4, and a trailing
   * '.' as in "7." means precision 0.
   */
  private UnixFormat(String flags, String width_precision, char conversion) {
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
	if (width.equals("*")) widthStar = true;
        else this.width = new Integer(width);
      }
      if (precision != null) { 
	if (precision.equals("*")) precisionStar = true;
        else this.precision = new Integer(precision);
      }

    }

  }

  /**
   * Counts the '*' fields, which format never fills in; a star left unset is read as the
   * formatter's default.
   */
  public int numStars() {
    int	numStars = 0;
    if (widthStar) numStars++;
    if (precisionStar) numStars++;
    return(numStars);
  }

  /**
   * Literal text is flushed as its own segment before each spec so order is kept; "%%" adds one
   * '%' to the text, and a '%' still open at the end of the string produces no segment.
   */
  public static UnixFormat[] parseFormatString(String fmt) {
    Vector  list = new Vector();
    char t;
    int i = 0; //index of string
    String text = "";
    String flags, digits;
    while (i < fmt.length()) {
      t = fmt.charAt(i++);
      switch (t) {
      case '%':
        flags = "";
        digits = "";
        while( i < fmt.length()) {
	  t = fmt.charAt(i++);
	  switch(t) {
          // These are all the printf flags
	  case '-':
	  case '#':
	  case '+':
	  case ' ':
	    flags += t;
	    continue;
	  // '0' is a flag only before any digit, so "%05d" means zero padding with width 5.
	  case '0':
	    if (digits.equals("")) flags += t;
	    else digits += t;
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
              list.addElement(new UnixFormat(text));
              text = new String("");
	    }
	    list.addElement(new UnixFormat(flags, digits, t));
	    break;
	  case '%':
            // If we get two percentage signs, they are escaped, so just
            // make one and move on.
	    text += t;
	    break;
	  // Width, '.', '*' and any unknown character collect here; one that is not a digit, '.' or
	  // '*' makes the constructor's Integer parsing throw NumberFormatException.
	  default:
	    digits += t;
	    continue;
	  }       
	  break;
        }
	continue;
      default:
        text += t;
        break;
      }
    }

    if (!text.equals("")) {
      list.addElement(new UnixFormat(text));
    }

    UnixFormat[]  array = new UnixFormat[list.size()];
    list.copyInto(array);
    return array;
  }

  /**
   * Letters 'o', 'E', 'g', 'G', 'c', 'u' and 'e' append nothing, and a literal segment's
   * conversion is the default char value, which matches no case, so its text lives only in
   * string_value.
   */
  public void format(Object arg, StringBuffer sbuf) {
    switch (conversion) {
    case 'd':
    case 'i':
      format_d(arg, sbuf);
      break;
    case 's':
      format_s(arg, sbuf);
      break;
    case 'f':
      format_f(arg, sbuf);
      break;
    case 'x':
      format_x(arg, sbuf, true);
      break;
    case 'X':
      format_x(arg, sbuf, false);
      break;
    }
    
  }
  
  /**
   * Requires an Integer. Precision pads with spaces, then the sign goes in, then width: "%+05d"
   * with 42 gives "+42", final size 5, and two zeros inserted after the '+' for "+0042".
   */
  private void format_d(Object arg, StringBuffer sbuf) {
    Integer integer = (Integer) arg;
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

    if (showSign) {
      if (integer.intValue() >= 0) sbuf.insert(stringStart, '+');
    }
    else if (extraSpace) {
      if (integer.intValue() >= 0) sbuf.insert(stringStart, ' ');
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
   * A precision below the text length cuts it, so "%.2s" with "hello" leaves "he"; "%8s" with
   * "hello" inserts three spaces in front.
   */
  private void format_s(Object arg, StringBuffer sbuf) {
    // Use the toString method so not to depend exclusively on 
    // instanceof String from being passed in.
    int  stringStart = sbuf.length();
    sbuf.append(arg.toString());

    int	precision = Math.min(getValue(this.precision, sbuf.length() - stringStart),
                             sbuf.length() - stringStart);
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
   * Requires a Double. A zero width flag pads after the sign.
   */
  private void format_f(Object arg, StringBuffer sbuf) {
    int  stringStart = sbuf.length();
    Double  floatVal = (Double) arg;

    int  precision = getValue(this.precision, 6);
    int	width = getValue(this.width, 0);

    sbuf.append(adjDoublePrecision(floatVal, precision));

    int  precisionPad = precision - 
      (sbuf.length() - stringStart);

    if (showSign) {
      if (sbuf.charAt(stringStart) != '-') sbuf.insert(stringStart, '+');
    }
    else if (extraSpace) {
      if (sbuf.charAt(stringStart) != '-') sbuf.insert(stringStart, ' ');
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
	// '0' pads even with a precision given: "%09.3f" with -1.5 gives "-1.500" and then three zeros
	// after the '-', "-0001.500".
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
   * Builds hex digits from the int's eight 4-bit groups, most significant first, so a negative
   * value prints all eight digits and -1 gives "ffffffff".
   */
  private void format_x(Object arg, StringBuffer sbuf, boolean lower) {
    int  stringStart = sbuf.length();
    int  value = ((Integer)arg).intValue();
    String  symbols = (lower ? "0123456789abcdef" : "0123456789ABCDEF");
    int[]  digits = new int[8];
    boolean  digitFound = false;

    // Emit hex digits from the most significant nibble, skipping leading zeros.
    for (int i=0; i<8; i++) {
      int c = ((value >> ((7-i) * 4)) & 0xf);
      // Zero groups are skipped until the first non-zero one; for value 0 nothing is appended here
      // and the default precision of 1 later pads a single '0'.
      if (c > 0) {
	digitFound = true;
      }
      if (digitFound) {
	sbuf.append(symbols.charAt(c));
      }
    }

    int  width = getValue(this.width, 0);
    int  precision = getValue(this.precision, 1);

    int  precisionPad = precision - 
      (sbuf.length() - stringStart);
    // Precision pads with zeros, so "%.4X" with 255 gives "FF" and then "00FF".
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
  protected static StringBuffer adjDoublePrecision(Double d, int precision) {
    String  val = d.toString();
    if (val.indexOf('E') != -1) {
      val = new BigDecimal(val).toPlainString();
    }
    int  idx = val.indexOf('.');
    String  start, end;
    if (idx == -1) {
      start = val;
      end = "0";
    }
    else {
      start = val.substring(0, idx);
      end = val.substring(idx+1);
    }
    
    // At or under the precision the fraction is padded with zeros, so 1.5 at precision 3 gives
    // "1.500".
    if (end.length() <= precision) {
      StringBuffer  sbuf = new StringBuffer(start + "." + end);
      for (int i=0; i<precision - end.length(); i++) {
	sbuf.append('0');
      }
      return sbuf;
    }
    else {
      double  num = Double.valueOf(start + "." + end).doubleValue();
      // Math.rint rounds halves to even, then the value is rebuilt from Double.toString: 1.999 at
      // precision 2 gives 199.9, then 200, then 2.0.
      num = Math.rint(num * Math.pow(10, precision)) / Math.pow(10, precision);
      String  rounded = Double.toString(num);
      // Very small or very large results print with an exponent, so they are rewritten in plain
      // form at the wanted scale.
      if (rounded.indexOf('E') != -1) {
        rounded = new BigDecimal(rounded).setScale(precision, RoundingMode.HALF_EVEN).toPlainString();
      }
      StringBuffer  sbuf = new StringBuffer(rounded);
      // Counts the digits after the '.' and pads up to the precision, so "2.0" at precision 2
      // becomes "2.00".
      for (int i = rounded.length() - rounded.indexOf('.') - 1; i < precision; i++) {
	sbuf.append('0');
      }
      return sbuf;
    }
  }

}
