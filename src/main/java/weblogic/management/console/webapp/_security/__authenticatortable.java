/*
 * Renders a console page that writes a create link for each authentication provider type found for
 * the action's scope MBean, or a no-providers text when there are none, and then a table of
 * Authenticator MBeans with a Name column and a tools column. _jspService drives each custom tag
 * through setPageContext, setParent, doStartTag, a body loop ended by doAfterBody, doEndTag and
 * release, and writes fixed whitespace blocks between tags through _writeText. _writeText writes
 * pre-encoded Cp1252 bytes when the response encoding is compatible, and otherwise prints the
 * string. _isStale and _staticIsStale ask a StaleChecker whether the page resource has changed
 * since a stored timestamp. On any Throwable the page unwinds body writers, releases the open tag
 * chain and hands the error to the page context.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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
 * Lists the authenticators in a table and offers links for creating a new
 * authenticator of each available authentication provider type.
 */
public final class __authenticatortable extends JspBase implements StaleIndicator{


	
  /**
   * Walks from the given tag up through getParent and calls release on each, so a tag and all its
   * ancestors drop their state; a null tag does nothing. The parent is read before release is
   * called, so the walk does not depend on what release leaves in the tag, and an exception from
   * one release is ignored so the rest of the chain is still released.
   */
  private static void _releaseTags(Tag tag) {
    while (tag != null) {
      Tag parent;
      Tag t = tag;
      parent = tag.getParent();
      try {
        t.release();
      } catch (Exception e) {
        // swallow.
      }
      tag = parent;
    }
  }
 
 /**
  * Returns true when the servlet context, cast to StaleChecker, reports the page resource stale
  * against the stored timestamp and zone; the cast throws ClassCastException if the context does
  * not implement StaleChecker.
  */
 public boolean _isStale() {
    StaleChecker servlet = (StaleChecker)this.getServletConfig().getServletContext();
    long si = 0L;
    String f = null;
    si = 1147667510185L;
    if (servlet.isResourceStale("/security/AuthenticatorTable.jsp",si,"8.1.6.0","America/Los_Angeles")) {
              return true;
    }
    return false;
  }
 
 /**
  * Runs the same check as _isStale but takes the checker as an argument, so it needs no servlet
  * instance.
  */
 public static boolean _staticIsStale(StaleChecker servlet){
    long si = 0L;
    String f = null;
    si = 1147667510185L;
    if (servlet.isResourceStale("/security/AuthenticatorTable.jsp",si,"8.1.6.0","America/Los_Angeles")) {
              return true;
    }
    return false;
    }


	/** 
     * @param resp The servlet's response.
     * @param out The writer (passed from _jspService)
     * @param text The string to be written.
     * @param bytes An optimization when the response encoding matches the 
     *              original encoding for the JSP.
     * @throws IOException if the write fails.
     */
  private static void _writeText(ServletResponse resp, JspWriter out, 
                                String text, byte[] bytes) 
    throws IOException 
  {
    // The byte path is used only while the Cp1252 encoding worked at class load and the response
    // encoding is one that _hasEncodingChanged accepts; the blocks here hold only CR, LF and
    // spaces, which encode to the same bytes in each accepted encoding. It also requires out to be
    // a ByteWriter.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
      ((ByteWriter) out).write(bytes, text);
    } else {
      // Lets the writer encode the text with whatever character set the response now uses.
      out.print(text);
    }
  }

  /**
   * Check the response encoding versus the original JSP encoding.
   * @param resp The servlet's response.
   * @return true if the response encoding has changed from the JSP's
   *              original encoding scheme. 
   */
  private static boolean _hasEncodingChanged(ServletResponse resp) {
    // A null encoding matches none of the names below and so counts as changed.
    String respEncoding = resp.getCharacterEncoding();
    // Example: for "UTF-8" every comparison fails and the method returns true, so text is printed;
    // for "ISO-8859-1" or "ASCII" it returns false and the prebuilt bytes are written.
    if (_WL_ORIGINAL_ENCODING.equals(respEncoding) ||
        "ISO-8859-1".equals(respEncoding) ||
        "ISO8859_1".equals(respEncoding) ||
        "ASCII".equals(respEncoding)) {
      return false;
    } else if ("Cp1252".equals(respEncoding)) {
      return false;
    }

  return true;
  }

  /**
   * Declared above the block arrays, so its initializer runs first and a false set by _getBytes
   * while those arrays are built is not overwritten. Being static, once false it turns off the
   * byte path for every request.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * A constant string, so its value is ready when _getBytes runs during static initialization.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

  /**
   * Returns the Cp1252 bytes of a block, or null after switching off the byte path when that
   * charset is unsupported; a null array never reaches ByteWriter because _writeText checks the
   * flag first.
   */
  private static byte[] _getBytes(String s) {
      try {
          return s.getBytes(_WL_ORIGINAL_ENCODING);
      } catch (UnsupportedEncodingException e) {
          _WL_ENCODED_BYTES_OK = false; // Disable the optimization
          return null;
      }
  }


  /**
   * Fixed text written between tags, each paired with its pre-encoded bytes; the number in each
   * name follows the order of the _writeText calls in _jspService.
   */
  private static final String _wl_block0 ="\r\n\r\n\r\n";

    /**
     * Built once during class initialization and shared by all requests.
     */
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


    private static final String  _wl_block1 ="\r\n";

    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    private static final String  _wl_block2 ="\r\n";

    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    private static final String  _wl_block3 ="\r\n\r\n";

    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


    private static final String  _wl_block4 ="\r\n    ";

    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


    private static final String  _wl_block5 ="\r\n        ";

    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


    private static final String  _wl_block6 ="\r\n            ";

    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    private static final String  _wl_block7 ="\r\n";

    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


    private static final String  _wl_block8 ="\r\n                    ";

    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


    private static final String  _wl_block9 ="\r\n";

    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


    private static final String  _wl_block10 ="\r\n                ";

    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


    private static final String  _wl_block11 ="\r\n";

    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


    private static final String  _wl_block12 ="\r\n            ";

    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


    private static final String  _wl_block13 ="\r\n\r\n            ";

    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


    private static final String  _wl_block14 ="\r\n                ";

    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


    private static final String  _wl_block15 ="\r\n                ";

    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


    private static final String  _wl_block16 ="\r\n            ";

    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


    private static final String  _wl_block17 ="\r\n        ";

    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


    private static final String  _wl_block18 ="\r\n    ";

    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


    private static final String  _wl_block19 ="\r\n";

    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


    private static final String  _wl_block20 ="\r\n";

    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);





  /**
   * Each tag variable starts null and is created on first use in this request; parent always
   * tracks the innermost tag that has started and not been released, so the catch block knows
   * which chain to release.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws java.io.IOException, ServletException
	{
		getServletConfig().getServletContext();
		Object page = this;
		PageContext pageContext = null;
		Tag parent = null;
		int __begin = 0;
		int _jsp__tag0 = 0;
		int _jsp__tag1 = 0;
		int _jsp__tag2 = 0;
		int _jsp__tag3 = 0;
		int _jsp__tag4 = 0;
		CreateLinkTag createLinkTag_5 = null;
		PageTag pageTag_6 = null;
		ColumnTag columnTag_7 = null;
		ColumnTag columnTag_8 = null;
		TextTag textTag_9 = null;
		DeclareBeanSetTag declareBeanSetTag_10 = null;
		weblogic.management.console.tags.HeaderLinksTag headerLinksTag_11 = null;
		TableTag tableTag_12 = null;
		ActionTag actionTag_13 = null;
		// Creates the page context with "/common/error.jsp" as error page, a session required, an
		// 8192-byte buffer and autoflush on.
		pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp",true,8192,true);
		JspWriter out = pageContext.getOut();
		// Keeps the page-level writer so the catch block can pop body writers until out is back to
		// it.
		JspWriter jsp_out =out;
		// Passing true creates a session when the request has none.
		request.getSession(true);
		try
		{

			_writeText(response,out,_wl_block0,_wl_block0Bytes);
_writeText(response,out,_wl_block1,_wl_block1Bytes);

            

_writeText(response,out,_wl_block2,_wl_block2Bytes);
_writeText(response,out,_wl_block3,_wl_block3Bytes);
  
            Object actionMBeans = null;
          

		    // The ActionTag is set up with id "action" and class ListMBeansAction; the page reads
		    // the action object from the "action" attribute after doStartTag, so this tag must
		    // start before any code that calls action.
		    if (actionTag_13 == null){
                    actionTag_13 = new ActionTag();
			       
			    }
			    actionTag_13.setPageContext(pageContext);
			    actionTag_13.setParent(null);
			    parent = actionTag_13;
			    actionTag_13.setId(StringUtils.valueOf("action"));
			    actionTag_13.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
			    __begin = actionTag_13.doStartTag();
			    // None of these tag classes implement BodyTag, so a request for a buffered body
			    // cannot be met and is raised as a JspTagException, which the catch block sends to
			    // the error handling.
			    if (__begin == BodyTag.EVAL_BODY_BUFFERED)
			    {
				    	throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			    }
			    ListMBeansAction	action = (ListMBeansAction)pageContext.findAttribute("action");
			   
			    // The body runs once when doStartTag did not return SKIP_BODY, and runs again each
			    // time doAfterBody returns EVAL_BODY_AGAIN.
			    if (__begin != Tag.SKIP_BODY)
			    {
				do
				{
                        // Read again on each pass, so an object the tag puts under "action"
                        // between passes is picked up.
                        action = (ListMBeansAction)pageContext.findAttribute("action");

_writeText(response,out,_wl_block4,_wl_block4Bytes);

		    // Nested inside the action tag and set up with the AuthenticationProvider class name.
		    if (declareBeanSetTag_10 == null){
                    declareBeanSetTag_10 = new DeclareBeanSetTag();

			       
			    }
			    declareBeanSetTag_10.setPageContext(pageContext);
			    declareBeanSetTag_10.setParent(actionTag_13);
			    parent = declareBeanSetTag_10;
			    declareBeanSetTag_10.setClass(StringUtils.valueOf("weblogic.management.security.authentication.AuthenticationProvider"));
			    __begin = declareBeanSetTag_10.doStartTag();
			    if (__begin == BodyTag.EVAL_BODY_BUFFERED)
			    {
				    	throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			    }
			   
			    if (__begin != Tag.SKIP_BODY)
			    {
				do
				{
_writeText(response,out,_wl_block5,_wl_block5Bytes);

		    // Nested inside the bean set tag; the header links and the table are both its
		    // children.
		    if (pageTag_6 == null){
                    pageTag_6 = new PageTag();

			       
			    }
			    pageTag_6.setPageContext(pageContext);
			    pageTag_6.setParent(declareBeanSetTag_10);
			    parent = pageTag_6;
			    __begin = pageTag_6.doStartTag();
			    if (__begin == BodyTag.EVAL_BODY_BUFFERED)
			    {
				    	throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			    }
			   
			    if (__begin != Tag.SKIP_BODY)
			    {
				do
				{
_writeText(response,out,_wl_block6,_wl_block6Bytes);
   
		    // Child of the page tag; the create links or the no-providers text are written inside
		    // its body.
		    if (headerLinksTag_11 == null){
                    headerLinksTag_11 = new weblogic.management.console.tags.HeaderLinksTag();

			       
			    }
			    headerLinksTag_11.setPageContext(pageContext);
			    headerLinksTag_11.setParent(pageTag_6);
			    parent = headerLinksTag_11;
			    __begin = headerLinksTag_11.doStartTag();
			    if (__begin == BodyTag.EVAL_BODY_BUFFERED)
			    {
				    	throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			    }
			   
			    if (__begin != Tag.SKIP_BODY)
			    {
				do
				{
_writeText(response,out,_wl_block7,_wl_block7Bytes);
 
                    // Asks Security for the provider type names under AuthenticationProvider for
                    // the action's scope MBean. Example: two names give two create links, each
                    // with its own CreateMBeanAction for that type; zero names take the else
                    // branch and write the no-providers text.
                    String providers[] = Security.getProviderTypeNames
                    (
                        "weblogic.management.security.authentication.AuthenticationProvider",
                        action.getScopeMBean()
                    );
                    
                    if (providers.length>0) {
                        for (int i = 0; i < providers.length; i++) {

_writeText(response,out,_wl_block8,_wl_block8Bytes);

		    // One CreateLinkTag instance serves every provider: it is released after each link,
		    // and its page context, parent, class and action are set again on the next pass.
		    if (createLinkTag_5 == null){
                    createLinkTag_5 = new CreateLinkTag();

			       
			    }
			    createLinkTag_5.setPageContext(pageContext);
			    createLinkTag_5.setParent(headerLinksTag_11);
			    parent = createLinkTag_5;
			    createLinkTag_5.setClass(providers[i]);
			    createLinkTag_5.setAction(new CreateMBeanAction(action.getScopeMBean(),providers[i]));
			    __begin = createLinkTag_5.doStartTag();
			    if (__begin == BodyTag.EVAL_BODY_BUFFERED)
			    {
				    	throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			    }
			    // SKIP_PAGE from a doEndTag stops the page: parent is cleared, the tag and its
			    // ancestors are released, and the method returns without writing the rest of the
			    // output.
			    if (createLinkTag_5.doEndTag() == Tag.SKIP_PAGE)
			    {
			      parent = null;
			      _releaseTags(createLinkTag_5);
			      return;
			    }
			    // Steps parent back to the enclosing tag, so an exception after this point
			    // releases from the right level.
			    parent = createLinkTag_5.getParent();
			    createLinkTag_5.release();
_writeText(response,out,_wl_block9,_wl_block9Bytes);

			}
                    }
                    else {

_writeText(response,out,_wl_block10,_wl_block10Bytes);

		    // Reached only when no provider type was found; writes the text stored under the key
		    // "Authenticator.noproviders".
		    if (textTag_9 == null){
                    textTag_9 = new TextTag();
			       
			    }
			    textTag_9.setPageContext(pageContext);
			    textTag_9.setParent(headerLinksTag_11);
			    parent = textTag_9;
			    textTag_9.setTextId(StringUtils.valueOf("Authenticator.noproviders"));
			    __begin = textTag_9.doStartTag();
			    if (__begin == BodyTag.EVAL_BODY_BUFFERED)
			    {
				    	throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			    }
			    if (textTag_9.doEndTag() == Tag.SKIP_PAGE)
			    {
			      parent = null;
			      _releaseTags(textTag_9);
			      return;
			    }
			    parent = textTag_9.getParent();
			    textTag_9.release();
_writeText(response,out,_wl_block11,_wl_block11Bytes);

			}

_writeText(response,out,_wl_block12,_wl_block12Bytes);

				} while (headerLinksTag_11.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			    }
			    // Ends the header links before the table starts, so the table's parent is the page
			    // tag and not the header links.
			    if (headerLinksTag_11.doEndTag() == Tag.SKIP_PAGE)
			    {
			      parent = null;
			      _releaseTags(headerLinksTag_11);
			      return;
			    }
			    parent = headerLinksTag_11.getParent();
			    headerLinksTag_11.release();
_writeText(response,out,_wl_block13,_wl_block13Bytes);

		    // The table is named security_AuthenticatorTable, lists MBeans of class Authenticator
		    // and has its sort set to Name; its columns are declared inside its body.
		    if (tableTag_12 == null){
                    tableTag_12 = new TableTag();

			       
			    }
			    tableTag_12.setPageContext(pageContext);
			    tableTag_12.setParent(pageTag_6);
			    parent = tableTag_12;
			    tableTag_12.setName(StringUtils.valueOf("security_AuthenticatorTable"));
			    tableTag_12.setClass(StringUtils.valueOf("weblogic.management.security.authentication.Authenticator"));
			    tableTag_12.setSort(StringUtils.valueOf("Name"));
			    __begin = tableTag_12.doStartTag();
			    if (__begin == BodyTag.EVAL_BODY_BUFFERED)
			    {
				    	throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			    }
			   
			    if (__begin != Tag.SKIP_BODY)
			    {
				do
				{
			_writeText(response,out,_wl_block14,_wl_block14Bytes);

		    // First column takes its cell values from the Name attribute.
		    if (columnTag_7 == null){
                    columnTag_7 = new ColumnTag();

			       
			    }
			    columnTag_7.setPageContext(pageContext);
			    columnTag_7.setParent(tableTag_12);
			    parent = columnTag_7;
			    columnTag_7.setAttribute(StringUtils.valueOf("Name"));
			    __begin = columnTag_7.doStartTag();
			    if (__begin == BodyTag.EVAL_BODY_BUFFERED)
			    {
				    	throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			    }
			    if (columnTag_7.doEndTag() == Tag.SKIP_PAGE)
			    {
			      parent = null;
			      _releaseTags(columnTag_7);
			      return;
			    }
			    parent = columnTag_7.getParent();
			    columnTag_7.release();
_writeText(response,out,_wl_block15,_wl_block15Bytes);

		    // Second column sets no attribute; its cells come from an MBeanToolsCellPrinter built
		    // with false and true.
		    if (columnTag_8 == null){
                    columnTag_8 = new ColumnTag();

			       
			    }
			    columnTag_8.setPageContext(pageContext);
			    columnTag_8.setParent(tableTag_12);
			    parent = columnTag_8;
			    columnTag_8.setCellPrinter(new MBeanToolsCellPrinter(false, true));
			    __begin = columnTag_8.doStartTag();
			    if (__begin == BodyTag.EVAL_BODY_BUFFERED)
			    {
				    	throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			    }
			    if (columnTag_8.doEndTag() == Tag.SKIP_PAGE)
			    {
			      parent = null;
			      _releaseTags(columnTag_8);
			      return;
			    }
			    parent = columnTag_8.getParent();
			    columnTag_8.release();
_writeText(response,out,_wl_block16,_wl_block16Bytes);

				} while (tableTag_12.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			    }
			    // Tags are ended in reverse order of starting, table first and then page, bean set
			    // and action, each time moving parent outward.
			    if (tableTag_12.doEndTag() == Tag.SKIP_PAGE)
			    {
			      parent = null;
			      _releaseTags(tableTag_12);
			      return;
			    }
			    parent = tableTag_12.getParent();
			    tableTag_12.release();
_writeText(response,out,_wl_block17,_wl_block17Bytes);

				} while (pageTag_6.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			    }
			    if (pageTag_6.doEndTag() == Tag.SKIP_PAGE)
			    {
			      parent = null;
			      _releaseTags(pageTag_6);
			      return;
			    }
			    parent = pageTag_6.getParent();
			    pageTag_6.release();
_writeText(response,out,_wl_block18,_wl_block18Bytes);

				} while (declareBeanSetTag_10.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			    }
			    if (declareBeanSetTag_10.doEndTag() == Tag.SKIP_PAGE)
			    {
			      parent = null;
			      _releaseTags(declareBeanSetTag_10);
			      return;
			    }
			    parent = declareBeanSetTag_10.getParent();
			    declareBeanSetTag_10.release();
_writeText(response,out,_wl_block19,_wl_block19Bytes);

				} while (actionTag_13.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			    }
			    // The outermost tag ends last; after its release parent is null, so a later
			    // exception releases nothing.
			    if (actionTag_13.doEndTag() == Tag.SKIP_PAGE)
			    {
			      parent = null;
			      _releaseTags(actionTag_13);
			      return;
			    }
			    parent = actionTag_13.getParent();
			    actionTag_13.release();
			    action = (ListMBeansAction)pageContext.findAttribute("action");

_writeText(response,out,_wl_block20,_wl_block20Bytes);

		}
		catch (Throwable e)
		{
			// Pops body writers until out is the page writer again; if it already is, the loop
			// does not run.
			while (out != jsp_out && out != null)
			{
				out = pageContext.popBody();
			}
			// Releases from the innermost open tag outward; before the first tag starts parent is
			// null and nothing is released.
			_releaseTags(parent);
			// The page context handles the exception using the "/common/error.jsp" error page
			// given when it was created.
			pageContext.handlePageException(e);
		}
	}

}
