package weblogic.management.console.utils;

/** SHELL */
public class ParameterException extends Exception {
}
