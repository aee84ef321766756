/*
 * Holds one EJB container row as strings. Each field starts out holding its own name as text until
 * it is assigned. Every getter returns the stored value cut to a column limit: 16 characters for
 * the index, 64 for type and name, and 256 for most others. Only the index has a setter; it
 * accepts an SnmpString of 1 to 16 characters and rejects other input with GenErr or BadValue.
 * setAgentRef stores the agent reference, which no method here reads.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class EjbContainerEntry extends BaseTableEntry {

    /**
     * The fields are protected and the only setter targets the index, so the other values change
     * only through direct field access from the package or a subclass.
     */
    protected String ejbContainerIndex                     =  "ejbContainerIndex";
    protected String ejbContainerObjectName                =  "ejbContainerObjectName";
    protected String ejbContainerType                      =  "ejbContainerType";
    protected String ejbContainerName                      =  "ejbContainerName";
    protected String ejbContainerParent                    =  "ejbContainerParent";
    protected String ejbContainerVerboseEJBDeploymentEnabled =  "ejbContainerVerboseEJBDeploymentEnabled";
    protected String ejbContainerExtraRmicOptions          =  "ejbContainerExtraRmicOptions";
    protected String ejbContainerForceGeneration           =  "ejbContainerForceGeneration";
    protected String ejbContainerJavaCompiler              =  "ejbContainerJavaCompiler";
    protected String ejbContainerJavaCompilerPostClassPath =  "ejbContainerJavaCompilerPostClassPath";
    protected String ejbContainerJavaCompilerPreClassPath  =  "ejbContainerJavaCompilerPreClassPath";
    protected String ejbContainerKeepGenerated             =  "ejbContainerKeepGenerated";
    protected String ejbContainerTmpPath                   =  "ejbContainerTmpPath";
    protected String ejbContainerExtraEjbcOptions          =  "ejbContainerExtraEjbcOptions";
    /**
     * Only assigned, through setAgentRef; no getter here uses it.
     */
    private BEA_WEBLOGIC_MIB agentName;


    public EjbContainerEntry() {
    }

    public void setAgentRef(BEA_WEBLOGIC_MIB agent) {
        agentName = agent;
    }

    /**
     * Cuts to 16 characters to match the setter's upper bound. A 20-character value returns its
     * first 16, and a stored value of 16 or fewer is returned unchanged.
     */
    public String getEjbContainerIndex()  throws AgentSnmpException {
        String retValue = this.ejbContainerIndex;
        if(this.ejbContainerIndex.length() > 16) {
            retValue = this.ejbContainerIndex.substring(0,16);
        }
        return retValue;
    }

    /**
     * Rejects values in order. A varbind that is not an SnmpString raises GenErr, and a null or
     * out-of-range string raises BadValue. With this rule "" fails, a 16-character string is
     * stored and a 17-character one fails.
     */
    public void setEjbContainerIndex(SnmpVar var) throws AgentSnmpException{
        String value ;
        if(var instanceof SnmpString) {

           value = (String)var.getVarObject();
	   if(value == null)
		AgentUtil.throwBadValue();
           if(value.length() < 1 || value.length() > 16 )
		AgentUtil.throwBadValue();

           this.ejbContainerIndex = value;
	} else
           AgentUtil.throwGenErr();
    }

    /**
     * The object name is capped at 256, so a 300-character name returns characters 0 to 255.
     */
    public String getEjbContainerObjectName()  throws AgentSnmpException {
        String retValue = this.ejbContainerObjectName;
        if(this.ejbContainerObjectName.length() > 256) {
            retValue = this.ejbContainerObjectName.substring(0,256);
        }
        return retValue;
    }

    /**
     * Type and name use a tighter cap of 64 characters than the other descriptive columns.
     */
    public String getEjbContainerType()  throws AgentSnmpException {
        String retValue = this.ejbContainerType;
        if(this.ejbContainerType.length() > 64) {
            retValue = this.ejbContainerType.substring(0,64);
        }
        return retValue;
    }

    public String getEjbContainerName()  throws AgentSnmpException {
        String retValue = this.ejbContainerName;
        if(this.ejbContainerName.length() > 64) {
            retValue = this.ejbContainerName.substring(0,64);
        }
        return retValue;
    }

    public String getEjbContainerParent()  throws AgentSnmpException {
        String retValue = this.ejbContainerParent;
        if(this.ejbContainerParent.length() > 256) {
            retValue = this.ejbContainerParent.substring(0,256);
        }
        return retValue;
    }

    /**
     * The value is held and returned as text rather than a number, under the same 256 cap as the
     * compiler and path columns.
     */
    public String getEjbContainerVerboseEJBDeploymentEnabled()  throws AgentSnmpException {
        String retValue = this.ejbContainerVerboseEJBDeploymentEnabled;
        if(this.ejbContainerVerboseEJBDeploymentEnabled.length() > 256) {
            retValue = this.ejbContainerVerboseEJBDeploymentEnabled.substring(0,256);
        }
        return retValue;
    }

    public String getEjbContainerExtraRmicOptions()  throws AgentSnmpException {
        String retValue = this.ejbContainerExtraRmicOptions;
        if(this.ejbContainerExtraRmicOptions.length() > 256) {
            retValue = this.ejbContainerExtraRmicOptions.substring(0,256);
        }
        return retValue;
    }

    public String getEjbContainerForceGeneration()  throws AgentSnmpException {
        String retValue = this.ejbContainerForceGeneration;
        if(this.ejbContainerForceGeneration.length() > 256) {
            retValue = this.ejbContainerForceGeneration.substring(0,256);
        }
        return retValue;
    }

    public String getEjbContainerJavaCompiler()  throws AgentSnmpException {
        String retValue = this.ejbContainerJavaCompiler;
        if(this.ejbContainerJavaCompiler.length() > 256) {
            retValue = this.ejbContainerJavaCompiler.substring(0,256);
        }
        return retValue;
    }

    public String getEjbContainerJavaCompilerPostClassPath()  throws AgentSnmpException {
        String retValue = this.ejbContainerJavaCompilerPostClassPath;
        if(this.ejbContainerJavaCompilerPostClassPath.length() > 256) {
            retValue = this.ejbContainerJavaCompilerPostClassPath.substring(0,256);
        }
        return retValue;
    }

    public String getEjbContainerJavaCompilerPreClassPath()  throws AgentSnmpException {
        String retValue = this.ejbContainerJavaCompilerPreClassPath;
        if(this.ejbContainerJavaCompilerPreClassPath.length() > 256) {
            retValue = this.ejbContainerJavaCompilerPreClassPath.substring(0,256);
        }
        return retValue;
    }

    /**
     * Returned as a string capped at 256, unlike the component table, whose KeepGenerated column
     * is read as an Integer.
     */
    public String getEjbContainerKeepGenerated()  throws AgentSnmpException {
        String retValue = this.ejbContainerKeepGenerated;
        if(this.ejbContainerKeepGenerated.length() > 256) {
            retValue = this.ejbContainerKeepGenerated.substring(0,256);
        }
        return retValue;
    }

    public String getEjbContainerTmpPath()  throws AgentSnmpException {
        String retValue = this.ejbContainerTmpPath;
        if(this.ejbContainerTmpPath.length() > 256) {
            retValue = this.ejbContainerTmpPath.substring(0,256);
        }
        return retValue;
    }

    public String getEjbContainerExtraEjbcOptions()  throws AgentSnmpException {
        String retValue = this.ejbContainerExtraEjbcOptions;
        if(this.ejbContainerExtraEjbcOptions.length() > java.lang.Integer.MAX_VALUE) {
            retValue = this.ejbContainerExtraEjbcOptions.substring(0,java.lang.Integer.MAX_VALUE);
        }
        return retValue;
    }


}
