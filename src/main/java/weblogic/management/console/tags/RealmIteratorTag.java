/*
 * Writes one line for each Principal the iterator gives. Each line links to an edit page for that
 * principal in the realm. Groups and users each get a checkbox only when a checkbox name is set
 * for their kind, and the checkbox value is the principal's name.
 */
package weblogic.management.console.tags;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.configuration.Group;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.console.actions.realm.EditRealmEntityAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;
import weblogic.servlet.security.Utils;

/**
 * The users and groups an iterator of a realm of the older security model gives, one a line,
 * each linked to its page; with the names of checkboxes given, each user or group gets a
 * checkbox of that name whose value is its name.
 */
public class RealmIteratorTag extends TagSupport {

  /**
   * The realm that each edit action is built with; it is not read otherwise.
   */
  private RealmMBean mRealm;
  /**
   * The tag drains this iterator, so a second doStartTag on the same iterator writes nothing.
   */
  private Iterator mIterator;
  private String mUserCheckboxesName;
  private String mGroupCheckboxesName;

  public RealmIteratorTag() {
  }

  public RealmIteratorTag(RealmMBean realm) {
    mRealm = realm;
  }

  public void setRealm(RealmMBean realm) {
    mRealm = realm;
  }

  public void setIterator(Iterator iterator) {
    mIterator = iterator;
  }

  public void setUserCheckboxesName(String name) {
    mUserCheckboxesName = name;
  }

  public void setGroupCheckboxesName(String name) {
    mGroupCheckboxesName = name;
  }

  public int doStartTag() throws JspException {
    JspWriter out = pageContext.getOut();
    try {
      while (mIterator != null && mIterator.hasNext()) {
        Object p = mIterator.next();
        // Elements that are not Principals are skipped without output.
        if (!(p instanceof java.security.Principal)) continue;
        String name = ((java.security.Principal) p).getName();
        // Groups use the group checkbox name; every other Principal counts as a user.
        String box = p instanceof Group ? mGroupCheckboxesName : mUserCheckboxesName;
        // A null name for that kind writes the link without a checkbox.
        if (box != null) {
          out.print("<input type='checkbox' name='" + box + "' value=\"" + Utils.encodeXSS(name) + "\">");
        }
        out.print("<a href='" + Helpers.url(pageContext).getUrl(new EditRealmEntityAction(mRealm, p)) + "'>"
                  + Utils.encodeXSS(name) + "</a><br>");
      }
    } catch (IOException e) {
      throw new NestedJspException(e);
    } catch (Exception e) {
      // Failures from building the URL or action, not only IO ones, are wrapped in a JspException.
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }

  public int doEndTag() {
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    mRealm = null;
    mIterator = null;
    mUserCheckboxesName = null;
    mGroupCheckboxesName = null;
  }
}
