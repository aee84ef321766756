package weblogic.marathon.jca;
//SKELETON
public class JCANode {
}
