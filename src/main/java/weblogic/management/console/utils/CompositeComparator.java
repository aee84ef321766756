package weblogic.management.console.utils;

/** SHELL */
public class CompositeComparator {
}
