package weblogic.management.console.tags;

import java.io.IOException;

import javax.management.ObjectName;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.Preferences;
import weblogic.management.console.utils.NestedJspException;

/**
 * Generates a new graphing java applet for the specified mbean attribute.<br><br>
 *
 * <h3>Example usage:</h3>
 * <pre>
 *  &lt;console:graph type="percentage"
 *              objectName="platformConfig:Name=FreeMemoryServer1,Type=FreeMemoryConfig" 
 *              attribute="Value"
 *              plotColor="0xfeedbeef" 
 *              backgroundColor="0xBEEFFEED"  
 *              gridColor="0xdeadbeef" 
 *              width="640" 
 *              height="200" /&gt;
 * </pre>
 *
 * <p><b><center><i>
 * Supported Attributes</i></center></b>
 * <center><table border="1">
 * <tr><td><b>
 * General: </b></td><td>objectName <font color="red">**</font>, attribute<font color="red">**</font>,
 * width , height, type<br>
 * </td></tr><tr><td><b>Scale: </b></td><td>
 * min, max, scalingFactor</td></tr>
 * <tr><td><b>Grid: </b></td><td>
 * gridColor, gridSize</td></tr>
 * <tr><td><b>Colors: </b></td><td>
 * plotColor, backgroundColor
 * <tr><td colspan="2">
 * <font color="red">** = required</font></td></tr>
 * </table></center>
 *
 */
public final class GraphTag extends TagSupport {

    private static final String APPLET_CLASS = 
        "weblogic.management.console.applets.GraphApplet";
    private static final String APPLET_ARCHIVE = 
        "/applets.jar";
    private static final String GRAPHSERVLET_PATH =
        "/domain/graphSamples.jsp";

    public static final String GRAPHTYPE_PERCENTAGE =
	"percentage";
    public static final String GRAPHTYPE_DYNAMIC =
	"dynamic";
    public static final String GRAPHTYPE_INVERSEPERCENTAGE =
	"inverse-percentage";
    public static final String GRAPHTYPE_RATEINCREASE =
	"rate-increase";

    // applet parameter names (case-sensitive)
    private static final String PARAM_DEBUG = "debug";
    private static final String PARAM_GRAPHTYPE = "graphtype";
    private static final String PARAM_TYPE = "type";
    private static final String PARAM_SAMPLEKEY = "samplekey";
    private static final String PARAM_MAX = "max";
    private static final String PARAM_MIN = "min";
    private static final String PARAM_COLORS = "colors";
    private static final String PARAM_GRIDCOLOR = "gridcolor";
    private static final String PARAM_BACKGROUNDCOLOR = "backgroundcolor";
    private static final String PARAM_GRIDSIZE = "gridsize";
    private static final String PARAM_SERVLET = "servlet";
    private static final String PARAM_POLL = "poll";

    private static final String PARAM_STATS = "stats";
    private static final String PARAM_SCALE = "scalingfactor";

    // tag attributes
    private ObjectName mObjectName;
    private String mAttribute;
    private String mGraphType = GRAPHTYPE_PERCENTAGE;
    private String mAppletName = null;
    private String mPlotColor = "0xFFFF00FF";
    private String mGridColor = "0xFF0000FF";
    /**
     * The plot, grid and background colors are stored but never sent to the applet.
     */
    private String mBackgroundColor = "0x00000000"; // transparent
    private long mScaleMax = 100;
    private long mScaleMin = 0;
    private long mScalingFactor = 1;
    private int mGridSize = 10;
    private int mWidth = 400;
    private int mHeight = 120;

    
    /**
     * Sets the MBean to query.
     */
    public void setObjectName(ObjectName objectName) {
	mObjectName = objectName;
    }


    /**
     * Sets the attribute to graph.
     */
    public void setAttribute(String attribute) {
	mAttribute = attribute;
    }


    /**
     * Sets the name of the applet.
     */
    public void setName(String name) {
	mAppletName = name;
    }


    /**
     * Sets the scaling factor for the sample.
     */
    public void setScalingFactor(long f) {
	mScalingFactor = f;
    }


    /**
     * Sets the graph type.
     */
    public void setType(String type) {
	// Throws NullPointerException for null. Anything other than the four listed types is rejected.
	if (type.equals(GRAPHTYPE_PERCENTAGE) ||
	    type.equals(GRAPHTYPE_INVERSEPERCENTAGE) ||
	    type.equals(GRAPHTYPE_DYNAMIC) ||
	    type.equals(GRAPHTYPE_RATEINCREASE)) {
		mGraphType = type;
	} else {
	    throw new RuntimeException("Invalid graph type '" + type + "'");
	}
    }


    /**
     * Sets the color of the plots.
     */
    public void setPlotColor(String plotColor) {
	mPlotColor = plotColor;
    }


    /**
     * Sets the color of the gridlines.
     */
    public void setGridColor(String gridColor) {
	mGridColor = gridColor;
    }


    /**
     * Sets the background color.
     */
    public void setBackgroundColor(String backgroundColor) {
	mBackgroundColor = backgroundColor;
    }


    /**
     * Sets the number space maximum.
     */
    public void setMax(long scaleMax) {
	mScaleMax = scaleMax;
    }


    /**
     * Sets the number space minimum.
     */
    public void setMin(long scaleMin) {
	mScaleMin = scaleMin;
    }

    /**
     * Sets the width of the applet in pixels.
     */
    public void setWidth(int width) {
	mWidth = width;
    }


    /**
     * Sets the height of the applet in pixels.
     */
    public void setHeight(int height) {
	mHeight = height;
    }


    /**
     * Sets the number of divisions in the grid.
     * Present in the applet only for visual
     * guidance.  Has nothing to do with the number
     * space, how often the plots are drawn, etc.
     */
    public void setGridSize(int gridSize) {
	mGridSize = gridSize;
    }


    /**
     * Renders the applet tag.
     */
    public int doStartTag() throws JspException {
	try {
	    HttpServletRequest request = (HttpServletRequest)
		pageContext.getRequest();
	    Preferences preferences = Helpers.preferences(pageContext);
	     // The sample key and default applet name are objectName.attribute. A missing objectName
	     // throws NullPointerException.
	     String monitorKey = mObjectName.toString() + "." + mAttribute;

	    JspWriter out = pageContext.getOut(); 

	    // open the applet tag
	    out.print("<applet code='" + APPLET_CLASS + "'");

	    // applet codebase and archive
	    out.print(" codebase='" + escapeAttribute(request.getRequestURI()) + "'");
	    // The archive path is relative to the web application's context root.
	    out.print(" archive='" + request.getContextPath() + APPLET_ARCHIVE + "'");

	    // applet name
	    out.print(" name='" + (mAppletName != null ? mAppletName : monitorKey) + "'");

	    // applet size
	    out.print(" width='" + mWidth + "'");
	    out.print(" height='" + mHeight + "'");
	    out.print(">");

	    // debug
	    out.print("<param name='" + PARAM_DEBUG + "' value='");
	    out.print(String.valueOf(preferences.isAppletDebuggingEnabled()) + "'>");

	    // servlet
	    out.print("<param name='" + PARAM_SERVLET + "' value='");
	    out.print(request.getContextPath() + GRAPHSERVLET_PATH + "'>");

	    out.print("<param name='" + PARAM_MIN + "' value='");
	    out.print(mScaleMin + "'>");

	    out.print("<param name='" + PARAM_MAX + "' value='");
	    out.print(mScaleMax + "'>");
	    
	    out.print("<param name='" + PARAM_GRIDSIZE + "' value='");
	    out.print(mGridSize + "'>");

	    out.print("<param name='" + PARAM_SAMPLEKEY + "' value='");
	    out.print(monitorKey + "'>");
	    
	    out.print("<param name='" + PARAM_TYPE + "' value='");
	    out.print(mGraphType + "'>");
	    
	    out.print("<param name='" + PARAM_SCALE + "' value='");
	    out.print(mScalingFactor + "'>");

	    // polling interval
	    out.print("<param name='" + PARAM_POLL + "' value='");
	    // The poll interval comes from user preferences, not from tag attributes.
	    out.print(preferences.getGraphPollMillis() + "'>");

	    // close the applet tag
	    out.print("</applet>");
	} catch (IOException ioe) {
	    throw new NestedJspException(ioe);
	}

	return EVAL_PAGE;
    }


    /**
     * Encodes a value for use inside a quoted html attribute.
     */
    private static String escapeAttribute(String value) {
	if (value == null) {
	    return null;
	}
	// Escapes all five characters that could end a quoted attribute or start markup, e.g. "a&b"
	// becomes "a&amp;b".
	StringBuffer buf = new StringBuffer(value.length());
	for (int i = 0; i < value.length(); i++) {
	    char c = value.charAt(i);
	    switch (c) {
	    case '&': buf.append("&amp;"); break;
	    case '<': buf.append("&lt;"); break;
	    case '>': buf.append("&gt;"); break;
	    case '"': buf.append("&quot;"); break;
	    case '\'': buf.append("&#39;"); break;
	    default: buf.append(c);
	    }
	}
	return buf.toString();
    }


    /**
     * Calls tag handler doEndTag.
     */
    public int doEndTag() throws JspException
    {
	return EVAL_PAGE;
    }


    /**
     * Clears tag handler attributes.
     */
    public void release() {
	super.release();
	mObjectName = null;
	mAttribute = null;
	mGraphType = GRAPHTYPE_PERCENTAGE;
	mAppletName = null;
	mPlotColor = "0xFFFF00FF";
	mGridColor = "0xFF0000FF";
	mBackgroundColor = "0x00000000"; // transparent
	mScaleMax = 100;
	mScaleMin = 0;
	// Reset to the field initializers so a pooled instance starts from the same defaults.
	mGridSize = 10;
	mWidth = 400;
	mHeight = 120;
	mScalingFactor = 1;
    }
}
