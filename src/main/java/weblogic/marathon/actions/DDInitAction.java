package weblogic.marathon.actions;
//SKELETON
public class DDInitAction {
}
