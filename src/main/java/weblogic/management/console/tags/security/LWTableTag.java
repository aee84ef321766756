/*
 * A JSP tag that renders a list of security entries (users, groups, roles, credential maps or role
 * maps) as an HTML table, picking the entry kind from the suffix of its class attribute. Page
 * attributes supply the listing action, the locked-user mode and the server. doStartTag caches the
 * message catalog, URL helper and the filter request parameter, and doEndTag then drives
 * printTable. printTable writes a filter form, loads rows from the listing action, and prints an
 * optional truncation notice, a header row and one row per entry. Cell printers configure shared
 * edit, delete and unlock action objects before building each link.
 */
package weblogic.management.console.tags.security;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.security.DeleteCredMapAction;
import weblogic.management.console.actions.security.DeleteGroupAction;
import weblogic.management.console.actions.security.DeleteRoleAction;
import weblogic.management.console.actions.security.DeleteRoleMapAction;
import weblogic.management.console.actions.security.DeleteUserAction;
import weblogic.management.console.actions.security.EditCredMapAction;
import weblogic.management.console.actions.security.EditGroupAction;
import weblogic.management.console.actions.security.EditRoleAction;
import weblogic.management.console.actions.security.EditRoleMapAction;
import weblogic.management.console.actions.security.EditUserAction;
import weblogic.management.console.actions.security.ListLWSecurityAction;
import weblogic.management.console.actions.security.ListRoleMapAction;
import weblogic.management.console.actions.security.ListRolesAction;
import weblogic.management.console.actions.security.UnLockUserAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.UrlHelper;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.NestedJspException;
import weblogic.management.console.utils.Security;
import weblogic.servlet.security.Utils;

/**
 * State is filled per request: setters and doStartTag must run before doEndTag, and the action
 * fields below are reused for every row, so each printer sets all of an action's properties
 * immediately before asking for its URL.
 */
public class LWTableTag extends TagSupport
{
  private static final boolean VERBOSE = false;

  /**
   * Opening markup written by printTable just before the header row.
   */
  public static final String TABLE = "<table border='1' cellpadding='4' cellspacing='0' height='20'>";
  public static final String[] ROW_COLORS = {"white", "#e6e6e6"};
  public static final String HEADER_COLOR = "#b8cece";
  public static final String HEADER_STYLE = "column-header";

  private static final String SORT_ICON = "/images/sortby.gif";
  private static final String CUSTOMIZER = "/common/TableTag_customizer.jsp";
  public static final String CUSTOMIZE_QUERYPARAM = "wl_CustomizeTable";

  private static final String SHOW_PARAM_PREFIX = "wl_show_";
  private static final String SORT_PARAM_PREFIX = "wl_sort_";

  /**
   * Kind selector tested with endsWith throughout; it must be set before doEndTag, because
   * printFilter calls endsWith on it outside any try block. "RoleMap" does not end with "Role", so
   * the Role branches never catch role maps.
   */
  private String mClass = null;
  private UrlHelper url = null;
  /**
   * Filled by getRowData; null means the action returned nothing, and printTable then prints a
   * message instead of a table.
   */
  private LWTableData[] tableData = null;
  /**
   * Raw request value: it is passed to the listing action as is and only encoded when echoed back
   * into the filter form.
   */
  private String filter = null;
  /**
   * In locked mode, rows go through printRowForLockedUsersOnly, the header gains a Locked column
   * and loses the blank delete column, and the truncation notice is suppressed.
   */
  private boolean bShowLockedUsers = false;

  /**
   * One instance per operation for the whole tag, overwritten row by row; a URL built for one row
   * reflects only the properties set for that row.
   */
  private DeleteUserAction deleteUser = new DeleteUserAction();
  private DeleteGroupAction deleteGroup = new DeleteGroupAction();
  private DeleteRoleAction deleteRole = new DeleteRoleAction();
  private EditUserAction editUser = new EditUserAction();
  private EditGroupAction editGroup = new EditGroupAction();
  private EditRoleAction editRole = new EditRoleAction();
  /**
   * Listing action: it is the source of rows and of the scope MBean, and every edit or delete
   * action gets it as its cancel target.
   */
  private ListLWSecurityAction mAction = null;
  private EditCredMapAction editCredMap = new EditCredMapAction();
  private DeleteCredMapAction  deleteCredMap = new DeleteCredMapAction();
  private EditRoleMapAction editRoleMap = new EditRoleMapAction();
  private DeleteRoleMapAction deleteRoleMap = new DeleteRoleMapAction();
  private UnLockUserAction unLock = new UnLockUserAction();

  private Action action = null;
  private Catalog   catalog = null;
  /**
   * Passed to the lockout queries; it stays null when no server or a null server is set.
   */
  private String serverName = null;
 
  /**
   * Total record count reported by the action; zero when the result carries no trailing Integer.
   */
  private int       iTotal = 0;

  public void setClass(String mClass) {
    this.mClass = mClass;
  }

  public void setAction(Action action) {
    // The cast throws ClassCastException for any other Action type; a null argument passes here
    // and is rejected by doEndTag.
    this.mAction = (ListLWSecurityAction) action;
  }

  public void setShowLockedUsers(boolean lockedUsers) {
    this.bShowLockedUsers = lockedUsers;
  }

  public void setServerMBean(ServerMBean server) {
    if (server != null) {
      this.serverName = server.getName();
    }
    // The unlock action receives the MBean even when it is null.
    unLock.setServerMBean(server);
  }

  public int doStartTag() throws JspException
  {
    // The catalog and URL helper are used later without null checks, so this method must run
    // before doEndTag.
    catalog = Helpers.catalog(pageContext);
    url     = Helpers.url(pageContext);
    filter  = pageContext.getRequest().getParameter("filter");
    url     = Helpers.url(pageContext);
    return EVAL_PAGE;
  }

  public int doEndTag() throws JspException
  {
    // Checked here rather than in setAction, because the attribute may never be set at all.
    if (mAction == null) {
      throw new JspException("Action cannot be null.");
    }

    printTable();

    return EVAL_PAGE;
  }

  /**
   * getRowData must run before printHeaders, because getHeaders consults isScoped, which reads
   * tableData. Example: 50 rows plus a trailing Integer 120 give iTotal 120 > 50, so with an empty
   * or "*" filter the MoreRecsNoFilter text is formatted with "50".
   */
  private void printTable() throws JspException {
    try {
      printFilter();
      getRowData();

      JspWriter out = pageContext.getOut();
      if (tableData != null) {
        // Locked-user mode skips the notice even when the total exceeds the rows shown.
        if ((iTotal > tableData.length) && (!bShowLockedUsers)) {
          String msg = null;

          if (filter == null || filter.length() == 0 || "*".equals(filter)) {
            msg = catalog.getFormattedText("LWTag.label.MoreRecsNoFilter", String.valueOf(tableData.length));
          } else {
            msg = catalog.getFormattedText("LWTag.label.MoreRecsFilter", String.valueOf(tableData.length));
          }

          out.print("<b>");
          out.print(msg);
          out.print("</b>");
        }

        out.print(TABLE);
        printHeaders();
        for (int i=0; i < tableData.length; i++) {
          if (!bShowLockedUsers) {
            printRow(tableData[i]);
          }
          else {
            printRowForLockedUsersOnly(tableData[i]);
           }
        }

        out.print("</table>");
      }
      else {
        out.print("<b>" + catalog.getText("LWTag.label.FilterMsg") + "</b>");
      }
    }
    catch (IOException e) {
      // Only IO failures from the notice and header writes reach here; the per-row printers catch
      // their own exceptions.
      throw new NestedJspException(e);
    }
  }

  /**
   * Writes the name, description, provider and delete cells; any of these may write nothing for
   * some kinds, as printDescription and printDeleteCell show.
   */
  private void printRow(LWTableData row) {

    JspWriter out = pageContext.getOut();
    try {
      String color = "#FFFFFF";
      out.print("<tr bgcolor='");
      out.print(color);
      out.print("'>");

      printName(row);
      printDescription(row);
      printProvider(row);
      printDeleteCell(row);
      out.print("</tr>");
    }
    catch (Exception e) {
    }
  }

  private void printRowForLockedUsersOnly(LWTableData row) {
    JspWriter out = pageContext.getOut();
    try {
      // All three lockout checks run for each row; when the user is not locked, or neither lockout
      // nor the default realm applies, the row is omitted entirely, so the table may contain only
      // its header.
      if ((bShowLockedUsers) && 
          (Security.isUserLocked(mAction.getScopeMBean(), serverName, row.getName())) && 
          ( Security.isLockoutEnabled(mAction.getScopeMBean())| Security.isDefaultRealm(mAction.getScopeMBean()))) {
        String color = "#FFFFFF";
        out.print("<tr bgcolor='");
        out.print(color);
        out.print("'>");

        printName(row);
        printDescription(row);
        printProvider(row);
        printLockout(row);

        out.print("</tr>");
      }
    }
    catch (Exception e) {
    }
  }

  /**
   * User, Group, Role and CredMap names are wrapped in an edit link; RoleMap names are written as
   * plain encoded text with no anchor.
   */
  private void printName(LWTableData row) {

    JspWriter out = pageContext.getOut();
    try {
      out.print("<td>");

      if (mClass.endsWith("User") ) {
        editUser.setRealm(mAction.getScopeMBean());
        editUser.setProvider(row.getProvider());
        editUser.setObject(row);
        editUser.setCancelAction(mAction);
        out.print("<a href='" + Helpers.url(pageContext).getUrl(editUser) + "' >");
      } 
      else if (mClass.endsWith("Group")) {
        editGroup.setRealm(mAction.getScopeMBean());
        editGroup.setProvider(row.getProvider());
        editGroup.setObject(row);
        editGroup.setCancelAction(mAction);
        out.print("<a href='" + Helpers.url(pageContext).getUrl(editGroup) + "' >");
      } 
      else if (mClass.endsWith("Role")) {
        editRole.setRealm(mAction.getScopeMBean());
        // Role pages require a ListRolesAction as the listing action; any other type throws here,
        // and the catch leaves only an opened cell for this row.
        editRole.setResourceID(((ListRolesAction)mAction).getResourceID());
        editRole.setScopedComponent(((ListRolesAction)mAction).getScopedComponent());
        editRole.setObject(row);
        editRole.setCancelAction(mAction);
        out.print("<a href='" + Helpers.url(pageContext).getUrl(editRole) + "' >");
      }
      else if (mClass.endsWith("CredMap")) {
        editCredMap.setRealm(mAction.getScopeMBean());
        editCredMap.setProvider(row.getProvider());
        editCredMap.setObject(row);
        editCredMap.setCancelAction(mAction);
        out.print("<a href='" + Helpers.url(pageContext).getUrl(editCredMap) + "' >");
      }
      // The name is always encoded before output, since it comes from the security store.
      out.print(Utils.encodeXSS(row.getName()));
      // RoleMap opened no anchor, so no closing tag is written for it.
      if (!mClass.endsWith("RoleMap"))
      out.print("</a>");
      out.print("</td>");
    } catch (Exception e) {}
  }

  /**
   * Role and CredMap rows get no description cell, which matches their two-column headers of name
   * and provider. RoleMap rows get a second cell that links, through the shared editCredMap
   * action, to a separate LWTableData built from the row's provider, description and resource id,
   * and the cell shows that object's name.
   */
  private void printDescription(LWTableData row) {

    if ( (mClass.endsWith("CredMap")) | (mClass.endsWith("RoleMap")) | (mClass.endsWith("Role"))) { 
      if (mClass.endsWith("RoleMap")) {              
        LWTableData data = new LWTableData(row.getProvider(), row.getDescription(), null , row.getResourceid());
      
	JspWriter out = pageContext.getOut();
        editCredMap.setRealm(mAction.getScopeMBean());
        editCredMap.setProvider(row.getProvider());
        editCredMap.setObject(data);
        editCredMap.setCancelAction(mAction);
      
        try {
          String desc = data.getName();
          if ((desc == null) || (desc.length() == 0)) {
            desc = "&nbsp;";
          }

          out.print("<td>");
          out.print("<a href='" + Helpers.url(pageContext).getUrl(editCredMap) + "' >");
	  // The placeholder "&nbsp;" is written raw so it renders as a space; any real text goes
	  // through encodeXSS.
	  out.print(desc != null && desc.equals("&nbsp;") ? desc : Utils.encodeXSS(desc) );  
	  out.print("</a>");
          out.print("</td>");
        }
        catch (Exception e) {}
      }

      // Returning here keeps Role, CredMap and RoleMap rows from falling through to the plain
      // description cell below.
      return;
    }

    JspWriter out = pageContext.getOut();
    try {
      String desc = row.getDescription();
      // An empty or missing description becomes a non-breaking space, so the cell still has
      // content.
      if ((desc == null) || (desc.length() == 0)) {
        desc = "&nbsp;";
      }

      out.print("<td>");
      out.print(desc != null && desc.equals("&nbsp;") ? desc : Utils.encodeXSS(desc));
      out.print("</td>");

    }
    catch (Exception e) { }
  }

  private void printProvider(LWTableData row) {

    JspWriter out = pageContext.getOut();
    try {
      out.print("<td>");
      // Only a non-null provider name passes through encodeXSS.
      out.print((row.getProviderName() == null) ?
                row.getProviderName() :Utils.encodeXSS( row.getProviderName()) );
      out.print("</td>");
    }
    catch (Exception e) {
   }
  }

  /**
   * A locked user gets a Details link bound to the shared unlock action; an unlocked user gets a
   * blank cell.
   */
  private void printLockout(LWTableData row) {

    JspWriter out = pageContext.getOut();
    try {
      out.print("<td>");

      if (Security.isUserLocked(mAction.getScopeMBean(), serverName, row.getName())) {
        LWTableData d = new LWTableData();
        d.setName(row.getName());
        d.setDescription(Security.getLoginFailureCount(mAction.getScopeMBean(), serverName, row.getName()));
        // The unlock action is bound to this row and realm only just before its URL is built,
        // because the same instance serves every row.
        unLock.setObject(row);
        unLock.setRealm(mAction.getScopeMBean());
        out.print("<a href='" + Helpers.url(pageContext).getUrl(unLock) + "' >");
        out.print(" Details...</a>");
      }
      else 
      {
        out.print("&nbsp");
      }

      out.print("</td>");
    }
    catch (Exception e) { }
  }

  /**
   * The whole cell, including its td tags, is written only when ConsoleUtils.isCreateAllowed
   * accepts the kind; otherwise the row has one cell fewer.
   */
  private void printDeleteCell(LWTableData row) {

    JspWriter out = pageContext.getOut();
    try {
      if (ConsoleUtils.isCreateAllowed(mClass)) {
        out.print("<td>");

        if (mClass.endsWith("User")) {
          deleteUser.setRealm(mAction.getScopeMBean());
          deleteUser.setProvider(row.getProvider());
          deleteUser.setObject(row);
          deleteUser.setCancelAction(mAction);

          out.print("<a href='" + Helpers.url(pageContext).getUrl(deleteUser) + "' >");
          out.print("<img border='0' src='" + Helpers.url(pageContext).getUrl("/images/delete.gif") + 
            "' title='" + catalog.getText("Sec.label.delete") + "'/></a>");
        } 
        else if (mClass.endsWith("Group") ) {
          deleteGroup.setRealm(mAction.getScopeMBean());
          deleteGroup.setProvider(row.getProvider());
          deleteGroup.setObject(row);
          deleteGroup.setCancelAction(mAction);

          out.print("<a href='" + Helpers.url(pageContext).getUrl(deleteGroup) + "' >");
          out.print("<img border='0' src='" + Helpers.url(pageContext).getUrl("/images/delete.gif") + 
            "' title='" + catalog.getText("Sec.label.delete") + "'/></a>");
        } 
        else if (mClass.endsWith("Role")) {
          deleteRole.setRealm(mAction.getScopeMBean());
          deleteRole.setResourceID(((ListRolesAction)mAction).getResourceID());
          deleteRole.setScopedComponent(((ListRolesAction)mAction).getScopedComponent());
          deleteRole.setObject(row);
          deleteRole.setCancelAction(mAction);

          out.print("<a href='" + Helpers.url(pageContext).getUrl(deleteRole) + "' >");
          out.print("<img border='0' src='" + Helpers.url(pageContext).getUrl("/images/delete.gif") + 
            "' title='" + catalog.getText("Sec.label.delete") + "'/></a>");
	} 
        else if (mClass.endsWith("CredMap")) {
          deleteCredMap.setRealm(mAction.getScopeMBean());
          deleteCredMap.setProvider(row.getProvider());
          deleteCredMap.setObject(row);
          deleteCredMap.setCancelAction(mAction);

          out.print("<a href='" + Helpers.url(pageContext).getUrl(deleteCredMap) + "' >");
          out.print("<img border='0' src='" + Helpers.url(pageContext).getUrl("/images/delete.gif") +
            "' title='" + catalog.getText("Sec.label.delete") + "'/></a>");
	}

       else if (mClass.endsWith("RoleMap")) {

          deleteRoleMap.setRealm(mAction.getScopeMBean());
          deleteRoleMap.setProvider(row.getProvider());
          deleteRoleMap.setObject(row);
          deleteRoleMap.setCancelAction(mAction);
          // Role map deletion also needs the resource id, which only a ListRoleMapAction provides,
          // so role map pages must use that action type.
          deleteRoleMap.setResourceid(((ListRoleMapAction)mAction).getResourceid());
          out.print("<a href='" + Helpers.url(pageContext).getUrl(deleteRoleMap) + "' >");
          out.print("<img border='0' src='" + Helpers.url(pageContext).getUrl("/images/delete.gif") +
            "' title='" + catalog.getText("Sec.label.delete") + "'/></a>");
       }

        out.print("</td>");
      }
    }
    catch (Exception e) { }
  }

  /**
   * Header cells are written unencoded, since they come from the message catalog.
   */
  private void printHeaders() throws JspException, IOException
  {
    String[]  headers = getHeaders();

    JspWriter out = pageContext.getOut();
    out.print("<tr bgcolor='");
    out.print(HEADER_COLOR);
    out.print("'>");

    for (int i = 0; i < headers.length; i++)
    {

      out.print("<th>");
      out.print(headers[i]);
      out.print("</th>");
    }

    // The extra blank heading sits above the delete column, which normal rows may carry;
    // locked-user rows show the lockout cell instead.
    if (!bShowLockedUsers) {
      out.print("<th>");
      out.print("&nbsp");
      out.print("</th>");
    }
    out.print("</tr>");
    // Flushing sends the header to the client before rows are rendered.
    out.flush();
  }

  /**
   * Defaults to name, description and provider, then adjusts by kind. For example, Group keeps the
   * three defaults with the first replaced by the group label, while Role and CredMap shrink to
   * two headings.
   */
  private String[] getHeaders() throws JspException
  {
    String[] headers = new String[3];
    headers[0] = catalog.getText("LWTag.label.Name");
    headers[1] = catalog.getText("LWTag.label.Desc");
    headers[2] = catalog.getText("LWTag.label.Provider");

    if (mClass.endsWith("User")) {
      if (bShowLockedUsers) {
        headers = new String[4];
        headers[0] = catalog.getText("LWTag.label.User");
        headers[1] = catalog.getText("LWTag.label.Desc");
        headers[2] = catalog.getText("LWTag.label.Provider");
        headers[3] = catalog.getText("LWTag.label.Locked");
      } else {
        headers = new String[3];
        headers[0] = catalog.getText("LWTag.label.User");
        headers[1] = catalog.getText("LWTag.label.Desc");
        headers[2] = catalog.getText("LWTag.label.Provider");
      }
    } 
    else if (mClass.endsWith("Group")) {
      headers[0] = catalog.getText("LWTag.label.Group");
    } 
    else if (mClass.endsWith("Role")) {
      String key = "LWTag.label.Role";
      // The scoped label depends on the row data, so this call is correct only after getRowData
      // has run.
      if (isScoped()) key = "LWTag.label.ScopedRole";
      headers = new String[2];
      headers[0] = catalog.getText(key);
      headers[1] = catalog.getText("LWTag.label.Provider");
    }
    else if (mClass.endsWith("CredMap")) {
      headers = new String[2];
      headers[0] = catalog.getText("LWTag.label.CredMap");
      headers[1] = catalog.getText("LWTag.label.Provider");
    }
    else if (mClass.endsWith("RoleMap")) {
      headers = new String[3];
      headers[0] = catalog.getText("LWTag.label.RoleMapLocalUser");
      headers[1] = catalog.getText("LWTag.label.RoleMapRemoteUser");
      headers[2] = catalog.getText("LWTag.label.Provider");
    } 

    return headers;
  }

  /**
   * Only the first row is checked: the table counts as scoped when its resource id is non-null and
   * non-empty, and an empty or missing table counts as unscoped.
   */
  private boolean isScoped() {
    if ((tableData == null) || (tableData.length == 0)) {
      return false;
    }

    LWTableData data = tableData[0];
    boolean bScoped = false;

    if (data != null) {
      bScoped = ((data.getResourceid() != null) && (!data.getResourceid().equals("")));
    }

    return bScoped;
  }

  /**
   * Example: a list [a, b, Integer 7] yields iTotal 7 and a two-element tableData. Any exception
   * leaves tableData null and iTotal zero, which printTable reports with the FilterMsg text.
   */
  private void getRowData() {
    tableData = null;
    iTotal = 0;
    try {
      // The current filter and 50 are passed to the listing action; the returned collection is
      // modified below.
      Collection c = mAction.getContents(filter, 50);
      // a trailing Integer in the list carries the total record count
      if ((c instanceof List) && (c.size() > 0)) {
        List list = (List)c;
        Object o = list.get(c.size()-1);
        if (o instanceof Integer) {
          iTotal = ((Integer)o).intValue();
          // The Integer must leave the collection before toArray, because an Integer cannot be
          // stored in an LWTableData array.
          c.remove(o);
        }
      }

      // A list that held only the count is empty here, so tableData stays null.
      if ((c != null) && (c.size() > 0)) {
        tableData = new LWTableData[c.size()];
        c.toArray(tableData);
      }
    }
    catch (Exception e) { }  
  }

  /**
   * No filter form is written for Role, RoleMap or CredMap. For other kinds, the form posts to an
   * empty action, so it resubmits to the current page with the filter parameter.
   */
  private void printFilter() {

    if ( (mClass.endsWith("CredMap")) | (mClass.endsWith("RoleMap")) | (mClass.endsWith("Role")))
	return;

    JspWriter out = pageContext.getOut();
    String formName = "FilterUsers";
    String actionUrl = "";
    String inputType = "text";
    String inputName = "filter";
    String inputSize = "10";
    String submitType = "submit";
    String buttonName = catalog.getText("LWTag.label.Filter");
    try {     
      out.print("<FORM NAME=" + formName + " METHOD=POST ACTION=" + actionUrl + ">");
      out.print("<P>" + catalog.getText("LWTag.label.FilterBy") + "&nbsp;" );
      out.print("<INPUT TYPE=" + inputType + " NAME=" + inputName + 
          " SIZE=" + inputSize);

      // The box is prefilled with the current filter, encoded, unless the filter is missing or the
      // "*" wildcard.
      if (filter != null && !"*".equals(filter)) {
        out.print(" VALUE=\"" + Utils.encodeXSS(filter) + "\"");
      }

      out.print(">");
      out.print("&nbsp;<INPUT CLASS='buttons' TYPE=" + submitType + " VALUE=" +
                buttonName + "></FORM>");
    } catch (Exception e) {}
  }

  /**
   * Builds a form that posts to the edit user action's URL; if that URL cannot be built, the
   * action stays empty.
   */
  private void printDelete() {

    JspWriter out = pageContext.getOut();
    String formName = "DeleteUser";
    String actionUrl = "";
    try {
      actionUrl = url.getUrl(editUser);
    } catch (Exception e) {}
    try {     
      out.print("<FORM NAME=" + formName + " METHOD=POST ACTION=" + actionUrl + ">");
      out.print("<table name=newTable >");
      out.print("<tr>");

      out.print("<td><INPUT TYPE='text' NAME='deleteLWText' SIZE='10'></td>");
      out.print("<td><INPUT TYPE='submit' CLASS='buttons' NAME='deleteLWSubmit' VALUE='Delete...'></td></tr></table></FORM>");

    } catch (Exception e) {}

  }

  /**
   * Posts to the edit action for User or Group; for other kinds, actionUrl stays empty. User forms
   * also carry the hidden newLWHidden field.
   */
  private void printNew() {

    JspWriter out = pageContext.getOut();
    String formName = "newLWForm";
    String actionUrl = "";
    try {
      if (mClass.endsWith("User")) {
        actionUrl = url.getUrl(editUser);
      }
      else if (mClass.endsWith("Group")) {
        actionUrl = url.getUrl(editGroup);
      }
      else if (mClass.endsWith("CredMap")) {
      }
    } catch (Exception e) {}
    try {     
      out.print("<FORM NAME=" + formName + " METHOD=POST ACTION=" + actionUrl + ">");
      if (mClass.endsWith("User")) {
        out.print("<INPUT TYPE='hidden' NAME='newLWHidden' VALUE='newUser'>");
      }
      out.print("<table name=newTable >");
      out.print("<tr>");

      out.print("<td></td>");
      out.print("<td><INPUT TYPE='submit' CLASS='buttons' NAME='newLWSubmit' VALUE='New...'></td>");

      out.print("</tr>");
      out.print("</table>");
      out.print("</FORM>");

    } catch (Exception e) {}

  }

  /**
   * Uses the same URL choice as printNew, but with a text field for the entry name.
   */
  private void printEdit() {

    JspWriter out = pageContext.getOut();
    String actionUrl = "";
    try {
      if (mClass.endsWith("User")) {
        actionUrl = url.getUrl(editUser);
      } 
      else if (mClass.endsWith("Group")) { 
        actionUrl = url.getUrl(editGroup);
      }
      else if (mClass.endsWith("CredMap")) { 
      }
     } catch (Exception e) {}
    try {
      out.print("<FORM NAME='editLWForm' METHOD=POST ACTION=" + actionUrl + ">");
      out.print("<table name=editTable >");
      out.print("<tr>");

      out.print("<td><INPUT TYPE='text' NAME='editLWText' SIZE='10'></td>");
      out.print("<td><INPUT TYPE='submit' CLASS='buttons' NAME='editLWSubmit' VALUE='Edit...'></td>");

      out.print("</tr>");
      out.print("</table>");
      out.print("</FORM>");

    } catch (Exception e) {}
  }

  /**
   * Has an empty body and writes nothing.
   */
  private void printTableOptions() {
  }
}
