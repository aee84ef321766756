package weblogic.marathon.ejb.panels;
//SKELETON
public class Relation3Wizard {
}
