package weblogic.tools.ui.jvalidate;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditor;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

/** Custom editor for a SymbolicDateFormat object. */
public class SymbolicDateFormatEditor
  extends JPanel
  implements PropertyEditor
{
  /** Constructs a new SymbolicDateFormatEditor. */
  public SymbolicDateFormatEditor() {}

  /** Sets the value of the property to be edited and builds the editor controls.
      @param object The Object value of the property being edited.
  */
  public void setValue(Object object) {
      // The cast throws ClassCastException for any non-SymbolicDateFormat value; a null target
      // passes here but initControlState then fails on it.
      target = (SymbolicDateFormat)object;
      if (controlsBuilt) {
          initControlState();
          return;
      }
      controlsBuilt = true;
      setBorder(new EtchedBorder());

      // The layout and controls are built on the first call only; later calls just reload the
      // control state from the new value.
      GridBagLayout gb = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      setLayout(gb);

      c.fill = GridBagConstraints.NONE;
      c.insets = new Insets(2,2,2,2);

      // Layout radio buttons...
      c.gridx = 0;
      c.gridy = 0;
      c.anchor = GridBagConstraints.WEST;

      ButtonGroup group = new ButtonGroup();

      // These buttons replace the ones created by the field initializers; only these carry the
      // listeners and the button group.
      date = new JRadioButton("Default date format", false);
      date.addActionListener(new DateFormatAdapter());
      group.add(date);
      c.gridy = 1;
      gb.setConstraints(date, c);
      add(date);

      time = new JRadioButton("Default time format", false);
      time.addActionListener(new TimeFormatAdapter());
      group.add(time);
      c.gridy = 2;
      gb.setConstraints(time, c);
      add(time);

      datetime = new JRadioButton("Default date/time format", false);
      datetime.addActionListener(new DateTimeFormatAdapter());
      group.add(datetime);
      c.gridy = 3;
      gb.setConstraints(datetime, c);
      add(datetime);

      // pattern field
      c.weightx = 1;
      // The pattern field reuses cell (0,0) and the sample label takes (1,0); the radio buttons
      // sit below in rows 1 to 3.
      c.fill = GridBagConstraints.HORIZONTAL;
      c.gridx = 0;
      c.gridy = 0;
      c.anchor = GridBagConstraints.WEST;
      gb.setConstraints(patternField, c);
      add(patternField);
      patternField.setEditable(false);
      patternField.setOpaque(false);

      // sample timestamp label
      c.weightx = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.gridx = 1;
      c.gridy = 0;
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.anchor = GridBagConstraints.EAST;
      gb.setConstraints(sampleLabel, c);
      if (target != null)
          sampleLabel.setText(target.format(new Date()));
      add(sampleLabel);

      // date style combo
      dateCombo.setEditable(false);
      dateCombo.addItem("Default date format");
      dateCombo.addItem("Short date format");
      dateCombo.addItem("Medium date format");
      dateCombo.addItem("Long date format");
      dateCombo.addItem("Full date format");
      // The combo items must stay in the same order as dateStyles, because the selected index is
      // used directly as an index into it.
      dateCombo.addItemListener(new DateStyleAdapter());
      c.fill = GridBagConstraints.HORIZONTAL;
      c.gridx = 1;
      c.gridy = 1;
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.anchor = GridBagConstraints.WEST;
      gb.setConstraints(dateCombo, c);
      add(dateCombo);

      // time style combo
      timeCombo.setEditable(false);
      timeCombo.addItem("Default time format");
      timeCombo.addItem("Short time format");
      timeCombo.addItem("Medium time format");
      timeCombo.addItem("Long time format");
      timeCombo.addItem("Full time format");
      timeCombo.addItemListener(new DateStyleAdapter());
      c.fill = GridBagConstraints.HORIZONTAL;
      c.gridx = 1;
      c.gridy = 2;
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.anchor = GridBagConstraints.WEST;
      gb.setConstraints(timeCombo, c);
      add(timeCombo);

      // Must run after the combos are filled, or the style lookups in initControlState would find
      // no items to select.
      initControlState();
  }
  /** Returns the value of the property being edited.
   * @return The Object value of the property being edited.
  */
  public Object getValue() {
    return target;
  }

  /** Returns true if this PropertyEditor can provide a custom paint method for rendering the property value.
   * @return <b>true</b> if the PropertyEditor has a custom paint
   *  method.
  */
  public boolean isPaintable() {
    return true;
  }
  /** Paints the format pattern centered in the given area of the screen.
   * @param gfx Graphics object into which the value should be painted.
   * @param box Rectangle within graphics object into which the value should be painted.
  */
  public void paintValue(Graphics gfx, Rectangle box) {
    if (target != null) {
      String pattern = target.toString();
      // Only SimpleDateFormat exposes a pattern; any other DateFormat falls back to the target's
      // toString.
      if (target.getDateFormat() instanceof SimpleDateFormat)
          pattern = ((SimpleDateFormat) target.getDateFormat()).toPattern();
      FontMetrics metrics = gfx.getFontMetrics();
      int width = metrics.stringWidth(pattern);
      int height = metrics.getHeight();
      // Centres the text: in a 100-wide box at x 0 with a 40-wide pattern, x = 0 + 50 - 20 = 30.
      // The y value is a baseline, so the text sits slightly below true centre.
      int x = box.x + (box.width/2) - (width/2);
      int y = box.y + (box.height/2) + (height/2);
      gfx.drawString(pattern, x, y);
    }
  }
  /** Returns the custom editor component, which is this panel.
   * @return This editor.
  */
  public Component getCustomEditor() {
    return this;
  }
  /** Determines whether this property editor supports a custom editor.
   * @return <b>true</b> if the propertyEditor can provide a custom editor.
  */
  public boolean supportsCustomEditor() {
    return true;
  }

  /** Get an expression that could be used to initialize the property.
  */
  public String getJavaInitializationString() {
    return "new weblogic.tools.ui.jvalidate.SymbolicDateFormat()";
  }

  /** No text representation is provided.
      @return null
  */
  public String getAsText() {
    return null;
  }

  /** Ignored; the value cannot be set from text.
      @param str Ignored.
  */
  public void setAsText(String str) throws IllegalArgumentException {}

  /** Returns valid tags.  Not implemented.
      @return null
  */
  public String[] getTags() {
    return null;
  }

  // internal methods...

  private void radioButtonPressed(boolean testdate, boolean testTime) {
    dateCombo.setEnabled(testdate);
    timeCombo.setEnabled(testTime);
    setSymbolicDateFormatAttributes(testdate, testTime);
  }

  private void setSymbolicDateFormatAttributes(boolean testdate, boolean testTime) {
      int dateIndex = dateCombo.getSelectedIndex();
      int timeIndex = timeCombo.getSelectedIndex();

      // Both combos map through the same table, since DateFormat uses one set of style constants
      // for dates and times. An index of -1 from an empty combo would throw here.
      int dateStyle = dateStyles[dateIndex];
      int timeStyle = dateStyles[timeIndex];

      // Whichever combo is disabled still supplies a style, but that value is ignored for the
      // missing part.
      if (testdate && testTime)
          target.useDefaultDateTimeFormat(dateStyle, timeStyle);
      else if (testdate)
          target.useDefaultDateFormat(dateStyle);
      else
          target.useDefaultTimeFormat(timeStyle);
      sampleLabel.setText(target.format(new Date()));
      String pattern = "";
      if (target.getDateFormat() instanceof SimpleDateFormat)
          pattern = ((SimpleDateFormat) target.getDateFormat()).toPattern();
      patternField.setText(pattern);
      // Listeners get an unnamed event with null old and new values, so they must reread getValue
      // rather than compare values.
      support.firePropertyChange("", null, null);
  }

  class DateFormatAdapter implements ActionListener {
      public void actionPerformed(ActionEvent evt) {
          radioButtonPressed(true, false);
      }
  }
  class TimeFormatAdapter implements ActionListener {
      public void actionPerformed(ActionEvent evt) {
          radioButtonPressed(false, true);
      }
  }
  class DateTimeFormatAdapter implements ActionListener {
      public void actionPerformed(ActionEvent evt) {
          radioButtonPressed(true, true);
      }
  }

  class DateStyleAdapter implements ItemListener {
      public void itemStateChanged(ItemEvent e) {
          if (e.getStateChange() == ItemEvent.SELECTED) {
              // The enabled state of each combo records which radio button is active, so a style
              // change keeps the current date, time or both choice.
              setSymbolicDateFormatAttributes(dateCombo.isEnabled(), timeCombo.isEnabled());
          }
      }
  }

  /**
   * The radio handler runs before the combo indices are restored, so it first writes the combos'
   * current selections back into the target. The later setSelectedIndex calls then fire
   * DateStyleAdapter and write the stored styles back.
   */
  private void initControlState() {

      SymbolicDateFormat sdf = target;
      isSymbolicFormat = true;

      int type = sdf.getDateFormatType();
      int dateStyle = sdf.getDateStyle();
      int timeStyle = sdf.getTimeStyle();

      // 0 = date only, 2 = date and time, anything else = time only
      switch (type) {
      case 0:
              radioButtonPressed(true, false);
              date.setSelected(true);
              break;
      case 2:
              radioButtonPressed(true, true);
              datetime.setSelected(true);
              break;
      default:
              radioButtonPressed(false, true);
              time.setSelected(true);
              break;
      }

      // A style that is not in dateStyles leaves the combo at its current selection.
      for (int index=0; index<dateStyles.length; index++) {
          if (dateStyles[index] == dateStyle) {
              dateCombo.setSelectedIndex(index);
              break;
          }
      }
      for (int index=0; index<dateStyles.length; index++) {
          if (dateStyles[index] == timeStyle) {
              timeCombo.setSelectedIndex(index);
              break;
          }
      }
  }

  /** Registers a listener for the change event that will be fired if the property's value is changed.
    @param listener A Property Change listener.
  */
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    support.addPropertyChangeListener(listener);
  }
  /** Removes a listener for the change event that will be fired if the property's value is changed.
    @param listener A Property Change listener.
  */
  public void removePropertyChangeListener(PropertyChangeListener listener) {
    support.removePropertyChangeListener(listener);
  }

  private PropertyChangeSupport support = new PropertyChangeSupport(this);

  private JRadioButton date = new JRadioButton("Default date format", false);
  private JRadioButton time = new JRadioButton("Default time format", false);
  private JRadioButton datetime = new JRadioButton("Default date/time format", false);
  private SymbolicDateFormat target = null;
  private JLabel sampleLabel = new JLabel("");
  private JTextField patternField = new JTextField();

  private JComboBox dateCombo = new JComboBox();
  private JComboBox timeCombo = new JComboBox();
  private JComboBox datetimeCombo = new JComboBox();

  private boolean isSymbolicFormat = false;
  private boolean controlsBuilt = false;

  // combo box index -> DateFormat style
  private static int[] dateStyles = new int[5];

  static {
      dateStyles[0] = DateFormat.DEFAULT;
      dateStyles[1] = DateFormat.SHORT;
      dateStyles[2] = DateFormat.MEDIUM;
      dateStyles[3] = DateFormat.LONG;
      dateStyles[4] = DateFormat.FULL;
  }

  public static void main(String[] argv) {
    WindowAdapter closeAdapter = new WindowAdapter() {
      public void windowClosing(WindowEvent e) {System.exit(0);}};

    JFrame frame = new JFrame("SymbolicDateFormatEditor test");
    frame.addWindowListener(closeAdapter);
    SymbolicDateFormatEditor editor = new SymbolicDateFormatEditor();
    editor.setValue(new SymbolicDateFormat());
    frame.getContentPane().add(editor);
    frame.pack();
    frame.setVisible(true);
  }
}
