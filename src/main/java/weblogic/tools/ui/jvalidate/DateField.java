package weblogic.tools.ui.jvalidate;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;
import javax.swing.text.TextAction;

/**
 * A formatted date field.
 * <p>
 * A DateField uses a {@link DateFormat} for parsing and display.
 * The default format is <code>MM/dd/yyyy</code>.
 * <p>
 * The value of a DateField can be incremented or decremented
 * by a specific calendar field. The default key bindings are:<br><ul>
 * <li><code>CTRL + Y</code> will increment the <code>year</code>.
 * <li><code>SHIFT + CTRL + Y</code> will decrement the <code>year</code>.
 * <li><code>CTRL + M</code> will increment the <code>month</code>.
 * <li><code>SHIFT + CTRL + M</code> will decrement the <code>month</code>.
 * <li><code>CTRL + D</code> will increment the <code>day</code>.
 * <li><code>SHIFT + CTRL + D</code> will decrement the <code>day</code>.
 * <li><code>CTRL + H</code> will increment the <code>hour</code>.
 * <li><code>SHIFT + CTRL + H</code> will decrement the <code>hour</code>.
 * <li><code>CTRL + N</code> will increment the <code>minute</code>.
 * <li><code>SHIFT + CTRL + N</code> will decrement the <code>minute</code>.
 * <li><code>CTRL + S</code> will increment the <code>second</code>.
 * <li><code>SHIFT + CTRL + S</code> will decrement the <code>second</code>.
 * </ul>
 * <p>
 * The increment is the amount by which a field is changed,
 * when the value of the DateField is incremented or decremented.
 * The default increment of every field is 1.
 */
public class DateField extends TypedField {
  // The value is a Date.

  /**
   * The calendar used to increment.
   */
  protected Calendar calendar;

  /**
   * Default increment info.
   */
  static protected Hashtable defaultIncrementInfo = new Hashtable();

  // The following keystrokes increment and decrement
  // the corresponding calendar field of the DateField value.

  /**
   * Keystroke for incrementing the year field (of a DateField).
   */
  private KeyStroke yearUpStroke = KeyStroke.getKeyStroke(KeyEvent.VK_Y, KeyEvent.CTRL_MASK);
  /**
   * Keystroke for decrementing the year field (of a DateField).
   */
  private KeyStroke yearDownStroke = KeyStroke.getKeyStroke(KeyEvent.VK_Y, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK);

  /**
   * Keystroke for incrementing the month field (of a DateField).
   */
  private KeyStroke monthUpStroke = KeyStroke.getKeyStroke(KeyEvent.VK_M, KeyEvent.CTRL_MASK);
  /**
   * Keystroke for decrementing the month field (of a DateField).
   */
  private KeyStroke monthDownStroke = KeyStroke.getKeyStroke(KeyEvent.VK_M, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK);

  /**
   * Keystroke for incrementing the day field (of a DateField).
   */
  private KeyStroke dayUpStroke = KeyStroke.getKeyStroke(KeyEvent.VK_D, KeyEvent.CTRL_MASK);
  /**
   * Keystroke for decrementing the day field (of a DateField).
   */
  private KeyStroke dayDownStroke = KeyStroke.getKeyStroke(KeyEvent.VK_D, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK);

  /**
   * Keystroke for incrementing the hour field (of a DateField).
   */
  private KeyStroke hourUpStroke = KeyStroke.getKeyStroke(KeyEvent.VK_H, KeyEvent.CTRL_MASK);
  /**
   * Keystroke for decrementing the hour field (of a DateField).
   */
  private KeyStroke hourDownStroke = KeyStroke.getKeyStroke(KeyEvent.VK_H, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK);

  /**
   * Keystroke for incrementing the minute field (of a DateField).
   */
  private KeyStroke minuteUpStroke = KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.CTRL_MASK);
  /**
   * Keystroke for decrementing the minute field (of a DateField).
   */
  private KeyStroke minuteDownStroke = KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK);

  /**
   * Keystroke for incrementing the second field (of a DateField).
   */
  private KeyStroke secondUpStroke = KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK);
  /**
   * Keystroke for decrementing the second field (of a DateField).
   */
  private KeyStroke secondDownStroke = KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK);

  /** Identifies the increment value of the field refered to by {@link #getDefaultIncrementField}. */
  public static final String DEFAULT_INCREMENT_FIELD = "default-increment-field";

  /** Identifies the action for incrementing the DateField value by a year increment. */
  public static final String incrementYearAction = "increment-year";
  /** Identifies the action for decrementing the DateField value by a year increment. */
  public static final String decrementYearAction = "decrement-year";

  /** Identifies the action for incrementing the DateField value by a month increment. */
  public static final String incrementMonthAction = "increment-month";
  /** Identifies the action for decrementing the DateField value by a month increment. */
  public static final String decrementMonthAction = "decrement-month";

  /** Identifies the action for incrementing the DateField value by a day increment. */
  public static final String incrementDayAction = "increment-day";
  /** Identifies the action for decrementing the DateField value by a day increment. */
  public static final String decrementDayAction = "decrement-day";

  /** Identifies the action for incrementing the DateField value by a hour increment. */
  public static final String incrementHourAction = "increment-hour";
  /** Identifies the action for decrementing the DateField value by a hour increment. */
  public static final String decrementHourAction = "decrement-hour";

  /** Identifies the action for incrementing the DateField value by a minute increment. */
  public static final String incrementMinuteAction = "increment-minute";
  /** Identifies the action for decrementing the DateField value by a minute increment. */
  public static final String decrementMinuteAction = "decrement-minute";

  /** Identifies the action for incrementing the DateField value by a second increment. */
  public static final String incrementSecondAction = "increment-second";
  /** Identifies the action for decrementing the DateField value by a second increment. */
  public static final String decrementSecondAction = "decrement-second";

  /**
    KeyBindings allow keyboard forwarding from the inherited JTextField into
    the previously declared JTextActions
   */
  final static JTextComponent.KeyBinding[] defaultBindings = {
    // Forward "control-Y" (increments the DateField by a year).
    new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_Y, KeyEvent.CTRL_MASK), incrementYearAction),
    // Forward "control-shift-Y" (decrements the DateField by a year).
    new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_Y, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK), decrementYearAction),
    // Forward "control-M" (increments the DateField by a month).
    new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_M, KeyEvent.CTRL_MASK), incrementMonthAction),
    // Forward "control-shift-M" (decrements the DateField by a month).
    new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_M, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK), decrementMonthAction),
    // Forward "control-D" (increments the DateField by a day).
    new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_D, KeyEvent.CTRL_MASK), incrementDayAction),
    // Forward "control-shift-D" (decrements the DateField by a day).
    new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_D, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK), decrementDayAction),
    // Forward "control-H" (increments the DateField by a hour).
    new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_H, KeyEvent.CTRL_MASK), incrementHourAction),
    // Forward "control-shift-H" (decrements the DateField by a hour).
    new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_H, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK), decrementHourAction),
    // Forward "control-N" (increments the DateField by a minute).
    new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.CTRL_MASK), incrementMinuteAction),
    // Forward "control-shift-N" (decrements the DateField by a minute).
    new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK), decrementMinuteAction),
    // Forward "control-S" (increments the DateField by a second).
    new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK), incrementSecondAction),
    // Forward "control-shift-S" (decrements the DateField by a second).
    new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK), decrementSecondAction)
  };

  /** Default actions.  Derived from {@link TextAction} (and added on to the inherited actions). */
  private final static Action[] defaultActions = {
    new IncrementYearAction(),
    new DecrementYearAction(),
    new IncrementMonthAction(),
    new DecrementMonthAction(),
    new IncrementDayAction(),
    new DecrementDayAction(),
    new IncrementHourAction(),
    new DecrementHourAction(),
    new IncrementMinuteAction(),
    new DecrementMinuteAction(),
    new IncrementSecondAction(),
    new DecrementSecondAction()
  };

  /**
   * Create a DateField using the default format (<code>MM/dd/yyyy</code>) and
   * today's date/time.
   */
  public DateField() {
    this(new Date(), new java.text.SimpleDateFormat("MM/dd/yyyy"));
  }

  /**
   * Create a DateField using the default format (<code>MM/dd/yyyy</code>) and
   * the specified date/time, specified in a {@link Date}.
   * <p>
   * If the date is null, an {@link java.lang.IllegalArgumentException} will be thrown.
   */
  public DateField(Date date) {
    this(date, new java.text.SimpleDateFormat("MM/dd/yyyy"));
  }

  /**
   * Create a DateField using the specified format and
   * today's date and time .
   */
  public DateField(DateFormat format) {
    this(new Date(), format);
  }

  /**
   * Create a DateField using the default format (<code>MM/dd/yyyy</code>) and
   * the specified date/time, specified as a String.
   */
  public DateField(String value) {
    this();
    setText(value);
  }

  /**
   * Create a DateField using the specified number of columns, the default format
   * (<code>MM/dd/yyyy</code>) and today's date/time (as the initial value)
   */
  public DateField(int cols) {
    this();
    setColumns(cols);
  }

  /**
   * Create a DateField using the specified number of columns,
   * the default format (<code>MM/dd/yyyy</code>), and
   * the date/time as specified in the String.
   */
  public DateField(String value, int cols) {
    this();
    setColumns(cols);
    setText(value);
  }

  /**
   * Creates a DateField with the specified format and date/time.
   * <p>
   * If the date is null, an {@link java.lang.IllegalArgumentException} will be thrown.
   */
  public DateField(Date date, DateFormat format) {
    // The format is set before the value, so the first value is shown and checked with this format
    // rather than any inherited one.
    setFormat(format);
    try {
      // A null date throws IllegalArgumentException here, before the calendar exists. A vetoed
      // date is ignored, and construction carries on.
      setValue(date);
    } catch (PropertyVetoException e) {}

    // Use a Calendar for incrementing/decrementing
    // the fields of the DateField value:
    calendar = Calendar.getInstance();
    // This step needs the same non-null date. The calendar is re-seeded before each nudge, so this
    // initial time only matters until the first one.
    calendar.setTime(date);

    // Set the key-bindings:
    loadKeymap(getKeymap(), defaultBindings, getActions());
  }

  /**
   * Retrieve the list of commands (action-to-cmd) supported by DateField.
   * DateField supports:<br>
   * <ul>
   * <li>all of the inherited commands
   * <li>incrementYearAction (cmd)
   * <li>decrementYearAction (cmd)
   * <li>incrementMonthAction (cmd)
   * <li>decrementMonthAction (cmd)
   * <li>incrementDayAction (cmd)
   * <li>decrementDayAction (cmd)
   * <li>incrementHourAction (cmd)
   * <li>decrementHourAction (cmd)
   * <li>incrementMinuteAction (cmd)
   * <li>decrementMinuteAction (cmd)
   * <li>incrementSecondAction (cmd)
   * <li>decrementSecondAction (cmd)
   * </ul>
   */
  public Action[] getActions() {
    // Where names collide, augmentList lets the DateField actions replace inherited actions of the
    // same name.
    return TextAction.augmentList(super.getActions(), defaultActions);
  }

  /**
   * Set the increment info.
   * <p>
   * The increment info consists of one String key represented by {@link #DEFAULT_INCREMENT_FIELD}.
   * In addition to this key, keys may be used that represent a calendar field
   * (an Integer, such as Calendar.DAY_OF_MONTH) with a value for that calendar field
   * that represents the customized increment amount for that field.
   *
   * @param info an instance of a Hastable.
   *             If <code>info</code> is <code>null</code>, the default increment info will be used.
   */
  public void setIncrementInfo(Hashtable info) {
    // The Hashtable is stored as given, not copied. Later changes to it by the caller take effect
    // in this field.
    setIncrementObject(info);
  }

  /**
   * Return the increment info.
   */
  public Hashtable getIncrementInfo() {
    return (Hashtable) getIncrementObject();
  }

  /**
   * Set the default field to increment/decrement, when the value is nudged
   * without naming a field.
   * <p>
   * The field is the <i>calendar field</i> value as found in java.util.Calendar
   * (such as DAY_OF_MONTH).
   *
   * @see #getDefaultIncrementField
   */
  public void setDefaultIncrementField(int value) {
    // As with setFieldIncrement, a field with no per-instance info first takes its own copy of the
    // shared defaults, so the change applies to this field only.
    if (getIncrementInfo() == null) {
      setIncrementInfo((Hashtable) defaultIncrementInfo.clone());
    }
    determineIncrementInfo().put(DEFAULT_INCREMENT_FIELD, new Integer(value));
  }

  /**
   * Get the default field to increment/decrement, when the value is nudged
   * without naming a field.
   * <p>
   * The field is the <i>calendar field</i> value as found in java.util.Calendar
   * (such as DAY_OF_MONTH).
   *
   * @see #setDefaultIncrementField
   */
  public int getDefaultIncrementField() {
    Integer i = (Integer) determineIncrementInfo().get(DEFAULT_INCREMENT_FIELD);
    // This throws NullPointerException when the info in effect has no DEFAULT_INCREMENT_FIELD
    // entry. Custom tables passed to setIncrementInfo should include one.
    return i.intValue();
  }

  /**
   * Get the increment of a calendar field.
   */
  protected int getFieldIncrement(int field) {
    // The field must have an entry in the info in effect; otherwise the null result fails to unbox
    // and throws. nudgeField instead treats a missing entry as 1.
    return ((Integer) determineIncrementInfo().get(new Integer(field))).intValue();
  }

  /**
   * Set the increment of a calendar field.
   */
  protected void setFieldIncrement(int field, int increment) {
    // When no per-instance info is set, this field first takes its own copy of the shared
    // defaults, so the change applies to this field only.
    if (getIncrementInfo() == null) {
      setIncrementInfo((Hashtable) defaultIncrementInfo.clone());
    }
    determineIncrementInfo().put(new Integer(field), new Integer(increment));
  }

  /**
   * Set the increment of the year information of the date/time.
   */
  public void setYearIncrement(int cnt) {
    setFieldIncrement(Calendar.YEAR, cnt);
  }

  /**
   * Get the increment of the year information of the date/time.
   */
  public int getYearIncrement() {
    return getFieldIncrement(Calendar.YEAR);
  }

  /**
   * Set the increment of the month information of the date/time.
   */
  public void setMonthIncrement(int cnt) {
    setFieldIncrement(Calendar.MONTH, cnt);
  }

  /**
   * Get the increment of the month information of the date/time.
   */
  public int getMonthIncrement() {
    return getFieldIncrement(Calendar.MONTH);
  }

  /**
   * Set the increment of the day information of the date/time.
   */
  public void setDayIncrement(int cnt) {
    setFieldIncrement(Calendar.DAY_OF_MONTH, cnt);
  }

  /**
   * Get the increment of the day information of the date/time.
   */
  public int getDayIncrement() {
    return getFieldIncrement(Calendar.DAY_OF_MONTH);
  }

  /**
   * Set the increment of the hour information of the date/time.
   */
  public void setHourIncrement(int cnt) {
    // Increments are keyed by Calendar.HOUR. A table entry under HOUR_OF_DAY would not be found by
    // the hour nudge.
    setFieldIncrement(Calendar.HOUR, cnt);
  }

  /**
   * Get the increment of the hour information of the date/time.
   */
  public int getHourIncrement() {
    return getFieldIncrement(Calendar.HOUR);
  }

  /**
   * Set the increment of the minute information of the date/time.
   */
  public void setMinuteIncrement(int cnt) {
    setFieldIncrement(Calendar.MINUTE, cnt);
  }

  /**
   * Get the increment of the minute information of the date/time.
   */
  public int getMinuteIncrement() {
    return getFieldIncrement(Calendar.MINUTE);
  }

  /**
   * Set the increment of the second information of the date/time.
   */
  public void setSecondIncrement(int cnt) {
    setFieldIncrement(Calendar.SECOND, cnt);
  }

  /**
   * Get the increment of the second information of the date/time.
   */
  public int getSecondIncrement() {
    return getFieldIncrement(Calendar.SECOND);
  }

  /**
   * Get the keystroke for incrementing the year field (of a DateField).
   */
  public KeyStroke getYearUpStroke() {
    return yearUpStroke;
  }

  /**
   * Set the keystroke for incrementing the year field (of a DateField).
   */
  public void setYearUpStroke(KeyStroke keyStroke) {
    // A null keyStroke throws NullPointerException here. Setting the same stroke again changes
    // nothing and fires no event.
    if (!keyStroke.equals(yearUpStroke)) {
      KeyStroke old = yearUpStroke;

      yearUpStroke = keyStroke;
      // A new action instance is bound each time. Its name matches the shared default action, so
      // the keymap entry names the same command.
      setStrokeForAction(keyStroke, new IncrementYearAction());

      // The event carries the old and new stroke, and fires only after the new binding is in
      // place.
      firePropertyChange("yearUpStroke", old, keyStroke);
    }
  }

  /**
   * Get the keystroke for decrementing the year field (of a DateField).
   */
  public KeyStroke getYearDownStroke() {
    return yearDownStroke;
  }

  /**
   * Set the keystroke for decrementing the year field (of a DateField).
   */
  public void setYearDownStroke(KeyStroke keyStroke) {
    // As for the up stroke, null throws, and an equal stroke is a no-op.
    if (!keyStroke.equals(yearDownStroke)) {
      KeyStroke old = yearDownStroke;

      yearDownStroke = keyStroke;
      setStrokeForAction(keyStroke, new DecrementYearAction());

      firePropertyChange("yearDownStroke", old, keyStroke);
    }
  }

  /**
   * Get the keystroke for incrementing the month field (of a DateField).
   */
  public KeyStroke getMonthUpStroke() {
    return monthUpStroke;
  }

  /**
   * Set the keystroke for incrementing the month field (of a DateField).
   */
  public void setMonthUpStroke(KeyStroke keyStroke) {
    if (!keyStroke.equals(monthUpStroke)) {
      KeyStroke old = monthUpStroke;

      monthUpStroke = keyStroke;
      setStrokeForAction(keyStroke, new IncrementMonthAction());

      firePropertyChange("monthUpStroke", old, keyStroke);
    }
  }

  /**
   * Get the keystroke for decrementing the month field (of a DateField).
   */
  public KeyStroke getMonthDownStroke() {
    return monthDownStroke;
  }

  /**
   * Set the keystroke for decrementing the month field (of a DateField).
   */
  public void setMonthDownStroke(KeyStroke keyStroke) {
    if (!keyStroke.equals(monthDownStroke)) {
      KeyStroke old = monthDownStroke;

      monthDownStroke = keyStroke;
      setStrokeForAction(keyStroke, new DecrementMonthAction());

      firePropertyChange("monthDownStroke", old, keyStroke);
    }
  }

  /**
   * Get the keystroke for incrementing the day of month field (of a DateField).
   */
  public KeyStroke getDayUpStroke() {
    return dayUpStroke;
  }

  /**
   * Set the keystroke for incrementing the day of month field (of a DateField).
   */
  public void setDayUpStroke(KeyStroke keyStroke) {
    if (!keyStroke.equals(dayUpStroke)) {
      KeyStroke old = dayUpStroke;

      dayUpStroke = keyStroke;
      setStrokeForAction(keyStroke, new IncrementDayAction());

      firePropertyChange("dayUpStroke", old, keyStroke);
    }
  }

  /**
   * Get the keystroke for decrementing the day of month field (of a DateField).
   */
  public KeyStroke getDayDownStroke() {
    return dayDownStroke;
  }

  /**
   * Set the keystroke for decrementing the day of month field (of a DateField).
   */
  public void setDayDownStroke(KeyStroke keyStroke) {
    if (!keyStroke.equals(dayDownStroke)) {
      KeyStroke old = dayDownStroke;

      dayDownStroke = keyStroke;
      setStrokeForAction(keyStroke, new DecrementDayAction());

      firePropertyChange("dayDownStroke", old, keyStroke);
    }
  }

  /**
   * Get the keystroke for incrementing the hour field (of a DateField).
   */
  public KeyStroke getHourUpStroke() {
    return hourUpStroke;
  }

  /**
   * Set the keystroke for incrementing the hour field (of a DateField).
   */
  public void setHourUpStroke(KeyStroke keyStroke) {
    if (!keyStroke.equals(hourUpStroke)) {
      KeyStroke old = hourUpStroke;

      hourUpStroke = keyStroke;
      setStrokeForAction(keyStroke, new IncrementHourAction());

      firePropertyChange("hourUpStroke", old, keyStroke);
    }
  }

  /**
   * Get the keystroke for decrementing the hour field (of a DateField).
   */
  public KeyStroke getHourDownStroke() {
    return hourDownStroke;
  }

  /**
   * Set the keystroke for decrementing the hour field (of a DateField).
   */
  public void setHourDownStroke(KeyStroke keyStroke) {
    if (!keyStroke.equals(hourDownStroke)) {
      KeyStroke old = hourDownStroke;

      hourDownStroke = keyStroke;
      setStrokeForAction(keyStroke, new DecrementHourAction());

      firePropertyChange("hourDownStroke", old, keyStroke);
    }
  }

  /**
   * Get the keystroke for incrementing the minute field (of a DateField).
   */
  public KeyStroke getMinuteUpStroke() {
    return minuteUpStroke;
  }

  /**
   * Set the keystroke for incrementing the minute field (of a DateField).
   */
  public void setMinuteUpStroke(KeyStroke keyStroke) {
    if (!keyStroke.equals(minuteUpStroke)) {
      KeyStroke old = minuteUpStroke;

      minuteUpStroke = keyStroke;
      setStrokeForAction(keyStroke, new IncrementMinuteAction());

      firePropertyChange("minuteUpStroke", old, keyStroke);
    }
  }

  /**
   * Get the keystroke for decrementing the minute field (of a DateField).
   */
  public KeyStroke getMinuteDownStroke() {
    return minuteDownStroke;
  }

  /**
   * Set the keystroke for decrementing the minute field (of a DateField).
   */
  public void setMinuteDownStroke(KeyStroke keyStroke) {
    if (!keyStroke.equals(minuteDownStroke)) {
      KeyStroke old = minuteDownStroke;

      minuteDownStroke = keyStroke;
      setStrokeForAction(keyStroke, new DecrementMinuteAction());

      firePropertyChange("minuteDownStroke", old, keyStroke);
    }
  }

  /**
   * Get the keystroke for incrementing the second field (of a DateField).
   */
  public KeyStroke getSecondUpStroke() {
    return secondUpStroke;
  }

  /**
   * Set the keystroke for incrementing the second field (of a DateField).
   */
  public void setSecondUpStroke(KeyStroke keyStroke) {
    if (!keyStroke.equals(secondUpStroke)) {
      KeyStroke old = secondUpStroke;

      secondUpStroke = keyStroke;
      setStrokeForAction(keyStroke, new IncrementSecondAction());

      firePropertyChange("secondUpStroke", old, keyStroke);
    }
  }

  /**
   * Get the keystroke for decrementing the second field (of a DateField).
   */
  public KeyStroke getSecondDownStroke() {
    return secondDownStroke;
  }

  /**
   * Set the keystroke for decrementing the second field (of a DateField).
   */
  public void setSecondDownStroke(KeyStroke keyStroke) {
    if (!keyStroke.equals(secondDownStroke)) {
      KeyStroke old = secondDownStroke;

      secondDownStroke = keyStroke;
      setStrokeForAction(keyStroke, new DecrementSecondAction());

      firePropertyChange("secondDownStroke", old, keyStroke);
    }
  }

  /**
   * Return the increment info in effect.
   * This is the value returned by {@link #getIncrementInfo},
   * or if null, this is the default increment info ({@link #defaultIncrementInfo}).
   *
   * @see #setIncrementInfo
   * @see #getIncrementInfo
   */
  public Hashtable determineIncrementInfo() {
    Hashtable info = getIncrementInfo();
    if (info == null) {
      // The static table is returned by reference, not copied, so callers that write to the result
      // change the shared defaults.
      info = defaultIncrementInfo;
    }

    return info;
  }

  /**
   * Nudge (increase or decrease) the date value based on
   * the default increment field and its increment, as found in the increment info.
   * For example, if nudge is positive and the default increment field is the year,
   * the year will be incremented by the year increment value.
   *
   * @param amount The amount to nudge, such as a negative or positive number.
   * If negative, it signifies a nudging down.
   * If positive, it signifies a nudging up.
   */
  public void nudge(int amount) {
    // Determine the increment info in effect:
    Hashtable info = determineIncrementInfo();

    // Determine the default increment field:
    int field;
    // A custom info table may omit this key. The nudge then falls back to YEAR, the same default
    // the static table holds.
    Integer i = (Integer) info.get(DEFAULT_INCREMENT_FIELD);

    if (i != null) {
      field = i.intValue();
    }
    else {
      // YEAR matches the default the static initializer stores.
      field = Calendar.YEAR;
    }

    // nudgeField() applies the increment of that field.
    nudgeField(field, amount);
  }

  /**
   * Set the value, which must be a non-null {@link Date};
   * otherwise an {@link IllegalArgumentException} is thrown.
   */
  public void setValue(Object value) throws PropertyVetoException {
    // The instanceof test alone already rejects null. Only a Date reaches setDate.
    if (value == null || !(value instanceof Date)) {
      throw new IllegalArgumentException();
    }

    setDate((Date) value);
  }

  /**
   * Set the value and, if it changed, fire a "date" property change event.
   */
  public void setValueRaw(Object value) throws PropertyVetoException {
    Object old = this.value;
    // An equal value returns early, so no "date" event fires and the superclass is not touched.
    // The incoming value must be non-null, because equals is called on it.
    if (value.equals(old)) {
      return;
    }

    super.setValueRaw(value);

    // The "date" event fires only after the superclass has stored the value, so listeners reading
    // getValue() see the new date.
    firePropertyChange("date", old, value);
  }

  public void setDate(Date date) throws PropertyVetoException {
    // This goes to the superclass setValue, not this class's override, so the null/type check in
    // setValue is not repeated. Any veto propagates to the caller.
    super.setValue(date);
  }

  /** Return the current set date/time; not null */
  public Date getDate() {
    Date date = (Date) getValue();

    // The substitute current time is returned but never stored. Repeated calls on a null value
    // therefore give differing times.
    if (date == null) {
      // Assume date/time is current:
      date = new Date();
    }

    return date;
  }

  /**
   * Nudge a field of the date/time.
   * <p>
   * Nudge is based on the direction of the specified date/time field.
   * For example, if the value of the field is to be incremented,
   * a positive value is sent to the nudgeField method;
   * if the value of the field is to be decremented,
   * a negative value is sent to the nudgeField method.
   * <p>
   * The actual increment to the date/time field
   * will be determined from the increment info.
   *
   * @param nudge The amount to nudge the field, such as a negative or positive number.
   *                If negative, it signifies a nudging down.
   *                If positive, it signifies a nudging up.
   */
  private void nudgeField(int field, int nudge) {
    // getValue() may be null when no date has been stored. In that case the nudge does nothing,
    // and no calendar work or event takes place.
    Date date = (Date) getValue();
    if (date == null) {
      return;
    }

    // Determine increment info in effect and apply to nudge amount:
    Hashtable info = determineIncrementInfo();
    // The per-field increment is looked up under an Integer key. A String or a differently typed
    // key would miss and fall back to an increment of 1.
    Integer i = (Integer) info.get(new Integer(field));
    int nudgeCnt;

    if (i != null) {
      // Worked example: MINUTE has increment 5 and the call is nudgeMinute(DOWN) with a negative
      // DOWN of -1. Then nudgeCnt is -5, so 10:02 becomes 09:57.
      nudgeCnt = nudge * i.intValue();
    }
    else {
      // Assume nudge was not set in calendar info; use default of 1:
      nudgeCnt = nudge;
    }

    // Set the calendar to the original date then
    // use the incremented count nudge to set the date:
    calendar.setTime(date);
    // Calendar.add carries into larger fields; for example, +1 SECOND at 23:59:59 moves to the
    // next day. When moving by MONTH, the day is clamped, so Jan 31 plus 1 month gives the last
    // day of February.
    calendar.add(field, nudgeCnt);

    // If the new value is vetoed, the original value stays.
    try {
      // setValue revalidates the result as a non-null Date. The calendar is then left holding the
      // new time.
      setValue(calendar.getTime());
    } catch (PropertyVetoException e) {}
  }

  /**
   * Nudge the year field of the date/time.
   * <p>
   * Nudge is based on the direction of the year field.
   * If the value of the field is to be decremented,
   * a negative value is sent to the nudgeField method;
   * if the value of the field is to be incremented,
   * a positive value is sent to the nudgeField method.
   * <p>
   * The actual increment to the year field
   * will be determined from the increment info.
   */
  public void nudgeYear(int nudge) {
    nudgeField(Calendar.YEAR, nudge);
  }

  /**
   * Nudge the month field of the date/time.
   * <p>
   * Nudge is based on the direction of the month field.
   * If the value of the field is to be decremented,
   * a negative value is sent to the nudgeField method;
   * if the value of the field is to be incremented,
   * a positive value is sent to the nudgeField method.
   * <p>
   * The actual increment to the month field
   * will be determined from the increment info.
   */
  public void nudgeMonth(int nudge) {
    nudgeField(Calendar.MONTH, nudge);
  }

  /**
   * Nudge the day field of the date/time.
   * <p>
   * Nudge is based on the direction of the day of month field.
   * If the value of the field is to be decremented,
   * a negative value is sent to the nudgeField method;
   * if the value of the field is to be incremented,
   * a positive value is sent to the nudgeField method.
   * <p>
   * The actual increment to the day field
   * will be determined from the increment info.
   */
  public void nudgeDay(int nudge) {
    // The day is changed through DAY_OF_MONTH. With Calendar.add, this still rolls into the next
    // month at the month's end.
    nudgeField(Calendar.DAY_OF_MONTH, nudge);
  }

  /**
   * Nudge the hour field of the date/time.
   * <p>
   * Nudge is based on the direction of the hour field.
   * If the value of the field is to be decremented,
   * a negative value is sent to the nudgeField method;
   * if the value of the field is to be incremented,
   * a positive value is sent to the nudgeField method.
   * <p>
   * The actual increment to the hour field
   * will be determined from the increment info.
   */
  public void nudgeHour(int nudge) {
    // Calendar.HOUR is the 12-hour field, but add() on it moves the time in whole hours across
    // AM/PM and days.
    nudgeField(Calendar.HOUR, nudge);
  }

  /**
   * Nudge the minute field of the date/time.
   * <p>
   * Nudge is based on the direction of the minute field.
   * If the value of the field is to be decremented,
   * a negative value is sent to the nudgeField method;
   * if the value of the field is to be incremented,
   * a positive value is sent to the nudgeField method.
   * <p>
   * The actual increment to the minute field
   * will be determined from the increment info.
   */
  public void nudgeMinute(int nudge) {
    nudgeField(Calendar.MINUTE, nudge);
  }

  /**
   * Nudge the second field of the date/time.
   * <p>
   * Nudge is based on the direction of the second field.
   * If the value of the field is to be decremented,
   * a negative value is sent to the nudgeField method;
   * if the value of the field is to be incremented,
   * a positive value is sent to the nudgeField method.
   * <p>
   * The actual increment to the second field
   * will be determined from the increment info.
   */
  public void nudgeSecond(int nudge) {
    nudgeField(Calendar.SECOND, nudge);
  }

  /**
   * The given focused text component if it is a DateField, else null.
   */
  static DateField focusedDateField(JTextComponent focused) {
    return (focused instanceof DateField) ? (DateField) focused : null;
  }

  /**
   * Action to increment the year field of the date/time (of the focused DateField).
   */
  static class IncrementYearAction extends TextAction {

    IncrementYearAction() {
      super(incrementYearAction);
    }

    public void actionPerformed(ActionEvent e) {
      // The keymap is shared with other text fields; a focused component that is not a DateField
      // is left alone.
      DateField field = focusedDateField(getFocusedComponent());
      // With no focused text component there is nothing to nudge, so the key press is ignored.
      if (field != null) {
        // UP gives the direction, and the year increment from the info in effect sets the size of
        // the step.
        field.nudgeYear(UP);
      }
    }
  }

  /**
   * Action to decrement the year field of the date/time (of the focused DateField).
   */
  static class DecrementYearAction extends TextAction {

    DecrementYearAction() {
      super(decrementYearAction);
    }

    public void actionPerformed(ActionEvent e) {
      DateField field = focusedDateField(getFocusedComponent());
      if (field != null) {
        field.nudgeYear(DOWN);
      }
    }
  }

  /**
   * Action to increment the month field of the date/time (of the focused DateField).
   */
  static class IncrementMonthAction extends TextAction {

    IncrementMonthAction() {
      super(incrementMonthAction);
    }

    public void actionPerformed(ActionEvent e) {
      DateField field = focusedDateField(getFocusedComponent());
      if (field != null) {
        field.nudgeMonth(UP);
      }
    }
  }

  /**
   * Action to decrement the month field of the date/time (of the focused DateField).
   */
  static class DecrementMonthAction extends TextAction {

    DecrementMonthAction() {
      super(decrementMonthAction);
    }

    public void actionPerformed(ActionEvent e) {
      DateField field = focusedDateField(getFocusedComponent());
      if (field != null) {
        field.nudgeMonth(DOWN);
      }
    }
  }

  /**
   * Action to increment the day of month field of the date/time (of the focused DateField).
   */
  static class IncrementDayAction extends TextAction {

    IncrementDayAction() {
      super(incrementDayAction);
    }

    public void actionPerformed(ActionEvent e) {
      DateField field = focusedDateField(getFocusedComponent());
      if (field != null) {
        field.nudgeDay(UP);
      }
    }
  }

  /**
   * Action to decrement the day of month field of the date/time (of the focused DateField).
   */
  static class DecrementDayAction extends TextAction {

    DecrementDayAction() {
      super(decrementDayAction);
    }

    public void actionPerformed(ActionEvent e) {
      DateField field = focusedDateField(getFocusedComponent());
      if (field != null) {
        field.nudgeDay(DOWN);
      }
    }
  }

  /**
   * Action to increment the hour field of the date/time (of the focused DateField).
   */
  static class IncrementHourAction extends TextAction {

    IncrementHourAction() {
      super(incrementHourAction);
    }

    public void actionPerformed(ActionEvent e) {
      DateField field = focusedDateField(getFocusedComponent());
      if (field != null) {
        field.nudgeHour(UP);
      }
    }
  }

  /**
   * Action to decrement the hour field of the date/time (of the focused DateField).
   */
  static class DecrementHourAction extends TextAction {

    DecrementHourAction() {
      super(decrementHourAction);
    }

    public void actionPerformed(ActionEvent e) {
      DateField field = focusedDateField(getFocusedComponent());
      if (field != null) {
        field.nudgeHour(DOWN);
      }
    }
  }

  /**
   * Action to increment the minute field of the date/time (of the focused DateField).
   */
  static class IncrementMinuteAction extends TextAction {

    IncrementMinuteAction() {
      super(incrementMinuteAction);
    }

    public void actionPerformed(ActionEvent e) {
      DateField field = focusedDateField(getFocusedComponent());
      if (field != null) {
        field.nudgeMinute(UP);
      }
    }
  }

  /**
   * Action to decrement the minute field of the date/time (of the focused DateField).
   */
  static class DecrementMinuteAction extends TextAction {

    DecrementMinuteAction() {
      super(decrementMinuteAction);
    }

    public void actionPerformed(ActionEvent e) {
      DateField field = focusedDateField(getFocusedComponent());
      if (field != null) {
        field.nudgeMinute(DOWN);
      }
    }
  }

  /**
   * Action to increment the second field of the date/time (of the focused DateField).
   */
  static class IncrementSecondAction extends TextAction {

    IncrementSecondAction() {
      super(incrementSecondAction);
    }

    public void actionPerformed(ActionEvent e) {
      DateField field = focusedDateField(getFocusedComponent());
      if (field != null) {
        field.nudgeSecond(UP);
      }
    }
  }

  /**
   * Action to decrement the second field of the date/time (of the focused DateField).
   */
  static class DecrementSecondAction extends TextAction {

    DecrementSecondAction() {
      super(decrementSecondAction);
    }

    public void actionPerformed(ActionEvent e) {
      DateField field = focusedDateField(getFocusedComponent());
      if (field != null) {
        field.nudgeSecond(DOWN);
      }
    }
  }

  // Initialize
  // * the increment amount to 1
  // * the default increment field to Calendar.YEAR (year used for increments)
  static {
    // One shared Integer instance serves as the increment for every field. Integer values cannot
    // change, so sharing it has no side effects.
    Integer oneInt = new Integer(1);
    Integer defIncrField = new Integer(Calendar.YEAR);

    // Keys are Integer calendar-field constants, while the default-field key is a String. That
    // lets both kinds of entry live in one Hashtable.
    defaultIncrementInfo.put(new Integer(Calendar.YEAR), oneInt);
    defaultIncrementInfo.put(new Integer(Calendar.MONTH), oneInt);
    defaultIncrementInfo.put(new Integer(Calendar.DAY_OF_MONTH), oneInt);
    defaultIncrementInfo.put(new Integer(Calendar.HOUR), oneInt);
    defaultIncrementInfo.put(new Integer(Calendar.MINUTE), oneInt);
    defaultIncrementInfo.put(new Integer(Calendar.SECOND), oneInt);

    // Without this entry, nudge() would still fall back to YEAR. getDefaultIncrementField(),
    // however, would unbox null and throw.
    defaultIncrementInfo.put(DEFAULT_INCREMENT_FIELD, defIncrField);
  }
}
