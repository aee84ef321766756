package weblogic.marathon.ddinit;
//SKELETON
public class ModuleInit {
}
