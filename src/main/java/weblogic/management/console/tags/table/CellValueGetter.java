package weblogic.management.console.tags.table;

/**
 * Gives the value a column shows for the bean of a row, by which the table is sorted.
 */
public interface CellValueGetter {

  public Object getCellValue(Object bean) throws Exception;
}
