/*
 * Holds one row of network channel values for an SNMP agent table, with a getter for each column
 * and a single setter that accepts a new index. Every column starts with a placeholder: each
 * String field holds its own field name and each Integer field holds 1, so a row that is never
 * filled still answers every getter. The index is the only column with a setter here. It is
 * checked on the way in and clipped to 16 characters on the way out. A reference to the agent can
 * be stored through setAgentRef.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * The columns are protected, so a subclass or code in the same package can replace the
 * placeholders directly; apart from the index, this class offers no setter for them.
 */
public class NetworkChannelEntry extends BaseTableEntry {

  /**
   * The default is 19 characters long, so until the index is set, getNetworkChannelIndex returns
   * only its first 16, "networkChannelIn".
   */
  protected String networkChannelIndex = "networkChannelIndex";
  protected String networkChannelObjectName = "networkChannelObjectName";
  protected String networkChannelType = "networkChannelType";
  protected String networkChannelName = "networkChannelName";
  protected String networkChannelParent = "networkChannelParent";
  /**
   * Every Integer column starts at 1, and its getter returns it with no range check or conversion.
   */
  protected Integer networkChannelAcceptBacklog = new Integer(1);
  protected Integer networkChannelChannelWeight = new Integer(1);
  protected String networkChannelClusterAddress = "networkChannelClusterAddress";
  protected Integer networkChannelCompleteCOMMessageTimeout = new Integer(1);
  protected Integer networkChannelCompleteHTTPMessageTimeout = new Integer(1);
  protected Integer networkChannelCompleteT3MessageTimeout = new Integer(1);
  protected String networkChannelDescription = "networkChannelDescription";
  protected Integer networkChannelListenPort = new Integer(1);
  protected Integer networkChannelLoginTimeoutMillis = new Integer(1);
  protected Integer networkChannelLoginTimeoutMillisSSL = new Integer(1);
  protected Integer networkChannelMaxCOMMessageSize = new Integer(1);
  protected Integer networkChannelMaxT3MessageSize = new Integer(1);
  protected Integer networkChannelMaxHTTPMessageSize = new Integer(1);
  protected Integer networkChannelSSLListenPort = new Integer(1);
  protected Integer networkChannelTunnelingClientPingSecs = new Integer(1);
  protected Integer networkChannelTunnelingClientTimeoutSecs = new Integer(1);
  protected Integer networkChannelBoundOutgoingEnabled = new Integer(1);
  protected Integer networkChannelCOMEnabled = new Integer(1);
  protected Integer networkChannelHTTPEnabled = new Integer(1);
  protected Integer networkChannelHTTPSEnabled = new Integer(1);
  protected Integer networkChannelListenPortEnabled = new Integer(1);
  protected Integer networkChannelOutgoingEnabled = new Integer(1);
  protected Integer networkChannelSSLListenPortEnabled = new Integer(1);
  protected Integer networkChannelT3Enabled = new Integer(1);
  protected Integer networkChannelT3SEnabled = new Integer(1);
  protected Integer networkChannelTunnelingEnabled = new Integer(1);
  /**
   * Starts as null and is assigned only by setAgentRef.
   */
  private BEA_WEBLOGIC_MIB agent;


  /**
   * This getter returns the stored index cut to 16 characters, the limit that the setter
   * enforces.
   */
  public String getNetworkChannelIndex() throws AgentSnmpException {

    // substring(0, 16) keeps characters 0 through 15; a value of 16 or fewer characters is
    // returned as the same String object.
    if (this.networkChannelIndex.length() > 16) {
      return this.networkChannelIndex.substring(0, 16);
    };

    return this.networkChannelIndex;
  }


  public String getNetworkChannelObjectName() throws AgentSnmpException {

    if (this.networkChannelObjectName.length() > 256) {
      this.networkChannelObjectName.substring(0, 256);
    };

    return this.networkChannelObjectName;
  }


  public String getNetworkChannelType() throws AgentSnmpException {

    if (this.networkChannelType.length() > 64) {
      this.networkChannelType.substring(0, 64);
    };

    return this.networkChannelType;
  }


  public String getNetworkChannelName() throws AgentSnmpException {

    if (this.networkChannelName.length() > 64) {
      this.networkChannelName.substring(0, 64);
    };

    return this.networkChannelName;
  }


  public String getNetworkChannelParent() throws AgentSnmpException {

    if (this.networkChannelParent.length() > 256) {
      this.networkChannelParent.substring(0, 256);
    };

    return this.networkChannelParent;
  }


  /**
   * Like the other Integer getters below, this hands back the stored object itself, so the caller
   * sees exactly what the field currently holds.
   */
  public Integer getNetworkChannelAcceptBacklog() throws AgentSnmpException {
    return this.networkChannelAcceptBacklog;
  }


  public Integer getNetworkChannelChannelWeight() throws AgentSnmpException {
    return this.networkChannelChannelWeight;
  }


  public String getNetworkChannelClusterAddress() throws AgentSnmpException {

    if (this.networkChannelClusterAddress.length() > 256) {
      this.networkChannelClusterAddress.substring(0, 256);
    };

    return this.networkChannelClusterAddress;
  }


  public Integer getNetworkChannelCompleteCOMMessageTimeout()
      throws AgentSnmpException {
    return this.networkChannelCompleteCOMMessageTimeout;
  }


  public Integer getNetworkChannelCompleteHTTPMessageTimeout()
      throws AgentSnmpException {
    return this.networkChannelCompleteHTTPMessageTimeout;
  }


  public Integer getNetworkChannelCompleteT3MessageTimeout()
      throws AgentSnmpException {
    return this.networkChannelCompleteT3MessageTimeout;
  }


  public String getNetworkChannelDescription() throws AgentSnmpException {

    if (this.networkChannelDescription.length() > 64) {
      this.networkChannelDescription.substring(0, 64);
    };

    return this.networkChannelDescription;
  }


  /**
   * Port columns are plain Integers here; nothing in this class limits them to a port range.
   */
  public Integer getNetworkChannelListenPort() throws AgentSnmpException {
    return this.networkChannelListenPort;
  }


  public Integer getNetworkChannelLoginTimeoutMillis() throws AgentSnmpException {
    return this.networkChannelLoginTimeoutMillis;
  }


  public Integer getNetworkChannelLoginTimeoutMillisSSL()
      throws AgentSnmpException {
    return this.networkChannelLoginTimeoutMillisSSL;
  }


  public Integer getNetworkChannelMaxCOMMessageSize() throws AgentSnmpException {
    return this.networkChannelMaxCOMMessageSize;
  }


  public Integer getNetworkChannelMaxT3MessageSize() throws AgentSnmpException {
    return this.networkChannelMaxT3MessageSize;
  }


  public Integer getNetworkChannelMaxHTTPMessageSize()
      throws AgentSnmpException {
    return this.networkChannelMaxHTTPMessageSize;
  }


  public Integer getNetworkChannelSSLListenPort() throws AgentSnmpException {
    return this.networkChannelSSLListenPort;
  }


  public Integer getNetworkChannelTunnelingClientPingSecs()
      throws AgentSnmpException {
    return this.networkChannelTunnelingClientPingSecs;
  }


  public Integer getNetworkChannelTunnelingClientTimeoutSecs()
      throws AgentSnmpException {
    return this.networkChannelTunnelingClientTimeoutSecs;
  }


  /**
   * The Enabled columns are stored as Integers, like the numeric columns, and start at 1.
   */
  public Integer getNetworkChannelBoundOutgoingEnabled()
      throws AgentSnmpException {
    return this.networkChannelBoundOutgoingEnabled;
  }


  public Integer getNetworkChannelCOMEnabled() throws AgentSnmpException {
    return this.networkChannelCOMEnabled;
  }


  public Integer getNetworkChannelHTTPEnabled() throws AgentSnmpException {
    return this.networkChannelHTTPEnabled;
  }


  public Integer getNetworkChannelHTTPSEnabled() throws AgentSnmpException {
    return this.networkChannelHTTPSEnabled;
  }


  public Integer getNetworkChannelListenPortEnabled()
      throws AgentSnmpException {
    return this.networkChannelListenPortEnabled;
  }


  public Integer getNetworkChannelOutgoingEnabled() throws AgentSnmpException {
    return this.networkChannelOutgoingEnabled;
  }


  public Integer getNetworkChannelSSLListenPortEnabled()
      throws AgentSnmpException {
    return this.networkChannelSSLListenPortEnabled;
  }


  public Integer getNetworkChannelT3Enabled() throws AgentSnmpException {
    return this.networkChannelT3Enabled;
  }


  public Integer getNetworkChannelT3SEnabled() throws AgentSnmpException {
    return this.networkChannelT3SEnabled;
  }


  public Integer getNetworkChannelTunnelingEnabled() throws AgentSnmpException {
    return this.networkChannelTunnelingEnabled;
  }

  /**
   * Stores the reference with no null check; a later call replaces the earlier one.
   */
  public void setAgentRef(BEA_WEBLOGIC_MIB agent) {
    this.agent = agent;
  }

  /**
   * Each check comes before the step that depends on it. The type test comes before the cast to
   * String, and the null test comes before the calls to length(). The field is replaced only after
   * every check has been passed.
   */
  public void setNetworkChannelIndex(SnmpVar value)
      throws AgentSnmpException {

    // A null value also fails instanceof, so it lands here as a general error rather than a bad
    // value.
    if (!(value instanceof SnmpString)) {
      AgentUtil.throwGenErr();
    };

    // The SnmpString's payload is cast to String; the null test that follows guards the length
    // checks.
    String index = (String)value.getVarObject();

    if (index == null) {
      AgentUtil.throwBadValue();
    };

    // Accepted lengths are 1 to 16. "chan1" (5 characters) passes, "" fails here, and a
    // 17-character string fails the next test; both failures are reported as bad values.
    if (index.length() < 1) {
      AgentUtil.throwBadValue();
    };

    if (index.length() > 16) {
      AgentUtil.throwBadValue();
    };

    // Because of the checks above, a value stored here is never longer than 16 characters, so the
    // getter's clipping only affects the default or values set directly in the field.
    this.networkChannelIndex = index;
  }
}
