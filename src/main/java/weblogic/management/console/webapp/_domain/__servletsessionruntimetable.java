/*
 * Renders a table of the servlet sessions that belong to the web application components within the
 * scope of a console list action. `_jspService` writes fixed whitespace blocks and nests the tags
 * in this order: action, bean set, page, table, then four columns. Each tag's parent is the tag
 * around it, so releasing the innermost open tag walks out through every enclosing one. The
 * sessions come from every `WebAppComponentRuntimeMBean` found under the action's scope MBean.
 * `SessionAccessTime` supplies one column by turning each session's last-access millisecond count
 * into a `Date`, and the table is sorted on that attribute.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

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

import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.info.BaseAttribute;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.management.console.utils.MBeans;
import weblogic.management.runtime.ServletSessionRuntimeMBean;
import weblogic.management.runtime.WebAppComponentRuntimeMBean;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __servletsessionruntimetable extends JspBase implements weblogic.servlet.jsp.StaleIndicator {
  /**
   * Shared by every instance and cleared by `_getBytes` when the encoding below is unsupported;
   * once false, `_writeText` takes the string path for every block.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset used to pre-encode each text block, and one of the response charsets
   * `_hasEncodingChanged` treats as matching.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Each block string is paired with a byte array encoded once at class load, so `_writeText` can
   * send ready bytes; the blocks hold only line breaks and spaces, which encode to the same bytes
   * in every charset the byte path accepts.
   */
  private static final String _wl_block0 ="\r\n\r\n\r\n";
    private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );
  private static final String  _wl_block1 ="\r\n";
    private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );
  private static final String  _wl_block2 ="\r\n";
    private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );
  private static final String  _wl_block3 ="\r\n";
    private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );
  private static final String  _wl_block4 ="\r\n";
    private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );
  private static final String  _wl_block5 ="\r\n";
    private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );
  private static final String  _wl_block6 ="\r\n";
    private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );
  private static final String  _wl_block7 ="\r\n";
    private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );
  private static final String  _wl_block8 ="\r\n";
    private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );
  private static final String  _wl_block9 ="\r\n\r\n\r\n\r\n";
    private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );
  private static final String  _wl_block10 ="\r\n\r\n";
    private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );
  private static final String  _wl_block11 ="\r\n\r\n ";
    private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );
  private static final String  _wl_block12 ="\r\n  ";
    private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );
  private static final String  _wl_block13 ="\r\n    ";
    private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );
  private static final String  _wl_block14 ="\r\n      ";
    private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );
  private static final String  _wl_block15 =" \r\n      ";
    private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );
  private static final String  _wl_block16 ="\r\n      ";
    private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );
  private static final String  _wl_block17 ="\r\n      ";
    private static final byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );
  private static final String  _wl_block18 ="\r\n\r\n\r\n    ";
    private static final byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );
  private static final String  _wl_block19 ="\r\n  ";
    private static final byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );
  private static final String  _wl_block20 ="\r\n ";
    private static final byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );
  private static final String  _wl_block21 ="\r\n";
    private static final byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );
  private static final String  _wl_block22 ="\r\n\r\n";
    private static final byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );
  private static final String  _wl_block23 ="\r\n\r\n\r\n";
    private static final byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );




	
    /**
     * Walks from the given tag up its `getParent` chain and releases each one; the parent is read
     * before `release` because `release` may reset the tag's state, and exceptions are swallowed
     * so one failing tag does not stop the rest. A null root does nothing.
     */
    private static void _releaseTags(Tag root) {
        while (root != null) {
            Tag current = root;

            root = root.getParent();

            try {
                current.release();
            }
            catch (Exception ignore) {}
        }
    }




/**
 * Casts the servlet context to `StaleChecker` and asks whether the page resource differs from the
 * recorded stamp; the cast fails with `ClassCastException` if the context is not a `StaleChecker`.
 */
public boolean _isStale() {
	ServletContext application = this.getServletConfig().getServletContext(); 
	weblogic.servlet.jsp.StaleChecker checker = 
			(weblogic.servlet.jsp.StaleChecker)application; 
	Object o;
    long sLastModified;
	if(checker.isResourceStale("/domain/ServletSessionRuntimeTable.jsp", 1147667507810l,"8.1.6.0","America/Los_Angeles")) { 
		return true;
	}
	return false;
}

/**
 * Same check as `_isStale`, but with the checker passed in, so it can run without a page instance.
 */
public static boolean _staticIsStale (weblogic.servlet.jsp.StaleChecker checker) { 
	Object o; 
	long sLastModified;
	if(checker.isResourceStale("/domain/ServletSessionRuntimeTable.jsp", 1147667507810l,"8.1.6.0","America/Los_Angeles")) { 
		return true;
	}
	return false;
}
    /**
     * The byte path requires `out` to be a `ByteWriter` and writes the pre-encoded array;
     * otherwise the string is printed and the writer encodes it with the response's charset.
     */
    private static void _writeText(ServletResponse response, JspWriter out, String s, byte[] b) throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
            ((weblogic.servlet.jsp.ByteWriter) out).write(b, s);
        else
            out.print(s);
    }

    /**
     * Returns false only for the listed charset names. For example, "ISO-8859-1" gives false, so
     * bytes are sent, while "UTF-8" gives true, so the string is printed. A null encoding matches
     * none of the names and also gives true.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        String encoding = response.getCharacterEncoding();
        return !("ISO-8859-1".equals(encoding)
                 || _WL_ORIGINAL_ENCODING.equals(encoding)
                 || "ISO8859_1".equals(encoding)
                 || "ASCII".equals(encoding)
                 || _WL_ORIGINAL_ENCODING.equals(encoding));
    }

    /**
     * On an unsupported charset this returns null and clears the flag; `_writeText` tests the flag
     * first, so a null array is never written.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        }
        catch (UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }
  
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    Tag tmpTagPeek = null;
    int _int_curParam = -1;
    int _int_paramInstance = -1;
    int _int_pageParam = -1;
    int _int_tableParam = -1;
    PageTag _tag1 = null;
    ColumnTag _tag2 = null;
    ColumnTag _tag3 = null;
    DeclareBeanSetTag _tag4 = null;
    TableTag _tag5 = null;
    ActionTag _tag6 = null;
    Object page = this;
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // Page context with `/common/error.jsp` as the error page, session use on, an 8192-character
    // buffer and autoflush on.
    javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
			"/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so that the catch block can pop any body writers pushed by tags back to this one.
    JspWriter _originalOut = out;

	// Makes sure a session exists before any output is produced.
	request.getSession(true);

    try {

      _writeText(response, out, _wl_block0, _wl_block0Bytes);

      _writeText(response, out, _wl_block1, _wl_block1Bytes);

      _writeText(response, out, _wl_block2, _wl_block2Bytes);

      _writeText(response, out, _wl_block3, _wl_block3Bytes);

      _writeText(response, out, _wl_block4, _wl_block4Bytes);

      _writeText(response, out, _wl_block5, _wl_block5Bytes);

      _writeText(response, out, _wl_block6, _wl_block6Bytes);

      _writeText(response, out, _wl_block7, _wl_block7Bytes);

      _writeText(response, out, _wl_block8, _wl_block8Bytes);

      _writeText(response, out, _wl_block9, _wl_block9Bytes);

			// Re-read from the page attributes after the start tag and on each body pass, so it
			// always reflects what the action tag stored under the id "action".
			ListMBeansAction action = null;


        // `_tag6` is still null at this point, so each request builds a fresh tag.
        if (_tag6 == null){
          _tag6 = new ActionTag();
        }
        _tag6.setPageContext(pageContext);
        _tag6.setParent(null);
        tmpTagPeek = (Tag) _tag6;
        _tag6.setId(StringUtils.valueOf("action"));
        _tag6.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
        // The returned code decides whether the body runs; `EVAL_BODY_BUFFERED` is rejected
        // because this tag is driven as a plain tag with no body buffer.
        _int_curParam = _tag6.doStartTag();
        if (_int_curParam == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
              "weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // `findAttribute` searches every scope for "action" and yields null if nothing was stored
        // there.
        action = (ListMBeansAction) pageContext.findAttribute("action");
        if (_int_curParam != Tag.SKIP_BODY) {
          do {
            action = (ListMBeansAction) pageContext.findAttribute("action");

      _writeText(response, out, _wl_block10, _wl_block10Bytes);



				// The list keeps duplicates and grows with each component's sessions. If the scope
				// MBean is not a `WebAppComponentMBean`, the cast throws; a null action throws
				// `NullPointerException`. Both land in the catch block and go to the error page.
				Collection servletSessionMBeans = new ArrayList();

        Iterator iter = MBeans.getMBeansScopedBy( (WebAppComponentMBean) action.getScopeMBean(), weblogic.management.runtime.WebAppComponentRuntimeMBean.class ).iterator();
			
			while( iter.hasNext() ) {
				WebAppComponentRuntimeMBean bean = (WebAppComponentRuntimeMBean) iter.next();
			
				// Each component's session array is appended whole; an empty array adds nothing.
				servletSessionMBeans.addAll( Arrays.asList( bean.getServletSessions() ) );
			}
				
			// Its constructor can throw `NoSuchMethodException`, which the catch block forwards to
			// the error page.
			SessionAccessTime time = new SessionAccessTime( this );




      _writeText(response, out, _wl_block11, _wl_block11Bytes);

        if (_tag4 == null){
          _tag4 = new DeclareBeanSetTag();
        }
        _tag4.setPageContext(pageContext);
        // Parent links mirror the nesting, so `_releaseTags` on any inner tag also releases the
        // tags around it.
        _tag4.setParent((Tag) _tag6);
        tmpTagPeek = (Tag) _tag4;
        // Hands the collected sessions to the bean set as its rows, declared as
        // `ServletSessionRuntimeMBean` instances.
        _tag4.setBeans(servletSessionMBeans);
        _tag4.setClass(StringUtils.valueOf("weblogic.management.runtime.ServletSessionRuntimeMBean"));
        _int_paramInstance = _tag4.doStartTag();
        if (_int_paramInstance == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
              "weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_int_paramInstance != Tag.SKIP_BODY) {
          do {

      _writeText(response, out, _wl_block12, _wl_block12Bytes);


//page
        if (_tag1 == null){
          _tag1 = new PageTag();
        }
        _tag1.setPageContext(pageContext);
        _tag1.setParent((Tag) _tag4);
        tmpTagPeek = (Tag) _tag1;
        _int_pageParam = _tag1.doStartTag();
        if (_int_pageParam == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
              "weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_int_pageParam != Tag.SKIP_BODY) {
          do {

      _writeText(response, out, _wl_block13, _wl_block13Bytes);


//table
        if (_tag5 == null){
          _tag5 = new TableTag();
        }
        _tag5.setPageContext(pageContext);
        _tag5.setParent((Tag) _tag1);
        tmpTagPeek = (Tag) _tag5;
        _tag5.setName(StringUtils.valueOf("domain_ServletSessionRuntimeTable"));
        // The sort key matches the attribute name given to `SessionAccessTime`, so rows are
        // ordered by the computed access-time column.
        _tag5.setSort(StringUtils.valueOf("TimeLastAccessed"));
        _int_tableParam = _tag5.doStartTag();
        if (_int_tableParam == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
              "weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_int_tableParam != Tag.SKIP_BODY) {
          do {

      _writeText(response, out, _wl_block14, _wl_block14Bytes);


//col
        if (_tag2 == null){
          _tag2 = new ColumnTag();
        }
        _tag2.setPageContext(pageContext);
        _tag2.setParent((Tag) _tag5);
        tmpTagPeek = (Tag) _tag2;
        // Column chosen by attribute name, read from each row bean.
        _tag2.setAttribute(StringUtils.valueOf("MainAttribute"));
        if (_tag2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
              "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // `SKIP_PAGE` stops the page: this tag and all its ancestors are released, and the method
        // returns without writing the rest.
        if (_tag2.doEndTag() == Tag.SKIP_PAGE) {
          tmpTagPeek = null;
          _releaseTags((Tag) _tag2);
          return;
        }
        // The peek pointer steps back to the parent, so a later exception releases only tags that
        // are still open.
        tmpTagPeek = _tag2.getParent();
        // After release the same object is reused for the next name-based columns; it is not null,
        // so it is only reconfigured through its setters.
        _tag2.release();

      _writeText(response, out, _wl_block15, _wl_block15Bytes);


//col with BaseAttribute
        if (_tag3 == null){
          _tag3 = new ColumnTag();
        }
        _tag3.setPageContext(pageContext);
        _tag3.setParent((Tag) _tag5);
        tmpTagPeek = (Tag) _tag3;
        // Passes an attribute object instead of a name, so the cell value comes from
        // `SessionAccessTime.doGet` rather than a direct property read.
        _tag3.setAttributeInstance(time);
        if (_tag3.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
              "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_tag3.doEndTag() == Tag.SKIP_PAGE) {
          tmpTagPeek = null;
          _releaseTags((Tag) _tag3);
          return;
        }
        tmpTagPeek = _tag3.getParent();
        _tag3.release();

      _writeText(response, out, _wl_block16, _wl_block16Bytes);


//col
        if (_tag2 == null){
          _tag2 = new ColumnTag();
        }
        _tag2.setPageContext(pageContext);
        _tag2.setParent((Tag) _tag5);
        tmpTagPeek = (Tag) _tag2;
        // The attribute name is passed to the column tag exactly as written.
        _tag2.setAttribute(StringUtils.valueOf("Server$Parent"));
        if (_tag2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
              "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_tag2.doEndTag() == Tag.SKIP_PAGE) {
          tmpTagPeek = null;
          _releaseTags((Tag) _tag2);
          return;
        }
        tmpTagPeek = _tag2.getParent();
        _tag2.release();

      _writeText(response, out, _wl_block17, _wl_block17Bytes);


//col
        if (_tag2 == null){
          _tag2 = new ColumnTag();
        }
        _tag2.setPageContext(pageContext);
        _tag2.setParent((Tag) _tag5);
        tmpTagPeek = (Tag) _tag2;
        _tag2.setAttribute(StringUtils.valueOf("Name"));
        if (_tag2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
              "weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (_tag2.doEndTag() == Tag.SKIP_PAGE) {
          tmpTagPeek = null;
          _releaseTags((Tag) _tag2);
          return;
        }
        tmpTagPeek = _tag2.getParent();
        _tag2.release();

      _writeText(response, out, _wl_block18, _wl_block18Bytes);

              } while (_tag5.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }

          // Ending the table after its columns lets it render with all four columns registered.
          if (_tag5.doEndTag() == Tag.SKIP_PAGE) {
            tmpTagPeek = null;
            _releaseTags((Tag) _tag5);
            return;
          }
          
          tmpTagPeek = _tag5.getParent();
          _tag5.release();

      _writeText(response, out, _wl_block19, _wl_block19Bytes);

                } while (_tag1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
              }

            if (_tag1.doEndTag() == Tag.SKIP_PAGE) {
              tmpTagPeek = null;
              _releaseTags((Tag) _tag1);
              return;
            }

            tmpTagPeek = _tag1.getParent();
            _tag1.release();

      _writeText(response, out, _wl_block20, _wl_block20Bytes);

                  } while (_tag4.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                }

              // The bean set ends only after the page and table inside it have closed, keeping the
              // nesting intact.
              if (_tag4.doEndTag() == Tag.SKIP_PAGE) {
                tmpTagPeek = null;
                _releaseTags((Tag) _tag4);
                return;
              }
              
              tmpTagPeek = _tag4.getParent();
              _tag4.release();

      _writeText(response, out, _wl_block21, _wl_block21Bytes);

          } while (_tag6.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
        }

      // The action tag closes last, since every other tag has it as an ancestor.
      if (_tag6.doEndTag() == Tag.SKIP_PAGE) {
        tmpTagPeek = null;
        _releaseTags((Tag) _tag6);
        return;
      }
      
      tmpTagPeek = _tag6.getParent();
      _tag6.release();

			// Fetched once more after the action tag has ended; the value is not used by anything
			// that follows.
			action = (ListMBeansAction) pageContext.findAttribute("action");

      _writeText(response, out, _wl_block22, _wl_block22Bytes);

          _writeText(response, out, _wl_block23, _wl_block23Bytes);

    } catch (Throwable t) {
      // Pops writers pushed by body tags until the original is current again, so the error output
      // goes to the real response writer.
      while (out != null && out != _originalOut) {
        out = pageContext.popBody();
      }
      // Releases the innermost tag still open and every tag around it; if the failure came before
      // any tag started, the pointer is null and nothing is released.
      _releaseTags(tmpTagPeek);
      // Passes the throwable to the page context, which uses the error page named when the context
      // was created.
      pageContext.handlePageException(t);
    }
  }


	/**
	 * Cached on first use by the `SessionAccessTime` constructor through `class$`, and shared by
	 * all instances.
	 */
	static Class servletSessionRuntimeMBeanClass;

	static Class dateClass;

	/**
	 * Column attribute that reads a session's `TimeLastAccessed` and presents it as a `Date`.
	 */
	public static class SessionAccessTime extends BaseAttribute {

		private final __servletsessionruntimetable page;

		public SessionAccessTime( __servletsessionruntimetable jsp ) throws NoSuchMethodException {
			// Passes the session MBean class name, the attribute name "TimeLastAccessed" and the
			// `Date` type to `BaseAttribute`; both `Class` objects are looked up once and then
			// reused from the static fields.
			super( ( servletSessionRuntimeMBeanClass == null ? ( servletSessionRuntimeMBeanClass = class$("weblogic.management.runtime.ServletSessionRuntimeMBean")) : servletSessionRuntimeMBeanClass ).getName(), "TimeLastAccessed", dateClass == null ? (dateClass = class$("java.util.Date")) : dateClass );
			
			this.page = jsp;
		}

    	public String getLabelId() {
    		// Label key for the column heading.
    		return "ServletSessionRuntime.label.TimeLastAccessed";
    	}    

		public Object doGet( Object bean ) throws Exception {
			// Wraps the millisecond count in a `Date`: for example, 0 gives the epoch and 60000
			// gives one minute after it. A null bean yields a null cell, and a bean that is not a
			// session MBean fails the cast.
			return bean != null ? new Date( ( ( ServletSessionRuntimeMBean ) bean ).getTimeLastAccessed() ) : null;
		}

	}

	/**
	 * Converts a missing class into `NoClassDefFoundError`, an unchecked `Error`, so the
	 * constructor needs no `ClassNotFoundException` clause.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
	  		throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
