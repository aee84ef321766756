package weblogic.management.console.utils;

/** SHELL */
public class ConsoleException extends Exception {
}
