package weblogic.marathon;
//SKELETON
public class BaseModulePanel {
}
