package weblogic.management.console.tags;

/** SHELL */
public class IntroTextTag extends javax.servlet.jsp.tagext.TagSupport {
}
