/*
 * Renders the create-or-edit dialog for a security group, with hooks a subclass can override to
 * reuse it. objectClass names the controls and the title key, printFields writes the rows after
 * the name for an existing object, and editAction chooses where that form posts. The ActionTag
 * exposes a SecurityDialogAction whose getObject gives null for a new object. That null decides
 * the title, the fields, the button label, and whether the form posts to the continue action or to
 * editAction. DescriptionAttribute reads and writes the description through Security, using the
 * row's provider and name.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.security.DoEditGroupAction;
import weblogic.management.console.actions.security.SecurityDialogAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.BaseAttribute;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.Security;
import weblogic.servlet.security.Utils;

/**
 * Page servlet for /security/Group.jsp, the dialog of a group of an authentication provider:
 * for a new group (CreateGroupAction) its name and description, posted to the action that makes
 * it; for a group (EditGroupAction) its description, posted to DoEditGroupAction.
 * /security/Role.jsp is the same dialog for a role, whose expression it edits.
 */
public class __group extends weblogic.servlet.jsp.JspBase {

  /** The class of the dialog's object, as its controls name it. */
  protected String objectClass() {
    // Combined with ".create" to form the title key for a new object, and with "." plus an
    // attribute name to form each control's name.
    return "weblogic.management.security.Group";
  }

  /** The object's name, read only after it is made. */
  public static class NameAttribute extends BaseAttribute {
    public NameAttribute(String beanClass) {
      // Registered as a String attribute of the given bean class. doGet reads it straight from the
      // row, and there is no setter.
      super(beanClass, "Name", String.class);
    }

    public Object doGet(Object target) {
      // The target must be an LWTableData row, or the cast throws.
      return ((LWTableData) target).getName();
    }
  }

  /** A group's description, kept by its provider. */
  public static class DescriptionAttribute extends BaseAttribute {
    public DescriptionAttribute() {
      // Always bound to the group class, whatever objectClass a subclass returns.
      super("weblogic.management.security.Group", "Description", String.class);
    }

    public boolean isSettable() {
      return true;
    }

    public Object doGet(Object target) throws Exception {
      LWTableData row = (LWTableData) target;
      // Read from the provider on each call, not from the row's cached copy.
      return Security.getGroupDescription(row.getProvider(), row.getName());
    }

    public void doSet(Object target, Object value) throws Exception {
      LWTableData row = (LWTableData) target;
      // The row's copy is set first, then the provider's, both with the same value cast to String.
      row.setDescription((String) value);
      Security.setGroupDescription(row.getProvider(), row.getName(), (String) value);
    }
  }

  /**
   * A single instance shared by every request, used by printFields to read the description.
   */
  static final DescriptionAttribute DESCRIPTION = new DescriptionAttribute();

  /** The rows of the dialog of an object that exists, after its name. */
  protected void printFields(JspWriter out, PageContext pc, LWTableData row) throws Exception {
    // A null description is shown as an empty field.
    Object description = DESCRIPTION.doGet(row);
    printField(out, Helpers.catalog(pc).getText("Group.label.description"), "<input type='text' size='40' name='"
               + ConsoleUtils.getControlParamForAttribute(objectClass() + ".Description") + "' value=\""
               + Utils.encodeXSS(description == null ? "" : description.toString()) + "\">");
  }

  /** Where the dialog of an object that exists posts to. */
  protected RequestableAction editAction(SecurityDialogAction action) {
    // Subclasses return their own post action for an existing object.
    return new DoEditGroupAction(action);
  }

  static void printField(JspWriter out, String label, String control) throws IOException {
    // The label and the control are inserted as given, so callers escape any values.
    out.println("<tr><td class='dialog-label'>" + label + "</td><td>" + control + "</td></tr>");
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pc = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                                                                   "/common/error.jsp", true, 8192, true);
    JspWriter out = pc.getOut();
    ActionTag actionTag = new ActionTag();
    PageTag page = new PageTag();
    try {
      actionTag.setPageContext(pc);
      actionTag.setId("action");
      actionTag.setClass(SecurityDialogAction.class.getName());
      actionTag.doStartTag();
      SecurityDialogAction action = (SecurityDialogAction) pc.findAttribute("action");
      Catalog catalog = Helpers.catalog(pc);
      // Null means a new object is being created; otherwise this is the row being edited.
      LWTableData row = action.getObject();
      new NameAttribute(objectClass());
      page.setPageContext(pc);
      page.setParent(actionTag);
      // A new object takes its title from the catalog; an existing one is titled by its name.
      page.setTitle(row == null ? catalog.getText(objectClass() + ".create") : row.getName());
      page.doStartTag();
      // A new object posts to the action's continue step, and an existing one to editAction.
      RequestableAction submit = row == null ? action.getContinueAction() : editAction(action);
      out.println("<tr><td colspan='3'><form method='POST' name='form' action='" + Helpers.url(pc).getUrl(submit)
                  + "'><table>");
      if (action.getMessage() != null) out.println("<tr><td colspan='2' class='error'>" + action.getMessage() + "</td></tr>");
      // Prefix for the new-object controls; "Name" and "Description" are appended to it.
      String prefix = ConsoleUtils.getControlParamForAttribute(objectClass() + ".");
      if (row == null) {
        // For a new object, both fields are editable and start empty.
        printField(out, catalog.getText("security.label.name"), "<input type='text' size='40' name='" + prefix + "Name' value=''>");
        printField(out, catalog.getText("Group.label.description"),
                   "<input type='text' size='40' name='" + prefix + "Description' value=''>");
      } else {
        // For an existing object, the name is shown as escaped text rather than an input, so it
        // cannot be changed here.
        printField(out, catalog.getText("security.label.name"), Utils.encodeXSS(row.getName()));
        printFields(out, pc, row);
      }
      // The button reads "create" for a new object and "apply" for an existing one.
      out.println("<tr><td></td><td><input type='submit' class='buttons' value='"
                  + catalog.getText(row == null ? "button.create" : "button.apply") + "'></td></tr>");
      out.println("</table></form></td></tr>");
      page.doEndTag();
      actionTag.doEndTag();
    } catch (Throwable t) {
      pc.handlePageException(t);
    } finally {
      JspFactory.getDefaultFactory().releasePageContext(pc);
    }
  }
}
