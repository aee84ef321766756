package weblogic.tools.ui;

import javax.swing.JComponent;

/**
 * Edits one bean (one row of a BeanGrid): the grid hands it the selected bean and asks it for
 * new beans.
 */
public interface IBeanRowEditor {

  /** The component shown for the bean. */
  JComponent getComponent();

  /** The component that gets the focus when editing starts. */
  JComponent getFirstFocusComponent();

  /** What is wrong with the values shown, or null when they can be taken. */
  IValidationFeedback getFeedback();

  /** A new bean for the grid to add, or null when none is made. */
  Object createNewBean();

  void setEditingBean(Object bean);

  /** Writes the values shown into the bean. */
  void uiToModel();

  /** Whether each change in the editor goes to the bean at once. */
  boolean isAutoCommit();

  void setAutoCommit(boolean autoCommit);
}
