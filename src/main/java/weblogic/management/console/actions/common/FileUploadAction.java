package weblogic.management.console.actions.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.MultipartConfigElement;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.Part;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * Uploads a file from the browser into the server's upload directory: step 1 shows the form
 * (/common/file_upload.jsp), which posts the file (multipart, field "filename") to step 2; that
 * keeps it in the directory (the path) and goes on to the next action, a file chooser at that
 * directory where it is one.
 */
public class FileUploadAction extends RequestableActionSupport {

  private static final Action FORWARD = new ForwardAction("/common/file_upload.jsp");

  /** The request attribute through which the web container reads a multipart form. */
  private static final String MULTIPART_CONFIG = "org.eclipse.jetty.multipartConfig";

  private String mPath;
  private int mStep = 1;
  private RequestableAction mNextAction;

  public FileUploadAction() {
  }

  public FileUploadAction(String path, RequestableAction next) {
    mPath = path;
    mNextAction = next;
  }

  public String getPath() {
    return mPath;
  }

  public void setPath(String path) {
    mPath = path;
  }

  public int getStep() {
    return mStep;
  }

  public void setStep(int step) {
    mStep = step;
  }

  public RequestableAction getNextAction() {
    return mNextAction;
  }

  public void setNextAction(RequestableAction next) {
    mNextAction = next;
  }

  public Action perform(ActionContext context) {
    if (mStep != 2) return FORWARD;
    try {
      File dir = new File(mPath);
      dir.mkdirs();
      HttpServletRequest request = (HttpServletRequest) context.getPageContext().getRequest();
      request.setAttribute(MULTIPART_CONFIG, new MultipartConfigElement(dir.getAbsolutePath()));
      Part part = request.getPart("filename");
      String name = part == null ? null : part.getSubmittedFileName();
      if (name != null) name = new File(name.replace('\\', '/')).getName();
      if (name == null || name.length() == 0 || name.equals("..")) return new ErrorAction("no file uploaded");
      InputStream in = part.getInputStream();
      OutputStream out = new FileOutputStream(new File(dir, name));
      try {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
      } finally {
        out.close();
        in.close();
        part.delete();
      }
      if (mNextAction instanceof FileChooserAction) ((FileChooserAction) mNextAction).setPath(dir.getPath());
      return mNextAction;
    } catch (Exception e) {
      return new ErrorAction(e);
    }
  }
}
