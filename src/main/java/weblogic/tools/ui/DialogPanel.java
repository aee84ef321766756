package weblogic.tools.ui;

/**
 * The content of a BaseDialog: the value it gives when the dialog is closed with OK.
 */
public interface DialogPanel {

  Object getValue();
}
