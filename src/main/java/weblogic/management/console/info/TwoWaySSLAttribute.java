/*
 * Maps the two SSL flags, two-way SSL enabled and client certificate enforced, onto one console
 * string attribute with three allowed choices. doGet reads both flags from an SSLMBean, or from
 * the SSLMBean of a ServerMBean, and joins them as "<twoWay>_<clientCert>". doSet splits a string
 * of that form and writes both flags back. getValids returns the same three choices, which are
 * built once in the constructor.
 */
package weblogic.management.console.info;

import java.util.ArrayList;
import java.util.StringTokenizer;

import weblogic.management.configuration.SSLMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.utils.InvalidParameterException;

public class TwoWaySSLAttribute
extends ModelAttribute
{
  private Valid[] mValids; 
  
  public TwoWaySSLAttribute(String name)
  {
    super("weblogic.management.configuration.ServerMBean.SSL", 
      "TwoWayCustomAttribute", 
      String.class);

    AttributeRegistry.getInstance().register(this);
    setChangeable(true);
    setValids(true);

    // Setup the Valids
    ArrayList al = new ArrayList();
    al.add("false_false");
    al.add("true_false");
    al.add("true_true");
    // These three strings are the only values doGet can produce, because disabled two-way SSL
    // forces the second half to false.
    mValids = Valid.Factory.getValids(al.toArray(), "TwoWaySSLAttribute");
  }
 
  public Object doGet(Object mbean)
  throws Exception
  {
    Object val = null;
    boolean twoWaySSLEnabled;
    boolean clientCertEnforced;
    boolean twoWaySSLWithClientCert;
    SSLMBean ssl = null;

    // Any object that is not an SSLMBean is cast to ServerMBean, so any other type fails with
    // ClassCastException.
    if (!(mbean instanceof SSLMBean)) {
      ServerMBean server = (ServerMBean)mbean;
      ssl = server.getSSL();
    } else {
      ssl = (SSLMBean)mbean;
    }
    twoWaySSLEnabled = ssl.isTwoWaySSLEnabled();
    clientCertEnforced = ssl.isClientCertificateEnforced();

    // turn off 'Enable Client Certs'
    // if 'Enable 2 Way SSL' is off

    twoWaySSLWithClientCert = (!twoWaySSLEnabled ? false : clientCertEnforced);
    // For example, two-way SSL off with client certificates enforced gives "false_false", and both
    // flags on gives "true_true".
    val = twoWaySSLEnabled + "_" + twoWaySSLWithClientCert;

    return val;
  }

  public void doSet(Object mbean, Object value)
  throws Exception
  {
    boolean twoWaySSLEnabled, clientCertEnforced;
    StringTokenizer st = null;
    SSLMBean ssl = null;

    if (!(mbean instanceof SSLMBean)) {
      ServerMBean server = (ServerMBean)mbean;
      ssl = server.getSSL();
    } else {
      ssl = (SSLMBean)mbean;
    }

    // Tokens after the second are ignored, and Boolean.valueOf treats any token other than "true",
    // in any letter case, as false.
    st = new StringTokenizer((String)value, "_");
    if (st.countTokens() < 2)
        throw new InvalidParameterException("The choice for 2 Way SSL is invalid"); 

    twoWaySSLEnabled = Boolean.valueOf(st.nextToken()).booleanValue();
    clientCertEnforced = Boolean.valueOf(st.nextToken()).booleanValue();

	
    //Set the client certificate first to TRUE or FALSE
    ssl.setClientCertificateEnforced(clientCertEnforced);

    // Now set the 2-way SSL to TRUE or FALSE
    ssl.setTwoWaySSLEnabled(twoWaySSLEnabled);
  }

  public boolean isRequired()
  {
    return true;
  }

  public Valid[] getValids(Object mbean)
  {
    return mValids;
  }

  public boolean isDynamic()
  {
    return false;
  }

}
