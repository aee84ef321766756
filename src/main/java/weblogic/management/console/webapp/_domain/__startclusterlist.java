/*
 * Renders an HTML page that lists one link per cluster server with a start configuration, each
 * link pointing at that server's start output file. _jspService nests three tags. The ActionTag is
 * set with the DoStartClusterAction class, and the object it leaves under "action" supplies the
 * cluster. The DeclareBeanTag publishes that cluster under "cluster". The PageTag wraps the HTML
 * body. Static text goes out through _writeText, which writes bytes encoded once up front when the
 * response encoding allows it. On any error, the still-open tags are released and the page's error
 * handling takes over.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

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

import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.ServerStartMBean;
import weblogic.management.console.actions.operation.DoStartClusterAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * the page source has changed since this class was built.
 */
public final class __startclusterlist extends JspBase implements StaleIndicator {

    /**
     * Walks from the given tag up through its parents and releases each one. The parent is read
     * before release is called, so the walk keeps its next step whatever release does to the tag.
     * A failing release is ignored so the ancestors are still released. A null tag does nothing.
     */
    private static void _releaseTags(Tag tag) {
        while (null != tag) {
            Tag t = tag;
            tag = tag.getParent();
            try {
                t.release();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Casts the servlet context to StaleChecker and asks whether /domain/StartClusterList.jsp
     * differs from the recorded stamp. True means this class no longer matches the page.
     */
    public boolean _isStale() {
        StaleChecker sci = (StaleChecker) ((getServletConfig()).getServletContext());
        PageContext pageContext = null;
        long lastModified = 0l;
        if (sci.isResourceStale("/domain/StartClusterList.jsp", 1147667507825l, "8.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Same check as _isStale, but static and given the checker directly, so no servlet instance or
     * config is needed.
     */
    public static boolean _staticIsStale(StaleChecker sci) {
        PageContext pageContext = null;
        long lastModified = 0l;
        if (sci.isResourceStale("/domain/StartClusterList.jsp", 1147667507825l, "8.1.6.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Writes the bytes encoded up front through a cast to ByteWriter only while encoding succeeded
     * and the response encoding is compatible. Otherwise it prints the string and lets the writer
     * encode it. The byte path requires jspOut to be a ByteWriter.
     */
    private static void _writeText(ServletResponse response, JspWriter jspOut, String text, byte b[]) throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
            ((ByteWriter)jspOut).write(b, text);
        } else {
            jspOut.print(text);
        }
    }
    /**
     * For example, "UTF-8" matches none of the four names and gives true, while "ISO-8859-1" gives
     * false. A null encoding fails every equals test, so it returns true and text is printed.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        String setEncoding = response.getCharacterEncoding();
        String jspEncoding = "Cp1252";
        boolean result = false;
        if (!"ISO-8859-1".equals(setEncoding)
            && !"Cp1252".equals(setEncoding)
            && !"ISO8859_1".equals(setEncoding)
            && !"ASCII".equals(setEncoding)) {
            result = true;
        }
        if (jspEncoding.equals(setEncoding)) {  return false; }
        return result;
    }
    /**
     * Shared by every request. It must be declared above the byte fields: static initializers run
     * in order, so a later declaration would reset it to true after _getBytes had cleared it.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
    /**
     * On failure it returns null and clears the flag. _writeText checks the flag first, so a null
     * array never reaches ByteWriter.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Each text block is paired with its Cp1252 bytes, computed once when the class loads.
     */
    private static final String _wl_block0 = "\r\n\r\n\r\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    private static final String _wl_block1 = "\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

    private static final String _wl_block2 = "\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

    private static final String _wl_block3 = "\r\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

    private static final String _wl_block4 = "\r\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

    private static final String _wl_block5 = "\r\n";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

    private static final String _wl_block6 = "\r\n  ";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

    private static final String _wl_block7 = "\r\n  ";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

    /**
     * Opens the HTML document and the unordered list that the server loop fills.
     */
    private static final String _wl_block8 = "\r\n<html>\r\n <head>\r\n  <title>Cluster Start Status</title>\r\n </head>\r\n <body>\r\n  <center>To view the result of the start operation for each server,\r\n\tplease click on the appropriate link below. </center>\r\n  <hr><ul>\r\n  ";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

    /**
     * Blocks 9 to 12 surround each server's path and name to form <li><a href='path'
     * target='name'>name</a></li>.
     */
    private static final String _wl_block9 = "\r\n\t<li><a href='";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

    private static final String _wl_block10 = "' target='";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

    private static final String _wl_block11 = "'>";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

    private static final String _wl_block12 = "</a></li>\r\n  ";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

    private static final String _wl_block13 = "\r\n </ul><hr>\r\n </body>\r\n</html>\r\n  ";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

    private static final String _wl_block14 = "\r\n  ";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

    private static final String _wl_block15 = "\r\n";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

    private static final String _wl_block16 = "\r\n\r\n";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);



    /**
     * Runs the page: writes the leading text, then opens the action, declareBean and page tags in
     * that order, each inside the body loop of the one before, and closes them in reverse.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {
        getServletConfig().getServletContext();
        PageContext pageContext = null;
        Tag __currentTag = null;
        int __tagCount = 0;
        int __result = 0;
        int __intVal = 0;
        PageTag page_com_bea_uiframework_common_tags_PageTag = null;
        DeclareBeanTag declareBean_com_bea_uiframework_common_tags_DeclareBeanTag = null;
        ActionTag action_com_bea_uiframework_common_tags_ActionTag = null;
        __startclusterlist _jsptService_ServletContext = this;
        // The arguments name /common/error.jsp as the error page, request a session, and set an
        // 8192-byte buffer with autoflush on.
        pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,"/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Keeps the first writer so the catch block can pop body contents until out is back to it.
        JspWriter jspOut = out;
        request.getSession(true);
        try {

            _writeText(response, out, _wl_block0, _wl_block0Bytes);
            _writeText(response, out, _wl_block1, _wl_block1Bytes);
            _writeText(response, out, _wl_block2, _wl_block2Bytes);
            _writeText(response, out, _wl_block3, _wl_block3Bytes);
            _writeText(response, out, _wl_block4, _wl_block4Bytes);
            _writeText(response, out, _wl_block5, _wl_block5Bytes);
            Object __action_value_name = null;
            if (action_com_bea_uiframework_common_tags_ActionTag == null) {
                action_com_bea_uiframework_common_tags_ActionTag = new ActionTag();
            }
            action_com_bea_uiframework_common_tags_ActionTag.setPageContext(pageContext);
            action_com_bea_uiframework_common_tags_ActionTag.setParent(null);
            // __currentTag always holds the innermost open tag, so on an exception _releaseTags
            // can release it and every enclosing tag.
            __currentTag = action_com_bea_uiframework_common_tags_ActionTag;
            action_com_bea_uiframework_common_tags_ActionTag.setId(StringUtils.valueOf(("action")));
            action_com_bea_uiframework_common_tags_ActionTag.setClass(StringUtils.valueOf(("weblogic.management.console.actions.operation.DoStartClusterAction")));
            // EVAL_BODY_BUFFERED is refused because this tag is not a BodyTag. SKIP_BODY skips the
            // body and any other result runs it.
            __result = action_com_bea_uiframework_common_tags_ActionTag.doStartTag();
            if (__result == BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // Read after doStartTag, so it sees whatever the tag placed in scope under "action".
            DoStartClusterAction action = (DoStartClusterAction)pageContext.findAttribute("action");
            if (__result != Tag.SKIP_BODY) {
                do {
                    // Read again on each pass of the body loop, because a repeated body may find a
                    // different object.
                    DoStartClusterAction action_1 = (DoStartClusterAction)pageContext.findAttribute("action");
                    _writeText(response, out, _wl_block6, _wl_block6Bytes);
                    Object value = null;
                    if (declareBean_com_bea_uiframework_common_tags_DeclareBeanTag == null) {
                        declareBean_com_bea_uiframework_common_tags_DeclareBeanTag = new DeclareBeanTag();
                    }
                    declareBean_com_bea_uiframework_common_tags_DeclareBeanTag.setPageContext(pageContext);
                    declareBean_com_bea_uiframework_common_tags_DeclareBeanTag.setParent(action_com_bea_uiframework_common_tags_ActionTag);
                    __currentTag = declareBean_com_bea_uiframework_common_tags_DeclareBeanTag;
                    // If no "action" attribute was found, action_1 is null and this call throws.
                    // The catch block then releases the open tags and shows the error page.
                    declareBean_com_bea_uiframework_common_tags_DeclareBeanTag.setBean(action_1.getCluster());
                    declareBean_com_bea_uiframework_common_tags_DeclareBeanTag.setId(StringUtils.valueOf(("cluster")));
                    declareBean_com_bea_uiframework_common_tags_DeclareBeanTag.setClass(StringUtils.valueOf(("weblogic.management.configuration.ClusterMBean")));
                    __result = declareBean_com_bea_uiframework_common_tags_DeclareBeanTag.doStartTag();
                    if (__result == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    ClusterMBean cluster = (ClusterMBean)pageContext.findAttribute("cluster");
                    if (__result != Tag.SKIP_BODY) {
                        do {
                            ClusterMBean cluster_1 = (ClusterMBean)pageContext.findAttribute("cluster");
                            _writeText(response, out, _wl_block7, _wl_block7Bytes);
                            if (page_com_bea_uiframework_common_tags_PageTag == null) {
                                page_com_bea_uiframework_common_tags_PageTag = new PageTag();
                            }
                            page_com_bea_uiframework_common_tags_PageTag.setPageContext(pageContext);
                            // Parent links run page → declareBean → action, the chain _releaseTags
                            // follows.
                            page_com_bea_uiframework_common_tags_PageTag.setParent(declareBean_com_bea_uiframework_common_tags_DeclareBeanTag);
                            __currentTag = page_com_bea_uiframework_common_tags_PageTag;
                            __result = page_com_bea_uiframework_common_tags_PageTag.doStartTag();
                            if (__result == BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__result != Tag.SKIP_BODY) {
                                do {
                                    _writeText(response, out, _wl_block8, _wl_block8Bytes);
                                    for (ServerMBean server : Arrays.asList(cluster_1.getServers())) {
                                        ServerStartMBean serverStart = server.getServerStart();
                                        // Servers without a ServerStart are left out, so the list
                                        // can be shorter than the server count, or empty.
                                        if(null != serverStart){
                                            String outputFile = serverStart.getOutputFile();
                                            String serverName = server.getName();
                                            outputFile = "file://" + outputFile;
                                            _writeText(response, out, _wl_block9, _wl_block9Bytes);
                                            out.print(String.valueOf(outputFile));
                                            _writeText(response, out, _wl_block10, _wl_block10Bytes);
                                            // The server name is both the target and the link
                                            // text, so each server's output opens in a browser
                                            // window or frame of its own name.
                                            out.print(String.valueOf(serverName));
                                            _writeText(response, out, _wl_block11, _wl_block11Bytes);
                                            out.print(String.valueOf(serverName));
                                            _writeText(response, out, _wl_block12, _wl_block12Bytes);
                                        }
                                    }
                                    _writeText(response, out, _wl_block13, _wl_block13Bytes);
                                } while (page_com_bea_uiframework_common_tags_PageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            }
        // SKIP_PAGE ends the request at once: this tag and all its ancestors are released and the
        // rest of the page is not written.
        if (page_com_bea_uiframework_common_tags_PageTag.doEndTag() == Tag.SKIP_PAGE) {
            __currentTag = null;
            _releaseTags(page_com_bea_uiframework_common_tags_PageTag);
            return;
        }
        else {
            // Otherwise tracking moves back to the enclosing tag, only this tag is released, and
            // output continues.
            __currentTag = __currentTag.getParent();
            page_com_bea_uiframework_common_tags_PageTag.release();
            _writeText(response, out, _wl_block14, _wl_block14Bytes);
        }
                        } while (declareBean_com_bea_uiframework_common_tags_DeclareBeanTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
        if (declareBean_com_bea_uiframework_common_tags_DeclareBeanTag.doEndTag() == Tag.SKIP_PAGE) {
            __currentTag = null;
            _releaseTags(declareBean_com_bea_uiframework_common_tags_DeclareBeanTag);
            return;
        }
        else {
            __currentTag = __currentTag.getParent();
            declareBean_com_bea_uiframework_common_tags_DeclareBeanTag.release();
            // Refreshes the local from scope after the tag ends, since the tag may have replaced
            // or removed the "cluster" attribute.
            cluster = (ClusterMBean)pageContext.findAttribute("cluster");
            _writeText(response, out, _wl_block15, _wl_block15Bytes);
        }
                } while (action_com_bea_uiframework_common_tags_ActionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
        if (action_com_bea_uiframework_common_tags_ActionTag.doEndTag() == Tag.SKIP_PAGE) {
            __currentTag = null;
            _releaseTags(action_com_bea_uiframework_common_tags_ActionTag);
            return;
        }
        else {
            __currentTag = __currentTag.getParent();
            action_com_bea_uiframework_common_tags_ActionTag.release();
            action = (DoStartClusterAction)pageContext.findAttribute("action");
        }
            // Trailing text written after the action tag has closed.
            _writeText(response, out, _wl_block16, _wl_block16Bytes);
        } catch (Throwable __ee) {
            // pop all the remaining BodyContent objects
            while (out != null && out != jspOut) {
                // Unwinds any nested body writers so output returns to the page's own writer
                // before the error is handled.
                out = pageContext.popBody();
            }
            // Releases from the innermost open tag upward. __currentTag is null when no tag is
            // open, and _releaseTags then does nothing.
            _releaseTags(__currentTag);
            // Passes the error to the page context, which uses the error page named when the
            // context was created.
            pageContext.handlePageException(__ee);
        } 
    } 


}
