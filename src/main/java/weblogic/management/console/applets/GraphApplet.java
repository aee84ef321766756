package weblogic.management.console.applets;

import java.applet.Applet;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Applet that polls a shared GraphGatherer for one sample key and draws the newest samples as a
 * line scrolling in from the right edge, with min, max and the current value printed over it.
 */
public final class GraphApplet extends Applet
{
	private static final long serialVersionUID = -1153535235702183873L;

	public static final int WHITE = 0xffffffff;
	public static final int BLACK = 0xff000000;
	public static final int RED = 0xffff0000;
	public static final int BLUE = 0xff0000ff;
	public static final int GREEN = 0xff007700;
	
	// Graphs a percentage value between the minimum and maximum. 
	public static final String GRAPHTYPE_PERCENTAGE = "percentage";
	
	// Graphs the inverse of a percentage value (maximum minus value). 
	public static final String GRAPHTYPE_INVERSEPERCENTAGE = "inverse-percentage";
	
	// Graphs a dynamic range of values based upon the current range of values to graph.
	public static final String GRAPHTYPE_DYNAMIC = "dynamic";
	
	// Graphs the rate of increase, based upon the sample data.
	public static final String GRAPHTYPE_RATEINCREASE = "rate-increase";
	
	/**
	 * Applet Parameter to turn debugging on or off.
	 */
	private static final String PARAM_DEBUG = "debug";
	
	/**
	 * Applet Parameter indicating the type of graphing mechanism to use (percentage or rate).
	 */
	private static final String PARAM_GRAPHTYPE = "graphtype";
	
	// Applet parameter: graph type.
	private static final String PARAM_TYPE = "type";
	
	// Applet parameter: key of the sample to graph.
	private static final String PARAM_SAMPLEKEY = "samplekey";
			
	// Applet parameter: maximum value.
	private static final String PARAM_MAX = "max";

	// Applet parameter: minimum value.
	private static final String PARAM_MIN = "min";
	
	// Applet parameter: colors.
	private static final String PARAM_COLORS = "colors";
	
	// Applet parameter: grid color.
	private static final String PARAM_GRIDCOLOR = "gridcolor";
	
	// Applet parameter: background color.
	private static final String PARAM_BACKGROUNDCOLOR = "backgroundcolor";
	
	// Applet parameter: grid size.
	private static final String PARAM_GRIDSIZE = "gridsize";
	
	// Applet parameter: path of the sample servlet.
	private static final String PARAM_SERVLET = "servlet";
	
	// Applet parameter: polling frequency.
	private static final String PARAM_POLL = "poll";
	
	// Applet parameter: stats.
	private static final String PARAM_STATS = "stats";
	
	private static final String PARAM_SCALE = "scalingfactor";

	private static final int TOP_GRID = 1;

	private static final int NODATA = -1;

	private static final int VALUE_MARGIN = 8;

	private static final long REFRESH_SLEEP = 250;
	
	/**
	 * Color of the grid.
	 */
	private Color COLOR_GRID = new Color( 0xff004400 );

	/**
	 * Color of the plot.
	 * yellow
	 */
	private Color COLOR_PLOT = Color.yellow;

	/**
	 * Color of the plot in red.
	 */
	private Color COLOR_PLOT_BAD = Color.red;
	
	private Color COLOR_GRID_BAD = new Color( 0xff770000 );

	/**
	 * Color of the plot background.
	 * black
	 */
	private Color COLOR_BACKGROUND = Color.black;

	private int[] mPriorPlot = null;

	private long mMax;

	private long mMin;

	private long mCurrent;

	private long mPollingFrequency;

	private long mLastSampleNumber = (long) NODATA;

	private Color mRangeColor = Color.green;

	private Color mValueColor = COLOR_PLOT;

	// default grid size
	private int mGridSize = 16;

	private int mWidth;

	private int mHeight;

	private int mGraphableHeight;

	private int mGraphableOffset;

	private int mRightSide;

	// graph type
	private String mType;

	// sample servlet
	private String mSampleServlet;

	// sample key
	private String mSampleKey;
	
	// multiplier applied to new samples
	private long mScalingFactor;

	// actual thread running the plotting
	private Thread mGraphThread = null;

	// offscreen image buffer
	private Image mOffscreen = null;

	private GraphGatherer mGatherer = null;

	public void init()
	{
		Debug.setEnabled(getParameter(PARAM_DEBUG, "false").equals("true"));
		
		Debug.say("Initializing graph applet.");

		mWidth = getSize().width;
		mRightSide = mWidth - 1;
		mHeight = getSize().height;
		mGraphableHeight = mHeight - 2;
		// With one spare row each side, the offset is 1; a 100-pixel applet gives a 98-row plot
		// drawn from y=1 to y=99.
		mGraphableOffset = (mHeight - mGraphableHeight) / 2;

		// polling frequency, how often to request a sample
		mPollingFrequency = getParameter(PARAM_POLL, 500);
		// Every sample is multiplied by this whole number before plotting, so 0.42 with a factor
		// of 100 plots as 42.
		mScalingFactor = getParameter(PARAM_SCALE, 1);

		// get the minimum and maximum values
		mMin = getParameter(PARAM_MIN, 0);
		mMax = getParameter(PARAM_MAX, 1);

		// determine the grid size to use
		mGridSize = (int)getParameter(PARAM_GRIDSIZE, 16);

		// determine the graphing type to use
		mType = getParameter(PARAM_TYPE, GRAPHTYPE_PERCENTAGE);

		// get the sample servlet to request for data to plot
		
		URL codeBase = getCodeBase();
		// Keeps the code base's protocol, host and port and appends the servlet path. An unset
		// servlet parameter appends the text "null". If the code base has no explicit port,
		// getPort returns -1 and no port is written.
		StringBuffer url = new StringBuffer();
		url.append( codeBase.getProtocol() )
			.append( "://" )
			.append( codeBase.getHost() )
			.append( codeBase.getPort() == -1 ? "" : ":" + codeBase.getPort() )
			.append( getParameter(PARAM_SERVLET));
		mSampleServlet = url.toString();
		
		Debug.say("Sample servlet located at " + mSampleServlet);

		// key to sample
		mSampleKey = getParameter(PARAM_SAMPLEKEY);

		// create the offscreen image
		initOffscreen();
	}

	public void start()
	{
		Debug.say("Graphing started.");

		// Interrupts any previous drawing thread so that a second start does not leave two loops
		// plotting into the same image.
		if (mGraphThread != null)
			try
			{
				mGraphThread.interrupt();
			}
			catch (Throwable t)
			{
			}

		mGraphThread = new Thread(new Runnable()
		{
			public void run()
			{
				// Every applet that loads this class shares one gatherer. Only the first servlet
				// URL is used, and each applet's start overwrites the shared polling frequency.
				mGatherer = GraphGatherer.getGatherer(mSampleServlet);
				mGatherer.setPollingFrequency(mPollingFrequency);

				while (Thread.interrupted() == false)
				{
					long lastSampleNumber = mGatherer.getLastSampleNumber();

					// Redraws only after the gatherer has finished a new round of requests.
					// Checking every 250 ms keeps the screen no more than a quarter second behind
					// the poll.
					if (lastSampleNumber > mLastSampleNumber)
					{
						mLastSampleNumber = lastSampleNumber;
						plot();
					}

					// sleep for a split second
					try
					{
						Thread.sleep(REFRESH_SLEEP);
					}
					catch (InterruptedException ie)
					{
						break;
					}
				}
			}
		});

		// go!
		mGraphThread.start();
	}

	public void stop()
	{
		Debug.say("Graphing stopped.");

		if (mGraphThread != null)
			mGraphThread.interrupt();
	}

	public void paint(Graphics g)
	{
		// the buffered image is what we want to flush
		// to the screen
		g.drawImage(mOffscreen, 0, 0, this);
	}

	/**
	 * Rebuilds the whole picture in the offscreen image on every call and then copies it to the
	 * screen, so nothing from the previous frame remains.
	 */
	private void plot()
	{
		// Get reference to our offscreen graphics
		Graphics g = mOffscreen.getGraphics();

		// fill the background
		g.setColor(COLOR_BACKGROUND);
		g.fillRect(0, 0, mWidth, mHeight);

		// draw the grid line at the current sample given
		// the last grid line is
		g.setColor(COLOR_GRID);

		// Moves the vertical grid lines left by one pixel per completed sample set, so the grid
		// scrolls with the plot. For example, sample 35 on a 16-pixel grid gives an offset of 3.
		int firstGridX = (int)(mLastSampleNumber % mGridSize);

		// draw the vert lines
		for (int x = mWidth - firstGridX; x > 0; x -= mGridSize)
			g.drawLine(x, 0, x, mHeight);

		// draw horz lines
		for (int y = TOP_GRID; y < mHeight; y += mGridSize)
			g.drawLine(0, y, mWidth, y);

		g.setColor(mValueColor);

		// retrieve the sample list
		Vector data = reformatAndScaleValues(mGatherer.getSamples(mSampleKey));

		// Rate and dynamic modes overwrite mMax, so the max label shows the computed top instead
		// of the parameter.
		int[] plot;
		if (mType.equals(GRAPHTYPE_RATEINCREASE))
		{
			plot = getPlotSetByRate(data);
		}
		else if (mType.equals(GRAPHTYPE_DYNAMIC))
		{
			plot = getPlotSetDynamic(data);
		}
		else
		{
			plot = getPlotSetPercentage(data);
		}

		int lastY = NODATA;
		int y = NODATA;
		int x = 0;

		for (int iDx = 0; iDx < plot.length; iDx++)
		{
			// get the last y value
			lastY = y;

			// configure values of y
			y = plot[iDx];

			// We recalculate x with respect to the right screen edge. This will produce
			// that effect of the graph marching into the screen from the right side of
			// the screen towards the left.
			x = (mRightSide - iDx);
			
			// Omit drawing a line if either of the points is equal to NODATA(-1)
			if (lastY != NODATA && y != NODATA) {
				// Index 0 is the newest sample and sits at the right edge. Each segment joins it
				// to the next older point one pixel to the left.
				g.drawLine(x, lastY + mGraphableOffset, x-1, y + mGraphableOffset);
			}
		}

		// get the font metrics
		FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(g.getFont());
		int lineHeight = fm.getHeight() + 1;

		String maxValue = String.valueOf(mMax);
		String minValue = String.valueOf(mMin);

		// draw in graphable area max and min
		g.setColor(mRangeColor);
		g.drawString(maxValue, 1, lineHeight);
		g.drawString(minValue, 1, mHeight - 2);

		// get the last value to display in the top right in graphable area
		String currentValue = String.valueOf(mCurrent);
		int valueWidth = fm.stringWidth(currentValue) + 1;
		// Finds the vertical span the curve covers under the width of the current-value label, so
		// the label can be placed clear of the line.
		int highestYRuler = -1;
		int lowestYRuler = Integer.MAX_VALUE;

		for (int iDx = 0; iDx < valueWidth; iDx++)
		{
			if (iDx < plot.length && plot[iDx] != NODATA)
			{
				if (plot[iDx] > highestYRuler)
					highestYRuler = plot[iDx];

				if (plot[iDx] < lowestYRuler)
					lowestYRuler = plot[iDx];
			}
		}

		// The label goes above the curve when there is room. Otherwise it goes below the curve,
		// and if that would leave the bottom edge, it is pinned to the top line. When no points
		// are present, the lowest value stays at Integer.MAX_VALUE, and the subtraction still
		// yields a large baseline that falls off the bottom.
		int topValueDisplay = lowestYRuler - VALUE_MARGIN;
		if (topValueDisplay < lineHeight)
		{
			topValueDisplay = highestYRuler + lineHeight + VALUE_MARGIN;

			if (topValueDisplay > mHeight)
				topValueDisplay = lineHeight;
		}

		// draw the value in the top right
		g.setColor(mValueColor);
		g.drawString(currentValue, mWidth - valueWidth, topValueDisplay);
		
		// getGraphics can return null while the applet is not displayed.
		Graphics screen = getGraphics();
		if (screen != null)
			paint(screen);
	}

	private Vector reformatAndScaleValues(Vector data) {
		Vector scaled = new Vector(data.size());
		
		try {
			Enumeration iter = data.elements();
			while (iter.hasMoreElements()) {
				Object mapped = iter.nextElement();
				// The fractional part is dropped after scaling. A NODATA sample is stored by the
				// gatherer as a Long, not a Float, and is kept as it is.
				scaled.addElement(mapped instanceof Long ? mapped
					: new Long((long) (((Float) mapped).floatValue() * mScalingFactor)));
			}
			
			return scaled;
		} catch (NumberFormatException nfe) {
			return data;
		}
	}
	
	/**
	 * Maps the samples, newest first, onto pixel rows in one column per sample. The array is
	 * mWidth long, and columns with no sample hold NODATA. The side effect sets mCurrent to the
	 * newest value.
	 */
	private int[] getPlotSetPercentage(Vector data)
	{
		// variables to calculate range
		long value;
		int plot[] = new int[mWidth];
		int valueIdx = 0;

		for (int iDx = 0; iDx < mWidth; iDx++)
		{
			if (valueIdx >= data.size())
			{
				plot[iDx] = NODATA;
				continue;
			}

			value = ((Long)data.elementAt(valueIdx)).longValue();

			if (mType.equals(GRAPHTYPE_INVERSEPERCENTAGE) && value != NODATA)
				value = mMax - value;

			if (valueIdx == 0)
				mCurrent = value;

			// Only a value of exactly -1 counts as missing, and it is not inverted. A scaled or
			// inverted result that happens to equal -1 is also skipped.
			if (value == NODATA)
				plot[iDx] = NODATA;
			else
			{
				if (value > mMax)
					value = mMax;

				if (value < mMin)
					value = mMin;

				if (mMax <= mMin)
					plot[iDx] = (mGraphableHeight / 2);
				else
					plot[iDx] = (int)(mGraphableHeight - ((value - mMin) * mGraphableHeight / (mMax - mMin)));
			}

			valueIdx++;
		}

		return plot;
	}

	/**
	 * Uses the largest sample as the top of the scale. The loop starts at index 1, so the newest
	 * sample is left out of that maximum.
	 */
	private int[] getPlotSetDynamic(Vector data)
	{
		mMax = NODATA;

		// calculate max
		for (int iDx = 0; iDx < data.size() - 1; iDx++)
		{
			long next = ((Long)data.elementAt(iDx + 1)).longValue();

			if (next > mMax)
				mMax = next;
		}

		// get the plot value list
		return getPlotSetPercentage(data);
	}

	/**
	 * Turns consecutive samples into differences. Since index 0 is the newest, current minus next
	 * gives the growth over one poll interval. The newest slot then holds the newest delta, and
	 * the list loses one element.
	 */
	private int[] getPlotSetByRate(Vector data)
	{
		// sanity check
		if (data.size() < 2)
		{
			mMax = 0;
			return new int[0];
		}

		// clone the data
		Vector delta = (Vector)data.clone();

		// variables to calculate max
		long highest = NODATA;
		long current;
		long next;
		long change;

		// determine the rate of change for each pair of sample values
		current = ((Long)delta.elementAt(0)).longValue();
		for (int iDx = 0; iDx < delta.size() - 1; iDx++)
		{
			next = ((Long)delta.elementAt(iDx + 1)).longValue();

			if (next == NODATA || current == NODATA)
				delta.setElementAt(new Long(NODATA), iDx);
			else
			{
				change = current - next;

				if (change > highest)
					highest = change;

				delta.setElementAt(new Long(change), iDx);
			}

			current = next;
		}

		// remove the last element
		delta.removeElementAt(delta.size() - 1);

		// save the highest value found
		mMax = highest;

		// plot the changes with the percentage routine
		return getPlotSetPercentage(delta);
	}
	
	/**
	 * Paints an empty background and grid so that paint has an image to draw before the first
	 * sample arrives.
	 */
	private void initOffscreen() {
		mOffscreen = createImage(mWidth, mHeight);
		Graphics g = mOffscreen.getGraphics();
		
		// initialize background and grid
		g.setColor(COLOR_BACKGROUND);
		g.fillRect(0, 0, mWidth, mHeight);

		g.setColor(COLOR_GRID);

		// draw the vert lines
		for (int x = mWidth; x > 0; x -= mGridSize)
			g.drawLine(x, 0, x, mHeight);

		// draw the horz lines
		for (int y = TOP_GRID; y < mHeight; y += mGridSize)
			g.drawLine(0, y, mWidth, y);
				
		Debug.say("Initialized offscreen");
	}

	// returns a parameter with the given default value
	private long getParameter(String key, long defaultValue) {
		String value = getParameter(key);
		if ( value != null) {
			try {
				StringBuffer buffer = new StringBuffer();
				buffer.append( "Parameter '" )
					.append( key )
					.append( "' set to " )
					.append( value );
				Debug.say( buffer.toString() );
				
				return Long.parseLong( value );
			}
			catch (Exception e) {}
		}

		Debug.say( "Parameter '" + key + "' not set, using default of " + defaultValue );
		return defaultValue;
	}

	// returns a parameter with the given default value
	private String getParameter(String key, String defaultValue) {
		String value = getParameter(key);
		if ( value != null) {
			Debug.say( "Parameter '" + key + "' set to " + value );
			
			return value;
		}

		Debug.say( "Parameter '" + key + "' not set, using default of " + defaultValue );
		return defaultValue;
	}
}
