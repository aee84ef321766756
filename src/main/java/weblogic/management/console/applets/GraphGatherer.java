package weblogic.management.console.applets;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Shared per-class poller. One background thread requests every known sample key from the servlet,
 * one set per cycle, and keeps a newest-first history of at most 419 values for each key.
 */
final class GraphGatherer {
	
	private static final Object NOVALUE = new Object();
	
	// flag to represent a lack of data
	private static final long NODATA = -1;
	
	// maximum number of samples kept per sample key
	private static final int mMaxSamplesToStore = 420;
	
	// polling frequency default value
	public static final long DEFAULT_POLLING = 2000;
	
	// polling timeout default value
	public static final long DEFAULT_TIMEOUT = 120000;
	
	/**
	 * Indicates how long to sleep between requests.
	 */
	private long mPollingFrequency = DEFAULT_POLLING;
	
	/**
	 * Indicates how long to maintain the thread for if there were no requests for
	 * samples until self-terminating.
	 */
	private long mPollingTimeout = DEFAULT_TIMEOUT;
    
    /**
     * Storage for each type of sample retrieved.
     */
    private Hashtable mSampleLists;
    
    /**
	 * URL for the sample gathering servlet.
	 */
	private String mSampleServlet = null;
	
	/**
	 * Reference to the one and only instance that should exist.
	 */
	private static GraphGatherer theGatherer;
	
	/**
	 * Holds the time when samples were last requested.
	 */
	private long mLastGetTime = 0;
    
	/**
	 * Reference to the thread.
	 */
	private Thread mThread = null;

	/**
     * Number of sample sets retrieved so far.
     */
    private long mLastSampleNumber = 0;
    
    /**
     *  True if new samples have been requested in the last iteration.
     */
    private boolean mSamplesRequested = false;
    
    // stores the last values sampled 
    private Hashtable mLatestValues; 
	
    private static Object lock = new Object();
	/**
	 * The first caller's URL fixes the servlet for the life of the class. Later calls get the same
	 * instance and ignore the URL they pass.
	 */
	public static GraphGatherer getGatherer(String sampleServletUrl) {
		synchronized( lock ) {
			if (theGatherer == null) {
				theGatherer = new GraphGatherer(sampleServletUrl);
			}
			
			return theGatherer;
		}
	}
	
	private GraphGatherer(String sampleServletUrl) {
		Debug.say("Constructing GraphGatherer...");
		
		mSampleServlet = sampleServletUrl;
		Debug.say("Sample servlet at " + mSampleServlet);
		
		mLatestValues = new Hashtable();
		mSampleLists = new Hashtable();
	}
	
	void setPollingFrequency( long milliseconds ) {
		mPollingFrequency = milliseconds;
	}

	void setPollingTimeout( long milliseconds ) {
		mPollingTimeout = milliseconds;
	}
	
	long getLastSampleNumber() {
		return mLastSampleNumber;
	}
	
	/**
	 * Restarts the polling thread whenever it has died, for example after a timeout. Registering
	 * the key here means the next request will include it. Callers get the live Vector, which
	 * keeps changing while they read it.
	 */
	Vector getSamples(String key) {
		synchronized( lock ) {
			// start the thread if necessary
			if (mThread == null || mThread.isAlive() == false) {
				mThread = new Thread( new Runnable() {
					public void run() {
					    Debug.say("GraphGatherer thread initialized...");
					    URLConnection conn = null;
						// Marks the start as a fresh request time so the new thread is not shut
						// down by an old timestamp.
						mLastGetTime = System.currentTimeMillis();
						BufferedInputStream is = null;
						
						while (Thread.interrupted() == false) {
							// pass the sample names as request properties
							if ( conn == null ) {
							    closeConnection( conn, is );
							    
							    StringBuffer query = new StringBuffer();

							    Enumeration iter = mSampleLists.keys();
								try {
									URL url = new URL(mSampleServlet);
									Debug.say("GraphGatherer opening connection to " + url );

									conn = url.openConnection();
									conn.setAllowUserInteraction(false);
									conn.setDoInput(true);
									conn.setDoOutput(true);
									conn.setUseCaches(false);
									conn.setDefaultUseCaches(false);
									
									// Set each key to be sampled in its own
									// request property.
									int id = 0;
									while (iter.hasMoreElements()) {
										// Each registered key is sent in its own header, numbered
										// from wls_console_sample0. Keys registered after this
										// enumeration starts wait for the next cycle.
										String key = "wls_console_sample" + (id++);
										String value = URLEncoder.encode(iter.nextElement().toString());
										
										StringBuffer buffer = new StringBuffer();
										buffer.append( "setting request property '" )
											.append( key )
											.append( "' to '" )
											.append( value )
											.append( "'" );
										Debug.say( buffer.toString());
										
										conn.setRequestProperty(key, value);
									}

									// close the output stream
									conn.getOutputStream().close();

									// now can attempt connect
									conn.connect();
								} catch (Exception e) {
								    e.printStackTrace();
							        
									// reset to null to reattempt
									// connection
									conn = null;
								}
							}

							// attempt sample retrieval if the connection
							// could be opened
							if (conn != null) {
								try {
									is = new BufferedInputStream(conn.getInputStream());
									String line;
									
									while ((line = readLine(is)) != null) {
										line = line.trim();
										
										if ( line.length() == 0 ) { continue; }
										
										// find the value of the line after the equal sign
										int eqPos = line.lastIndexOf('=');
										// lastIndexOf is used so that a sample name may itself
										// contain '='.
										if ( eqPos == -1 ) { continue; }
										
										// attempt to read the sample value
										String sampleName = line.substring(0, eqPos);
										// A line ending in '=' reports the sample as present but
										// without a value. It is recorded as NODATA so that the
										// history keeps its alignment with other keys.
										if ( eqPos == line.length() - 1 ) { 
											addSample(sampleName, NODATA);
											continue;
										}
										
										String sampleValue = line.substring(eqPos + 1);
										try {
											// attempt parsing as a float
											Float value = new Float(sampleValue);
											addSample(sampleName, value.floatValue());
										} catch(NumberFormatException nfe) {
											// add no data sample
											addSample(sampleName, NODATA);
										}
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								finally {
									// disconnect, sample set retrieved
									closeConnection( conn, is );
									conn = null;
									is = null;
								}

								// complete sample set request
								mLastSampleNumber++;
							}
							
							// sleep for poll frequency
							try {
								Thread.sleep(mPollingFrequency);
							}
							catch ( InterruptedException ie) { 
							    mThread = null;
								Debug.say("GraphGatherer interrupted : " + ie.getMessage());
								break;
							}
							
							// Terminate after time-out
							if ( mLastGetTime < (System.currentTimeMillis() - mPollingTimeout)) {
							    mThread = null;
	                            Debug.say("GraphGatherer timing out.");
	                            return;
	                        }
						}
						mThread = null;
					}
				});

				// go!
				mThread.start();
			}

			// Get the values
			Vector values = (Vector)mSampleLists.get(key);

			if (values == null) {
				values = new Vector();
				mSampleLists.put(key, values);
				
				Debug.say("added sample list for " + key);
			}

			// thread initialized if necessary, requested samples is set
			mLastGetTime = System.currentTimeMillis();

			// return values
			return values;
		}
	}
	  
    // adds a sample to a set of curve values
    private void addSample(String key, long value) {
		// get the value vector
		Vector values = (Vector)mSampleLists.get(key);

		if (values == null) {
			values = new Vector(mMaxSamplesToStore);
			mSampleLists.put(key, values);
		}

		// insert at beginning
		values.insertElementAt(new Long(value), 0);

		// resize
		if (values.size() >= mMaxSamplesToStore) {
			values.removeElementAt(values.size() - 1);
		}
	}
    
    // adds a sample to a set of curve values
    private void addSample(String key, float value) {
        // get the value vector
        Vector values = (Vector)mSampleLists.get(key);

        if (values == null) {
            values = new Vector(mMaxSamplesToStore);
            mSampleLists.put(key, values);
        }

        // insert at beginning
        values.insertElementAt(new Float(value), 0);

        // resize
        if (values.size() >= mMaxSamplesToStore) {
            values.removeElementAt(values.size() - 1);
        }
    }
    
   
	// easy close connection
	private void closeConnection(URLConnection conn, InputStream is) {
		// close input
		if (is != null) {
			try {
				is.close();
			} catch (Exception ioe) {
				ioe.printStackTrace();
			}
		}
	}
	
	/**
	 * Reads bytes until '\n' and maps each byte straight to a char, so multi-byte characters are
	 * not decoded. A trailing '\r' remains until the caller trims it. Returns null only when no
	 * byte was read. A read error ends the line early without being reported.
	 */
	private final String readLine(InputStream in) {
		StringBuffer buffer = null;
		
		try {
			int read;
			while ((read = in.read()) != -1) {
				if ( buffer == null ) {
					buffer = new StringBuffer();
				}

				if ( (char)read == '\n') {
					return buffer.toString();
				}

				buffer.append((char)read);
			}
		} catch (IOException ioe) {}
		
		return (buffer == null) ? null : buffer.toString();
	}
}
