/*
 * Uploads each listed file to the admin server's management servlet by HTTP POST, one connection
 * per file. The request headers carry the credentials, the application and component names and the
 * file's slash-separated path, and the body carries the file bytes. The t3 or t3s URL is mapped to
 * http or https first. The first failure stops the loop, so files after it are not sent.
 */
package weblogic.management.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Refreshes static files (pages, images) of a deployed web application: each file, read from
 * the current directory (the top of the web application's directory), is sent to the admin
 * server's management servlet, which writes it over the file of the deployed component.
 */
public class WebAppComponentRefreshTool {

  private final String url;
  private final String username;
  private final String password;
  private final String application;
  private final String component;
  private final String[] files;

  public WebAppComponentRefreshTool(String url, String username, String password,
                                    String application, String component, String[] files) {
    this.url = url;
    this.username = username;
    this.password = password;
    this.application = application;
    this.component = component;
    this.files = files;
  }

  public void refresh() throws IOException {
    String http = url.startsWith("t3s://") ? "https://" + url.substring(6)
        : url.startsWith("t3://") ? "http://" + url.substring(5) : url;
    if (!http.endsWith("/")) http += "/";
    for (int i = 0; i < files.length; i++) {
      File f = new File(files[i]);
      // Checked before this file's connection opens, but files earlier in the array have already
      // been sent.
      if (files[i].endsWith(".class")) {
        throw new IOException(files[i] + ": classes are not refreshed; update the application");
      }
      HttpURLConnection c = (HttpURLConnection)
          new URL(http + "wl_management_internal2/wl_management").openConnection();
      c.setDoOutput(true);
      c.setRequestMethod("POST");
      c.setRequestProperty("wl_request_type", "wl_jsp_refresh_request");
      c.setRequestProperty("username", username);
      c.setRequestProperty("password", password);
      c.setRequestProperty("wl_upload_application_name", application);
      c.setRequestProperty("jspRefreshComponentName", component);
      // The path is sent as given, relative to the current directory, with platform separators
      // turned into '/'. For example, images\logo.gif on Windows is sent as images/logo.gif.
      c.setRequestProperty("jspRefreshFile", files[i].replace(File.separatorChar, '/'));
      OutputStream out = c.getOutputStream();
      InputStream in = new FileInputStream(f);
      try {
        byte[] b = new byte[4096];
        // Copies the file in 4096-byte chunks until read returns -1.
        for (int n; (n = in.read(b)) > 0;) out.write(b, 0, n);
      } finally {
        in.close();
        out.close();
      }
      // getResponseCode completes the request and waits for the reply. Any status other than 200
      // ends the whole refresh with an IOException that names the file.
      if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
        throw new IOException("refreshing " + files[i] + " failed: " + c.getResponseCode() + " "
                              + c.getResponseMessage());
      }
      // The response body is not used; closing it releases the connection.
      c.getInputStream().close();
    }
  }
}
