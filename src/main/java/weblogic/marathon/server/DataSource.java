package weblogic.marathon.server;
//SKELETON
public class DataSource {
}
