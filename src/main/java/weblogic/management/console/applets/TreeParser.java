/*
 * Downloads navigation-tree markup over HTTP and builds TreeNode objects under a caller-supplied
 * root. parse splits a '*'-separated URL list, and parseOne opens each URL with the applet's
 * locales and an optional session cookie, then hands the decoded text to parseDocument.
 * parseDocument is a hand-written character scanner for <node, <popup, </node and <!-- comments;
 * parseNode reads attributes until "/>" (a leaf) or ">", which recurses into parseDocument for the
 * children, and that call returns at the matching </node. Font and icon values become floating
 * defaults kept per nesting level in mFloatingDefaults, so later nodes without their own inherit
 * them until the level is cleared.
 */
package weblogic.management.console.applets;

import java.applet.AppletContext;
import java.awt.Font;
import java.awt.Image;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Parses a WebLogic navigation tree.
 */

public final class TreeParser {

    private String mEncodingType;

    /**
     * The caller's vector of saved open ids, not a copy: makeNode removes each id it matches and
     * drops the reference to null once the vector is empty.
     */
    private Vector mOpenIds = null;
    /**
     * Nesting depth of the node whose attributes are being read. It starts at -1 and parseDocument
     * raises it before parseNode, so top-level nodes record floating defaults at index 0.
     */
    private int mParseLevel = -1;
    /**
     * Only newlines seen by the scanning loops are counted; newlines inside attribute values or
     * comments are not. The value is used only in exception messages.
     */
    private int mLineNumber = 1;
    private ImageCatalog mImageCatalog;
    private String mSessionId;
    /**
     * Maps "font" and "icon" to a Vector indexed by parse level; a null entry means no default was
     * set at that level.
     */
    private Hashtable mFloatingDefaults;
    /**
     * Cache of built fonts keyed by the exact descriptor string, so repeated descriptors share one
     * Font.
     */
    private Hashtable mFonts;
    private AppletContext mAppletContext;
    private NavApplet applet;

    public TreeParser(ImageCatalog imageCatalog, String sessionId, Vector openIds, String encoding, AppletContext appletContext, NavApplet a) {
        mImageCatalog = imageCatalog;
        mSessionId = sessionId;
        mFonts = new Hashtable();
        mFloatingDefaults = new Hashtable();
        mOpenIds = openIds;
        mEncodingType = encoding;
        mAppletContext = appletContext;
        applet = a;
    }

    /**
     * Read from an URL and parse it, placing nodes inside the 'treeRoot'
     *
     * @param url URL of TreeServlet
     * @param treeRoot Root of the tree being populated
     */

    void parse(String url, TreeNode treeRoot) throws MalformedURLException, IOException, Exception {
        if (NavApplet.DEBUG)
            System.out.println("parsing tree with encoding '" + mEncodingType + "'");

        StringTokenizer st = new StringTokenizer(url, "*");
        while (st.hasMoreTokens()) {
            url = st.nextToken().trim();
            if (url.length() > 0) {
                parseOne(url, treeRoot);
            }
        }
    }

    private void parseOne(String uri, TreeNode treeRoot) throws MalformedURLException, IOException, Exception {
        URL url = null;
        URLConnection conn = null;

        // Each token must be an absolute URL; otherwise the MalformedURLException propagates and
        // later tokens are not parsed.
        url = new URL(uri);

        conn = url.openConnection();

        conn.setDoInput(true);
        conn.setDoOutput(false);
        // Caching is turned off so that a reload fetches the current tree rather than a stored
        // copy.
        conn.setUseCaches(false);
        conn.setDefaultUseCaches(false);
        // The server receives the applet's current locales, so labels can come back localized.
        conn.setRequestProperty("Accept-Language", applet.getLocales());
        if (mSessionId != null)
            conn.setRequestProperty("Cookie", " JSESSIONID=" + mSessionId);

        conn.connect();

        if (NavApplet.DEBUG) {
            String headerField = null;
            int i=0;

            // getHeaderField returns null after the last header, which ends this debug dump.
            while ((headerField=conn.getHeaderField(i)) != null) {
                System.out.println("== headerField[" + i +"] " + headerField);
                i++;
            }
        }

        BufferedReader reader = null;

        try {
            InputStream is = conn.getInputStream();
            InputStreamReader isr = null;

            // A null encoding means no preference was given, and UTF-8 is used.
            if(mEncodingType != null) {
                isr = new InputStreamReader(is, mEncodingType);
            } else {
                isr = new InputStreamReader(is, "UTF-8");
            }
            reader = new BufferedReader(isr);

            // Defaults and line count are reset for each document, so a font or icon from an
            // earlier URL does not carry into this one.
            mFloatingDefaults.clear();
            mLineNumber = 1;
            parseDocument(reader, treeRoot);

        } catch (Exception e) {

            // Show the nav page in the browser so the user can see the tree as a string
            System.out.println("showing nav source for '" + url);
            // On any failure the raw URL opens in a new browser window so its text can be read.
            // The exception is still rethrown, which stops the remaining URLs.
            mAppletContext.showDocument(url, "_blank");

            throw e;

        } finally {
            if (reader != null)
                reader.close();
        }

        if (NavApplet.DEBUG)
            System.out.println("done treading tree from " + uri);
    }

    /**
     * Text outside the recognized tags is ignored. This returns at a </node closing tag, ending a
     * child list, or at end of input for the top level.
     */
    private void parseDocument(Reader reader, TreeNode root) throws Exception {

        char c = 0;
        int i = 0;

        while ((i=reader.read()) != -1) {
            c = (char) i;

            switch (c) {
                case '<':
                    c = (char) reader.read();

                    switch (c) {
                        case '/':
                            match(reader, "node");
                            // Clears the defaults one level deeper than the current node. For
                            // <node font="x"><node/></node>, the child's settings at level 1 are
                            // dropped, while x at level 0 stays for the outer node's later
                            // siblings.
                            mParseLevel++;
                            popFloatingDefaults();
                            mParseLevel--;
                            return;
                        case 'n':
                            match(reader, "ode");
                            mParseLevel++;
                            parseNode(reader, root);
                            mParseLevel--;
                            break;
                        case 'p':
                            match(reader, "opup");
                            // A popup attaches to the node whose child list is being scanned, or
                            // to the tree root at top level.
                            root.addPopup(parsePopup(reader));
                            break;
                        case '!':
                            if (NavApplet.DEBUG)
                                System.out.println("start of comment found");
                            // <!-- comment -->
                            match(reader, "--");
                            // Skips characters until the sequence "-->" has been read.
                            while ((i=reader.read()) != -1) {
                                c = (char) i;
                                if (c == '-') {
                                    c = (char) reader.read();
                                    if (c == '-') {
                                        c = (char) reader.read();
                                        if (c == '>') {
                                            if (NavApplet.DEBUG)
                                                System.out.println("end of comment found");
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                    }
                    break;
                case '\n':
                    mLineNumber++;
            }
        }
    }

    /**
     * Reads label, url and target attributes, then either "/>" with no sub-popups or ">" followed
     * by nested popups until "/popup". Reaching end of input in either loop ends in the exception
     * below.
     */
    private TreeNodePopup parsePopup(Reader reader) throws Exception {

        TreeNodePopup newNode = new TreeNodePopup();

        char c = 0;
        int i = 0;

        while ((i=reader.read()) != -1) {
            c = (char) i;
            switch (c) {
                case '>':
                    // read nested popups until the closing tag
                    while ((i=reader.read()) != -1) {
                        // Between sub-popups, only 'p' (start of "popup") and '/' (start of
                        // "/popup") have meaning; other characters, including '<', are skipped.
                        switch ((char) i) {
                            case 'p':
                                match(reader, "opup");
                                newNode.addSub(parsePopup(reader));
                                break;

                            case '/':
                                match(reader, "popup");
                                return newNode;
                            case '\n':
                                mLineNumber++;
                        }
                    }
                    break;
                case '/':
                    match(reader, ">");
                    // no children
                    return newNode;
                // Attribute names are spotted by their first letter and the rest must follow
                // exactly; otherwise match throws.
                case 'l':
                    match(reader, "abel");
                    newNode.mLabel = readAttribute(reader);
                    break;
                case 'u':
                    match(reader, "rl");
                    newNode.mUrl = readAttribute(reader);
                    break;
                case 't':
                    match(reader, "arget");
                    newNode.mTarget = readAttribute(reader);
                    break;

                case '\n':
                    mLineNumber++;
            }
        }

        throw new Exception("Unexpected exception while popup at line " + mLineNumber);
    }

    /**
     * Attributes may come in any order; a missing attribute leaves its value null or false. If
     * input ends before "/>" or ">", no node is created.
     */
    private void parseNode(Reader reader, TreeNode parent) throws Exception {
        String url     = null;
        String target  = null;
        String label   = null;
        boolean isVirtual = false;
        boolean isExpanded = false;
        boolean isWLSNode = false;
        Image   image  = null;
        Font    font   = null;

        char c = 0;
        int i  = 0;
        String s = null;

        while ((i=reader.read()) != -1) {
            c = (char) i;

            switch (c) {
                case 'l':
                    match(reader, "abel");
                    label = readAttribute(reader);
                    break;
                case 'u':
                    match(reader, "rl");
                    url = readAttribute(reader);
                    break;
                case 'e':
                    match(reader, "xpanded");
                    isExpanded = readAttribute(reader).trim().equalsIgnoreCase("true");
                    break;
                case 't':
                    match(reader, "arget");
                    target = readAttribute(reader);
                    break;
                case 'b':
                    match(reader, "s");
                    // The "bs" attribute marks the node only when its value is "ok", ignoring
                    // case.
                    isWLSNode = readAttribute(reader).trim().equalsIgnoreCase("ok");
                    break;
                case 'f':
                    match(reader, "ont");
                    // A usable font also becomes the default at this level, so following nodes
                    // without a font attribute inherit it.
                    font = getFont(readAttribute(reader));
                    if (font != null)
                        setFloatingDefault("font", font);
                    break;
                case 'i':
                    match(reader, "con");
                    s = readAttribute(reader);
                    // The icon string is resolved through the shared image catalog; a non-null
                    // image likewise becomes the level's default icon.
                    image = mImageCatalog.fetch(s);
                    if (image != null)
                        setFloatingDefault("icon", image);
                    break;
                case 'v':
                    match(reader, "irtual");
                    isVirtual = readAttribute(reader).trim().equalsIgnoreCase("true");
                    break;
                case '/':
                    // "/>"
                    match(reader, ">");
                    // NO CHILDREN
                    makeNode(parent, label, url, target, image, isVirtual, isExpanded, font, isWLSNode);
                    return;
                case '>':
                    // the node has children, parse them
                    parseDocument(reader, makeNode(parent, label, url, target, image, isVirtual, isExpanded, font, isWLSNode));
                    return;
            }
        }
    }

    /**
     * The descriptor has the form name-style-size, and the name part is skipped. For example,
     * "any-bold-12" gives a bold 12-point sans-serif font, "any" gives plain 10-point, and an
     * unknown style stays plain.
     */
    private Font getFont(String desc) {
        try {
            Font font = null;
            font = (Font) mFonts.get(desc);
            if (font == null) {
                StringTokenizer st = new StringTokenizer(desc, "-");
                // skip the font name
                st.nextToken();
                String type = null;
                int style = Font.PLAIN;
                int size  = 10;
                if (st.hasMoreTokens()) {
                    type = st.nextToken();
                    if (type != null) {
                        if (type.equals("italic"))
                            style = Font.ITALIC;
                        else
                        if (type.equals("bold"))
                            style = Font.BOLD;
                    }
                }
                if (st.hasMoreTokens()) {
                    // A non-numeric size throws NumberFormatException, which the catch below turns
                    // into a null font.
                    size = Integer.parseInt(st.nextToken());
                }
                font = new Font("sansserif", style, size);
                if (font != null) {
                    mFonts.put(desc, font);
                } else {
                    System.out.println("unknown font " + desc);
                }
            }
            return font;
        } catch (Exception e) {
            System.out.print("Problem retrieving font '" + desc + "'");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Pads the vector with nulls up to the current level before writing. For example, at level 2
     * an empty vector gets three nulls, then index 2 is set.
     */
    private void setFloatingDefault(String tag, Object value) {
        Vector defaults = (Vector) mFloatingDefaults.get(tag);
        if (defaults == null) {
            defaults = new Vector();
            mFloatingDefaults.put(tag, defaults);
        }
        for (int i = defaults.size(); i <= mParseLevel; i++) {
            defaults.addElement(null);
        }
        defaults.setElementAt(value, mParseLevel);
    }

    private Object getFloatingDefault(String tag) {
        Vector defaults = (Vector) mFloatingDefaults.get(tag);
        if (defaults == null)
            return null;
        // Searches from the deepest level down, so the innermost default still set wins over outer
        // ones.
        for (int i = defaults.size()-1; i >= 0; i--) {
            Object value = defaults.elementAt(i);
            if (value != null)
                return value;
        }
        return null;
    }

    /**
     * Storing null clears only the current level, so outer levels show through again on lookup.
     */
    private void popFloatingDefaults() {
        setFloatingDefault("icon", null);
        setFloatingDefault("font", null);
    }

    private final TreeNode makeNode(TreeNode parent, String label, String url, String target, Image image, boolean isVirtual, boolean isExpanded, Font label_font, boolean isWLSNode) {
        TreeNode node = new TreeNode();
        node.mLabel = label;
        node.mUrl   = url;
        // Only nodes that carry a URL can be chosen.
        node.mIsChoosable = (url != null);
        node.mTarget = target;
        node.mIsVirtual = isVirtual;
        node.mIsWLSNode = isWLSNode;

        // An explicit expanded="true" wins. Otherwise a node opens if its id (URL, else label) is
        // in the saved list, and that entry is consumed, so each saved id reopens only the first
        // matching node.
        if (mOpenIds != null && isExpanded == false) {
            for (int i=0; i<mOpenIds.size(); i++) {

                if (((String) mOpenIds.elementAt(i)).equals(node.getId())) {
                    node.mIsExpanded = true;

                    // Object has been used once, discard it
                    mOpenIds.removeElementAt(i);

                    // Oops, no more objects, set to null
                    // so we don't have to do a Vector lookup for
                    // all the remaining nodes in the tree
                    if (mOpenIds.size() == 0)
                        mOpenIds = null;

                    break;
                } else {
                    node.mIsExpanded = isExpanded;
                }
            }
        } else {
            node.mIsExpanded = isExpanded;
        }

        // An explicit font or icon takes precedence; otherwise the nearest floating default is
        // used, which may also be null.
        if (label_font != null) {
            node.mFont = label_font;
        } else {
            node.mFont = (Font) getFloatingDefault("font");
        }

        if (image != null) {
            node.mImage = image;
        } else {
            node.mImage = (Image) getFloatingDefault("icon");
        }

        // addChild assigns the level: one deeper than the parent, or the same level when the
        // parent is virtual.
        parent.addChild(node);

        if (NavApplet.DEBUG) {
            System.out.print("created node ");
            // The debug output indents two spaces per tree level.
            for (int i = 0; i < node.mLevel; i++) {
                System.out.print("  ");
            }
            System.out.println(node.mLabel + "(" + node.mLabel + ")");
        }

        return node;
    }

    private final void match(Reader reader, String str) throws Exception {

        for (int n=0; n < str.length(); n++) {
            if ((char) reader.read() != str.charAt(n)) {
                throw new Exception("Could not parse line " + mLineNumber + ", expecting '" + str + "'");
            }
        }
    }

    /**
     * Anything before the first single or double quote is skipped, including '=' and spaces. The
     * value ends at the same quote type, so 'a"b' yields a"b.
     */
    private final String readAttribute(Reader reader) throws Exception {
        char bound = 0;

        /*
         * Skip to the start of the attribute string
         */
        int i = 0;
        while ((i=reader.read()) != -1) {
            if (((char) i) == '"' || ((char) i) == '\'') {
                bound = (char) i;
                break;
            }
        }

        /*
         * Throw an EOFException if we can't find the start of the string
         */
        if (i == -1)
            throw new EOFException();

        StringBuffer s = new StringBuffer();

        /*
         * Append all characters until the end of file (throw exception)
         * OR the closing quote of the attribute
         */
        while ((i=reader.read()) != bound) {
            if (i == -1)
                throw new EOFException();

            // A backslash makes the next character literal, e.g. "a\"b" yields a"b.
            if (i == '\\') {
                i=reader.read();
            }

            s.append((char) i);
        }

        return s.toString();
    }
}
