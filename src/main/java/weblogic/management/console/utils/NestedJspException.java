package weblogic.management.console.utils;

/** SHELL */
public class NestedJspException extends Exception {
}
