package weblogic.marathon;
//SKELETON
public class MainAppNode {
}
