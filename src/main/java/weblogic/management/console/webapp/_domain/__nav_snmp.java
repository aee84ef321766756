/*
 * Renders the SNMP branch of a console navigation tree by driving a nest of custom tag handlers
 * and writing fixed markup fragments between them. _jspService opens a bean tag that publishes the
 * active domain as "domain", then an SNMP node whose body holds groups for proxies, traps (gauge,
 * string and counter monitors, log filters, attribute changes) and trap destinations. Each group
 * pairs a bean-set tag with a node, an optional create menu and an iterator whose inner node may
 * carry clone and delete menus. Fixed text goes out through writeText, which prefers bytes encoded
 * once when the class loads.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;

import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.utils.StringUtils;

/**
 * Acts as the servlet for one page and implements StaleIndicator so the container can ask, through
 * _isStale or _staticIsStale, whether the page source has changed. All per-request state lives in
 * locals of _jspService; the only static field that changes after class loading is encodedBytesOk,
 * which every request reads.
 */
public final class __nav_snmp extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Releases a tag and every ancestor reachable through getParent, innermost first. The catch
     * handler and each SKIP_PAGE exit call it with the innermost open tag, so the whole open chain
     * is released before _jspService returns. A null argument skips the loop and does nothing.
     */
    private static void releaseTags(javax.servlet.jsp.tagext.Tag t) {
        while (t != null) {
            javax.servlet.jsp.tagext.Tag current = t;
            // The parent is read before release is called, so the walk up the chain does not
            // depend on what release leaves in the tag's fields.
            t = t.getParent();
            try {
                // Any exception from one release is swallowed so the remaining ancestors are still
                // released; this matters because the method also runs inside the page's error
                // path, where a second exception would hide the first.
                current.release();
            } catch (Exception e) {
                ;
            }
        }
    }



    /**
     * Answers the container's staleness query for a live instance by asking the servlet context,
     * used as a StaleChecker, whether the page resource differs from the recorded modification
     * stamp and build values. Returns true only when isResourceStale does.
     */
    public boolean _isStale() {
        // The cast requires the servlet context to implement StaleChecker; any other context makes
        // this throw ClassCastException instead of returning an answer.
        weblogic.servlet.jsp.StaleChecker checker =
        	(weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        Object jarFile = null;
        long lastModified = 0L;
	// The resource path and the recorded values here must match those in _staticIsStale, so that
	// both checks give the same answer for the same checker.
	if (checker.isResourceStale("/domain/nav_snmp.jsp", 1147667508778L, "8.1.6.0", "America/Los_Angeles"))
	  return true;
        return false;
    }



    /**
     * Does the same check as _isStale but takes the checker as an argument, so it can run without
     * an instance or servlet config, before any object of this class exists.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        Object jarFile = null;
        long lastModified = 0L;
	// Keep these arguments identical to the ones in _isStale; if they differ, the static and
	// instance checks can disagree about whether the page must be reloaded.
	if (checker.isResourceStale("/domain/nav_snmp.jsp", 1147667508778L, "8.1.6.0", "America/Los_Angeles"))
	  return true;
        return false;
    }



    /**
     * Writes one fixed text fragment. While the pre-encoded bytes are usable it hands both the
     * bytes and the string to the writer as a ByteWriter, which skips encoding the text again;
     * otherwise it prints the string and lets the JspWriter encode it in the response's current
     * charset.
     */
    private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String s, byte[] bytes) throws java.io.IOException {
        // Both conditions must hold for the byte path. encodedBytesOk false means the bytes arrays
        // may be null, and a charset other than the one used to encode them would make those bytes
        // wrong on the wire. The byte path also requires out to be a ByteWriter, or the cast
        // throws ClassCastException.
        if (encodedBytesOk && !hasEncodingChanged(response)) {
            ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, s);
        }
        else
            out.print(s);
    }



    /**
     * Reports whether the response charset differs from the charsets this class treats as matching
     * the pre-encoded bytes. For example "ISO-8859-1" or "ASCII" returns false and allows the byte
     * path, while "UTF-8" returns true and forces writeText to print strings.
     */
    private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
        // The charset can change between calls if the response is reconfigured, so this is read
        // again on every write rather than cached.
        String encoding = response.getCharacterEncoding();
        // The literals are the receivers of equals, so a null charset matches none of them and
        // falls through to true, which is the string path.
        if ("ISO-8859-1".equals(encoding) ||
            "Cp1252".equals(encoding) || 
            "ISO8859_1".equals(encoding) || 
            "ASCII".equals(encoding))
            return false;
	else if ("Cp1252".equals(encoding))
	    return false;
        // Any charset not listed above counts as changed; writeText then prints the string, which
        // costs one encoding per write but keeps the output correct.
        return true;
    }

    /**
     * Shared by all requests. It starts true and is only ever set to false, by getBytes when the
     * encoding charset is unavailable. Once false, writeText prints strings for the life of the
     * class, so the possibly null byte arrays are never passed to the ByteWriter.
     */
    private static boolean encodedBytesOk = true;

    /**
     * The charset every textBlock string is encoded with at class load; hasEncodingChanged must
     * accept this charset for the byte path to be taken.
     */
    private static final String originalEncoding = "Cp1252";



    /**
     * Encodes one fragment in originalEncoding for the static initializer. On success it returns
     * the bytes; if the charset is unsupported it switches off the byte path for the whole class
     * and returns null.
     */
    private static byte[] getBytes(String s) {
        try {
            // The String overload that names a charset throws the checked
            // UnsupportedEncodingException, which is why this call is wrapped in try.
            return s.getBytes(originalEncoding);
        }
        catch (java.io.UnsupportedEncodingException e) {
            // This must be set before null is returned, because writeText relies on the flag alone
            // to avoid passing a null array to the writer.
            encodedBytesOk = false;
            // A null result is stored in the matching textBlockNBytes field; that is harmless only
            // because encodedBytesOk is already false at this point.
            return null;
        }
    }

    /**
     * Each textBlockN string holds a run of fixed markup written between two tag operations, and
     * textBlockNBytes holds the same text encoded in originalEncoding. The pairs are written in
     * ascending order as _jspService walks the tag tree, so the order of the writeText calls, not
     * the field order, decides the output.
     */
    private static final String textBlock0 = "\r\n\r\n\r\n";
    private static final byte[] textBlock0Bytes;
    private static final String textBlock1 = "\r\n";
    private static final byte[] textBlock1Bytes;

    private static final String textBlock2 = "\r\n\r\n";
    private static final byte[] textBlock2Bytes;

    private static final String textBlock3 = "\r\n\r\n";
    private static final byte[] textBlock3Bytes;

    /**
     * Written inside the domain bean tag's body before the SNMP node starts; it carries an HTML
     * comment that marks the SNMP section in the page source.
     */
    private static final String textBlock4 = "\r\n\r\n  <!-- SNMP -->\r\n  ";
    private static final byte[] textBlock4Bytes;

    /**
     * Opens the proxies group inside the SNMP node's body and comes just before the first bean-set
     * tag.
     */
    private static final String textBlock5 = "\r\n\r\n    <!-- SNMPProxies -->\r\n    ";
    private static final byte[] textBlock5Bytes;

    /**
     * Most of the fragments from here on hold only a line break and indentation that lines up the
     * markup around the nested tags; changing them alters the whitespace of the output but not its
     * structure.
     */
    private static final String textBlock6 = "\r\n      ";
    private static final byte[] textBlock6Bytes;

    private static final String textBlock7 = "\r\n       ";
    private static final byte[] textBlock7Bytes;

    private static final String textBlock8 = "\r\n        ";
    private static final byte[] textBlock8Bytes;

    private static final String textBlock9 = "\r\n       ";
    private static final byte[] textBlock9Bytes;

    private static final String textBlock10 = "\r\n        ";
    private static final byte[] textBlock10Bytes;

    private static final String textBlock11 = "\r\n          ";
    private static final byte[] textBlock11Bytes;

    private static final String textBlock12 = "\r\n            ";
    private static final byte[] textBlock12Bytes;

    private static final String textBlock13 = "\r\n            ";
    private static final byte[] textBlock13Bytes;

    private static final String textBlock14 = "\r\n          ";
    private static final byte[] textBlock14Bytes;

    private static final String textBlock15 = "\r\n          ";
    private static final byte[] textBlock15Bytes;

    private static final String textBlock16 = "\r\n        ";
    private static final byte[] textBlock16Bytes;

    private static final String textBlock17 = "\r\n      ";
    private static final byte[] textBlock17Bytes;

    private static final String textBlock18 = "\r\n    ";
    private static final byte[] textBlock18Bytes;

    /**
     * Written after the proxies group ends and before the Traps node opens, still inside the SNMP
     * node's body.
     */
    private static final String textBlock19 = "\r\n\r\n    <!-- Traps -->\r\n    ";
    private static final byte[] textBlock19Bytes;

    /**
     * First text inside the Traps node; it opens the monitors part that the next bean-set tag
     * fills.
     */
    private static final String textBlock20 = "\r\n      <!-- Monitors -->\r\n      ";
    private static final byte[] textBlock20Bytes;

    private static final String textBlock21 = "\r\n      ";
    private static final byte[] textBlock21Bytes;

    /**
     * Written inside the monitors node before the gauge monitor group.
     */
    private static final String textBlock22 = "\r\n\r\n        <!-- SNMPGaugeMonitors -->\r\n        ";
    private static final byte[] textBlock22Bytes;

    private static final String textBlock23 = "\r\n          ";
    private static final byte[] textBlock23Bytes;

    private static final String textBlock24 = "\r\n           ";
    private static final byte[] textBlock24Bytes;

    private static final String textBlock25 = "\r\n            ";
    private static final byte[] textBlock25Bytes;

    private static final String textBlock26 = "\r\n           ";
    private static final byte[] textBlock26Bytes;

    private static final String textBlock27 = "\r\n            ";
    private static final byte[] textBlock27Bytes;

    private static final String textBlock28 = "\r\n               ";
    private static final byte[] textBlock28Bytes;

    private static final String textBlock29 = "\r\n                ";
    private static final byte[] textBlock29Bytes;

    private static final String textBlock30 = "\r\n                ";
    private static final byte[] textBlock30Bytes;

    private static final String textBlock31 = "\r\n               ";
    private static final byte[] textBlock31Bytes;

    private static final String textBlock32 = "\r\n              ";
    private static final byte[] textBlock32Bytes;

    private static final String textBlock33 = "\r\n           ";
    private static final byte[] textBlock33Bytes;

    private static final String textBlock34 = "\r\n         ";
    private static final byte[] textBlock34Bytes;

    private static final String textBlock35 = "\r\n       ";
    private static final byte[] textBlock35Bytes;

    /**
     * Separates the gauge monitor group from the string monitor group; both groups are children of
     * the same monitors node.
     */
    private static final String textBlock36 = "\r\n\r\n        <!-- SNMPStringMonitors -->\r\n        ";
    private static final byte[] textBlock36Bytes;

    private static final String textBlock37 = "\r\n          ";
    private static final byte[] textBlock37Bytes;

    private static final String textBlock38 = "\r\n           ";
    private static final byte[] textBlock38Bytes;

    private static final String textBlock39 = "\r\n            ";
    private static final byte[] textBlock39Bytes;

    private static final String textBlock40 = "\r\n           ";
    private static final byte[] textBlock40Bytes;

    private static final String textBlock41 = "\r\n            ";
    private static final byte[] textBlock41Bytes;

    private static final String textBlock42 = "\r\n               ";
    private static final byte[] textBlock42Bytes;

    private static final String textBlock43 = "\r\n                ";
    private static final byte[] textBlock43Bytes;

    private static final String textBlock44 = "\r\n                ";
    private static final byte[] textBlock44Bytes;

    private static final String textBlock45 = "\r\n               ";
    private static final byte[] textBlock45Bytes;

    private static final String textBlock46 = "\r\n              ";
    private static final byte[] textBlock46Bytes;

    private static final String textBlock47 = "\r\n           ";
    private static final byte[] textBlock47Bytes;

    private static final String textBlock48 = "\r\n         ";
    private static final byte[] textBlock48Bytes;

    private static final String textBlock49 = "\r\n       ";
    private static final byte[] textBlock49Bytes;

    /**
     * Separates the string monitor group from the counter monitor group.
     */
    private static final String textBlock50 = "\r\n\r\n        <!-- SNMPCounterMonitors -->\r\n        ";
    private static final byte[] textBlock50Bytes;

    private static final String textBlock51 = "\r\n          ";
    private static final byte[] textBlock51Bytes;

    private static final String textBlock52 = "\r\n           ";
    private static final byte[] textBlock52Bytes;

    private static final String textBlock53 = "\r\n            ";
    private static final byte[] textBlock53Bytes;

    private static final String textBlock54 = "\r\n           ";
    private static final byte[] textBlock54Bytes;

    private static final String textBlock55 = "\r\n            ";
    private static final byte[] textBlock55Bytes;

    private static final String textBlock56 = "\r\n               ";
    private static final byte[] textBlock56Bytes;

    private static final String textBlock57 = "\r\n                ";
    private static final byte[] textBlock57Bytes;

    private static final String textBlock58 = "\r\n                ";
    private static final byte[] textBlock58Bytes;

    private static final String textBlock59 = "\r\n               ";
    private static final byte[] textBlock59Bytes;

    private static final String textBlock60 = "\r\n              ";
    private static final byte[] textBlock60Bytes;

    private static final String textBlock61 = "\r\n           ";
    private static final byte[] textBlock61Bytes;

    private static final String textBlock62 = "\r\n         ";
    private static final byte[] textBlock62Bytes;

    private static final String textBlock63 = "\r\n       ";
    private static final byte[] textBlock63Bytes;

    private static final String textBlock64 = "\r\n\r\n\r\n     ";
    private static final byte[] textBlock64Bytes;

    /**
     * Written after the monitors node has ended but while the monitor bean-set tag is still open,
     * so it appears between those two closings.
     */
    private static final String textBlock65 = " <!-- end of Monitors -->\r\n     ";
    private static final byte[] textBlock65Bytes;

    /**
     * Opens the log filter group, a direct child of the Traps node and a sibling of the monitors
     * node.
     */
    private static final String textBlock66 = "\r\n\r\n     <!-- LogFilters -->\r\n     ";
    private static final byte[] textBlock66Bytes;

    private static final String textBlock67 = "\r\n       ";
    private static final byte[] textBlock67Bytes;

    private static final String textBlock68 = "\r\n        ";
    private static final byte[] textBlock68Bytes;

    private static final String textBlock69 = "\r\n         ";
    private static final byte[] textBlock69Bytes;

    private static final String textBlock70 = "\r\n        ";
    private static final byte[] textBlock70Bytes;

    private static final String textBlock71 = "\r\n         ";
    private static final byte[] textBlock71Bytes;

    private static final String textBlock72 = "\r\n            ";
    private static final byte[] textBlock72Bytes;

    private static final String textBlock73 = "\r\n             ";
    private static final byte[] textBlock73Bytes;

    private static final String textBlock74 = "\r\n             ";
    private static final byte[] textBlock74Bytes;

    private static final String textBlock75 = "\r\n            ";
    private static final byte[] textBlock75Bytes;

    private static final String textBlock76 = "\r\n           ";
    private static final byte[] textBlock76Bytes;

    private static final String textBlock77 = "\r\n         ";
    private static final byte[] textBlock77Bytes;

    private static final String textBlock78 = "\r\n       ";
    private static final byte[] textBlock78Bytes;

    private static final String textBlock79 = "\r\n     ";
    private static final byte[] textBlock79Bytes;

    /**
     * Opens the attribute-change group, the last child of the Traps node.
     */
    private static final String textBlock80 = "\r\n\r\n     <!-- SNMPAttributeChange -->\r\n     ";
    private static final byte[] textBlock80Bytes;

    private static final String textBlock81 = "\r\n       ";
    private static final byte[] textBlock81Bytes;

    private static final String textBlock82 = "\r\n        ";
    private static final byte[] textBlock82Bytes;

    private static final String textBlock83 = "\r\n         ";
    private static final byte[] textBlock83Bytes;

    private static final String textBlock84 = "\r\n        ";
    private static final byte[] textBlock84Bytes;

    private static final String textBlock85 = "\r\n         ";
    private static final byte[] textBlock85Bytes;

    private static final String textBlock86 = "\r\n            ";
    private static final byte[] textBlock86Bytes;

    private static final String textBlock87 = "\r\n             ";
    private static final byte[] textBlock87Bytes;

    private static final String textBlock88 = "\r\n             ";
    private static final byte[] textBlock88Bytes;

    private static final String textBlock89 = "\r\n            ";
    private static final byte[] textBlock89Bytes;

    private static final String textBlock90 = "\r\n           ";
    private static final byte[] textBlock90Bytes;

    private static final String textBlock91 = "\r\n         ";
    private static final byte[] textBlock91Bytes;

    private static final String textBlock92 = "\r\n       ";
    private static final byte[] textBlock92Bytes;

    private static final String textBlock93 = "\r\n     ";
    private static final byte[] textBlock93Bytes;

    private static final String textBlock94 = "\r\n     ";
    private static final byte[] textBlock94Bytes;

    /**
     * Written after the Traps node has ended and before the trap destination group, which hangs
     * directly under the SNMP node.
     */
    private static final String textBlock95 = " <!-- end of traps  -->\r\n\r\n\r\n    <!-- SNMPTrapDestinations -->\r\n    ";
    private static final byte[] textBlock95Bytes;

    private static final String textBlock96 = "\r\n      ";
    private static final byte[] textBlock96Bytes;

    private static final String textBlock97 = "\r\n       ";
    private static final byte[] textBlock97Bytes;

    private static final String textBlock98 = "\r\n        ";
    private static final byte[] textBlock98Bytes;

    private static final String textBlock99 = "\r\n        ";
    private static final byte[] textBlock99Bytes;

    private static final String textBlock100 = "\r\n        ";
    private static final byte[] textBlock100Bytes;

    private static final String textBlock101 = "\r\n           ";
    private static final byte[] textBlock101Bytes;

    private static final String textBlock102 = "\r\n            ";
    private static final byte[] textBlock102Bytes;

    private static final String textBlock103 = "\r\n            ";
    private static final byte[] textBlock103Bytes;

    private static final String textBlock104 = "\r\n           ";
    private static final byte[] textBlock104Bytes;

    private static final String textBlock105 = "\r\n          ";
    private static final byte[] textBlock105Bytes;

    private static final String textBlock106 = "\r\n        ";
    private static final byte[] textBlock106Bytes;

    private static final String textBlock107 = "\r\n      ";
    private static final byte[] textBlock107Bytes;

    private static final String textBlock108 = "\r\n    ";
    private static final byte[] textBlock108Bytes;

    private static final String textBlock109 = "\r\n\r\n  ";
    private static final byte[] textBlock109Bytes;

    /**
     * Last fragment, written in the domain bean tag's body after the SNMP node has ended.
     */
    private static final String textBlock110 = " \r\n\r\n\r\n\r\n";
    private static final byte[] textBlock110Bytes;

    static {
        // Runs once when the class is initialised, before any request can reach writeText, so
        // every byte array has been filled, or encodedBytesOk has turned false, before the first
        // use. All calls use the same charset, so they either all succeed or all fail.
        textBlock0Bytes = getBytes(textBlock0);
        textBlock1Bytes = getBytes(textBlock1);
        textBlock2Bytes = getBytes(textBlock2);
        textBlock3Bytes = getBytes(textBlock3);
        textBlock4Bytes = getBytes(textBlock4);
        textBlock5Bytes = getBytes(textBlock5);
        textBlock6Bytes = getBytes(textBlock6);
        textBlock7Bytes = getBytes(textBlock7);
        textBlock8Bytes = getBytes(textBlock8);
        textBlock9Bytes = getBytes(textBlock9);
        textBlock10Bytes = getBytes(textBlock10);
        textBlock11Bytes = getBytes(textBlock11);
        textBlock12Bytes = getBytes(textBlock12);
        textBlock13Bytes = getBytes(textBlock13);
        textBlock14Bytes = getBytes(textBlock14);
        textBlock15Bytes = getBytes(textBlock15);
        textBlock16Bytes = getBytes(textBlock16);
        textBlock17Bytes = getBytes(textBlock17);
        textBlock18Bytes = getBytes(textBlock18);
        textBlock19Bytes = getBytes(textBlock19);
        textBlock20Bytes = getBytes(textBlock20);
        textBlock21Bytes = getBytes(textBlock21);
        textBlock22Bytes = getBytes(textBlock22);
        textBlock23Bytes = getBytes(textBlock23);
        textBlock24Bytes = getBytes(textBlock24);
        textBlock25Bytes = getBytes(textBlock25);
        textBlock26Bytes = getBytes(textBlock26);
        textBlock27Bytes = getBytes(textBlock27);
        textBlock28Bytes = getBytes(textBlock28);
        textBlock29Bytes = getBytes(textBlock29);
        textBlock30Bytes = getBytes(textBlock30);
        textBlock31Bytes = getBytes(textBlock31);
        textBlock32Bytes = getBytes(textBlock32);
        textBlock33Bytes = getBytes(textBlock33);
        textBlock34Bytes = getBytes(textBlock34);
        textBlock35Bytes = getBytes(textBlock35);
        textBlock36Bytes = getBytes(textBlock36);
        textBlock37Bytes = getBytes(textBlock37);
        textBlock38Bytes = getBytes(textBlock38);
        textBlock39Bytes = getBytes(textBlock39);
        textBlock40Bytes = getBytes(textBlock40);
        textBlock41Bytes = getBytes(textBlock41);
        textBlock42Bytes = getBytes(textBlock42);
        textBlock43Bytes = getBytes(textBlock43);
        textBlock44Bytes = getBytes(textBlock44);
        textBlock45Bytes = getBytes(textBlock45);
        textBlock46Bytes = getBytes(textBlock46);
        textBlock47Bytes = getBytes(textBlock47);
        textBlock48Bytes = getBytes(textBlock48);
        textBlock49Bytes = getBytes(textBlock49);
        textBlock50Bytes = getBytes(textBlock50);
        textBlock51Bytes = getBytes(textBlock51);
        textBlock52Bytes = getBytes(textBlock52);
        textBlock53Bytes = getBytes(textBlock53);
        textBlock54Bytes = getBytes(textBlock54);
        textBlock55Bytes = getBytes(textBlock55);
        textBlock56Bytes = getBytes(textBlock56);
        textBlock57Bytes = getBytes(textBlock57);
        textBlock58Bytes = getBytes(textBlock58);
        textBlock59Bytes = getBytes(textBlock59);
        textBlock60Bytes = getBytes(textBlock60);
        textBlock61Bytes = getBytes(textBlock61);
        textBlock62Bytes = getBytes(textBlock62);
        textBlock63Bytes = getBytes(textBlock63);
        textBlock64Bytes = getBytes(textBlock64);
        textBlock65Bytes = getBytes(textBlock65);
        textBlock66Bytes = getBytes(textBlock66);
        textBlock67Bytes = getBytes(textBlock67);
        textBlock68Bytes = getBytes(textBlock68);
        textBlock69Bytes = getBytes(textBlock69);
        textBlock70Bytes = getBytes(textBlock70);
        textBlock71Bytes = getBytes(textBlock71);
        textBlock72Bytes = getBytes(textBlock72);
        textBlock73Bytes = getBytes(textBlock73);
        textBlock74Bytes = getBytes(textBlock74);
        textBlock75Bytes = getBytes(textBlock75);
        textBlock76Bytes = getBytes(textBlock76);
        textBlock77Bytes = getBytes(textBlock77);
        textBlock78Bytes = getBytes(textBlock78);
        textBlock79Bytes = getBytes(textBlock79);
        textBlock80Bytes = getBytes(textBlock80);
        textBlock81Bytes = getBytes(textBlock81);
        textBlock82Bytes = getBytes(textBlock82);
        textBlock83Bytes = getBytes(textBlock83);
        textBlock84Bytes = getBytes(textBlock84);
        textBlock85Bytes = getBytes(textBlock85);
        textBlock86Bytes = getBytes(textBlock86);
        textBlock87Bytes = getBytes(textBlock87);
        textBlock88Bytes = getBytes(textBlock88);
        textBlock89Bytes = getBytes(textBlock89);
        textBlock90Bytes = getBytes(textBlock90);
        textBlock91Bytes = getBytes(textBlock91);
        textBlock92Bytes = getBytes(textBlock92);
        textBlock93Bytes = getBytes(textBlock93);
        textBlock94Bytes = getBytes(textBlock94);
        textBlock95Bytes = getBytes(textBlock95);
        textBlock96Bytes = getBytes(textBlock96);
        textBlock97Bytes = getBytes(textBlock97);
        textBlock98Bytes = getBytes(textBlock98);
        textBlock99Bytes = getBytes(textBlock99);
        textBlock100Bytes = getBytes(textBlock100);
        textBlock101Bytes = getBytes(textBlock101);
        textBlock102Bytes = getBytes(textBlock102);
        textBlock103Bytes = getBytes(textBlock103);
        textBlock104Bytes = getBytes(textBlock104);
        textBlock105Bytes = getBytes(textBlock105);
        textBlock106Bytes = getBytes(textBlock106);
        textBlock107Bytes = getBytes(textBlock107);
        textBlock108Bytes = getBytes(textBlock108);
        textBlock109Bytes = getBytes(textBlock109);
        textBlock110Bytes = getBytes(textBlock110);
    }
    /**
     * Handles one request by running the tag tree in document order. Each tag goes through the
     * same lifecycle: create if null, set page context, parent and attributes, doStartTag, an
     * optional body loop, doEndTag, then release. lastTag always tracks the innermost open tag so
     * the catch handler can release the open chain. A SKIP_PAGE result from any doEndTag ends the
     * method at once.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException{
	javax.servlet.ServletContext application = getServletConfig().getServletContext();
	// Holds the innermost tag that has been started but not yet released. Each start sets it to
	// that tag and each normal end moves it to the tag's parent; a SKIP_PAGE exit clears it before
	// the chain is released directly.
	javax.servlet.jsp.tagext.Tag lastTag = null;
	// These ints keep the last doStartTag result for each handler; each one decides whether that
	// tag's body loop runs, and for the iterator whether a body buffer was pushed and must be
	// popped.
	int __jspx_eval_DeclareBeanTag_1 = 0;
	int __jspx_eval_DeclareBeanSetTag_2 = 0;
	int __jspx_eval_SmartNavNodeTag_3 = 0;
	int __jspx_eval_DeclareBeanSetTag_4 = 0;
	int __jspx_eval_SmartNavNodeTag_5 = 0;
	int __jspx_eval_NavCreateMenuTag_6 = 0;
	int __jspx_eval_BeanIteratorTag_7 = 0;
	int __jspx_eval_SmartNavNodeTag_8 = 0;
	int __jspx_eval_NavCloneMenuTag_9 = 0;
	int __jspx_eval_NavDeleteMenuTag_10 = 0;
	int __jspx_eval_SmartNavNodeTag_11 = 0;
	int __jspx_eval_SmartNavNodeTag_12 = 0;
      // Each handler variable starts null and is created the first time its tag is reached. Later
      // tags of the same kind reuse the instance after release, for example DeclareBeanSetTag_2
      // serves the proxy, JMX monitor and attribute-change groups, so every reuse must set the
      // page context, parent and each needed attribute again.
      weblogic.management.console.tags.nav.NavCreateMenuTag __jspx_th_NavCreateMenuTag_6 = null;
      weblogic.management.console.tags.deprecated.DeclareBeanSetTag __jspx_th_DeclareBeanSetTag_2 = null;
      weblogic.management.console.tags.deprecated.DeclareBeanSetTag __jspx_th_DeclareBeanSetTag_4 = null;
      weblogic.management.console.tags.nav.NavCloneMenuTag __jspx_th_NavCloneMenuTag_9 = null;
      weblogic.management.console.tags.deprecated.BeanIteratorTag __jspx_th_BeanIteratorTag_7 = null;
      weblogic.management.console.tags.deprecated.DeclareBeanTag __jspx_th_DeclareBeanTag_1 = null;
      weblogic.management.console.tags.nav.NavDeleteMenuTag __jspx_th_NavDeleteMenuTag_10 = null;
      weblogic.management.console.tags.nav.SmartNavNodeTag __jspx_th_SmartNavNodeTag_3 = null;
      weblogic.management.console.tags.nav.SmartNavNodeTag __jspx_th_SmartNavNodeTag_5 = null;
      weblogic.management.console.tags.nav.SmartNavNodeTag __jspx_th_SmartNavNodeTag_8 = null;
      weblogic.management.console.tags.nav.SmartNavNodeTag __jspx_th_SmartNavNodeTag_11 = null;
      weblogic.management.console.tags.nav.SmartNavNodeTag __jspx_th_SmartNavNodeTag_12 = null;
	// Obtains the page context with "/common/error.jsp" as the error page, a session required, an
	// 8192-character output buffer and automatic flushing; handlePageException in the catch block
	// relies on this error page setting.
	javax.servlet.jsp.PageContext pageContext = 
		JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
	// out is reassigned while an iterator body is being buffered, so every write in the tree goes
	// to whatever writer is current at that point.
	javax.servlet.jsp.JspWriter out = pageContext.getOut();
	// Keeps the writer the page started with. The catch handler pops body buffers until out equals
	// this writer again, which undoes any pushBody left open by an exception.
	javax.servlet.jsp.JspWriter _jspx_out = out;
	// Creates a session when the request has none, which matches the session flag passed to
	// getPageContext above.
	javax.servlet.http.HttpSession session0 = request.getSession(true);
	// Everything that writes output or runs a tag sits inside this try, so any Throwable is
	// caught, the open tags are released and the page context forwards to the error page.
	try {
      // The first three fragments are only whitespace written before any tag runs.
      writeText(response,out, textBlock0, textBlock0Bytes);
      writeText(response,out, textBlock1, textBlock1Bytes);
      writeText(response,out, textBlock2, textBlock2Bytes);

	   // Each flag asks ConsoleUtils whether an MBean of the named configuration type may be
	   // created. They are computed once, before any tag runs, so the create menu and the clone
	   // and delete menus of a group get the same answer within one request.
	   boolean snmpProxyCreate = ConsoleUtils.isCreateAllowed
	     ("weblogic.management.configuration.SNMPProxyMBean");
	   boolean jmxMonitorCreate = ConsoleUtils.isCreateAllowed
	     ("weblogic.management.configuration.SNMPJMXMonitorMBean");
	   boolean gaugeMonitorCreate = ConsoleUtils.isCreateAllowed
	     ("weblogic.management.configuration.SNMPGaugeMonitorMBean");
	   boolean stringMonitorCreate = ConsoleUtils.isCreateAllowed
	     ("weblogic.management.configuration.SNMPStringMonitorMBean");
	   boolean counterMonitorCreate = ConsoleUtils.isCreateAllowed
	     ("weblogic.management.configuration.SNMPCounterMonitorMBean");
	   boolean logFilterCreate = ConsoleUtils.isCreateAllowed
	     ("weblogic.management.configuration.SNMPLogFilterMBean");
	   boolean attributeChangeCreate = ConsoleUtils.isCreateAllowed
	     ("weblogic.management.configuration.SNMPAttributeChangeMBean");
	   boolean trapDestinationCreate = ConsoleUtils.isCreateAllowed
 	     ("weblogic.management.configuration.SNMPTrapDestinationMBean");

      // Whitespace written after the permission checks and before the domain bean tag opens.
      writeText(response,out, textBlock3, textBlock3Bytes);

	   Object dummy = null;
    // This is the outermost tag, so its parent is null and nothing above it needs releasing on the
    // error path.
    if (__jspx_th_DeclareBeanTag_1 == null) {
      __jspx_th_DeclareBeanTag_1 = new weblogic.management.console.tags.deprecated.DeclareBeanTag();
    }
    // The page context is set before any attribute or doStartTag, because the handler needs it to
    // publish or read page attributes; lastTag is updated before doStartTag so an exception thrown
    // during start still releases this tag.
    __jspx_th_DeclareBeanTag_1.setPageContext(pageContext);
    __jspx_th_DeclareBeanTag_1.setParent(null);
    lastTag = __jspx_th_DeclareBeanTag_1;

    // "domain" is the attribute name this tag publishes the bean under; the findAttribute calls
    // below look up the same name, so both must change together.
    __jspx_th_DeclareBeanTag_1.setId(StringUtils.valueOf("domain"));
    __jspx_th_DeclareBeanTag_1.setClass(StringUtils.valueOf("weblogic.management.configuration.DomainMBean"));
    // Supplies the bean itself, the active domain from MBeans.getActiveDomain, rather than letting
    // the tag look one up.
    __jspx_th_DeclareBeanTag_1.setBean(weblogic.management.console.utils.MBeans.getActiveDomain());
    // The result decides whether the body loop below runs; a SKIP_BODY result writes none of the
    // SNMP tree and goes straight to doEndTag.
    __jspx_eval_DeclareBeanTag_1 = __jspx_th_DeclareBeanTag_1.doStartTag();
    // The handler is a plain Tag, which has no body buffer to fill, so a buffered-body result is
    // rejected by throwing JspTagException; the same guard follows each non-iterator tag's
    // doStartTag.
    if (__jspx_eval_DeclareBeanTag_1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      // Read after doStartTag because the tag publishes the bean during start. findAttribute
      // searches page, request, session and application scope in turn and returns null when none
      // holds "domain"; a null domain makes getSNMPAgent below throw, and the catch handler sends
      // that to the error page.
      weblogic.management.configuration.DomainMBean domain
     = (weblogic.management.configuration.DomainMBean) pageContext.findAttribute("domain");
    // The body is written only when doStartTag did not return SKIP_BODY.
    if (__jspx_eval_DeclareBeanTag_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
// The body repeats for as long as doAfterBody returns EVAL_BODY_AGAIN; with a single pass the loop
// runs the body once.
do {
      // Looked up again on every pass so each repetition of the body sees what the tag currently
      // publishes.
      domain
     = (weblogic.management.configuration.DomainMBean) pageContext.findAttribute("domain");
 
      // Written inside the domain tag's body, so it appears only when that body runs.
      writeText(response,out, textBlock4, textBlock4Bytes);
    // The SNMP node is the root of everything that follows; the Traps node and the trap
    // destination group are parented directly to it, and the proxies group to its body.
    if (__jspx_th_SmartNavNodeTag_3 == null) {
      __jspx_th_SmartNavNodeTag_3 = new weblogic.management.console.tags.nav.SmartNavNodeTag();
    }
    __jspx_th_SmartNavNodeTag_3.setPageContext(pageContext);
    // The parent link lets the handler find its enclosing tag through getParent, and releaseTags
    // uses the same links to release the chain on early exits.
    __jspx_th_SmartNavNodeTag_3.setParent(__jspx_th_DeclareBeanTag_1);
    lastTag = __jspx_th_SmartNavNodeTag_3;

    // Label key, icon and, below, the action are set only on this node and on the Traps node; the
    // inner nodes set nothing but the tag flag.
    __jspx_th_SmartNavNodeTag_3.setLabelId(StringUtils.valueOf("SNMP"));
    __jspx_th_SmartNavNodeTag_3.setIcon(StringUtils.valueOf("/images/folder.gif"));
    // Uses domain as bound by the tag above. The SNMP node's action edits the domain's SNMP agent;
    // a domain that has none yet gets the page that makes it.
    __jspx_th_SmartNavNodeTag_3.setAction(domain.getSNMPAgent() == null
      ? (weblogic.management.console.actions.RequestableAction) new weblogic.management.console.actions.mbean.CreateMBeanAction(domain, "weblogic.management.configuration.SNMPAgentMBean")
      : new EditMBeanAction(domain.getSNMPAgent()));
    // Passes the literal through StringUtils.valueOf and Boolean.valueOf as a Boolean object;
    // every node in this page sets it the same way.
    __jspx_th_SmartNavNodeTag_3.setWlsTag(Boolean.valueOf(StringUtils.valueOf("true")));
    __jspx_eval_SmartNavNodeTag_3 = __jspx_th_SmartNavNodeTag_3.doStartTag();
    if (__jspx_eval_SmartNavNodeTag_3 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    // Only when the SNMP node evaluates its body are the proxies, traps and trap destination
    // groups written.
    if (__jspx_eval_SmartNavNodeTag_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      // Starts the proxies group; the fragment goes out before the bean-set tag that selects proxy
      // beans.
      writeText(response,out, textBlock5, textBlock5Bytes);
    // First use of this handler; the JMX monitor and attribute-change groups later reuse the same
    // instance after it has been released.
    if (__jspx_th_DeclareBeanSetTag_2 == null) {
      __jspx_th_DeclareBeanSetTag_2 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
    }
    __jspx_th_DeclareBeanSetTag_2.setPageContext(pageContext);
    __jspx_th_DeclareBeanSetTag_2.setParent(__jspx_th_SmartNavNodeTag_3);
    lastTag = __jspx_th_DeclareBeanSetTag_2;

    // Names the configuration type this bean-set tag works with, here the SNMP proxy MBean.
    __jspx_th_DeclareBeanSetTag_2.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPProxyMBean"));
    __jspx_eval_DeclareBeanSetTag_2 = __jspx_th_DeclareBeanSetTag_2.doStartTag();
    if (__jspx_eval_DeclareBeanSetTag_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    // If the bean-set tag skips its body, the whole proxies group, including its create menu and
    // item nodes, is left out.
    if (__jspx_eval_DeclareBeanSetTag_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock6, textBlock6Bytes);
    // Group node for proxies. It gets no label, icon or action here, only the tag flag, and the
    // create menu and iterator below are parented to it.
    if (__jspx_th_SmartNavNodeTag_5 == null) {
      __jspx_th_SmartNavNodeTag_5 = new weblogic.management.console.tags.nav.SmartNavNodeTag();
    }
    __jspx_th_SmartNavNodeTag_5.setPageContext(pageContext);
    __jspx_th_SmartNavNodeTag_5.setParent(__jspx_th_DeclareBeanSetTag_2);
    lastTag = __jspx_th_SmartNavNodeTag_5;

    __jspx_th_SmartNavNodeTag_5.setWlsTag(Boolean.valueOf(StringUtils.valueOf("true")));
    __jspx_eval_SmartNavNodeTag_5 = __jspx_th_SmartNavNodeTag_5.doStartTag();
    if (__jspx_eval_SmartNavNodeTag_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_SmartNavNodeTag_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock7, textBlock7Bytes);
	      // The create menu is written only when proxies may be created; otherwise this branch
	      // writes nothing, not even its surrounding whitespace fragments.
	      if (snmpProxyCreate) { 

      writeText(response,out, textBlock8, textBlock8Bytes);
    // A create menu has no body. Its doEndTag result is checked directly after doStartTag, and a
    // SKIP_PAGE result ends the request here.
    if (__jspx_th_NavCreateMenuTag_6 == null) {
      __jspx_th_NavCreateMenuTag_6 = new weblogic.management.console.tags.nav.NavCreateMenuTag();
    }
    __jspx_th_NavCreateMenuTag_6.setPageContext(pageContext);
    __jspx_th_NavCreateMenuTag_6.setParent(__jspx_th_SmartNavNodeTag_5);
    lastTag = __jspx_th_NavCreateMenuTag_6;

    __jspx_eval_NavCreateMenuTag_6 = __jspx_th_NavCreateMenuTag_6.doStartTag();
    if (__jspx_eval_NavCreateMenuTag_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    // SKIP_PAGE means the rest of the page must not be written. lastTag is cleared, the chain from
    // this tag up to the domain tag is released, and the method returns; the catch handler is not
    // involved on this path.
    if (__jspx_th_NavCreateMenuTag_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavCreateMenuTag_6);
      return;
      }
    // On a normal end lastTag moves back to the enclosing tag before this one is released, so a
    // later exception releases only tags that are still open.
    lastTag = __jspx_th_NavCreateMenuTag_6.getParent();
    __jspx_th_NavCreateMenuTag_6.release();

      // Closing whitespace of the optional create block; it is written only when the menu was
      // written.
      writeText(response,out, textBlock9, textBlock9Bytes);
	    } 

      writeText(response,out, textBlock10, textBlock10Bytes);
    // Walks the beans of the group; the node created inside its body is parented to the iterator,
    // so that node runs once for each pass of the iterator's body.
    if (__jspx_th_BeanIteratorTag_7 == null) {
      __jspx_th_BeanIteratorTag_7 = new weblogic.management.console.tags.deprecated.BeanIteratorTag();
    }
    __jspx_th_BeanIteratorTag_7.setPageContext(pageContext);
    __jspx_th_BeanIteratorTag_7.setParent(__jspx_th_SmartNavNodeTag_5);
    lastTag = __jspx_th_BeanIteratorTag_7;

    __jspx_eval_BeanIteratorTag_7 = __jspx_th_BeanIteratorTag_7.doStartTag();
    // With SKIP_BODY the iterator writes no item nodes, which is the case when it has nothing to
    // show; otherwise the buffering choice comes next.
    if (__jspx_eval_BeanIteratorTag_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    // On a buffered result the page pushes a BodyContent, makes it the current out, gives it to
    // the handler and calls doInitBody before the first pass; every write in the body then goes to
    // that buffer until the pop in finally.
    if (__jspx_eval_BeanIteratorTag_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      __jspx_th_BeanIteratorTag_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
      __jspx_th_BeanIteratorTag_7.doInitBody();
    }
// The finally block pops the buffer on every way out of the loop, including the return statements
// of SKIP_PAGE exits inside it and any exception, so out is never left pointing at a discarded
// buffer.
try {
// One pass per doAfterBody result of EVAL_BODY_AGAIN; each pass starts, runs and releases the item
// node and its menus again.
do {
      // This first fragment is printed directly as a string rather than through writeText.
      out.print("\r\n          ");
    // The item node is created once and reused on every pass; because release runs at the end of
    // each pass, the page context and parent are set again each time.
    if (__jspx_th_SmartNavNodeTag_8 == null) {
      __jspx_th_SmartNavNodeTag_8 = new weblogic.management.console.tags.nav.SmartNavNodeTag();
    }
    __jspx_th_SmartNavNodeTag_8.setPageContext(pageContext);
    __jspx_th_SmartNavNodeTag_8.setParent(__jspx_th_BeanIteratorTag_7);
    lastTag = __jspx_th_SmartNavNodeTag_8;

    __jspx_eval_SmartNavNodeTag_8 = __jspx_th_SmartNavNodeTag_8.doStartTag();
    if (__jspx_eval_SmartNavNodeTag_8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_SmartNavNodeTag_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock11, textBlock11Bytes);
	      // The same permission flag gates clone and delete for each item, so a user who may not
	      // create proxies sees neither menu.
	      if (snmpProxyCreate) { 

      writeText(response,out, textBlock12, textBlock12Bytes);
    // Clone and delete menus are bodyless and parented to the item node; each checks doEndTag for
    // SKIP_PAGE exactly as the create menu does.
    if (__jspx_th_NavCloneMenuTag_9 == null) {
      __jspx_th_NavCloneMenuTag_9 = new weblogic.management.console.tags.nav.NavCloneMenuTag();
    }
    __jspx_th_NavCloneMenuTag_9.setPageContext(pageContext);
    __jspx_th_NavCloneMenuTag_9.setParent(__jspx_th_SmartNavNodeTag_8);
    lastTag = __jspx_th_NavCloneMenuTag_9;

    __jspx_eval_NavCloneMenuTag_9 = __jspx_th_NavCloneMenuTag_9.doStartTag();
    if (__jspx_eval_NavCloneMenuTag_9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCloneMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_th_NavCloneMenuTag_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavCloneMenuTag_9);
      return;
      }
    lastTag = __jspx_th_NavCloneMenuTag_9.getParent();
    __jspx_th_NavCloneMenuTag_9.release();

      writeText(response,out, textBlock13, textBlock13Bytes);
    // Written only inside the permission branch, immediately after the clone menu and under the
    // same item node.
    if (__jspx_th_NavDeleteMenuTag_10 == null) {
      __jspx_th_NavDeleteMenuTag_10 = new weblogic.management.console.tags.nav.NavDeleteMenuTag();
    }
    __jspx_th_NavDeleteMenuTag_10.setPageContext(pageContext);
    __jspx_th_NavDeleteMenuTag_10.setParent(__jspx_th_SmartNavNodeTag_8);
    lastTag = __jspx_th_NavDeleteMenuTag_10;

    __jspx_eval_NavDeleteMenuTag_10 = __jspx_th_NavDeleteMenuTag_10.doStartTag();
    if (__jspx_eval_NavDeleteMenuTag_10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_th_NavDeleteMenuTag_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavDeleteMenuTag_10);
      return;
      }
    lastTag = __jspx_th_NavDeleteMenuTag_10.getParent();
    __jspx_th_NavDeleteMenuTag_10.release();

      writeText(response,out, textBlock14, textBlock14Bytes);
	       } 

      writeText(response,out, textBlock15, textBlock15Bytes);
} while (__jspx_th_SmartNavNodeTag_8.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Ends the item node for this pass; a SKIP_PAGE result here returns through the iterator's
    // finally block, which pops any pushed buffer first.
    if (__jspx_th_SmartNavNodeTag_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_SmartNavNodeTag_8);
      return;
      }
    lastTag = __jspx_th_SmartNavNodeTag_8.getParent();
    __jspx_th_SmartNavNodeTag_8.release();

      // Written as the last text of each iterator pass, after the item node is released and before
      // doAfterBody decides whether to repeat.
      writeText(response,out, textBlock16, textBlock16Bytes);
} while (__jspx_th_BeanIteratorTag_7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
finally {
    // Pops only when this iterator's start result was the buffered one, pairing exactly with the
    // pushBody above.
    if (__jspx_eval_BeanIteratorTag_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        out = pageContext.popBody();
  	   }
    }
    // doEndTag runs after the buffer has been popped, so the handler's end processing sees the
    // enclosing writer as the current out.
    if (__jspx_th_BeanIteratorTag_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_BeanIteratorTag_7);
      return;
      }
    lastTag = __jspx_th_BeanIteratorTag_7.getParent();
    __jspx_th_BeanIteratorTag_7.release();

      // Last text of the proxies group node's body before that node ends.
      writeText(response,out, textBlock17, textBlock17Bytes);
} while (__jspx_th_SmartNavNodeTag_5.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Closes the proxies group node; the same handler is reused as the monitors node and later as
    // the attribute-change node.
    if (__jspx_th_SmartNavNodeTag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_SmartNavNodeTag_5);
      return;
      }
    lastTag = __jspx_th_SmartNavNodeTag_5.getParent();
    __jspx_th_SmartNavNodeTag_5.release();

      writeText(response,out, textBlock18, textBlock18Bytes);
} while (__jspx_th_DeclareBeanSetTag_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Releasing this bean-set tag here is what frees the instance for its reuse as the JMX monitor
    // bean-set tag just below.
    if (__jspx_th_DeclareBeanSetTag_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_DeclareBeanSetTag_2);
      return;
      }
    lastTag = __jspx_th_DeclareBeanSetTag_2.getParent();
    __jspx_th_DeclareBeanSetTag_2.release();

      // Written between the proxies group and the Traps node, still inside the SNMP node's body.
      writeText(response,out, textBlock19, textBlock19Bytes);
    // The Traps node is parented to the SNMP node and holds the monitors, log filters and
    // attribute changes. It sets a label key, a URL and an icon but no action.
    if (__jspx_th_SmartNavNodeTag_11 == null) {
      __jspx_th_SmartNavNodeTag_11 = new weblogic.management.console.tags.nav.SmartNavNodeTag();
    }
    __jspx_th_SmartNavNodeTag_11.setPageContext(pageContext);
    __jspx_th_SmartNavNodeTag_11.setParent(__jspx_th_SmartNavNodeTag_3);
    lastTag = __jspx_th_SmartNavNodeTag_11;

    __jspx_th_SmartNavNodeTag_11.setLabelId(StringUtils.valueOf("SNMPTrap.plural"));
    __jspx_th_SmartNavNodeTag_11.setUrl(StringUtils.valueOf(""));
    __jspx_th_SmartNavNodeTag_11.setIcon(StringUtils.valueOf("/images/folder.gif"));
    __jspx_th_SmartNavNodeTag_11.setWlsTag(Boolean.valueOf(StringUtils.valueOf("true")));
    __jspx_eval_SmartNavNodeTag_11 = __jspx_th_SmartNavNodeTag_11.doStartTag();
    if (__jspx_eval_SmartNavNodeTag_11 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_SmartNavNodeTag_11 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      // First text inside the Traps node's body, ahead of the JMX monitor bean-set tag.
      writeText(response,out, textBlock20, textBlock20Bytes);
    // The handler already exists from the proxies group, so this check does not replace it; the
    // setters below must restore page context, parent and type after the earlier release.
    if (__jspx_th_DeclareBeanSetTag_2 == null) {
      __jspx_th_DeclareBeanSetTag_2 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
    }
    __jspx_th_DeclareBeanSetTag_2.setPageContext(pageContext);
    __jspx_th_DeclareBeanSetTag_2.setParent(__jspx_th_SmartNavNodeTag_11);
    lastTag = __jspx_th_DeclareBeanSetTag_2;

    // Switches the reused bean-set tag to the JMX monitor configuration type; the three monitor
    // groups nest inside this tag.
    __jspx_th_DeclareBeanSetTag_2.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPJMXMonitorMBean"));
    __jspx_eval_DeclareBeanSetTag_2 = __jspx_th_DeclareBeanSetTag_2.doStartTag();
    if (__jspx_eval_DeclareBeanSetTag_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_DeclareBeanSetTag_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock21, textBlock21Bytes);
    // Reused as the monitors node and parented to the JMX monitor bean-set tag; the gauge, string
    // and counter bean-set tags all hang from it.
    if (__jspx_th_SmartNavNodeTag_5 == null) {
      __jspx_th_SmartNavNodeTag_5 = new weblogic.management.console.tags.nav.SmartNavNodeTag();
    }
    __jspx_th_SmartNavNodeTag_5.setPageContext(pageContext);
    __jspx_th_SmartNavNodeTag_5.setParent(__jspx_th_DeclareBeanSetTag_2);
    lastTag = __jspx_th_SmartNavNodeTag_5;

    __jspx_th_SmartNavNodeTag_5.setWlsTag(Boolean.valueOf(StringUtils.valueOf("true")));
    __jspx_eval_SmartNavNodeTag_5 = __jspx_th_SmartNavNodeTag_5.doStartTag();
    if (__jspx_eval_SmartNavNodeTag_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_SmartNavNodeTag_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      // Opens the gauge monitor group inside the monitors node.
      writeText(response,out, textBlock22, textBlock22Bytes);
    // First use of the second bean-set handler. It is needed because the outer bean-set handler is
    // still open around it, so the same instance cannot serve both levels.
    if (__jspx_th_DeclareBeanSetTag_4 == null) {
      __jspx_th_DeclareBeanSetTag_4 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
    }
    __jspx_th_DeclareBeanSetTag_4.setPageContext(pageContext);
    __jspx_th_DeclareBeanSetTag_4.setParent(__jspx_th_SmartNavNodeTag_5);
    lastTag = __jspx_th_DeclareBeanSetTag_4;

    // Names the gauge monitor configuration type for this inner bean-set tag.
    __jspx_th_DeclareBeanSetTag_4.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPGaugeMonitorMBean"));
    __jspx_eval_DeclareBeanSetTag_4 = __jspx_th_DeclareBeanSetTag_4.doStartTag();
    if (__jspx_eval_DeclareBeanSetTag_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_DeclareBeanSetTag_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock23, textBlock23Bytes);
    // Group node for gauge monitors; it is also reused for the string and counter monitor, log
    // filter and trap destination groups.
    if (__jspx_th_SmartNavNodeTag_12 == null) {
      __jspx_th_SmartNavNodeTag_12 = new weblogic.management.console.tags.nav.SmartNavNodeTag();
    }
    __jspx_th_SmartNavNodeTag_12.setPageContext(pageContext);
    __jspx_th_SmartNavNodeTag_12.setParent(__jspx_th_DeclareBeanSetTag_4);
    lastTag = __jspx_th_SmartNavNodeTag_12;

    __jspx_th_SmartNavNodeTag_12.setWlsTag(Boolean.valueOf(StringUtils.valueOf("true")));
    __jspx_eval_SmartNavNodeTag_12 = __jspx_th_SmartNavNodeTag_12.doStartTag();
    if (__jspx_eval_SmartNavNodeTag_12 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_SmartNavNodeTag_12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock24, textBlock24Bytes);
	      // Gates the gauge create menu on the gauge permission computed at the top of the
	      // request.
	      if (gaugeMonitorCreate) { 

      writeText(response,out, textBlock25, textBlock25Bytes);
    if (__jspx_th_NavCreateMenuTag_6 == null) {
      __jspx_th_NavCreateMenuTag_6 = new weblogic.management.console.tags.nav.NavCreateMenuTag();
    }
    __jspx_th_NavCreateMenuTag_6.setPageContext(pageContext);
    __jspx_th_NavCreateMenuTag_6.setParent(__jspx_th_SmartNavNodeTag_12);
    lastTag = __jspx_th_NavCreateMenuTag_6;

    __jspx_eval_NavCreateMenuTag_6 = __jspx_th_NavCreateMenuTag_6.doStartTag();
    if (__jspx_eval_NavCreateMenuTag_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_th_NavCreateMenuTag_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavCreateMenuTag_6);
      return;
      }
    lastTag = __jspx_th_NavCreateMenuTag_6.getParent();
    __jspx_th_NavCreateMenuTag_6.release();

      writeText(response,out, textBlock26, textBlock26Bytes);
	   } 

      writeText(response,out, textBlock27, textBlock27Bytes);
    // The iterator instance from the proxies group is reused here, now under the gauge group node;
    // its buffering state comes from this new doStartTag result.
    if (__jspx_th_BeanIteratorTag_7 == null) {
      __jspx_th_BeanIteratorTag_7 = new weblogic.management.console.tags.deprecated.BeanIteratorTag();
    }
    __jspx_th_BeanIteratorTag_7.setPageContext(pageContext);
    __jspx_th_BeanIteratorTag_7.setParent(__jspx_th_SmartNavNodeTag_12);
    lastTag = __jspx_th_BeanIteratorTag_7;

    __jspx_eval_BeanIteratorTag_7 = __jspx_th_BeanIteratorTag_7.doStartTag();
    if (__jspx_eval_BeanIteratorTag_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (__jspx_eval_BeanIteratorTag_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      __jspx_th_BeanIteratorTag_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
      __jspx_th_BeanIteratorTag_7.doInitBody();
    }
try {
do {
      // Printed directly as the first text of each gauge iterator pass.
      out.print("\r\n              ");
    if (__jspx_th_SmartNavNodeTag_8 == null) {
      __jspx_th_SmartNavNodeTag_8 = new weblogic.management.console.tags.nav.SmartNavNodeTag();
    }
    __jspx_th_SmartNavNodeTag_8.setPageContext(pageContext);
    __jspx_th_SmartNavNodeTag_8.setParent(__jspx_th_BeanIteratorTag_7);
    lastTag = __jspx_th_SmartNavNodeTag_8;

    __jspx_eval_SmartNavNodeTag_8 = __jspx_th_SmartNavNodeTag_8.doStartTag();
    if (__jspx_eval_SmartNavNodeTag_8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_SmartNavNodeTag_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock28, textBlock28Bytes);
	        // The clone and delete menus for each gauge monitor use the same gauge permission
	        // flag.
	        if (gaugeMonitorCreate) { 

      writeText(response,out, textBlock29, textBlock29Bytes);
    if (__jspx_th_NavCloneMenuTag_9 == null) {
      __jspx_th_NavCloneMenuTag_9 = new weblogic.management.console.tags.nav.NavCloneMenuTag();
    }
    __jspx_th_NavCloneMenuTag_9.setPageContext(pageContext);
    __jspx_th_NavCloneMenuTag_9.setParent(__jspx_th_SmartNavNodeTag_8);
    lastTag = __jspx_th_NavCloneMenuTag_9;

    __jspx_eval_NavCloneMenuTag_9 = __jspx_th_NavCloneMenuTag_9.doStartTag();
    if (__jspx_eval_NavCloneMenuTag_9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCloneMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_th_NavCloneMenuTag_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavCloneMenuTag_9);
      return;
      }
    lastTag = __jspx_th_NavCloneMenuTag_9.getParent();
    __jspx_th_NavCloneMenuTag_9.release();

      writeText(response,out, textBlock30, textBlock30Bytes);
    if (__jspx_th_NavDeleteMenuTag_10 == null) {
      __jspx_th_NavDeleteMenuTag_10 = new weblogic.management.console.tags.nav.NavDeleteMenuTag();
    }
    __jspx_th_NavDeleteMenuTag_10.setPageContext(pageContext);
    __jspx_th_NavDeleteMenuTag_10.setParent(__jspx_th_SmartNavNodeTag_8);
    lastTag = __jspx_th_NavDeleteMenuTag_10;

    __jspx_eval_NavDeleteMenuTag_10 = __jspx_th_NavDeleteMenuTag_10.doStartTag();
    if (__jspx_eval_NavDeleteMenuTag_10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_th_NavDeleteMenuTag_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavDeleteMenuTag_10);
      return;
      }
    lastTag = __jspx_th_NavDeleteMenuTag_10.getParent();
    __jspx_th_NavDeleteMenuTag_10.release();

      writeText(response,out, textBlock31, textBlock31Bytes);
	       } 

      writeText(response,out, textBlock32, textBlock32Bytes);
} while (__jspx_th_SmartNavNodeTag_8.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Ends the gauge item node for this pass; a SKIP_PAGE result leaves through the surrounding
    // finally.
    if (__jspx_th_SmartNavNodeTag_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_SmartNavNodeTag_8);
      return;
      }
    lastTag = __jspx_th_SmartNavNodeTag_8.getParent();
    __jspx_th_SmartNavNodeTag_8.release();

      writeText(response,out, textBlock33, textBlock33Bytes);
} while (__jspx_th_BeanIteratorTag_7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
finally {
    if (__jspx_eval_BeanIteratorTag_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        out = pageContext.popBody();
  	   }
    }
    // Ends the gauge iterator after any buffer has been popped.
    if (__jspx_th_BeanIteratorTag_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_BeanIteratorTag_7);
      return;
      }
    lastTag = __jspx_th_BeanIteratorTag_7.getParent();
    __jspx_th_BeanIteratorTag_7.release();

      writeText(response,out, textBlock34, textBlock34Bytes);
} while (__jspx_th_SmartNavNodeTag_12.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Closes the gauge group node, freeing the instance for the string monitor group.
    if (__jspx_th_SmartNavNodeTag_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_SmartNavNodeTag_12);
      return;
      }
    lastTag = __jspx_th_SmartNavNodeTag_12.getParent();
    __jspx_th_SmartNavNodeTag_12.release();

      writeText(response,out, textBlock35, textBlock35Bytes);
} while (__jspx_th_DeclareBeanSetTag_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Ends the gauge bean-set tag; it is released so the same handler can open the string monitor
    // group with a new type.
    if (__jspx_th_DeclareBeanSetTag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_DeclareBeanSetTag_4);
      return;
      }
    lastTag = __jspx_th_DeclareBeanSetTag_4.getParent();
    __jspx_th_DeclareBeanSetTag_4.release();

      writeText(response,out, textBlock36, textBlock36Bytes);
    // The handler is already non-null, so only its state is reset below; its parent stays the
    // monitors node, which is still open.
    if (__jspx_th_DeclareBeanSetTag_4 == null) {
      __jspx_th_DeclareBeanSetTag_4 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
    }
    __jspx_th_DeclareBeanSetTag_4.setPageContext(pageContext);
    __jspx_th_DeclareBeanSetTag_4.setParent(__jspx_th_SmartNavNodeTag_5);
    lastTag = __jspx_th_DeclareBeanSetTag_4;

    // Switches the reused bean-set tag to the string monitor configuration type.
    __jspx_th_DeclareBeanSetTag_4.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPStringMonitorMBean"));
    __jspx_eval_DeclareBeanSetTag_4 = __jspx_th_DeclareBeanSetTag_4.doStartTag();
    if (__jspx_eval_DeclareBeanSetTag_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_DeclareBeanSetTag_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock37, textBlock37Bytes);
    // Same group node handler as the gauge group, parented to the string monitor bean-set tag this
    // time.
    if (__jspx_th_SmartNavNodeTag_12 == null) {
      __jspx_th_SmartNavNodeTag_12 = new weblogic.management.console.tags.nav.SmartNavNodeTag();
    }
    __jspx_th_SmartNavNodeTag_12.setPageContext(pageContext);
    __jspx_th_SmartNavNodeTag_12.setParent(__jspx_th_DeclareBeanSetTag_4);
    lastTag = __jspx_th_SmartNavNodeTag_12;

    __jspx_th_SmartNavNodeTag_12.setWlsTag(Boolean.valueOf(StringUtils.valueOf("true")));
    __jspx_eval_SmartNavNodeTag_12 = __jspx_th_SmartNavNodeTag_12.doStartTag();
    if (__jspx_eval_SmartNavNodeTag_12 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_SmartNavNodeTag_12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock38, textBlock38Bytes);
	      // The string monitor create menu appears only when that type may be created.
	      if (stringMonitorCreate) { 

      writeText(response,out, textBlock39, textBlock39Bytes);
    if (__jspx_th_NavCreateMenuTag_6 == null) {
      __jspx_th_NavCreateMenuTag_6 = new weblogic.management.console.tags.nav.NavCreateMenuTag();
    }
    __jspx_th_NavCreateMenuTag_6.setPageContext(pageContext);
    __jspx_th_NavCreateMenuTag_6.setParent(__jspx_th_SmartNavNodeTag_12);
    lastTag = __jspx_th_NavCreateMenuTag_6;

    __jspx_eval_NavCreateMenuTag_6 = __jspx_th_NavCreateMenuTag_6.doStartTag();
    if (__jspx_eval_NavCreateMenuTag_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_th_NavCreateMenuTag_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavCreateMenuTag_6);
      return;
      }
    lastTag = __jspx_th_NavCreateMenuTag_6.getParent();
    __jspx_th_NavCreateMenuTag_6.release();

      writeText(response,out, textBlock40, textBlock40Bytes);
	   } 

      writeText(response,out, textBlock41, textBlock41Bytes);
    // Iterator reused under the string monitor group node; buffering is decided again by this
    // start result.
    if (__jspx_th_BeanIteratorTag_7 == null) {
      __jspx_th_BeanIteratorTag_7 = new weblogic.management.console.tags.deprecated.BeanIteratorTag();
    }
    __jspx_th_BeanIteratorTag_7.setPageContext(pageContext);
    __jspx_th_BeanIteratorTag_7.setParent(__jspx_th_SmartNavNodeTag_12);
    lastTag = __jspx_th_BeanIteratorTag_7;

    __jspx_eval_BeanIteratorTag_7 = __jspx_th_BeanIteratorTag_7.doStartTag();
    if (__jspx_eval_BeanIteratorTag_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (__jspx_eval_BeanIteratorTag_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      __jspx_th_BeanIteratorTag_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
      __jspx_th_BeanIteratorTag_7.doInitBody();
    }
try {
do {
      // Printed directly as the first text of each string monitor pass.
      out.print("\r\n              ");
    if (__jspx_th_SmartNavNodeTag_8 == null) {
      __jspx_th_SmartNavNodeTag_8 = new weblogic.management.console.tags.nav.SmartNavNodeTag();
    }
    __jspx_th_SmartNavNodeTag_8.setPageContext(pageContext);
    __jspx_th_SmartNavNodeTag_8.setParent(__jspx_th_BeanIteratorTag_7);
    lastTag = __jspx_th_SmartNavNodeTag_8;

    __jspx_eval_SmartNavNodeTag_8 = __jspx_th_SmartNavNodeTag_8.doStartTag();
    if (__jspx_eval_SmartNavNodeTag_8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_SmartNavNodeTag_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock42, textBlock42Bytes);
	        // Clone and delete for each string monitor share the string monitor permission flag.
	        if (stringMonitorCreate) { 

      writeText(response,out, textBlock43, textBlock43Bytes);
    if (__jspx_th_NavCloneMenuTag_9 == null) {
      __jspx_th_NavCloneMenuTag_9 = new weblogic.management.console.tags.nav.NavCloneMenuTag();
    }
    __jspx_th_NavCloneMenuTag_9.setPageContext(pageContext);
    __jspx_th_NavCloneMenuTag_9.setParent(__jspx_th_SmartNavNodeTag_8);
    lastTag = __jspx_th_NavCloneMenuTag_9;

    __jspx_eval_NavCloneMenuTag_9 = __jspx_th_NavCloneMenuTag_9.doStartTag();
    if (__jspx_eval_NavCloneMenuTag_9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCloneMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_th_NavCloneMenuTag_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavCloneMenuTag_9);
      return;
      }
    lastTag = __jspx_th_NavCloneMenuTag_9.getParent();
    __jspx_th_NavCloneMenuTag_9.release();

      writeText(response,out, textBlock44, textBlock44Bytes);
    if (__jspx_th_NavDeleteMenuTag_10 == null) {
      __jspx_th_NavDeleteMenuTag_10 = new weblogic.management.console.tags.nav.NavDeleteMenuTag();
    }
    __jspx_th_NavDeleteMenuTag_10.setPageContext(pageContext);
    __jspx_th_NavDeleteMenuTag_10.setParent(__jspx_th_SmartNavNodeTag_8);
    lastTag = __jspx_th_NavDeleteMenuTag_10;

    __jspx_eval_NavDeleteMenuTag_10 = __jspx_th_NavDeleteMenuTag_10.doStartTag();
    if (__jspx_eval_NavDeleteMenuTag_10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_th_NavDeleteMenuTag_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavDeleteMenuTag_10);
      return;
      }
    lastTag = __jspx_th_NavDeleteMenuTag_10.getParent();
    __jspx_th_NavDeleteMenuTag_10.release();

      writeText(response,out, textBlock45, textBlock45Bytes);
	       } 

      writeText(response,out, textBlock46, textBlock46Bytes);
} while (__jspx_th_SmartNavNodeTag_8.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Ends the string monitor item node for this pass.
    if (__jspx_th_SmartNavNodeTag_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_SmartNavNodeTag_8);
      return;
      }
    lastTag = __jspx_th_SmartNavNodeTag_8.getParent();
    __jspx_th_SmartNavNodeTag_8.release();

      writeText(response,out, textBlock47, textBlock47Bytes);
} while (__jspx_th_BeanIteratorTag_7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
finally {
    if (__jspx_eval_BeanIteratorTag_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        out = pageContext.popBody();
  	   }
    }
    // Ends the string monitor iterator after the finally block has popped any buffer.
    if (__jspx_th_BeanIteratorTag_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_BeanIteratorTag_7);
      return;
      }
    lastTag = __jspx_th_BeanIteratorTag_7.getParent();
    __jspx_th_BeanIteratorTag_7.release();

      writeText(response,out, textBlock48, textBlock48Bytes);
} while (__jspx_th_SmartNavNodeTag_12.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (__jspx_th_SmartNavNodeTag_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_SmartNavNodeTag_12);
      return;
      }
    lastTag = __jspx_th_SmartNavNodeTag_12.getParent();
    __jspx_th_SmartNavNodeTag_12.release();

      writeText(response,out, textBlock49, textBlock49Bytes);
} while (__jspx_th_DeclareBeanSetTag_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Closes the string monitor group; the handler is reused next for counter monitors.
    if (__jspx_th_DeclareBeanSetTag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_DeclareBeanSetTag_4);
      return;
      }
    lastTag = __jspx_th_DeclareBeanSetTag_4.getParent();
    __jspx_th_DeclareBeanSetTag_4.release();

      // Written between the string and counter monitor groups inside the monitors node.
      writeText(response,out, textBlock50, textBlock50Bytes);
    if (__jspx_th_DeclareBeanSetTag_4 == null) {
      __jspx_th_DeclareBeanSetTag_4 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
    }
    __jspx_th_DeclareBeanSetTag_4.setPageContext(pageContext);
    __jspx_th_DeclareBeanSetTag_4.setParent(__jspx_th_SmartNavNodeTag_5);
    lastTag = __jspx_th_DeclareBeanSetTag_4;

    // Switches the reused bean-set tag to the counter monitor configuration type.
    __jspx_th_DeclareBeanSetTag_4.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPCounterMonitorMBean"));
    __jspx_eval_DeclareBeanSetTag_4 = __jspx_th_DeclareBeanSetTag_4.doStartTag();
    if (__jspx_eval_DeclareBeanSetTag_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_DeclareBeanSetTag_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock51, textBlock51Bytes);
    if (__jspx_th_SmartNavNodeTag_12 == null) {
      __jspx_th_SmartNavNodeTag_12 = new weblogic.management.console.tags.nav.SmartNavNodeTag();
    }
    __jspx_th_SmartNavNodeTag_12.setPageContext(pageContext);
    __jspx_th_SmartNavNodeTag_12.setParent(__jspx_th_DeclareBeanSetTag_4);
    lastTag = __jspx_th_SmartNavNodeTag_12;

    __jspx_th_SmartNavNodeTag_12.setWlsTag(Boolean.valueOf(StringUtils.valueOf("true")));
    __jspx_eval_SmartNavNodeTag_12 = __jspx_th_SmartNavNodeTag_12.doStartTag();
    if (__jspx_eval_SmartNavNodeTag_12 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_SmartNavNodeTag_12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock52, textBlock52Bytes);
	      // The counter monitor create menu is gated by its own permission flag.
	      if (counterMonitorCreate) { 

      writeText(response,out, textBlock53, textBlock53Bytes);
    if (__jspx_th_NavCreateMenuTag_6 == null) {
      __jspx_th_NavCreateMenuTag_6 = new weblogic.management.console.tags.nav.NavCreateMenuTag();
    }
    __jspx_th_NavCreateMenuTag_6.setPageContext(pageContext);
    __jspx_th_NavCreateMenuTag_6.setParent(__jspx_th_SmartNavNodeTag_12);
    lastTag = __jspx_th_NavCreateMenuTag_6;

    __jspx_eval_NavCreateMenuTag_6 = __jspx_th_NavCreateMenuTag_6.doStartTag();
    if (__jspx_eval_NavCreateMenuTag_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_th_NavCreateMenuTag_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavCreateMenuTag_6);
      return;
      }
    lastTag = __jspx_th_NavCreateMenuTag_6.getParent();
    __jspx_th_NavCreateMenuTag_6.release();

      writeText(response,out, textBlock54, textBlock54Bytes);
	   } 

      writeText(response,out, textBlock55, textBlock55Bytes);
    // Iterator reused under the counter monitor group node.
    if (__jspx_th_BeanIteratorTag_7 == null) {
      __jspx_th_BeanIteratorTag_7 = new weblogic.management.console.tags.deprecated.BeanIteratorTag();
    }
    __jspx_th_BeanIteratorTag_7.setPageContext(pageContext);
    __jspx_th_BeanIteratorTag_7.setParent(__jspx_th_SmartNavNodeTag_12);
    lastTag = __jspx_th_BeanIteratorTag_7;

    __jspx_eval_BeanIteratorTag_7 = __jspx_th_BeanIteratorTag_7.doStartTag();
    if (__jspx_eval_BeanIteratorTag_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (__jspx_eval_BeanIteratorTag_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      __jspx_th_BeanIteratorTag_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
      __jspx_th_BeanIteratorTag_7.doInitBody();
    }
try {
do {
      // Printed directly as the first text of each counter monitor pass.
      out.print("\r\n              ");
    if (__jspx_th_SmartNavNodeTag_8 == null) {
      __jspx_th_SmartNavNodeTag_8 = new weblogic.management.console.tags.nav.SmartNavNodeTag();
    }
    __jspx_th_SmartNavNodeTag_8.setPageContext(pageContext);
    __jspx_th_SmartNavNodeTag_8.setParent(__jspx_th_BeanIteratorTag_7);
    lastTag = __jspx_th_SmartNavNodeTag_8;

    __jspx_eval_SmartNavNodeTag_8 = __jspx_th_SmartNavNodeTag_8.doStartTag();
    if (__jspx_eval_SmartNavNodeTag_8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_SmartNavNodeTag_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock56, textBlock56Bytes);
	        // Clone and delete for each counter monitor share the counter monitor permission flag.
	        if (counterMonitorCreate) { 

      writeText(response,out, textBlock57, textBlock57Bytes);
    if (__jspx_th_NavCloneMenuTag_9 == null) {
      __jspx_th_NavCloneMenuTag_9 = new weblogic.management.console.tags.nav.NavCloneMenuTag();
    }
    __jspx_th_NavCloneMenuTag_9.setPageContext(pageContext);
    __jspx_th_NavCloneMenuTag_9.setParent(__jspx_th_SmartNavNodeTag_8);
    lastTag = __jspx_th_NavCloneMenuTag_9;

    __jspx_eval_NavCloneMenuTag_9 = __jspx_th_NavCloneMenuTag_9.doStartTag();
    if (__jspx_eval_NavCloneMenuTag_9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCloneMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_th_NavCloneMenuTag_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavCloneMenuTag_9);
      return;
      }
    lastTag = __jspx_th_NavCloneMenuTag_9.getParent();
    __jspx_th_NavCloneMenuTag_9.release();

      writeText(response,out, textBlock58, textBlock58Bytes);
    if (__jspx_th_NavDeleteMenuTag_10 == null) {
      __jspx_th_NavDeleteMenuTag_10 = new weblogic.management.console.tags.nav.NavDeleteMenuTag();
    }
    __jspx_th_NavDeleteMenuTag_10.setPageContext(pageContext);
    __jspx_th_NavDeleteMenuTag_10.setParent(__jspx_th_SmartNavNodeTag_8);
    lastTag = __jspx_th_NavDeleteMenuTag_10;

    __jspx_eval_NavDeleteMenuTag_10 = __jspx_th_NavDeleteMenuTag_10.doStartTag();
    if (__jspx_eval_NavDeleteMenuTag_10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_th_NavDeleteMenuTag_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavDeleteMenuTag_10);
      return;
      }
    lastTag = __jspx_th_NavDeleteMenuTag_10.getParent();
    __jspx_th_NavDeleteMenuTag_10.release();

      writeText(response,out, textBlock59, textBlock59Bytes);
	       } 

      writeText(response,out, textBlock60, textBlock60Bytes);
} while (__jspx_th_SmartNavNodeTag_8.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Ends the counter monitor item node for this pass.
    if (__jspx_th_SmartNavNodeTag_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_SmartNavNodeTag_8);
      return;
      }
    lastTag = __jspx_th_SmartNavNodeTag_8.getParent();
    __jspx_th_SmartNavNodeTag_8.release();

      writeText(response,out, textBlock61, textBlock61Bytes);
} while (__jspx_th_BeanIteratorTag_7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
finally {
    if (__jspx_eval_BeanIteratorTag_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        out = pageContext.popBody();
  	   }
    }
    // Ends the counter monitor iterator.
    if (__jspx_th_BeanIteratorTag_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_BeanIteratorTag_7);
      return;
      }
    lastTag = __jspx_th_BeanIteratorTag_7.getParent();
    __jspx_th_BeanIteratorTag_7.release();

      writeText(response,out, textBlock62, textBlock62Bytes);
} while (__jspx_th_SmartNavNodeTag_12.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (__jspx_th_SmartNavNodeTag_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_SmartNavNodeTag_12);
      return;
      }
    lastTag = __jspx_th_SmartNavNodeTag_12.getParent();
    __jspx_th_SmartNavNodeTag_12.release();

      writeText(response,out, textBlock63, textBlock63Bytes);
} while (__jspx_th_DeclareBeanSetTag_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Closes the counter monitor group, the last of the three monitor groups.
    if (__jspx_th_DeclareBeanSetTag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_DeclareBeanSetTag_4);
      return;
      }
    lastTag = __jspx_th_DeclareBeanSetTag_4.getParent();
    __jspx_th_DeclareBeanSetTag_4.release();

      // Written after the last monitor group but still inside the monitors node's body, ahead of
      // that node's doAfterBody.
      writeText(response,out, textBlock64, textBlock64Bytes);
} while (__jspx_th_SmartNavNodeTag_5.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Ends the monitors node that has held the gauge, string and counter groups.
    if (__jspx_th_SmartNavNodeTag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_SmartNavNodeTag_5);
      return;
      }
    lastTag = __jspx_th_SmartNavNodeTag_5.getParent();
    __jspx_th_SmartNavNodeTag_5.release();

      // Written after the monitors node ends, inside the JMX monitor bean-set tag's body.
      writeText(response,out, textBlock65, textBlock65Bytes);
} while (__jspx_th_DeclareBeanSetTag_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Ends the JMX monitor bean-set tag and frees that handler for the attribute-change group.
    if (__jspx_th_DeclareBeanSetTag_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_DeclareBeanSetTag_2);
      return;
      }
    lastTag = __jspx_th_DeclareBeanSetTag_2.getParent();
    __jspx_th_DeclareBeanSetTag_2.release();

      // Opens the log filter group, directly under the Traps node.
      writeText(response,out, textBlock66, textBlock66Bytes);
    if (__jspx_th_DeclareBeanSetTag_4 == null) {
      __jspx_th_DeclareBeanSetTag_4 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
    }
    __jspx_th_DeclareBeanSetTag_4.setPageContext(pageContext);
    // Parented to the Traps node rather than the monitors node, which has already been released;
    // log filters therefore sit beside the monitors, not inside them.
    __jspx_th_DeclareBeanSetTag_4.setParent(__jspx_th_SmartNavNodeTag_11);
    lastTag = __jspx_th_DeclareBeanSetTag_4;

    // Names the log filter configuration type for this bean-set tag.
    __jspx_th_DeclareBeanSetTag_4.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPLogFilterMBean"));
    __jspx_eval_DeclareBeanSetTag_4 = __jspx_th_DeclareBeanSetTag_4.doStartTag();
    if (__jspx_eval_DeclareBeanSetTag_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_DeclareBeanSetTag_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock67, textBlock67Bytes);
    // Group node for log filters; same lifecycle as the other group nodes.
    if (__jspx_th_SmartNavNodeTag_12 == null) {
      __jspx_th_SmartNavNodeTag_12 = new weblogic.management.console.tags.nav.SmartNavNodeTag();
    }
    __jspx_th_SmartNavNodeTag_12.setPageContext(pageContext);
    __jspx_th_SmartNavNodeTag_12.setParent(__jspx_th_DeclareBeanSetTag_4);
    lastTag = __jspx_th_SmartNavNodeTag_12;

    __jspx_th_SmartNavNodeTag_12.setWlsTag(Boolean.valueOf(StringUtils.valueOf("true")));
    __jspx_eval_SmartNavNodeTag_12 = __jspx_th_SmartNavNodeTag_12.doStartTag();
    if (__jspx_eval_SmartNavNodeTag_12 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_SmartNavNodeTag_12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock68, textBlock68Bytes);
	      // The log filter create menu is gated by its own permission flag.
	      if (logFilterCreate) { 

      writeText(response,out, textBlock69, textBlock69Bytes);
    if (__jspx_th_NavCreateMenuTag_6 == null) {
      __jspx_th_NavCreateMenuTag_6 = new weblogic.management.console.tags.nav.NavCreateMenuTag();
    }
    __jspx_th_NavCreateMenuTag_6.setPageContext(pageContext);
    __jspx_th_NavCreateMenuTag_6.setParent(__jspx_th_SmartNavNodeTag_12);
    lastTag = __jspx_th_NavCreateMenuTag_6;

    __jspx_eval_NavCreateMenuTag_6 = __jspx_th_NavCreateMenuTag_6.doStartTag();
    if (__jspx_eval_NavCreateMenuTag_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_th_NavCreateMenuTag_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavCreateMenuTag_6);
      return;
      }
    lastTag = __jspx_th_NavCreateMenuTag_6.getParent();
    __jspx_th_NavCreateMenuTag_6.release();

      writeText(response,out, textBlock70, textBlock70Bytes);
	   } 

      writeText(response,out, textBlock71, textBlock71Bytes);
    // Iterator reused under the log filter group node.
    if (__jspx_th_BeanIteratorTag_7 == null) {
      __jspx_th_BeanIteratorTag_7 = new weblogic.management.console.tags.deprecated.BeanIteratorTag();
    }
    __jspx_th_BeanIteratorTag_7.setPageContext(pageContext);
    __jspx_th_BeanIteratorTag_7.setParent(__jspx_th_SmartNavNodeTag_12);
    lastTag = __jspx_th_BeanIteratorTag_7;

    __jspx_eval_BeanIteratorTag_7 = __jspx_th_BeanIteratorTag_7.doStartTag();
    if (__jspx_eval_BeanIteratorTag_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (__jspx_eval_BeanIteratorTag_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      __jspx_th_BeanIteratorTag_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
      __jspx_th_BeanIteratorTag_7.doInitBody();
    }
try {
do {
      // Printed directly as the first text of each log filter pass.
      out.print("\r\n           ");
    if (__jspx_th_SmartNavNodeTag_8 == null) {
      __jspx_th_SmartNavNodeTag_8 = new weblogic.management.console.tags.nav.SmartNavNodeTag();
    }
    __jspx_th_SmartNavNodeTag_8.setPageContext(pageContext);
    __jspx_th_SmartNavNodeTag_8.setParent(__jspx_th_BeanIteratorTag_7);
    lastTag = __jspx_th_SmartNavNodeTag_8;

    __jspx_eval_SmartNavNodeTag_8 = __jspx_th_SmartNavNodeTag_8.doStartTag();
    if (__jspx_eval_SmartNavNodeTag_8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_SmartNavNodeTag_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock72, textBlock72Bytes);
	        // Clone and delete for each log filter share the log filter permission flag.
	        if (logFilterCreate) { 

      writeText(response,out, textBlock73, textBlock73Bytes);
    if (__jspx_th_NavCloneMenuTag_9 == null) {
      __jspx_th_NavCloneMenuTag_9 = new weblogic.management.console.tags.nav.NavCloneMenuTag();
    }
    __jspx_th_NavCloneMenuTag_9.setPageContext(pageContext);
    __jspx_th_NavCloneMenuTag_9.setParent(__jspx_th_SmartNavNodeTag_8);
    lastTag = __jspx_th_NavCloneMenuTag_9;

    __jspx_eval_NavCloneMenuTag_9 = __jspx_th_NavCloneMenuTag_9.doStartTag();
    if (__jspx_eval_NavCloneMenuTag_9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCloneMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_th_NavCloneMenuTag_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavCloneMenuTag_9);
      return;
      }
    lastTag = __jspx_th_NavCloneMenuTag_9.getParent();
    __jspx_th_NavCloneMenuTag_9.release();

      writeText(response,out, textBlock74, textBlock74Bytes);
    if (__jspx_th_NavDeleteMenuTag_10 == null) {
      __jspx_th_NavDeleteMenuTag_10 = new weblogic.management.console.tags.nav.NavDeleteMenuTag();
    }
    __jspx_th_NavDeleteMenuTag_10.setPageContext(pageContext);
    __jspx_th_NavDeleteMenuTag_10.setParent(__jspx_th_SmartNavNodeTag_8);
    lastTag = __jspx_th_NavDeleteMenuTag_10;

    __jspx_eval_NavDeleteMenuTag_10 = __jspx_th_NavDeleteMenuTag_10.doStartTag();
    if (__jspx_eval_NavDeleteMenuTag_10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_th_NavDeleteMenuTag_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavDeleteMenuTag_10);
      return;
      }
    lastTag = __jspx_th_NavDeleteMenuTag_10.getParent();
    __jspx_th_NavDeleteMenuTag_10.release();

      writeText(response,out, textBlock75, textBlock75Bytes);
	     } 

      writeText(response,out, textBlock76, textBlock76Bytes);
} while (__jspx_th_SmartNavNodeTag_8.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Ends the log filter item node for this pass.
    if (__jspx_th_SmartNavNodeTag_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_SmartNavNodeTag_8);
      return;
      }
    lastTag = __jspx_th_SmartNavNodeTag_8.getParent();
    __jspx_th_SmartNavNodeTag_8.release();

      writeText(response,out, textBlock77, textBlock77Bytes);
} while (__jspx_th_BeanIteratorTag_7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
finally {
    if (__jspx_eval_BeanIteratorTag_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        out = pageContext.popBody();
  	   }
    }
    // Ends the log filter iterator.
    if (__jspx_th_BeanIteratorTag_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_BeanIteratorTag_7);
      return;
      }
    lastTag = __jspx_th_BeanIteratorTag_7.getParent();
    __jspx_th_BeanIteratorTag_7.release();

      writeText(response,out, textBlock78, textBlock78Bytes);
} while (__jspx_th_SmartNavNodeTag_12.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    if (__jspx_th_SmartNavNodeTag_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_SmartNavNodeTag_12);
      return;
      }
    lastTag = __jspx_th_SmartNavNodeTag_12.getParent();
    __jspx_th_SmartNavNodeTag_12.release();

      writeText(response,out, textBlock79, textBlock79Bytes);
} while (__jspx_th_DeclareBeanSetTag_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Closes the log filter bean-set tag after its group node has already ended.
    if (__jspx_th_DeclareBeanSetTag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_DeclareBeanSetTag_4);
      return;
      }
    lastTag = __jspx_th_DeclareBeanSetTag_4.getParent();
    __jspx_th_DeclareBeanSetTag_4.release();

      // Opens the attribute-change group, the last child of the Traps node.
      writeText(response,out, textBlock80, textBlock80Bytes);
    if (__jspx_th_DeclareBeanSetTag_2 == null) {
      __jspx_th_DeclareBeanSetTag_2 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
    }
    __jspx_th_DeclareBeanSetTag_2.setPageContext(pageContext);
    // The outer bean-set handler, released after the JMX monitor group, is reused here under the
    // Traps node.
    __jspx_th_DeclareBeanSetTag_2.setParent(__jspx_th_SmartNavNodeTag_11);
    lastTag = __jspx_th_DeclareBeanSetTag_2;

    // Names the attribute-change configuration type.
    __jspx_th_DeclareBeanSetTag_2.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPAttributeChangeMBean"));
    __jspx_eval_DeclareBeanSetTag_2 = __jspx_th_DeclareBeanSetTag_2.doStartTag();
    if (__jspx_eval_DeclareBeanSetTag_2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_DeclareBeanSetTag_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock81, textBlock81Bytes);
    // The monitors node handler is reused as the attribute-change group node; its create menu and
    // iterator are parented to it.
    if (__jspx_th_SmartNavNodeTag_5 == null) {
      __jspx_th_SmartNavNodeTag_5 = new weblogic.management.console.tags.nav.SmartNavNodeTag();
    }
    __jspx_th_SmartNavNodeTag_5.setPageContext(pageContext);
    __jspx_th_SmartNavNodeTag_5.setParent(__jspx_th_DeclareBeanSetTag_2);
    lastTag = __jspx_th_SmartNavNodeTag_5;

    __jspx_th_SmartNavNodeTag_5.setWlsTag(Boolean.valueOf(StringUtils.valueOf("true")));
    __jspx_eval_SmartNavNodeTag_5 = __jspx_th_SmartNavNodeTag_5.doStartTag();
    if (__jspx_eval_SmartNavNodeTag_5 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_SmartNavNodeTag_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock82, textBlock82Bytes);
	      // The attribute-change create menu is gated by its own permission flag.
	      if (attributeChangeCreate) { 

      writeText(response,out, textBlock83, textBlock83Bytes);
    if (__jspx_th_NavCreateMenuTag_6 == null) {
      __jspx_th_NavCreateMenuTag_6 = new weblogic.management.console.tags.nav.NavCreateMenuTag();
    }
    __jspx_th_NavCreateMenuTag_6.setPageContext(pageContext);
    __jspx_th_NavCreateMenuTag_6.setParent(__jspx_th_SmartNavNodeTag_5);
    lastTag = __jspx_th_NavCreateMenuTag_6;

    __jspx_eval_NavCreateMenuTag_6 = __jspx_th_NavCreateMenuTag_6.doStartTag();
    if (__jspx_eval_NavCreateMenuTag_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_th_NavCreateMenuTag_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavCreateMenuTag_6);
      return;
      }
    lastTag = __jspx_th_NavCreateMenuTag_6.getParent();
    __jspx_th_NavCreateMenuTag_6.release();

      writeText(response,out, textBlock84, textBlock84Bytes);
	   } 

      writeText(response,out, textBlock85, textBlock85Bytes);
    // Iterator reused, here under the attribute-change group node.
    if (__jspx_th_BeanIteratorTag_7 == null) {
      __jspx_th_BeanIteratorTag_7 = new weblogic.management.console.tags.deprecated.BeanIteratorTag();
    }
    __jspx_th_BeanIteratorTag_7.setPageContext(pageContext);
    __jspx_th_BeanIteratorTag_7.setParent(__jspx_th_SmartNavNodeTag_5);
    lastTag = __jspx_th_BeanIteratorTag_7;

    __jspx_eval_BeanIteratorTag_7 = __jspx_th_BeanIteratorTag_7.doStartTag();
    if (__jspx_eval_BeanIteratorTag_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (__jspx_eval_BeanIteratorTag_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      __jspx_th_BeanIteratorTag_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
      __jspx_th_BeanIteratorTag_7.doInitBody();
    }
try {
do {
      // Printed directly as the first text of each attribute-change pass.
      out.print("\r\n           ");
    if (__jspx_th_SmartNavNodeTag_8 == null) {
      __jspx_th_SmartNavNodeTag_8 = new weblogic.management.console.tags.nav.SmartNavNodeTag();
    }
    __jspx_th_SmartNavNodeTag_8.setPageContext(pageContext);
    __jspx_th_SmartNavNodeTag_8.setParent(__jspx_th_BeanIteratorTag_7);
    lastTag = __jspx_th_SmartNavNodeTag_8;

    __jspx_eval_SmartNavNodeTag_8 = __jspx_th_SmartNavNodeTag_8.doStartTag();
    if (__jspx_eval_SmartNavNodeTag_8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_SmartNavNodeTag_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock86, textBlock86Bytes);
	        // Clone and delete for each attribute change share the attribute-change permission
	        // flag.
	        if (attributeChangeCreate) { 

      writeText(response,out, textBlock87, textBlock87Bytes);
    if (__jspx_th_NavCloneMenuTag_9 == null) {
      __jspx_th_NavCloneMenuTag_9 = new weblogic.management.console.tags.nav.NavCloneMenuTag();
    }
    __jspx_th_NavCloneMenuTag_9.setPageContext(pageContext);
    __jspx_th_NavCloneMenuTag_9.setParent(__jspx_th_SmartNavNodeTag_8);
    lastTag = __jspx_th_NavCloneMenuTag_9;

    __jspx_eval_NavCloneMenuTag_9 = __jspx_th_NavCloneMenuTag_9.doStartTag();
    if (__jspx_eval_NavCloneMenuTag_9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCloneMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_th_NavCloneMenuTag_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavCloneMenuTag_9);
      return;
      }
    lastTag = __jspx_th_NavCloneMenuTag_9.getParent();
    __jspx_th_NavCloneMenuTag_9.release();

      writeText(response,out, textBlock88, textBlock88Bytes);
    if (__jspx_th_NavDeleteMenuTag_10 == null) {
      __jspx_th_NavDeleteMenuTag_10 = new weblogic.management.console.tags.nav.NavDeleteMenuTag();
    }
    __jspx_th_NavDeleteMenuTag_10.setPageContext(pageContext);
    __jspx_th_NavDeleteMenuTag_10.setParent(__jspx_th_SmartNavNodeTag_8);
    lastTag = __jspx_th_NavDeleteMenuTag_10;

    __jspx_eval_NavDeleteMenuTag_10 = __jspx_th_NavDeleteMenuTag_10.doStartTag();
    if (__jspx_eval_NavDeleteMenuTag_10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_th_NavDeleteMenuTag_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavDeleteMenuTag_10);
      return;
      }
    lastTag = __jspx_th_NavDeleteMenuTag_10.getParent();
    __jspx_th_NavDeleteMenuTag_10.release();

      writeText(response,out, textBlock89, textBlock89Bytes);
	     } 

      writeText(response,out, textBlock90, textBlock90Bytes);
} while (__jspx_th_SmartNavNodeTag_8.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Ends the attribute-change item node for this pass.
    if (__jspx_th_SmartNavNodeTag_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_SmartNavNodeTag_8);
      return;
      }
    lastTag = __jspx_th_SmartNavNodeTag_8.getParent();
    __jspx_th_SmartNavNodeTag_8.release();

      writeText(response,out, textBlock91, textBlock91Bytes);
} while (__jspx_th_BeanIteratorTag_7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
finally {
    if (__jspx_eval_BeanIteratorTag_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        out = pageContext.popBody();
  	   }
    }
    // Ends the attribute-change iterator.
    if (__jspx_th_BeanIteratorTag_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_BeanIteratorTag_7);
      return;
      }
    lastTag = __jspx_th_BeanIteratorTag_7.getParent();
    __jspx_th_BeanIteratorTag_7.release();

      writeText(response,out, textBlock92, textBlock92Bytes);
} while (__jspx_th_SmartNavNodeTag_5.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Closes the attribute-change group node.
    if (__jspx_th_SmartNavNodeTag_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_SmartNavNodeTag_5);
      return;
      }
    lastTag = __jspx_th_SmartNavNodeTag_5.getParent();
    __jspx_th_SmartNavNodeTag_5.release();

      writeText(response,out, textBlock93, textBlock93Bytes);
} while (__jspx_th_DeclareBeanSetTag_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Ends the attribute-change bean-set tag, the last tag inside the Traps node.
    if (__jspx_th_DeclareBeanSetTag_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_DeclareBeanSetTag_2);
      return;
      }
    lastTag = __jspx_th_DeclareBeanSetTag_2.getParent();
    __jspx_th_DeclareBeanSetTag_2.release();

      // Last text inside the Traps node's body before its doAfterBody check.
      writeText(response,out, textBlock94, textBlock94Bytes);
} while (__jspx_th_SmartNavNodeTag_11.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Ends the Traps node; lastTag returns to the SNMP node, which is still open.
    if (__jspx_th_SmartNavNodeTag_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_SmartNavNodeTag_11);
      return;
      }
    lastTag = __jspx_th_SmartNavNodeTag_11.getParent();
    __jspx_th_SmartNavNodeTag_11.release();

      // Written between the Traps node and the trap destination group.
      writeText(response,out, textBlock95, textBlock95Bytes);
    if (__jspx_th_DeclareBeanSetTag_4 == null) {
      __jspx_th_DeclareBeanSetTag_4 = new weblogic.management.console.tags.deprecated.DeclareBeanSetTag();
    }
    __jspx_th_DeclareBeanSetTag_4.setPageContext(pageContext);
    // Parented to the SNMP node, so trap destinations sit beside the Traps node rather than inside
    // it.
    __jspx_th_DeclareBeanSetTag_4.setParent(__jspx_th_SmartNavNodeTag_3);
    lastTag = __jspx_th_DeclareBeanSetTag_4;

    // Names the trap destination configuration type.
    __jspx_th_DeclareBeanSetTag_4.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPTrapDestinationMBean"));
    __jspx_eval_DeclareBeanSetTag_4 = __jspx_th_DeclareBeanSetTag_4.doStartTag();
    if (__jspx_eval_DeclareBeanSetTag_4 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_DeclareBeanSetTag_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock96, textBlock96Bytes);
    // Group node for trap destinations; the last use of this handler in the page.
    if (__jspx_th_SmartNavNodeTag_12 == null) {
      __jspx_th_SmartNavNodeTag_12 = new weblogic.management.console.tags.nav.SmartNavNodeTag();
    }
    __jspx_th_SmartNavNodeTag_12.setPageContext(pageContext);
    __jspx_th_SmartNavNodeTag_12.setParent(__jspx_th_DeclareBeanSetTag_4);
    lastTag = __jspx_th_SmartNavNodeTag_12;

    __jspx_th_SmartNavNodeTag_12.setWlsTag(Boolean.valueOf(StringUtils.valueOf("true")));
    __jspx_eval_SmartNavNodeTag_12 = __jspx_th_SmartNavNodeTag_12.doStartTag();
    if (__jspx_eval_SmartNavNodeTag_12 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_SmartNavNodeTag_12 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock97, textBlock97Bytes);
	      // The trap destination create menu is gated by its own permission flag.
	      if (trapDestinationCreate) { 

      writeText(response,out, textBlock98, textBlock98Bytes);
    if (__jspx_th_NavCreateMenuTag_6 == null) {
      __jspx_th_NavCreateMenuTag_6 = new weblogic.management.console.tags.nav.NavCreateMenuTag();
    }
    __jspx_th_NavCreateMenuTag_6.setPageContext(pageContext);
    __jspx_th_NavCreateMenuTag_6.setParent(__jspx_th_SmartNavNodeTag_12);
    lastTag = __jspx_th_NavCreateMenuTag_6;

    __jspx_eval_NavCreateMenuTag_6 = __jspx_th_NavCreateMenuTag_6.doStartTag();
    if (__jspx_eval_NavCreateMenuTag_6 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_th_NavCreateMenuTag_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavCreateMenuTag_6);
      return;
      }
    lastTag = __jspx_th_NavCreateMenuTag_6.getParent();
    __jspx_th_NavCreateMenuTag_6.release();

      writeText(response,out, textBlock99, textBlock99Bytes);
	   } 

      writeText(response,out, textBlock100, textBlock100Bytes);
    // Iterator reused a final time under the trap destination group node.
    if (__jspx_th_BeanIteratorTag_7 == null) {
      __jspx_th_BeanIteratorTag_7 = new weblogic.management.console.tags.deprecated.BeanIteratorTag();
    }
    __jspx_th_BeanIteratorTag_7.setPageContext(pageContext);
    __jspx_th_BeanIteratorTag_7.setParent(__jspx_th_SmartNavNodeTag_12);
    lastTag = __jspx_th_BeanIteratorTag_7;

    __jspx_eval_BeanIteratorTag_7 = __jspx_th_BeanIteratorTag_7.doStartTag();
    if (__jspx_eval_BeanIteratorTag_7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    if (__jspx_eval_BeanIteratorTag_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      out = pageContext.pushBody();
      __jspx_th_BeanIteratorTag_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
      __jspx_th_BeanIteratorTag_7.doInitBody();
    }
try {
do {
      // Printed directly as the first text of each trap destination pass.
      out.print("\r\n          ");
    if (__jspx_th_SmartNavNodeTag_8 == null) {
      __jspx_th_SmartNavNodeTag_8 = new weblogic.management.console.tags.nav.SmartNavNodeTag();
    }
    __jspx_th_SmartNavNodeTag_8.setPageContext(pageContext);
    __jspx_th_SmartNavNodeTag_8.setParent(__jspx_th_BeanIteratorTag_7);
    lastTag = __jspx_th_SmartNavNodeTag_8;

    __jspx_eval_SmartNavNodeTag_8 = __jspx_th_SmartNavNodeTag_8.doStartTag();
    if (__jspx_eval_SmartNavNodeTag_8 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_eval_SmartNavNodeTag_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {

      writeText(response,out, textBlock101, textBlock101Bytes);
	        // Clone and delete for each trap destination share the trap destination permission
	        // flag.
	        if (trapDestinationCreate) { 

      writeText(response,out, textBlock102, textBlock102Bytes);
    if (__jspx_th_NavCloneMenuTag_9 == null) {
      __jspx_th_NavCloneMenuTag_9 = new weblogic.management.console.tags.nav.NavCloneMenuTag();
    }
    __jspx_th_NavCloneMenuTag_9.setPageContext(pageContext);
    __jspx_th_NavCloneMenuTag_9.setParent(__jspx_th_SmartNavNodeTag_8);
    lastTag = __jspx_th_NavCloneMenuTag_9;

    __jspx_eval_NavCloneMenuTag_9 = __jspx_th_NavCloneMenuTag_9.doStartTag();
    if (__jspx_eval_NavCloneMenuTag_9 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCloneMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_th_NavCloneMenuTag_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavCloneMenuTag_9);
      return;
      }
    lastTag = __jspx_th_NavCloneMenuTag_9.getParent();
    __jspx_th_NavCloneMenuTag_9.release();

      writeText(response,out, textBlock103, textBlock103Bytes);
    if (__jspx_th_NavDeleteMenuTag_10 == null) {
      __jspx_th_NavDeleteMenuTag_10 = new weblogic.management.console.tags.nav.NavDeleteMenuTag();
    }
    __jspx_th_NavDeleteMenuTag_10.setPageContext(pageContext);
    __jspx_th_NavDeleteMenuTag_10.setParent(__jspx_th_SmartNavNodeTag_8);
    lastTag = __jspx_th_NavDeleteMenuTag_10;

    __jspx_eval_NavDeleteMenuTag_10 = __jspx_th_NavDeleteMenuTag_10.doStartTag();
    if (__jspx_eval_NavDeleteMenuTag_10 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
    if (__jspx_th_NavDeleteMenuTag_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_NavDeleteMenuTag_10);
      return;
      }
    lastTag = __jspx_th_NavDeleteMenuTag_10.getParent();
    __jspx_th_NavDeleteMenuTag_10.release();

      writeText(response,out, textBlock104, textBlock104Bytes);
	  } 

      writeText(response,out, textBlock105, textBlock105Bytes);
} while (__jspx_th_SmartNavNodeTag_8.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Ends the trap destination item node for this pass.
    if (__jspx_th_SmartNavNodeTag_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_SmartNavNodeTag_8);
      return;
      }
    lastTag = __jspx_th_SmartNavNodeTag_8.getParent();
    __jspx_th_SmartNavNodeTag_8.release();

      writeText(response,out, textBlock106, textBlock106Bytes);
} while (__jspx_th_BeanIteratorTag_7.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
}
finally {
    if (__jspx_eval_BeanIteratorTag_7 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
        out = pageContext.popBody();
  	   }
    }
    // Ends the trap destination iterator.
    if (__jspx_th_BeanIteratorTag_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_BeanIteratorTag_7);
      return;
      }
    lastTag = __jspx_th_BeanIteratorTag_7.getParent();
    __jspx_th_BeanIteratorTag_7.release();

      writeText(response,out, textBlock107, textBlock107Bytes);
} while (__jspx_th_SmartNavNodeTag_12.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Closes the trap destination group node.
    if (__jspx_th_SmartNavNodeTag_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_SmartNavNodeTag_12);
      return;
      }
    lastTag = __jspx_th_SmartNavNodeTag_12.getParent();
    __jspx_th_SmartNavNodeTag_12.release();

      writeText(response,out, textBlock108, textBlock108Bytes);
} while (__jspx_th_DeclareBeanSetTag_4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Ends the trap destination bean-set tag, the last group under the SNMP node.
    if (__jspx_th_DeclareBeanSetTag_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_DeclareBeanSetTag_4);
      return;
      }
    lastTag = __jspx_th_DeclareBeanSetTag_4.getParent();
    __jspx_th_DeclareBeanSetTag_4.release();

      // Last text inside the SNMP node's body.
      writeText(response,out, textBlock109, textBlock109Bytes);
} while (__jspx_th_SmartNavNodeTag_3.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Ends the SNMP node; after this only the domain bean tag is still open.
    if (__jspx_th_SmartNavNodeTag_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_SmartNavNodeTag_3);
      return;
      }
    lastTag = __jspx_th_SmartNavNodeTag_3.getParent();
    __jspx_th_SmartNavNodeTag_3.release();

      // Written as the last text of the domain tag's body.
      writeText(response,out, textBlock110, textBlock110Bytes);
} while (__jspx_th_DeclareBeanTag_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
    }
    // Ends the outermost tag. After its release lastTag becomes its null parent, so a later
    // exception would call releaseTags with null, which does nothing.
    if (__jspx_th_DeclareBeanTag_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      lastTag = null;
      releaseTags(__jspx_th_DeclareBeanTag_1);
      return;
      }
    lastTag = __jspx_th_DeclareBeanTag_1.getParent();
    __jspx_th_DeclareBeanTag_1.release();
      weblogic.management.configuration.DomainMBean domain1 
     = (weblogic.management.configuration.DomainMBean) pageContext.findAttribute("domain");
      	   }		 catch (Throwable e) {
			// Pops every body buffer still pushed when the Throwable arrived, comparing out with
			// the writer saved at the start, so the error page writes to the real response writer
			// rather than to an orphaned buffer.
			while (out!=null && out!=_jspx_out)
				out = pageContext.popBody();
			// Releases the innermost open tag and all its ancestors; tags already released on
			// normal exits are not in this chain because lastTag had moved past them.
			releaseTags(lastTag);
	        // Forwards the Throwable to the page context, which uses the error page named in
	        // getPageContext.
	        pageContext.handlePageException(e);
        		}
    }
}
