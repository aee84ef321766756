package weblogic.tools.ui;

import javax.swing.JComponent;

/**
 * What is wrong with the values of an editor: a message and the component to correct.
 */
public interface IValidationFeedback {

  String getMessage();

  JComponent getComponent();
}
