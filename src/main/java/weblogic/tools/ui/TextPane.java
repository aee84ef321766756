package weblogic.tools.ui;

import javax.swing.JTextPane;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.undo.UndoManager;

/**
 * A text pane whose edits can be undone.
 */
public class TextPane extends JTextPane {

  private final UndoManager undo = new UndoManager();

  public TextPane() {
    getDocument().addUndoableEditListener(new UndoableEditListener() {
      public void undoableEditHappened(UndoableEditEvent e) {
        undo.addEdit(e.getEdit());
      }
    });
  }

  public void setText(String t) {
    super.setText(t);
    if (undo != null) {
      undo.discardAllEdits();
    }
  }

  /** Takes back the last edit, if any. */
  public void undo() {
    if (undo != null && undo.canUndo()) {
      undo.undo();
    }
  }
}
