package weblogic.management.console.tags;

/** SHELL */
public class TagUtils {
}
