package weblogic.tools.db;
//SKELETON
public class Database {
}
