package weblogic.management.internal;

import java.text.MessageFormat;
import java.util.Date;

/**
 * Formats the texts of the management layer that are not log messages: the comment heading the
 * configuration file and the texts of configuration errors.
 */
public class ManagementTextTextFormatter {

  private static final ManagementTextTextFormatter INSTANCE = new ManagementTextTextFormatter();

  public static ManagementTextTextFormatter getInstance() {
    return INSTANCE;
  }

  private static String fmt(String pattern, Object[] args) {
    return MessageFormat.format(pattern, args);
  }

  public String getDoNotEditConfigMessage(Date date) {
    return fmt("This file was written by the server at {0}. Do not edit it while the server runs:"
               + " the server writes the configuration it holds over it.", new Object[] { date });
  }

  public String logInvalidDomainName(String name) {
    return fmt("\"{0}\" cannot be the name of a domain: the server keeps its own MBeans under"
               + " that name", new Object[] { name });
  }

  public String getCantGetLogFileWithoutHttpUrl() {
    return "The log file of a server can only be read from outside the server with the URL of"
        + " its listen port (the search criteria's host URL)";
  }

  public String getInvalidTargetsException(String target, String objectName) {
    return fmt("The target {0} of {1} is not configured in the domain",
               new Object[] { target, objectName });
  }

  public String getUnresolvedReferenceException(String objectName, String attribute,
                                                String reference) {
    return fmt("{1} of {0} names {2}, which is not configured in the domain",
               new Object[] { objectName, attribute, reference });
  }
}
