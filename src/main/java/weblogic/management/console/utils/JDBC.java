/*
 * Looks up JDBC driver descriptions and tests database connectivity for the console. getDriverUtil
 * reads jdbcdrivers.xml under the WebLogic home's lib directory on first use and caches the
 * resulting factory in two static fields. The vendor and driver lookups all delegate to that
 * factory. testConnection loads a class by name, builds a private copy of the connection
 * properties, and opens and closes one connection by the route that class's type supports.
 * deepCopy stands apart and copies a serializable object through an in-memory serialization round
 * trip.
 */
package weblogic.management.console.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.Properties;

import weblogic.jdbc.utils.JDBCConnectionMetaDataParser;
import weblogic.jdbc.utils.JDBCDriverInfo;
import weblogic.jdbc.utils.JDBCDriverInfoFactory;
import weblogic.management.internal.BootStrap;

/**
 * Utility methods for management of JDBC resources.
 */
public class JDBC {
      private static final boolean VERBOSE = false;

      private static JDBCDriverInfoFactory mDriverUtil = null;
      private static JDBCConnectionMetaDataParser parser = null;

	private static JDBCDriverInfoFactory getDriverUtil() 
	    throws Exception
      {
	    // The parser and the factory are cached separately, so if getJDBCDriverInfoFactory throws,
	    // the parser stays built and a later call retries only the factory step.
	    if (parser == null) {
		  parser = new JDBCConnectionMetaDataParser(
			BootStrap.getPathRelativeWebLogicHome("lib") + 
			File.separator + "jdbcdrivers.xml"
			);
	    }
	    if (mDriverUtil==null) {
		  mDriverUtil = parser.getJDBCDriverInfoFactory();
	    }

	    return mDriverUtil;
      }

	public static String[] getVendorNames() 
	    throws Exception
      {
	    return getDriverUtil().getDBMSVendorNames();
      }

	public static JDBCDriverInfo[] getJDBCDriverInfos(String vendorName) 
	    throws Exception
      {
	    return getDriverUtil().getDriverInfos(vendorName);
      }

	public static JDBCDriverInfo getDriverInfo(String driverName) 
	    throws Exception
      {
	    return getDriverUtil().getDriverInfo(driverName);
      }

	public static String getDriverName(JDBCDriverInfo driverInfo)
      {
	    return driverInfo.toString();
      }

	/**
	* This method will try to test connection for these kind of drivers: 
	*    java.sql.Driver
	*    javax.sql.XADataSource, 
	*    javax.sql.DataSource.
	* The method throws various kinds of Throwable if the method 
	* cannot establish a connection
	*/
	public static String testConnection(String driver, String url, String user, String password, Properties props) 
          throws ClassNotFoundException, SQLException, ParameterException {
		Connection conn = null;
		DatabaseMetaData meta = null;
		String version = null;
		Properties einfo = null;
    
		// Working on a clone leaves the caller's Properties unchanged while user, password, url
		// and the data source defaults are added below.
		if (props == null)
		    einfo = new Properties();
		else
		    einfo = (Properties)props.clone();
    
	       // validate input
		url = trimString(url, "jdbc.connectiontest.error.nourl");
		// Both values must be non-blank after trimming, so from here on url and driver are
		// non-empty; a blank one stops the test with a ParameterException carrying the message
		// key.
		driver = trimString(driver, "jdbc.connectiontest.error.nodriver");
    
		// The password is trimmed and stored only when something remains, so a password made of
		// spaces is sent as no password at all; the user name is not trimmed.
		if (password != null) {
		  String pass = password.trim();
		  if (pass.length() > 0)
		    einfo.put("password",pass);
		}
    
		if (user != null && user.length() > 0) {
			// The user is stored under both "user" and "username", so it is found under either
			// property name.
			einfo.put("user",user);
			einfo.put("username",user);
		}
    
		Object obj = null;
    
		try {
		  // Any failure to load or instantiate the class, including the lack of a public
		  // no-argument constructor, is reported as a ClassNotFoundException naming the driver.
		  obj = Class.forName(driver).newInstance();
		} catch(Exception e) {
		    throw new ClassNotFoundException("Cannot load driver: "+driver);
		}
    
		// The instanceof checks run in this order, so a class implementing java.sql.Driver is
		// always tested as a driver, and one implementing both data source interfaces is tested as
		// an XADataSource.
		if (obj instanceof java.sql.Driver) {
			java.sql.Driver jdriver = null;
	        jdriver = (java.sql.Driver)obj;
			try {
				conn = jdriver.connect(url,einfo);
				// A driver returns null for a URL it does not take.
				if (conn == null)
					throw new SQLException("Could not establish a connection: the driver " + driver + " does not accept the URL " + url);
				meta = conn.getMetaData();
				// Product name and version are joined by one space, e.g. name "X" and version
				// "1.0" give "X 1.0"; the finally block closes the connection only after this
				// string is built.
				version =meta.getDatabaseProductName()+" "+ 
				    meta.getDatabaseProductVersion();
				return version;
			} catch (SQLException sqle) {
			    throw sqle;
			} finally {
				try {
					if (conn != null)
						conn.close();
				} catch(Exception ee) {
	   			}
			}
		} else if (obj instanceof javax.sql.XADataSource) {
		      javax.sql.XAConnection xaConn = null;

		      // A missing dataSourceName gets a fixed default; when server and serverName are both
		      // set they must be equal, and a lone server value is copied to serverName.
		      try {
		      	// validate dataSourceName
		      	if (einfo.get("dataSourceName") ==null)
		      		einfo.put("dataSourceName","XAConnectionTest");
		      
			    // validate id for server and serverName
			    if (einfo.get("server") != null && einfo.get("serverName") != null && !einfo.get("server").equals(einfo.get("serverName"))) {
				throw new SQLException("server '"+ einfo.get("server")  + "' and serverName '" + einfo.get("serverName") + "' properties must have the same value");
			    }
			    if (einfo.get("serverName") == null && einfo.get("server") != null)
				einfo.put("serverName", einfo.get("server"));

			    // validate giving url with "url" in connection properties
			    if (url != null && !url.equals(""))	{
				// url is non-empty after trimString, so this branch always runs: an existing
				// non-empty "url" property must equal it exactly, otherwise url is added as that
				// property.
				String urlInProp = (String)einfo.get("url");
				if (urlInProp != null && !urlInProp.equals(""))	{
				  if (!urlInProp.equals(url)) {
				    throw new SQLException("URL specified in connection pool properties '"+url+"' is different from that specified in driver properties '"+urlInProp+"'.");
				  }
				} else {
				  // put the url into connection properties
				  einfo.put("url",url);
				}
			    }

			    javax.sql.XADataSource concreteDS = (javax.sql.XADataSource)obj;
			    // The prepared properties are handed to DataSourceUtil.initProps together with the
			    // data source before the connection is requested.
			    weblogic.jdbc.common.internal.DataSourceUtil.initProps(null, concreteDS, einfo);
			    xaConn = concreteDS.getXAConnection();

			    if (xaConn != null) { // connection was successful
			    	return new String("XAConnection has been created successfully");
			    }
			    else { // connection could not be established
			    	throw new SQLException("Could not establish a XA connection");
			    }
		      } catch(SQLException sqle) {
		        	sqle.printStackTrace();
		        	throw sqle;
		      } catch(Throwable t) {
		      	t.printStackTrace();
		        // Anything other than SQLException, such as a runtime error from the data source,
		        // is wrapped, so this branch only ever throws SQLException.
		        throw new SQLException("Could not establish a XA connection because of " + t);
		      } finally {
		        try {
			    // Errors from close are swallowed so they cannot replace the returned message or
			    // the exception already on its way out.
			    if (xaConn != null)
				xaConn.close();
			} catch (Exception ee) {}
	 	      }
		} else if (obj instanceof javax.sql.DataSource) {
		      Connection dsConn = null;
		      // Same preparation as the XA branch; it differs only in the default dataSourceName
		      // and in calling getConnection.
		      try {
		      // validate dataSourceName
			if (einfo.get("dataSourceName") ==null)
				einfo.put("dataSourceName","non-XA-DataSource-ConnectionTest");
	
	  	      // validate id for server and serverName
	  	      if (einfo.get("server") != null && einfo.get("serverName") != null && !einfo.get("server").equals(einfo.get("serverName"))) {
	  	      	throw new SQLException("server '"+ einfo.get("server")  + "' and serverName '" + einfo.get("serverName") + "' properties must have the same value");
	  	      }
	  	      if (einfo.get("serverName") == null && einfo.get("server") != null)
	  	      	einfo.put("serverName", einfo.get("server"));

          		// validate giving url with "url" in connection properties
          		if (url != null && !url.equals("")) {
          			String urlInProp = (String)einfo.get("url");
          			if (urlInProp != null && !urlInProp.equals(""))	{
          				if (!urlInProp.equals(url)) {
          					throw new SQLException("URL specified in connection pool properties '"+url+"' is different from that specified in driver properties '"+urlInProp+"'.");
          				}
          			} else {
          			  	// put the url into connection properties
          			  	einfo.put("url",url);
          			}
          		}

		      	javax.sql.DataSource concreteDS = (javax.sql.DataSource)obj;
	            	weblogic.jdbc.common.internal.DataSourceUtil.initProps(null, concreteDS, einfo);
		      	dsConn = concreteDS.getConnection();

		      	if (dsConn != null) { // connection was successful
		      		return new String("Connection has been created successfully");
		      }
		      else { // connection could not be established
		      		throw new SQLException("Could not establish a datasource connection");
		      }
		    } catch(SQLException sqle) {
		        sqle.printStackTrace();
				throw sqle;
		    } catch(Throwable t) {
		        t.printStackTrace();
		        throw new SQLException("Could not establish a connection because of " + t);
		    } finally {
		        try {
		          if (dsConn != null)
		              dsConn.close();
		        } catch (Exception ee) {}
		    }
		} else {
			// Reached when the class loads but implements none of the three supported interfaces.
			throw new SQLException(driver + " is not supported because it" +
			" doesn't implement java.sql.Driver or javax.sql.XADataSource" +
			" or javax.sql.DataSource");
    	}
  }

	/**
	 * Example: "  jdbc:x  " becomes "jdbc:x", while null, "" and "   " all throw
	 * ParameterException(mesgKey).
	 */
	private static String trimString(String var, String mesgKey) throws ParameterException {
		if (var != null)
			var = var.trim();
		if (var == null || var.length() == 0) {
			throw new ParameterException(mesgKey);
		}
		return var;
	}

      /**
       * Return a deep copy of a given Serializable object.  This method
       * does not affect the given Object.
       */
      public static Object deepCopy (Serializable i) 
          throws IOException, ClassNotFoundException {
	    // Instantiate an output stream...
	    ByteArrayOutputStream toByteArray = new ByteArrayOutputStream();
	    // Every object reachable from i must be serializable, or writeObject throws
	    // NotSerializableException, which is an IOException.
	    ObjectOutputStream toStream = new ObjectOutputStream(toByteArray);

	    // Pass the input object through the serialization streams...
    	toStream.writeObject(i);
      
	    // Retrieve a copy of the byte stream and close the output stream...
	    byte mydata[] = toByteArray.toByteArray();
	    toStream.close();

	    // Instantiate an input stream based on the buffered copy...
	    ByteArrayInputStream fromByteArray = new ByteArrayInputStream(mydata);
	    // The returned object is rebuilt from the captured bytes; readObject throws
	    // ClassNotFoundException if a class named in the stream cannot be loaded.
	    ObjectInputStream fromStream = new ObjectInputStream(fromByteArray);

	    // Produce a complete copy of the input object...
	    Object y = fromStream.readObject();
	    fromStream.close();

	    return y;
      }
}
