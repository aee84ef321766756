/*
 * Builds the command-line message texts of the custom MBean loader. Fixed texts are returned as
 * they are. The others fill their arguments into a pattern through MessageFormat, with one method
 * per message.
 */
package weblogic.management.commo.internal;

import java.text.MessageFormat;

/**
 * Formats the texts that the custom MBean loader prints on the command line.
 */
public class CommoCommandLineTextFormatter {

  /**
   * MessageFormat treats braces as placeholders and single quotes as escapes, so a pattern that
   * needs a literal apostrophe or brace must quote it.
   */
  private static String fmt(String pattern, Object[] args) {
    return MessageFormat.format(pattern, args);
  }

  /** The heading of the loader's messages. */
  public String getWMBL() {
    // Ends with a space, so the message text can be appended directly.
    return "WebLogicMBeanLoader: ";
  }

  public String getDError() {
    return "Error: ";
  }

  public String getLInputFileDoesNotExist(String file) {
    return fmt("The input file {0} does not exist", new Object[] { file });
  }

  public String getLMBeanTypeNotFound(String type) {
    return fmt("There is no MBean type {0}", new Object[] { type });
  }

  public String getLSingleParameter(int count) {
    // The count goes in as a String, so MessageFormat applies no number formatting; an int would
    // get grouping, so 1000 would print as 1,000.
    return fmt("Expected one argument, the file to load, not {0}", new Object[] { String.valueOf(count) });
  }

  public String getWMBLCannotDelMBeanError(String name) {
    return fmt("Cannot remove the MBean {0}", new Object[] { name });
  }

  public String getWMBLCannotFindInstance(String name) {
    return fmt("Cannot find the MBean {0}", new Object[] { name });
  }

  public String getWMBLCannotSetNullValue(String attribute) {
    return fmt("The attribute {0} cannot be set to null", new Object[] { attribute });
  }

  public String getWMBLErrCreatingMBeanWithType(String type, String name) {
    // Placeholders follow argument position, not text order: type is {0} and name {1}. For
    // example, ("T", "a:x=1") gives "Error creating the MBean a:x=1 of type T".
    return fmt("Error creating the MBean {1} of type {0}", new Object[] { type, name });
  }

  public String getWMBLErrLoadingMBeansFromXML(String file) {
    // Ends with a colon and a space, so the caller appends the failure detail.
    return fmt("Error loading the MBeans of {0}: ", new Object[] { file });
  }

  public String getWMBLNoXMLFileError() {
    return "No XML file to load was given";
  }

  public String getWMBLNotRegistered(String name) {
    return fmt("The MBean {0} is not registered", new Object[] { name });
  }

  public String getWMBLObjNameDoesNotExistError(String name) {
    return fmt("No MBean has the object name {0}", new Object[] { name });
  }

  public String getWMBLObjNameError(String name) {
    return fmt("{0} is not a valid object name", new Object[] { name });
  }

  public String getWMBLPropertyNotValid(String property, String name) {
    return fmt("{0} is not an attribute of the MBean {1}", new Object[] { property, name });
  }

  public String getWMBLSettingFailed() {
    return "Setting an attribute failed: ";
  }

  public String getWMBLSettingWithGetMethod(String attribute) {
    return fmt("Setting the default value of {0} from its get method", new Object[] { attribute });
  }

  public String getWMBLValueNotChanged(String attribute) {
    return fmt("The value of {0} is not changed", new Object[] { attribute });
  }

  public String WMBLSettingDefValue(String attribute, String value, String name) {
    // {2} is the MBean name and {1} the value. For example, ("Size", "10", "m") gives "Setting
    // Size of m to its default value 10".
    return fmt("Setting {0} of {2} to its default value {1}", new Object[] { attribute, value, name });
  }
}
