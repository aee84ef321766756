package weblogic.management.deploy.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

import weblogic.management.MBeanHome;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.utils.jars.JarFileUtils;

/**
 * The deployment client's side of an upload: sends an application's files to the admin server
 * through its management servlet (wl_management_internal2/wl_management), as the deploy tool
 * does, so that the server's deployer (DeployerRuntimeMBean.activate) deploys them from the path
 * the upload answers.
 */
public class DeployerHelper {

  private static final String BOUNDARY = "---------------------------7d01b33320494";

  private final MBeanHome home;

  /**
   * @param home the administration MBean home of the server; where no URL is given, the admin
   *             server is the one its ServerRuntime names
   */
  public DeployerHelper(MBeanHome home) {
    this.home = home;
  }

  /**
   * Uploads the application at appPath (an archive, or a directory, which goes as an archive and
   * is expanded by the server) under the name appName, and each file of classPath beside it.
   *
   * @param url the admin server (t3://host:port)
   * @return the application's path on the server
   */
  public String uploadSource(String url, String user, String password, String appPath,
                             String[] classPath, String appName) throws Exception {
    String httpUrl = httpUrl(url != null ? url : adminServerUrl());
    String path = upload(httpUrl, user, password, new File(appPath), appName, true);
    for (int i = 0; classPath != null && i < classPath.length; i++) {
      upload(httpUrl, user, password, new File(classPath[i]), appName, false);
    }
    return path;
  }

  /** The admin server's t3 URL, from a ServerRuntime of the home. */
  private String adminServerUrl() {
    for (Iterator i = home.getMBeansByType("ServerRuntime").iterator(); i.hasNext();) {
      ServerRuntimeMBean srt = (ServerRuntimeMBean) i.next();
      String host = srt.getAdminServerHost();
      int idx = host == null ? -1 : host.indexOf('/');
      if (idx != -1) host = host.substring(0, idx);
      if (host != null && srt.getAdminServerListenPort() != 0) {
        return (srt.isAdminServerListenPortSecure() ? "t3s://" : "t3://") + host + ":"
               + srt.getAdminServerListenPort();
      }
    }
    throw new IllegalStateException("no admin server is known to the MBean home");
  }

  private static String httpUrl(String url) {
    if (url.startsWith("t3://")) return "http://" + url.substring(5);
    if (url.startsWith("t3s://")) return "https://" + url.substring(6);
    if (url.indexOf("://") == -1) return "http://" + url;
    return url;
  }

  /**
   * Sends one file (a directory as a temporary archive) as the multipart form the servlet reads;
   * the application's file is named after the application. Returns the servlet's answer.
   */
  private static String upload(String httpUrl, String user, String password, File file,
                               String appName, boolean isApplication) throws IOException {
    if (!file.exists()) throw new IOException("no file " + file);
    boolean archive = !file.isDirectory();
    File send = file;
    String name = file.getName();
    if (!archive) {
      send = File.createTempFile("wl_comp", ".ear");
      send.deleteOnExit();
      JarFileUtils.createJarFileFromDirectory(send.getPath(), file);
      name = name + (isApplication ? ".ear" : ".jar");
    }
    if (isApplication) {
      int dot = name.lastIndexOf('.');
      name = appName + (dot == -1 ? "" : name.substring(dot));
    }
    try {
      URL u = new URL(httpUrl.endsWith("/") ? httpUrl : httpUrl + "/");
      HttpURLConnection c = (HttpURLConnection) new URL(u, "wl_management_internal2/wl_management")
          .openConnection();
      c.setDoOutput(true);
      c.setRequestMethod("POST");
      c.setRequestProperty("wl_request_type", "wl_upload_request");
      c.setRequestProperty("username", user);
      c.setRequestProperty("password", password);
      c.setRequestProperty("wl_upload_application_name", appName);
      c.setRequestProperty("archive", String.valueOf(archive || !isApplication));
      c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
      OutputStream out = c.getOutputStream();
      try {
        out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                   + name + "\"\r\nContent-Type: application/x-zip-compressed\r\n\r\n")
                  .getBytes("UTF-8"));
        InputStream in = new FileInputStream(send);
        try {
          byte[] b = new byte[8192];
          for (int n; (n = in.read(b)) > 0;) out.write(b, 0, n);
        } finally {
          in.close();
        }
        out.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
      } finally {
        out.close();
      }
      if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
        throw new IOException("upload of " + file + " to " + httpUrl + " failed: "
                              + c.getResponseCode() + " " + c.getResponseMessage());
      }
      BufferedReader r = new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8"));
      try {
        String path = null;
        for (String line; (line = r.readLine()) != null;) {
          if (line.trim().length() > 0) path = line.trim();
        }
        return path;
      } finally {
        r.close();
      }
    } finally {
      if (send != file) send.delete();
    }
  }
}
