package weblogic.marathon;

import weblogic.tools.marathon.i18n.MarathonTextFormatter;

/**
 * The texts of the descriptor editor, shared by all its classes.
 */
public final class I18N {

  private static MarathonTextFormatter formatter;

  private I18N() {
  }

  public static synchronized MarathonTextFormatter getTextFormatter() {
    if (formatter == null) {
      formatter = new MarathonTextFormatter();
    }
    return formatter;
  }
}
