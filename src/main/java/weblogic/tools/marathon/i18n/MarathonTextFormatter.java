package weblogic.tools.marathon.i18n;
//SKELETON
public class MarathonTextFormatter {
}
