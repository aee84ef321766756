package weblogic.management.console.preferences;

/** SHELL */
public class TableName {
}
