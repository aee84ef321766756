/*
 * Renders a sortable table of MBeans as an HTML response fragment. The request first runs an
 * action tag that looks up a ListMBeansAction under the name "action", and that action's beans
 * feed a table tag with eight column tags. The tags are nested action, page, table, column, and
 * __parent always tracks the innermost open tag so that a failure can release the whole open
 * chain. Fixed whitespace blocks between the tags are written either as pre-encoded bytes or as
 * strings, depending on the response character encoding.
 */
package weblogic.management.console.webapp._common;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Each request goes through _jspService, while the two staleness checks let the container decide
 * whether "/common/mbean_table.jsp" needs reloading.
 */
public final class __mbean_table
  extends JspBase
  implements StaleIndicator
{
  /**
   * Looks up the StaleChecker from the servlet context by casting it, so it only works where the
   * context implements that interface.
   */
  public boolean _isStale()
  {
    StaleChecker sc = (StaleChecker)
    getServletConfig().getServletContext();
    java.util.Date loadedDate = null;
    long fileLastModified = 0;

    loadedDate = null;
    // The fixed long is passed as the resource's last-modified value, together with the fixed
    // version and zone strings; the checker alone decides staleness from them.
    fileLastModified =1147667505247L;
    if (sc.isResourceStale("/common/mbean_table.jsp",
    fileLastModified, "8.1.6.0", "America/Los_Angeles"))
    {
      return true;
    }

    return false;
  }

  /**
   * Does the same check as _isStale, but with a checker the caller supplies, so no servlet
   * instance is needed.
   */
  public static boolean _staticIsStale(StaleChecker sc)
  {
    java.util.Date loadedDate = null;
    long fileLastModified = 0;

    loadedDate = null;
    fileLastModified =1147667505247L;
    if (sc.isResourceStale("/common/mbean_table.jsp",
    fileLastModified, "8.1.6.0", "America/Los_Angeles"))
    {
      return true;
    }

    return false;
  }

  /**
   * Releases the given tag and then each ancestor through getParent, up to the top of the chain; a
   * null argument does nothing.
   */
  private static void _releaseTags(javax.servlet.jsp.tagext.Tag lt)
  {
    while (lt != null) {
      javax.servlet.jsp.tagext.Tag save = lt;
      lt = lt.getParent();
      // Exceptions from release are swallowed so that a failing tag does not stop its ancestors
      // from being released.
      try { save.release(); } catch (Exception e) {}
    }
  }

  /**
   * Writes one static text block, using its cached bytes only when they are sure to match the
   * response encoding.
   */
  private static void _writeText(
	 ServletResponse _res,
	 JspWriter _w, String _s, byte[] _b) throws IOException
  {
    // The cached bytes were encoded with Cp1252, so they are written raw only if encoding
    // succeeded at class load and the response charset is one of the four accepted names; this
    // assumes the writer is a ByteWriter. For example, a "UTF-8" response takes the print path.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(_res)) {
      ((ByteWriter) _w).write(_b, _s);
    } else {
      _w.print(_s);
    }
  }

  /**
   * Returns false only for the four single-byte names below; any other charset name, including
   * null, returns true.
   */
  private static boolean _hasEncodingChanged(
	 ServletResponse _res)
  {
    String _encName = _res.getCharacterEncoding();
    return !("ISO-8859-1".equals(_encName) ||
	"Cp1252".equals(_encName) ||
  "ISO8859_1".equals(_encName) ||
  "ASCII".equals(_encName));
    }

  /**
   * Declared before the block fields so that its initializer runs first; if _getBytes fails during
   * their initialization, the false it sets stays in place for all later writes.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset used to pre-encode every static text block once, when the class loads.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException uee) {
      // Turning the flag off sends every write through print, so the null returned below is never
      // used as bytes.
      _WL_ENCODED_BYTES_OK = false;
    }
    return null;
  }
  /**
   * Each block pairs a whitespace string with its cached bytes, and _writeText receives both so it
   * can choose the faster byte path.
   */
  private final static String _wl_block0 ="\r\n\r\n\r\n";
  private final static byte[]
    _wl_block0Bytes = _getBytes(_wl_block0);


  private final static String  _wl_block1 ="\r\n\r\n";
  private final static byte[]
    _wl_block1Bytes = _getBytes(_wl_block1);


  private final static String  _wl_block2 ="\r\n\r\n  ";
  private final static byte []
    _wl_block2Bytes = _getBytes(_wl_block2);


  private final static String  _wl_block3 ="\r\n    ";
  private final static byte []
    _wl_block3Bytes = _getBytes(_wl_block3);


  private final static String  _wl_block4 ="\r\n      ";
  private final static byte []
    _wl_block4Bytes = _getBytes(_wl_block4);



  private final static String  _wl_block5 ="\r\n      ";
  private final static byte []
    _wl_block5Bytes = _getBytes(_wl_block5);



  private final static String  _wl_block6 ="\r\n      ";
  private final static byte []
    _wl_block6Bytes = _getBytes(_wl_block6);



  private final static String  _wl_block7 ="\r\n      ";
  private final static byte []
    _wl_block7Bytes = _getBytes(_wl_block7);



  private final static String  _wl_block8 ="\r\n      ";
  private final static byte []
    _wl_block8Bytes = _getBytes(_wl_block8);



  private final static String  _wl_block9 ="\r\n      ";
  private final static byte []
    _wl_block9Bytes = _getBytes(_wl_block9);



  private final static String  _wl_block10 ="\r\n      ";
  private final static byte []
    _wl_block10Bytes = _getBytes(_wl_block10);



  private final static String  _wl_block11 ="\r\n      ";
  private final static byte []
    _wl_block11Bytes = _getBytes(_wl_block11);



  private final static String  _wl_block12 ="\r\n    ";
  private final static byte []
    _wl_block12Bytes = _getBytes(_wl_block12);


  private final static String  _wl_block13 ="    \r\n  ";
  private final static byte []
    _wl_block13Bytes = _getBytes(_wl_block13);


  private final static String  _wl_block14 ="\r\n\r\n";
  private final static byte []
    _wl_block14Bytes = _getBytes(_wl_block14);


  private final static String  _wl_block15 ="\r\n";
  private final static byte []
    _wl_block15Bytes = _getBytes(_wl_block15);




	/**
	 * Runs the tag chain in nesting order, action, page, table, then each column, calling
	 * doStartTag, repeating the body while doAfterBody returns 2, and then doEndTag. A doEndTag
	 * result of 5, SKIP_PAGE, releases the chain and returns at once.
	 */
	public void _jspService(HttpServletRequest request,
		HttpServletResponse response)
	  throws IOException, ServletException
	{
		ServletConfig config = getServletConfig();
		ServletContext application = config.getServletContext();
		javax.servlet.jsp.tagext.Tag __parent = null;
		int __begin0 = 0;
		int __begin1 = 0;
		int __begin2 = 0;
		int __begin3 = 0;
		PageTag _page = null;
		ColumnTag _column = null;
		TableTag _table = null;
		ActionTag _action = null;

		 __mbean_table page = this;
		 JspFactory factory = JspFactory.getDefaultFactory();
		// Errors are forwarded to "/common/error.jsp". The page takes part in a session and uses
		// an 8192-byte buffer with autoflush on.
		PageContext pageContext = factory.getPageContext(
			this, request, response,
			"/common/error.jsp", true, 8192, true );
		JspWriter out = pageContext.getOut();
		JspWriter _originalOut = out;
		// Creates a session if none exists yet, before any output is written.
		request.getSession(true);



		try {

			_writeText(response, out, _wl_block0, _wl_block0Bytes);
			_writeText(response, out, _wl_block1, _wl_block1Bytes);

	      Object __dummyObj;
					__dummyObj = null;

			// The tag is given the id "action" and the action class name; the code after
			// doStartTag relies on this, since it looks up the same name and casts it to
			// ListMBeansAction.
			if (_action == null) _action = new ActionTag ();
			_action.setPageContext(pageContext);
			_action.setParent(null);
			__parent = _action;
			_action.setId(StringUtils.valueOf("action"));
			_action.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
			__begin0 = _action.doStartTag();
			// Returning 2, EVAL_BODY_BUFFERED, is refused because this tag cannot buffer its body;
			// the same check follows each doStartTag below.
			if (__begin0 == 2)
			{
				throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}

	      ListMBeansAction action = (ListMBeansAction) pageContext.findAttribute("action");

			// A start result of 0, SKIP_BODY, skips the whole nested page and table; any other
			// value except 2 runs the body at least once.
			if (__begin0 != 0) {
				do {

	           // The lookup is repeated on every pass of the body, so each pass uses whatever the
	           // scope holds under "action" at that point.
	           ListMBeansAction loopAction = (ListMBeansAction) pageContext.findAttribute("action");

					_writeText(response, out, _wl_block2, _wl_block2Bytes);

					if (_page == null) _page = new PageTag ();
					_page.setPageContext(pageContext);
					// The parent links set here are what _releaseTags walks up from __parent if an
					// exception occurs.
					_page.setParent(_action);
					__parent = _page;
					__begin1 = _page.doStartTag();
					if (__begin1 == 2)
					{
						throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					if (__begin1 != 0) {
						do {

							_writeText(response, out, _wl_block3, _wl_block3Bytes);

					if (_table == null) _table = new TableTag ();
					_table.setPageContext(pageContext);
					_table.setParent(_page);
					__parent = _table;
					// The table is told the MBean class it lists, a fixed table name, and the
					// beans to show.
					_table.setClass(StringUtils.valueOf("weblogic.management.WebLogicMBean"));
					_table.setName(StringUtils.valueOf("common_mbean_table"));
					// The beans come from the action found on this pass, so a missing "action"
					// attribute fails here with a NullPointerException and is handled by the catch
					// block.
					_table.setBeans(loopAction.getBeans());
					// Sorts rows by Type and then by Name.
					_table.setSort(StringUtils.valueOf("Type,Name"));
					__begin2 = _table.doStartTag();
					if (__begin2 == 2)
					{
						throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					// The eight column tags below are emitted again on every repeat of the table
					// body.
					if (__begin2 != 0) {
						do {

						_writeText(response, out, _wl_block4, _wl_block4Bytes);

							if (_column == null) _column = new ColumnTag ();
							_column.setPageContext(pageContext);
							_column.setParent(_table);
							__parent = _column;
							// Each column is named by an attribute path; the later ones reach into
							// the ObjectName, for example "ObjectName.Name".
							_column.setAttribute(StringUtils.valueOf("Name"));
							__begin3 = _column.doStartTag();
							if (__begin3 == 2)
							{
								throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
						// On a normal end, __parent moves from the column back to the table,
						// because setParent(_table) was called above.
						if (_column.doEndTag() == 5) {
							__parent = null;
							_releaseTags(_column);
							return;
						} else {
							__parent = __parent.getParent();
							_column.release();
						}

						_writeText(response, out, _wl_block5, _wl_block5Bytes);

					if (_column == null) _column = new ColumnTag ();
					_column.setPageContext(pageContext);
					_column.setParent(_table);
					__parent = _column;
					_column.setAttribute(StringUtils.valueOf("Type"));
					__begin3 = _column.doStartTag();
					if (__begin3 == 2)
					{
						throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
				if (_column.doEndTag() == 5) {
					__parent = null;
					_releaseTags(_column);
					return;
				} else {
					__parent = __parent.getParent();
					_column.release();
				}

						_writeText(response, out, _wl_block6, _wl_block6Bytes);

					if (_column == null) _column = new ColumnTag ();
					_column.setPageContext(pageContext);
					_column.setParent(_table);
					__parent = _column;
					_column.setAttribute(StringUtils.valueOf("Parent"));
					__begin3 = _column.doStartTag();
					if (__begin3 == 2)
					{
						throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
				if (_column.doEndTag() == 5) {
					__parent = null;
					_releaseTags(_column);
					return;
				} else {
					__parent = __parent.getParent();
					_column.release();
				}

							_writeText(response, out, _wl_block7, _wl_block7Bytes);

					if (_column == null) _column = new ColumnTag ();
					_column.setPageContext(pageContext);
					_column.setParent(_table);
					__parent = _column;
					_column.setAttribute(StringUtils.valueOf("ObjectName"));
					__begin3 = _column.doStartTag();
					if (__begin3 == 2)
					{
						throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
				if (_column.doEndTag() == 5) {
					__parent = null;
					_releaseTags(_column);
					return;
				} else {
					__parent = __parent.getParent();
					_column.release();
				}

						_writeText(response, out, _wl_block8, _wl_block8Bytes);

					if (_column == null) _column = new ColumnTag ();
					_column.setPageContext(pageContext);
					_column.setParent(_table);
					__parent = _column;
					_column.setAttribute(StringUtils.valueOf("Class"));
					__begin3 = _column.doStartTag();
					if (__begin3 == 2)
					{
						throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
				if (_column.doEndTag() == 5) {
					__parent = null;
					_releaseTags(_column);
					return;
				} else {
					__parent = __parent.getParent();
					_column.release();
				}

							_writeText(response, out, _wl_block9, _wl_block9Bytes);

					if (_column == null) _column = new ColumnTag ();
					_column.setPageContext(pageContext);
					_column.setParent(_table);
					__parent = _column;
					_column.setAttribute(StringUtils.valueOf("ObjectName.Name"));
					__begin3 = _column.doStartTag();
					if (__begin3 == 2)
					{
						throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
				if (_column.doEndTag() == 5) {
					__parent = null;
					_releaseTags(_column);
					return;
				} else {
					__parent = __parent.getParent();
					_column.release();
				}

						_writeText(response, out, _wl_block10, _wl_block10Bytes);

					if (_column == null) _column = new ColumnTag ();
					_column.setPageContext(pageContext);
					_column.setParent(_table);
					__parent = _column;
					_column.setAttribute(StringUtils.valueOf("ObjectName.Type"));
					__begin3 = _column.doStartTag();
					if (__begin3 == 2)
					{
						throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
				if (_column.doEndTag() == 5) {
					__parent = null;
					_releaseTags(_column);
					return;
				} else {
					__parent = __parent.getParent();
					_column.release();
				}

						_writeText(response, out, _wl_block11, _wl_block11Bytes);

					if (_column == null) _column = new ColumnTag ();
					_column.setPageContext(pageContext);
					_column.setParent(_table);
					__parent = _column;
					_column.setAttribute(StringUtils.valueOf("ObjectName.Parent"));
					__begin3 = _column.doStartTag();
					if (__begin3 == 2)
					{
						throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
				if (_column.doEndTag() == 5) {
					__parent = null;
					_releaseTags(_column);
					return;
				} else {
					__parent = __parent.getParent();
					_column.release();
				}

							_writeText(response, out, _wl_block12, _wl_block12Bytes);
						} while (_table.doAfterBody() == 2);
					}
				// After the table ends normally, __parent steps back up to the page tag.
				if (_table.doEndTag() == 5) {
					__parent = null;
					_releaseTags(_table);
					return;
				} else {
					__parent = __parent.getParent();
					_table.release();
				}

					_writeText(response, out, _wl_block13, _wl_block13Bytes);
					} while (_page.doAfterBody() == 2);
				}
			// After the page ends normally, __parent steps back up to the action tag.
			if (_page.doEndTag() == 5) {
				__parent = null;
				_releaseTags(_page);
				return;
			} else {
				__parent = __parent.getParent();
				_page.release();
			}

			_writeText(response, out, _wl_block14, _wl_block14Bytes);

			} while (_action.doAfterBody() == 2);
			}
		// After this, the outermost tag, ends normally, __parent becomes the action's null parent,
		// so no tag remains open.
		if (_action.doEndTag() == 5) {
			__parent = null;
			_releaseTags(_action);
			return;
		} else {
			__parent = __parent.getParent();
			_action.release();
		}

	     ListMBeansAction finalAction = (ListMBeansAction) pageContext.findAttribute("action");

			_writeText(response, out, _wl_block15, _wl_block15Bytes);

		} catch (Throwable e) {
			// Drops any nested body writers still pushed on the page context, until the original
			// writer is current again.
			while (out != null && out != _originalOut)
			  out = pageContext.popBody();

			// Releases the innermost open tag and all its ancestors; if no tag is open, __parent
			// is null and nothing happens.
			_releaseTags(__parent);
			// Hands the failure to the page context, which sends it to the error page set above.
			pageContext.handlePageException(e);
		}

	}
}
