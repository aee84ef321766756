package weblogic.management.console.actions.internal;

import weblogic.management.ManagementException;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.info.AttributeRegistry;
import weblogic.servlet.security.Utils;

/**
 * The messages a page shows of what happened: a text with a mark of its kind (1 information,
 * 2 warning, 3 error), or a failure with its causes.
 */
public final class ExceptionUtils {

  public static final int INFORMATION = 1;
  public static final int WARNING = 2;
  public static final int ERROR = 3;

  private static final String[] ICONS = { "images/information_sm.gif", "images/information_sm.gif",
                                          "images/warning_sm.gif", "images/error_sm.gif" };

  private ExceptionUtils() {
  }

  /** The text, escaped, with the mark of its kind. */
  public static String htmlForText(int kind, String text) {
    return htmlForTextPreEscaped(kind, Utils.encodeXSS(String.valueOf(text)));
  }

  /** The text, already in HTML, with the mark of its kind. */
  public static String htmlForTextPreEscaped(int kind, String html) {
    String icon = ICONS[kind < 0 || kind >= ICONS.length ? ERROR : kind];
    return "<p class='" + (kind == ERROR ? "error" : "dialog-info") + "'><img src='" + icon
      + "' border='0'>&nbsp;" + html + "</p>";
  }

  /** A failure and the failures that caused it. */
  public static String htmlForException(Throwable t) {
    StringBuffer sb = new StringBuffer();
    Throwable seen = null;
    for (Throwable c = t; c != null && c != seen; c = c.getCause()) {
      if (sb.length() > 0) sb.append("<br>");
      sb.append(Utils.encodeXSS(c.getMessage() != null ? c.getMessage() : c.toString()));
      seen = c;
    }
    return htmlForTextPreEscaped(ERROR, sb.toString());
  }

  /** A message given as text, shown as an error. */
  public static String htmlForException(String message) {
    return htmlForText(ERROR, message);
  }

  /** The failure to set an attribute to a value. */
  public static String htmlForAttrException(Throwable t, String attributeName, ActionContext context,
                                            String value) {
    Throwable cause = ManagementException.unWrapExceptions(t);
    String label = getAttributeFormLabel(attributeName, context);
    return htmlForText(ERROR, label + " = " + value + ": "
      + (cause.getMessage() != null ? cause.getMessage() : cause.toString()));
  }

  /** The label the form shows for the attribute (by its id). */
  public static String getAttributeFormLabel(String attributeName, ActionContext context) {
    Attribute attr = AttributeRegistry.getInstance().getAttribute(attributeName);
    if (attr == null) return attributeName;
    return Helpers.catalog(context.getPageContext()).getText(attr.getLabelId());
  }
}
