package weblogic.management.console.tags.form;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.params.DialogTagParams;
import weblogic.management.console.utils.NestedJspException;
import weblogic.servlet.security.Utils;

/**
 * A dialog with tabs: the dialog tags inside a dialog tag are its tabs (and may have tabs of
 * their own). The dialog shows the row of its tabs, each a link to the dialog's action with that
 * tab asked for, and then the selected tab. The tab asked for is a path of tab names joined by
 * "." (config.general), from the action's getDialogTab; where none is asked for, or the one asked
 * for is not there, the first tab is shown. Only the first tab and the one asked for run their
 * bodies.
 */
public class DialogTag extends BodyTagSupport {

  private static final String MESSAGE_SHOWN = DialogTag.class.getName() + ".messageShown";

  private String mName;
  private final List mTabs = new ArrayList();
  private final java.util.Map mContents = new java.util.HashMap();
  private boolean mShown = false;

  public void setName(String name) {
    mName = name;
  }

  public String getName() {
    return mName;
  }

  /** The path of this dialog: the names of the dialogs around it and its own. */
  String getPath() {
    DialogTag parent = (DialogTag) findAncestorWithClass(this, DialogTag.class);
    String p = parent == null ? "" : parent.getPath();
    if (mName == null || mName.length() == 0) return p;
    return p.length() == 0 ? mName : p + "." + mName;
  }

  private DialogTagParams getParams() {
    Action a = InternalActionContext.getInstance(pageContext).getAction();
    return a instanceof DialogTagParams ? (DialogTagParams) a : null;
  }

  private boolean targets(String name) {
    DialogTagParams params = getParams();
    String requested = params == null ? null : params.getDialogTab();
    if (requested == null) return false;
    String prefix = getPath();
    String mine = prefix.length() == 0 ? name : prefix + "." + name;
    return requested.equals(mine) || requested.startsWith(mine + ".");
  }

  /** Registers a tab; whether its body is to run (the first tab, and the one asked for). */
  boolean addTab(String name) {
    mTabs.add(name);
    return mTabs.size() == 1 || targets(name);
  }

  /** The page of a tab whose body ran. */
  void putContent(String name, String content) {
    mContents.put(name, content);
  }

  public int doStartTag() throws JspException {
    mTabs.clear();
    mContents.clear();
    DialogTag parent = (DialogTag) findAncestorWithClass(this, DialogTag.class);
    if (parent == null) printMessage();
    mShown = parent == null || mName == null || parent.addTab(mName);
    return mShown ? EVAL_BODY_BUFFERED : SKIP_BODY;
  }

  /** The message of the request's action (a refusal, a warning), once a request, above its first dialog. */
  private void printMessage() throws JspException {
    Action a = InternalActionContext.getInstance(pageContext).getAction();
    String message = a instanceof RequestableAction ? ((RequestableAction) a).getMessage() : null;
    if (message == null || pageContext.getRequest().getAttribute(MESSAGE_SHOWN) != null) return;
    pageContext.getRequest().setAttribute(MESSAGE_SHOWN, Boolean.TRUE);
    try {
      pageContext.getOut().println(message);
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
  }

  public int doAfterBody() {
    return SKIP_BODY;
  }

  public int doEndTag() throws JspException {
    if (!mShown) return EVAL_PAGE;
    try {
      java.io.StringWriter sw = new java.io.StringWriter();
      if (bodyContent != null) sw.write(bodyContent.getString());
      if (mTabs.size() > 0) {
        String selected = (String) mTabs.get(0);
        for (int i = 0; i < mTabs.size(); i++) {
          if (targets((String) mTabs.get(i)) && mContents.containsKey(mTabs.get(i))) {
            selected = (String) mTabs.get(i);
          }
        }
        printTabs(sw, selected);
        Object content = mContents.get(selected);
        if (content != null) sw.write((String) content);
      }
      DialogTag parent = (DialogTag) findAncestorWithClass(this, DialogTag.class);
      if (parent != null && mName != null) {
        parent.putContent(mName, sw.toString());
      } else {
        JspWriter out = bodyContent != null ? bodyContent.getEnclosingWriter() : pageContext.getOut();
        out.print(sw.toString());
      }
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return EVAL_PAGE;
  }

  private void printTabs(java.io.Writer out, String selected) throws IOException {
    DialogTagParams params = getParams();
    String prefix = getPath();
    out.write("<table cellspacing='2' cellpadding='0'><tr>");
    for (int i = 0; i < mTabs.size(); i++) {
      String tab = (String) mTabs.get(i);
      String label = Utils.encodeXSS(Helpers.catalog(pageContext).getText("tab." + tab));
      String path = prefix.length() == 0 ? tab : prefix + "." + tab;
      if (tab.equals(selected)) {
        out.write("<td class='tab-selected'>" + label + "</td>");
        continue;
      }
      RequestableAction a = params == null ? null : params.getDialogAction(path);
      if (a == null) {
        out.write("<td class='tab'>" + label + "</td>");
      } else {
        out.write("<td class='tab'><a href='" + Helpers.url(pageContext).getUrl(a) + "'>" + label + "</a></td>");
      }
    }
    out.write("</tr></table>\n");
  }

  public void release() {
    super.release();
    mName = null;
    mTabs.clear();
    mContents.clear();
    mShown = false;
  }
}
