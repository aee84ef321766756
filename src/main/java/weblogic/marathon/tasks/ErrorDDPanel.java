package weblogic.marathon.tasks;
//SKELETON
public class ErrorDDPanel {
}
