package weblogic.servlet.jsp;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.el.ExpressionEvaluator;
import javax.servlet.jsp.el.VariableResolver;
import javax.servlet.jsp.tagext.BodyContent;

import weblogic.servlet.internal.WebAppServletContext;

/**
 * The page context that JspFactoryImpl hands to a compiled page for one request: the four
 * attribute scopes, the page's writer with the stack of tag bodies pushed over it, and the
 * include, forward and error-page dispatch of the page.
 */
public class PageContextImpl extends PageContext {

  private Servlet servlet;
  private ServletConfig config;
  private WebAppServletContext context;
  private ServletRequest request;
  private ServletResponse response;
  private String errorPageURL;
  private JspWriter out;
  private final List writers = new ArrayList();
  private final Map pageAttributes = new HashMap();

  public void initialize(Servlet servlet, ServletRequest request, ServletResponse response,
                         String errorPageURL, boolean needsSession, int bufferSize,
                         boolean autoFlush) {
    this.servlet = servlet;
    this.config = servlet.getServletConfig();
    this.context = WebAppServletContext.of(config.getServletContext());
    this.request = request;
    this.response = response;
    this.errorPageURL = errorPageURL;
    this.out = new JspWriterImpl(response, bufferSize, autoFlush);
    pageAttributes.put(PAGE, servlet);
    pageAttributes.put(PAGECONTEXT, this);
    pageAttributes.put(REQUEST, request);
    pageAttributes.put(RESPONSE, response);
    pageAttributes.put(CONFIG, config);
    pageAttributes.put(APPLICATION, context);
    pageAttributes.put(OUT, out);
    if (needsSession) {
      pageAttributes.put(SESSION, ((HttpServletRequest) request).getSession(true));
    }
  }

  public void release() {
    servlet = null;
    config = null;
    context = null;
    request = null;
    response = null;
    errorPageURL = null;
    out = null;
    writers.clear();
    pageAttributes.clear();
  }

  //## The page's objects.

  public HttpSession getSession() {
    return ((HttpServletRequest) request).getSession(false);
  }

  public Object getPage() {
    return servlet;
  }

  public ServletRequest getRequest() {
    return request;
  }

  public ServletResponse getResponse() {
    return response;
  }

  /** The exception an error page was forwarded for, or null on another page. */
  public Exception getException() {
    Throwable t = (Throwable) request.getAttribute(EXCEPTION);
    return t == null || t instanceof Exception ? (Exception) t : new JspException(t);
  }

  public ServletConfig getServletConfig() {
    return config;
  }

  public ServletContext getServletContext() {
    return context;
  }

  public JspWriter getOut() {
    return out;
  }

  /** The pages are JSP 1.2 pages: they hold no expressions for an evaluator. */
  public ExpressionEvaluator getExpressionEvaluator() {
    return null;
  }

  public VariableResolver getVariableResolver() {
    return null;
  }

  //## Tag bodies.

  /** Starts the body of a tag: the page writes into a new BodyContent until popBody. */
  public BodyContent pushBody() {
    BodyContent body = new BodyContentImpl(out);
    writers.add(out);
    out = body;
    pageAttributes.put(OUT, out);
    return body;
  }

  /** Ends the innermost tag body and returns the writer that encloses it. */
  public JspWriter popBody() {
    out = (JspWriter) writers.remove(writers.size() - 1);
    pageAttributes.put(OUT, out);
    return out;
  }

  //## Dispatch.

  public void forward(String path) throws ServletException, IOException {
    dispatcher(path).forward(request, response);
  }

  public void include(String path) throws ServletException, IOException {
    include(path, true);
  }

  /**
   * Includes a resource where the page stands. Inside a tag body the resource writes into that
   * body; otherwise, with flush, what the page wrote so far is sent first.
   */
  public void include(String path, boolean flush) throws ServletException, IOException {
    if (!(out instanceof BodyContent)) {
      if (flush) {
        out.flush();
      }
      dispatcher(path).include(request, response);
      return;
    }
    final PrintWriter bodyWriter = new PrintWriter(out);
    dispatcher(path).include(request, new HttpServletResponseWrapper((HttpServletResponse) response) {
      public PrintWriter getWriter() {
        return bodyWriter;
      }
    });
    bodyWriter.flush();
  }

  /** A dispatcher for a path of the application, or one relative to the page's own path. */
  private RequestDispatcher dispatcher(String path) throws ServletException {
    if (!path.startsWith("/")) {
      String page = (String) request.getAttribute("javax.servlet.include.servlet_path");
      if (page == null) {
        page = ((HttpServletRequest) request).getServletPath();
      }
      path = page.substring(0, page.lastIndexOf('/') + 1) + path;
    }
    RequestDispatcher rd = context.getRequestDispatcher(path);
    if (rd == null) {
      throw new ServletException("No resource at " + path);
    }
    return rd;
  }

  public void handlePageException(Exception e) throws ServletException, IOException {
    handlePageException((Throwable) e);
  }

  /**
   * Sends the request to the page's error page with the exception set on it, or, where the page
   * has none, throws the exception on to the container.
   */
  public void handlePageException(Throwable t) throws ServletException, IOException {
    if (t == null) {
      throw new NullPointerException("No exception to handle");
    }
    if (errorPageURL != null) {
      request.setAttribute(EXCEPTION, t);
      request.setAttribute("javax.servlet.error.exception", t);
      request.setAttribute("javax.servlet.error.status_code", Integer.valueOf(500));
      request.setAttribute("javax.servlet.error.request_uri", ((HttpServletRequest) request).getRequestURI());
      request.setAttribute("javax.servlet.error.servlet_name", config.getServletName());
      if (response.isCommitted()) {
        include(errorPageURL);
      } else {
        response.resetBuffer();
        forward(errorPageURL);
      }
      return;
    }
    if (t instanceof IOException) throw (IOException) t;
    if (t instanceof ServletException) throw (ServletException) t;
    if (t instanceof RuntimeException) throw (RuntimeException) t;
    if (t instanceof Error) throw (Error) t;
    throw new ServletException(t);
  }

  //## Attributes in the four scopes.

  public void setAttribute(String name, Object value) {
    setAttribute(name, value, PAGE_SCOPE);
  }

  /** A null value removes the attribute from that scope. */
  public void setAttribute(String name, Object value, int scope) {
    if (value == null) {
      removeAttribute(name, scope);
      return;
    }
    switch (scope) {
      case PAGE_SCOPE: pageAttributes.put(name, value); break;
      case REQUEST_SCOPE: request.setAttribute(name, value); break;
      case SESSION_SCOPE: session().setAttribute(name, value); break;
      case APPLICATION_SCOPE: context.setAttribute(name, value); break;
      default: throw new IllegalArgumentException("Bad scope " + scope);
    }
  }

  public Object getAttribute(String name) {
    return getAttribute(name, PAGE_SCOPE);
  }

  public Object getAttribute(String name, int scope) {
    if (name == null) {
      throw new NullPointerException("Null attribute name");
    }
    switch (scope) {
      case PAGE_SCOPE: return pageAttributes.get(name);
      case REQUEST_SCOPE: return request.getAttribute(name);
      case SESSION_SCOPE: return session().getAttribute(name);
      case APPLICATION_SCOPE: return context.getAttribute(name);
      default: throw new IllegalArgumentException("Bad scope " + scope);
    }
  }

  /** Looks in the page, the request, the session where there is one, then the application. */
  public Object findAttribute(String name) {
    int scope = getAttributesScope(name);
    return scope == 0 ? null : getAttribute(name, scope);
  }

  public void removeAttribute(String name) {
    for (int scope = PAGE_SCOPE; scope <= APPLICATION_SCOPE; scope++) {
      if (scope != SESSION_SCOPE || getSession() != null) {
        removeAttribute(name, scope);
      }
    }
  }

  public void removeAttribute(String name, int scope) {
    switch (scope) {
      case PAGE_SCOPE: pageAttributes.remove(name); break;
      case REQUEST_SCOPE: request.removeAttribute(name); break;
      case SESSION_SCOPE: session().removeAttribute(name); break;
      case APPLICATION_SCOPE: context.removeAttribute(name); break;
      default: throw new IllegalArgumentException("Bad scope " + scope);
    }
  }

  /** The innermost scope that holds the attribute, or 0 where none does. */
  public int getAttributesScope(String name) {
    for (int scope = PAGE_SCOPE; scope <= APPLICATION_SCOPE; scope++) {
      if ((scope != SESSION_SCOPE || getSession() != null) && getAttribute(name, scope) != null) {
        return scope;
      }
    }
    return 0;
  }

  public Enumeration getAttributeNamesInScope(int scope) {
    switch (scope) {
      case PAGE_SCOPE: return Collections.enumeration(new ArrayList(pageAttributes.keySet()));
      case REQUEST_SCOPE: return request.getAttributeNames();
      case SESSION_SCOPE: return session().getAttributeNames();
      case APPLICATION_SCOPE: return context.getAttributeNames();
      default: throw new IllegalArgumentException("Bad scope " + scope);
    }
  }

  private HttpSession session() {
    HttpSession session = getSession();
    if (session == null) {
      throw new IllegalStateException("The page has no session");
    }
    return session;
  }
}
