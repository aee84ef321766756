package weblogic.management.console.info;

/** SHELL */
public class Adapters {
}
