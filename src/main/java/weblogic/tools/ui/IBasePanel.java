package weblogic.tools.ui;

/**
 * A panel that edits a model: uiToModel writes what the panel shows into the model.
 */
public interface IBasePanel {

  void uiToModel();

  void modelToUI();
}
