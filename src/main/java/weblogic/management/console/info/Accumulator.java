package weblogic.management.console.info;

/** SHELL */
public interface Accumulator {
}
