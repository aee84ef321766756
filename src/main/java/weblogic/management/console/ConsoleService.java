package weblogic.management.console;

import java.io.IOException;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jetty.security.ConstraintMapping;
import org.eclipse.jetty.security.ConstraintSecurityHandler;
import org.eclipse.jetty.security.authentication.FormAuthenticator;
import org.eclipse.jetty.server.Authentication;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.security.Constraint;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import weblogic.management.Admin;
import weblogic.management.configuration.DomainMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;
import weblogic.server.ServerLifeCycle;
import weblogic.server.ServerLifecycleException;

/**
 * Mounts the admin console on the server's listen port at /&lt;ConsoleContextPath&gt; (/console by
 * default) when the domain has it enabled: the web application's files and settings from
 * weblogic/management/console/webroot (WEB-INF/web.xml: context parameters, servlets, welcome
 * page, FORM login pages), the action controller at /actions/*, the compiled pages at *.jsp, and
 * the login through the server's security realm; each request runs as its logged-in user.
 */
public final class ConsoleService implements ServerLifeCycle {

  static final String WEBROOT = "/weblogic/management/console/webroot";

  /** The context path of the console where the domain names none. */
  public static final String DEFAULT_CONTEXT_PATH = "console";

  private ServletContextHandler context;

  public void initialize() throws ServerLifecycleException {
    DomainMBean domain = weblogic.management.console.utils.MBeans.getActiveDomain();
    if (domain != null && !isConsoleEnabled(domain)) return;
    String path = domain == null ? null : domain.getConsoleContextPath();
    if (path == null || path.length() == 0) {
      // The attribute's default: the domain gets it, as its pages read it.
      path = DEFAULT_CONTEXT_PATH;
      if (domain != null) {
        try {
          domain.setConsoleContextPath(path);
        } catch (Exception e) {
          throw new ServerLifecycleException("Cannot set the console's context path: " + e);
        }
      }
    }
    try {
      context = mount("/" + path);
    } catch (Exception e) {
      throw new ServerLifecycleException("Cannot mount the console at /" + path + ": " + e);
    }
  }

  /**
   * ConsoleEnabled is true by default: the domain's value counts where its configuration sets it
   * (where the MBean tells, isSet), and an unset one is the default.
   */
  private static boolean isConsoleEnabled(DomainMBean domain) {
    try {
      java.lang.reflect.Method isSet = domain.getClass().getMethod("isSet", new Class[] {String.class});
      if (!Boolean.TRUE.equals(isSet.invoke(domain, new Object[] {"ConsoleEnabled"}))) return true;
    } catch (Exception e) {
      return true;
    }
    return domain.isConsoleEnabled();
  }

  /** Builds the console's context at the path of the listen port. */
  public static ServletContextHandler mount(String contextPath) throws Exception {
    ServletContextHandler ctx = weblogic.server.Server.getContext(contextPath);
    // The listen port starts a context as it is made; it is set up stopped, then started again.
    boolean started = ctx.isStarted();
    if (started) ctx.stop();
    Resource base = Resource.newClassPathResource(WEBROOT);
    if (base == null) throw new IOException("The console's files " + WEBROOT + " are not on the class path");
    ctx.setBaseResource(base);
    Document webxml = readWebXml(base);
    Element root = webxml.getDocumentElement();

    NodeList params = root.getElementsByTagName("context-param");
    for (int i = 0; i < params.getLength(); i++) {
      Element p = (Element) params.item(i);
      ctx.setInitParameter(text(p, "param-name"), text(p, "param-value"));
    }

    NodeList servlets = root.getElementsByTagName("servlet");
    NodeList mappings = root.getElementsByTagName("servlet-mapping");
    for (int i = 0; i < servlets.getLength(); i++) {
      Element s = (Element) servlets.item(i);
      String name = text(s, "servlet-name");
      ServletHolder holder = new ServletHolder(name, Class.forName(text(s, "servlet-class")).asSubclass(javax.servlet.Servlet.class));
      for (int j = 0; j < mappings.getLength(); j++) {
        Element m = (Element) mappings.item(j);
        if (name.equals(text(m, "servlet-name"))) ctx.addServlet(holder, text(m, "url-pattern"));
      }
    }
    ServletHolder files = new ServletHolder("files", DefaultServlet.class);
    files.setInitParameter("dirAllowed", "false");
    ctx.addServlet(files, "/");
    final String welcome = text(root, "welcome-file");
    if (welcome != null) {
      ctx.addServlet(new ServletHolder("welcome", new HttpServlet() {
        protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
          resp.sendRedirect(req.getContextPath() + "/" + welcome);
        }
      }), "");
    }
    ctx.addFilter(new FilterHolder(new RunAsFilter()), "/*",
                  java.util.EnumSet.of(javax.servlet.DispatcherType.REQUEST, javax.servlet.DispatcherType.FORWARD));

    String loginPage = text(root, "form-login-page");
    String errorPage = text(root, "form-error-page");
    if (loginPage != null) {
      ConstraintSecurityHandler security = new ConstraintSecurityHandler();
      security.setLoginService(new ConsoleLoginService());
      security.setAuthenticator(new FormAuthenticator(loginPage, errorPage, true));
      List cms = new ArrayList();
      Constraint login = new Constraint();
      login.setName("login");
      login.setAuthenticate(true);
      login.setRoles(new String[] {ConsoleLoginService.ROLE});
      ConstraintMapping all = new ConstraintMapping();
      all.setConstraint(login);
      all.setPathSpec("/*");
      cms.add(all);
      NodeList open = root.getElementsByTagName("unprotected-url-pattern");
      for (int i = 0; i < open.getLength(); i++) {
        Constraint none = new Constraint();
        none.setName("open");
        none.setAuthenticate(false);
        ConstraintMapping m = new ConstraintMapping();
        m.setConstraint(none);
        m.setPathSpec(open.item(i).getTextContent().trim());
        cms.add(m);
      }
      security.setConstraintMappings((ConstraintMapping[]) cms.toArray(new ConstraintMapping[cms.size()]));
      // The pages are shown by forward, so that the error page sees the failed login's POST.
      ctx.setSecurityHandler(security);
    }
    if (started) ctx.start();
    return ctx;
  }

  private static Document readWebXml(Resource base) throws Exception {
    InputStream in = base.addPath("/WEB-INF/web.xml").getInputStream();
    try {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setValidating(false);
      f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      return f.newDocumentBuilder().parse(in);
    } finally {
      in.close();
    }
  }

  private static String text(Element e, String tag) {
    NodeList l = e.getElementsByTagName(tag);
    return l.getLength() == 0 ? null : l.item(0).getTextContent().trim();
  }

  /**
   * Runs each request as the server's subject of its logged-in user. The login pages, which
   * show the domain's and admin server's names before anyone is logged in, run as the server.
   */
  private static final class RunAsFilter implements Filter {
    public void init(FilterConfig config) {
    }

    public void destroy() {
    }

    public void doFilter(final ServletRequest request, final ServletResponse response, final FilterChain chain)
      throws IOException, ServletException {
      AuthenticatedSubject user = null;
      if (request instanceof Request) {
        Authentication a = ((Request) request).getAuthentication();
        if (a instanceof Authentication.User) {
          user = ConsoleLoginService.getAuthenticatedSubject(((Authentication.User) a).getUserIdentity());
        }
      }
      AuthenticatedSubject kernelId = (AuthenticatedSubject)
        AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
      if (user == null && request instanceof HttpServletRequest
          && String.valueOf(((HttpServletRequest) request).getServletPath()).startsWith("/login/")) {
        user = kernelId;
      }
      if (user == null) {
        chain.doFilter(request, response);
        return;
      }
      Object failure = SecurityServiceManager.runAs(kernelId, user, new PrivilegedAction() {
        public Object run() {
          try {
            chain.doFilter(request, response);
            return null;
          } catch (Exception e) {
            return e;
          }
        }
      });
      if (failure instanceof IOException) throw (IOException) failure;
      if (failure instanceof ServletException) throw (ServletException) failure;
      if (failure instanceof RuntimeException) throw (RuntimeException) failure;
    }
  }

  public void prepareToSuspend() {
  }

  public void forceSuspend() {
  }

  public void resume() {
  }

  public void shutdown() {
    if (context != null) {
      try {
        context.stop();
      } catch (Exception e) {
      }
      context = null;
    }
  }
}
