package weblogic.management.console.utils;

/** SHELL */
public class SetException extends Exception {
}
