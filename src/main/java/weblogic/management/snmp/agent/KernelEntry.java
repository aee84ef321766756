package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * This class defines a EntryObject for the Kernel group
 * which handles the Get and Set of the variables of this 
 * table
 */
public class KernelEntry
    extends BaseTableEntry
{

    //Variables for the table columns
    protected String  kernelIndex = "kernelIndex";
    /**
     * Each column starts with a placeholder value. A getter returns it until a real value is
     * stored, so no getter ever sees null from these defaults.
     */
    protected String  kernelObjectName = "kernelObjectName";
    protected String  kernelType = "kernelType";
    protected String  kernelName = "kernelName";
    protected String  kernelParent = "kernelParent";
    /**
     * Integer columns default to 1 until set.
     */
    protected Integer kernelCompleteCOMMessageTimeout = new Integer(1);
    protected Integer kernelCompleteHTTPMessageTimeout = new Integer(1);
    protected Integer kernelCompleteIIOPMessageTimeout = new Integer(1);
    protected Integer kernelCompleteT3MessageTimeout = new Integer(1);
    protected Integer kernelDefaultGIOPMinorVersion = new Integer(1);
    protected String  kernelDefaultProtocol = "kernelDefaultProtocol";
    protected String  kernelDefaultSecureProtocol = "kernelDefaultSecureProtocol";
    protected Integer kernelDGCIdlePeriodsUntilTimeout = new Integer(1);
    protected Integer kernelIdleIIOPConnectionTimeout = new Integer(1);
    protected Integer kernelMaxCOMMessageSize = new Integer(1);
    protected Integer kernelMaxHTTPMessageSize = new Integer(1);
    protected Integer kernelMaxIIOPMessageSize = new Integer(1);
    protected Integer kernelMaxOpenSockCount = new Integer(1);
    protected Integer kernelMaxT3MessageSize = new Integer(1);
    protected String  kernelStdoutFormat = "kernelStdoutFormat";
    protected Integer kernelStdoutSeverityLevel = new Integer(1);
    protected Integer kernelStuckThreadMaxTime = new Integer(1);
    protected Integer kernelStuckThreadTimerInterval = new Integer(1);
    protected Integer kernelThreadPoolPercentSocketReaders = new Integer(1);
    protected Integer kernelInstrumentStackTraceEnabled = new Integer(1);
    protected Integer kernelLogRemoteExceptionsEnabled = new Integer(1);
    protected Integer kernelNativeIOEnabled = new Integer(1);
    protected Integer kernelReverseDNSAllowed = new Integer(1);
    protected Integer kernelStdoutDebugEnabled = new Integer(1);
    protected Integer kernelStdoutEnabled = new Integer(1);
    protected Integer kernelStdoutLogStack = new Integer(1);

    //Agent reference
    private BEA_WEBLOGIC_MIB agentName;

    // MIB Get methods extracted from the MIB.

    /**
     * Gets the value of the KernelIndex variable
     * @return  kernelIndex  
     */
    public String getKernelIndex() throws AgentSnmpException {
        // Strings longer than the column's maximum length are cut and the shorter value is stored
        // back. Later reads return the truncated text, and the original is lost. For example, a
        // 20-character index becomes its first 16 characters.
        if(kernelIndex.length() > 16)
            kernelIndex = kernelIndex.substring(0, 16);

        return kernelIndex; 
    }   

    /**
     * Gets the value of the KernelObjectName variable
     * @return  kernelObjectName  
     */
    public String getKernelObjectName() throws AgentSnmpException {
        // Object name and parent allow up to 256 characters.
        if(kernelObjectName.length() > 256)
            kernelObjectName = kernelObjectName.substring(0, 256);

        return kernelObjectName; 
    }   

    /**
     * Gets the value of the KernelType variable
     * @return  kernelType  
     */
    public String getKernelType() throws AgentSnmpException {
        // Type and name are limited to 64 characters.
        if(kernelType.length() > 64)
            kernelType = kernelType.substring(0, 64);

        return kernelType; 
    }   

    /**
     * Gets the value of the KernelName variable
     * @return  kernelName  
     */
    public String getKernelName() throws AgentSnmpException {
        if(kernelName.length() > 64)
            kernelName = kernelName.substring(0, 64);

        return kernelName; 
    }   

    /**
     * Gets the value of the KernelParent variable
     * @return  kernelParent  
     */
    public String getKernelParent() throws AgentSnmpException {
        if(kernelParent.length() > 256)
            kernelParent = kernelParent.substring(0, 256);

        return kernelParent; 
    }   

    /**
     * Gets the value of the KernelCompleteCOMMessageTimeout variable
     * @return  kernelCompleteCOMMessageTimeout  
     */
    public Integer getKernelCompleteCOMMessageTimeout() throws AgentSnmpException {
        // Integer getters return the stored object as is. There is no range check on read.
        return kernelCompleteCOMMessageTimeout; 
    }   

    /**
     * Gets the value of the KernelCompleteHTTPMessageTimeout variable
     * @return  kernelCompleteHTTPMessageTimeout  
     */
    public Integer getKernelCompleteHTTPMessageTimeout() throws AgentSnmpException {
        return kernelCompleteHTTPMessageTimeout; 
    }   

    /**
     * Gets the value of the KernelCompleteIIOPMessageTimeout variable
     * @return  kernelCompleteIIOPMessageTimeout  
     */
    public Integer getKernelCompleteIIOPMessageTimeout() throws AgentSnmpException {
        return kernelCompleteIIOPMessageTimeout; 
    }   

    /**
     * Gets the value of the KernelCompleteT3MessageTimeout variable
     * @return  kernelCompleteT3MessageTimeout  
     */
    public Integer getKernelCompleteT3MessageTimeout() throws AgentSnmpException {
        return kernelCompleteT3MessageTimeout; 
    }   

    /**
     * Gets the value of the KernelDefaultGIOPMinorVersion variable
     * @return  kernelDefaultGIOPMinorVersion  
     */
    public Integer getKernelDefaultGIOPMinorVersion() throws AgentSnmpException {
        return kernelDefaultGIOPMinorVersion; 
    }   

    /**
     * Gets the value of the KernelDefaultProtocol variable
     * @return  kernelDefaultProtocol  
     */
    public String getKernelDefaultProtocol() throws AgentSnmpException {
        // Protocol strings share the 256-character limit used for object name and parent.
        if(kernelDefaultProtocol.length() > 256)
            kernelDefaultProtocol = kernelDefaultProtocol.substring(0, 256);

        return kernelDefaultProtocol; 
    }   

    /**
     * Gets the value of the KernelDefaultSecureProtocol variable
     * @return  kernelDefaultSecureProtocol  
     */
    public String getKernelDefaultSecureProtocol() throws AgentSnmpException {
        if(kernelDefaultSecureProtocol.length() > 256)
            kernelDefaultSecureProtocol = kernelDefaultSecureProtocol.substring(0, 256);

        return kernelDefaultSecureProtocol; 
    }   

    /**
     * Gets the value of the KernelDGCIdlePeriodsUntilTimeout variable
     * @return  kernelDGCIdlePeriodsUntilTimeout  
     */
    public Integer getKernelDGCIdlePeriodsUntilTimeout() throws AgentSnmpException {
        return kernelDGCIdlePeriodsUntilTimeout; 
    }   

    /**
     * Gets the value of the KernelIdleIIOPConnectionTimeout variable
     * @return  kernelIdleIIOPConnectionTimeout  
     */
    public Integer getKernelIdleIIOPConnectionTimeout() throws AgentSnmpException {
        return kernelIdleIIOPConnectionTimeout; 
    }   

    /**
     * Gets the value of the KernelMaxCOMMessageSize variable
     * @return  kernelMaxCOMMessageSize  
     */
    public Integer getKernelMaxCOMMessageSize() throws AgentSnmpException {
        return kernelMaxCOMMessageSize; 
    }   

    /**
     * Gets the value of the KernelMaxHTTPMessageSize variable
     * @return  kernelMaxHTTPMessageSize  
     */
    public Integer getKernelMaxHTTPMessageSize() throws AgentSnmpException {
        return kernelMaxHTTPMessageSize; 
    }   

    /**
     * Gets the value of the KernelMaxIIOPMessageSize variable
     * @return  kernelMaxIIOPMessageSize  
     */
    public Integer getKernelMaxIIOPMessageSize() throws AgentSnmpException {
        return kernelMaxIIOPMessageSize; 
    }   

    /**
     * Gets the value of the KernelMaxOpenSockCount variable
     * @return  kernelMaxOpenSockCount  
     */
    public Integer getKernelMaxOpenSockCount() throws AgentSnmpException {
        return kernelMaxOpenSockCount; 
    }   

    /**
     * Gets the value of the KernelMaxT3MessageSize variable
     * @return  kernelMaxT3MessageSize  
     */
    public Integer getKernelMaxT3MessageSize() throws AgentSnmpException {
        return kernelMaxT3MessageSize; 
    }   

    /**
     * Gets the value of the KernelStdoutFormat variable
     * @return  kernelStdoutFormat  
     */
    public String getKernelStdoutFormat() throws AgentSnmpException {
        // The stdout format uses the same 256-character cap as the other long strings.
        if(kernelStdoutFormat.length() > 256)
            kernelStdoutFormat = kernelStdoutFormat.substring(0, 256);

        return kernelStdoutFormat; 
    }   

    /**
     * Gets the value of the KernelStdoutSeverityLevel variable
     * @return  kernelStdoutSeverityLevel  
     */
    public Integer getKernelStdoutSeverityLevel() throws AgentSnmpException {
        return kernelStdoutSeverityLevel; 
    }   

    /**
     * Gets the value of the KernelStuckThreadMaxTime variable
     * @return  kernelStuckThreadMaxTime  
     */
    public Integer getKernelStuckThreadMaxTime() throws AgentSnmpException {
        return kernelStuckThreadMaxTime; 
    }   

    /**
     * Gets the value of the KernelStuckThreadTimerInterval variable
     * @return  kernelStuckThreadTimerInterval  
     */
    public Integer getKernelStuckThreadTimerInterval() throws AgentSnmpException {
        return kernelStuckThreadTimerInterval; 
    }   

    /**
     * Gets the value of the KernelThreadPoolPercentSocketReaders variable
     * @return  kernelThreadPoolPercentSocketReaders  
     */
    public Integer getKernelThreadPoolPercentSocketReaders() throws AgentSnmpException {
        return kernelThreadPoolPercentSocketReaders; 
    }   

    /**
     * Gets the value of the KernelInstrumentStackTraceEnabled variable
     * @return  kernelInstrumentStackTraceEnabled  
     */
    public Integer getKernelInstrumentStackTraceEnabled() throws AgentSnmpException {
        return kernelInstrumentStackTraceEnabled; 
    }   

    /**
     * Gets the value of the KernelLogRemoteExceptionsEnabled variable
     * @return  kernelLogRemoteExceptionsEnabled  
     */
    public Integer getKernelLogRemoteExceptionsEnabled() throws AgentSnmpException {
        return kernelLogRemoteExceptionsEnabled; 
    }   

    /**
     * Gets the value of the KernelNativeIOEnabled variable
     * @return  kernelNativeIOEnabled  
     */
    public Integer getKernelNativeIOEnabled() throws AgentSnmpException {
        return kernelNativeIOEnabled; 
    }   

    /**
     * Gets the value of the KernelReverseDNSAllowed variable
     * @return  kernelReverseDNSAllowed  
     */
    public Integer getKernelReverseDNSAllowed() throws AgentSnmpException {
        return kernelReverseDNSAllowed; 
    }   

    /**
     * Gets the value of the KernelStdoutDebugEnabled variable
     * @return  kernelStdoutDebugEnabled  
     */
    public Integer getKernelStdoutDebugEnabled() throws AgentSnmpException {
        return kernelStdoutDebugEnabled; 
    }   

    /**
     * Gets the value of the KernelStdoutEnabled variable
     * @return  kernelStdoutEnabled  
     */
    public Integer getKernelStdoutEnabled() throws AgentSnmpException {
        return kernelStdoutEnabled; 
    }   

    /**
     * Gets the value of the KernelStdoutLogStack variable
     * @return  kernelStdoutLogStack  
     */
    public Integer getKernelStdoutLogStack() throws AgentSnmpException {
        return kernelStdoutLogStack; 
    }   



    // MIB Set methods extracted from the MIB.

    /**
     * Sets the agent reference for BEA_WEBLOGIC_MIB
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
        // Only the reference is stored here. No getter in this class reads it.
        this.agentName = agentName;
    }

    /**
     * Sets the KernelIndex variable
     * The Length of the string has to be between 1 and 16
     * Otherwise we throw a BadValue Exception with the reason as BadValue
     * @param var SnmpString holding the new index
     * @exception AgentSnmpException - GenErr or BadValue
     */   
    public void setKernelIndex(SnmpVar var) throws AgentSnmpException {

        //Check if the var is not of type SnmpString throw GenErr
        if (!(var instanceof SnmpString))
            AgentUtil.throwGenErr();

       // The varbind's content is read as text. Null is rejected as BadValue before its length is
       // checked.
       String temp = (String) var.getVarObject();
       if (temp == null)
            AgentUtil.throwBadValue();

       // An index must be 1 to 16 characters. An empty string is refused, and the upper bound
       // matches the getter's truncation limit, so a stored index is never cut later.
       if(temp.length() < 1 || temp.length() > 16 )
            AgentUtil.throwBadValue();

        // The field is replaced only after all checks pass, so a rejected set leaves the previous
        // index in place.
        this.kernelIndex = temp;
    }

}
