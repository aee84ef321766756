/*
 * Supplies IBeanRowEditor defaults: the panel itself as component and focus target, no validation
 * feedback, no new bean, empty transfers between UI and model, and auto-commit on, so a subclass
 * overrides only what it needs.
 */
package weblogic.tools.ui;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A panel that edits one bean, for a BeanGrid or on its own.
 */
public abstract class BeanRowEditor extends JPanel implements IBeanRowEditor {

  private boolean autoCommit = true;
  /**
   * Set only by setEditingBean; subclasses read it directly.
   */
  protected Object editingBean;

  public JComponent getComponent() {
    return this;
  }

  public JComponent getFirstFocusComponent() {
    return this;
  }

  public IValidationFeedback getFeedback() {
    return null;
  }

  public Object createNewBean() {
    return null;
  }

  public void setEditingBean(Object bean) {
    editingBean = bean;
  }

  public Object getEditingBean() {
    return editingBean;
  }

  public void uiToModel() {
  }

  public void modelToUI() {
  }

  public boolean isAutoCommit() {
    return autoCommit;
  }

  public void setAutoCommit(boolean autoCommit) {
    this.autoCommit = autoCommit;
  }
}
