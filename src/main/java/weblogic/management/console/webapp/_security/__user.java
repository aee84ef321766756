/*
 * Renders the console page for creating or editing a security user: _jspService writes fixed
 * whitespace blocks between a nested stack of console tags. The SecurityDialogAction found in the
 * request decides the variant. A CreateUserAction gets a plain password control and any other
 * action gets an inline password control. An EditUserAction also gets a header link built from a
 * SelectProviderAction that wraps a new CreateUserAction. Four nested ModelAttribute classes tell
 * the form controls how to read and write a user row (LWTableData): its name, description,
 * password and group memberships, through the Security utilities. Tags are opened and closed
 * inside-out, and __currentTag tracks the innermost open tag so the error path can release the
 * whole open chain.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.actions.security.CreateUserAction;
import weblogic.management.console.actions.security.EditUserAction;
import weblogic.management.console.actions.security.ListUsersAction;
import weblogic.management.console.actions.security.SecurityDialogAction;
import weblogic.management.console.actions.security.SelectProviderAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.ModelAttribute;
import weblogic.management.console.info.Valid;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.ChooserControlTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.InlinePasswordControlTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.utils.Security;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Servlet for the user dialog page; it also implements StaleIndicator so the container can ask
 * whether the page source has changed.
 */
public final class __user extends JspBase implements StaleIndicator {
	/**
	 * Declared before every blockNBytes field on purpose. Static initializers run in textual
	 * order, so a getBytes failure that clears this flag is not undone by a later "= true". Once
	 * cleared, writeText prints text for every request.
	 */
	private static boolean encodedBytesOk = true;
	/**
	 * Charset used to pre-encode every block, and one of the response encodings under which the
	 * pre-encoded bytes may be written directly.
	 */
	private static final String originalEncoding = "Cp1252";
	
	/**
	 * Each blockN holds the literal whitespace written between two page elements, paired with its
	 * bytes in originalEncoding. The bytes come from getBytes and are null if that charset is
	 * unavailable.
	 */
	private static final String block0 = "\r\n\r\n\r\n";;
	private static final byte[] block0Bytes = getBytes(block0);
	
	private static final String block1 = "\r\n";;
	private static final byte[] block1Bytes = getBytes(block1);
	
	private static final String block2 = "\r\n";;
	private static final byte[] block2Bytes = getBytes(block2);
	
	private static final String block3 = "\r\n";;
	private static final byte[] block3Bytes = getBytes(block3);
	
	private static final String block4 = "\r\n";;
	private static final byte[] block4Bytes = getBytes(block4);
	
	private static final String block5 = "\r\n";;
	private static final byte[] block5Bytes = getBytes(block5);
	
	private static final String block6 = "\r\n";;
	private static final byte[] block6Bytes = getBytes(block6);
	
	private static final String block7 = "\r\n";;
	private static final byte[] block7Bytes = getBytes(block7);
	
	private static final String block8 = "\r\n";;
	private static final byte[] block8Bytes = getBytes(block8);
	
	private static final String block9 = "\r\n";;
	private static final byte[] block9Bytes = getBytes(block9);
	
	private static final String block10 = "\r\n\r\n";;
	private static final byte[] block10Bytes = getBytes(block10);
	
	private static final String block11 = "\r\n\r\n";;
	private static final byte[] block11Bytes = getBytes(block11);
	
	private static final String block12 = "\r\n  ";;
	private static final byte[] block12Bytes = getBytes(block12);
	
	private static final String block13 = "\r\n    ";;
	private static final byte[] block13Bytes = getBytes(block13);
	
	private static final String block14 = "\r\n    ";;
	private static final byte[] block14Bytes = getBytes(block14);
	
	private static final String block15 = "\r\n    ";;
	private static final byte[] block15Bytes = getBytes(block15);
	
	private static final String block16 = "\r\n        ";;
	private static final byte[] block16Bytes = getBytes(block16);
	
	private static final String block17 = "\r\n    ";;
	private static final byte[] block17Bytes = getBytes(block17);
	
	private static final String block18 = "\r\n    ";;
	private static final byte[] block18Bytes = getBytes(block18);
	
	private static final String block19 = "\r\n      ";;
	private static final byte[] block19Bytes = getBytes(block19);
	
	private static final String block20 = "\r\n          ";;
	private static final byte[] block20Bytes = getBytes(block20);
	
	private static final String block21 = "\r\n          ";;
	private static final byte[] block21Bytes = getBytes(block21);
	
	private static final String block22 = "\r\n          ";;
	private static final byte[] block22Bytes = getBytes(block22);
	
	private static final String block23 = "\r\n          \r\n    ";;
	private static final byte[] block23Bytes = getBytes(block23);
	
	private static final String block24 = "\t  \r\n    \t  ";;
	private static final byte[] block24Bytes = getBytes(block24);
	
	private static final String block25 = "\r\n    ";;
	private static final byte[] block25Bytes = getBytes(block25);
	
	private static final String block26 = "\r\n    \t  ";;
	private static final byte[] block26Bytes = getBytes(block26);
	
	private static final String block27 = "\r\n\t";;
	private static final byte[] block27Bytes = getBytes(block27);
	
	private static final String block28 = "          \r\n          \r\n        ";;
	private static final byte[] block28Bytes = getBytes(block28);
	
	private static final String block29 = "\r\n        ";;
	private static final byte[] block29Bytes = getBytes(block29);
	
	private static final String block30 = "\r\n        ";;
	private static final byte[] block30Bytes = getBytes(block30);
	
	private static final String block31 = "\r\n            ";;
	private static final byte[] block31Bytes = getBytes(block31);
	
	private static final String block32 = "\r\n            ";;
	private static final byte[] block32Bytes = getBytes(block32);
	
	private static final String block33 = "\r\n          ";;
	private static final byte[] block33Bytes = getBytes(block33);
	
	private static final String block34 = "\r\n        ";;
	private static final byte[] block34Bytes = getBytes(block34);
	
	private static final String block35 = "\r\n        ";;
	private static final byte[] block35Bytes = getBytes(block35);
	
	private static final String block36 = "\r\n            ";;
	private static final byte[] block36Bytes = getBytes(block36);
	
	private static final String block37 = "\r\n          ";;
	private static final byte[] block37Bytes = getBytes(block37);
	
	private static final String block38 = "\r\n        ";;
	private static final byte[] block38Bytes = getBytes(block38);
	
	private static final String block39 = "\r\n      ";;
	private static final byte[] block39Bytes = getBytes(block39);
	
	private static final String block40 = "\r\n    ";;
	private static final byte[] block40Bytes = getBytes(block40);
	
	private static final String block41 = "\r\n  ";;
	private static final byte[] block41Bytes = getBytes(block41);
	
	private static final String block42 = "\r\n";;
	private static final byte[] block42Bytes = getBytes(block42);
	
	private static final String block43 = "\r\n\r\n";;
	private static final byte[] block43Bytes = getBytes(block43);
	
	/**
	 * Lazily filled caches of String and String[] class objects, loaded on first use by the
	 * attribute constructors through classForName.
	 */
	static Class stringClass;
	static Class stringArrayClass;
	
	/**
	 * Releases the given tag and then each ancestor reached through getParent, stopping at a null
	 * parent. An exception from one release is swallowed so the walk still reaches the outer tags.
	 * Passing null does nothing.
	 */
	static private void releaseTags(Tag tag) {
		// Release the tag and all of its parents, ignoring failures
		while (tag != null) {
			Tag tmpTag = tag;
			tag = tag.getParent();
			try {
				tmpTag.release();
			}
			catch (Exception e) {}
		}
	}
	
	/**
	 * Asks the servlet context, which must implement StaleChecker or the cast throws, whether
	 * /security/User.jsp is stale against the recorded timestamp and release string. The session
	 * and lastModified locals take no part in the result.
	 */
	public boolean _isStale() {
		final StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
		HttpSession session = null;
		long lastModified = 0;
		if (checker.isResourceStale("/security/User.jsp", 1147667510513l, "8.1.6.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}
	
	/**
	 * Same staleness test as _isStale, but callable without an instance because the checker is
	 * passed in.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {
		HttpSession session = null;
		long lastModified = 0;
		if (checker.isResourceStale("/security/User.jsp", 1147667510513l, "8.1.6.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}
	
	/**
	 * Writes the pre-encoded bytes only when every block encoded successfully and the response
	 * charset is one under which those bytes are valid. Otherwise it prints the text so the writer
	 * encodes it for the actual charset. For example, a UTF-8 response takes the print path.
	 */
	private static void writeText(ServletResponse response, JspWriter out, String text, byte[] bytes)
	throws IOException {
		if (encodedBytesOk && !hasEncodingChanged(response)) {
			((ByteWriter)out).write(bytes, text);
		} else {
			out.print(text);
		}
	}
	
	// Quick check to detect any encoding changes
	private static boolean hasEncodingChanged(ServletResponse response) {
		String encoding = response.getCharacterEncoding();
		// Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for any other value,
		// including a null encoding. For example, "ASCII" gives false and the bytes are written,
		// while "UTF-16" gives true.
		if (   "ISO-8859-1".equals(encoding)
			|| originalEncoding.equals(encoding)
			|| "ISO8859_1".equals(encoding)
			|| "ASCII".equals(encoding)) {
			return false;
		}
		return originalEncoding.equals(encoding)?false:true;
	}
	
	/**
	 * Encodes text with originalEncoding. If the charset is unsupported, it clears encodedBytesOk
	 * globally and returns null, so writeText never touches the null arrays.
	 */
	private static byte[] getBytes(String text) {
		try {
			return text.getBytes(originalEncoding);
		} catch (UnsupportedEncodingException uee) {
			encodedBytesOk = false;
			return null;
		}
	}
	
	/**
	 * Builds the whole page in one pass. The nesting is ActionTag (binds "action"), DeclareBeanTag
	 * (binds "theBean"), PageTag, optional HeaderLinksTag, then an outer DialogTag holding three
	 * named DialogTags ("General", "Groups", "Details"), each wrapping a ThreeColumnFormTag of
	 * controls. Any tag ending with SKIP_PAGE stops the method early after releasing its chain.
	 * Any Throwable goes to the catch block at the end.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException{
		ServletConfig config = getServletConfig();
		ServletContext application = config.getServletContext();
		Tag __currentTag = null; int __jspTag_1_start, __jspTag_2_start, __jspTag_3_start, __jspTag_4_start, __jspTag_5_start, __jspTag_6_start, __jspTag_7_start; DialogTag __jspTag_1=null; CreateLinkTag __jspTag_2=null; PageTag __jspTag_3=null; ChooserControlTag __jspTag_4=null; ReflectingControlTag __jspTag_5=null; DialogTag __jspTag_6=null; InlinePasswordControlTag __jspTag_7=null;

		Object theBean = null;

		DeclareBeanTag __jspTag_8 = null;
		HeaderLinksTag __jspTag_9 = null;
		IntroTextTag __jspTag_A = null;
		ActionTag __jspTag_B = null;

		// The page context names /common/error.jsp as the error page, requests a session, and uses
		// an 8192-byte auto-flushed buffer. _jspx_out keeps the original writer so the error path
		// can unwind pushed bodies back to it.
		ThreeColumnFormTag __jspTag_F = null; ThreeColumnFormTag __jspTag_10 = null; __user thisJsp = this; HttpSession session = null; JspWriter out = null; JspFactory _jspxFactory = JspFactory.getDefaultFactory(); PageContext pageContext = _jspxFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true); out = pageContext.getOut(); JspWriter _jspx_out = out;
		// Creates the session if none exists yet.
		session = request.getSession(true);
		
		try {
			writeText(response, out, block0, block0Bytes);
			writeText(response, out, block1, block1Bytes);
			writeText(response, out, block2, block2Bytes);
			writeText(response, out, block3, block3Bytes);
			writeText(response, out, block4, block4Bytes);
			writeText(response, out, block5, block5Bytes);
			writeText(response, out, block6, block6Bytes);
			writeText(response, out, block7, block7Bytes);
			writeText(response, out, block8, block8Bytes);
			writeText(response, out, block9, block9Bytes);
			writeText(response, out, block10, block10Bytes);
		
		SecurityDialogAction action = null;
		
		// The tag objects are local, so each starts null and is created here. The same null check
		// before later reuses lets one instance serve several elements after release().
		if (__jspTag_B == null){
			__jspTag_B = new ActionTag();
		}
		__jspTag_B.setPageContext( pageContext );
		__jspTag_B.setParent((Tag)null);
		__currentTag = __jspTag_B;
		__jspTag_B.setId(StringUtils.valueOf("action"));
		__jspTag_B.setClass(StringUtils.valueOf("weblogic.management.console.actions.security.SecurityDialogAction"));
		__jspTag_1_start = __jspTag_B.doStartTag();
		// Under the JSP Tag contract, 2 is EVAL_BODY_BUFFERED, which only BodyTag implementations
		// may return, so it is rejected. A return of 0 (SKIP_BODY) skips everything up to the
		// matching doEndTag.
		if( __jspTag_1_start == 2 )
			throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		action = (SecurityDialogAction)pageContext.findAttribute("action");
		
		if( __jspTag_1_start != 0 )
		{
			do
			{
				// Re-read on each pass of the body loop because the tag may rebind the "action"
				// attribute between iterations.
				action = (SecurityDialogAction)pageContext.findAttribute("action");

				writeText(response, out, block11, block11Bytes);

    // The action actually driving this request comes from InternalActionContext, not from the
    // "action" attribute. Its class picks the title, the header link and the password control
    // below.
    SecurityDialogAction actionX = (SecurityDialogAction) InternalActionContext.getInstance(pageContext).getAction();
    RequestableAction continueAction = actionX.getContinueAction();
    Helpers.catalog(pageContext);

    // Stays null unless actionX is an EditUserAction. The CreateLinkTag that consumes it is only
    // reached on that same branch.
    SelectProviderAction createUserAction = null;
    NameAttribute nameAttr = new NameAttribute(this);
    DescriptionAttribute descAttr = new DescriptionAttribute(this);
    PasswordAttribute passwordAttr = new PasswordAttribute(this);
    ParentsAttribute parentsAttr = new ParentsAttribute(this);
    // Stays empty when the action is neither a CreateUserAction nor an EditUserAction, so PageTag
    // then gets an empty title id.
    String titleKey = "";
    if (actionX instanceof CreateUserAction) {
      titleKey = "Create User";
    } else if (actionX instanceof EditUserAction) {
      titleKey = "User";
      // Builds a fresh list action scoped to the edited user's realm. That list action becomes the
      // scope and return action of the CreateUserAction and the SelectProviderAction used by the
      // header link.
      ListUsersAction listAction = new ListUsersAction();
      listAction.setScopeMBean(((EditUserAction)actionX).getRealm());
      CreateUserAction ca = new CreateUserAction(listAction.getScopeMBean(), null, listAction);
      createUserAction = new SelectProviderAction(listAction.getScopeMBean(), "weblogic.management.security.authentication.AuthenticationProvider", ca, listAction);
    }
  
				writeText(response, out, block12, block12Bytes);
		
		// Binds action.getObject() under "theBean" as an LWTableData. That object is the row the
		// attribute classes receive as their first argument.
		if (__jspTag_8 == null){
			__jspTag_8 = new DeclareBeanTag();
		}
		__jspTag_8.setPageContext( pageContext );
		__jspTag_8.setParent((Tag)__jspTag_B);
		__currentTag = __jspTag_8;
		__jspTag_8.setBean( action.getObject() );
		__jspTag_8.setId(StringUtils.valueOf("theBean"));
		__jspTag_8.setClass(StringUtils.valueOf("weblogic.management.console.tags.security.LWTableData"));
		__jspTag_2_start = __jspTag_8.doStartTag();
		if( __jspTag_2_start == 2 )
			throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		theBean = (LWTableData)pageContext.findAttribute("theBean");
		
		if( __jspTag_2_start != 0 )
		{
			do
			{
				theBean = (LWTableData)pageContext.findAttribute("theBean");

				writeText(response, out, block13, block13Bytes);
				
		if (__jspTag_3 == null){
			__jspTag_3 = new PageTag();
		}
		__jspTag_3.setPageContext( pageContext );
		__jspTag_3.setParent((Tag)__jspTag_8);
		__currentTag = __jspTag_3;
		// titleKey was chosen above from the action type: "Create User" for creation, "User" for
		// editing.
		__jspTag_3.setTitleId(titleKey);
		__jspTag_3_start = __jspTag_3.doStartTag();
		if( __jspTag_3_start == 2 )
			throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		
		if( __jspTag_3_start != 0 )
		{
			do
			{
				writeText(response, out, block14, block14Bytes);
    // Header links appear only when editing an existing user.
    if (actionX instanceof EditUserAction) {
  
				writeText(response, out, block15, block15Bytes);
				
		if (__jspTag_9 == null){
			__jspTag_9 = new HeaderLinksTag();
		}
		__jspTag_9.setPageContext( pageContext );
		__jspTag_9.setParent((Tag)__jspTag_3);
		__currentTag = __jspTag_9;
		__jspTag_4_start = __jspTag_9.doStartTag();
		if( __jspTag_4_start == 2 )
			throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		
		if( __jspTag_4_start != 0 )
		{
			do
			{
				writeText(response, out, block16, block16Bytes);
				
		if (__jspTag_2 == null){
			__jspTag_2 = new CreateLinkTag();
		}
		__jspTag_2.setPageContext( pageContext );
		__jspTag_2.setParent((Tag)__jspTag_9);
		__currentTag = __jspTag_2;
		__jspTag_2.setClass(StringUtils.valueOf("weblogic.management.console.actions.security.runtime.User"));
		// createUserAction is non-null here because this code runs only inside the EditUserAction
		// branch.
		__jspTag_2.setAction( createUserAction );
		int __jspTag_2__jspTag_2end = __jspTag_2.doStartTag();
		if( __jspTag_2__jspTag_2end == 2 )
		  throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		// Under the JSP Tag contract, 5 is SKIP_PAGE. The tag and all its ancestors are released
		// and the method returns without writing the rest of the page. Otherwise __currentTag
		// moves back to the parent. Every later doEndTag check follows this same rule.
		if (__jspTag_2.doEndTag() == 5 ){
			__currentTag = null;
			releaseTags(__jspTag_2);
			return;
		}
		else{
			__currentTag = __jspTag_2.getParent();
		}
	
		// Released right after its end tag so its state does not leak into a later reuse.
		__jspTag_2.release();
		

				writeText(response, out, block17, block17Bytes);
				
			} while (__jspTag_9.doAfterBody() == 2);
		}
		// The body loop above repeats while doAfterBody returns 2 (EVAL_BODY_AGAIN).
		if (__jspTag_9.doEndTag() == 5) {
			__currentTag = null;
			releaseTags(__jspTag_9);
			return;
		}
		else{
			__currentTag = __jspTag_9.getParent();
		}
	
		__jspTag_9.release();
				
		writeText(response, out, block18, block18Bytes);

    }
  
				writeText(response, out, block19, block19Bytes);
				
		if (__jspTag_1 == null){
			__jspTag_1 = new DialogTag();
		}
		__jspTag_1.setPageContext( pageContext );
		__jspTag_1.setParent((Tag)__jspTag_3);
		__currentTag = __jspTag_1;
		// The outer dialog may buffer its body. Unlike the non-body tags, a start result of 2 is
		// accepted here and handled by pushing a BodyContent.
		__jspTag_5_start = __jspTag_1.doStartTag();
		if( __jspTag_5_start != 0 ) {
		if( __jspTag_5_start == 2 ) {
			// From here until the matching popBody, out is the BodyContent, so everything written
			// inside the dialog goes into the tag's buffer rather than the response.
			out = pageContext.pushBody();
			__jspTag_1.setBodyContent((BodyContent) out);
			__jspTag_1.doInitBody();
		}
		try {
			do
			{
				out.print("\r\n        ");
				
		if (__jspTag_6 == null){
			__jspTag_6 = new DialogTag();
		}
		__jspTag_6.setPageContext( pageContext );
		__jspTag_6.setParent((Tag)__jspTag_1);
		__currentTag = __jspTag_6;
		// First inner dialog, "General", reusing __jspTag_6. The "Groups" and "Details" dialogs
		// later reuse the same instance after release().
		__jspTag_6.setName(StringUtils.valueOf("General"));
		__jspTag_6_start = __jspTag_6.doStartTag();
		if( __jspTag_6_start != 0 ) {
		if( __jspTag_6_start == 2 ) {
			out = pageContext.pushBody();
			__jspTag_6.setBodyContent((BodyContent) out);
			__jspTag_6.doInitBody();
		}
		try {
			do
			{
				out.print("\r\n        ");
				
		if (__jspTag_F == null){
			__jspTag_F = new ThreeColumnFormTag();
		}
		__jspTag_F.setPageContext( pageContext );
		__jspTag_F.setParent((Tag)__jspTag_6);
		__currentTag = __jspTag_F;
		// Submitting the General form runs the action's continue action; the Groups form uses the
		// same one.
		__jspTag_F.setSubmitAction( continueAction );
		__jspTag_7_start = __jspTag_F.doStartTag();
		if( __jspTag_7_start == 2 )
			throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		
		if( __jspTag_7_start != 0 )
		{
			do
			{
				writeText(response, out, block20, block20Bytes);
				
		if (__jspTag_A == null){
			__jspTag_A = new IntroTextTag();
		}
		__jspTag_A.setPageContext( pageContext );
		__jspTag_A.setParent((Tag)__jspTag_F);
		__currentTag = __jspTag_A;
		__jspTag_A.setTextId(StringUtils.valueOf("User.general.info"));
		int __jspTag_A__jspTag_Aend = __jspTag_A.doStartTag();
		if( __jspTag_A__jspTag_Aend == 2 )
		  throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		if (__jspTag_A.doEndTag() == 5 ){
			__currentTag = null;
			releaseTags(__jspTag_A);
			return;
		}
		else{
			__currentTag = __jspTag_A.getParent();
		}
	
		__jspTag_A.release();
		
				writeText(response, out, block21, block21Bytes);
				
		if (__jspTag_5 == null){
			__jspTag_5 = new ReflectingControlTag();
		}
		__jspTag_5.setPageContext( pageContext );
		__jspTag_5.setParent((Tag)__jspTag_F);
		__currentTag = __jspTag_5;
		// The name control reads the row through NameAttribute, which is marked not changeable and
		// required.
		__jspTag_5.setAttributeInstance( nameAttr );
		__jspTag_5.setHelpUrl(StringUtils.valueOf("popup/security_UserMBean_UserName.html"));
		// Instead of the start-result checks the other tags get, the doStartTag result goes to
		// StandardTagLib.fakeEmptyBodyTag together with the page context.
		StandardTagLib.fakeEmptyBodyTag(pageContext, __jspTag_5, __jspTag_5.doStartTag(), true);
		if (__jspTag_5.doEndTag() == 5 ){
			__currentTag = null;
			releaseTags(__jspTag_5);
			return;
		}
		else{
			__currentTag = __jspTag_5.getParent();
		}
	
		// __jspTag_5 is released and then reconfigured for the description control and, when
		// creating, for the password control. This works only because each use fully resets the
		// page context, parent and attribute.
		__jspTag_5.release();
		
				writeText(response, out, block22, block22Bytes);
				
		if (__jspTag_5 == null){
			__jspTag_5 = new ReflectingControlTag();
		}
		__jspTag_5.setPageContext( pageContext );
		__jspTag_5.setParent((Tag)__jspTag_F);
		__currentTag = __jspTag_5;
		__jspTag_5.setAttributeInstance( descAttr );
		__jspTag_5.setHelpUrl(StringUtils.valueOf("popup/security_UserMBean_Description.html"));
		StandardTagLib.fakeEmptyBodyTag(pageContext, __jspTag_5, __jspTag_5.doStartTag(), true);
		if (__jspTag_5.doEndTag() == 5 ){
			__currentTag = null;
			releaseTags(__jspTag_5);
			return;
		}
		else{
			__currentTag = __jspTag_5.getParent();
		}
	
		__jspTag_5.release();
		
				writeText(response, out, block23, block23Bytes);
				
    // A CreateUserAction gets a ReflectingControlTag for the password. Every other action gets an
    // InlinePasswordControlTag with extra help text.
    if (actionX instanceof CreateUserAction) {
  
				writeText(response, out, block24, block24Bytes);
				
		if (__jspTag_5 == null){
			__jspTag_5 = new ReflectingControlTag();
		}
		__jspTag_5.setPageContext( pageContext );
		__jspTag_5.setParent((Tag)__jspTag_F);
		__currentTag = __jspTag_5;
		__jspTag_5.setAttributeInstance( passwordAttr );
		__jspTag_5.setHelpUrl(StringUtils.valueOf("popup/security_UserMBean_Password.html"));
		StandardTagLib.fakeEmptyBodyTag(pageContext, __jspTag_5, __jspTag_5.doStartTag(), true);
		if (__jspTag_5.doEndTag() == 5 ){
			__currentTag = null;
			releaseTags(__jspTag_5);
			return;
		}
		else{
			__currentTag = __jspTag_5.getParent();
		}
	
		__jspTag_5.release();
		
				writeText(response, out, block25, block25Bytes);
				
    } else {
  
				writeText(response, out, block26, block26Bytes);
				
		if (__jspTag_7 == null){
			__jspTag_7 = new InlinePasswordControlTag();
		}
		__jspTag_7.setPageContext( pageContext );
		__jspTag_7.setParent((Tag)__jspTag_F);
		__currentTag = __jspTag_7;
		__jspTag_7.setAttributeInstance( passwordAttr );
		__jspTag_7.setHelpTextId(StringUtils.valueOf("User.help.password"));
		__jspTag_7.setHelpUrl(StringUtils.valueOf("popup/security_UserMBean_Password.html"));
		StandardTagLib.fakeEmptyBodyTag(pageContext, __jspTag_7, __jspTag_7.doStartTag(), true);
		if (__jspTag_7.doEndTag() == 5 ){
			__currentTag = null;
			releaseTags(__jspTag_7);
			return;
		}
		else{
			__currentTag = __jspTag_7.getParent();
		}
	
		__jspTag_7.release();
		
				writeText(response, out, block27, block27Bytes);
				
    }
  
				writeText(response, out, block28, block28Bytes);
				
			} while (__jspTag_F.doAfterBody() == 2);
		}
		if (__jspTag_F.doEndTag() == 5) {
			__currentTag = null;
			releaseTags(__jspTag_F);
			return;
		}
		else{
			__currentTag = __jspTag_F.getParent();
		}
	
		__jspTag_F.release();
				writeText(response, out, block29, block29Bytes);
				
			}while (__jspTag_6.doAfterBody() == 2);
			}
			finally {if(__jspTag_6_start==2) {
			// Restores out to the enclosing writer only if this dialog pushed a body. The finally
			// block ensures this happens even when the body throws.
			out=pageContext.popBody();
			}}}
		if (__jspTag_6.doEndTag() == 5) {
			__currentTag = null;
			releaseTags(__jspTag_6);
			return;
		}
		else{
			__currentTag = __jspTag_6.getParent();
		}
	
		__jspTag_6.release();
		writeText(response, out, block30, block30Bytes);
				
		if (__jspTag_6 == null){
			__jspTag_6 = new DialogTag();
		}
		__jspTag_6.setPageContext( pageContext );
		__jspTag_6.setParent((Tag)__jspTag_1);
		__currentTag = __jspTag_6;
		// Second inner dialog, "Groups". It holds a chooser whose choices and current values come
		// from ParentsAttribute.
		__jspTag_6.setName(StringUtils.valueOf("Groups"));
		__jspTag_6_start = __jspTag_6.doStartTag();
		if( __jspTag_6_start != 0 ) {
		if( __jspTag_6_start == 2 ) {
			out = pageContext.pushBody();
			__jspTag_6.setBodyContent((BodyContent) out);
			__jspTag_6.doInitBody();
		}
		try {
			do
			{
				out.print("\r\n          ");
				
		if (__jspTag_F == null){
			__jspTag_F = new ThreeColumnFormTag();
		}
		__jspTag_F.setPageContext( pageContext );
		__jspTag_F.setParent((Tag)__jspTag_6);
		__currentTag = __jspTag_F;
		__jspTag_F.setSubmitAction( continueAction );
		__jspTag_7_start = __jspTag_F.doStartTag();
		if( __jspTag_7_start == 2 )
			throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		
		if( __jspTag_7_start != 0 )
		{
			do
			{
				writeText(response, out, block31, block31Bytes);
				
		if (__jspTag_A == null){
			__jspTag_A = new IntroTextTag();
		}
		__jspTag_A.setPageContext( pageContext );
		__jspTag_A.setParent((Tag)__jspTag_F);
		__currentTag = __jspTag_A;
		__jspTag_A.setTextId(StringUtils.valueOf("User.groups.info"));
		int __jspTag_A__jspTag_Aend = __jspTag_A.doStartTag();
		if( __jspTag_A__jspTag_Aend == 2 )
		  throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		if (__jspTag_A.doEndTag() == 5 ){
			__currentTag = null;
			releaseTags(__jspTag_A);
			return;
		}
		else{
			__currentTag = __jspTag_A.getParent();
		}
	
		__jspTag_A.release();
		
				writeText(response, out, block32, block32Bytes);
				
		if (__jspTag_4 == null){
			__jspTag_4 = new ChooserControlTag();
		}
		__jspTag_4.setPageContext( pageContext );
		__jspTag_4.setParent((Tag)__jspTag_F);
		__currentTag = __jspTag_4;
		__jspTag_4.setAttributeInstance( parentsAttr );
		// Height is passed as the Integer 10, parsed from its string form.
		__jspTag_4.setHeight(Integer.valueOf(StringUtils.valueOf("10")));
		__jspTag_4.setChosenLabelId(StringUtils.valueOf("User.label.Parents.chosen"));
		__jspTag_4.setAvailableLabelId(StringUtils.valueOf("User.label.Parents.available"));
		StandardTagLib.fakeEmptyBodyTag(pageContext, __jspTag_4, __jspTag_4.doStartTag(), true);
		if (__jspTag_4.doEndTag() == 5 ){
			__currentTag = null;
			releaseTags(__jspTag_4);
			return;
		}
		else{
			__currentTag = __jspTag_4.getParent();
		}
	
		__jspTag_4.release();
		
				writeText(response, out, block33, block33Bytes);
				
			} while (__jspTag_F.doAfterBody() == 2);
		}
		if (__jspTag_F.doEndTag() == 5) {
			__currentTag = null;
			releaseTags(__jspTag_F);
			return;
		}
		else{
			__currentTag = __jspTag_F.getParent();
		}
	
		__jspTag_F.release();
		writeText(response, out, block34, block34Bytes);
				
			}while (__jspTag_6.doAfterBody() == 2);
		}
		finally{if(__jspTag_6_start==2) {
			out=pageContext.popBody();
		}}}
		if (__jspTag_6.doEndTag() == 5) {
			__currentTag = null;
			releaseTags(__jspTag_6);
			return;
		}
		else{
			__currentTag = __jspTag_6.getParent();
		}
	
		__jspTag_6.release();
		writeText(response, out, block35, block35Bytes);
				
		if (__jspTag_6 == null){
			__jspTag_6 = new DialogTag();
		}
		__jspTag_6.setPageContext( pageContext );
		__jspTag_6.setParent((Tag)__jspTag_1);
		__currentTag = __jspTag_6;
		// Third inner dialog, "Details". Its form gets no submit action and holds only intro text.
		__jspTag_6.setName(StringUtils.valueOf("Details"));
		__jspTag_6_start = __jspTag_6.doStartTag();
		if( __jspTag_6_start != 0 ) {
		if( __jspTag_6_start == 2 ) {
			out = pageContext.pushBody();
			__jspTag_6.setBodyContent((BodyContent) out);
			__jspTag_6.doInitBody();
		}
		try {
			do
			{
				out.print("\r\n          ");
				
		if (__jspTag_10 == null){
			__jspTag_10 = new ThreeColumnFormTag();
		}
		__jspTag_10.setPageContext( pageContext );
		__jspTag_10.setParent((Tag)__jspTag_6);
		__currentTag = __jspTag_10;
		// __jspTag_10 is a separate ThreeColumnFormTag instance, so no submit action set on
		// __jspTag_F carries over to it.
		__jspTag_7_start = __jspTag_10.doStartTag();
		if( __jspTag_7_start == 2 )
			throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		
		if( __jspTag_7_start != 0 )
		{
			do
			{
				writeText(response, out, block36, block36Bytes);
				
		if (__jspTag_A == null){
			__jspTag_A = new IntroTextTag();
		}
		__jspTag_A.setPageContext( pageContext );
		__jspTag_A.setParent((Tag)__jspTag_10);
		__currentTag = __jspTag_A;
		__jspTag_A.setTextId(StringUtils.valueOf("User.details.empty.info"));
		int __jspTag_A__jspTag_Aend = __jspTag_A.doStartTag();
		if( __jspTag_A__jspTag_Aend == 2 )
		  throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		if (__jspTag_A.doEndTag() == 5 ){
			__currentTag = null;
			releaseTags(__jspTag_A);
			return;
		}
		else{
			__currentTag = __jspTag_A.getParent();
		}
	
		__jspTag_A.release();
		
				writeText(response, out, block37, block37Bytes);
				
			} while (__jspTag_10.doAfterBody() == 2);
		}
		if (__jspTag_10.doEndTag() == 5) {
			__currentTag = null;
			releaseTags(__jspTag_10);
			return;
		}
		else{
			__currentTag = __jspTag_10.getParent();
		}
	
		__jspTag_10.release();
		writeText(response, out, block38, block38Bytes);
				
			}while (__jspTag_6.doAfterBody() == 2);
		}
		finally{if(__jspTag_6_start==2) {
			out=pageContext.popBody();
		}}}
		if (__jspTag_6.doEndTag() == 5) {
			__currentTag = null;
			releaseTags(__jspTag_6);
			return;
		}
		else{
			__currentTag = __jspTag_6.getParent();
		}
	
		__jspTag_6.release();
		writeText(response, out, block39, block39Bytes);
				
			}while (__jspTag_1.doAfterBody() == 2);
		}
		finally{if(__jspTag_5_start==2) {
			out=pageContext.popBody();
		}}}
		// Closes the outer dialog after the three inner dialogs. SKIP_PAGE here still releases the
		// chain up through PageTag, DeclareBeanTag and ActionTag.
		if (__jspTag_1.doEndTag() == 5) {
			__currentTag = null;
			releaseTags(__jspTag_1);
			return;
		}
		else{
			__currentTag = __jspTag_1.getParent();
		}
	
		__jspTag_1.release();
		writeText(response, out, block40, block40Bytes);
				
			} while (__jspTag_3.doAfterBody() == 2);
		}
		if (__jspTag_3.doEndTag() == 5) {
			__currentTag = null;
			releaseTags(__jspTag_3);
			return;
		}
		else{
			__currentTag = __jspTag_3.getParent();
		}
	
		__jspTag_3.release();
		writeText(response, out, block41, block41Bytes);
				
			} while (__jspTag_8.doAfterBody() == 2);
		}
		if (__jspTag_8.doEndTag() == 5) {
			__currentTag = null;
			releaseTags(__jspTag_8);
			return;
		}
		else{
			__currentTag = __jspTag_8.getParent();
		}
	
		__jspTag_8.release();
		// Re-read after the bean tag ends, in case doEndTag changed the binding.
		theBean = (LWTableData)pageContext.findAttribute("theBean");
				writeText(response, out, block42, block42Bytes);
		
			} while (__jspTag_B.doAfterBody() == 2);
		}
		if (__jspTag_B.doEndTag() == 5) {
			__currentTag = null;
			releaseTags(__jspTag_B);
			return;
		}
		else{
			__currentTag = __jspTag_B.getParent();
		}
	
		__jspTag_B.release();
		// Re-read after ActionTag ends, mirroring the rebinding reads inside its body.
		action = (SecurityDialogAction)pageContext.findAttribute("action");
		
	writeText(response, out, block43, block43Bytes);
        }catch (Throwable __eo) {
	    	// Pops every BodyContent still pushed, for example when a dialog body throws, until
	    	// out is the original writer again.
	    	for (;out != null && out != _jspx_out; out=pageContext.popBody()) {}
     	    	// __currentTag is the innermost tag open when the failure happened, so this
     	    	// releases it and all of its ancestors.
     	    	releaseTags(__currentTag);
				// Passes the failure to the page context, which handles it through the
				// /common/error.jsp error page configured above.
				pageContext.handlePageException(__eo);
        }
	}
	
		/**
		 * Wraps Class.forName so the attribute constructors can load classes inside a super(...)
		 * argument. A missing class becomes a NoClassDefFoundError instead of a checked exception.
		 */
		static Class classForName(String className) {
			try {
				return Class.forName(className);
			}
			catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
	
	/**
	 * Describes the user's "Parents" attribute as a String[] of group names, with a list of valid
	 * choices. Reads and writes go through Security calls on the row's provider and name.
	 */
	public static class ParentsAttribute extends ModelAttribute {
		private final __user owner;
		
		/**
		 * "[Ljava.lang.String;" is the JVM binary name of String[]. Loading it once fills
		 * __user.stringArrayClass for later instances.
		 */
		public ParentsAttribute(__user owner) {
			super("weblogic.management.security.User",
				  "Parents", __user.stringArrayClass == null ? (__user.stringArrayClass = classForName("[Ljava.lang.String;")) : __user.stringArrayClass);
			
			this.owner = owner;
			setChangeable(true);
			setValids(true);
		}
		
		/**
		 * Offers as choices every group name from the provider that is not already among the row's
		 * member groups. For example, provider groups A, B and C with membership B give valids A
		 * and C. A name matching several members is still excluded only once.
		 */
		public Valid[] getValids(Object o) throws Exception {
			final Collection valids = new ArrayList();
			final LWTableData input = (LWTableData)o;
			// The arguments passed to Security.getGroupsInProvider are the pattern "*" and the
			// number 1000.
			final Collection validUsers = Security.getGroupsInProvider(input.getProvider(), "*", 1000);
			final Collection members = Security.getMemberGroups(input.getProvider(), input.getName());
			for (Iterator i = validUsers.iterator(); i.hasNext(); ) {
				LWTableData row = (LWTableData)i.next();
				final String name = row.getName();
				
				boolean isMember = false;
				for (Iterator j = members.iterator(); j.hasNext(); ) {
					LWTableData mem = (LWTableData)j.next();
					if (name.equals(mem.getName())) {
						isMember = true;
					}
				}
				if (!isMember) {
					valids.add(name);
				}
			}
			return Valid.Factory.getValids(valids);
		}
		
		/**
		 * Makes the row's membership match the submitted array by diffing against membership read
		 * once at the start. For example, members A and B with input B and C remove A, keep B and
		 * add C. An empty array removes every listed membership, and a null array throws at
		 * input.length.
		 */
		public void doSet(Object arg0, Object arg1) throws Exception {
			final LWTableData group = (LWTableData)arg0;
			final String[] input = (String[])arg1;
			
			boolean toBeDeleted = false;
			// Fetched before any removal, so the add loop below compares against the starting
			// membership, not the updated one.
			final Collection members = Security.getMemberGroups(group.getProvider(), group.getName());
			for (Iterator i = members.iterator(); i.hasNext(); ) {
				LWTableData mem = (LWTableData)i.next();
				final String memVal = mem.getName();
				
				boolean isInput = false;
				for (int j = 0; j < input.length; j++) { 
					if (input[j].equals(memVal)) {
						isInput = true;
						break;
					}
				}
				// Each listed name not found in the input is removed through
				// Security.removeMemberFromGroup, passing the listed name and then the row's name.
				if (!isInput) {
					// not on input, needs delete
					Security.removeMemberFromGroup(group.getProvider(), memVal, group.getName());
				}
			}
			
			// add new members
			for (int i = 0; i < input.length; i++) {
				boolean isMember = false;
				for (Iterator j = members.iterator(); j.hasNext(); ) {
					LWTableData mem = (LWTableData)j.next();
					final String memVal = mem.getName();
					if (input[i].equals(memVal)) {
						isMember = true;
						break;
					}
				}
				// Names in the input that were not already members are added. A name that appears
				// twice in the input is added twice.
				if (!isMember) {
					Security.addMemberToGroup(group.getProvider(), input[i], group.getName());
				}
			}
		}
		/**
		 * Returns the names of the row's member groups as an ArrayList of Strings, in the order
		 * Security.getMemberGroups yields them.
		 */
		public Object doGet(Object input) throws Exception {
			final Collection values = new ArrayList();
			final LWTableData group = (LWTableData)input;
			final Collection members = Security.getMemberGroups(group.getProvider(), group.getName());
			for (Iterator i = members.iterator(); i.hasNext(); ) {
				LWTableData row = (LWTableData)i.next();
				values.add(row.getName());
			}
			return values;
		}
	}
	
	/**
	 * Describes the user's "Password" attribute as a changeable String marked encrypted.
	 */
	public static class PasswordAttribute extends ModelAttribute {
		private final __user owner;
		
		public PasswordAttribute(__user owner) {
			super("weblogic.management.security.User",
				  "Password", __user.stringClass == null ? (__user.stringClass = classForName("java.lang.String")) : __user.stringClass);
			
			this.owner = owner;
			setChangeable(true);
			setEncrypted(true);
		}
		
		/**
		 * Returns an empty string whatever row is passed, so no stored password value is read
		 * back.
		 */
		public Object doGet(Object arg0) throws Exception {
			return "";
		}
		
		public void doSet(Object arg0, Object arg1) throws Exception {
			return;
		}
	}
	
	/**
	 * Describes the user's "Description" attribute as a changeable String backed by the row's
	 * provider.
	 */
	public static class DescriptionAttribute extends ModelAttribute {
		private final __user owner;
		
		public DescriptionAttribute(__user owner) {
			super("weblogic.management.security.User",
				  "Description", __user.stringClass == null ? (__user.stringClass = classForName("java.lang.String")) : __user.stringClass);
			
			this.owner = owner;
			setChangeable(true);
		}
		
		/**
		 * Reads the description from the provider by the row's name. Any exception, including a
		 * failed cast, is printed and gives null.
		 */
		public Object doGet(Object arg0) throws Exception {
			try {
				final LWTableData row = (LWTableData)arg0;
				return Security.getUserDescription(row.getProvider(), row.getName());
			}
			catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		
		public void doSet(Object arg0, Object arg1) throws Exception {
			try {
				final LWTableData row = (LWTableData)arg0;
				// The row's own description is set before the provider call. If
				// Security.setUserDescription then throws, the row keeps the new text and the
				// exception is only printed.
				row.setDescription((String)arg1);
				Security.setUserDescription(row.getProvider(), row.getName(), (String)arg1);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Describes the user's "Name" attribute: not changeable, required, and marked as the display
	 * name.
	 */
	public static class NameAttribute extends ModelAttribute {
		private final __user owner;
		
		/**
		 * Loads String.class into the shared cache on first use, as the other String attributes
		 * do.
		 */
		public NameAttribute(__user owner) {
			super("weblogic.management.security.User",
				  "Name", __user.stringClass == null ? (__user.stringClass = classForName("java.lang.String")) : __user.stringClass);
			
			this.owner = owner;
			setChangeable(false);
			setDisplayName(true);
			setRequired(true);
		}
		
		/**
		 * Returns the row's name, or null after printing the exception if the argument is not an
		 * LWTableData.
		 */
		public Object doGet(Object arg0) {
			try {
				final LWTableData group = (LWTableData)arg0;
				return group.getName();
			}
			catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		
		/**
		 * Sets the name only on the row object; no Security call is made. Failures are printed,
		 * not rethrown.
		 */
		public void doSet(Object arg0, Object arg1) throws Exception {
			try {
				final LWTableData group = (LWTableData)arg0;
				group.setName((String)arg1);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
