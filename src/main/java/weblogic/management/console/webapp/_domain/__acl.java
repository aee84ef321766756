/*
 * Renders the realm ACL console page by writing fixed markup fragments and driving a set of nested
 * custom tag handlers. An outer action tag publishes a RealmEntityAction under the attribute
 * "action", and a page tag nests inside it. Within the page tag, the page shows a create form when
 * the action has no Acl entity, or a table of that Acl's permissions when it does. Each fragment
 * is held both as a String and as its Cp1252 bytes; the bytes are written directly when the
 * response encoding is one of a few single-byte charsets, and the text is printed otherwise. Tag
 * handlers are request-local: each is created on first use, wired to the page context and its
 * parent, started, ended and released. PermissionPrinter and GranteesPrinter supply the contents
 * of the table's two columns.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.StaleChecker;

/**
 * Besides serving the page, reports through _isStale and _staticIsStale whether the
 * /domain/Acl.jsp resource is stale against the values recorded in those methods.
 */
public final class __acl
  extends weblogic.servlet.jsp.JspBase
  implements weblogic.servlet.jsp.StaleIndicator
{
  /**
   * Must be declared before the block fields, because their initializers call _getBytes, which may
   * set it to false; a later initializer would reset it to true. Once false, _writeText prints
   * Strings and never touches the byte arrays.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset used to pre-encode every block. _hasEncodingChanged accepts it, so the stored bytes
   * are only sent when they match the response encoding.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  
  
  /**
   * Fixed markup fragments, each paired with bytes encoded once at class load. _writeText receives
   * both and picks one, so the String and its byte twin must stay in step if either is edited.
   */
  private static final String _wl_block0 ="\r\n\r\n\r\n";
  private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

  
  
  
  private static final String _wl_block1 ="\r\n";
  private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

  
  private static final String _wl_block2 ="\r\n";
  private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

  
  private static final String _wl_block3 ="\r\n";
  private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

  
  private static final String _wl_block4 ="\r\n";
  private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

  
  private static final String _wl_block5 ="\r\n";
  private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

  
  private static final String _wl_block6 ="\r\n";
  private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

  
  private static final String _wl_block7 ="\r\n\r\n\r\n";
  private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

  
  private static final String _wl_block8 ="\r\n";
  private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

  
  private static final String _wl_block9 ="\r\n  ";
  private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

  
  private static final String _wl_block10 ="\r\n";
  private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

  
  private static final String _wl_block11 ="\r\n  ";
  private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

  
  /**
   * The form's action URL is printed right after this fragment. The next fragment starts with
   * "'>", which closes that attribute quote and opens the table that holds the name label.
   */
  private static final String _wl_block12 ="\r\n  <form method='POST' action='";
  private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

  
  private static final String _wl_block13 ="'>\r\n    <table border='0' cellpadding='4' align='left' width='75%'>\r\n      <tr>\r\n        <td>\r\n          ";
  private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

  
  
  /**
   * The field name printed after this fragment completes the name attribute. The following
   * fragment then gives the field the default value MyAcl and opens the submit button, whose label
   * is printed before the form closes.
   */
  private static final String _wl_block14 ="\r\n        </td>\r\n        <td>\r\n          <input type='text' size='30' name='";
  private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

  
  private static final String _wl_block15 ="' value='MyAcl'>\r\n        </td>\r\n         <td>\r\n            <input type='submit'\r\n              value='";
  private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

  
  private static final String _wl_block16 ="' />\r\n        </td>\r\n       </tr>\r\n    </table>\r\n  </form>\r\n\r\n";
  private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

  
  
  
  /**
   * These whitespace fragments surround the permissions branch. _jspService writes them in order
   * 17 through 28, so inserting markup means adding a block and a matching write call.
   */
  private static final String _wl_block17 ="\r\n    ";
  private static final byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

  
  private static final String _wl_block18 ="\r\n    ";
  private static final byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

  
  private static final String _wl_block19 ="\r\n    ";
  private static final byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

  
  private static final String _wl_block20 ="\r\n      ";
  private static final byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

  
  private static final String _wl_block21 ="\r\n    ";
  private static final byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

  
  private static final String _wl_block22 ="\r\n\r\n    ";
  private static final byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

  
  
  private static final String _wl_block23 ="\r\n      ";
  private static final byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

  
  private static final String _wl_block24 ="\r\n      ";
  private static final byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

  
  private static final String _wl_block25 ="\r\n    ";
  private static final byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

  
  private static final String _wl_block26 ="\r\n";
  private static final byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

  
  private static final String _wl_block27 ="\r\n  ";
  private static final byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

  
  private static final String _wl_block28 ="\r\n";
  private static final byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

  
  private static final String _wl_block29 ="\r\n\r\n\r\n";
  private static final byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

  
  private static final String _wl_block30 ="\r\n\r\n";
  private static final byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );


  /**
   * Walks from the given tag up through its ancestors, releasing each one; a null argument does
   * nothing. getParent is read before release, so the walk does not depend on what release leaves
   * in the handler. An exception from one release is swallowed so the remaining ancestors are
   * still released. Example: starting at a column handler releases the column, table, page and
   * action handlers, four calls in all.
   */
  private static void _releaseTags( Tag tag )
  {
    while( tag != null )
    {
      Tag parent = tag;
      tag = tag.getParent();

      try
      {
        parent.release();
      }
      catch( Exception ex ) { }
    }
  }

  /**
   * Casts the servlet context to StaleChecker, which throws ClassCastException if the context does
   * not implement it. Returns true only when isResourceStale reports the page resource stale
   * against the recorded arguments.
   */
  public boolean _isStale()
  {
    StaleChecker sc = (StaleChecker)getServletConfig( )
                        .getServletContext( );
    
    Object _dependencies = null;
    long _lastModified = 0L;      
    if( sc.isResourceStale( "/domain/Acl.jsp", 1147667505528L, "8.1.6.0","America/Los_Angeles" ))
    {
      return true;
    }

    return false;
  }

  /**
   * Same check as _isStale, but the checker is passed in, so no servlet instance or config is
   * needed.
   */
  public static boolean _staticIsStale( StaleChecker sc )
  {
    Object _dependencies = null;
    long _lastModified = 0L;      
    if( sc.isResourceStale( "/domain/Acl.jsp", 1147667505528L, "8.1.6.0","America/Los_Angeles" ))
    {
      return true;
    }

    return false;
  }

  /**
   * Fast path: casts the writer to ByteWriter and hands it the pre-encoded bytes together with the
   * String, so the writer must be that type whenever the flag is true and the encoding is
   * accepted. Otherwise the String is printed and the writer encodes it. Example: a UTF-8 response
   * makes _hasEncodingChanged true, so print is used.
   */
  private static void _writeText( ServletResponse response, JspWriter _out, String s, byte[] b )
    throws IOException
  {
    if( _WL_ENCODED_BYTES_OK && !_hasEncodingChanged( response ))
      ((weblogic.servlet.jsp.ByteWriter)  _out).write( b, s );
    else
      _out.print( s );
  }

  /**
   * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 or ASCII. Any other name, including a
   * null encoding, returns true and forces the printing path.
   */
  private static boolean _hasEncodingChanged( ServletResponse response )
  {
    String ne = response.getCharacterEncoding();
    if( "ISO-8859-1".equals( ne ) || "Cp1252".equals( ne ) || "ISO8859_1".equals( ne ) || "ASCII".equals( ne ))
      return false;
    if( "Cp1252".equals( ne ))
      return false;
    return true;
  }

  /**
   * On UnsupportedEncodingException, clears the flag and returns null. A null array is never read
   * after that, because _writeText checks the flag first.
   */
  private static byte[] _getBytes( String s )
  {
    try {
      return s.getBytes( _WL_ORIGINAL_ENCODING );
    }catch( UnsupportedEncodingException ue ) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Each tag variable starts null and is created on first use within this request. Handlers that
   * are reused, such as the column handler, are reconfigured in full each time after being
   * released.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    // Holds the innermost handler currently running, so the catch block can release it and every
    // ancestor if anything fails part-way.
    javax.servlet.jsp.tagext.Tag _activeTag = null;
    int      _retCode;
    weblogic.management.console.tags.deprecated.PageTag pageTag = null;
    weblogic.management.console.tags.LinkTag linkTag = null;
    weblogic.management.console.tags.table.ColumnTag columnTag = null;
    weblogic.management.console.tags.TextTag textTag = null;
    weblogic.management.console.tags.HeaderLinksTag headerLinksTag = null;
    weblogic.management.console.tags.table.TableTag tableTag = null;
    weblogic.management.console.tags.IntroTextTag introTextTag = null;
    weblogic.management.console.tags.IntroTextTag permissionsIntroTag = null;
    weblogic.management.console.tags.deprecated.ActionTag actionTag = null;

    // Error page /common/error.jsp, session required, 8192-byte buffer and autoflush on. Any
    // Throwable passed to handlePageException below is dispatched to that error page.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop any pushed body writers back down to the page's base writer.
    JspWriter _originalOut = out;
    // Creates a session if the request has none, matching the needsSession argument above.
    request.getSession( true );

    try 
    { 
      _writeText( response, out, _wl_block0 , _wl_block0Bytes);
      _writeText( response, out, _wl_block1 , _wl_block1Bytes);
      _writeText( response, out, _wl_block2 , _wl_block2Bytes);
      _writeText( response, out, _wl_block3 , _wl_block3Bytes);
      _writeText( response, out, _wl_block4 , _wl_block4Bytes);
      _writeText( response, out, _wl_block5 , _wl_block5Bytes);
      _writeText( response, out, _wl_block6 , _wl_block6Bytes);
      _writeText( response, out, _wl_block7 , _wl_block7Bytes);
      
      // Outermost handler, so its parent is null. It is given id "action" and the
      // RealmEntityAction class; the code below reads the instance back from the page context
      // under that id.
      if( actionTag == null )
        actionTag = new weblogic.management.console.tags.deprecated.ActionTag(); 
      actionTag.setPageContext( pageContext );
      actionTag.setParent( (javax.servlet.jsp.tagext.Tag) null );
      _activeTag = actionTag;
      actionTag.setId( weblogic.utils.StringUtils.valueOf("action" ) );
      actionTag.setClass( weblogic.utils.StringUtils.valueOf(
        "weblogic.management.console.actions.realm.RealmEntityAction" ) );
      _retCode = actionTag.doStartTag();

      // These handlers are plain Tags, so EVAL_BODY_BUFFERED is not a legal return. Such a return
      // becomes a JspTagException that the catch block sends to the error page.
      if( _retCode == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
        throw new JspTagException( "Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

      // findAttribute searches page, request, session and application scope in that order. The
      // value is read again at the start of each body pass, so every pass sees the current
      // attribute.
      weblogic.management.console.actions.realm.RealmEntityAction action = 
        (weblogic.management.console.actions.realm.RealmEntityAction)pageContext.findAttribute( "action" );
      // The body runs unless SKIP_BODY is returned, and repeats while doAfterBody returns
      // EVAL_BODY_AGAIN.
      if( _retCode != javax.servlet.jsp.tagext.Tag.SKIP_BODY )
      {
        do
        {
          action = 
            (weblogic.management.console.actions.realm.RealmEntityAction)pageContext.findAttribute( "action" );
          
          _writeText( response, out, _wl_block8 , _wl_block8Bytes);
          
          weblogic.management.configuration.RealmMBean realm;
          weblogic.management.configuration.Acl acl;
          
          // The action's entity decides the branch below. Example: with no Acl selected, getEntity
          // gives null and the page shows the create form instead of the permissions table.
          realm = action.getRealm();
          acl = (weblogic.management.configuration.Acl)action.getEntity();
          
          _writeText( response, out, _wl_block9 , _wl_block9Bytes);
          
          // Child of the action handler. Its help link points at the domain ACL help topic.
          if( pageTag == null )
            pageTag = new weblogic.management.console.tags.deprecated.PageTag(); 
          pageTag.setPageContext( pageContext );
          pageTag.setParent( (javax.servlet.jsp.tagext.Tag) actionTag );
          _activeTag = pageTag;
          pageTag.setHelpLink( weblogic.utils.StringUtils.valueOf(
            "tabhelp/index.html?domain_acl.html" ) );
          _retCode = pageTag.doStartTag();

          if( _retCode == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
            throw new JspTagException( "Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

          if( _retCode != javax.servlet.jsp.tagext.Tag.SKIP_BODY )
          {
            do
            {
              _writeText( response, out, _wl_block10 , _wl_block10Bytes);
              
              if (acl == null) {
                
                weblogic.management.console.actions.realm.DoAclFormAction createAction;
                
                // Built with the realm and the still-null acl. Its URL becomes the form target
                // printed below.
                createAction = new weblogic.management.console.actions.realm.
                  DoAclFormAction(realm, acl);
                
                _writeText( response, out, _wl_block11 , _wl_block11Bytes);
                
                if( introTextTag == null )
                  introTextTag = new weblogic.management.console.tags.IntroTextTag(); 
                introTextTag.setPageContext( pageContext );
                introTextTag.setParent( (javax.servlet.jsp.tagext.Tag) pageTag );
                _activeTag = introTextTag;
                introTextTag.setTextId( weblogic.utils.StringUtils.valueOf(
                  "Realm.compatibility.acls.info" ) );
                // This handler has no body, so only start and end run. SKIP_PAGE from doEndTag
                // releases this handler and its ancestors and returns, dropping the rest of the
                // page. A normal end moves _activeTag back to the parent and releases the handler.
                if( introTextTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                  throw new JspTagException( "Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                if( introTextTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
                {
                  _activeTag = null;
                  _releaseTags( introTextTag );
                  return;
                }
                _activeTag = introTextTag.getParent();
                introTextTag.release();

                _writeText( response, out, _wl_block12 , _wl_block12Bytes);
                // Helpers.url turns the create action into the URL written inside the form's
                // action attribute.
                out.print( String.valueOf(
                  weblogic.management.console.helpers.Helpers.url(pageContext).getUrl( 
                  createAction ) ) );
                _writeText( response, out, _wl_block13 , _wl_block13Bytes);
                
                if( textTag == null )
                  textTag = new weblogic.management.console.tags.TextTag(); 
                textTag.setPageContext( pageContext );
                textTag.setParent( (javax.servlet.jsp.tagext.Tag) pageTag );
                _activeTag = textTag;
                // Label text comes from catalog id Acl.label.Name, with style dialog-label and a
                // ":" appended.
                textTag.setTextId( weblogic.utils.StringUtils.valueOf( "Acl.label.Name" ) );
                textTag.setStyle( weblogic.utils.StringUtils.valueOf( "dialog-label" ) );
                textTag.setPostfix( weblogic.utils.StringUtils.valueOf( ":" ) );
                if( textTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                  throw new JspTagException( "Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                if( textTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
                {
                  _activeTag = null;
                  _releaseTags( textTag );
                  return;
                }
                _activeTag = textTag.getParent();
                textTag.release();

                _writeText( response, out, _wl_block14 , _wl_block14Bytes);
                // The request parameter name under which the new ACL name is posted.
                out.print( String.valueOf( "NewName" ) );
                _writeText( response, out, _wl_block15 , _wl_block15Bytes);
                // Button label looked up from the message catalog, so it follows the catalog's
                // locale.
                out.print( String.valueOf(
                  weblogic.management.console.helpers.Helpers.catalog(pageContext).getText(
                  "button.create" ) ) );
                _writeText( response, out, _wl_block16 , _wl_block16Bytes);
              } else {
                
                String[]  permissionArray;
                java.util.Iterator permissions;
                
                // Arrays.asList wraps the permission array in a fixed-size list, and its iterator
                // feeds the table. Example: an Acl with no permissions gives an empty iterator and
                // a table with no rows.
                permissionArray = acl.getPermissions();
                java.util.List permissionList = java.util.Arrays.asList(permissionArray);
                permissions = permissionList.iterator();

                _writeText( response, out, _wl_block17 , _wl_block17Bytes);
                
                // The two intro texts share one handler and get complementary flags, so exactly
                // one receives true. Example: with zero permissions, help.table gets true and
                // help.table2 gets false; with three permissions it is the reverse.
                if( permissionsIntroTag == null )
                  permissionsIntroTag = new weblogic.management.console.tags.IntroTextTag(); 
                permissionsIntroTag.setPageContext( pageContext );
                permissionsIntroTag.setParent( (javax.servlet.jsp.tagext.Tag) pageTag );
                _activeTag = permissionsIntroTag;
                permissionsIntroTag.setConditional( permissionArray.length == 0 );
                permissionsIntroTag.setTextId( weblogic.utils.StringUtils.valueOf(
                  "CompatPermissions.help.table" ) );
                if( permissionsIntroTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                  throw new JspTagException( "Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                if( permissionsIntroTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
                {
                  _activeTag = null;
                  _releaseTags( permissionsIntroTag );
                  return;
                }
                _activeTag = permissionsIntroTag.getParent();
                permissionsIntroTag.release();

                _writeText( response, out, _wl_block18 , _wl_block18Bytes);
                
                // The handler already exists here, so only the reconfiguration runs after the
                // release above.
                if( permissionsIntroTag == null )
                  permissionsIntroTag = new weblogic.management.console.tags.IntroTextTag(); 
                permissionsIntroTag.setPageContext( pageContext );
                permissionsIntroTag.setParent( (javax.servlet.jsp.tagext.Tag) pageTag );
                _activeTag = permissionsIntroTag;
                permissionsIntroTag.setConditional( permissionArray.length > 0 );
                permissionsIntroTag.setTextId( weblogic.utils.StringUtils.valueOf(
                  "CompatPermissions.help.table2" ) );
                if( permissionsIntroTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                  throw new JspTagException( "Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                if( permissionsIntroTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
                {
                  _activeTag = null;
                  _releaseTags( permissionsIntroTag );
                  return;
                }
                _activeTag = permissionsIntroTag.getParent();
                permissionsIntroTag.release();

                _writeText( response, out, _wl_block19 , _wl_block19Bytes);
                
                // Header link area. Its body holds one link to create a permission and may repeat
                // while doAfterBody returns EVAL_BODY_AGAIN.
                if( headerLinksTag == null )
                  headerLinksTag = new weblogic.management.console.tags.HeaderLinksTag(); 
                headerLinksTag.setPageContext( pageContext );
                headerLinksTag.setParent( (javax.servlet.jsp.tagext.Tag) pageTag );
                _activeTag = headerLinksTag;
                _retCode = headerLinksTag.doStartTag();

                if( _retCode == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                  throw new JspTagException( "Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                if( _retCode != javax.servlet.jsp.tagext.Tag.SKIP_BODY )
                {
                  do
                  {
                    _writeText( response, out, _wl_block20 , _wl_block20Bytes);
                    
                    if( linkTag == null )
                      linkTag = new weblogic.management.console.tags.LinkTag(); 
                    linkTag.setPageContext( pageContext );
                    linkTag.setParent( (javax.servlet.jsp.tagext.Tag) headerLinksTag );
                    _activeTag = linkTag;
                    // A fresh EditAclPermissionAction for this realm and Acl is built on every
                    // body pass, with the create icon and the Permission.create label.
                    linkTag.setAction( 
                      new weblogic.management.console.actions.realm.EditAclPermissionAction(realm, acl) );
                    linkTag.setLabelId( weblogic.utils.StringUtils.valueOf(
                      "Permission.create" ) );
                    linkTag.setIcon( weblogic.utils.StringUtils.valueOf(
                      "/images/create.gif" ) );
                    if( linkTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                      throw new JspTagException( "Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                    if( linkTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
                    {
                      _activeTag = null;
                      _releaseTags( linkTag );
                      return;
                    }
                    _activeTag = linkTag.getParent();
                    linkTag.release();

                    _writeText( response, out, _wl_block21 , _wl_block21Bytes);
                  }
                  while( headerLinksTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
                }

                if( headerLinksTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
                {
                  _activeTag = null;
                  _releaseTags( headerLinksTag );
                  return;
                }
                _activeTag = headerLinksTag.getParent();
                headerLinksTag.release();

                _writeText( response, out, _wl_block22 , _wl_block22Bytes);
                
                // The table iterates the permissions as java.lang.String rows. Its body registers
                // the two columns and repeats for as long as the table's doAfterBody returns
                // EVAL_BODY_AGAIN.
                if( tableTag == null )
                  tableTag = new weblogic.management.console.tags.table.TableTag(); 
                tableTag.setPageContext( pageContext );
                tableTag.setParent( (javax.servlet.jsp.tagext.Tag) pageTag );
                _activeTag = tableTag;
                tableTag.setId( weblogic.utils.StringUtils.valueOf(
                  "permission" ) );
                tableTag.setName( weblogic.utils.StringUtils.valueOf(
                  "domain_Acl" ) );
                // StringUtils.valueOf("false") passed to Boolean.valueOf yields FALSE, which turns
                // the empty-list help off.
                tableTag.setDisplayEmptyListHelp( 
                  Boolean.valueOf(
                  weblogic.utils.StringUtils.valueOf( "false" ) ) );
                tableTag.setIterator( permissions );
                tableTag.setClass( weblogic.utils.StringUtils.valueOf(
                  "java.lang.String" ) );
                _retCode = tableTag.doStartTag();

                if( _retCode == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                  throw new JspTagException( "Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                if( _retCode != javax.servlet.jsp.tagext.Tag.SKIP_BODY )
                {
                  do
                  {
                    _writeText( response, out, _wl_block23 , _wl_block23Bytes);
                    
                    // One column handler serves both columns on each pass. Both printers are built
                    // fresh each pass, and their constructors throw IllegalArgumentException on a
                    // null realm, which the catch block routes to the error page.
                    if( columnTag == null )
                      columnTag = new weblogic.management.console.tags.table.ColumnTag(); 
                    columnTag.setPageContext( pageContext );
                    columnTag.setParent( (javax.servlet.jsp.tagext.Tag) tableTag );
                    _activeTag = columnTag;
                    columnTag.setName( weblogic.utils.StringUtils.valueOf(
                      "Permission" ) );
                    columnTag.setLabel( 
                      weblogic.management.console.helpers.Helpers.catalog(
                      pageContext ).getText( "AclPermission.label.Permission" ));
                    // Permission cells are links rendered by PermissionPrinter.
                    columnTag.setCellPrinter( 
                      new PermissionPrinter(acl, realm) );
                    if( columnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                      throw new JspTagException( "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                    if( columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
                    {
                      _activeTag = null;
                      _releaseTags( columnTag );
                      return;
                    }
                    _activeTag = columnTag.getParent();
                    columnTag.release();

                    _writeText( response, out, _wl_block24 , _wl_block24Bytes);
                    
                    if( columnTag == null )
                      columnTag = new weblogic.management.console.tags.table.ColumnTag(); 
                    columnTag.setPageContext( pageContext );
                    columnTag.setParent( (javax.servlet.jsp.tagext.Tag) tableTag );
                    _activeTag = columnTag;
                    columnTag.setName( weblogic.utils.StringUtils.valueOf(
                      "Grantees" ) );
                    columnTag.setLabel( 
                      weblogic.management.console.helpers.Helpers.catalog(
                      pageContext ).getText( "AclPermission.label.Grantees" ));
                    // Grantee cells are lists rendered by GranteesPrinter.
                    columnTag.setCellPrinter( 
                      new GranteesPrinter(acl, realm) );
                    if( columnTag.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED )
                      throw new JspTagException( "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                    if( columnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
                    {
                      _activeTag = null;
                      _releaseTags( columnTag );
                      return;
                    }
                    _activeTag = columnTag.getParent();
                    columnTag.release();

                    _writeText( response, out, _wl_block25 , _wl_block25Bytes);
                  }
                  while( tableTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
                }

                if( tableTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
                {
                  _activeTag = null;
                  _releaseTags( tableTag );
                  return;
                }
                _activeTag = tableTag.getParent();
                tableTag.release();

                _writeText( response, out, _wl_block26 , _wl_block26Bytes);
              }
              // Written after either branch, before the page handler decides whether to repeat its
              // body.
              _writeText( response, out, _wl_block27 , _wl_block27Bytes);
            }
            while( pageTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
          }

          // SKIP_PAGE here releases the page and action handlers and ends output early.
          if( pageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
          {
            _activeTag = null;
            _releaseTags( pageTag );
            return;
          }
          _activeTag = pageTag.getParent();
          pageTag.release();

          _writeText( response, out, _wl_block28 , _wl_block28Bytes);
        }
        while( actionTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN );
      }

      // The outer handler finishes last. After it, only the trailing fragments are written.
      if( actionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE )
      {
        _activeTag = null;
        _releaseTags( actionTag );
        return;
      }
      _activeTag = actionTag.getParent();
      actionTag.release();

      action = 
        (weblogic.management.console.actions.realm.RealmEntityAction)pageContext.findAttribute( "action" );
      // Trailing fragments are written only when no handler stopped the page.
      _writeText( response, out, _wl_block29 , _wl_block29Bytes);
      _writeText( response, out, _wl_block30 , _wl_block30Bytes);
    }
    catch( Throwable _ee )
    {
      // Catches every Throwable, including Errors. It pops body writers until the base writer is
      // current again, releases the active handler chain, and then lets the page context forward
      // to the error page.
      while( out != null && out != _originalOut ) 
        out = pageContext.popBody( );
      _releaseTags( _activeTag );
      pageContext.handlePageException( _ee );
    }
  }

  
/**
 * Renders one permission cell as a link that edits that permission within this printer's Acl.
 */
class PermissionPrinter
                          extends weblogic.management.console.tags.table.CellPrinterSupport
{
  
  private weblogic.management.configuration.RealmMBean mRealm;
  private weblogic.management.configuration.Acl mAcl;
  
  /**
   * Construct a new printer that uses the given realm.
   */
  public PermissionPrinter(
    weblogic.management.configuration.Acl acl,
    weblogic.management.configuration.RealmMBean realm)
  {
    // A null realm or acl is rejected here, so doCellContents can dereference both fields without
    // checks.
    if (realm == null) {
      throw new IllegalArgumentException("realm is null.");
    }
    if (acl == null) {
      throw new IllegalArgumentException("acl is null.");
    }

    mRealm = realm;
    mAcl = acl;
  }

  /**
   * Print the contents of a cell. The object passed in is used to print
   * the cell contents.
   * @param data The String value containing the permission.
   */
  public void doCellContents(Object data) throws JspException
  {
    weblogic.management.console.tags.LinkTag lt;
    
    weblogic.management.console.actions.realm.EditAclPermissionAction
      action;

    // The edit action carries the realm, the row's permission string and the Acl's name. A row
    // that is not a String fails the cast with ClassCastException.
    action = new weblogic.management.console.actions.realm.
      EditAclPermissionAction();
    action.setRealm(mRealm);
    action.setPermission((String) data);
    action.setAclName(mAcl.getName());

    // Obtains a LinkTag instance tied to this printer's page context and parent.
    lt = (weblogic.management.console.tags.LinkTag)
      weblogic.management.console.tags.TagUtils.getTagInstance(
      weblogic.management.console.tags.LinkTag.class,
      pageContext,
      parent);

    // The raw permission string is both the label and the value the link edits. The return codes
    // of doStartTag and doEndTag are ignored.
    lt.setAction(action);
    lt.setLabel((String) data);

    lt.doStartTag();
    lt.doEndTag();
  }

}

/**
 * Renders the grantees of one permission by running a RealmIteratorTag over the Acl's grantees for
 * that permission.
 */
class GranteesPrinter
                          extends weblogic.management.console.tags.table.CellPrinterSupport
{
  
  private weblogic.management.configuration.RealmMBean mRealm;
  private weblogic.management.configuration.Acl mAcl = null;
  
  /**
   * Construct a new printer that uses the given realm.
   */
  public GranteesPrinter(
    weblogic.management.configuration.Acl acl,
    weblogic.management.configuration.RealmMBean realm)
  {
    // Same checks as PermissionPrinter: both realm and acl must be non-null.
    if (realm == null) {
      throw new IllegalArgumentException("realm is null.");
    }
    if (acl == null) {
      throw new IllegalArgumentException("acl is null.");
    }

    mRealm = realm;
    mAcl = acl;
  }

  /**
   * Print the contents of a cell. The object passed in is used to print
   * the cell contents.
   * @param data The String value containing the permission whose grantees are listed.
   */
  public void doCellContents(Object data) throws JspException
  {
    weblogic.management.console.tags.deprecated.RealmIteratorTag rit = null;
    
    // A null permission leaves the cell empty, returning before any tag work.
    String permission = (String) data;

    if (permission == null) {
      return;
    }

    if (mAcl == null) {
      throw new JspException("acl not set.");
    }

    if (permission == null) {
      throw new JspException("permission not set.");
    }

    // Any exception from obtaining or running the iterator tag is reported through
    // TagUtils.reportException with the parent tag instead of being thrown, so the rest of the
    // table keeps rendering.
    try {
      pageContext.getOut();

      rit = (weblogic.management.console.tags.deprecated.RealmIteratorTag)
        weblogic.management.console.tags.TagUtils.getTagInstance(
        weblogic.management.console.tags.deprecated.RealmIteratorTag.class,
        pageContext,
        parent);

      rit.setRealm(mRealm);
      // The iterator receives the grantees of this permission. The realm is handed to the tag
      // alongside it.
      rit.setIterator(mAcl.getGrantees(permission));

      rit.doStartTag();
      rit.doEndTag();
    }
    catch (Exception e) {
      weblogic.management.console.tags.TagUtils.reportException(parent, e);
    }
  }

}
}
