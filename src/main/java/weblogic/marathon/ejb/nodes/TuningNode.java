package weblogic.marathon.ejb.nodes;
//SKELETON
public class TuningNode {
}
