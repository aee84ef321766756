/*
 * Renders the domain component list page by nesting custom tags. An action tag sets up a
 * ListMBeansAction under the id "action". Its beans go to a bean-set tag declared for
 * ComponentMBean. Inside a page tag, the page writes intro help text and a table named
 * domain_ComponentTable with Name, Type and URI columns. Each tag gets its page context and
 * parent, then doStartTag, doAfterBody and doEndTag decide whether its body runs, repeats or ends
 * the page. __currentTag tracks the innermost open tag so an error can release the whole chain.
 * Whitespace between tags is pre-encoded to Cp1252 bytes when the class loads.
 */
package weblogic.management.console.webapp._domain;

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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 *	<p>JSP class for domain.ComponentTable page.</p>
 */
public final class __componenttable extends JspBase implements StaleIndicator
{

    /**
     * Releases the given tag, then each ancestor reached through getParent, until a parent is
     * null. An exception from one release is ignored so the rest of the chain is still released.
     * It is called on SKIP_PAGE and from the error handler, in both cases starting at the
     * innermost tag still open.
     */
    private static void _releaseTags(Tag tag) {
        while (tag != null) {
            Tag parent = tag.getParent();
            try {
                tag.release();
            } catch (Exception e) {}
            tag = parent;
        }
    }


    /**
     *	<p>JSP stale checking code.</p>
     */
    public boolean _isStale() {
        // The cast requires the servlet context to implement StaleChecker; if it does not, a
        // ClassCastException is thrown here.
        StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
        String __appName = null;
        long __appStamp = 0L;
        // The result comes straight from the checker, given the page path plus the fixed stamp,
        // version and time-zone values held in this class.
        if (sc.isResourceStale("/domain/ComponentTable.jsp", 1147667505685L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     *	<p>JSP static stale checking method.</p>
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        // Runs the same check as _isStale, but it is static and takes the checker from the caller,
        // so no servlet config is needed.
        String __appName = null;
        long __appStamp = 0L;
        if (sc.isResourceStale("/domain/ComponentTable.jsp", 1147667505685L, "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }


    /**
     *	<p>JSP optimized character writer method.</p>
     */
    private static void _writeText(ServletResponse res, JspWriter writer, String s, byte[] bytes) throws IOException {
        // The byte path is taken only when every block encoded at class load and the response
        // encoding still matches. Otherwise print lets the writer encode the String. The cast
        // assumes the page context's writer is a ByteWriter.
        if (encodedBytesOk && !_hasEncodingChanged(res)) {
            ((ByteWriter)writer).write(bytes, s);
        } else {
            writer.print(s);
        }
    }

    /**
     *	<p>Checks whether the response encoding differs from the encoding of the pre-encoded text blocks.</p>
     */
    private static boolean _hasEncodingChanged(ServletResponse res) {
        // Example: "UTF-8" returns true, so _writeText prints the String. "ISO-8859-1" returns
        // false, so the Cp1252 bytes are written. A null encoding matches none of the names and
        // also returns true.
        String enc = res.getCharacterEncoding();
        if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc) || "ISO8859_1".equals(enc) || "ASCII".equals(enc)) {
            return false;
        } else if ("Cp1252".equals(enc)) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * This flag is shared by all blocks and never reset, so a single encoding failure sends every
     * later write through print. It must be declared above the block fields: static initializers
     * run in textual order, and a later "= true" would overwrite a false already set by _getBytes.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "Cp1252";

    /**
     * Returns null when Cp1252 is unsupported. Those null bytes are never written, because
     * encodedBytesOk is already false and _writeText takes the print path.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException e) {
            encodedBytesOk = false;
            return null;
        }
    }




/**
 * This page lists all components of the domain.
 *
 */
	private static final String blockText0 = "\r\n\r\n\r\n";
	/**
	 * Each block holds the whitespace between two tags. Its byte form is computed once, during
	 * class initialization, and reused on every request.
	 */
	private static final byte[] blockBytes0 = _getBytes(blockText0);

	private static final String blockText1 = "\r\n ";
	private static final byte[] blockBytes1 = _getBytes(blockText1);

	private static final String blockText2 = "\r\n  ";
	private static final byte[] blockBytes2 = _getBytes(blockText2);

	private static final String blockText3 = "\r\n    ";
	private static final byte[] blockBytes3 = _getBytes(blockText3);

	private static final String blockText4 = "\r\n    ";
	private static final byte[] blockBytes4 = _getBytes(blockText4);

	private static final String blockText5 = "\r\n      ";
	private static final byte[] blockBytes5 = _getBytes(blockText5);

	private static final String blockText6 = "\r\n      ";
	private static final byte[] blockBytes6 = _getBytes(blockText6);

	private static final String blockText7 = "\r\n      ";
	private static final byte[] blockBytes7 = _getBytes(blockText7);

	private static final String blockText8 = "\r\n    ";
	private static final byte[] blockBytes8 = _getBytes(blockText8);

	private static final String blockText9 = "\r\n  ";
	private static final byte[] blockBytes9 = _getBytes(blockText9);

	private static final String blockText10 = "\r\n ";
	private static final byte[] blockBytes10 = _getBytes(blockText10);

	private static final String blockText11 = "\r\n";
	private static final byte[] blockBytes11 = _getBytes(blockText11);

	private static final String blockText12 = "\r\n";
	private static final byte[] blockBytes12 = _getBytes(blockText12);

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		getServletConfig().getServletContext();

		// Names the innermost tag that has been started but not yet released. Both the SKIP_PAGE
		// paths and the catch block release upward from it.
		Tag __currentTag = null;
		int __eval;
		int __oldEval;
		int __oldVal2;
		int __oldVal3;
		int __oldVal4;

		PageTag declare_page1_wls = null;
		ColumnTag declare_column1_name = null;
		DeclareBeanSetTag declare_bean_set1_components = null;
		TableTag declare_table1_table = null;
		IntroTextTag declare_intro_text1_help = null;
		ActionTag declare_action_list_components = null;


		__componenttable obj = this;

		// The arguments are: error page "/common/error.jsp", session needed, an 8192-byte buffer
		// and autoflush on. Any exception reaching handlePageException is routed to that error
		// page.
		Object pageContextObject = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    	PageContext pageContext = (PageContext)pageContextObject;
    	JspWriter out = pageContext.getOut();
    	JspWriter __originalOut = out;
    	// Creates the session if none exists, before any page output is written.
    	request.getSession(true);

		try {
			_writeText(response, out, blockText0, blockBytes0);

        Object tempObject = null;
        if (declare_action_list_components==null)
        	declare_action_list_components = new ActionTag();
        declare_action_list_components.setPageContext(pageContext);
        declare_action_list_components.setParent(null);
        __currentTag = declare_action_list_components;
        // The action tag receives the id "action" and the class to instantiate. After doStartTag,
        // the action object is read back from the page context under that same id.
        declare_action_list_components.setId(StringUtils.valueOf("action"));
        	declare_action_list_components.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
   		__eval = declare_action_list_components.doStartTag();
   		// None of these tags implements BodyTag, so a buffered-body result is rejected with
   		// JspTagException rather than ignored. The same check follows every doStartTag below.
   		if (__eval==BodyTag.EVAL_BODY_BUFFERED) {
     		throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    	}
    	// findAttribute searches the page, request, session and application scopes in turn. A null
    	// here would fail at action.getBeans() once the body runs.
    	ListMBeansAction action = (ListMBeansAction)pageContext.findAttribute("action");
     	// SKIP_BODY skips the body entirely. Any other result runs it at least once, and it
     	// repeats while doAfterBody returns EVAL_BODY_AGAIN. The same pattern applies to the
     	// bean-set, page and table tags.
     	if (__eval != BodyTag.SKIP_BODY) {
     	do {
     		// the action bean is looked up again on every pass of the action tag body
     		action = (ListMBeansAction)pageContext.findAttribute("action");
      			_writeText(response, out, blockText1, blockBytes1);

        if (declare_bean_set1_components==null)
        	declare_bean_set1_components = new DeclareBeanSetTag();
        declare_bean_set1_components.setPageContext(pageContext);
        // Parent links follow the nesting: bean set in action, page in bean set, intro text and
        // table in page, columns in table. _releaseTags walks exactly these links.
        declare_bean_set1_components.setParent(declare_action_list_components);
        __currentTag = declare_bean_set1_components;
        // The bean set gets whatever beans the action holds on this pass of the body, declared as
        // ComponentMBean.
        declare_bean_set1_components.setBeans(action.getBeans());
        	declare_bean_set1_components.setClass(StringUtils.valueOf("weblogic.management.configuration.ComponentMBean"));
   		__eval = declare_bean_set1_components.doStartTag();
   		if (__eval==BodyTag.EVAL_BODY_BUFFERED) {
     		throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    	}
     	if (__eval != BodyTag.SKIP_BODY) {
     	do {
      			_writeText(response, out, blockText2, blockBytes2);

        if (declare_page1_wls==null)
        	declare_page1_wls = new PageTag();
        declare_page1_wls.setPageContext(pageContext);
        declare_page1_wls.setParent(declare_bean_set1_components);
        __currentTag = declare_page1_wls;
   		__eval = declare_page1_wls.doStartTag();
   		if (__eval==BodyTag.EVAL_BODY_BUFFERED) {
     		throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    	}
     	if (__eval != BodyTag.SKIP_BODY) {
     	do {
      			_writeText(response, out, blockText3, blockBytes3);

     			if (declare_intro_text1_help==null)
     			    declare_intro_text1_help = new IntroTextTag();
     			declare_intro_text1_help.setPageContext(pageContext);
     			declare_intro_text1_help.setParent(declare_page1_wls);
     			__currentTag = declare_intro_text1_help;
     				// The intro text has no body and only names its help text id. Its doEndTag
     				// result is checked right away.
     				declare_intro_text1_help.setTextId(StringUtils.valueOf("Application.modules.help.table"));
     			__eval = declare_intro_text1_help.doStartTag();
			   	if (__eval==BodyTag.EVAL_BODY_BUFFERED) {
     				throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    			}
     			// SKIP_PAGE from any doEndTag stops the page: __currentTag is cleared, this tag
     			// and every ancestor are released, and the method returns without writing the
     			// remaining text.
     			if (declare_intro_text1_help.doEndTag() == Tag.SKIP_PAGE) {
	  				__currentTag = null;
					_releaseTags(declare_intro_text1_help);
                   	return;
     			}
     			// After a normal end, __currentTag moves back to the parent before this tag is
     			// released. This keeps the chain the error handler walks pointing at tags still
     			// open.
     			__currentTag = declare_intro_text1_help.getParent();
				declare_intro_text1_help.release();

      			_writeText(response, out, blockText4, blockBytes4);

     			if (declare_table1_table==null)
     			    declare_table1_table = new TableTag();
     			declare_table1_table.setPageContext(pageContext);
     			declare_table1_table.setParent(declare_page1_wls);
     			__currentTag = declare_table1_table;
     				// The table is named before doStartTag, because its start may use that name.
     				declare_table1_table.setName(StringUtils.valueOf("domain_ComponentTable"));
     			__eval = declare_table1_table.doStartTag();
			   	if (__eval==BodyTag.EVAL_BODY_BUFFERED) {
     				throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    			}
     			if (__eval != BodyTag.SKIP_BODY) {
     			do {
      					_writeText(response, out, blockText5, blockBytes5);

     		// One ColumnTag object is set up three times, for Name, Type and URI. Since release
     		// runs after each use, the page context, parent and attribute must be set again before
     		// every doStartTag.
     		if (declare_column1_name==null)
     		    declare_column1_name = new ColumnTag();
     		declare_column1_name.setPageContext(pageContext);
     		declare_column1_name.setParent(declare_table1_table);
     		__currentTag = declare_column1_name;
     			declare_column1_name.setAttribute(StringUtils.valueOf("Name"));
     		__eval = declare_column1_name.doStartTag();
     		if (__eval==BodyTag.EVAL_BODY_BUFFERED) {
     			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    		}
    		if (declare_column1_name.doEndTag() == Tag.SKIP_PAGE) {
	  			__currentTag = null;
				_releaseTags(declare_column1_name);
                   	return;
    		}
    		__currentTag = declare_column1_name.getParent();
			declare_column1_name.release();
      					_writeText(response, out, blockText6, blockBytes6);

     		// The second column uses the same object, now with the Type attribute. Its SKIP_PAGE
     		// handling matches the Name column.
     		if (declare_column1_name==null)
     		    declare_column1_name = new ColumnTag();
     		declare_column1_name.setPageContext(pageContext);
     		declare_column1_name.setParent(declare_table1_table);
     		__currentTag = declare_column1_name;
     			declare_column1_name.setAttribute(StringUtils.valueOf("Type"));
     		__eval = declare_column1_name.doStartTag();
     		if (__eval==BodyTag.EVAL_BODY_BUFFERED) {
     			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    		}
    		if (declare_column1_name.doEndTag() == Tag.SKIP_PAGE) {
	  			__currentTag = null;
				_releaseTags(declare_column1_name);
                   	return;
    		}
    		__currentTag = declare_column1_name.getParent();
			declare_column1_name.release();
      					_writeText(response, out, blockText7, blockBytes7);

     		// The third column shows URI. After it, the table body's trailing whitespace is
     		// written before doAfterBody decides whether to repeat.
     		if (declare_column1_name==null)
     		    declare_column1_name = new ColumnTag();
     		declare_column1_name.setPageContext(pageContext);
     		declare_column1_name.setParent(declare_table1_table);
     		__currentTag = declare_column1_name;
     			declare_column1_name.setAttribute(StringUtils.valueOf("URI"));
     		__eval = declare_column1_name.doStartTag();
     		if (__eval==BodyTag.EVAL_BODY_BUFFERED) {
     			throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    		}
    		if (declare_column1_name.doEndTag() == Tag.SKIP_PAGE) {
	  			__currentTag = null;
				_releaseTags(declare_column1_name);
                   	return;
    		}
    		__currentTag = declare_column1_name.getParent();
			declare_column1_name.release();
      				_writeText(response, out, blockText8, blockBytes8);

     		} while (declare_table1_table.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
     			}
     		// The table's end is checked only after its body loop finishes, or right away when
     		// doStartTag returned SKIP_BODY.
     		if (declare_table1_table.doEndTag() == Tag.SKIP_PAGE) {
	  			__currentTag = null;
				_releaseTags(declare_table1_table);
                   	return;
     		}
     		__currentTag = declare_table1_table.getParent();
			declare_table1_table.release();
      			_writeText(response, out, blockText9, blockBytes9);

     	} while (declare_page1_wls.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
     	}
     	// The page tag ends after the table. On SKIP_PAGE, the release starts from the page tag
     	// and continues through the bean set and the action.
     	if (declare_page1_wls.doEndTag() == Tag.SKIP_PAGE) {
	  		__currentTag = null;
			_releaseTags(declare_page1_wls);
                   	return;
     	}
     	__currentTag = declare_page1_wls.getParent();
			declare_page1_wls.release();
      			_writeText(response, out, blockText10, blockBytes10);

     	} while (declare_bean_set1_components.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
     	}
     	// The bean-set tag ends once its body loop finishes. On SKIP_PAGE, it and the action tag
     	// are released.
     	if (declare_bean_set1_components.doEndTag() == Tag.SKIP_PAGE) {
	  		__currentTag = null;
			_releaseTags(declare_bean_set1_components);
                   	return;
     	}
     	__currentTag = declare_bean_set1_components.getParent();
			declare_bean_set1_components.release();
      			_writeText(response, out, blockText11, blockBytes11);

     	} while (declare_action_list_components.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
     	}
     	// The outermost tag ends last. Its parent is null, so after this __currentTag becomes null
     	// and no tag remains open.
     	if (declare_action_list_components.doEndTag() == Tag.SKIP_PAGE) {
	  		__currentTag = null;
			_releaseTags(declare_action_list_components);
                   	return;
     	}
     	__currentTag = declare_action_list_components.getParent();
			declare_action_list_components.release();
     			action = (ListMBeansAction)pageContext.findAttribute("action");
     	// Writes the final line break only when no tag asked to skip the page.
     	_writeText(response, out, blockText12, blockBytes12);

    } catch (Throwable ee) {
		// Pops body writers from the page context until out is back to the writer captured at the
		// start. This way the error handling writes through the page's own writer.
		if((out != null) && (out != __originalOut)) {
		     while ((out != null) && (out != __originalOut)) {
				out = pageContext.popBody();
		     }
		}


		// Releases from the innermost open tag upward. If the error came before the first tag or
		// after the last one ended, __currentTag is null and nothing is released.
		_releaseTags(__currentTag);

     // Passes the throwable to the page context, which handles it through the error page given
     // when the context was created.
     pageContext.handlePageException(ee);
       }

  } //_jspService(...)
} //class
