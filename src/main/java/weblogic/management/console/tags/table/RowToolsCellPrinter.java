package weblogic.management.console.tags.table;

/** SHELL */
public class RowToolsCellPrinter {
}
