package weblogic.tools.ui.jvalidate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A text field that completes what is typed from a list of choices: the rest of the first choice
 * that starts with the text is filled in and selected, so typing on replaces it.
 */
public class CompletionField extends StringField {

  private final List choices = new ArrayList();
  private boolean completing;

  public CompletionField() {
    this(DEFAULT_COLUMN_SIZE);
  }

  public CompletionField(int columns) {
    super(DEFAULT_TEXT, columns);
    getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) {
        if (!completing && e.getLength() == 1) {
          final int caret = e.getOffset() + 1;
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              complete(caret);
            }
          });
        }
      }
      public void removeUpdate(DocumentEvent e) {
      }
      public void changedUpdate(DocumentEvent e) {
      }
    });
  }

  /** The texts offered for completion. */
  public void setChoices(String[] values) {
    choices.clear();
    choices.addAll(Arrays.asList(values));
  }

  public String[] getChoices() {
    return (String[]) choices.toArray(new String[0]);
  }

  void complete(int caret) {
    String typed = getText();
    if (caret != typed.length()) {
      return;
    }
    for (int i = 0; i < choices.size(); i++) {
      String c = (String) choices.get(i);
      if (c.startsWith(typed) && c.length() > typed.length()) {
        completing = true;
        try {
          setText(c);
          select(typed.length(), c.length());
        } finally {
          completing = false;
        }
        return;
      }
    }
  }
}
