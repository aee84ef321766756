/*
 * Renders a group's membership editor as three HTML forms: users, groups and members. Each form
 * has a hidden field, an arrow submit button and an absolutely positioned multi-select list.
 * doStartTag writes the posted selectedUsers, selectedGroups and selectedMembers request
 * parameters to standard output and lets the body run. doEndTag then prints the forms in the order
 * users, groups, members. Each form's onSubmit returns the result of a named script function, and
 * every option list comes from a fixed array in the class.
 */
package weblogic.management.console.tags.security;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class GroupConfigTag extends TagSupport
{

    private String name = null;
    private String realm = null;
    private String provider = null;

    /**
     * Entries for the user and group lists. getUsers and getGroups return these arrays directly,
     * and the print methods loop over them, so an empty array yields an empty select.
     */
    private String[] users = {"alice", "bob", "carol", "dave", "alice1", "bob1", "carol1", "dave1"};
    private String[] groups = {"admin", "power", "operator", "user"};
    private String[] availableUsers = null;
    private String[] availableGroups = null;
    private String[] members = null;

	private String[] getUsers()
	{
		return users;
	}

	private String[] getGroups()
	{
		return groups;
	}

	public void setName(String aName)
	{
		name = aName;
	}
	public void setRealm(String aRealm)
	{
		realm = aRealm;
	}
	public void setProvider(String aProvider)
	{
		provider = aProvider;
	}
	
	/**
	 * A parameter absent from the request prints as null. Returning EVAL_PAGE rather than
	 * SKIP_BODY lets the body be processed.
	 */
	public int doStartTag()
	{
		System.out.println("Group tag: doStartTag");
		System.out.println("selected users are " + pageContext.getRequest().getParameter("selectedUsers"));
		System.out.println("selected groups are " + pageContext.getRequest().getParameter("selectedGroups"));
		System.out.println("selected members are " + pageContext.getRequest().getParameter("selectedMembers"));

		pageContext.getOut();
		return EVAL_PAGE;
	}


	/**
	 * The forms are written after the tag body, so they follow any body output on the page.
	 */
	public int doEndTag() throws JspException
	{

		pageContext.getOut();
		try {
			printUserForm();

			printGroupForm();
			
			printMembersForm();
		} catch ( Exception e) {}
		System.out.println("Group tag: doEndTag");
		return EVAL_PAGE;
	}

		

	private void printUsersOption()
	{
		String[] users = getUsers();
		JspWriter out = pageContext.getOut();
		try {
			// The list is posted under the name Users, separately from the form's hidden
			// selectedUsers field.
			out.print("<select name='"); out.print("Users"); out.print("'"); out.print("multiple ");
			out.print("STYLE='position: absolute; left: 100; top: 250; width: 200; height: 300'>");
			for(int i=0; i<users.length; i++) {
				// Each option uses the same string for its value and its visible text.
				out.print("<option value='"); out.print(users[i]); out.print("'"); out.print(">"); out.print(users[i]); out.print("</option>");
			}
			out.print("</select>&nbsp;");
		} catch (  Exception  e) {}
	}

	private void printUserForm()
	{

		String size = "10";
		JspWriter out = pageContext.getOut();
		try {
			out.print("<FORM NAME='userForm' METHOD='POST' ACTION='' onSubmit='return doSelectedUsersToMembers()' >");

			// SIZE is concatenated unquoted, producing SIZE=10 in the markup.
			out.print("<INPUT TYPE='hidden' NAME='selectedUsers' SIZE="+size+">");
			// The button at top 400 sits beside the users list, which spans top 250 to 550. The
			// groups button at 750 likewise falls within its list's 650 to 950 span.
			out.print("<INPUT TYPE='submit' VALUE='---->' STYLE='position: absolute; left: 400; top: 400'>");
            printUsersOption();
			out.print("</FORM>");
		} catch ( Exception e) {}
	}


	private void printGroupForm()
	{

		String size = "10";
		JspWriter out = pageContext.getOut();
		try {
			out.print("<FORM NAME='groupForm' METHOD='POST' ACTION='' onSubmit='return doSelectedGroupsToMembers()' >");

			out.print("<INPUT TYPE='hidden' NAME='selectedGroups' SIZE="+size+">");
			out.print("<INPUT TYPE='submit' VALUE='---->' STYLE='position: absolute; left: 400; top: 750'>");
            printGroupOption();
			out.print("</FORM>");
		} catch ( IOException e) {}
	}
	private void printGroupOption()
	{
		String[] groups = getGroups();
		JspWriter out = pageContext.getOut();
		try {

			out.print("<select name='"); out.print("Groups"); out.print("'"); out.print("multiple ");
			out.print("STYLE='position: absolute; left: 100; top: 650; width: 200; height: 300'>");
			for(int i=0; i<groups.length; i++) {
				out.print("<option value='"); out.print(groups[i]); out.print("'"); out.print(">"); out.print(groups[i]); out.print("</option>");
			}
			out.print("</select>&nbsp;");
		} catch (  Exception  e) {}
	}
	private void printMembersOption()
	{
		// A fixed three-entry list that mixes user and group names.
		String[] memberNames = {"alice", "erin", "admin"};
		JspWriter out = pageContext.getOut();
		try {
			out.print("<select name='"); out.print("Members"); out.print("'"); out.print("multiple ");
			// At left 600 this list sits right of the buttons at left 400; its height of 600 spans
			// top 300 to 900, level with both source lists.
			out.print("STYLE='position: absolute; left: 600; top: 300; width: 200; height: 600'>");
			for(int i=0; i<memberNames.length; i++) {
				out.print("<option value='"); out.print(memberNames[i]); out.print("'"); out.print(">"); out.print(memberNames[i]); out.print("</option>");
			}
			out.print("</select>&nbsp;");
		} catch (  Exception  e) {}
	}
	private void printMembersForm()
	{

		String size = "10";
		JspWriter out = pageContext.getOut();
		try {
			// Like the other two forms, this onSubmit returns the handler's result.
			out.print("<FORM NAME='membersForm' METHOD='POST' ACTION='' onSubmit='return doSelectedMembersToUsersAndGroups()' >");

			out.print("<INPUT TYPE='hidden' NAME='selectedMembers' SIZE="+size+">");
			// The arrow points left, matching the onSubmit function that moves members back to
			// users and groups.
			out.print("<INPUT TYPE='submit' VALUE='<----' STYLE='position: absolute; left: 400; top: 800'>");
            printMembersOption();
			out.print("</FORM>");

		} catch ( IOException e) {}
	}
}
