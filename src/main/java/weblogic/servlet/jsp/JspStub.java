package weblogic.servlet.jsp;

/**
 * The container's holder of one compiled page, which a page's staleness check may consult for
 * the pages it includes.
 */
public interface JspStub {
}
