package weblogic.j2ee.dd.xml;
//SKELETON
public class DDUtils {
}
