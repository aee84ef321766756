package weblogic.tools.wizard;
//SKELETON
public class BaseWizard {
}
