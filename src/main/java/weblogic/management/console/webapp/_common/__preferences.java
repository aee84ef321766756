/*
 * Renders the console preferences page as a servlet. _jspService walks a fixed tree of tag
 * handlers, rooted at an action tag that supplies a PreferencesAction, and writes fixed whitespace
 * blocks between them through _writeText. Every handler goes through the same cycle:
 * setPageContext, setParent, attribute setters, doStartTag, an optional body loop, doEndTag and
 * release. Meanwhile the local _wl_tag tracks the innermost open tag, so _releaseTags can unwind
 * the chain on SKIP_PAGE or on any Throwable. Form controls bind to properties either by attribute
 * name or through the nested ReflectingAttribute subclasses, and one of those subclasses reads and
 * writes the active domain MBean instead of the object it is handed. Static fields hold the
 * Cp1252-encoded text blocks and lazily loaded Class objects that all requests share.
 */
package weblogic.management.console.webapp._common;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.ReflectingAttribute;
import weblogic.management.console.info.Valid;
import weblogic.management.console.utils.MBeans;

/**
 * The servlet for /common/preferences.jsp; through StaleIndicator it also answers whether that
 * resource has changed. It declares no instance fields, so per-request state lives only in the
 * locals of _jspService. The shared mutable statics are _wl_ok, written during class
 * initialization, and the two Class caches at the end of the class.
 */
public final  class __preferences extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Cleared by _getBytes when Cp1252 is not supported; once false, _writeText prints strings and
     * never touches the byte arrays, which are then null. This declaration must stay above the
     * static blocks below. Java runs static initializers in textual order, so an initializer
     * placed after them would set the flag back to true after a failed encoding and send null
     * arrays down the byte path.
     */
    private static boolean _wl_ok = true;

    /**
     * Charset the text blocks are encoded with at class load; _hasEncodingChanged treats this name
     * and three Latin-1/ASCII names as charsets for which these bytes are the correct output.
     */
    private static final String	__WL_ORIGINAL_ENCODING  = "Cp1252";

    /**
     * Fixed page text is written at one point in the page. Each _wl_blockN string has a matching
     * _wl_blockNBytes array holding the same text in Cp1252, so _writeText can copy bytes instead
     * of encoding the string on each request.
     */
    private static final java.lang.String	_wl_block0 ="\r\n\r\n\r\n";

    /**
     * Assigned exactly once by the static block below. It is null only if Cp1252 encoding failed,
     * and in that case _wl_ok is false and _writeText never reads the array.
     */
    private static final byte[]	_wl_block0Bytes;

    static {
        // Encoding at class load keeps the conversion out of the request path. Each block follows
        // this string, array and static-block triple; a block whose array had no initializer would
        // reach the byte path as null.
        _wl_block0Bytes = _getBytes( _wl_block0 );
    }


    /**
     * Single CRLF blocks like this one separate the tag-library and import directives at the top
     * of the page; blocks 1 to 7 are written back to back before any tag runs.
     */
    private static final java.lang.String	_wl_block1 ="\r\n";

    private static final byte[]	_wl_block1Bytes;

    static {
        _wl_block1Bytes = _getBytes( _wl_block1 );
    }


    private static final java.lang.String	_wl_block2 ="\r\n";

    private static final byte[]	_wl_block2Bytes;

    static {
        _wl_block2Bytes = _getBytes( _wl_block2 );
    }


    private static final java.lang.String	_wl_block3 ="\r\n";

    private static final byte[]	_wl_block3Bytes;

    static {
        _wl_block3Bytes = _getBytes( _wl_block3 );
    }


    private static final java.lang.String	_wl_block4 ="\r\n";

    private static final byte[]	_wl_block4Bytes;

    static {
        _wl_block4Bytes = _getBytes( _wl_block4 );
    }


    private static final java.lang.String	_wl_block5 ="\r\n";

    private static final byte[]	_wl_block5Bytes;

    static {
        _wl_block5Bytes = _getBytes( _wl_block5 );
    }


    private static final java.lang.String	_wl_block6 ="\r\n";

    private static final byte[]	_wl_block6Bytes;

    static {
        _wl_block6Bytes = _getBytes( _wl_block6 );
    }


    private static final java.lang.String	_wl_block7 ="\r\n";

    private static final byte[]	_wl_block7Bytes;

    static {
        _wl_block7Bytes = _getBytes( _wl_block7 );
    }


    /**
     * Written just before the action tag opens; together with blocks 0 to 7 this is all the output
     * ahead of the first handler.
     */
    private static final java.lang.String	_wl_block8 ="\r\n\r\n\r\n\r\n";

    private static final byte[]	_wl_block8Bytes;

    static {
        _wl_block8Bytes = _getBytes( _wl_block8 );
    }


    /**
     * First text inside the action tag body, written on each pass of that body before the submit
     * action is fetched.
     */
    private static final java.lang.String	_wl_block9 ="\r\n\r\n";

    private static final byte[]	_wl_block9Bytes;

    static {
        _wl_block9Bytes = _getBytes( _wl_block9 );
    }


    /**
     * Written between fetching the submit action and opening the page tag, so it precedes the page
     * tag's own output.
     */
    private static final java.lang.String	_wl_block10 ="\r\n\r\n ";

    private static final byte[]	_wl_block10Bytes;

    static {
        _wl_block10Bytes = _getBytes( _wl_block10 );
    }


    private static final java.lang.String	_wl_block11 ="\r\n\r\n  ";

    private static final byte[]	_wl_block11Bytes;

    static {
        _wl_block11Bytes = _getBytes( _wl_block11 );
    }


    private static final java.lang.String	_wl_block12 ="\r\n\r\n    ";

    private static final byte[]	_wl_block12Bytes;

    static {
        _wl_block12Bytes = _getBytes( _wl_block12 );
    }


    /**
     * Blocks 13 to 20 frame the seven controls of the preferences form; each is written between
     * one control's release and the next control's start.
     */
    private static final java.lang.String	_wl_block13 ="\r\n            ";

    private static final byte[]	_wl_block13Bytes;

    static {
        _wl_block13Bytes = _getBytes( _wl_block13 );
    }


    private static final java.lang.String	_wl_block14 ="\r\n            ";

    private static final byte[]	_wl_block14Bytes;

    static {
        _wl_block14Bytes = _getBytes( _wl_block14 );
    }


    private static final java.lang.String	_wl_block15 ="\r\n            ";

    private static final byte[]	_wl_block15Bytes;

    static {
        _wl_block15Bytes = _getBytes( _wl_block15 );
    }


    private static final java.lang.String	_wl_block16 ="\r\n            ";

    private static final byte[]	_wl_block16Bytes;

    static {
        _wl_block16Bytes = _getBytes( _wl_block16 );
    }


    private static final java.lang.String	_wl_block17 ="\r\n            ";

    private static final byte[]	_wl_block17Bytes;

    static {
        _wl_block17Bytes = _getBytes( _wl_block17 );
    }


    private static final java.lang.String	_wl_block18 ="\r\n            ";

    private static final byte[]	_wl_block18Bytes;

    static {
        _wl_block18Bytes = _getBytes( _wl_block18 );
    }


    private static final java.lang.String	_wl_block19 ="\r\n            ";

    private static final byte[]	_wl_block19Bytes;

    static {
        _wl_block19Bytes = _getBytes( _wl_block19 );
    }


    /**
     * Closes one pass of the preferences form body; if the form asked for another pass, the
     * controls and blocks 13 to 20 would be written again.
     */
    private static final java.lang.String	_wl_block20 ="\r\n          ";

    private static final byte[]	_wl_block20Bytes;

    static {
        _wl_block20Bytes = _getBytes( _wl_block20 );
    }


    private static final java.lang.String	_wl_block21 ="\r\n        ";

    private static final byte[]	_wl_block21Bytes;

    static {
        _wl_block21Bytes = _getBytes( _wl_block21 );
    }


    /**
     * The leading space is part of the page text written after the preferences tab dialog ends and
     * before the version dialog starts, so trimming it changes the output.
     */
    private static final java.lang.String	_wl_block22 =" \r\n\r\n        ";

    private static final byte[]	_wl_block22Bytes;

    static {
        _wl_block22Bytes = _getBytes( _wl_block22 );
    }


    private static final java.lang.String	_wl_block23 =" \r\n    ";

    private static final byte[]	_wl_block23Bytes;

    static {
        _wl_block23Bytes = _getBytes( _wl_block23 );
    }


    /**
     * Written after the console dialog closes and before the secrets test, so it appears whether
     * or not the secrets section follows.
     */
    private static final java.lang.String	_wl_block24 ="\r\n";

    private static final byte[]	_wl_block24Bytes;

    static {
        _wl_block24Bytes = _getBytes( _wl_block24 );
    }


    /**
     * Written only inside the secrets branch, just before the outer secrets dialog opens.
     */
    private static final java.lang.String	_wl_block25 ="\r\n    ";

    private static final byte[]	_wl_block25Bytes;

    static {
        _wl_block25Bytes = _getBytes( _wl_block25 );
    }


    /**
     * Blocks 26 to 33 frame the debugging form's seven controls in the order they appear.
     */
    private static final java.lang.String	_wl_block26 ="\r\n          ";

    private static final byte[]	_wl_block26Bytes;

    static {
        _wl_block26Bytes = _getBytes( _wl_block26 );
    }


    private static final java.lang.String	_wl_block27 ="\r\n          ";

    private static final byte[]	_wl_block27Bytes;

    static {
        _wl_block27Bytes = _getBytes( _wl_block27 );
    }


    private static final java.lang.String	_wl_block28 ="\r\n          ";

    private static final byte[]	_wl_block28Bytes;

    static {
        _wl_block28Bytes = _getBytes( _wl_block28 );
    }


    private static final java.lang.String	_wl_block29 ="\r\n          ";

    private static final byte[]	_wl_block29Bytes;

    static {
        _wl_block29Bytes = _getBytes( _wl_block29 );
    }


    private static final java.lang.String	_wl_block30 ="\r\n          ";

    private static final byte[]	_wl_block30Bytes;

    static {
        _wl_block30Bytes = _getBytes( _wl_block30 );
    }


    private static final java.lang.String	_wl_block31 ="\r\n          ";

    private static final byte[]	_wl_block31Bytes;

    static {
        _wl_block31Bytes = _getBytes( _wl_block31 );
    }


    private static final java.lang.String	_wl_block32 ="\r\n          ";

    private static final byte[]	_wl_block32Bytes;

    static {
        _wl_block32Bytes = _getBytes( _wl_block32 );
    }


    private static final java.lang.String	_wl_block33 ="\r\n        ";

    private static final byte[]	_wl_block33Bytes;

    static {
        _wl_block33Bytes = _getBytes( _wl_block33 );
    }


    /**
     * Written after the debugging form ends but still inside the debugging dialog body.
     */
    private static final java.lang.String	_wl_block34 ="\r\n      ";

    private static final byte[]	_wl_block34Bytes;

    static {
        _wl_block34Bytes = _getBytes( _wl_block34 );
    }


    /**
     * Separates the debugging dialog from the session dialog inside the secrets dialog body.
     */
    private static final java.lang.String	_wl_block35 ="\r\n\r\n      ";

    private static final byte[]	_wl_block35Bytes;

    static {
        _wl_block35Bytes = _getBytes( _wl_block35 );
    }


    private static final java.lang.String	_wl_block36 ="\r\n          ";

    private static final byte[]	_wl_block36Bytes;

    static {
        _wl_block36Bytes = _getBytes( _wl_block36 );
    }


    private static final java.lang.String	_wl_block37 ="\r\n          ";

    private static final byte[]	_wl_block37Bytes;

    static {
        _wl_block37Bytes = _getBytes( _wl_block37 );
    }


    private static final java.lang.String	_wl_block38 ="\r\n          ";

    private static final byte[]	_wl_block38Bytes;

    static {
        _wl_block38Bytes = _getBytes( _wl_block38 );
    }


    private static final java.lang.String	_wl_block39 ="\r\n          ";

    private static final byte[]	_wl_block39Bytes;

    static {
        _wl_block39Bytes = _getBytes( _wl_block39 );
    }


    /**
     * Written after the PiggyEnabled control; the last-body-action lookup runs between this block
     * and the next.
     */
    private static final java.lang.String	_wl_block40 ="\r\n";

    private static final byte[]	_wl_block40Bytes;

    static {
        _wl_block40Bytes = _getBytes( _wl_block40 );
    }


    private static final java.lang.String	_wl_block41 ="\r\n          ";

    private static final byte[]	_wl_block41Bytes;

    static {
        _wl_block41Bytes = _getBytes( _wl_block41 );
    }


    private static final java.lang.String	_wl_block42 ="\r\n          ";

    private static final byte[]	_wl_block42Bytes;

    static {
        _wl_block42Bytes = _getBytes( _wl_block42 );
    }


    private static final java.lang.String	_wl_block43 ="\r\n        ";

    private static final byte[]	_wl_block43Bytes;

    static {
        _wl_block43Bytes = _getBytes( _wl_block43 );
    }


    private static final java.lang.String	_wl_block44 ="\r\n      ";

    private static final byte[]	_wl_block44Bytes;

    static {
        _wl_block44Bytes = _getBytes( _wl_block44 );
    }


    /**
     * Separates the session dialog from the oam dialog.
     */
    private static final java.lang.String	_wl_block45 ="\r\n\r\n      ";

    private static final byte[]	_wl_block45Bytes;

    static {
        _wl_block45Bytes = _getBytes( _wl_block45 );
    }


    private static final java.lang.String	_wl_block46 ="\r\n          ";

    private static final byte[]	_wl_block46Bytes;

    static {
        _wl_block46Bytes = _getBytes( _wl_block46 );
    }


    private static final java.lang.String	_wl_block47 ="\r\n          ";

    private static final byte[]	_wl_block47Bytes;

    static {
        _wl_block47Bytes = _getBytes( _wl_block47 );
    }


    private static final java.lang.String	_wl_block48 ="\r\n        ";

    private static final byte[]	_wl_block48Bytes;

    static {
        _wl_block48Bytes = _getBytes( _wl_block48 );
    }


    private static final java.lang.String	_wl_block49 ="\r\n      ";

    private static final byte[]	_wl_block49Bytes;

    static {
        _wl_block49Bytes = _getBytes( _wl_block49 );
    }


    private static final java.lang.String	_wl_block50 ="\r\n    ";

    private static final byte[]	_wl_block50Bytes;

    static {
        _wl_block50Bytes = _getBytes( _wl_block50 );
    }


    /**
     * Written after the secrets dialog closes, still inside the secrets branch.
     */
    private static final java.lang.String	_wl_block51 ="\r\n";

    private static final byte[]	_wl_block51Bytes;

    static {
        _wl_block51Bytes = _getBytes( _wl_block51 );
    }


    /**
     * Written on each pass of the outer preferences dialog body, after the optional secrets
     * section, whether or not that section ran.
     */
    private static final java.lang.String	_wl_block52 ="\r\n\r\n\r\n\r\n    ";

    private static final byte[]	_wl_block52Bytes;

    static {
        _wl_block52Bytes = _getBytes( _wl_block52 );
    }


    /**
     * Written after the outer dialog ends, on each pass of the declare-bean body.
     */
    private static final java.lang.String	_wl_block53 =" \r\n\r\n  ";

    private static final byte[]	_wl_block53Bytes;

    static {
        _wl_block53Bytes = _getBytes( _wl_block53 );
    }


    private static final java.lang.String	_wl_block54 ="\r\n\r\n ";

    private static final byte[]	_wl_block54Bytes;

    static {
        _wl_block54Bytes = _getBytes( _wl_block54 );
    }


    /**
     * Written between the page tag's end and the navigation-tree refresh tag.
     */
    private static final java.lang.String	_wl_block55 ="\r\n ";

    private static final byte[]	_wl_block55Bytes;

    static {
        _wl_block55Bytes = _getBytes( _wl_block55 );
    }


    private static final java.lang.String	_wl_block56 ="\r\n";

    private static final byte[]	_wl_block56Bytes;

    static {
        _wl_block56Bytes = _getBytes( _wl_block56 );
    }


    /**
     * Blocks 57 and 58 are written after the action tag has been released; a SKIP_PAGE anywhere
     * above returns before they are written.
     */
    private static final java.lang.String	_wl_block57 ="\r\n\r\n\r\n\r\n";

    private static final byte[]	_wl_block57Bytes;

    static {
        _wl_block57Bytes = _getBytes( _wl_block57 );
    }


    private static final java.lang.String	_wl_block58 ="\r\n\r\n";

    private static final byte[]	_wl_block58Bytes;

    static {
        _wl_block58Bytes = _getBytes( _wl_block58 );
    }


    /**
     * Walks from the given tag up through getParent and calls release on each handler, until a tag
     * with no parent ends the loop; a null argument does nothing. The parent is fetched before
     * release, so the walk does not depend on any state the handler keeps afterwards. Exceptions
     * from release are dropped, so one failing handler cannot stop the rest of the chain or
     * replace an exception already being handled. For example, starting at the preferences
     * ThreeColumnFormTag, the walk releases the form, DialogTag8, DialogTag7, DialogTag,
     * DeclareBeanTag, PageTag and finally ActionTag, whose parent is null.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag) {
        while (tag != null) {
            javax.servlet.jsp.tagext.Tag prevTag = tag;
            tag = tag.getParent();
            try {
                // Released after its parent has been read; a failure here is swallowed and the
                // walk goes on with the parent.
                prevTag.release();
            } catch (java.lang.Exception e) {
                // failures while releasing are ignored
            }
        }
    }

    /**
     * Reports whether /common/preferences.jsp is stale by asking the servlet context, used as a
     * StaleChecker, to compare the resource with the fixed values passed below. The result is
     * returned unchanged.
     */
    public boolean _isStale() {

        // The cast requires the container's ServletContext to implement StaleChecker; any other
        // context throws ClassCastException here.
        weblogic.servlet.jsp.StaleChecker oC = (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();
        java.lang.Object cD = null;
        long oT = 0;
        // The arguments must stay identical to those in _staticIsStale, or the instance check and
        // the static check would disagree about the same resource.
        if (oC.isResourceStale( "/common/preferences.jsp", 1147667505466L, "8.1.6.0", "America/Los_Angeles")) return true;

        return false;  

    }

    /**
     * Same test as _isStale, but the caller supplies the checker, so it can run without an
     * instance or a servlet config.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker oC) {

        java.lang.Object cD = null;
        long oT = 0;
        // Identical arguments to _isStale; the result depends only on what the supplied checker
        // reports for them.
        if (oC.isResourceStale( "/common/preferences.jsp", 1147667505466L, "8.1.6.0", "America/Los_Angeles")) return true;

        return false;  

    }

    /**
     * Writes one text block either as ready-made bytes or as a string. The byte path requires
     * three things: encoding succeeded at class load, the response charset is one these bytes are
     * valid for, and out is a ByteWriter, which the cast assumes. With charset ISO-8859-1, the
     * Cp1252 bytes of a CRLF block are copied as they are. With UTF-8, the string is printed and
     * the writer encodes it. All blocks here are CR, LF and spaces, which encode the same in every
     * charset the check accepts.
     */
    private static void _writeText(ServletResponse res, JspWriter out, java.lang.String theStr, byte[] b) throws IOException
    {

        // _wl_ok is tested first, so when class-load encoding failed the null arrays are never
        // handed to the byte writer, whatever the charset.
        if (_wl_ok && !_hasEncodingChanged(res)) {
            ((weblogic.servlet.jsp.ByteWriter)out).write(b, theStr);
        } else {
            // The fallback lets the JspWriter encode with the response's current charset, so the
            // output stays correct after a charset change, at the cost of encoding on every call.
            out.print(theStr);
        }

    }

    /**
     * Returns false only when the response charset name exactly matches ISO-8859-1, Cp1252,
     * ISO8859_1 or ASCII. The comparison is case-sensitive, so iso-8859-1 or US-ASCII count as
     * changed and take the slower but still correct string path. A null charset also counts as
     * changed, because equals on a literal returns false for null.
     */
    private static boolean _hasEncodingChanged(ServletResponse res) {
        // Read on each call, because a page or tag can change the response charset partway through
        // the output.
        String oE = res.getCharacterEncoding();
        if ("ISO-8859-1".equals(oE)
            || __WL_ORIGINAL_ENCODING.equals(oE)
            || "ISO8859_1".equals(oE)
            || "ASCII".equals(oE)) return false;
        if (__WL_ORIGINAL_ENCODING.equals(oE)) return false;
        return true;
    }

    /**
     * Encodes one block in Cp1252 during class initialization. On UnsupportedEncodingException it
     * clears the shared _wl_ok flag and returns null, rather than letting class loading fail. That
     * switches every later _writeText call, for every block, to the string path.
     */
    private static byte[] _getBytes(String str) {
        try {
            return str.getBytes(__WL_ORIGINAL_ENCODING);
        }
        catch (java.io.UnsupportedEncodingException e) {
            // One failure disables the byte path for all blocks, including ones already encoded,
            // because _writeText checks only this shared flag.
            _wl_ok = false;
        }
        return null;
    }

    /**
     * Renders one request by opening the tag tree depth-first. Each handler is created on first
     * use into a local and reused for later tags of the same kind, with the context, the parent
     * and every setter applied again. A Throwable from anywhere in the tree pops leftover body
     * writers, releases the open tag chain, and goes to handlePageException, which uses the error
     * page named when the page context was created. When doEndTag returns SKIP_PAGE, the chain is
     * released and the method returns without writing the remaining blocks.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        // The default JSP factory supplies the page context below.
        javax.servlet.jsp.JspFactory   oJSPFactory	= javax.servlet.jsp.JspFactory.getDefaultFactory();

        this.getServletConfig().getServletContext();
        // Always the innermost tag that has started but not yet completed. Each start sets it to
        // that handler and each completion moves it to the handler's parent, so the catch block
        // releases exactly the open chain. It is null before the action tag starts and again after
        // the action tag completes.
        javax.servlet.jsp.tagext.Tag _wl_tag=null;
        int _wl_in_0 = 0;
        int _wl_in_1 = 0;
        int _wl_in_2 = 0;
        int _wl_in_3 = 0;
        int _wl_in_4 = 0;
        int _wl_in_5 = 0;
        int _wl_in_6 = 0;
        int _wl_in_7 = 0;
        // Locals start null, so each handler is created on its first use within the request.
        // DialogTag, DialogTag7 and DialogTag8 are separate objects because dialogs nest up to
        // three deep, and an open dialog's handler cannot also serve a dialog inside it.
        weblogic.management.console.tags.form.DialogTag _wlt_DialogTag=null;
        weblogic.management.console.tags.deprecated.PageTag _wlt_PageTag=null;
        weblogic.management.console.tags.nav.RefreshNavigationTreeTag _wlt_RefreshNavigationTreeTag=null;
        weblogic.management.console.tags.LinkTag _wlt_LinkTag=null;
        // ReflectingControlTag and its numbered variants are never open at the same time.
        // ReflectingControlTag takes attribute instances with help URLs, ReflectingControlTag7
        // takes attribute names, ReflectingControlTag9 takes the domain attribute instance, and
        // ReflectingControlTag10 takes names with setDependsOn.
        weblogic.management.console.tags.form.ReflectingControlTag _wlt_ReflectingControlTag=null;
        weblogic.management.console.tags.form.ReflectingControlTag _wlt_ReflectingControlTag7=null;
        weblogic.management.console.tags.form.ReflectingControlTag _wlt_ReflectingControlTag9=null;
        weblogic.management.console.tags.form.ReflectingControlTag _wlt_ReflectingControlTag10=null;
        weblogic.management.console.tags.RequestInfoTag _wlt_RequestInfoTag=null;
        weblogic.management.console.tags.TextTag _wlt_TextTag=null;
        weblogic.management.console.tags.form.DialogTag _wlt_DialogTag7=null;
        weblogic.management.console.tags.form.DialogTag _wlt_DialogTag8=null;
        weblogic.management.console.tags.form.GenericLayoutElementTag _wlt_GenericLayoutElementTag=null;
        weblogic.management.console.tags.deprecated.DeclareBeanTag _wlt_DeclareBeanTag=null;
        weblogic.management.console.tags.deprecated.ActionTag _wlt_ActionTag=null;
        weblogic.management.console.tags.form.ThreeColumnFormTag _wlt_ThreeColumnFormTag=null;

        // Reference handed to the constructors of the nested attribute classes, which keep it in
        // their page field.
        __preferences page2 = this;

        // getPageContext arguments in order: this servlet, the request and response,
        // /common/error.jsp as the error page handlePageException sends to, true to request a
        // session, a buffer of 8192 bytes, and true for autoflush. With autoflush, output beyond
        // 8192 bytes is flushed to the client instead of raising a buffer overflow error.
        javax.servlet.jsp.PageContext pageContext =
            oJSPFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
        JspWriter _wl_out = pageContext.getOut();
        // Kept so the catch block can pop nested BodyContent writers until _wl_out is this writer
        // again.
        JspWriter _wl_original_out = _wl_out;
        // Creates the session, if there is none, before anything is written. Under the servlet
        // API, creating a session after the response is committed throws IllegalStateException,
        // and a committed response would follow a buffer flush.
        request.getSession(true);

        try {
            // The opening blocks are buffered, not committed, as long as the 8192-byte buffer has
            // room.
            _writeText( response, _wl_out, _wl_block0, _wl_block0Bytes);
            _writeText( response, _wl_out, _wl_block1, _wl_block1Bytes);
            _writeText( response, _wl_out, _wl_block2, _wl_block2Bytes);
            _writeText( response, _wl_out, _wl_block3, _wl_block3Bytes);
            _writeText( response, _wl_out, _wl_block4, _wl_block4Bytes);
            _writeText( response, _wl_out, _wl_block5, _wl_block5Bytes);
            _writeText( response, _wl_out, _wl_block6, _wl_block6Bytes);
            _writeText( response, _wl_out, _wl_block7, _wl_block7Bytes);
            _writeText( response, _wl_out, _wl_block8, _wl_block8Bytes);

            // True on this path because the local is still null; other handlers use the same test
            // when they are reused later in the request.
            if (_wlt_ActionTag == null) {
                _wlt_ActionTag = new weblogic.management.console.tags.deprecated.ActionTag();
            }
            // Page context comes first and the parent second, both before doStartTag; the action
            // tag has no parent, so it is the root where _releaseTags stops.
            _wlt_ActionTag.setPageContext(pageContext);
            _wlt_ActionTag.setParent(null);
            _wl_tag = _wlt_ActionTag;
            int _wl_eval_0 = 0;
            // The id names the page attribute that the PreferencesAction is read from below. The
            // class names the action type that the findAttribute casts assume, so the two values
            // and the casts must change together, or a ClassCastException results.
            _wlt_ActionTag.setId(weblogic.utils.StringUtils.valueOf("action"));
            _wlt_ActionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.common.PreferencesAction"));
            // The start result decides whether the action body, which holds the whole page layout,
            // runs at all.
            _wl_eval_0 = _wlt_ActionTag.doStartTag();
            // The message states the handler does not implement BodyTag, so a buffered-body
            // request is turned into a JspTagException, caught below and sent to the error page.
            // In javax.servlet.jsp.tagext, BodyTag.EVAL_BODY_BUFFERED and
            // IterationTag.EVAL_BODY_AGAIN share the value 2. So the doAfterBody comparisons that
            // end the body loops in this method repeat a body whenever the tag asks for another
            // pass.
            if (_wl_eval_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // The cast lets a missing attribute through as null but throws ClassCastException for
            // an attribute of any other type.
            weblogic.management.console.actions.common.PreferencesAction action =(weblogic.management.console.actions.common.PreferencesAction)pageContext.findAttribute("action");
            // Any start result other than SKIP_BODY runs the body, which writes straight to the
            // current writer.
            if (_wl_eval_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    // Read again at the start of each pass, so the body sees the attribute as it
                    // is on that pass. If the attribute is missing, findAttribute returns null,
                    // the next call throws NullPointerException, and the request ends on the error
                    // page.
                    weblogic.management.console.actions.common.PreferencesAction  prefsAction =(weblogic.management.console.actions.common.PreferencesAction)pageContext.findAttribute("action");

                    _writeText( response, _wl_out, _wl_block9, _wl_block9Bytes);

                    // Fetched once per pass and handed to every ThreeColumnFormTag on the page, so
                    // all four forms, the preferences one and the three secrets ones, share one
                    // submit action.
                    weblogic.management.console.actions.RequestableAction nextAction = prefsAction.getFormSubmitAction();

                    _writeText( response, _wl_out, _wl_block10, _wl_block10Bytes);

                    if (_wlt_PageTag == null) {
                        _wlt_PageTag = new weblogic.management.console.tags.deprecated.PageTag();
                    }
                    _wlt_PageTag.setPageContext(pageContext);
                    // Setting the parent before doStartTag gives the handler its enclosing tag,
                    // and it builds the chain that _releaseTags later walks upward.
                    _wlt_PageTag.setParent(_wlt_ActionTag);
                    _wl_tag = _wlt_PageTag;
                    int _wl_eval_1 = 0;
                    // A message key for the page title, not literal title text.
                    _wlt_PageTag.setTitleId(weblogic.utils.StringUtils.valueOf("wl.preferences.title"));
                    _wl_eval_1 = _wlt_PageTag.doStartTag();
                    if (_wl_eval_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    // Only SKIP_BODY omits the page body, and then none of the dialogs or forms
                    // below are written.
                    if (_wl_eval_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        do {
                            _writeText( response, _wl_out, _wl_block11, _wl_block11Bytes);

                            if (_wlt_DeclareBeanTag == null) {
                                _wlt_DeclareBeanTag = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
                            }
                            _wlt_DeclareBeanTag.setPageContext(pageContext);
                            _wlt_DeclareBeanTag.setParent(_wlt_PageTag);
                            _wl_tag = _wlt_DeclareBeanTag;
                            int _wl_eval_2 = 0;
                            // The bean handed to the declare tag is the action's Preferences
                            // object, and the class string below names its type. The Language,
                            // AutoRefreshSeconds and GraphPollMillis attributes are built against
                            // that same class name.
                            _wlt_DeclareBeanTag.setBean(prefsAction.getPreferences());
                            _wlt_DeclareBeanTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.helpers.Preferences"));
                            _wl_eval_2 = _wlt_DeclareBeanTag.doStartTag();
                            if (_wl_eval_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            // The declare tag's body holds all the dialogs; SKIP_BODY would leave
                            // only the surrounding blocks.
                            if (_wl_eval_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                do {
                                    _writeText( response, _wl_out, _wl_block12, _wl_block12Bytes);

                                    if (_wlt_DialogTag == null) {
                                        _wlt_DialogTag = new weblogic.management.console.tags.form.DialogTag();
                                    }
                                    _wlt_DialogTag.setPageContext(pageContext);
                                    _wlt_DialogTag.setParent(_wlt_DeclareBeanTag);
                                    _wl_tag = _wlt_DialogTag;
                                    int _wl_eval_3 = 0;
                                    _wlt_DialogTag.setName(weblogic.utils.StringUtils.valueOf("preferences"));
                                    // DialogTag may ask for a buffered body. In that case the page
                                    // pushes a BodyContent, gives it to the tag and calls
                                    // doInitBody before the first pass, and all body output until
                                    // the matching popBody goes into that buffer instead of the
                                    // enclosing writer.
                                    _wl_eval_3 = _wlt_DialogTag.doStartTag();
                                    // Buffering is allowed here, unlike for the other handler
                                    // types, because no exception is thrown for
                                    // EVAL_BODY_BUFFERED; DialogTag is handled as a body tag.
                                    if (_wl_eval_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        if (_wl_eval_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                            _wl_out = pageContext.pushBody();
                                            _wlt_DialogTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) _wl_out);
                                            _wlt_DialogTag.doInitBody();
                                        }
                                        // The try/finally makes popBody run on every exit,
                                        // including the SKIP_PAGE returns nested deep inside, so
                                        // the page context's writer stack stays balanced with the
                                        // pushBody above.
                                        try {
                                            do {
                                                // Text inside a DialogTag body is printed through
                                                // whatever writer is current, buffered or not,
                                                // rather than through _writeText.
                                                _wl_out.print("\r\n\r\n      ");

                                                if (_wlt_DialogTag7 == null) {
                                                    _wlt_DialogTag7 = new weblogic.management.console.tags.form.DialogTag();
                                                }
                                                _wlt_DialogTag7.setPageContext(pageContext);
                                                _wlt_DialogTag7.setParent(_wlt_DialogTag);
                                                _wl_tag = _wlt_DialogTag7;
                                                int _wl_eval_4 = 0;
                                                // The console dialog nests inside the outer
                                                // preferences dialog; its own body holds the
                                                // preferences tab and the version tab.
                                                _wlt_DialogTag7.setName(weblogic.utils.StringUtils.valueOf("console"));
                                                _wl_eval_4 = _wlt_DialogTag7.doStartTag();
                                                if (_wl_eval_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                    if (_wl_eval_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                        _wl_out = pageContext.pushBody();
                                                        _wlt_DialogTag7.setBodyContent((javax.servlet.jsp.tagext.BodyContent) _wl_out);
                                                        _wlt_DialogTag7.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            _wl_out.print("\r\n        ");

                                                            if (_wlt_DialogTag8 == null) {
                                                                _wlt_DialogTag8 = new weblogic.management.console.tags.form.DialogTag();
                                                            }
                                                            _wlt_DialogTag8.setPageContext(pageContext);
                                                            _wlt_DialogTag8.setParent(_wlt_DialogTag7);
                                                            _wl_tag = _wlt_DialogTag8;
                                                            int _wl_eval_5 = 0;
                                                            // Inner preferences dialog, nested in the console
                                                            // dialog; it hosts the form with the user-facing
                                                            // settings.
                                                            _wlt_DialogTag8.setName(weblogic.utils.StringUtils.valueOf("preferences"));
                                                            _wl_eval_5 = _wlt_DialogTag8.doStartTag();
                                                            if (_wl_eval_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                                if (_wl_eval_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                    _wl_out = pageContext.pushBody();
                                                                    _wlt_DialogTag8.setBodyContent((javax.servlet.jsp.tagext.BodyContent) _wl_out);
                                                                    _wlt_DialogTag8.doInitBody();
                                                                }
                                                                try {
                                                                    do {
                                                                        // Printed into the current writer, which is a
                                                                        // BodyContent if DialogTag8 buffered its body.
                                                                        _wl_out.print("\r\n          ");

                                                                        if (_wlt_ThreeColumnFormTag == null) {
                                                                            _wlt_ThreeColumnFormTag = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                                                                        }
                                                                        _wlt_ThreeColumnFormTag.setPageContext(pageContext);
                                                                        _wlt_ThreeColumnFormTag.setParent(_wlt_DialogTag8);
                                                                        _wl_tag = _wlt_ThreeColumnFormTag;
                                                                        int _wl_eval_6 = 0;
                                                                        // A message key for the help text shown with the
                                                                        // form.
                                                                        _wlt_ThreeColumnFormTag.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("Console.console.preferences.info"));
                                                                        // Every form on the page uses the action from
                                                                        // getFormSubmitAction, fetched once per pass of the
                                                                        // action body.
                                                                        _wlt_ThreeColumnFormTag.setSubmitAction(nextAction);
                                                                        _wl_eval_6 = _wlt_ThreeColumnFormTag.doStartTag();
                                                                        // ThreeColumnFormTag is checked like the other
                                                                        // non-body handlers: asking for a buffered body ends
                                                                        // the request on the error page.
                                                                        if (_wl_eval_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                        }
                                                                        if (_wl_eval_6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                                            do {
                                                                                _writeText( response, _wl_out, _wl_block13, _wl_block13Bytes);

                                                                                if (_wlt_ReflectingControlTag == null) {
                                                                                    _wlt_ReflectingControlTag = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _wlt_ReflectingControlTag.setPageContext(pageContext);
                                                                                _wlt_ReflectingControlTag.setParent(_wlt_ThreeColumnFormTag);
                                                                                _wl_tag = _wlt_ReflectingControlTag;
                                                                                // A new Language attribute is built for each request
                                                                                // and given this request's page context, so its
                                                                                // catalog lookups and its fallback value come from
                                                                                // the current request. The help URL set below points
                                                                                // at this field's popup page.
                                                                                _wlt_ReflectingControlTag.setAttributeInstance( new Language(page2, pageContext) );
                                                                                _wlt_ReflectingControlTag.setHelpUrl(weblogic.utils.StringUtils.valueOf("popup/console_helpers_Preferences_Language.html"));
                                                                                // The control has no body in the page, so the
                                                                                // doStartTag result is passed with the handler to
                                                                                // StandardTagLib.fakeEmptyBodyTag instead of driving
                                                                                // a body loop; doEndTag follows right after.
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                                                                                    pageContext,_wlt_ReflectingControlTag, _wlt_ReflectingControlTag.doStartTag(),true);
                                                                                // SKIP_PAGE from any single control stops the whole
                                                                                // page. The chain from the control up to the
                                                                                // ActionTag is released, and the method returns; the
                                                                                // enclosing finally blocks pop any buffered dialog
                                                                                // bodies on the way out.
                                                                                if (_wlt_ReflectingControlTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                    _wl_tag = null;
                                                                                    _releaseTags(_wlt_ReflectingControlTag);
                                                                                    return;
                                                                                }
                                                                                // The parent is read before release, so _wl_tag
                                                                                // points back at the enclosing form before the
                                                                                // control's state is given up.
                                                                                _wl_tag = _wlt_ReflectingControlTag.getParent();
                                                                                _wlt_ReflectingControlTag.release();

                                                                                _writeText( response, _wl_out, _wl_block14, _wl_block14Bytes);

                                                                                // The released object is reused for the next field,
                                                                                // so the page context, the parent and every setter
                                                                                // the field needs are applied again before
                                                                                // doStartTag.
                                                                                if (_wlt_ReflectingControlTag == null) {
                                                                                    _wlt_ReflectingControlTag = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _wlt_ReflectingControlTag.setPageContext(pageContext);
                                                                                _wlt_ReflectingControlTag.setParent(_wlt_ThreeColumnFormTag);
                                                                                _wl_tag = _wlt_ReflectingControlTag;
                                                                                // AutoRefreshSeconds supplies the units seconds
                                                                                // through getUnits; GraphPollMillis below supplies
                                                                                // milliseconds. All three attribute-instance
                                                                                // controls get their own help URL.
                                                                                _wlt_ReflectingControlTag.setAttributeInstance( new AutoRefreshSeconds(page2) );
                                                                                _wlt_ReflectingControlTag.setHelpUrl(weblogic.utils.StringUtils.valueOf("popup/console_helpers_Preferences_AutoRefreshSeconds.html"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                                                                                    pageContext,_wlt_ReflectingControlTag, _wlt_ReflectingControlTag.doStartTag(),true);
                                                                                if (_wlt_ReflectingControlTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                    _wl_tag = null;
                                                                                    _releaseTags(_wlt_ReflectingControlTag);
                                                                                    return;
                                                                                }
                                                                                _wl_tag = _wlt_ReflectingControlTag.getParent();
                                                                                _wlt_ReflectingControlTag.release();

                                                                                _writeText( response, _wl_out, _wl_block15, _wl_block15Bytes);

                                                                                if (_wlt_ReflectingControlTag == null) {
                                                                                    _wlt_ReflectingControlTag = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _wlt_ReflectingControlTag.setPageContext(pageContext);
                                                                                _wlt_ReflectingControlTag.setParent(_wlt_ThreeColumnFormTag);
                                                                                _wl_tag = _wlt_ReflectingControlTag;
                                                                                _wlt_ReflectingControlTag.setAttributeInstance( new GraphPollMillis(page2) );
                                                                                _wlt_ReflectingControlTag.setHelpUrl(weblogic.utils.StringUtils.valueOf("popup/console_helpers_Preferences_GraphPollMillis.html"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                                                                                    pageContext,_wlt_ReflectingControlTag, _wlt_ReflectingControlTag.doStartTag(),true);
                                                                                if (_wlt_ReflectingControlTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                    _wl_tag = null;
                                                                                    _releaseTags(_wlt_ReflectingControlTag);
                                                                                    return;
                                                                                }
                                                                                _wl_tag = _wlt_ReflectingControlTag.getParent();
                                                                                _wlt_ReflectingControlTag.release();

                                                                                _writeText( response, _wl_out, _wl_block16, _wl_block16Bytes);

                                                                                if (_wlt_ReflectingControlTag7 == null) {
                                                                                    _wlt_ReflectingControlTag7 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _wlt_ReflectingControlTag7.setPageContext(pageContext);
                                                                                _wlt_ReflectingControlTag7.setParent(_wlt_ThreeColumnFormTag);
                                                                                _wl_tag = _wlt_ReflectingControlTag7;
                                                                                // Controls configured only by attribute name,
                                                                                // starting with AdvancedDefault, use
                                                                                // ReflectingControlTag7. The tag resolves the name;
                                                                                // no code in this class does.
                                                                                _wlt_ReflectingControlTag7.setAttribute(weblogic.utils.StringUtils.valueOf("AdvancedDefault"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                                                                                    pageContext,_wlt_ReflectingControlTag7,  _wlt_ReflectingControlTag7.doStartTag(),true);
                                                                                if (_wlt_ReflectingControlTag7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                    _wl_tag = null;
                                                                                    _releaseTags(_wlt_ReflectingControlTag7);
                                                                                    return;
                                                                                }
                                                                                _wl_tag = _wlt_ReflectingControlTag7.getParent();
                                                                                _wlt_ReflectingControlTag7.release();

                                                                                _writeText( response, _wl_out, _wl_block17, _wl_block17Bytes);

                                                                                if (_wlt_ReflectingControlTag7 == null) {
                                                                                    _wlt_ReflectingControlTag7 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _wlt_ReflectingControlTag7.setPageContext(pageContext);
                                                                                _wlt_ReflectingControlTag7.setParent(_wlt_ThreeColumnFormTag);
                                                                                _wl_tag = _wlt_ReflectingControlTag7;
                                                                                // Same handler and cycle as the control before; only
                                                                                // the attribute name changes.
                                                                                _wlt_ReflectingControlTag7.setAttribute(weblogic.utils.StringUtils.valueOf("StickyTabsEnabled"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                                                                                    pageContext,_wlt_ReflectingControlTag7,  _wlt_ReflectingControlTag7.doStartTag(),true);
                                                                                if (_wlt_ReflectingControlTag7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                    _wl_tag = null;
                                                                                    _releaseTags(_wlt_ReflectingControlTag7);
                                                                                    return;
                                                                                }
                                                                                _wl_tag = _wlt_ReflectingControlTag7.getParent();
                                                                                _wlt_ReflectingControlTag7.release();

                                                                                _writeText( response, _wl_out, _wl_block18, _wl_block18Bytes);

                                                                                if (_wlt_ReflectingControlTag7 == null) {
                                                                                    _wlt_ReflectingControlTag7 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _wlt_ReflectingControlTag7.setPageContext(pageContext);
                                                                                _wlt_ReflectingControlTag7.setParent(_wlt_ThreeColumnFormTag);
                                                                                _wl_tag = _wlt_ReflectingControlTag7;
                                                                                _wlt_ReflectingControlTag7.setAttribute(weblogic.utils.StringUtils.valueOf("HelpTextDisplayed"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                                                                                    pageContext,_wlt_ReflectingControlTag7,  _wlt_ReflectingControlTag7.doStartTag(),true);
                                                                                if (_wlt_ReflectingControlTag7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                    _wl_tag = null;
                                                                                    _releaseTags(_wlt_ReflectingControlTag7);
                                                                                    return;
                                                                                }
                                                                                _wl_tag = _wlt_ReflectingControlTag7.getParent();
                                                                                _wlt_ReflectingControlTag7.release();

                                                                                _writeText( response, _wl_out, _wl_block19, _wl_block19Bytes);

                                                                                if (_wlt_ReflectingControlTag7 == null) {
                                                                                    _wlt_ReflectingControlTag7 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                }
                                                                                _wlt_ReflectingControlTag7.setPageContext(pageContext);
                                                                                _wlt_ReflectingControlTag7.setParent(_wlt_ThreeColumnFormTag);
                                                                                _wl_tag = _wlt_ReflectingControlTag7;
                                                                                // Last of the seven preferences controls; block 20
                                                                                // then closes the form body pass.
                                                                                _wlt_ReflectingControlTag7.setAttribute(weblogic.utils.StringUtils.valueOf("NavtreeEnabled"));
                                                                                weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                                                                                    pageContext,_wlt_ReflectingControlTag7,  _wlt_ReflectingControlTag7.doStartTag(),true);
                                                                                if (_wlt_ReflectingControlTag7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                    _wl_tag = null;
                                                                                    _releaseTags(_wlt_ReflectingControlTag7);
                                                                                    return;
                                                                                }
                                                                                _wl_tag = _wlt_ReflectingControlTag7.getParent();
                                                                                _wlt_ReflectingControlTag7.release();

                                                                                _writeText( response, _wl_out, _wl_block20, _wl_block20Bytes);
                                                                            } while (_wlt_ThreeColumnFormTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                                                        }
                                                                        // The form's end tag runs after its last body pass.
                                                                        // SKIP_PAGE here releases the form together with
                                                                        // every enclosing dialog and the page and action
                                                                        // tags.
                                                                        if (_wlt_ThreeColumnFormTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                            _wl_tag = null;
                                                                            _releaseTags(_wlt_ThreeColumnFormTag);
                                                                            return;
                                                                        }
                                                                        // _wl_tag goes back to DialogTag8 before the form
                                                                        // handler is released and later reused by the
                                                                        // secrets forms.
                                                                        _wl_tag = _wlt_ThreeColumnFormTag.getParent();
                                                                        _wlt_ThreeColumnFormTag.release();

                                                                        _writeText( response, _wl_out, _wl_block21, _wl_block21Bytes);
                                                                    } while (_wlt_DialogTag8.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                                                } finally {
                                                                    // Only a body that was pushed is popped. With
                                                                    // EVAL_BODY_INCLUDE no BodyContent exists, and
                                                                    // popping would remove a writer that belongs to an
                                                                    // outer tag.
                                                                    if (_wl_eval_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                        _wl_out = pageContext.popBody();
                                                                    }
                                                                }
                                                            }
                                                            // The dialog's end tag runs after popBody, so by
                                                            // then _wl_out is the enclosing writer again.
                                                            if (_wlt_DialogTag8.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                _wl_tag = null;
                                                                _releaseTags(_wlt_DialogTag8);
                                                                return;
                                                            }
                                                            _wl_tag = _wlt_DialogTag8.getParent();
                                                            _wlt_DialogTag8.release();

                                                            _writeText( response, _wl_out, _wl_block22, _wl_block22Bytes);

                                                            if (_wlt_DialogTag8 == null) {
                                                                _wlt_DialogTag8 = new weblogic.management.console.tags.form.DialogTag();
                                                            }
                                                            _wlt_DialogTag8.setPageContext(pageContext);
                                                            _wlt_DialogTag8.setParent(_wlt_DialogTag7);
                                                            _wl_tag = _wlt_DialogTag8;
                                                            int _wl_eval_7 = 0;
                                                            // The same DialogTag8 object that hosted the
                                                            // preferences tab is reused for the version tab,
                                                            // under the same parent DialogTag7, with its name
                                                            // set again.
                                                            _wlt_DialogTag8.setName(weblogic.utils.StringUtils.valueOf("version"));
                                                            _wl_eval_7 = _wlt_DialogTag8.doStartTag();
                                                            if (_wl_eval_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                                if (_wl_eval_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                    _wl_out = pageContext.pushBody();
                                                                    _wlt_DialogTag8.setBodyContent((javax.servlet.jsp.tagext.BodyContent) _wl_out);
                                                                    _wlt_DialogTag8.doInitBody();
                                                                }
                                                                try {
                                                                    do {
                                                                        // The text here contains a tab that none of the
                                                                        // static blocks use; it is printed into the dialog
                                                                        // body as it stands.
                                                                        _wl_out.print("\r\n        \t");

                                                                        if (_wlt_TextTag == null) {
                                                                            _wlt_TextTag = new weblogic.management.console.tags.TextTag();
                                                                        }
                                                                        _wlt_TextTag.setPageContext(pageContext);
                                                                        _wlt_TextTag.setParent(_wlt_DialogTag8);
                                                                        _wl_tag = _wlt_TextTag;
                                                                        int _wl_eval_15 = 0;
                                                                        // The version tab shows a help text message in the
                                                                        // dialog-help style, followed by request
                                                                        // information.
                                                                        _wlt_TextTag.setTextId(weblogic.utils.StringUtils.valueOf("Console.console.versions.info"));
                                                                        _wlt_TextTag.setStyle(weblogic.utils.StringUtils.valueOf("dialog-help"));
                                                                        _wl_eval_15 = _wlt_TextTag.doStartTag();
                                                                        if (_wl_eval_15 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                        }
                                                                        if (_wlt_TextTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                            _wl_tag = null;
                                                                            _releaseTags(_wlt_TextTag);
                                                                            return;
                                                                        }
                                                                        _wl_tag = _wlt_TextTag.getParent();
                                                                        _wlt_TextTag.release();

                                                                        _wl_out.print("\r\n          ");

                                                                        if (_wlt_RequestInfoTag == null) {
                                                                            _wlt_RequestInfoTag = new weblogic.management.console.tags.RequestInfoTag();
                                                                        }
                                                                        _wlt_RequestInfoTag.setPageContext(pageContext);
                                                                        _wlt_RequestInfoTag.setParent(_wlt_DialogTag8);
                                                                        _wl_tag = _wlt_RequestInfoTag;
                                                                        int _wl_eval_16 = 0;
                                                                        // Boolean.valueOf on the string false gives
                                                                        // Boolean.FALSE, so the request information is
                                                                        // written without escaping.
                                                                        _wlt_RequestInfoTag.setEscape(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
                                                                        _wl_eval_16 = _wlt_RequestInfoTag.doStartTag();
                                                                        if (_wl_eval_16 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.RequestInfoTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                        }
                                                                        if (_wlt_RequestInfoTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                            _wl_tag = null;
                                                                            _releaseTags(_wlt_RequestInfoTag);
                                                                            return;
                                                                        }
                                                                        _wl_tag = _wlt_RequestInfoTag.getParent();
                                                                        _wlt_RequestInfoTag.release();

                                                                        _wl_out.print("\r\n        ");
                                                                    } while (_wlt_DialogTag8.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                                                } finally {
                                                                    if (_wl_eval_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                        _wl_out = pageContext.popBody();
                                                                    }
                                                                }
                                                            }
                                                            // Closes the version tab; block 23 then ends one
                                                            // pass of the console dialog body.
                                                            if (_wlt_DialogTag8.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                _wl_tag = null;
                                                                _releaseTags(_wlt_DialogTag8);
                                                                return;
                                                            }
                                                            _wl_tag = _wlt_DialogTag8.getParent();
                                                            _wlt_DialogTag8.release();

                                                            _writeText( response, _wl_out, _wl_block23, _wl_block23Bytes);
                                                        } while (_wlt_DialogTag7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                                    } finally {
                                                        if (_wl_eval_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                            _wl_out = pageContext.popBody();
                                                        }
                                                    }
                                                }
                                                // Closes the console dialog. The block written after
                                                // it and the secrets test both belong to the outer
                                                // preferences dialog body.
                                                if (_wlt_DialogTag7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                    _wl_tag = null;
                                                    _releaseTags(_wlt_DialogTag7);
                                                    return;
                                                }
                                                _wl_tag = _wlt_DialogTag7.getParent();
                                                _wlt_DialogTag7.release();
                                                _writeText( response, _wl_out, _wl_block24, _wl_block24Bytes);

                                                // The debugging, session and oam dialogs are written
                                                // only when the preferences report secrets as
                                                // enabled. The SecretsEnabled control itself is
                                                // placed inside this branch, in the session form.
                                                if (prefsAction.getPreferences().isSecretsEnabled()){
                                                    _writeText( response, _wl_out, _wl_block25, _wl_block25Bytes);

                                                    if (_wlt_DialogTag8 == null) {
                                                        _wlt_DialogTag8 = new weblogic.management.console.tags.form.DialogTag();
                                                    }
                                                    _wlt_DialogTag8.setPageContext(pageContext);
                                                    // Here DialogTag8 takes the outer role, with parent
                                                    // DialogTag, and DialogTag7 nests inside it, the
                                                    // reverse of the console section. Both objects were
                                                    // released before this point, so swapping roles
                                                    // leaves no open tag sharing a handler.
                                                    _wlt_DialogTag8.setParent(_wlt_DialogTag);
                                                    _wl_tag = _wlt_DialogTag8;
                                                    int _wl_eval_17 = 0;
                                                    _wlt_DialogTag8.setName(weblogic.utils.StringUtils.valueOf("secrets"));
                                                    _wl_eval_17 = _wlt_DialogTag8.doStartTag();
                                                    if (_wl_eval_17 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                        if (_wl_eval_17 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                            _wl_out = pageContext.pushBody();
                                                            _wlt_DialogTag8.setBodyContent((javax.servlet.jsp.tagext.BodyContent) _wl_out);
                                                            _wlt_DialogTag8.doInitBody();
                                                        }
                                                        try {
                                                            do {
                                                                _wl_out.print("\r\n\r\n      ");

                                                                if (_wlt_DialogTag7 == null) {
                                                                    _wlt_DialogTag7 = new weblogic.management.console.tags.form.DialogTag();
                                                                }
                                                                _wlt_DialogTag7.setPageContext(pageContext);
                                                                _wlt_DialogTag7.setParent(_wlt_DialogTag8);
                                                                _wl_tag = _wlt_DialogTag7;
                                                                int _wl_eval_18 = 0;
                                                                // The debugging dialog holds a form of debugging
                                                                // switches and two dependent fields.
                                                                _wlt_DialogTag7.setName(weblogic.utils.StringUtils.valueOf("debugging"));
                                                                _wl_eval_18 = _wlt_DialogTag7.doStartTag();
                                                                if (_wl_eval_18 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                                    if (_wl_eval_18 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                        _wl_out = pageContext.pushBody();
                                                                        _wlt_DialogTag7.setBodyContent((javax.servlet.jsp.tagext.BodyContent) _wl_out);
                                                                        _wlt_DialogTag7.doInitBody();
                                                                    }
                                                                    try {
                                                                        do {
                                                                            _wl_out.print("\r\n        ");

                                                                            if (_wlt_ThreeColumnFormTag == null) {
                                                                                _wlt_ThreeColumnFormTag = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                                                                            }
                                                                            _wlt_ThreeColumnFormTag.setPageContext(pageContext);
                                                                            _wlt_ThreeColumnFormTag.setParent(_wlt_DialogTag7);
                                                                            _wl_tag = _wlt_ThreeColumnFormTag;
                                                                            int _wl_eval_19 = 0;
                                                                            // A help text key for the debugging form; it posts
                                                                            // to the same shared submit action as the other
                                                                            // forms.
                                                                            _wlt_ThreeColumnFormTag.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("Console.secrets.debugging.info"));
                                                                            _wlt_ThreeColumnFormTag.setSubmitAction(nextAction);
                                                                            _wl_eval_19 = _wlt_ThreeColumnFormTag.doStartTag();
                                                                            if (_wl_eval_19 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                            }
                                                                            if (_wl_eval_19 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                                                do {
                                                                                    _writeText( response, _wl_out, _wl_block26, _wl_block26Bytes);

                                                                                    if (_wlt_ReflectingControlTag7 == null) {
                                                                                        _wlt_ReflectingControlTag7 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                    }
                                                                                    _wlt_ReflectingControlTag7.setPageContext(pageContext);
                                                                                    _wlt_ReflectingControlTag7.setParent(_wlt_ThreeColumnFormTag);
                                                                                    _wl_tag = _wlt_ReflectingControlTag7;
                                                                                    // Debug switches are bound by attribute name, so
                                                                                    // their values come from whatever object the tag
                                                                                    // reflects on.
                                                                                    _wlt_ReflectingControlTag7.setAttribute(weblogic.utils.StringUtils.valueOf("StdoutDebuggingEnabled"));
                                                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                                                                                        pageContext,_wlt_ReflectingControlTag7,  _wlt_ReflectingControlTag7.doStartTag(),true);
                                                                                    if (_wlt_ReflectingControlTag7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                        _wl_tag = null;
                                                                                        _releaseTags(_wlt_ReflectingControlTag7);
                                                                                        return;
                                                                                    }
                                                                                    _wl_tag = _wlt_ReflectingControlTag7.getParent();
                                                                                    _wlt_ReflectingControlTag7.release();

                                                                                    _writeText( response, _wl_out, _wl_block27, _wl_block27Bytes);

                                                                                    if (_wlt_ReflectingControlTag7 == null) {
                                                                                        _wlt_ReflectingControlTag7 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                    }
                                                                                    _wlt_ReflectingControlTag7.setPageContext(pageContext);
                                                                                    _wlt_ReflectingControlTag7.setParent(_wlt_ThreeColumnFormTag);
                                                                                    _wl_tag = _wlt_ReflectingControlTag7;
                                                                                    _wlt_ReflectingControlTag7.setAttribute(weblogic.utils.StringUtils.valueOf("AppletDebuggingEnabled"));
                                                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                                                                                        pageContext,_wlt_ReflectingControlTag7,  _wlt_ReflectingControlTag7.doStartTag(),true);
                                                                                    if (_wlt_ReflectingControlTag7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                        _wl_tag = null;
                                                                                        _releaseTags(_wlt_ReflectingControlTag7);
                                                                                        return;
                                                                                    }
                                                                                    _wl_tag = _wlt_ReflectingControlTag7.getParent();
                                                                                    _wlt_ReflectingControlTag7.release();

                                                                                    _writeText( response, _wl_out, _wl_block28, _wl_block28Bytes);

                                                                                    if (_wlt_ReflectingControlTag7 == null) {
                                                                                        _wlt_ReflectingControlTag7 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                    }
                                                                                    _wlt_ReflectingControlTag7.setPageContext(pageContext);
                                                                                    _wlt_ReflectingControlTag7.setParent(_wlt_ThreeColumnFormTag);
                                                                                    _wl_tag = _wlt_ReflectingControlTag7;
                                                                                    // Toggle bound by name, handled in the same cycle as
                                                                                    // the other switches.
                                                                                    _wlt_ReflectingControlTag7.setAttribute(weblogic.utils.StringUtils.valueOf("ExtensionRegistryDebuggingEnabled"));
                                                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                                                                                        pageContext,_wlt_ReflectingControlTag7,  _wlt_ReflectingControlTag7.doStartTag(),true);
                                                                                    if (_wlt_ReflectingControlTag7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                        _wl_tag = null;
                                                                                        _releaseTags(_wlt_ReflectingControlTag7);
                                                                                        return;
                                                                                    }
                                                                                    _wl_tag = _wlt_ReflectingControlTag7.getParent();
                                                                                    _wlt_ReflectingControlTag7.release();

                                                                                    _writeText( response, _wl_out, _wl_block29, _wl_block29Bytes);

                                                                                    if (_wlt_ReflectingControlTag7 == null) {
                                                                                        _wlt_ReflectingControlTag7 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                    }
                                                                                    _wlt_ReflectingControlTag7.setPageContext(pageContext);
                                                                                    _wlt_ReflectingControlTag7.setParent(_wlt_ThreeColumnFormTag);
                                                                                    _wl_tag = _wlt_ReflectingControlTag7;
                                                                                    // CatalogDebuggingEnabled is written just before the
                                                                                    // control that depends on it.
                                                                                    _wlt_ReflectingControlTag7.setAttribute(weblogic.utils.StringUtils.valueOf("CatalogDebuggingEnabled"));
                                                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                                                                                        pageContext,_wlt_ReflectingControlTag7,  _wlt_ReflectingControlTag7.doStartTag(),true);
                                                                                    if (_wlt_ReflectingControlTag7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                        _wl_tag = null;
                                                                                        _releaseTags(_wlt_ReflectingControlTag7);
                                                                                        return;
                                                                                    }
                                                                                    _wl_tag = _wlt_ReflectingControlTag7.getParent();
                                                                                    _wlt_ReflectingControlTag7.release();

                                                                                    _writeText( response, _wl_out, _wl_block30, _wl_block30Bytes);

                                                                                    if (_wlt_ReflectingControlTag10 == null) {
                                                                                        _wlt_ReflectingControlTag10 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                    }
                                                                                    _wlt_ReflectingControlTag10.setPageContext(pageContext);
                                                                                    _wlt_ReflectingControlTag10.setParent(_wlt_ThreeColumnFormTag);
                                                                                    _wl_tag = _wlt_ReflectingControlTag10;
                                                                                    _wlt_ReflectingControlTag10.setAttribute(weblogic.utils.StringUtils.valueOf("CatalogDebuggingLogFile"));
                                                                                    // setDependsOn links the log-file field to
                                                                                    // CatalogDebuggingEnabled, the control just before
                                                                                    // it. Dependent fields use ReflectingControlTag10,
                                                                                    // so ReflectingControlTag7, which the neighbouring
                                                                                    // independent controls reuse, never has setDependsOn
                                                                                    // called on it.
                                                                                    _wlt_ReflectingControlTag10.setDependsOn(weblogic.utils.StringUtils.valueOf("CatalogDebuggingEnabled"));
                                                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                                                                                        pageContext,_wlt_ReflectingControlTag10,  _wlt_ReflectingControlTag10.doStartTag(),true);
                                                                                    if (_wlt_ReflectingControlTag10.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                        _wl_tag = null;
                                                                                        _releaseTags(_wlt_ReflectingControlTag10);
                                                                                        return;
                                                                                    }
                                                                                    _wl_tag = _wlt_ReflectingControlTag10.getParent();
                                                                                    _wlt_ReflectingControlTag10.release();

                                                                                    _writeText( response, _wl_out, _wl_block31, _wl_block31Bytes);

                                                                                    if (_wlt_ReflectingControlTag7 == null) {
                                                                                        _wlt_ReflectingControlTag7 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                    }
                                                                                    _wlt_ReflectingControlTag7.setPageContext(pageContext);
                                                                                    _wlt_ReflectingControlTag7.setParent(_wlt_ThreeColumnFormTag);
                                                                                    _wl_tag = _wlt_ReflectingControlTag7;
                                                                                    // Another independent toggle; the refresh period
                                                                                    // after it depends on this one.
                                                                                    _wlt_ReflectingControlTag7.setAttribute(weblogic.utils.StringUtils.valueOf("SystemStatusTrayEnabled"));
                                                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                                                                                        pageContext,_wlt_ReflectingControlTag7,  _wlt_ReflectingControlTag7.doStartTag(),true);
                                                                                    if (_wlt_ReflectingControlTag7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                        _wl_tag = null;
                                                                                        _releaseTags(_wlt_ReflectingControlTag7);
                                                                                        return;
                                                                                    }
                                                                                    _wl_tag = _wlt_ReflectingControlTag7.getParent();
                                                                                    _wlt_ReflectingControlTag7.release();

                                                                                    _writeText( response, _wl_out, _wl_block32, _wl_block32Bytes);

                                                                                    if (_wlt_ReflectingControlTag10 == null) {
                                                                                        _wlt_ReflectingControlTag10 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                    }
                                                                                    _wlt_ReflectingControlTag10.setPageContext(pageContext);
                                                                                    _wlt_ReflectingControlTag10.setParent(_wlt_ThreeColumnFormTag);
                                                                                    _wl_tag = _wlt_ReflectingControlTag10;
                                                                                    _wlt_ReflectingControlTag10.setAttribute(weblogic.utils.StringUtils.valueOf("SystemStatusTrayRefreshPeriod"));
                                                                                    // The refresh period depends on
                                                                                    // SystemStatusTrayEnabled, the same pairing as the
                                                                                    // catalog log file and its switch.
                                                                                    _wlt_ReflectingControlTag10.setDependsOn(weblogic.utils.StringUtils.valueOf("SystemStatusTrayEnabled"));
                                                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                                                                                        pageContext,_wlt_ReflectingControlTag10,  _wlt_ReflectingControlTag10.doStartTag(),true);
                                                                                    if (_wlt_ReflectingControlTag10.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                        _wl_tag = null;
                                                                                        _releaseTags(_wlt_ReflectingControlTag10);
                                                                                        return;
                                                                                    }
                                                                                    _wl_tag = _wlt_ReflectingControlTag10.getParent();
                                                                                    _wlt_ReflectingControlTag10.release();

                                                                                    _writeText( response, _wl_out, _wl_block33, _wl_block33Bytes);
                                                                                } while (_wlt_ThreeColumnFormTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                                                            }
                                                                            if (_wlt_ThreeColumnFormTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                _wl_tag = null;
                                                                                _releaseTags(_wlt_ThreeColumnFormTag);
                                                                                return;
                                                                            }
                                                                            _wl_tag = _wlt_ThreeColumnFormTag.getParent();
                                                                            _wlt_ThreeColumnFormTag.release();

                                                                            _writeText( response, _wl_out, _wl_block34, _wl_block34Bytes);
                                                                        } while (_wlt_DialogTag7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                                                    } finally {
                                                                        if (_wl_eval_18 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                            _wl_out = pageContext.popBody();
                                                                        }
                                                                    }
                                                                }
                                                                if (_wlt_DialogTag7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                    _wl_tag = null;
                                                                    _releaseTags(_wlt_DialogTag7);
                                                                    return;
                                                                }
                                                                _wl_tag = _wlt_DialogTag7.getParent();
                                                                _wlt_DialogTag7.release();

                                                                _writeText( response, _wl_out, _wl_block35, _wl_block35Bytes);

                                                                if (_wlt_DialogTag7 == null) {
                                                                    _wlt_DialogTag7 = new weblogic.management.console.tags.form.DialogTag();
                                                                }
                                                                _wlt_DialogTag7.setPageContext(pageContext);
                                                                _wlt_DialogTag7.setParent(_wlt_DialogTag8);
                                                                _wl_tag = _wlt_DialogTag7;
                                                                int _wl_eval_27 = 0;
                                                                // The session dialog, a sibling of the debugging
                                                                // dialog inside the secrets dialog.
                                                                _wlt_DialogTag7.setName(weblogic.utils.StringUtils.valueOf("session"));
                                                                _wl_eval_27 = _wlt_DialogTag7.doStartTag();
                                                                if (_wl_eval_27 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                                    if (_wl_eval_27 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                        _wl_out = pageContext.pushBody();
                                                                        _wlt_DialogTag7.setBodyContent((javax.servlet.jsp.tagext.BodyContent) _wl_out);
                                                                        _wlt_DialogTag7.doInitBody();
                                                                    }
                                                                    try {
                                                                        do {
                                                                            _wl_out.print("\r\n        ");

                                                                            if (_wlt_ThreeColumnFormTag == null) {
                                                                                _wlt_ThreeColumnFormTag = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                                                                            }
                                                                            _wlt_ThreeColumnFormTag.setPageContext(pageContext);
                                                                            _wlt_ThreeColumnFormTag.setParent(_wlt_DialogTag7);
                                                                            _wl_tag = _wlt_ThreeColumnFormTag;
                                                                            int _wl_eval_28 = 0;
                                                                            // A help text key for the session form.
                                                                            _wlt_ThreeColumnFormTag.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("Console.secrets.session.info"));
                                                                            _wlt_ThreeColumnFormTag.setSubmitAction(nextAction);
                                                                            _wl_eval_28 = _wlt_ThreeColumnFormTag.doStartTag();
                                                                            if (_wl_eval_28 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                            }
                                                                            if (_wl_eval_28 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                                                do {
                                                                                    _writeText( response, _wl_out, _wl_block36, _wl_block36Bytes);

                                                                                    if (_wlt_ReflectingControlTag7 == null) {
                                                                                        _wlt_ReflectingControlTag7 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                    }
                                                                                    _wlt_ReflectingControlTag7.setPageContext(pageContext);
                                                                                    _wlt_ReflectingControlTag7.setParent(_wlt_ThreeColumnFormTag);
                                                                                    _wl_tag = _wlt_ReflectingControlTag7;
                                                                                    _wlt_ReflectingControlTag7.setAttribute(weblogic.utils.StringUtils.valueOf("MetricsEnabled"));
                                                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                                                                                        pageContext,_wlt_ReflectingControlTag7,  _wlt_ReflectingControlTag7.doStartTag(),true);
                                                                                    if (_wlt_ReflectingControlTag7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                        _wl_tag = null;
                                                                                        _releaseTags(_wlt_ReflectingControlTag7);
                                                                                        return;
                                                                                    }
                                                                                    _wl_tag = _wlt_ReflectingControlTag7.getParent();
                                                                                    _wlt_ReflectingControlTag7.release();

                                                                                    _writeText( response, _wl_out, _wl_block37, _wl_block37Bytes);

                                                                                    if (_wlt_ReflectingControlTag7 == null) {
                                                                                        _wlt_ReflectingControlTag7 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                    }
                                                                                    _wlt_ReflectingControlTag7.setPageContext(pageContext);
                                                                                    _wlt_ReflectingControlTag7.setParent(_wlt_ThreeColumnFormTag);
                                                                                    _wl_tag = _wlt_ReflectingControlTag7;
                                                                                    // The control for the flag that decides whether the
                                                                                    // whole secrets section is shown.
                                                                                    _wlt_ReflectingControlTag7.setAttribute(weblogic.utils.StringUtils.valueOf("SecretsEnabled"));
                                                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                                                                                        pageContext,_wlt_ReflectingControlTag7,  _wlt_ReflectingControlTag7.doStartTag(),true);
                                                                                    if (_wlt_ReflectingControlTag7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                        _wl_tag = null;
                                                                                        _releaseTags(_wlt_ReflectingControlTag7);
                                                                                        return;
                                                                                    }
                                                                                    _wl_tag = _wlt_ReflectingControlTag7.getParent();
                                                                                    _wlt_ReflectingControlTag7.release();

                                                                                    _writeText( response, _wl_out, _wl_block38, _wl_block38Bytes);

                                                                                    if (_wlt_ReflectingControlTag7 == null) {
                                                                                        _wlt_ReflectingControlTag7 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                    }
                                                                                    _wlt_ReflectingControlTag7.setPageContext(pageContext);
                                                                                    _wlt_ReflectingControlTag7.setParent(_wlt_ThreeColumnFormTag);
                                                                                    _wl_tag = _wlt_ReflectingControlTag7;
                                                                                    _wlt_ReflectingControlTag7.setAttribute(weblogic.utils.StringUtils.valueOf("UnsupportedWarningDone"));
                                                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                                                                                        pageContext,_wlt_ReflectingControlTag7,  _wlt_ReflectingControlTag7.doStartTag(),true);
                                                                                    if (_wlt_ReflectingControlTag7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                        _wl_tag = null;
                                                                                        _releaseTags(_wlt_ReflectingControlTag7);
                                                                                        return;
                                                                                    }
                                                                                    _wl_tag = _wlt_ReflectingControlTag7.getParent();
                                                                                    _wlt_ReflectingControlTag7.release();

                                                                                    _writeText( response, _wl_out, _wl_block39, _wl_block39Bytes);

                                                                                    if (_wlt_ReflectingControlTag7 == null) {
                                                                                        _wlt_ReflectingControlTag7 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                    }
                                                                                    _wlt_ReflectingControlTag7.setPageContext(pageContext);
                                                                                    _wlt_ReflectingControlTag7.setParent(_wlt_ThreeColumnFormTag);
                                                                                    _wl_tag = _wlt_ReflectingControlTag7;
                                                                                    _wlt_ReflectingControlTag7.setAttribute(weblogic.utils.StringUtils.valueOf("PiggyEnabled"));
                                                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                                                                                        pageContext,_wlt_ReflectingControlTag7,  _wlt_ReflectingControlTag7.doStartTag(),true);
                                                                                    if (_wlt_ReflectingControlTag7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                        _wl_tag = null;
                                                                                        _releaseTags(_wlt_ReflectingControlTag7);
                                                                                        return;
                                                                                    }
                                                                                    _wl_tag = _wlt_ReflectingControlTag7.getParent();
                                                                                    _wlt_ReflectingControlTag7.release();

                                                                                    _writeText( response, _wl_out, _wl_block40, _wl_block40Bytes);
                                                                                    // Read from the preferences once per pass of the
                                                                                    // session form body, and it may be null. In that
                                                                                    // case the link text below reads Last Body Action
                                                                                    // (null), because StringBuffer.append(Object) writes
                                                                                    // null for a null reference.
                                                                                    RequestableAction lastBodyAction = prefsAction.getPreferences().getLastBodyAction();
                                                                                    _writeText( response, _wl_out, _wl_block41, _wl_block41Bytes);

                                                                                    if (_wlt_GenericLayoutElementTag == null) {
                                                                                        _wlt_GenericLayoutElementTag = new weblogic.management.console.tags.form.GenericLayoutElementTag();
                                                                                    }
                                                                                    _wlt_GenericLayoutElementTag.setPageContext(pageContext);
                                                                                    _wlt_GenericLayoutElementTag.setParent(_wlt_ThreeColumnFormTag);
                                                                                    _wl_tag = _wlt_GenericLayoutElementTag;
                                                                                    int _wl_eval_33 = 0;
                                                                                    // GenericLayoutElementTag is given no attributes and
                                                                                    // has no body; it is only started and ended.
                                                                                    _wl_eval_33 = _wlt_GenericLayoutElementTag.doStartTag();
                                                                                    if (_wl_eval_33 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                                        throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                    }
                                                                                    if (_wlt_GenericLayoutElementTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                        _wl_tag = null;
                                                                                        _releaseTags(_wlt_GenericLayoutElementTag);
                                                                                        return;
                                                                                    }
                                                                                    _wl_tag = _wlt_GenericLayoutElementTag.getParent();
                                                                                    _wlt_GenericLayoutElementTag.release();

                                                                                    _writeText( response, _wl_out, _wl_block42, _wl_block42Bytes);

                                                                                    if (_wlt_LinkTag == null) {
                                                                                        _wlt_LinkTag = new weblogic.management.console.tags.LinkTag();
                                                                                    }
                                                                                    _wlt_LinkTag.setPageContext(pageContext);
                                                                                    _wlt_LinkTag.setParent(_wlt_ThreeColumnFormTag);
                                                                                    _wl_tag = _wlt_LinkTag;
                                                                                    int _wl_eval_34 = 0;
                                                                                    // The link text embeds the action's toString output,
                                                                                    // and setAction below makes the same object the link
                                                                                    // target.
                                                                                    _wlt_LinkTag.setText(new StringBuffer().append("Last Body Action (").append(lastBodyAction).append(")").toString());
                                                                                    _wlt_LinkTag.setAction(lastBodyAction);
                                                                                    _wl_eval_34 = _wlt_LinkTag.doStartTag();
                                                                                    if (_wl_eval_34 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                                        throw new JspTagException("Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                    }
                                                                                    if (_wlt_LinkTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                        _wl_tag = null;
                                                                                        _releaseTags(_wlt_LinkTag);
                                                                                        return;
                                                                                    }
                                                                                    _wl_tag = _wlt_LinkTag.getParent();
                                                                                    _wlt_LinkTag.release();

                                                                                    _writeText( response, _wl_out, _wl_block43, _wl_block43Bytes);
                                                                                } while (_wlt_ThreeColumnFormTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                                                            }
                                                                            if (_wlt_ThreeColumnFormTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                _wl_tag = null;
                                                                                _releaseTags(_wlt_ThreeColumnFormTag);
                                                                                return;
                                                                            }
                                                                            _wl_tag = _wlt_ThreeColumnFormTag.getParent();
                                                                            _wlt_ThreeColumnFormTag.release();

                                                                            _writeText( response, _wl_out, _wl_block44, _wl_block44Bytes);
                                                                        } while (_wlt_DialogTag7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                                                    } finally {
                                                                        if (_wl_eval_27 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                            _wl_out = pageContext.popBody();
                                                                        }
                                                                    }
                                                                }
                                                                if (_wlt_DialogTag7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                    _wl_tag = null;
                                                                    _releaseTags(_wlt_DialogTag7);
                                                                    return;
                                                                }
                                                                _wl_tag = _wlt_DialogTag7.getParent();
                                                                _wlt_DialogTag7.release();

                                                                _writeText( response, _wl_out, _wl_block45, _wl_block45Bytes);

                                                                if (_wlt_DialogTag7 == null) {
                                                                    _wlt_DialogTag7 = new weblogic.management.console.tags.form.DialogTag();
                                                                }
                                                                _wlt_DialogTag7.setPageContext(pageContext);
                                                                _wlt_DialogTag7.setParent(_wlt_DialogTag8);
                                                                _wl_tag = _wlt_DialogTag7;
                                                                int _wl_eval_35 = 0;
                                                                // The oam dialog is the last of the three dialogs
                                                                // inside the secrets dialog.
                                                                _wlt_DialogTag7.setName(weblogic.utils.StringUtils.valueOf("oam"));
                                                                _wl_eval_35 = _wlt_DialogTag7.doStartTag();
                                                                if (_wl_eval_35 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                                    if (_wl_eval_35 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                        _wl_out = pageContext.pushBody();
                                                                        _wlt_DialogTag7.setBodyContent((javax.servlet.jsp.tagext.BodyContent) _wl_out);
                                                                        _wlt_DialogTag7.doInitBody();
                                                                    }
                                                                    try {
                                                                        do {
                                                                            _wl_out.print("\r\n        ");

                                                                            if (_wlt_ThreeColumnFormTag == null) {
                                                                                _wlt_ThreeColumnFormTag = new weblogic.management.console.tags.form.ThreeColumnFormTag();
                                                                            }
                                                                            _wlt_ThreeColumnFormTag.setPageContext(pageContext);
                                                                            _wlt_ThreeColumnFormTag.setParent(_wlt_DialogTag7);
                                                                            _wl_tag = _wlt_ThreeColumnFormTag;
                                                                            int _wl_eval_36 = 0;
                                                                            _wlt_ThreeColumnFormTag.setFormHelpTextId(weblogic.utils.StringUtils.valueOf("Console.secrets.oam.info"));
                                                                            _wlt_ThreeColumnFormTag.setSubmitAction(nextAction);
                                                                            _wl_eval_36 = _wlt_ThreeColumnFormTag.doStartTag();
                                                                            if (_wl_eval_36 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                            }
                                                                            if (_wl_eval_36 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                                                                do {
                                                                                    _writeText( response, _wl_out, _wl_block46, _wl_block46Bytes);

                                                                                    if (_wlt_ReflectingControlTag7 == null) {
                                                                                        _wlt_ReflectingControlTag7 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                    }
                                                                                    _wlt_ReflectingControlTag7.setPageContext(pageContext);
                                                                                    _wlt_ReflectingControlTag7.setParent(_wlt_ThreeColumnFormTag);
                                                                                    _wl_tag = _wlt_ReflectingControlTag7;
                                                                                    // Bound by name, like the debugging switches.
                                                                                    _wlt_ReflectingControlTag7.setAttribute(weblogic.utils.StringUtils.valueOf("ConfigurationPersistenceEnabled"));
                                                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                                                                                        pageContext,_wlt_ReflectingControlTag7,  _wlt_ReflectingControlTag7.doStartTag(),true);
                                                                                    if (_wlt_ReflectingControlTag7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                        _wl_tag = null;
                                                                                        _releaseTags(_wlt_ReflectingControlTag7);
                                                                                        return;
                                                                                    }
                                                                                    _wl_tag = _wlt_ReflectingControlTag7.getParent();
                                                                                    _wlt_ReflectingControlTag7.release();

                                                                                    _writeText( response, _wl_out, _wl_block47, _wl_block47Bytes);

                                                                                    if (_wlt_ReflectingControlTag9 == null) {
                                                                                        _wlt_ReflectingControlTag9 = new weblogic.management.console.tags.form.ReflectingControlTag();
                                                                                    }
                                                                                    _wlt_ReflectingControlTag9.setPageContext(pageContext);
                                                                                    _wlt_ReflectingControlTag9.setParent(_wlt_ThreeColumnFormTag);
                                                                                    _wl_tag = _wlt_ReflectingControlTag9;
                                                                                    // This control binds through the nested class to the
                                                                                    // active domain MBean's
                                                                                    // AdministrationMBeanAuditingEnabled attribute, not
                                                                                    // to the object the control passes in. Unlike the
                                                                                    // preferences fields, it sets no help URL.
                                                                                    _wlt_ReflectingControlTag9.setAttributeInstance( new AdmininstrationMBeanAuditingEnabled(page2) );
                                                                                    weblogic.servlet.jsp.StandardTagLib.fakeEmptyBodyTag(
                                                                                        pageContext,_wlt_ReflectingControlTag9,  _wlt_ReflectingControlTag9.doStartTag(),true);
                                                                                    if (_wlt_ReflectingControlTag9.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                        _wl_tag = null;
                                                                                        _releaseTags(_wlt_ReflectingControlTag9);
                                                                                        return;
                                                                                    }
                                                                                    _wl_tag = _wlt_ReflectingControlTag9.getParent();
                                                                                    _wlt_ReflectingControlTag9.release();

                                                                                    _writeText( response, _wl_out, _wl_block48, _wl_block48Bytes);
                                                                                } while (_wlt_ThreeColumnFormTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                                                            }
                                                                            if (_wlt_ThreeColumnFormTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                                _wl_tag = null;
                                                                                _releaseTags(_wlt_ThreeColumnFormTag);
                                                                                return;
                                                                            }
                                                                            _wl_tag = _wlt_ThreeColumnFormTag.getParent();
                                                                            _wlt_ThreeColumnFormTag.release();

                                                                            _writeText( response, _wl_out, _wl_block49, _wl_block49Bytes);
                                                                        } while (_wlt_DialogTag7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                                                    } finally {
                                                                        if (_wl_eval_35 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                            _wl_out = pageContext.popBody();
                                                                        }
                                                                    }
                                                                }
                                                                if (_wlt_DialogTag7.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                                    _wl_tag = null;
                                                                    _releaseTags(_wlt_DialogTag7);
                                                                    return;
                                                                }
                                                                _wl_tag = _wlt_DialogTag7.getParent();
                                                                _wlt_DialogTag7.release();
                                                                // Ends one pass of the secrets dialog body after its
                                                                // three child dialogs.
                                                                _writeText( response, _wl_out, _wl_block50, _wl_block50Bytes);
                                                            } while (_wlt_DialogTag8.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                                        } finally {
                                                            if (_wl_eval_17 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                                _wl_out = pageContext.popBody();
                                                            }
                                                        }
                                                    }
                                                    // The secrets dialog's end tag runs after its
                                                    // buffered body, if any, has been popped.
                                                    if (_wlt_DialogTag8.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                                        _wl_tag = null;
                                                        _releaseTags(_wlt_DialogTag8);
                                                        return;
                                                    }
                                                    _wl_tag = _wlt_DialogTag8.getParent();
                                                    _wlt_DialogTag8.release();
                                                    // Written only on the secrets path; block 52 follows
                                                    // on both paths.
                                                    _writeText( response, _wl_out, _wl_block51, _wl_block51Bytes);
                                                }
                                                _writeText( response, _wl_out, _wl_block52, _wl_block52Bytes);
                                            } while (_wlt_DialogTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                                        } finally {
                                            if (_wl_eval_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                                                _wl_out = pageContext.popBody();
                                            }
                                        }
                                    }
                                    // Closing the outer preferences dialog completes the layout
                                    // the declare-bean tag wraps.
                                    if (_wlt_DialogTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        _wl_tag = null;
                                        _releaseTags(_wlt_DialogTag);
                                        return;
                                    }
                                    _wl_tag = _wlt_DialogTag.getParent();
                                    _wlt_DialogTag.release();

                                    // Written after the dialog closes and before the declare tag's
                                    // next pass check.
                                    _writeText( response, _wl_out, _wl_block53, _wl_block53Bytes);
                                } while (_wlt_DeclareBeanTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                            }
                            // The declare tag's end; SKIP_PAGE here releases it together with the
                            // page and action tags.
                            if (_wlt_DeclareBeanTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _wl_tag = null;
                                _releaseTags(_wlt_DeclareBeanTag);
                                return;
                            }
                            _wl_tag = _wlt_DeclareBeanTag.getParent();
                            _wlt_DeclareBeanTag.release();

                            _writeText( response, _wl_out, _wl_block54, _wl_block54Bytes);
                        } while (_wlt_PageTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
                    }
                    // The page tag's end comes after the whole dialog tree; only the navigation
                    // refresh follows inside the action body.
                    if (_wlt_PageTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _wl_tag = null;
                        _releaseTags(_wlt_PageTag);
                        return;
                    }
                    _wl_tag = _wlt_PageTag.getParent();
                    _wlt_PageTag.release();

                    _writeText( response, _wl_out, _wl_block55, _wl_block55Bytes);

                    // The navigation-tree refresh runs after the page tag closes but still inside
                    // the action tag's body, so it is skipped with that body when ActionTag
                    // returns SKIP_BODY.
                    if (_wlt_RefreshNavigationTreeTag == null) {
                        _wlt_RefreshNavigationTreeTag = new weblogic.management.console.tags.nav.RefreshNavigationTreeTag();
                    }
                    _wlt_RefreshNavigationTreeTag.setPageContext(pageContext);
                    // Its parent is the action tag, not the page tag, because the page tag has
                    // already completed.
                    _wlt_RefreshNavigationTreeTag.setParent(_wlt_ActionTag);
                    _wl_tag = _wlt_RefreshNavigationTreeTag;
                    int _wl_eval_39 = 0;

                    _wl_eval_39 = _wlt_RefreshNavigationTreeTag.doStartTag();
                    if (_wl_eval_39 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.nav.RefreshNavigationTreeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_wlt_RefreshNavigationTreeTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _wl_tag = null;
                        _releaseTags(_wlt_RefreshNavigationTreeTag);
                        return;
                    }
                    _wl_tag = _wlt_RefreshNavigationTreeTag.getParent();
                    _wlt_RefreshNavigationTreeTag.release();

                    _writeText( response, _wl_out, _wl_block56, _wl_block56Bytes);
                } while (_wlt_ActionTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
            }
            // The action tag's end is the last tag boundary. After its release _wl_tag becomes
            // null, so an exception in the closing blocks releases no tags.
            if (_wlt_ActionTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _wl_tag = null;
                _releaseTags(_wlt_ActionTag);
                return;
            }
            _wl_tag = _wlt_ActionTag.getParent();
            _wlt_ActionTag.release();

            // Reads the attribute again after the action tag has been released; the cast accepts
            // null, so a missing attribute causes no error here.
            weblogic.management.console.actions.common.PreferencesAction  prefsAction =(weblogic.management.console.actions.common.PreferencesAction)pageContext.findAttribute("action");

            // Trailing page text is written only when no tag returned SKIP_PAGE.
            _writeText( response, _wl_out, _wl_block57, _wl_block57Bytes);
            _writeText( response, _wl_out, _wl_block58, _wl_block58Bytes);

        } catch( Throwable _wl_ex ) {

            // Try to clean up the scopes
            for(;_wl_out != null && _wl_out != _wl_original_out; _wl_out=pageContext.popBody()) ;

            // The loop above pops every BodyContent still on the stack until _wl_out is the
            // original writer again; on most paths the finally blocks have already done this. The
            // chain is then released starting from _wl_tag, the innermost tag open when the
            // Throwable arose, and nothing is released if it was thrown outside all tags.
            javax.servlet.jsp.tagext.Tag parentTag = _wl_tag;
            _releaseTags(parentTag);
            // handle the error
            pageContext.handlePageException(_wl_ex);
        }
    }
    /**
     * Describes the GraphPollMillis property to a ReflectingControlTag. The base class reflects
     * the property by class and property name, and this class adds the unit label milliseconds.
     */
    public static class GraphPollMillis extends ReflectingAttribute {

        /**
         * Not assigned by this class's constructor, unlike the field in Language.
         */
        PageContext _wl_pageContext;

        private  final __preferences page;

        public GraphPollMillis(__preferences page)
            throws Exception {

            // The Class object is loaded on first use and cached in the shared static, and only
            // its name reaches the base constructor together with the property name. If the class
            // cannot be found, loadClass throws NoClassDefFoundError, which leaves the constructor
            // and ends the request on the error page.
            super((__preferences.preferencesClass!=null?__preferences.preferencesClass:(__preferences.preferencesClass=__preferences.loadClass("weblogic.management.console.helpers.Preferences"))).getName(), "GraphPollMillis" );
            this.page = page;
        }

        /**
         * Unit label for the control; the value itself is not converted.
         */
        public String getUnits() {
            return "milliseconds";        
        }    

    }

    /**
     * Describes the AutoRefreshSeconds property of the class named in the constructor, with the
     * unit label seconds.
     */
    public static class AutoRefreshSeconds extends ReflectingAttribute {

        PageContext _wl_pageContext;

        private  final __preferences page;

        public AutoRefreshSeconds(__preferences page)
            throws Exception {

            // Shares the preferencesClass cache with the other preferences attributes; whichever
            // constructor runs first loads the class.
            super((__preferences.preferencesClass!=null?__preferences.preferencesClass:(__preferences.preferencesClass=__preferences.loadClass("weblogic.management.console.helpers.Preferences"))).getName(), "AutoRefreshSeconds" );
            this.page = page;
        }

        /**
         * Unit label only; the stored number is passed through unchanged.
         */
        public String getUnits() {
            return "seconds";
        }

    }

    /**
     * A required, list-valued Language property. Its allowed values are the catalogs the catalog
     * manager knows, and it falls back to the current catalog's name when no value is stored.
     */
    public static class Language extends ReflectingAttribute {

        /**
         * Set only by this class's constructor to the request's page context, and used by doGet
         * and getValids for catalog lookups, so an instance is tied to the request it was built
         * for.
         */
        PageContext _wl_pageContext;

        private  final __preferences page;

        public Language(__preferences page,javax.servlet.jsp.PageContext pageContext)
            throws Exception {

            // Same lazy load and base constructor call as the other preferences attributes, with
            // property name Language.
            super((__preferences.preferencesClass!=null?__preferences.preferencesClass:(__preferences.preferencesClass=__preferences.loadClass("weblogic.management.console.helpers.Preferences"))).getName(), "Language" );
            this.page = page;
            this._wl_pageContext=pageContext;

        }

        /**
         * Takes the reflected value first. Only when it is null does it substitute the name of the
         * catalog Helpers.catalog returns for this page context, so an unset language shows as the
         * catalog currently in use rather than as empty.
         */
        public Object doGet(Object obj) throws Exception {

            Object val = super.doGet(obj);
            if (val == null) {
                val = Helpers.catalog(_wl_pageContext).getName();
            }
            return val;
        }

        /**
         * Reports the property as required to the base attribute code.
         */
        public boolean isRequired() {
            return true;
        }

        /**
         * Returning true tells callers to take the allowed values from getValids.
         */
        public boolean isValids() {
            return true;
        }

        /**
         * Builds a map from each catalog's name to its display name and converts it with
         * Valid.Factory.getValids; the result depends on the catalog manager, not on the argument.
         * An empty catalog collection gives an empty map. HashMap iteration order is unspecified,
         * so any ordering of the choices comes from the factory.
         */
        public Valid[] getValids( Object o ) throws IOException {

            // Find out what catalogs are available.
            Collection catalogs = Helpers.catalogManager(_wl_pageContext).getCatalogs();
            List catalogNames = new ArrayList();

            Iterator i = catalogs.iterator();
            HashMap valids = new HashMap();
            while (i.hasNext())
            {
                Catalog catalog = (Catalog) i.next();
                // Keys are catalog names, so two catalogs with the same name collapse into one
                // entry, and the display name of the one iterated last wins.
                valids.put(catalog.getName(), catalog.getDisplayName());
            }

            return Valid.Factory.getValids(valids);

        }
    }

    /**
     * Exposes the domain MBean's AdministrationMBeanAuditingEnabled attribute as a form control,
     * redirecting each read and write to the active domain.
     */
    public static class AdmininstrationMBeanAuditingEnabled extends ReflectingAttribute {

        PageContext _wl_pageContext;

        private  final __preferences page;

        public  AdmininstrationMBeanAuditingEnabled(__preferences page)
            throws Exception {

            // Resolves DomainMBean through its own cache, domainMBeanClass, loaded on first use; a
            // missing class surfaces as NoClassDefFoundError.
            super((__preferences.domainMBeanClass!=null?__preferences.domainMBeanClass:(__preferences.domainMBeanClass=__preferences.loadClass("weblogic.management.configuration.DomainMBean"))).getName(), "AdministrationMBeanAuditingEnabled" );
            this.page = page;
        }

        /**
         * Ignores the object the control supplies and reads the attribute from
         * MBeans.getActiveDomain().
         */
        public Object doGet(Object obj) throws Exception {

            return  super.doGet(MBeans.getActiveDomain());
        }

        /**
         * Writes val to the active domain, not to the object passed in, so submitting the form
         * changes the domain's setting.
         */
        public void doSet(Object obj, Object val) throws Exception {
            super.doSet(MBeans.getActiveDomain(), val);

        }
    }

    /**
     * Loads a class with Class.forName and turns the checked ClassNotFoundException into
     * NoClassDefFoundError with the same message, so the constructors above need no handling for
     * it.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Shared cache for the Preferences Class, filled on first use by the three preferences
     * attribute classes. Access is unsynchronized, so concurrent first requests may each call
     * loadClass, and each stores the Class that Class.forName returns for the same name.
     */
    static Class preferencesClass;
    /**
     * Same cache pattern for DomainMBean, read only by AdmininstrationMBeanAuditingEnabled.
     */
    static Class domainMBeanClass;

}
