package weblogic.management.console.tags.security;

/** SHELL */
public class LWTableData {
}
