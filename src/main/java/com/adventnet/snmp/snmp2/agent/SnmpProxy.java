package com.adventnet.snmp.snmp2.agent;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.utils.agent.utils_2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

public class SnmpProxy 
            extends SnmpStore implements VarBindRequestListener,RecorderRegistrationListener,java.io.Serializable
{
    /**
    * Default Constructor for SnmpProxy. This obtains the SnmpAPI and the
    * proxy SnmpSession. Errors during initialization are logged and ignored.
    */
    public SnmpProxy()
    {
        try
        {
            initProxySession();
        }
        catch(Exception exp)
        {
            utils_2.debugPrintMedium(" error occured while retrying to init "+exp);
            if(utils_2.debugLevel == 3 )
            {
                exp.printStackTrace();
            }
        }
    }

    String agentHost = "localhost";
    /**
     * The host name of the proxy agent to which the requests tp this subtree
     * are agent to which the requests to this subtree are proxied to.
     * @param agentHost the proxy agent name.
     */

    public void setAgentHost(String agentHost)
    {
        this.agentHost = agentHost;
    }
    /**
     * Returns the hostname of the proxy agent to which the requests to this subtree
     * are agent to which the requests to this subtree are proxied to.
     * @return the proxy agent name.
     */
    public String getAgentHost()
    {
        return agentHost;
    }

    int agentPortNumber = 161;
    /**
     * The port number of the proxy agent to which the requests tp this subtree
     * are agent to which the requests to this subtree are proxied to.
     * @param agentPortNumber the proxy agent port number.
     */
    public void setAgentPortNumber(int agentPortNumber)
    {
        this.agentPortNumber = agentPortNumber;
    }
    /**
     * Returns the portnumber of the proxy agent to which the requests to this subtree
     * are agent to which the requests to this subtree are proxied to.
     * @return the proxy agent port number.
     */
    public int getAgentPortNumber()
    {
        return agentPortNumber;
    }

    long agentTimeOut = 5000;

    SnmpPDU pdu;

    SnmpSession proxySession;

    SnmpAPI api;

	/**
     * The time(in milliseconds) after which the request to the proxy agent times out.
     * @param agentTimeOut the proxy agent timeout.
     */
    public void setAgentTimeOut(long agentTimeOut)
    {
        this.agentTimeOut = agentTimeOut;
    }

/**
     * Returns the time(in milliseconds) after which the request to the proxy agent times out.
     * @return the proxy agent timeout.
     */

	 public long getAgentTimeOut()
    {
        return agentTimeOut;
    }

    String getkey()
    {
        // The key is host and port concatenated without a separator, e.g. "localhost" and 161 give
        // "localhost161".
        return new String(agentHost+Integer.toString(agentPortNumber));
    }

    String community;
/**
     * The community used for the requests proxied to the proxy agent
     * when the user based community policy is set.
     * @param community the community string.
     */

    public void setCommunity(String community)
    {
        this.community = community;
    }
    boolean userBasedCommunityPolicy = false;
    /**
    * Designates the policy to be followed by the SnmProxyCommand in order
    * to find the community in the SnmpPDU to be sent. If this flag is set
    * to true, the SnmpPDU to be sent will have the community string as
    * designated by <code> community </code>. If the community string is null,
    * then the community set in the received SnmpPDU will be set.
    * @param userBasedCommunityPolicy a boolean designating the policy for setting community string in the PDU to be sent.
    */
    public void setUserBasedCommunityPolicy(boolean userBasedCommunityPolicy)
    {
        this.userBasedCommunityPolicy = userBasedCommunityPolicy;
    }
    /**
    * Returns the policy to be followed by the SnmProxyCommand in order
    * to find the community in the SnmpPDU to be sent. If this flag is set
    * to true, the SnmpPDU to be sent will have the community string as
    * designated by <code> community </code>. If the community string is null,
    * then the community set in the received SnmpPDU will be set.
    * @return a boolean designating the policy for setting community string in the PDU to be sent.
    */
    public boolean isUserBasedCommunityPolicy()
    {
        return userBasedCommunityPolicy;
    }

    public void startProxySession()
    {
        try
        {
            initProxySession();
        }
        catch(Exception exp)
        {
            utils_2.debugPrintMedium(" The following exception occured ");
            utils_2.debugPrintMedium(" trying to open ProxySession "+exp);
            if(utils_2.debugLevel == 3 )
            {
                exp.printStackTrace();
            }
        }
    }

    /**
     * getSnmpAPI() and getProxySession() come from SnmpStore; the API must be fetched first so the
     * session can be obtained from it.
     */
    void initProxySession() throws  SnmpException
    {
        api=getSnmpAPI();

        proxySession = getProxySession();
    }
/**
     * This methods allows the execution of proxied request.
     * @exception AgentSnmpException
     * @return SnmpPDU
     */
    SnmpPDU getRespPdu()throws AgentSnmpException
    {
        utils_2.debugPrintLow("pdu reached Proxy Command");
        SnmpPDU respPdu = null;
        // The target is checked before the session and PDU, so a bad host or port is reported even
        // when the session is also missing.
        if(agentHost == null)
        {
            throw new AgentSnmpException("AgentHostname is null");
        }
        else if( agentPortNumber <= 0)
        {
            throw new AgentSnmpException("AgentPortNumber is "+agentPortNumber);
        }

        if(proxySession == null)
        {
            throw new AgentSnmpException("Proxy Session was not initaialized");
        }

        if(pdu == null)
        {
            throw new AgentSnmpException("pdu is not set");
        }

        try
        {
            ProxyPduEvent proxyPduEvent = null;                     
            if(proxyPduListener!=null)
            {
                // The listener sees the outgoing PDU before its address and port are rewritten to
                // the proxy agent.
                proxyPduEvent = createProxyPduEvent(pdu,null);
                proxyPduListener.setRequest(proxyPduEvent);
            }
            pdu.setAddress(InetAddress.getByName(agentHost));
            pdu.setRemotePort(agentPortNumber);
            // The timeout is narrowed to int, so values above Integer.MAX_VALUE milliseconds wrap.
            proxySession.setTimeout((int)agentTimeOut);
            utils_2.debugPrintLow("proxying the received pdu to "+agentHost);
            // Blocks until the proxy agent answers or the session timeout expires.
            respPdu = proxySession.syncSend(pdu);
            if(respPdu == null)
            {
                utils_2.debugPrintLow("SnmpPDu is null");
            }
            else
            {
                utils_2.debugPrintLow("SnmpPDu is not null");
            }            
            if(proxyPduListener!=null)
            {
                proxyPduEvent = createProxyPduEvent(respPdu,null);
                proxyPduListener.setResponse(proxyPduEvent);                
            }
        }
        catch(SnmpException exp)
        {
            utils_2.debugPrintMedium("Error::problem in proxying");
			if(proxyPduListener!=null)
		    {
               // On failure the listener still gets a response event, with a null PDU and the
               // error message, so every setRequest is paired with a setResponse.
               ProxyPduEvent proxyPduEvent = createProxyPduEvent(null,exp.getMessage());
		       proxyPduListener.setResponse(proxyPduEvent);
		    }
            utils_2.debugPrintLow("SnmpException is caught");
            throw new AgentSnmpException("Problem in sending pdu"+exp);
        }
        catch(UnknownHostException exp)
        {
            utils_2.debugPrintMedium("Error::Invalid proxy agent address");
            utils_2.debugPrintLow("Unknown host exception is caugth "+exp.getMessage());
			if(proxyPduListener!=null)
            {
               ProxyPduEvent proxyPduEvent = createProxyPduEvent(null,exp.getMessage());
			   proxyPduListener.setResponse(proxyPduEvent);
		    }
            throw new AgentSnmpException("Problem in getting Inetaddress"+exp);
        }
        return respPdu;
    }

	private ProxyPduEvent createProxyPduEvent(SnmpPDU proxyPdu,String errorMessage)
	{
		return new ProxyPduEvent(this,proxyPdu,errorMessage);
	}

    public void getRequest(VarBindRequestEvent event) throws AgentSnmpException
    {
        // 0xa0, 0xa1 and 0xa3 are the SNMP PDU tags for GET, GETNEXT and SET.
        Vector failed = getRespPdu(event,(byte)0xa0);
        event.setFailedList(failed);
    }

    public void getNextRequest(VarBindRequestEvent event) throws AgentSnmpException
    {
        Vector failed = getRespPdu(event,(byte)0xa1);
        event.setFailedList(failed);
    }

    public void setRequest(VarBindRequestEvent event) throws AgentSnmpException
    {
        Vector failed = getRespPdu(event,(byte)0xa3);
        if(failed != null && failed.size() != 0)
        {
            // there is atleast one failure.
            utils_2.debugPrintLow(" Got an error during set from proxy ");
        }
        event.setFailedList(failed);
    }

    /**
     * Returns null; registration goes through addRegistrationListener with registeredOid instead.
     */
    public int[] getSubidList()
    {
        return null;
    }

    private synchronized Vector getRespPdu(VarBindRequestEvent event,byte cmdtype)
    {
		// The PDU is rebuilt into a shared field for each request and read by getRespPdu(), so
		// requests on one instance are handled one at a time.
		pdu = new SnmpPDU();
        pdu.setCommand(cmdtype);
		pdu.setData(event.getData());
        // The configured community is used only when the policy flag is on and a community is set;
        // otherwise the community of the received request is forwarded.
        if(isUserBasedCommunityPolicy() && community != null)
        {
            pdu.setCommunity(community);
        }
        else
        {
            pdu.setCommunity(event.getCommunity());
        }

        Vector varbindlist = event.getVarBindList();
        Vector failed = new Vector();
        for(int i = 0; i < varbindlist.size(); i++)
        {
            pdu.addVariableBinding( (SnmpVarBind)(varbindlist.elementAt(i)) );
        } //for

        SnmpPDU respPdu = null;
        try
        {
            respPdu = getRespPdu();
        } //try
        catch(AgentSnmpException exp)
        {
            utils_2.debugPrintHigh("Failure in getting response from proxy");
            utils_2.messageTrace("Got exce in Proxy Command ");
            if ( utils_2.debugLevel == 3 )
            {
                exp.printStackTrace();
            } //if
        } //catch


        // A null response covers both a thrown AgentSnmpException, which is logged and swallowed
        // above, and a syncSend that returned nothing.
        if(respPdu == null)
        {
            // With a listener registered or proxyTimeOuts set, a missing response is reported as a
            // request timeout; otherwise it is reported with error status 5. Index 0 marks the
            // whole request as failed.
            if(proxyPduListener!=null || proxyTimeOuts)
		    {
			    failed.addElement(new VarBindAndFailure(new AgentSnmpException("Proxy Failed",AgentUtil.SNMP_REQUEST_TIMEOUT), 0));				 
		    }
		    else
		    {
                // Return an error indicating that the entire request failed.
                // The VarBindAndFailure index of "0" will indicate that
                // ALL entries in the request failed, not just one.
			    failed.addElement(new VarBindAndFailure(new AgentSnmpException("Proxy Failed",(byte)(5)), 0));			
		    }
            return failed;
        } // if respPdu == null

        Vector reqVb = respPdu.getVariableBindings();


        // A count mismatch makes the positional copy-back below unsafe, so the whole request is
        // failed with a genErr before any varbind is touched.
        if (reqVb.size() != varbindlist.size())
        {
            utils_2.messageTrace(" Proxy Command failed ");
            utils_2.messageTrace(" Sent varbinds #: "+varbindlist.size());
            utils_2.messageTrace(" Got varbinds #: "+reqVb.size());
            try
            {
                // If the proxy agent returned a different number of varbinds,
                // then something is wrong, and a genErr should be returned.
                AgentUtil.throwGenErr(event.getVersion());
            } // try
            catch (AgentSnmpException ex)
            {
                // Return an error indicating that the entire request failed.
                // The VarBindAndFailure index of "0" will indicate that
                // ALL entries in the request failed, not just one.
                failed.addElement(new VarBindAndFailure(ex, 0));
                return failed;
            } // catch
        } //if
        if(respPdu.getErrstat() != 0)
        {
            // Proxy agent returned an error
            utils_2.debugPrintHigh(" Proxy Failed!!! with ErrStat = "+
                respPdu.getErrstat());

            // Return an error equivalent to the one returned by proxy.
            // This assumes that the same error is applicable in this agent!
            AgentSnmpException ex = new AgentSnmpException();
            ex.setErrstat((byte)respPdu.getErrstat());
            // The proxy's error index is 1-based (0 meaning no specific varbind), so subtracting 1
            // maps it onto the position in this request's varbind list; an index of 0 becomes -1.
            failed.addElement(new VarBindAndFailure(ex,respPdu.getErrindex()-1));
            return failed;
        } //if

        // Response varbinds are matched to request varbinds purely by position, which the size
        // check above guarantees is possible; the OID is copied too because a GETNEXT answer
        // carries the successor OID, not the one asked for.
        for(int i = 0; i < reqVb.size(); i++)
        {
            SnmpVarBind sentVb = (SnmpVarBind)(reqVb.elementAt(i));
            SnmpVarBind origVb = (SnmpVarBind)(varbindlist.elementAt(i));

            // Copy OID, and value into the original SnmpVarBind
            origVb.setObjectID(sentVb.getObjectID());
            origVb.setVariable(sentVb.getVariable());
        } //for
        // Null rather than an empty list signals that every varbind succeeded and was updated in
        // place.
        return null;
    }

    public boolean isProxySessionAlive()
    {
        if(proxySession == null) return false;
        return proxySession.isAlive();
    }

    public synchronized void stopProxySession() throws SnmpException
    {
		    utils_2.methodTrace("inside SnmpProxy.stopProxySession");
		    // Nothing is done when the API was never obtained or is already stopped, so calling
		    // this twice is harmless.
		    if(api == null)return;
        if(!api.isAlive())return;
        if(proxySession != null)
        {
            // The session is closed before the API is stopped, and is set to null so
            // isProxySessionAlive() reports false afterwards.
            proxySession.close();
            api.stop();
            proxySession = null;

        }
        else
        {
            api.stop();
        }
	  }

    /**
     * Nothing is written, so a deserialized instance keeps only default field values and has no
     * API or session until startProxySession() is called.
     */
    private void writeObject(java.io.ObjectOutputStream oos)
                throws java.io.IOException
    {
        //do nothing;
        return;
    }

    private void readObject(java.io.ObjectInputStream ois)
                throws java.io.IOException,ClassNotFoundException
    {
        //do nothing
        return;
    }


    /**
     * This is the default subtree served by this proxy when setRegisteredOid() is not called.
     */
    String registeredOid = ".1.3.6.1.2" ;
    /**
    * Sets the subtree to which this object is to be registered.
    * @param registeredOid the subtree OID.
    */
    public void setRegisteredOid(String registeredOid)
    {
        this.registeredOid = registeredOid;
    }
    /**
    * Returns the subtree to which this object is to be registered.
    * @return the subtree OID.
    */
    public String getRegisteredOid()
    {
        return registeredOid;
    }

	ProxyPduListener proxyPduListener;

    /**
    * Notifies the listener that this object is registered for the subtree
    * designated by <code>registeredOid</code>.
    * @param rl the registration listener.
    */
    public void addRegistrationListener(RegistrationListener rl)
    {
	    
        // The subid list {-1} is passed with the registration for the whole registeredOid subtree.
        RegistrationEvent regEvt = new RegistrationEvent(this,registeredOid,new int[]{-1});
	    rl.registrationPerformed(regEvt);
		utils_2.methodTrace("registration performed for proxy");
    }

	/**
	 * Currently Unsupported.
	 * 
	 */

	 public void removeRegistrationListener(RegistrationListener rl)
	 {
	 }

    /**
	 * @param event RecorderRegistrationEvent
	 * This implemenation of RecorderRegistrationListener listens for 
	 * registration performed by PduRequestHandler
	 *
	 */
    public void recorderRegistrationPerformed(RecorderRegistrationEvent event)
	{
        try
        {            
		    // Only one proxy PDU listener is kept; a later registration replaces the earlier one.
		    addProxyPduListener(event.getProxyPduListener());
        }
        catch(Exception e)
        {
            utils_2.debugPrintHigh("Exception::registering listener "+e.getMessage());
            if(utils_2.debugLevel == 3)
            {
                e.printStackTrace();
            }
        }
		utils_2.methodTrace("registration performed with PduRequestHandler");
	}	
	
	public void addProxyPduListener(ProxyPduListener proxyPduListener)
	{
		// The listener replaces any earlier one; passing null turns listener notification off.
		this.proxyPduListener = proxyPduListener;
	}
	
	public void removeProxyPduListener(ProxyPduListener proxyPduListener)
	{
	}

    private boolean proxyTimeOuts = false;
    /**
    * Returns whether a failed proxy request is reported as a request
    * timeout even when no <CODE>ProxyPduListener</CODE> is registered.
    * @return proxyTimeOuts boolean
    */

    public boolean isProxyTimeOuts()
    {
        return proxyTimeOuts;
    }
    
    /**
    * If set to true, a failed proxy request is reported as a request
    * timeout instead of a generic error, even when no
    * <CODE>ProxyPduListener</CODE> is registered.
    * (By default it will be set to false).
    */
    public void setProxyTimeOuts(boolean proxyTimeOuts)
    {
        this.proxyTimeOuts = proxyTimeOuts;
    }    
}
