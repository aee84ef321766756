/*
 * Renders a console form for one permission on an ACL. An action tag leaves an
 * EditAclPermissionAction in the page context, and the page body reads its ACL, realm and
 * permission. From these it builds a form that posts to a DoAclPermissionFormAction URL. The form
 * shows the ACL as a link, then either a permission-name field or the escaped existing name, a
 * revocable grantee list when there are grantees, and fields for granting to users and groups.
 * Tags nest as action, page, outer dialog and dialog, and `_parent` tracks the innermost live tag
 * so that failures and SKIP_PAGE can release the chain upward.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask, through `_isStale` or `_staticIsStale`,
 * whether the page resource is stale by the fixed path and values passed to the checker. The
 * request itself is served by `_jspService`.
 */
public final class __aclpermission extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator{

	//
	//	Methods for the StaleIndicator
	//

	private static void _releaseTags( javax.servlet.jsp.tagext.Tag tag )
	{
		// Walks from the given tag up through getParent. It reads the parent before releasing the
		// current tag, so the chain stays reachable. An exception from one release is swallowed so
		// that the ancestors are still released. A null start releases nothing.
		while( tag != null )
		{
			javax.servlet.jsp.tagext.Tag current = tag;
			tag = tag.getParent();
			try{ current.release(); } catch( Exception ignored ) {}
		}
	}
	/**
	 * Casts the servlet context to StaleChecker, so a context of any other type throws
	 * ClassCastException here. The result is simply the checker's answer for this page's resource
	 * and values. The `_context` and `_lastModified` locals are not read.
	 */
	public boolean _isStale()
	{
		weblogic.servlet.jsp.StaleChecker _config = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		javax.servlet.ServletContext _context = null;
		long _lastModified = 0L;

		if( _config.isResourceStale( "/domain/AclPermission.jsp", 1147667505544L,"8.1.6.0", "America/Los_Angeles" ) ) return true;
		return false;
	}
	/**
	 * Does the same check as `_isStale`, but with a checker supplied by the caller, so it needs no
	 * servlet instance or servlet config.
	 */
	public static boolean _staticIsStale( weblogic.servlet.jsp.StaleChecker _config )
	{
		javax.servlet.ServletContext _context = null;
		long _lastModified = 0L;

		if( _config.isResourceStale( "/domain/AclPermission.jsp", 1147667505544L,"8.1.6.0", "America/Los_Angeles" ) ) return true;
		return false;
	}

	/**
	 * Writes a static text block either as its prepared bytes or as characters. The byte path
	 * needs two things: `encodedBytesOk` is still true, and the response encoding is one that
	 * `_hasEncodingChanged` accepts. That path also casts `out` to ByteWriter. In every other case
	 * `print` lets the writer encode the text itself.
	 */
	private static void _writeText( javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] bytes )
		throws java.io.IOException
	{
		if( encodedBytesOk && ! _hasEncodingChanged( response ) )
		{
			((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
		}
		else
		{
			out.print( text );
		}
	}
/**
 * The encoding that `_getBytes` uses for the text constants. `_hasEncodingChanged` checks it after
 * the fixed name list, which already includes Cp1252.
 */
private static final String originalEncoding = "Cp1252";
/**
 * Returns false when the response encoding is one of the listed single-byte names or equals
 * `originalEncoding`. That lets `_writeText` send the prepared Cp1252 bytes. For example, UTF-8
 * returns true, so the text is printed instead. A null encoding matches no name and also returns
 * true.
 */
private static boolean _hasEncodingChanged( javax.servlet.ServletResponse response )
{
    String encoding = response.getCharacterEncoding();
    if (    "ISO-8859-1".equals(encoding)
         || "Cp1252".equals(encoding)
         || "ISO8859_1".equals(encoding)
         || "ASCII".equals(encoding) )
        return false;
    if ( originalEncoding.equals(encoding) )
        return false;
    return true;
}

/**
 * Starts true and is cleared by `_getBytes` if Cp1252 is unsupported. After that, every
 * `_writeText` call prints, so a null byte array is never written. It is set during static
 * initialization while the text arrays are built.
 */
private static boolean encodedBytesOk = true;

	/**
	 * Encodes one text constant for the byte path of `_writeText`. On UnsupportedEncodingException
	 * it clears `encodedBytesOk` and returns null. The null array is harmless because `_writeText`
	 * tests the flag before it touches the bytes.
	 */
	private static byte[] _getBytes( String text ) {
		try {
			return text.getBytes( "Cp1252" );
		} catch( java.io.UnsupportedEncodingException shouldNeverHappen ) {
            encodedBytesOk = false;
			return null;
		}
	}

	// Escapes text so it can be written into HTML markup.
	private static String _escapeHtml( String text ) {
		// Replaces the five markup-significant characters with entities. For example, a<b&'c'
		// becomes a&lt;b&amp;&#39;c&#39;. A null argument throws NullPointerException; callers
		// pass String.valueOf(...), so a null value shows as "null".
		StringBuffer buf = new StringBuffer( text.length() );
		// Scans every character once. Characters outside the five cases are copied unchanged, so
		// the empty string returns the empty string.
		for( int i = 0; i < text.length(); i++ ) {
			char c = text.charAt( i );
			switch( c ) {
				case '<': buf.append( "&lt;" ); break;
				case '>': buf.append( "&gt;" ); break;
				case '&': buf.append( "&amp;" ); break;
				case '"': buf.append( "&quot;" ); break;
				case '\'': buf.append( "&#39;" ); break;
				default: buf.append( c );
			}
		}
		return buf.toString();
	}

	/**
	 * The static markup blocks that `_jspService` writes in a fixed order. Each byte array is
	 * encoded once at class load and holds the same characters as its string, or null if encoding
	 * failed.
	 */
	private static final String text0 = "\r\n\r\n\r\n\r\n\r\n";
	private static final byte[] text0Bytes = _getBytes( text0 );


	private static final String text1 = "\r\n";
	private static final byte[] text1Bytes = _getBytes( text1 );


	private static final String text2 = "\r\n";
	private static final byte[] text2Bytes = _getBytes( text2 );


	private static final String text3 = "\r\n";
	private static final byte[] text3Bytes = _getBytes( text3 );


	private static final String text4 = "\r\n";
	private static final byte[] text4Bytes = _getBytes( text4 );


	private static final String text5 = "\r\n";
	private static final byte[] text5Bytes = _getBytes( text5 );


	private static final String text6 = "\r\n";
	private static final byte[] text6Bytes = _getBytes( text6 );


	private static final String text7 = "\r\n";
	private static final byte[] text7Bytes = _getBytes( text7 );


	private static final String text8 = "\r\n";
	private static final byte[] text8Bytes = _getBytes( text8 );


	private static final String text9 = "\r\n";
	private static final byte[] text9Bytes = _getBytes( text9 );


	private static final String text10 = "\r\n";
	private static final byte[] text10Bytes = _getBytes( text10 );


	private static final String text11 = "\r\n";
	private static final byte[] text11Bytes = _getBytes( text11 );


	private static final String text12 = "\r\n";
	private static final byte[] text12Bytes = _getBytes( text12 );


	private static final String text13 = "\r\n";
	private static final byte[] text13Bytes = _getBytes( text13 );


	private static final String text14 = "\r\n";
	private static final byte[] text14Bytes = _getBytes( text14 );


	private static final String text15 = "\r\n";
	private static final byte[] text15Bytes = _getBytes( text15 );


	private static final String text16 = "\r\n";
	private static final byte[] text16Bytes = _getBytes( text16 );


	private static final String text17 = "\r\n";
	private static final byte[] text17Bytes = _getBytes( text17 );


	private static final String text18 = "\r\n";
	private static final byte[] text18Bytes = _getBytes( text18 );


	/**
	 * `text19` is the last of the blocks written in sequence before the action tag starts.
	 * `text20` opens that tag's body.
	 */
	private static final String text19 = "\r\n\r\n\r\n\r\n";
	private static final byte[] text19Bytes = _getBytes( text19 );


	private static final String text20 = "\r\n\r\n";
	private static final byte[] text20Bytes = _getBytes( text20 );


	private static final String text21 = "\r\n";
	private static final byte[] text21Bytes = _getBytes( text21 );


	private static final String text22 = "\r\n";
	private static final byte[] text22Bytes = _getBytes( text22 );


	/**
	 * `text23` and `text24` hold the indentation written right after the inner dialog and the
	 * outer dialog close. Each goes to whatever `out` is at that moment.
	 */
	private static final String text23 = "\r\n    ";
	private static final byte[] text23Bytes = _getBytes( text23 );


	private static final String text24 = "\r\n  ";
	private static final byte[] text24Bytes = _getBytes( text24 );


	private static final String text25 = "\r\n";
	private static final byte[] text25Bytes = _getBytes( text25 );


	/**
	 * `text26` is written after the action tag has ended, as the last output of a successful
	 * request.
	 */
	private static final String text26 = "\r\n\r\n\r\n";
	private static final byte[] text26Bytes = _getBytes( text26 );


/**
 * Serves one request in a single pass through the nested tags, writing static text and markup
 * between tag calls. Each tag's `doEndTag` returning SKIP_PAGE releases that tag and its ancestors
 * and returns at once, leaving the rest of the page unwritten. Any Throwable, including the
 * JspTagException for a forbidden buffered start, pops body buffers back to `writer`, releases
 * tags from `_parent` upward and goes to `handlePageException`.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
{
javax.servlet.ServletContext application = getServletConfig().getServletContext();

//	declare and set well-known variables:
	javax.servlet.jsp.tagext.Tag _parent = null;
    int _debug = 0;
    int _jspx_th_1 = 0;
    int _jspx_th_2 = 0;
    int _jspx_th_3 = 0;
    int _jspx_th_5 = 0;
    // Tag handlers are created lazily and can be reused within the request. `labelTag`, `helpTag`
    // and `entityLinkTag` each render several elements and have their attributes set again before
    // every use. `release` is called after each use.
    weblogic.management.console.tags.form.DialogTag outerDialogTag = null;
    weblogic.management.console.tags.deprecated.PageTag pageTag = null;
    weblogic.management.console.tags.LinkTag aclLinkTag = null;
    weblogic.management.console.tags.LinkTag entityLinkTag = null;
    weblogic.management.console.tags.TextTag labelTag = null;
    weblogic.management.console.tags.TextTag helpTag = null;
    weblogic.management.console.tags.TextTag revokeTag = null;
    weblogic.management.console.tags.form.DialogTag dialogTag = null;
    weblogic.management.console.tags.IntroTextTag introTag = null;
    weblogic.management.console.tags.RealmIteratorTag granteesTag = null;
    weblogic.management.console.tags.deprecated.ActionTag actionTag = null;
    final __aclpermission page = this;
    // Arguments in order: this servlet, the request and response, the error page
    // `/common/error.jsp`, a session requirement, an 8192-character buffer, and autoflush enabled.
    // The error page is where `handlePageException` sends failures.
    final javax.servlet.jsp.PageContext pageContext =
      javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(
        this,
        request,
        response,
        "/common/error.jsp",
        true,
        8192,
        true
      );

// `writer` stays the page's base writer, while `out` changes as dialog tags push and pop body
// buffers. The catch block uses `writer` as the point at which popping stops.
final javax.servlet.jsp.JspWriter writer = pageContext.getOut();
javax.servlet.jsp.JspWriter out = writer;

// Is this resource accessed via an HTTP session?
	final javax.servlet.http.HttpSession session = request.getSession(true);

	// Everything that renders output runs inside this try, so an exception at any depth reaches
	// the single cleanup and error-handler path.
	try {
// begin JSP

			_writeText( response, out, text0, text0Bytes );
			_writeText( response, out, text1, text1Bytes );
			_writeText( response, out, text2, text2Bytes );
			_writeText( response, out, text3, text3Bytes );
			_writeText( response, out, text4, text4Bytes );
			_writeText( response, out, text5, text5Bytes );
			_writeText( response, out, text6, text6Bytes );
			_writeText( response, out, text7, text7Bytes );
			_writeText( response, out, text8, text8Bytes );
			_writeText( response, out, text9, text9Bytes );
			_writeText( response, out, text10, text10Bytes );
			_writeText( response, out, text11, text11Bytes );
			_writeText( response, out, text12, text12Bytes );
			_writeText( response, out, text13, text13Bytes );
			_writeText( response, out, text14, text14Bytes );
			_writeText( response, out, text15, text15Bytes );
			_writeText( response, out, text16, text16Bytes );
			_writeText( response, out, text17, text17Bytes );
			_writeText( response, out, text18, text18Bytes );
			_writeText( response, out, text19, text19Bytes );

////////////////////////////// Non-context nesting TAG START //////////////////////////////
			if( actionTag == null )
				actionTag = new weblogic.management.console.tags.deprecated.ActionTag();
			// The action tag is outermost, so its parent is null. The code below casts
			// `findAttribute("action")` to EditAclPermissionAction. A missing attribute leaves
			// `action` null, and a value of another type throws ClassCastException, which goes to
			// the error handler.
			actionTag.setPageContext(pageContext);
			actionTag.setParent(null);
			_parent = actionTag;
			actionTag.setId(StringUtils.valueOf( "action" ));
			actionTag.setClass(StringUtils.valueOf( "weblogic.management.console.actions.realm.EditAclPermissionAction" ));
			int actionStart = actionTag.doStartTag();

			// A start result of 2, which is EVAL_BODY_BUFFERED, is refused because this tag is run
			// as a plain Tag with no body buffer pushed for it. The same check follows every
			// non-dialog tag below.
			if( actionStart == 2 )
				throw new javax.servlet.jsp.JspTagException( "Since tag class " + "weblogic.management.console.tags.deprecated.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );

			// The "real" EditAclPermissionAction action instance.
			weblogic.management.console.actions.realm.EditAclPermissionAction action = 
				(weblogic.management.console.actions.realm.EditAclPermissionAction)pageContext.findAttribute( "action" );
///////////////////////////// Non-context nesting TAG MIDDLE /////////////////////////////
			if ( actionStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
				// Looks the action up again on each body pass, so a repeated pass uses whatever
				// the page context holds at that moment.
				do {
					action = (weblogic.management.console.actions.realm.EditAclPermissionAction)pageContext.findAttribute( "action" );

			_writeText( response, out, text20, text20Bytes );

        // The ACL, realm and permission come from the action and feed the rest of the page. `acl`
        // and `realm` are dereferenced without null checks, so the action has to supply both. A
        // null permission selects the name-field branch and hides the grantee rows.
        weblogic.management.configuration.Acl acl = action.getAcl();
        weblogic.management.configuration.RealmMBean realm = action.getRealm();
        realm.manager();
        String permission = action.getPermission();
		weblogic.management.console.helpers.Helpers.catalog(pageContext);
		// Built once per body pass. Its URL becomes the form's POST target, so the fields named
		// below are what that action receives.
		final weblogic.management.console.actions.realm.DoAclPermissionFormAction formAction =
	        new weblogic.management.console.actions.realm.DoAclPermissionFormAction(realm, acl, permission);

			_writeText( response, out, text21, text21Bytes );

////////////////////////////// Non-context nesting TAG START //////////////////////////////
			if( pageTag == null )
				pageTag = new weblogic.management.console.tags.deprecated.PageTag();
			pageTag.setPageContext(pageContext);
			// The page tag is parented to the action tag, and its help link points at the help
			// topic for this page.
			pageTag.setParent(actionTag);
			_parent = pageTag;
			pageTag.setHelpLink(StringUtils.valueOf( "tabhelp/index.html?domain_aclpermission_group.html" ));
			int pageStart = pageTag.doStartTag();

			if( pageStart == 2 )
				throw new javax.servlet.jsp.JspTagException( "Since tag class " + "weblogic.management.console.tags.deprecated.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
///////////////////////////// Non-context nesting TAG MIDDLE /////////////////////////////
			if ( pageStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
				do {
					_writeText( response, out, text22, text22Bytes );

////////////////////////////// Non-context nesting TAG START //////////////////////////////
			if( outerDialogTag == null )
				outerDialogTag = new weblogic.management.console.tags.form.DialogTag();
			// The outer dialog takes no attributes. Its parent is the page tag, and it becomes the
			// parent of the named dialog.
			outerDialogTag.setPageContext(pageContext);
			outerDialogTag.setParent(pageTag);
			_parent = outerDialogTag;

///////////////////////////// Non-context nesting TAG MIDDLE /////////////////////////////
			int outerDialogStart = outerDialogTag.doStartTag();
			if ( outerDialogStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
				// When the tag asks for a buffered body, `out` is switched to a new BodyContent,
				// so everything printed in the loop goes to the tag rather than the response until
				// the matching finally block pops it.
				if ( outerDialogStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
					out = pageContext.pushBody();
					outerDialogTag.setBodyContent( (javax.servlet.jsp.tagext.BodyContent) out );
					outerDialogTag.doInitBody();
				}
				// The finally block pops the buffer even when the body throws. That keeps `out`
				// pointing at the right writer for the outer levels and for the catch block's own
				// popping.
				try {
				do {

    out.print("\r\n");
	if( dialogTag == null )
		dialogTag = new weblogic.management.console.tags.form.DialogTag();
	dialogTag.setPageContext( pageContext );
	dialogTag.setParent( outerDialogTag );
	_parent = dialogTag;
	dialogTag.setName( StringUtils.valueOf( "Permission" ) );
	// The dialog named "Permission" parents every tag inside the form. A SKIP_BODY start omits the
	// whole form, yet `doEndTag` is still called.
	int dialogStart = dialogTag.doStartTag();
	if ( dialogStart != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
		if ( dialogStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED ) {
			out = pageContext.pushBody();
			dialogTag.setBodyContent( (javax.servlet.jsp.tagext.BodyContent) out );
			dialogTag.doInitBody();
		}
		try {
		do {

    out.print("\r\n  ");
	if( introTag == null )
		introTag = new weblogic.management.console.tags.IntroTextTag();
	introTag.setPageContext( pageContext );
	introTag.setParent( dialogTag );
	_parent = introTag;
	introTag.setTextId( StringUtils.valueOf( "Realm.compatibility.permissions.info" ) );
	// The standard sequence for each simple tag: set the context and parent, record the tag in
	// `_parent`, set attributes, refuse a buffered start, then end it. After a normal end,
	// `_parent` is set back to the tag's parent and the handler is released before the next tag
	// reuses the variable.
	if( introTag.doStartTag() == 2 )
		throw new javax.servlet.jsp.JspTagException( "Since tag class " + "weblogic.management.console.tags.IntroTextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
	if( introTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
	{
		_parent = null;
		_releaseTags( introTag );
		return;
	}
	_parent = introTag.getParent();
	introTag.release();

    out.print("\r\n<form method='POST' action='");
    // The form action is the URL that `Helpers.url` builds for `formAction`. Submitting therefore
    // posts PermissionName (when shown), GrantUsers, GrantGroups and any revoke checkboxes to it.
    out.print(String.valueOf(weblogic.management.console.helpers.Helpers.url(pageContext).getUrl(formAction)));
    out.print("'>\r\n\r\n<table border='0' cellpadding='4' align='left' width='100%'>\r\n\r\n  <tr>\r\n    <td NOWRAP ALIGN=left>\r\n      ");
	if( labelTag == null )
		labelTag = new weblogic.management.console.tags.TextTag();
	labelTag.setPageContext( pageContext );
	labelTag.setParent( dialogTag );
	_parent = labelTag;
	labelTag.setTextId( StringUtils.valueOf( "Permission.label.Acl" ) );
	labelTag.setStyle( StringUtils.valueOf( "dialog-label" ) );
	labelTag.setPostfix( StringUtils.valueOf( ":" ) );
	if( labelTag.doStartTag() == 2 )
		throw new javax.servlet.jsp.JspTagException( "Since tag class " + "weblogic.management.console.tags.TextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
	if( labelTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
	{
		_parent = null;
		_releaseTags( labelTag );
		return;
	}
	_parent = labelTag.getParent();
	labelTag.release();
    out.print("\r\n    </td>\r\n    <td NOWRAP ALIGN=left>\r\n      ");
	if( aclLinkTag == null )
		aclLinkTag = new weblogic.management.console.tags.LinkTag();
	aclLinkTag.setPageContext( pageContext );
	aclLinkTag.setParent( dialogTag );
	_parent = aclLinkTag;
	// A new EditRealmEntityAction for this realm and ACL becomes the link's target, and the ACL's
	// name becomes the link's label.
	weblogic.management.console.actions.realm.EditRealmEntityAction entityAction = new weblogic.management.console.actions.realm.EditRealmEntityAction(realm, acl);
	aclLinkTag.setAction( entityAction );
	aclLinkTag.setLabel( acl.getName() );
	if( aclLinkTag.doStartTag() == 2 )
		throw new javax.servlet.jsp.JspTagException( "Since tag class " + "weblogic.management.console.tags.LinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
	if( aclLinkTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
	{
		_parent = null;
		_releaseTags( aclLinkTag );
		return;
	}
	_parent = aclLinkTag.getParent();
	aclLinkTag.release();
    out.print("\r\n    </td>\r\n  </tr>\r\n  <tr>\r\n    <td NOWRAP ALIGN=left>\r\n      ");
	if( helpTag == null )
		helpTag = new weblogic.management.console.tags.TextTag();
	helpTag.setPageContext( pageContext );
	helpTag.setParent( dialogTag );
	_parent = helpTag;
	helpTag.setTextId( StringUtils.valueOf( "Realm.compatibility.permissions.help.ACL" ) );
	helpTag.setStyle( StringUtils.valueOf( "dialog-help" ) );
	if( helpTag.doStartTag() == 2 )
		throw new javax.servlet.jsp.JspTagException( "Since tag class " + "weblogic.management.console.tags.TextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
	if( helpTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
	{
		_parent = null;
		_releaseTags( helpTag );
		return;
	}
	_parent = helpTag.getParent();
	helpTag.release();
    out.print("\r\n    </td>\r\n  </tr>\r\n  <tr>\r\n    <td NOWRAP ALIGN=left>\r\n      ");
	if( labelTag == null )
		labelTag = new weblogic.management.console.tags.TextTag();
	labelTag.setPageContext( pageContext );
	labelTag.setParent( dialogTag );
	_parent = labelTag;
	labelTag.setTextId( StringUtils.valueOf( "Permission.label.Permission" ) );
	labelTag.setStyle( StringUtils.valueOf( "dialog-label" ) );
	labelTag.setPostfix( StringUtils.valueOf( ":" ) );
	if( labelTag.doStartTag() == 2 )
		throw new javax.servlet.jsp.JspTagException( "Since tag class " + "weblogic.management.console.tags.TextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
	if( labelTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
	{
		_parent = null;
		_releaseTags( labelTag );
		return;
	}
	_parent = labelTag.getParent();
	labelTag.release();
    out.print("\r\n    </td>\r\n    <td NOWRAP ALIGN=left>\r\n");
    // With no permission, the user types a name into the PermissionName field, prefilled with
    // MyPermission. Otherwise the existing name is shown as escaped text; for example, a<b appears
    // as a&lt;b, and no name field is posted.
    if (permission == null) {
        out.print("\r\n    <input type='text' size='30' name='");
        out.print(String.valueOf("PermissionName"));
        out.print("' value='MyPermission'>\r\n");
    } else {
        out.print("\r\n      ");
        out.print(_escapeHtml(String.valueOf(permission)));
        out.print("\r\n");
    }
    out.print("\r\n    </td>\r\n  </tr>\r\n  <tr>\r\n    <td NOWRAP ALIGN=left>\r\n      ");
	if( helpTag == null )
		helpTag = new weblogic.management.console.tags.TextTag();
	helpTag.setPageContext( pageContext );
	helpTag.setParent( dialogTag );
	_parent = helpTag;
	helpTag.setTextId( StringUtils.valueOf( "Realm.compatibility.permissions.help.Permission" ) );
	helpTag.setStyle( StringUtils.valueOf( "dialog-help" ) );
	if( helpTag.doStartTag() == 2 )
		throw new javax.servlet.jsp.JspTagException( "Since tag class " + "weblogic.management.console.tags.TextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
	if( helpTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
	{
		_parent = null;
		_releaseTags( helpTag );
		return;
	}
	_parent = helpTag.getParent();
	helpTag.release();
    out.print("\r\n    </td>\r\n  </tr>\r\n");
    // Grantee rows appear only when a permission is set and `getGrantees` yields at least one
    // entry. An empty iterator skips the label, the revoke hint and the list, while the grant rows
    // below are always shown.
    if (permission != null) {
    weblogic.management.configuration.RealmIterator grantees = acl.getGrantees(permission);
    if (grantees.hasNext()) { 
 out.print("\r\n<tr><td NOWRAP ALIGN=left valign='top'>\r\n  ");
	if( labelTag == null )
		labelTag = new weblogic.management.console.tags.TextTag();
	labelTag.setPageContext( pageContext );
	labelTag.setParent( dialogTag );
	_parent = labelTag;
	labelTag.setTextId( StringUtils.valueOf( "Permission.label.Grantees" ) );
	labelTag.setStyle( StringUtils.valueOf( "dialog-label" ) );
	labelTag.setPostfix( StringUtils.valueOf( ":" ) );
	if( labelTag.doStartTag() == 2 )
		throw new javax.servlet.jsp.JspTagException( "Since tag class " + "weblogic.management.console.tags.TextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
	if( labelTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
	{
		_parent = null;
		_releaseTags( labelTag );
		return;
	}
	_parent = labelTag.getParent();
	labelTag.release();
 out.print("\r\n<br>\r\n  <i>");
	if( revokeTag == null )
		revokeTag = new weblogic.management.console.tags.TextTag();
	revokeTag.setPageContext( pageContext );
	revokeTag.setParent( dialogTag );
	_parent = revokeTag;
	revokeTag.setTextId( StringUtils.valueOf( "Permission.label.Revoke" ) );
	if( revokeTag.doStartTag() == 2 )
		throw new javax.servlet.jsp.JspTagException( "Since tag class " + "weblogic.management.console.tags.TextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
	if( revokeTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
	{
		_parent = null;
		_releaseTags( revokeTag );
		return;
	}
	_parent = revokeTag.getParent();
	revokeTag.release();
out.print("</i>\r\n\r\n</td><td NOWRAP ALIGN=left valign='top'>\r\n  ");
	if( granteesTag == null )
		granteesTag = new weblogic.management.console.tags.RealmIteratorTag();
	granteesTag.setPageContext( pageContext );
	granteesTag.setParent( dialogTag );
	_parent = granteesTag;
	granteesTag.setRealm( realm );
	// Passes on the same iterator just tested with `hasNext`, together with the realm. RevokeUser
	// and RevokeGroup go to the tag's user and group checkbox-name setters.
	granteesTag.setIterator( grantees );
	granteesTag.setUserCheckboxesName( "RevokeUser" );
	granteesTag.setGroupCheckboxesName( "RevokeGroup" );
	if( granteesTag.doStartTag() == 2 )
		throw new javax.servlet.jsp.JspTagException( "Since tag class " + "weblogic.management.console.tags.RealmIteratorTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
	if( granteesTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
	{
		_parent = null;
		_releaseTags( granteesTag );
		return;
	}
	_parent = granteesTag.getParent();
	granteesTag.release();
 // Closes the grantee row, then both the non-empty test and the permission test.
 out.print("\r\n</td></tr>\r\n"); } }
 out.print("\r\n\r\n<tr><td NOWRAP ALIGN=left valign='top'>\r\n  ");
	if( helpTag == null )
		helpTag = new weblogic.management.console.tags.TextTag();
	helpTag.setPageContext( pageContext );
	helpTag.setParent( dialogTag );
	_parent = helpTag;
	// `helpTag` is reused here as a label. Setting the style to dialog-label overrides the
	// dialog-help style from its last use, and no postfix is set.
	helpTag.setTextId( StringUtils.valueOf( "Permission.label.Grant" ) );
	helpTag.setStyle( StringUtils.valueOf( "dialog-label" ) );
	if( helpTag.doStartTag() == 2 )
		throw new javax.servlet.jsp.JspTagException( "Since tag class " + "weblogic.management.console.tags.TextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
	if( helpTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
	{
		_parent = null;
		_releaseTags( helpTag );
		return;
	}
	_parent = helpTag.getParent();
	helpTag.release();
 out.print("&nbsp;");
	if( entityLinkTag == null )
		entityLinkTag = new weblogic.management.console.tags.LinkTag();
	entityLinkTag.setPageContext( pageContext );
	entityLinkTag.setParent( dialogTag );
	_parent = entityLinkTag;
	entityLinkTag.setTextId( StringUtils.valueOf( "User.plural.short" ) );
	entityLinkTag.setStyle( StringUtils.valueOf( "dialog-label" ) );
	entityLinkTag.setPostfix( StringUtils.valueOf( ":" ) );
	// The User class is resolved by name on first use and cached in a static field. Later requests
	// reuse it, and a missing class becomes a NoClassDefFoundError that the catch block passes to
	// the error page.
	weblogic.management.console.actions.realm.ListRealmEntitiesAction usersAction = new weblogic.management.console.actions.realm.ListRealmEntitiesAction(realm, ((_class$weblogic$management$configuration$User == null) ? _class$weblogic$management$configuration$User = _class("weblogic.management.configuration.User") : _class$weblogic$management$configuration$User ));
	entityLinkTag.setAction( usersAction );
	// Target `_blank` makes the link open the user list in a new browser window, so the form stays
	// open while names are looked up.
	entityLinkTag.setTarget( StringUtils.valueOf( "_blank" ) );
	if( entityLinkTag.doStartTag() == 2 )
		throw new javax.servlet.jsp.JspTagException( "Since tag class " + "weblogic.management.console.tags.LinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
	if( entityLinkTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
	{
		_parent = null;
		_releaseTags( entityLinkTag );
		return;
	}
	_parent = entityLinkTag.getParent();
	entityLinkTag.release();
 out.print("\r\n</td><td NOWRAP ALIGN=left>\r\n<input type='text' size='30' name='");
 // GrantUsers starts empty. The form action receives whatever text is typed into it.
 out.print(String.valueOf("GrantUsers"));
 out.print("' >\r\n</td></tr>\r\n   <tr>\r\n    <td NOWRAP ALIGN=left>\r\n      ");
	if( helpTag == null )
		helpTag = new weblogic.management.console.tags.TextTag();
	helpTag.setPageContext( pageContext );
	helpTag.setParent( dialogTag );
	_parent = helpTag;
	helpTag.setTextId( StringUtils.valueOf( "Realm.compatibility.permissions.help.GrantToUsers" ) );
	helpTag.setStyle( StringUtils.valueOf( "dialog-help" ) );
	if( helpTag.doStartTag() == 2 )
		throw new javax.servlet.jsp.JspTagException( "Since tag class " + "weblogic.management.console.tags.TextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
	if( helpTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
	{
		_parent = null;
		_releaseTags( helpTag );
		return;
	}
	_parent = helpTag.getParent();
	helpTag.release();
    out.print("\r\n    </td>\r\n  </tr>\r\n<tr><td NOWRAP ALIGN=left valign='top'>\r\n  ");
	if( helpTag == null )
		helpTag = new weblogic.management.console.tags.TextTag();
	helpTag.setPageContext( pageContext );
	helpTag.setParent( dialogTag );
	_parent = helpTag;
	helpTag.setTextId( StringUtils.valueOf( "Permission.label.Grant" ) );
	helpTag.setStyle( StringUtils.valueOf( "dialog-label" ) );
	if( helpTag.doStartTag() == 2 )
		throw new javax.servlet.jsp.JspTagException( "Since tag class " + "weblogic.management.console.tags.TextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
	if( helpTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
	{
		_parent = null;
		_releaseTags( helpTag );
		return;
	}
	_parent = helpTag.getParent();
	helpTag.release();
 out.print("&nbsp;");
	if( entityLinkTag == null )
		entityLinkTag = new weblogic.management.console.tags.LinkTag();
	entityLinkTag.setPageContext( pageContext );
	entityLinkTag.setParent( dialogTag );
	_parent = entityLinkTag;
	entityLinkTag.setTextId( StringUtils.valueOf( "Group.plural.short" ) );
	entityLinkTag.setStyle( StringUtils.valueOf( "dialog-label" ) );
	entityLinkTag.setPostfix( StringUtils.valueOf( ":" ) );
	// Same as the users link, but for the Group class with its own cached field, so users and
	// groups open separate lists.
	weblogic.management.console.actions.realm.ListRealmEntitiesAction groupsAction = new weblogic.management.console.actions.realm.ListRealmEntitiesAction(realm, ((_class$weblogic$management$configuration$Group == null) ? _class$weblogic$management$configuration$Group = _class("weblogic.management.configuration.Group") : _class$weblogic$management$configuration$Group ));
	entityLinkTag.setAction( groupsAction );
	entityLinkTag.setTarget( StringUtils.valueOf( "_blank" ) );
	if( entityLinkTag.doStartTag() == 2 )
		throw new javax.servlet.jsp.JspTagException( "Since tag class " + "weblogic.management.console.tags.LinkTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
	if( entityLinkTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
	{
		_parent = null;
		_releaseTags( entityLinkTag );
		return;
	}
	_parent = entityLinkTag.getParent();
	entityLinkTag.release();
 out.print("\r\n</td><td NOWRAP ALIGN=left>");
 out.print("<input type='text' size='30' name='");
 // GrantGroups is the group counterpart of GrantUsers and also starts empty.
 out.print(String.valueOf("GrantGroups"));
 out.print("'>");
 out.print("</td>\r\n</tr>\r\n<tr>\r\n    <td NOWRAP ALIGN=left>\r\n      ");
	if( helpTag == null )
		helpTag = new weblogic.management.console.tags.TextTag();
	helpTag.setPageContext( pageContext );
	helpTag.setParent( dialogTag );
	_parent = helpTag;
	helpTag.setTextId( StringUtils.valueOf( "Realm.compatibility.permissions.help.GrantToGroups" ) );
	helpTag.setStyle( StringUtils.valueOf( "dialog-help" ) );
	if( helpTag.doStartTag() == 2 )
		throw new javax.servlet.jsp.JspTagException( "Since tag class " + "weblogic.management.console.tags.TextTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
	if( helpTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
	{
		_parent = null;
		_releaseTags( helpTag );
		return;
	}
	_parent = helpTag.getParent();
	helpTag.release();
    out.print("\r\n    </td>\r\n  </tr>\r\n<tr>\r\n<td width='1'>");
    out.print("</td>\r\n  <td align='right'>\r\n    <input type='submit'\r\n          value='");
    // The submit button's label is fetched from the message catalog under button.apply.
    out.print(String.valueOf(weblogic.management.console.helpers.Helpers.catalog(pageContext).getText("button.apply")));
    out.print("' />\r\n  </td>\r\n</tr>\r\n</table>\r\n</form>\r\n\r\n      ");
		} while( dialogTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN );
		} finally {
			// Pops only if this dialog pushed a buffer. `out` then goes back to the outer dialog's
			// buffer or to the page writer.
			if ( dialogStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
				out = pageContext.popBody();
		}
	}
	// Ending the named dialog after its body. SKIP_PAGE releases it along with the outer dialog,
	// page and action tags.
	if( dialogTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
	{
		_parent = null;
		_releaseTags( dialogTag );
		return;
	}
	_parent = dialogTag.getParent();
	dialogTag.release();
	// Written to `out` as restored by the pop above, which is the outer dialog's buffer if that
	// tag pushed one.
	_writeText( response, out, text23, text23Bytes );
				} while( outerDialogTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN );
				} finally {
					// Matches the conditional push at the outer dialog's start. Without it, later
					// writes would land in a buffer that nothing reads.
					if ( outerDialogStart == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
						out = pageContext.popBody();
				}
			}

			// The outer dialog ends only after its buffer is popped, so the tag sees its complete
			// body content.
			if( outerDialogTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
			{
				_parent = null;
				_releaseTags( outerDialogTag );
				return;
			}
			_parent = outerDialogTag.getParent();
			outerDialogTag.release();
			// Written to the page writer, since both dialog buffers are popped by this point.
			_writeText( response, out, text24, text24Bytes );
////////////////////////////// Non-context nesting TAG END //////////////////////////////
				} while( pageTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN );
			}

			// Ending the page tag after its body loop. SKIP_PAGE releases it and the action tag.
			if( pageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
			{
				_parent = null;
				_releaseTags( pageTag );
				return;
			}
			_parent = pageTag.getParent();
			pageTag.release();
			// Written inside the action tag's body, just before that body may repeat.
			_writeText( response, out, text25, text25Bytes );
////////////////////////////// Non-context nesting TAG END //////////////////////////////
				} while( actionTag.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN );
			}

			// Ending the outermost tag. SKIP_PAGE stops the page here, so `text26` is not written.
			if( actionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
			{
				_parent = null;
				_releaseTags( actionTag );
				return;
			}
			_parent = actionTag.getParent();
			actionTag.release();
			// The "real" EditAclPermissionAction action instance.
			action = 
				(weblogic.management.console.actions.realm.EditAclPermissionAction)pageContext.findAttribute( "action" );

			// Written only when every tag ended without SKIP_PAGE and nothing threw an exception.
			_writeText( response, out, text26, text26Bytes );
////////////////////////////// Non-context nesting TAG END //////////////////////////////
// end JSP

	} catch( Throwable t ) {

	// pop any tag buffers
	while( out != null && out != writer )
		out = pageContext.popBody();
			// clean up all tags on a Throwable
			_releaseTags( _parent );
//	 pass any Throwable to the page error handler.
	pageContext.handlePageException( t );
	}
}

/**
 * Loads a class by name for the cached User and Group fields. ClassNotFoundException is turned
 * into NoClassDefFoundError, so callers need no checked exception, and the service method's
 * Throwable catch still handles it.
 */
static java.lang.Class _class(java.lang.String c) {
	try { return java.lang.Class.forName(c); }
	catch( java.lang.ClassNotFoundException e ) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
}
/**
 * Filled on first use without synchronization. Concurrent first requests may each call `_class`,
 * and each stores the Class that Class.forName returns for that name.
 */
static java.lang.Class _class$weblogic$management$configuration$User;
static java.lang.Class _class$weblogic$management$configuration$Group;
}
