/*
 * Combines the tabs of a tabbed pane into one bean editor. Validation, uiToModel, modelToUI and
 * auto-commit are passed to the tab components that implement the matching interfaces, and other
 * tabs are skipped. Subclasses supply the bean handling and the creation of new beans.
 */
package weblogic.tools.ui;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

/**
 * A tabbed panel that edits one bean, a tab for each part of it; uiToModel and auto-commit are
 * passed on to the tabs that edit.
 */
public abstract class ModelTabPanel extends JTabbedPane implements IBeanRowEditor, IBasePanel {

  private boolean autoCommit = true;

  public JComponent getComponent() {
    return this;
  }

  public JComponent getFirstFocusComponent() {
    return this;
  }

  public abstract void setEditingBean(Object bean);

  public abstract Object createNewBean();

  public IValidationFeedback getFeedback() {
    // Tabs are checked in order, and the first feedback found is returned, so an earlier tab's
    // problem hides later ones.
    for (int i = 0; i < getTabCount(); i++) {
      Component c = getComponentAt(i);
      if (c instanceof IBeanRowEditor) {
        IValidationFeedback f = ((IBeanRowEditor) c).getFeedback();
        if (f != null) {
          return f;
        }
      }
    }
    return null;
  }

  public void uiToModel() {
    for (int i = 0; i < getTabCount(); i++) {
      Component c = getComponentAt(i);
      // IBasePanel is checked first, so a tab that implements both interfaces is written once.
      if (c instanceof IBasePanel) {
        ((IBasePanel) c).uiToModel();
      } else if (c instanceof IBeanRowEditor) {
        ((IBeanRowEditor) c).uiToModel();
      }
    }
  }

  public void modelToUI() {
    for (int i = 0; i < getTabCount(); i++) {
      Component c = getComponentAt(i);
      // Only IBasePanel tabs are refreshed; other editors are left unchanged.
      if (c instanceof IBasePanel) {
        ((IBasePanel) c).modelToUI();
      }
    }
  }

  public boolean isAutoCommit() {
    return autoCommit;
  }

  public void setAutoCommit(boolean autoCommit) {
    this.autoCommit = autoCommit;
    // Only the tabs present now receive the setting; tabs added later keep their own.
    for (int i = 0; i < getTabCount(); i++) {
      Component c = getComponentAt(i);
      if (c instanceof IBeanRowEditor) {
        ((IBeanRowEditor) c).setAutoCommit(autoCommit);
      }
    }
  }
}
