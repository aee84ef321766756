package weblogic.tools.ui;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Makes the components of the editor's panels, so that they look alike. A mandatory value is
 * marked with an asterisk after its label.
 */
public final class UIFactory {

  private static final String MANDATORY = " *";

  private UIFactory() {
  }

  public static JLabel getLabel(String text) {
    return new JLabel(text == null ? "" : text);
  }

  /** The label of a value that must be given. */
  public static JLabel getMandatoryLabel(String text) {
    return new JLabel(formatMandatory(text));
  }

  /** The label of a value that must be given, with the character at mnemonicIndex underlined. */
  public static JLabel getMandatoryLabel(String text, int mnemonicIndex) {
    JLabel l = getMandatoryLabel(text);
    if (text != null && mnemonicIndex >= 0 && mnemonicIndex < text.length()) {
      l.setDisplayedMnemonic(text.charAt(mnemonicIndex));
      l.setDisplayedMnemonicIndex(mnemonicIndex);
    }
    return l;
  }

  /**
   * A modal dialog showing a message while work goes on, without buttons; whoever started the
   * work closes it.
   */
  public static javax.swing.JDialog getBusyDialogNoButton(java.awt.Component owner, String message, String title) {
    java.awt.Window w = owner == null ? null
      : (owner instanceof java.awt.Window ? (java.awt.Window) owner : javax.swing.SwingUtilities.getWindowAncestor(owner));
    javax.swing.JDialog d = new javax.swing.JDialog(w, title, java.awt.Dialog.ModalityType.APPLICATION_MODAL);
    JLabel l = new JLabel(message == null ? "" : message);
    l.setBorder(BorderFactory.createEmptyBorder(20, 30, 20, 30));
    d.getContentPane().add(l);
    d.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
    d.pack();
    return d;
  }

  public static String formatMandatory(String text) {
    return (text == null ? "" : text) + MANDATORY;
  }

  public static JButton getButton(String text) {
    return new JButton(text);
  }

  /** The small "..." button beside a value that opens a chooser for it. */
  public static JButton getChooser() {
    JButton b = new JButton("...");
    b.setMargin(new Insets(0, 4, 0, 4));
    return b;
  }

  public static JCheckBox getCheckBox(String text) {
    return new JCheckBox(text);
  }

  public static JRadioButton getRadioButton(String text) {
    return new JRadioButton(text);
  }

  /** An editable combo box: a value may be picked or typed. */
  public static JComboBox getComboBox() {
    JComboBox c = new JComboBox();
    c.setEditable(true);
    return c;
  }

  /** An editable combo box that must not be left empty. */
  public static JComboBox getNonEmptyComboBox() {
    final JComboBox c = getComboBox();
    final NonEmptyTextField editor = new NonEmptyTextField();
    c.setEditor(new javax.swing.plaf.basic.BasicComboBoxEditor() {
      {
        editor.setBorder(BorderFactory.createEmptyBorder());
      }
      public java.awt.Component getEditorComponent() {
        return editor;
      }
      public void setItem(Object anObject) {
        editor.setText(anObject == null ? "" : anObject.toString());
      }
      public Object getItem() {
        return editor.getText();
      }
    });
    return c;
  }

  /** A field for a whole number, zero or more. */
  public static NumberBox getIntegerField() {
    NumberBox b = new NumberBox();
    b.setMin(0);
    return b;
  }

  public static JTextField getTextField() {
    return new JTextField();
  }

  public static JTextField getTextField(String text) {
    return new JTextField(text);
  }

  public static NonEmptyTextField getNonEmptyTextField() {
    return new NonEmptyTextField();
  }

  public static NonEmptyTextField getMandatoryTextField() {
    return new NonEmptyTextField();
  }

  public static JPasswordField getPasswordField() {
    return new JPasswordField();
  }

  /** A list whose model (a DefaultListModel) the caller fills. */
  public static JList getList() {
    JList l = new JList(new javax.swing.DefaultListModel());
    l.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    return l;
  }

  public static JTable getTable() {
    return new JTable();
  }

  public static JTextArea getTextArea() {
    JTextArea t = new JTextArea(4, 30);
    t.setLineWrap(true);
    t.setWrapStyleWord(true);
    t.setBorder(BorderFactory.createEtchedBorder());
    return t;
  }

  /** A text area whose border is red while it is empty. */
  public static JTextArea getNonEmptyTextArea() {
    final JTextArea t = getTextArea();
    t.getDocument().addDocumentListener(new DocumentListener() {
      void check() {
        t.setBorder(t.getText().trim().length() == 0
                    ? BorderFactory.createLineBorder(Color.red) : BorderFactory.createEtchedBorder());
      }
      public void insertUpdate(DocumentEvent e) {
        check();
      }
      public void removeUpdate(DocumentEvent e) {
        check();
      }
      public void changedUpdate(DocumentEvent e) {
        check();
      }
    });
    t.setBorder(BorderFactory.createLineBorder(Color.red));
    return t;
  }

  /** Constraints for one cell: top left, filling across, a small gap all round. */
  public static GridBagConstraints getBasicGridBagConstraints() {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = 0;
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(2, 2, 2, 2);
    return c;
  }

  /** Constraints for a cell that takes spare width. */
  public static GridBagConstraints getGridBagConstraints() {
    GridBagConstraints c = getBasicGridBagConstraints();
    c.weightx = 1.0;
    return c;
  }
}
