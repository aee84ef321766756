package weblogic.j2ee.dd;
//SKELETON
public class ModuleDescriptor {
}
