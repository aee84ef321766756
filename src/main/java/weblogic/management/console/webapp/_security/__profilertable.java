/*
 * Renders a page listing the security providers of the Profiler type in a sortable table, with a
 * header link to create a provider for each available Profiler type. The request handler opens a
 * fixed nest of tag handlers: an action tag that lists MBeans, a bean-set declaration, the page,
 * then header links followed by the table and its four columns. Each tag runs the standard start,
 * body-repeat and end cycle, and `__parent` always names the innermost open tag so that cleanup
 * can release the chain after a failure. Static text between tags is written either as pre-encoded
 * bytes or as strings, depending on the response encoding. The staleness methods ask the servlet
 * context whether the page resource has changed.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.CreateMBeanAction;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.management.console.utils.Security;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Table of the Profiler security providers, with links to create
 * a provider of each available Profiler type.
 *
 */
public final class __profilertable extends JspBase implements StaleIndicator {

/**
 * Releases a tag and then each of its ancestors, following `getParent()` until it reaches null.
 * Callers pass the innermost open tag, so every handler still open on that chain is released
 * exactly once.
 */
private static void _releaseTags(Tag firstTag) {
    for (Tag tag = firstTag; tag != null;) {
      Tag parent = tag.getParent();
      try {
        // Any exception from a single `release()` is swallowed so that the walk still reaches the
        // remaining ancestors instead of stopping partway up the chain.
        tag.release();
      } catch (Exception e) {
      }
      tag = parent;
    }
  }

/**
 * Reports whether the page resource has changed since this class was built, by delegating to the
 * servlet context. The locals `clazz` and `lastModified` take no part in the result.
 */
public boolean _isStale() {
StaleChecker stale;

java.lang.Object clazz = null;
long lastModified = 0;
// The cast requires the container's `ServletContext` to implement `StaleChecker`; any other
// context throws `ClassCastException` here.
stale = (StaleChecker) getServletConfig().getServletContext();

if( stale.isResourceStale( "/security/ProfilerTable.jsp", 1147667510403l
, "8.1.6.0", "America/Los_Angeles" ))
  return true;
return false;
}

/**
 * Performs the same check as `_isStale` but takes the checker as an argument, so it can be called
 * without an instance or servlet config.
 */
public static boolean _staticIsStale(StaleChecker stale) {
  java.lang.Object clazz = null;
  long lastModified = 0;
  if( stale.isResourceStale( "/security/ProfilerTable.jsp", 1147667510403l
, "8.1.6.0", "America/Los_Angeles" ))
    return true;
  return false;
  }

/**
 * Writes one static text block. The pre-encoded byte form is used only while byte encoding has
 * worked and the response still uses a single-byte Western charset; otherwise the string form is
 * printed and the writer encodes it.
 */
private static void _writeText(ServletResponse resp, JspWriter out, String s, byte[] b) throws IOException
  {
    // The cast to `ByteWriter` assumes the page writer supports raw byte writes whenever this
    // branch is taken.
    if( _WL_ENCODED_BYTES_OK && !_hasEncodingChanged( resp ) )
      ((ByteWriter) out).write( b, s );
    else
      out.print(s);
  }

/**
 * Returns false only for the four listed charset names, so the bytes encoded with the fixed
 * charset can be sent unchanged. A response reporting "UTF-8" returns true. A null encoding also
 * returns true, because `equals(null)` is false for each literal, and the text is then printed as
 * a string.
 */
private static boolean _hasEncodingChanged( ServletResponse resp )
  {
    String currentEncoding = resp.getCharacterEncoding();
    if( "ISO-8859-1".equals( currentEncoding ) || "Cp1252".equals( currentEncoding ) || "ISO8859_1".equals( currentEncoding ) || "ASCII".equals( currentEncoding ) )
      return false;
    else if( "Cp1252".equals( currentEncoding ) )
      return false;
    else
      return true;
  }

  /**
   * Starts true and is switched off for good by `_getBytes` if the fixed charset is unsupported.
   * It is declared before the byte blocks so that its initializer runs first and cannot reset a
   * false value set while those blocks are built.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Encodes a static block in the fixed charset when the class is loaded. On
   * `UnsupportedEncodingException` it returns null and clears the flag, so `_writeText` never
   * touches the null arrays and falls back to printing strings.
   */
  private static byte[] _getBytes(String s)
  {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    }catch (UnsupportedEncodingException uee){
      _WL_ENCODED_BYTES_OK = false;
        return null;
    }
  }

  /**
   * Each `_wl_blockN` string is the literal whitespace written between two tags, and each
   * `_wl_blockNBytes` holds the same text encoded ahead of time. The pair with the same N is
   * always passed together to `_writeText`.
   */
  private static final String _wl_block0 ="\r\n"+
    "\r\n"+
    "\r\n";

  /**
   * All byte arrays are built once, during static initialization of the class, and are shared by
   * every request.
   */
  private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

  private static final String _wl_block1 ="\r\n";

  private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

  private static final String _wl_block2 ="\r\n";

  private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

  private static final String _wl_block3 ="\r\n"+
    "\r\n";

  private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

  private static final String _wl_block4 ="\r\n"+
    "    ";

  private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

  private static final String _wl_block5 ="\r\n"+
    "        ";

  private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

  private static final String _wl_block6 ="\r\n"+
    "            ";

  private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

  private static final String _wl_block7 ="\r\n";

  private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

  private static final String _wl_block8 ="\r\n"+
    "                    ";

  private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

  private static final String _wl_block9 ="\r\n";

  private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

  private static final String _wl_block10 ="\r\n"+
    "                ";

  private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

  private static final String _wl_block11 ="\r\n";

  private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

  private static final String _wl_block12 ="\r\n"+
    "            ";

  private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

  private static final String _wl_block13 ="\r\n"+
    "            ";

  private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

  private static final String _wl_block14 ="\r\n"+
    "                ";

  private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

  private static final String _wl_block15 ="\r\n"+
    "                ";

  private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

  private static final String _wl_block16 ="\r\n"+
    "                ";

  private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

  private static final String _wl_block17 ="\r\n"+
    "                ";

  private static final byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

  private static final String _wl_block18 ="\r\n"+
    "            ";

  private static final byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

  private static final String _wl_block19 ="\r\n"+
    "        ";

  private static final byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

  private static final String _wl_block20 ="\r\n"+
    "    ";

  private static final byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

  private static final String _wl_block21 ="\r\n";

  private static final byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

  private static final String _wl_block22 ="\r\n";

  private static final byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

  /**
   * Handles one request by driving the tag handlers in document order and writing the static text
   * between them. A `SKIP_PAGE` result from any tag's `doEndTag` releases the open tag chain and
   * returns at once. Any `Throwable` goes to the catch block, which restores the writer, releases
   * open tags and passes the error to the page context.
   */
  public void _jspService(HttpServletRequest request,
                          HttpServletResponse response)
    throws IOException, ServletException
  {
    ServletContext application = getServletConfig().getServletContext();
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Tag __parent = null;
    int __begin = 0;
    int __end = 0;
    int __field = 0; // throw-away variable used for tag fields only
    int __method = 0; // throw-away variable used for tag methods only
    int __oldStyle = 0; // throw-away variable used for tag methods only
    CreateLinkTag __create_link = null;
    PageTag __page = null;
    ColumnTag __colum_tag = null;
    ColumnTag __column_tag = null;
    TextTag __text = null;
    DeclareBeanSetTag __declare_set = null;
    HeaderLinksTag __Header_links = null;
    TableTag __table = null;
    ActionTag __action = null;
    page = this;
    _jspxFactory = JspFactory.getDefaultFactory();
    // Obtains the page context with "/common/error.jsp" as the error page, session support
    // enabled, an 8192-byte buffer and auto-flush on. `handlePageException` relies on this error
    // page setting.
    pageContext = _jspxFactory.getPageContext(this, request,
      response, "/common/error.jsp", true, 8192, true);
    out = pageContext.getOut();
    _jspx_out = out;

    // Initialize session object
    request.getSession( true );

    try {
      _writeText( response, out, _wl_block0, _wl_block0Bytes );
      _writeText( response, out, _wl_block1, _wl_block1Bytes );
      _writeText( response, out, _wl_block2, _wl_block2Bytes );
      _writeText( response, out, _wl_block3, _wl_block3Bytes );

                               Object attr;
                                                        
      // Open tag "action"
      ActionTag _action = null;
      // The handler cache variables are locals initialized to null, so each handler is created at
      // most once per request. It is reused only if an enclosing tag repeats its body.
      if( __action == null )
        __action = new ActionTag();
      _action = __action;
      _action.setPageContext( pageContext );
      _action.setParent( null );
      // `__parent` is updated before `doStartTag`, so a failure inside the start call still
      // releases this tag and its ancestors.
      __parent = _action;
      _action.setId( StringUtils.valueOf( "action" ));
      _action.setClass( StringUtils.valueOf( "weblogic.management.console.actions.mbean.ListMBeansAction" ));

      // None of these handlers implements `BodyTag`, so `EVAL_BODY_BUFFERED` is rejected with a
      // `JspTagException` instead of starting a buffered body.
      int eval = _action.doStartTag();
      if( eval == BodyTag.EVAL_BODY_BUFFERED ){
           throw new JspTagException( "Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
      }
      // Reads the "action" attribute from any scope after the start tag has run. It is read again
      // at the top of each body pass and after the end tag, so the local always reflects the
      // current attribute value. A value of another type throws `ClassCastException`.
      ListMBeansAction action = (ListMBeansAction) pageContext.findAttribute( "action" );
      // The body runs only when `doStartTag` does not return `SKIP_BODY`. The closing `while`
      // repeats it for as long as `doAfterBody` returns `EVAL_BODY_AGAIN`, and every nested tag
      // below follows the same pattern.
      if( eval != Tag.SKIP_BODY ){
        do{
                                                  action = (ListMBeansAction) pageContext.findAttribute( "action" );

        _writeText( response, out, _wl_block4, _wl_block4Bytes );

        // Open tag "declareBeanSet"
        DeclareBeanSetTag _declare_set = null;
        if( __declare_set == null )
          __declare_set = new DeclareBeanSetTag();
        _declare_set = __declare_set;
        _declare_set.setPageContext( pageContext );
        _declare_set.setParent( (Tag) _action );
        __parent = _declare_set;
        // The bean-set tag is configured with the Profiler interface name, the same type used for
        // the provider lookup and for the table's class.
        _declare_set.setClass( StringUtils.valueOf( "weblogic.management.security.profiles.Profiler" ));

        eval = _declare_set.doStartTag();
        if( eval == BodyTag.EVAL_BODY_BUFFERED ){
             throw new JspTagException( "Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
        }
        if( eval != Tag.SKIP_BODY ){
          do{

        _writeText( response, out, _wl_block5, _wl_block5Bytes );

        // Open tag "page"
        PageTag _page = null;
        if( __page == null )
          __page = new PageTag();
        _page = __page;
        _page.setPageContext( pageContext );
        _page.setParent( (Tag) _declare_set );
        __parent = _page;

        eval = _page.doStartTag();
        if( eval == BodyTag.EVAL_BODY_BUFFERED ){
             throw new JspTagException( "Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
        }
        if( eval != Tag.SKIP_BODY ){
          do{

        _writeText( response, out, _wl_block6, _wl_block6Bytes );

        // Open tag "headerLinks"
        HeaderLinksTag _header_links = null;
        if( __Header_links == null )
          __Header_links = new HeaderLinksTag();
        _header_links = __Header_links;
        _header_links.setPageContext( pageContext );
        _header_links.setParent( (Tag) _page );
        __parent = _header_links;

        eval = _header_links.doStartTag();
        if( eval == BodyTag.EVAL_BODY_BUFFERED ){
             throw new JspTagException( "Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
        }
        if( eval != Tag.SKIP_BODY ){
          do{

        _writeText( response, out, _wl_block7, _wl_block7Bytes );

                                              // Looks up the provider type names for the Profiler
                                              // interface. If the array is empty, a "no providers"
                                              // message is shown; otherwise one create link is
                                              // written per type. For example, two type names
                                              // produce two links, each carrying its own
                                              // `CreateMBeanAction`.
                                              String[] profilerTypes = Security.getProviderTypeNames( "weblogic.management.security.profiles.Profiler" );
                                              if( profilerTypes.length > 0 )
                                              {
                                                  for( int ii = 0; ii < profilerTypes.length; ii++ )
                                                  {
        
        _writeText( response, out, _wl_block8, _wl_block8Bytes );

        // Open tag "createLink"
        CreateLinkTag _create_link = null;
        if( __create_link == null )
          __create_link = new CreateLinkTag();
        _create_link = __create_link;
        _create_link.setPageContext( pageContext );
        // The create link is nested under the header links tag, so each link is emitted within
        // that tag's body.
        _create_link.setParent( (Tag) _header_links );
        __parent = _create_link;
        _create_link.setClass( profilerTypes[ii] );
        // Each link gets a new action built from the listing action's scope MBean and the type
        // name. If the "action" attribute was null, the `getScopeMBean` call throws
        // `NullPointerException`, which is handled by the catch block at the end.
        _create_link.setAction( new CreateMBeanAction( action.getScopeMBean(), profilerTypes[ii] ));

        eval = _create_link.doStartTag();
        if( eval == BodyTag.EVAL_BODY_BUFFERED ){
             throw new JspTagException( "Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
        }
        // A `SKIP_PAGE` result from `doEndTag` stops the page. The chain from this tag upward is
        // released and nothing after it is written. Otherwise `__parent` steps back to the
        // enclosing tag.
        if( _create_link.doEndTag() == Tag.SKIP_PAGE )
        {
          __parent = null;
          _releaseTags( (Tag) _create_link );
          return;
        }
        else
          __parent = _create_link.getParent();
         // The handler is released after every use inside the loop. The same instance is then set
         // up again for the next type name.
         _create_link.release();

        _writeText( response, out, _wl_block9, _wl_block9Bytes );
                                                  }
                                             }
                                             else
                                             {
        
        // Reached only when no Profiler provider types exist.
        _writeText( response, out, _wl_block10, _wl_block10Bytes );

        // Open tag "text"
        TextTag _text = null;
        if( __text == null )
          __text = new TextTag();
        _text = __text;
        _text.setPageContext( pageContext );
        _text.setParent( (Tag) _header_links );
        __parent = _text;
        // Sets the message by its text key, leaving the tag to look up the displayed wording.
        _text.setTextId( StringUtils.valueOf( "Profiler.noproviders" ));

        eval = _text.doStartTag();
        if( eval == BodyTag.EVAL_BODY_BUFFERED ){
             throw new JspTagException( "Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
        }
        if( _text.doEndTag() == Tag.SKIP_PAGE )
        {
          __parent = null;
          _releaseTags( (Tag) _text );
          return;
        }
        else
          __parent = _text.getParent();
         _text.release();

        _writeText( response, out, _wl_block11, _wl_block11Bytes );
                                             }
        
        _writeText( response, out, _wl_block12, _wl_block12Bytes );

          }
          while( _header_links.doAfterBody() == IterationTag.EVAL_BODY_AGAIN );
        }
        // Header links are closed before the table opens, so the table is a sibling under the page
        // tag rather than being nested inside the links.
        if( _header_links.doEndTag() == Tag.SKIP_PAGE )
        {
          __parent = null;
          _releaseTags( (Tag) _header_links );
          return;
        }
        else
          __parent = _header_links.getParent();
         _header_links.release();

        _writeText( response, out, _wl_block13, _wl_block13Bytes );

        // Open tag "table"
        TableTag _table = null;
        if( __table == null )
          __table = new TableTag();
        _table = __table;
        _table.setPageContext( pageContext );
        // The parent is the page tag because the header links tag has already ended and been
        // released.
        _table.setParent( (Tag) _page );
        __parent = _table;
        // Names the table, binds it to the Profiler interface and sets its initial sort to the
        // Name attribute.
        _table.setName( StringUtils.valueOf( "security_ProfilerTable" ));
        _table.setClass( StringUtils.valueOf( "weblogic.management.security.profiles.Profiler" ));
        _table.setSort( StringUtils.valueOf( "Name" ));

        eval = _table.doStartTag();
        if( eval == BodyTag.EVAL_BODY_BUFFERED ){
             throw new JspTagException( "Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
        }
        if( eval != Tag.SKIP_BODY ){
          do{

        _writeText( response, out, _wl_block14, _wl_block14Bytes );

        // Open tag "column"
        ColumnTag _colum_tag = null;
        if( __colum_tag == null )
          __colum_tag = new ColumnTag();
        _colum_tag = __colum_tag;
        _colum_tag.setPageContext( pageContext );
        _colum_tag.setParent( (Tag) _table );
        __parent = _colum_tag;
        // The first column shows the Name attribute of each row's bean.
        _colum_tag.setAttribute( StringUtils.valueOf( "Name" ));

        eval = _colum_tag.doStartTag();
        if( eval == BodyTag.EVAL_BODY_BUFFERED ){
             throw new JspTagException( "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
        }
        if( _colum_tag.doEndTag() == Tag.SKIP_PAGE )
        {
          __parent = null;
          _releaseTags( (Tag) _colum_tag );
          return;
        }
        else
          __parent = _colum_tag.getParent();
         _colum_tag.release();

        _writeText( response, out, _wl_block15, _wl_block15Bytes );

        // Open tag "column"
        ColumnTag _description_column = null;
        // The Description column reuses the same handler instance as the Name column. This works
        // only because that handler was released after its end tag, before being set up again
        // here.
        if( __colum_tag == null )
          __colum_tag = new ColumnTag();
        _description_column = __colum_tag;
        _description_column.setPageContext( pageContext );
        _description_column.setParent( (Tag) _table );
        __parent = _description_column;
        _description_column.setAttribute( StringUtils.valueOf( "Description" ));

        eval = _description_column.doStartTag();
        if( eval == BodyTag.EVAL_BODY_BUFFERED ){
             throw new JspTagException( "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
        }
        if( _description_column.doEndTag() == Tag.SKIP_PAGE )
        {
          __parent = null;
          _releaseTags( (Tag) _description_column );
          return;
        }
        else
          __parent = _description_column.getParent();
         _description_column.release();

        _writeText( response, out, _wl_block16, _wl_block16Bytes );

        // Open tag "column"
        ColumnTag _column_tag = null;
        // The Version column is the third use of the same released and reconfigured handler.
        if( __colum_tag == null )
          __colum_tag = new ColumnTag();
        _column_tag = __colum_tag;
        _column_tag.setPageContext( pageContext );
        _column_tag.setParent( (Tag) _table );
        __parent = _column_tag;
        _column_tag.setAttribute( StringUtils.valueOf( "Version" ));

        eval = _column_tag.doStartTag();
        if( eval == BodyTag.EVAL_BODY_BUFFERED ){
             throw new JspTagException( "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
        }
        if( _column_tag.doEndTag() == Tag.SKIP_PAGE )
        {
          __parent = null;
          _releaseTags( (Tag) _column_tag );
          return;
        }
        else
          __parent = _column_tag.getParent();
         _column_tag.release();

        _writeText( response, out, _wl_block17, _wl_block17Bytes );

        // Open tag "column"
        ColumnTag _tools_column = null;
        // The tools column uses a separate handler instance, which renders cells through a cell
        // printer instead of a bean attribute.
        if( __column_tag == null )
          __column_tag = new ColumnTag();
        _tools_column = __column_tag;
        _tools_column.setPageContext( pageContext );
        _tools_column.setParent( (Tag) _table );
        __parent = _tools_column;
        _tools_column.setCellPrinter( new MBeanToolsCellPrinter( false, true ));

        eval = _tools_column.doStartTag();
        if( eval == BodyTag.EVAL_BODY_BUFFERED ){
             throw new JspTagException( "Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
        }
        if( _tools_column.doEndTag() == Tag.SKIP_PAGE )
        {
          __parent = null;
          _releaseTags( (Tag) _tools_column );
          return;
        }
        else
          __parent = _tools_column.getParent();
         _tools_column.release();

        _writeText( response, out, _wl_block18, _wl_block18Bytes );
          }
          while( _table.doAfterBody() == IterationTag.EVAL_BODY_AGAIN );
        }
        // The table's end tag follows its body loop, so the table ends only after every column has
        // been declared, including on repeated body passes.
        if( _table.doEndTag() == Tag.SKIP_PAGE )
        {
          __parent = null;
          _releaseTags( (Tag) _table );
          return;
        }
        else
          __parent = _table.getParent();
         _table.release();

        _writeText( response, out, _wl_block19, _wl_block19Bytes );
          }
          while( _page.doAfterBody() == IterationTag.EVAL_BODY_AGAIN );
        }
        if( _page.doEndTag() == Tag.SKIP_PAGE )
        {
          __parent = null;
          _releaseTags( (Tag) _page );
          return;
        }
        else
          __parent = _page.getParent();
         _page.release();

        _writeText( response, out, _wl_block20, _wl_block20Bytes );
          }
          while( _declare_set.doAfterBody() == IterationTag.EVAL_BODY_AGAIN );
        }
        if( _declare_set.doEndTag() == Tag.SKIP_PAGE )
        {
          __parent = null;
          _releaseTags( (Tag) _declare_set );
          return;
        }
        else
          __parent = _declare_set.getParent();
         _declare_set.release();

        _writeText( response, out, _wl_block21, _wl_block21Bytes );
          }
          while( _action.doAfterBody() == IterationTag.EVAL_BODY_AGAIN );
        }
        // The outermost end tag is handled like the others. On `SKIP_PAGE` the final static block
        // is not written.
        if( _action.doEndTag() == Tag.SKIP_PAGE )
        {
          __parent = null;
          _releaseTags( (Tag) _action );
          return;
        }
        else
          __parent = _action.getParent();
         _action.release();
        // Reads the "action" attribute once more after the action tag has ended, so the local
        // holds the value left by `doEndTag`.
        action = (ListMBeansAction) pageContext.findAttribute( "action" );

        _writeText( response, out, _wl_block22, _wl_block22Bytes );
      } catch (Throwable _t) {
        // Pops any nested body writers until `out` is the page's original writer again, so the
        // error output goes to the real response stream.
        for(; out != null && out != _jspx_out; out = pageContext.popBody());
        // Release any tags that were left on the stack.
        _releaseTags( __parent );
        // Hands the failure to the page context, which uses the error page configured when the
        // context was obtained.
        pageContext.handlePageException( _t );
      }
    }
}
