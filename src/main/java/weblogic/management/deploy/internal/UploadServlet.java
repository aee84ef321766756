package weblogic.management.deploy.internal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.security.AccessController;
import java.util.jar.JarFile;

import javax.security.auth.login.LoginException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.application.Module;
import weblogic.j2ee.J2EEApplicationContainer;
import weblogic.j2ee.J2EEApplicationService;
import weblogic.management.Admin;
import weblogic.management.DistributedManagementException;
import weblogic.management.internal.BootStrap;
import weblogic.management.internal.SecurityHelper;
import weblogic.management.mbeans.custom.Application;
import weblogic.security.SimpleCallbackHandler;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityService;
import weblogic.security.service.SecurityServiceManager;
import weblogic.servlet.internal.WebAppModule;
import weblogic.utils.FileUtils;
import weblogic.utils.jars.JarFileUtils;

/**
 * The management servlet of the admin server (wl_management_internal2/wl_management), which the
 * deploy tool sends files to, as a user of the security realm given by the username and password
 * headers who may deploy.
 * <ul>
 * <li>wl_upload_request: the application's archive, the one file of a multipart form. It is
 * kept in the server's upload directory as &lt;server&gt;/upload/&lt;application&gt;/&lt;file&gt;;
 * with the header archive=false (a directory the tool sent as an archive) it is expanded into
 * the directory of that name without its extension. The answer is the path to deploy from: an
 * enterprise application's file, or the directory that holds a standalone module (the path of a
 * synthetic application).</li>
 * <li>wl_jsp_refresh_request: one static file (jspRefreshFile) of a web application component
 * (jspRefreshComponentName) of an application deployed here, written over the deployed
 * one.</li>
 * </ul>
 */
public class UploadServlet extends HttpServlet {

  private static final long serialVersionUID = 1L;

  private final AuthenticatedSubject kernelId = (AuthenticatedSubject)
      AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
    AuthenticatedSubject user;
    try {
      PrincipalAuthenticator pa = (PrincipalAuthenticator) SecurityServiceManager
          .getSecurityService(kernelId, "weblogicDEFAULT", SecurityService.ServiceType.AUTHENTICATION);
      if (pa == null) throw new LoginException("the security realm is not running");
      user = pa.authenticate(new SimpleCallbackHandler(req.getHeader("username"),
                                                       req.getHeader("password")));
    } catch (LoginException e) {
      resp.sendError(HttpServletResponse.SC_UNAUTHORIZED, e.toString());
      return;
    }
    String type = req.getHeader("wl_request_type");
    SecurityServiceManager.pushSubject(kernelId, user);
    try {
      SecurityHelper.checkForDeployerRole();
      if ("wl_upload_request".equals(type)) {
        upload(req, resp);
      } else if ("wl_jsp_refresh_request".equals(type)) {
        refresh(req, resp);
      } else {
        resp.sendError(HttpServletResponse.SC_BAD_REQUEST, "unknown request type " + type);
      }
    } catch (IllegalArgumentException e) {
      resp.sendError(HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
    } catch (DistributedManagementException e) {
      resp.sendError(HttpServletResponse.SC_FORBIDDEN, e.getMessage());
    } finally {
      SecurityServiceManager.popSubject(kernelId);
    }
  }

  private void upload(HttpServletRequest req, HttpServletResponse resp) throws IOException {
    String app = req.getHeader("wl_upload_application_name");
    String contentType = req.getContentType();
    int b = contentType == null ? -1 : contentType.indexOf("boundary=");
    if (app == null || b < 0) throw new IllegalArgumentException("no application or no form");
    String boundary = contentType.substring(b + "boundary=".length()).trim();
    byte[] body = readAll(req.getInputStream());
    Part part = firstPart(body, boundary);
    File dir = new File(BootStrap.getPathRelativeDomainDir(Admin.getServerName()
                                                           + File.separator + "upload"),
                        safe(app));
    dir.mkdirs();
    File file = new File(dir, safe(part.fileName));
    OutputStream out = new FileOutputStream(file);
    try {
      out.write(body, part.start, part.end - part.start);
    } finally {
      out.close();
    }
    File result = file;
    if ("false".equals(req.getHeader("archive"))) {
      String n = file.getName();
      int dot = n.lastIndexOf('.');
      File expanded = new File(dir, dot > 0 ? n.substring(0, dot) : n + ".dir");
      if (expanded.exists()) FileUtils.remove(expanded);
      expanded.mkdirs();
      JarFile jar = new JarFile(file);
      try {
        JarFileUtils.expandJarFileIntoDirectory(jar, expanded);
      } finally {
        jar.close();
      }
      file.delete();
      result = expanded;
    }
    resp.setContentType("text/plain");
    PrintWriter w = resp.getWriter();
    w.println((Application.standaloneModule(result) != null ? dir : result).getAbsolutePath());
    w.flush();
  }

  private void refresh(HttpServletRequest req, HttpServletResponse resp) throws IOException {
    String app = req.getHeader("wl_upload_application_name");
    String component = req.getHeader("jspRefreshComponentName");
    String name = req.getHeader("jspRefreshFile");
    J2EEApplicationContainer c = app == null ? null
        : J2EEApplicationService.getJ2EEApplicationService().getContainer(app);
    Module m = c == null || component == null ? null : c.getModule(component);
    if (!(m instanceof WebAppModule) || name == null || name.indexOf("..") >= 0) {
      throw new IllegalArgumentException("no web application " + component + " of " + app
                                         + " is deployed here");
    }
    File target = new File(((WebAppModule) m).getDocumentRoot(), name);
    target.getParentFile().mkdirs();
    OutputStream out = new FileOutputStream(target);
    try {
      out.write(readAll(req.getInputStream()));
    } finally {
      out.close();
    }
    resp.setContentType("text/plain");
    resp.getWriter().println(target.getAbsolutePath());
  }

  /** A name without directories. */
  private static String safe(String name) {
    String n = name.replace('\\', '/');
    n = n.substring(n.lastIndexOf('/') + 1);
    if (n.length() == 0 || n.equals(".") || n.equals("..")) {
      throw new IllegalArgumentException("bad name " + name);
    }
    return n;
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
    return out.toByteArray();
  }

  /** The file of the first part of a multipart form: its name and where its bytes are. */
  static Part firstPart(byte[] body, String boundary) {
    byte[] delimiter = ("--" + boundary).getBytes();
    int start = indexOf(body, delimiter, 0);
    if (start < 0) throw new IllegalArgumentException("no part in the form");
    int headersEnd = indexOf(body, "\r\n\r\n".getBytes(), start);
    if (headersEnd < 0) throw new IllegalArgumentException("no headers in the part");
    String headers = new String(body, start, headersEnd - start);
    int f = headers.indexOf("filename=\"");
    if (f < 0) throw new IllegalArgumentException("the part is no file");
    String fileName = headers.substring(f + 10, headers.indexOf('"', f + 10));
    int dataStart = headersEnd + 4;
    int end = indexOf(body, ("\r\n--" + boundary).getBytes(), dataStart);
    if (end < 0) end = body.length;
    return new Part(fileName, dataStart, end);
  }

  private static int indexOf(byte[] data, byte[] pattern, int from) {
    outer:
    for (int i = from; i <= data.length - pattern.length; i++) {
      for (int k = 0; k < pattern.length; k++) {
        if (data[i + k] != pattern[k]) continue outer;
      }
      return i;
    }
    return -1;
  }

  static final class Part {
    final String fileName;
    final int start;
    final int end;

    Part(String fileName, int start, int end) {
      this.fileName = fileName;
      this.start = start;
      this.end = end;
    }
  }
}
