/*
 * Titled panel that shows a TextPane inside a scroll pane and forwards text, editing and undo
 * calls to that pane.
 */
package weblogic.tools.ui;

import javax.swing.JScrollPane;

public class BasicDescriptionPanel extends TitledPanel {

  private static final boolean debug = Boolean
    .getBoolean("BasicDescriptionPanel.debug");

  protected TextPane description;

  public BasicDescriptionPanel() {
    this(null);
  }

  /**
   * The title stays empty, and a non-null label becomes the pane's initial text. createTextPane is
   * called from here, so a subclass override runs before that subclass's own fields are set.
   */
  public BasicDescriptionPanel(final String label) {
    super("");
    description = createTextPane();
    setComponent(new JScrollPane(description));

    if (label != null) {
      setText(label);
    }
  }

  public void setEditable(final boolean isEditable) {
    description.setEditable(isEditable);
  }

  public boolean isEditable() {
    return description.isEditable();
  }

  public void setText(final String desc) {
    description.setText(desc != null ? desc : "");
  }

  public String getText() {
    return description.getText();
  }

  public TextPane createTextPane() {
    return new TextPane();
  }

  public void undo() {
    description.undo();
  }

  /**
   * Afterwards description is null, so no other method of this panel may be called.
   */
  public void cleanup() {
    if (debug) {
      System.out.println("DescriptionPanel.cleanup");
    }

    super.cleanup();
    description.setText("");

    description = null;
  }

}
