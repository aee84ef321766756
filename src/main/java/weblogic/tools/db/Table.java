package weblogic.tools.db;
//SKELETON
public class Table {
}
