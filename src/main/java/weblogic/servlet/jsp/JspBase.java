package weblogic.servlet.jsp;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.HttpJspPage;
import javax.servlet.jsp.JspFactory;

import weblogic.servlet.internal.WebAppServletContext;

/**
 * Base of every compiled page: a servlet whose requests go to the page's _jspService. Its
 * servlet context is the web application's WebAppServletContext, the StaleChecker the page asks
 * whether its source changed, and the JspFactory its _jspService asks for a page context is
 * installed here.
 */
public abstract class JspBase extends HttpServlet implements HttpJspPage {

  static {
    if (JspFactory.getDefaultFactory() == null) {
      JspFactory.setDefaultFactory(new JspFactoryImpl());
    }
  }

  /** Keeps the configuration with the application's context in the server's form. */
  public void init(final ServletConfig config) throws ServletException {
    final WebAppServletContext context = WebAppServletContext.of(config.getServletContext());
    super.init(new ServletConfig() {
      public String getServletName() { return config.getServletName(); }
      public ServletContext getServletContext() { return context; }
      public String getInitParameter(String name) { return config.getInitParameter(name); }
      public Enumeration getInitParameterNames() { return config.getInitParameterNames(); }
    });
  }

  public void init() throws ServletException {
    jspInit();
  }

  public void jspInit() {
  }

  public void destroy() {
    jspDestroy();
  }

  public void jspDestroy() {
  }

  /** Every method of a request is served by the page. */
  protected void service(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
    _jspService(request, response);
  }
}
