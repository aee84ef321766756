package weblogic.marathon.actions;
//SKELETON
public class ValidateAction {
}
