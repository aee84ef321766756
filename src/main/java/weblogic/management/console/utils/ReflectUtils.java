package weblogic.management.console.utils;

/** SHELL */
public class ReflectUtils {
}
