package weblogic.management.console.tags;

/** SHELL */
public class BannerTag extends javax.servlet.jsp.tagext.TagSupport {
}
