/*
 * Makes a new PageContextImpl for each call, with all the page's arguments passed to its
 * initialize. releasePageContext only releases that context and keeps no pool of them.
 */
package weblogic.servlet.jsp;

import javax.servlet.Servlet;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspEngineInfo;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

/**
 * The JspFactory the compiled pages get from JspFactory.getDefaultFactory(); JspBase installs it.
 */
public class JspFactoryImpl extends JspFactory {

  public PageContext getPageContext(Servlet servlet, ServletRequest request, ServletResponse response,
                                    String errorPageURL, boolean needsSession, int bufferSize,
                                    boolean autoFlush) {
    PageContextImpl pc = new PageContextImpl();
    // The context must be initialized before the page uses it; a new one per call means requests
    // share none.
    pc.initialize(servlet, request, response, errorPageURL, needsSession, bufferSize, autoFlush);
    return pc;
  }

  public void releasePageContext(PageContext pc) {
    pc.release();
  }

  public JspEngineInfo getEngineInfo() {
    return new JspEngineInfo() {
      public String getSpecificationVersion() {
        return "1.2";
      }
    };
  }
}
