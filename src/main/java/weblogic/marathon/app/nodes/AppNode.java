package weblogic.marathon.app.nodes;
//SKELETON
public class AppNode {
}
