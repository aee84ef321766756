/*
 * Keeps its value as a Double: setValue turns any Number into a Double and rejects other objects,
 * and nudge adds the increment times a count. With increment 1.0 and value 2.5, nudge(-2) sets
 * 0.5. The default constructor starts at 0.0 with the locale's number format.
 */
package weblogic.tools.ui.jvalidate;

import java.text.NumberFormat;

/**
 * Typed field holding a Double value that can be nudged up or down by a fixed increment.
 */
public class DoubleField extends TypedField {

  private static final double DEFAULT_INCREMENT_AMOUNT = 1.0;

  public DoubleField() {
    this(Double.valueOf(0.0), NumberFormat.getInstance(), DEFAULT_INCREMENT_AMOUNT);
  }

  public DoubleField(int columns) {
    this();
    setColumns(columns);
  }

  protected DoubleField(Double value, NumberFormat format, double increment) {
    setFormat(format);
    setIncrementObject(Double.valueOf(increment));
    try {
      setValue(value);
    } catch (java.beans.PropertyVetoException exception) {
    }
  }

  public double getIncrement() {
    Double d = (Double) getIncrementObject();
    // A null increment object falls back to 1.0.
    return d == null ? DEFAULT_INCREMENT_AMOUNT : d.doubleValue();
  }

  public void nudge(int amount) {
    Number number = (Number) getValue();
    // With no value there is nothing to nudge from.
    if (number != null) {
      try {
        setValue(Double.valueOf(number.doubleValue() + getIncrement() * amount));
      } catch (java.beans.PropertyVetoException exception) {
      }
    }
  }

  /** Takes any number, as a Double. */
  public void setValue(Object value) throws java.beans.PropertyVetoException {
    // null is not a Number, so setValue(null) throws IllegalArgumentException.
    if (value instanceof Number) {
      super.setValue(Double.valueOf(((Number) value).doubleValue()));
    } else {
      throw new IllegalArgumentException();
    }
  }

  public double getDouble() {
    Number n = (Number) getValue();
    return n == null ? 0.0 : n.doubleValue();
  }
}
