/*
 * Renders the console page for the resource /domain/StatelessEJBRuntimeTable.jsp as a table of
 * stateless EJB runtime beans. Each request passes through a fixed nesting of custom tags. An
 * action tag exposes a ListMBeansAction under the name "action", and a bean-set tag receives that
 * action's beans with the StatelessEJBRuntimeMBean class. A page tag inside it wraps a table tag
 * holding nine column tags, each naming one attribute path. Fixed whitespace blocks between the
 * tags go out either as pre-encoded Cp1252 bytes or as plain text, depending on the response
 * charset, and the staleness checks let the container compare the page resource against its
 * recorded modification time.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Serves the page through JspBase and reports staleness through StaleIndicator; all per-request
 * state lives in local variables of _jspService, while the static fields hold only the text blocks
 * and the encoding flag.
 */
public final class __statelessejbruntimetable  extends JspBase implements StaleIndicator {
    /**
     * Walks from the given tag up its parent chain, releasing each one; every release failure is
     * swallowed so one bad tag cannot stop the others from being released. A null argument does
     * nothing. For example, starting at the column tag releases column, table, page, bean-set and
     * action tags in that order, because that is the chain built by the setParent calls below.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag parent) {
        while(parent!=null) {
            javax.servlet.jsp.tagext.Tag t=parent;
            parent=parent.getParent();
            try {t.release();} catch(Exception ignore) {}
        }
    }
    /**
     * Asks the container whether the page resource has changed since the recorded lastModified
     * value. The servlet context is cast to StaleChecker, so a context that is not one throws
     * ClassCastException instead of returning false.
     */
    public boolean _isStale() {
        StaleChecker sc=(StaleChecker)getServletConfig().getServletContext();
        Object o=null;
        long lastModified=0;
        o="/domain/StatelessEJBRuntimeTable.jsp";
        lastModified=1147667507841L;
        if (sc.isResourceStale((String)o,lastModified,"8.1.6.0","America/Los_Angeles")) return true;
        return false;
    }
    /**
     * Performs the same check as _isStale but takes the checker directly, so a caller can test
     * staleness without a servlet instance or its config.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        Object o=null;
        long lastModified=0;
        o="/domain/StatelessEJBRuntimeTable.jsp";
        lastModified=1147667507841L;
        if (sc.isResourceStale((String)o,lastModified,"8.1.6.0","America/Los_Angeles")) return true;
        return false;
    }
    /**
     * Writes the page by opening each tag, emitting its body, then closing the tags in reverse
     * order of nesting. A SKIP_PAGE from any doEndTag ends the request early, and any Throwable
     * goes to the error page.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        ServletConfig config      = this.getServletConfig();
        ServletContext application = config.getServletContext();
        JspWriter out             = null;
        // The page context uses "/common/error.jsp" as the error page, joins the session, and
        // buffers 8192 characters with autoflush on.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,request,response,"/common/error.jsp", true, 8192, true);
        out = pageContext.getOut();
        // Keeps the original writer so the catch block can pop any pushed body writers back to it
        // before handling an error.
        javax.servlet.jsp.JspWriter writer = out;

        // _writeText inspects this response's character encoding to choose between byte and text
        // output.
        ServletResponse __resp = response;

        //declare and init all tags (helper and handler) used in this page
        weblogic.management.console.tags.deprecated.ActionTag _wl__jspx_temp0=null;
        // Tag handlers start null and are created on first use; the single ColumnTag variable
        // serves all nine columns in turn.
        weblogic.management.console.tags.table.ColumnTag _wl__jspx_temp2=null;
        weblogic.management.console.tags.deprecated.PageTag _wl__jspx_temp3=null;
        weblogic.management.console.tags.deprecated.DeclareBeanSetTag _wl__jspx_temp4=null;
        weblogic.management.console.tags.table.TableTag _wl__jspx_temp5=null;

        __statelessejbruntimetable __this=this;
        // Tracks the innermost open tag so the catch block can release the whole chain from the
        // right starting point.
        javax.servlet.jsp.tagext.Tag __current=null;
        // Creates a session when the request has none, before any output is written.
        request.getSession(true);

        try {

_writeText(__resp,out,_wl_block0,_wl_block0Bytes);
   
            Object __start=null;

   if (_wl__jspx_temp0 == null) {
      _wl__jspx_temp0 = new weblogic.management.console.tags.deprecated.ActionTag();
   }
   _wl__jspx_temp0.setPageContext(pageContext);
   _wl__jspx_temp0.setParent(null);
   __current=_wl__jspx_temp0;
   // The action tag is asked to bind an object under the id "action" with the ListMBeansAction
   // class; the code afterwards reads it back by that name.
   _wl__jspx_temp0.setId(weblogic.utils.StringUtils.valueOf("action"));
   _wl__jspx_temp0.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
   int __statusJsp = _wl__jspx_temp0.doStartTag();
   // None of these tags implements BodyTag, so a buffered-body result is rejected with a
   // JspTagException instead of being treated as a normal body.
   if (__statusJsp == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
   // findAttribute searches page, request, session and application scopes in that order and
   // returns null if the name is absent; a non-null object of another class causes a
   // ClassCastException here.
   ListMBeansAction action = (ListMBeansAction) pageContext.findAttribute("action");


   // The body runs only when doStartTag did not return SKIP_BODY, and the do-while repeats it for
   // as long as doAfterBody returns EVAL_BODY_AGAIN.
   if (__statusJsp != Tag.SKIP_BODY) {
      do {


    // Read again inside the body, so the lookup sees whatever the action tag has bound by the time
    // its body runs; a null here makes the getBeans call below fail.
    ListMBeansAction action1 = (ListMBeansAction) pageContext.findAttribute("action");
_writeText(__resp,out,_wl_block1,_wl_block1Bytes);
   

   if (_wl__jspx_temp4 == null) {
      _wl__jspx_temp4 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
   }
   _wl__jspx_temp4.setPageContext(pageContext);
   _wl__jspx_temp4.setParent((javax.servlet.jsp.tagext.Tag) _wl__jspx_temp0);
   __current=_wl__jspx_temp4;
   // The bean set comes from the action's getBeans result, and the class name tells the tag which
   // MBean type those beans are.
   _wl__jspx_temp4.setBeans(action1.getBeans());
   _wl__jspx_temp4.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.runtime.StatelessEJBRuntimeMBean"));
   int __statusJsp0 = _wl__jspx_temp4.doStartTag();
   if (__statusJsp0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.DeclareBeanSetTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


   if (__statusJsp0 != Tag.SKIP_BODY) {
      do {
_writeText(__resp,out,_wl_block2,_wl_block2Bytes);

   if (_wl__jspx_temp3 == null) {
      _wl__jspx_temp3 = new weblogic.management.console.tags.deprecated.PageTag();
   }
   _wl__jspx_temp3.setPageContext(pageContext);
   // Each setParent call links the new tag to the one enclosing it, building the chain that
   // _releaseTags later walks.
   _wl__jspx_temp3.setParent((javax.servlet.jsp.tagext.Tag) _wl__jspx_temp4);
   __current=_wl__jspx_temp3;
   int __statusJsp1 = _wl__jspx_temp3.doStartTag();
   if (__statusJsp1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


   if (__statusJsp1 != Tag.SKIP_BODY) {
      do {
_writeText(__resp,out,_wl_block3,_wl_block3Bytes);

   if (_wl__jspx_temp5 == null) {
      _wl__jspx_temp5 = new weblogic.management.console.tags.table.TableTag();
   }
   _wl__jspx_temp5.setPageContext(pageContext);
   _wl__jspx_temp5.setParent((javax.servlet.jsp.tagext.Tag) _wl__jspx_temp3);
   __current=_wl__jspx_temp5;
   // The table name identifies this table to the TableTag.
   _wl__jspx_temp5.setName(weblogic.utils.StringUtils.valueOf("domain_StatelessEJBRuntimeTable"));
   int __statusJsp2 = _wl__jspx_temp5.doStartTag();
   if (__statusJsp2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.table.TableTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");


   if (__statusJsp2 != Tag.SKIP_BODY) {
      do {
_writeText(__resp,out,_wl_block4,_wl_block4Bytes);

   if (_wl__jspx_temp2 == null) {
      _wl__jspx_temp2 = new weblogic.management.console.tags.table.ColumnTag();
   }
   _wl__jspx_temp2.setPageContext(pageContext);
   _wl__jspx_temp2.setParent((javax.servlet.jsp.tagext.Tag) _wl__jspx_temp5);
   __current=_wl__jspx_temp2;
   // Each column tag receives one attribute path; the nine columns follow in this order: machine,
   // EJB name, four pool counts, then three transaction totals.
   _wl__jspx_temp2.setAttribute(weblogic.utils.StringUtils.valueOf("Server$Parent.Machine"));
   if (_wl__jspx_temp2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
   // On SKIP_PAGE the chain from this column upward is released and the method returns, so no
   // later text or tags are written.
   if (_wl__jspx_temp2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    __current=null;
    _releaseTags(_wl__jspx_temp2);
    return;
   }
   // After a normal end, the current tag moves back to the table, so a later failure releases from
   // the table upward.
   __current=_wl__jspx_temp2.getParent();

   // Released before the next column reuses the instance; the following steps set the page
   // context, parent and attribute again.
   _wl__jspx_temp2.release();

_writeText(__resp,out,_wl_block5,_wl_block5Bytes);

   // The variable is already non-null after the first column, so this same instance is
   // reconfigured instead of a new one being created.
   if (_wl__jspx_temp2 == null) {
      _wl__jspx_temp2 = new weblogic.management.console.tags.table.ColumnTag();
   }
   _wl__jspx_temp2.setPageContext(pageContext);
   _wl__jspx_temp2.setParent((javax.servlet.jsp.tagext.Tag) _wl__jspx_temp5);
   __current=_wl__jspx_temp2;
   _wl__jspx_temp2.setAttribute(weblogic.utils.StringUtils.valueOf("EJBName"));
   if (_wl__jspx_temp2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
   if (_wl__jspx_temp2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    __current=null;
    _releaseTags(_wl__jspx_temp2);
    return;
   }
   __current=_wl__jspx_temp2.getParent();

   _wl__jspx_temp2.release();

_writeText(__resp,out,_wl_block6,_wl_block6Bytes);

   if (_wl__jspx_temp2 == null) {
      _wl__jspx_temp2 = new weblogic.management.console.tags.table.ColumnTag();
   }
   _wl__jspx_temp2.setPageContext(pageContext);
   _wl__jspx_temp2.setParent((javax.servlet.jsp.tagext.Tag) _wl__jspx_temp5);
   __current=_wl__jspx_temp2;
   // The remaining columns repeat the same start, end and release sequence, differing only in the
   // attribute path passed in.
   _wl__jspx_temp2.setAttribute(weblogic.utils.StringUtils.valueOf("PoolRuntime.IdleBeansCount"));
   if (_wl__jspx_temp2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
   if (_wl__jspx_temp2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    __current=null;
    _releaseTags(_wl__jspx_temp2);
    return;
   }
   __current=_wl__jspx_temp2.getParent();

   _wl__jspx_temp2.release();

_writeText(__resp,out,_wl_block7,_wl_block7Bytes);

   if (_wl__jspx_temp2 == null) {
      _wl__jspx_temp2 = new weblogic.management.console.tags.table.ColumnTag();
   }
   _wl__jspx_temp2.setPageContext(pageContext);
   _wl__jspx_temp2.setParent((javax.servlet.jsp.tagext.Tag) _wl__jspx_temp5);
   __current=_wl__jspx_temp2;
   _wl__jspx_temp2.setAttribute(weblogic.utils.StringUtils.valueOf("PoolRuntime.BeansInUseCount"));
   if (_wl__jspx_temp2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
   if (_wl__jspx_temp2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    __current=null;
    _releaseTags(_wl__jspx_temp2);
    return;
   }
   __current=_wl__jspx_temp2.getParent();

   _wl__jspx_temp2.release();

_writeText(__resp,out,_wl_block8,_wl_block8Bytes);

   if (_wl__jspx_temp2 == null) {
      _wl__jspx_temp2 = new weblogic.management.console.tags.table.ColumnTag();
   }
   _wl__jspx_temp2.setPageContext(pageContext);
   _wl__jspx_temp2.setParent((javax.servlet.jsp.tagext.Tag) _wl__jspx_temp5);
   __current=_wl__jspx_temp2;
   _wl__jspx_temp2.setAttribute(weblogic.utils.StringUtils.valueOf("PoolRuntime.WaiterTotalCount"));
   if (_wl__jspx_temp2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
   if (_wl__jspx_temp2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    __current=null;
    _releaseTags(_wl__jspx_temp2);
    return;
   }
   __current=_wl__jspx_temp2.getParent();

   _wl__jspx_temp2.release();

_writeText(__resp,out,_wl_block9,_wl_block9Bytes);

   if (_wl__jspx_temp2 == null) {
      _wl__jspx_temp2 = new weblogic.management.console.tags.table.ColumnTag();
   }
   _wl__jspx_temp2.setPageContext(pageContext);
   _wl__jspx_temp2.setParent((javax.servlet.jsp.tagext.Tag) _wl__jspx_temp5);
   __current=_wl__jspx_temp2;
   _wl__jspx_temp2.setAttribute(weblogic.utils.StringUtils.valueOf("PoolRuntime.TimeoutTotalCount"));
   if (_wl__jspx_temp2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
   if (_wl__jspx_temp2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    __current=null;
    _releaseTags(_wl__jspx_temp2);
    return;
   }
   __current=_wl__jspx_temp2.getParent();

   _wl__jspx_temp2.release();

_writeText(__resp,out,_wl_block10,_wl_block10Bytes);

   if (_wl__jspx_temp2 == null) {
      _wl__jspx_temp2 = new weblogic.management.console.tags.table.ColumnTag();
   }
   _wl__jspx_temp2.setPageContext(pageContext);
   _wl__jspx_temp2.setParent((javax.servlet.jsp.tagext.Tag) _wl__jspx_temp5);
   __current=_wl__jspx_temp2;
   // The last three columns read transaction totals rather than pool counts, under the same tag
   // steps.
   _wl__jspx_temp2.setAttribute(weblogic.utils.StringUtils.valueOf("TransactionRuntime.TransactionsCommittedTotalCount"));
   if (_wl__jspx_temp2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
   if (_wl__jspx_temp2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    __current=null;
    _releaseTags(_wl__jspx_temp2);
    return;
   }
   __current=_wl__jspx_temp2.getParent();

   _wl__jspx_temp2.release();

_writeText(__resp,out,_wl_block11,_wl_block11Bytes);

   if (_wl__jspx_temp2 == null) {
      _wl__jspx_temp2 = new weblogic.management.console.tags.table.ColumnTag();
   }
   _wl__jspx_temp2.setPageContext(pageContext);
   _wl__jspx_temp2.setParent((javax.servlet.jsp.tagext.Tag) _wl__jspx_temp5);
   __current=_wl__jspx_temp2;
   _wl__jspx_temp2.setAttribute(weblogic.utils.StringUtils.valueOf("TransactionRuntime.TransactionsRolledBackTotalCount"));
   if (_wl__jspx_temp2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
   if (_wl__jspx_temp2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    __current=null;
    _releaseTags(_wl__jspx_temp2);
    return;
   }
   __current=_wl__jspx_temp2.getParent();

   _wl__jspx_temp2.release();

_writeText(__resp,out,_wl_block12,_wl_block12Bytes);

   if (_wl__jspx_temp2 == null) {
      _wl__jspx_temp2 = new weblogic.management.console.tags.table.ColumnTag();
   }
   _wl__jspx_temp2.setPageContext(pageContext);
   _wl__jspx_temp2.setParent((javax.servlet.jsp.tagext.Tag) _wl__jspx_temp5);
   __current=_wl__jspx_temp2;
   _wl__jspx_temp2.setAttribute(weblogic.utils.StringUtils.valueOf("TransactionRuntime.TransactionsTimedOutTotalCount"));
   if (_wl__jspx_temp2.doStartTag() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) throw new javax.servlet.jsp.JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
   if (_wl__jspx_temp2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    __current=null;
    _releaseTags(_wl__jspx_temp2);
    return;
   }
   __current=_wl__jspx_temp2.getParent();

   _wl__jspx_temp2.release();

_writeText(__resp,out,_wl_block13,_wl_block13Bytes);
   
      } while(_wl__jspx_temp5.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);}
   // The table closes only after its body loop ends; if doAfterBody had asked for another pass,
   // all nine columns would have been written again.
   if (_wl__jspx_temp5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    __current=null;
    _releaseTags(_wl__jspx_temp5);
    return;
}
   // Moving the current tag back to the page tag keeps error cleanup pointed at the tags still
   // open.
   __current=_wl__jspx_temp5.getParent();

   _wl__jspx_temp5.release();

_writeText(__resp,out,_wl_block14,_wl_block14Bytes);
   
      } while(_wl__jspx_temp3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);}
   // The page tag closes after the table, keeping the reverse order of nesting.
   if (_wl__jspx_temp3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    __current=null;
    _releaseTags(_wl__jspx_temp3);
    return;
}
   __current=_wl__jspx_temp3.getParent();

   _wl__jspx_temp3.release();

_writeText(__resp,out,_wl_block15,_wl_block15Bytes);
   
      } while(_wl__jspx_temp4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);}
   // The bean-set tag closes next; its release happens only after every tag inside it has been
   // released.
   if (_wl__jspx_temp4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    __current=null;
    _releaseTags(_wl__jspx_temp4);
    return;
}
   __current=_wl__jspx_temp4.getParent();

   _wl__jspx_temp4.release();

_writeText(__resp,out,_wl_block16,_wl_block16Bytes);
   
      } while(_wl__jspx_temp0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);}
   // The action tag is the outermost tag and closes last; its parent is null, so the current tag
   // becomes null afterwards.
   if (_wl__jspx_temp0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    __current=null;
    _releaseTags(_wl__jspx_temp0);
    return;
}
   __current=_wl__jspx_temp0.getParent();

   _wl__jspx_temp0.release();

   // Reads the action once more after all the tags have closed; the scope search finds whatever
   // object is still bound under that name.
   ListMBeansAction action1 = (ListMBeansAction) pageContext.findAttribute("action");
_writeText(__resp,out,_wl_block17,_wl_block17Bytes);
   
        } catch (Throwable e) {
            while (out != null && out != writer) out = pageContext.popBody();
            // By this point any pushed body writers have been popped back to the original writer,
            // and the tag chain is released from the innermost tag that was open when the failure
            // happened.
            _releaseTags(__current);

            // Passes the failure to the page context, which uses the error page given when the
            // context was created.
            pageContext.handlePageException(e);
        }
    }

    /**
     * Shared by all instances and set only during class initialization; once cleared it stays
     * false, and every later write falls back to text output.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Names the charset used to pre-encode the text blocks; _hasEncodingChanged accepts this name
     * as matching.
     */
    private static final String _WL_ORIGINAL_ENCODING="Cp1252";

    // Returns null and disables byte output when the original encoding is unsupported
    private static byte[] _getBytes(String block) {
        try {
            // Encodes by charset name, so an unknown name raises UnsupportedEncodingException
            // instead of returning bytes.
            return block.getBytes(_WL_ORIGINAL_ENCODING);
        } catch(UnsupportedEncodingException e) {
            // Clearing the flag matters because the returned null array must never reach the byte
            // path in _writeText.
            _WL_ENCODED_BYTES_OK=false;
            return null;
        }
    }
    /**
     * Writes the pre-encoded bytes through ByteWriter when encoding succeeded and the response
     * charset still matches; otherwise it prints the text and lets the writer encode it. The byte
     * path requires the writer to be a ByteWriter.
     */
    private static void _writeText(ServletResponse __resp,JspWriter out,String text, byte[] bytes) throws IOException {
        if (_WL_ENCODED_BYTES_OK && (!(_hasEncodingChanged(__resp)))) {
            ((ByteWriter)out).write(bytes,text);
        } else {
            out.print(text);
        }
    }
    /**
     * Returns false only for the four charset names listed and true for any other value, including
     * null, since equals on null gives false. For example, "UTF-8" returns true, so the text is
     * printed rather than written as Cp1252 bytes.
     */
    private static boolean _hasEncodingChanged(ServletResponse resp) {
        String charset = resp.getCharacterEncoding();
        if (("ISO-8859-1".equals(charset)) || ("Cp1252".equals(charset)) || ("ISO8859_1".equals(charset)) || ("ASCII".equals(charset))) return false;
        if ("Cp1252".equals(charset)) return false;
        return true;
    }

    /**
     * Each text block is paired with its pre-encoded bytes. These initializers come after the flag
     * in the class body, so the flag is already true when _getBytes first runs and is not reset
     * afterwards.
     */
    private static final String _wl_block0 ="\r\n\r\n\r\n";
    private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);
    private static final String _wl_block1 ="\r\n ";
    private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);
    private static final String _wl_block2 ="\r\n  ";
    private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);
    private static final String _wl_block3 ="\r\n    ";
    private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);
    /**
     * The blocks before each column carry the deepest indentation, matching where the column tags
     * sit in the page.
     */
    private static final String _wl_block4 ="\r\n      ";
    private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);
    private static final String _wl_block5 ="\r\n      ";
    private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);
    private static final String _wl_block6 ="\r\n      ";
    private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);
    private static final String _wl_block7 ="\r\n      ";
    private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);
    private static final String _wl_block8 ="\r\n      ";
    private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);
    private static final String _wl_block9 ="\r\n      ";
    private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);
    private static final String _wl_block10 ="\r\n      ";
    private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);
    private static final String _wl_block11 ="\r\n      ";
    private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);
    private static final String _wl_block12 ="\r\n      ";
    private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);
    private static final String _wl_block13 ="\r\n    ";
    private static final byte[]  _wl_block13Bytes = _getBytes(_wl_block13);
    private static final String _wl_block14 ="\r\n  ";
    private static final byte[]  _wl_block14Bytes = _getBytes(_wl_block14);
    private static final String _wl_block15 ="\r\n ";
    private static final byte[]  _wl_block15Bytes = _getBytes(_wl_block15);
    /**
     * The last two blocks write only a line break, after the action tag closes and at the very end
     * of the page.
     */
    private static final String _wl_block16 ="\r\n";
    private static final byte[]  _wl_block16Bytes = _getBytes(_wl_block16);
    private static final String _wl_block17 ="\r\n";
    private static final byte[]  _wl_block17Bytes = _getBytes(_wl_block17);

}
