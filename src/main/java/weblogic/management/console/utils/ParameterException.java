package weblogic.management.console.utils;

/**
 * A request that lacks a parameter its page needs, or has a bad one.
 */
public class ParameterException extends ConsoleException {

  public ParameterException(String message) {
    super(message);
  }
}
