package weblogic.management.console.applets;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.Vector;

/**
 * Main applet class for the navigation applet.
 */
public final class NavApplet extends Applet implements Runnable
{

    private static final long serialVersionUID = 9168778381265657267L;

    /**
     * A null encoding makes TreeParser read the tree as UTF-8.
     */
    private static final String DEFAULT_ENCODING = null;

    /**
     * Turn on debugging?
     */
    private static boolean FORCE_DEBUG = false;

    /**
     * Turn on debugging?
     */
    static boolean DEBUG = false;

    private static final String DEBUGON = "debug";
    private static final String ENCODING = "encoding";

    private static final String TARGETFRAME = "target";
    private static final String TREESERVLET = "TreeServlet";
    private static final String EXPANDED = "ExpandedIcon";
    private static final String COLLAPSED = "CollapsedIcon";
    private static final String EXPANDEDFOLDERICON = "ExpandedFolderIcon";
    private static final String OPENITEMTEXT = "OpenItemText";
    private static final String OPENITEMWINDOWTEXT = "OpenItemWindowText";
    private static final String SESSIONID = "JSESSIONID";
    private static final String LOCALES = "LOCALES";
    private static final String PERFLANG = "PERFLANG";

    private static final String[][] PARAMS = {
        {
            TREESERVLET, "String",
            "URL from which to populate the tree."
        },
        {
            EXPANDED, "String",
            "URL of the expander image."
        },
        {
            COLLAPSED, "String",
            "URL of the collapser image."
        },
        {
            EXPANDEDFOLDERICON, "String",
            "URL of the expanded folder image."
        },
        {
            OPENITEMTEXT, "String",
            "Text of the open item menu option."
        },
        {
            OPENITEMWINDOWTEXT, "String",
            "Text of the open item in window menu option."
        },
        {
            SESSIONID, "String",
            "WebLogic Session ID."
        },
        {
            ENCODING, "String",
            "Character encoding to use for parsing nav page."
        },
        {
            DEBUGON, "String",
            "Send debugging output to console."
        },
        {
            LOCALES, "String",
            "Loacle set from browser"
        },
        {
            PERFLANG, "String",
            "Preference language set from console"
        },
    };

    /**
     * Stores the list of open nodes, written to during stop() and run()
     */
    private static Vector mOpenIds = null;

    private String mDefaultServer;
    private String mTreeServlet;
    private String mSessionId;
    private String mEncodingType;

    private ImageCatalog mImageCatalog;
    private TreeNode mRoot;

    private NavPanel mNavPanel;

    private String locales = Locale.getDefault().toString();
    private String perfLanguage;

    private int nsWidth = 0;
    private int nsHeight = 0;

    /**
     * Initializes the applet:
     * <UL>
     *  <LI>Reads the parameters specified in the <APPLET&gt; tag</LI>
     *  <LI>Creates images needed by the navigation tree</LI>
     *  <LI>Constructs the NavPanel object</LI>
     *  <LI>Loads the tree</LI>
     * </UL>
     *
     * @see #fetchTree
     */

    public void init() {
        debug("Initializing Nav Applet...");

        String debugOn = getParameter(DEBUGON);
        // Debugging is on only when the "debug" parameter equals "true", ignoring case. Any other
        // value, or no value, turns it off.
        DEBUG = (debugOn != null && debugOn.equalsIgnoreCase("true"));

        if (DEBUG)
            checkParams();

        URL url = getCodeBase();
        // Relative tree and image URLs are prefixed with this string, so it has no trailing slash.
        mDefaultServer = url.getProtocol() + "://" + url.getHost() + (url.getPort() == -1 ? "" : ":" + url.getPort());
        debug("Default Server is " + mDefaultServer);

        String expandedUrl = getParameter(EXPANDED);
        String collapsedUrl = getParameter(COLLAPSED);
        String targetFrame = getParameter(TARGETFRAME);
        // When the parameter is absent, an empty string is passed to ImageCatalog.fetch rather
        // than null.
        String expandedFolderUrl = getParameter(EXPANDEDFOLDERICON, "");
        String openItemText = getParameter(OPENITEMTEXT, "Open");
        String openItemWindowText = getParameter(OPENITEMWINDOWTEXT, "Open in a new Window");
        mSessionId = getParameter(SESSIONID);

        mImageCatalog = new ImageCatalog(this, mDefaultServer);
        setLayout(new BorderLayout());

        try {
            Image expanded = mImageCatalog.fetch(expandedUrl);
            Image collapsed = mImageCatalog.fetch(collapsedUrl);
            Image expandedFolder = mImageCatalog.fetch(expandedFolderUrl);
            mNavPanel = new NavPanel();

            mNavPanel.init(getAppletContext(), expanded, collapsed, expandedFolder, mDefaultServer, targetFrame, openItemText, openItemWindowText);

            add(mNavPanel, BorderLayout.CENTER);

            mEncodingType = getParameter(ENCODING);

            // This replaces the default-locale value even when the parameter is absent, in which
            // case locales becomes null. TreeParser sends this value as the Accept-Language
            // header.
            locales = getParameter(LOCALES);

            // If no encoding type is specified, fall back to DEFAULT_ENCODING,
            // otherwise use the one specified.
            if(mEncodingType == null || mEncodingType.trim().length() == 0)
            {
                // Both an absent and a blank encoding parameter end up here.
                mEncodingType = DEFAULT_ENCODING;
            }

            mTreeServlet = getParameter(TREESERVLET);
            if (mTreeServlet != null) {
                // mOpenIds is static, so it still holds the nodes saved by stop() when init() runs
                // again. The first time it is null, and only nodes the servlet marks expanded are
                // opened.
                fetchTree(mTreeServlet, mOpenIds);
            }

        } catch (Exception e) {
            // Any failure while building the panel or loading the tree is only printed. init()
            // then still goes on to name the frame.
            e.printStackTrace();
        }

        /* Names the enclosing frame so that WinRunner can identify it */
        setAppletFrameNameForWinRunner("WeblogicConsoleNavigationAppletFrame");
    }

    /**
     * Walks up to five levels of parent containers of the applet and
     * sets the name of the outermost one reached to the given name.
     *
     * @see #init()
     * @see Component#setName
     * @param frameName - name to assign to the parent container
     */
    private void setAppletFrameNameForWinRunner(final String frameName) {
        // All failures here, including a missing parent, are caught below and only reported
        // through debug().
        Component frame = null;
        try {
            frame = super.getParent();
            debug("Attempting to reset parent applet frame's name to "
                    + frameName);
            int count = 0;

            Component p;
            // The walk stops at the topmost container or after five steps up, whichever comes
            // first.
            while ((p = frame.getParent()) != null && count < 5) {
                debug("Parent " + (count++) + ": " + frame.toString());
                frame = p;
            }

            debug("Applet has " + count + " parent containers");

            if (frame != null) {
                debug("Current parent name is " + frame.getName());
                frame.setName(frameName);
                debug("New parent name is now " + frame.getName());
            }
        } catch (Throwable ex) {
            debug("Caught exception during debug: " + ex);
        }
    }

    /**
     * Returns the parameters that this applet uses.
     *
     * @see #PARAMS
     */

    public String[][] getParameterInfo() {
        return PARAMS;
    }

    /**
     * Called when the user navigates away from this page, saves the
     * currently open nodes in the mOpenIds vector.
     */

    public void stop() {
        debug("stop() called, saving list of open nodes...");
        // This needs mRoot, which is set only once fetchTree has run.
        mOpenIds = new Vector();
        mRoot.getOpenIds(mOpenIds);
    }

    public void setSizeNS(int width, int height) {
        Component parent = super.getParent();
        // The parent container is resized first, then this applet's own size through setSize.
        parent.resize(width, height);
        setSize(width, height);
    }

    /**
     * Sets the size of this applet, and refreshes the NavPanel it contains.
     * <p>
     * Causes a screen redraw.
     */
    public void setSize(int width, int height) {
        super.setSize(width, height);
        super.resize(width, height);

        debug("setting size to " + width + " " + height);
        invalidate();
        validate();
        doLayout();
        repaint();

        // This needs mNavPanel, which init() creates.
        mNavPanel.forceRefresh();
    }

    /**
     * Reloads the tree without reloading the applet.
     * <p>
     * Starts a separate thread which calls fetchTree
     *
     * @see #fetchTree
     * @see #run
     */

    public void reload() {
        // No new load starts while mIsLoading is set by run(), so repeated calls do not stack up
        // threads.
        if (!mIsLoading) {
            Thread newThread = new Thread(this);
            newThread.start();
        }
    }

    public void setLocales(String pLocales) {
        locales = pLocales;
    }

    public String getLocales() {
        return locales;
    }

    public void setPerfLanguage(String pPerfLanguage) {
        perfLanguage = pPerfLanguage;
    }

    public String getPerfLanguage() {
        return perfLanguage;
    }

    public void setEncoding(String encoding) {
        mEncodingType = encoding;
    }

    public String getEncoding() {
        return mEncodingType;
    }

    /**
     * Set for the whole of run(), and cleared even when loading fails.
     */
    private boolean mIsLoading = false;

    /**
     * Reloads the tree.
     * <p>
     * Tries to preserve the same set of open nodes as the current tree.
     *
     * @see #reload
     */

    public void run() {
        mIsLoading = true;
        try {
            // The open nodes are captured from the current tree before fetchTree replaces mRoot.
            mOpenIds = new Vector();
            mRoot.getOpenIds(mOpenIds);
            fetchTree(mTreeServlet, mOpenIds);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mIsLoading = false;
    }

    /**
     * Populates the tree with data coming from a TreeServlet to which the client connects
     *
     * @see TreeParser
     */

    private void fetchTree(String url, Vector openIds) throws MalformedURLException, IOException, Exception {
        // A URL with no scheme is treated as a path on the codebase server. For example, "/nav"
        // becomes mDefaultServer + "/nav".
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Already has http: or https: prefix
        } else {
            url = mDefaultServer + url;
        }

        debug("fetching tree from " + url);
        // A fresh root is built, and the panel is switched to it only after parsing and the image
        // wait, so a failed parse leaves the panel on the old tree.
        mRoot = new TreeNode();
        TreeParser parser = new TreeParser(mImageCatalog, mSessionId, openIds, mEncodingType, getAppletContext(), this);
        parser.parse(url, mRoot);
        debug("waiting for any new images...");
        try {
            // The wait for images lasts at most 10 seconds. If it is interrupted, the tree is
            // still shown.
            mImageCatalog.waitForAll(10000L);
        } catch (InterruptedException ie) {
            ie.printStackTrace();
        }

        mNavPanel.setRoot(mRoot);
        debug("tree loaded.");
    }

    /**
     * Checks each of the applet's parameters, merely for debugging.
     */

    private void checkParams() {
        String[][] paramInfo = getParameterInfo();
        for (int i = 0; i < paramInfo.length; i++) {
            // The debug parameter is skipped because it has already been read.
            if (paramInfo[i][0].equals(DEBUGON)) {
                continue;
            }
            if (getParameter(paramInfo[i][0]) == null) {
                debug("Expected parameter '" + paramInfo[i][0] + "'" + " not specified in <APPLET> tag, " + "applet may not function correctly.");
            } else {
                debug("Read parameter '" + paramInfo[i][0] + "=" + getParameter(paramInfo[i][0]) + "'");
            }

        }
    }

    /**
     * Prints to the status line as well as the console, for debugging.
     */

    private void debug(String msg) {
        if (FORCE_DEBUG || DEBUG) {
            getAppletContext().showStatus(msg);
            System.out.println(msg);
        }
    }

    /**
     * The value is parsed as an int. A missing or unparsable value gives defaultValue.
     */
    private long getParameter(String name, long defaultValue) {
        String p = getParameter(name);
        if (p != null) {
            try {
                return Integer.parseInt(p);
            } catch (Exception e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    private String getParameter(String name, String defaultValue) {
        String p = getParameter(name);
        return (p != null) ? p : defaultValue;
    }

}
