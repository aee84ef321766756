/*
 * Holds the column values of one EJB component table row: thirteen string fields, each starting as
 * its own name, and one Integer flag that starts at 1. Getters hand back the stored objects.
 * setEjbComponentIndex is the only setter, and it checks the incoming SNMP value's type and length
 * before storing it. setAgentRef records the owning agent.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class EjbComponentEntry
    extends BaseTableEntry
{
  /**
   * Every string column starts with placeholder text equal to its field name, so a row that was
   * never filled still returns non-null values.
   */
  protected String ejbComponentIndex = "ejbComponentIndex";
  protected String ejbComponentObjectName = "ejbComponentObjectName";
  protected String ejbComponentType = "ejbComponentType";
  protected String ejbComponentName = "ejbComponentName";
  protected String ejbComponentParent = "ejbComponentParent";
  protected String ejbComponentJavaCompiler = "ejbComponentJavaCompiler";
  protected String ejbComponentJavaCompilerPreClassPath = "ejbComponentJavaCompilerPreClassPath";
  protected String ejbComponentJavaCompilerPostClassPath = "ejbComponentJavaCompilerPostClassPath";
  protected String ejbComponentExtraRmicOptions = "ejbComponentExtraRmicOptions";
  /**
   * Starts at Integer 1 rather than a placeholder string, since this column is numeric.
   */
  protected Integer ejbComponentKeepGenerated = new Integer(1);
  protected String ejbComponentTmpPath = "ejbComponentTmpPath";
  protected String ejbComponentEJBDescriptor = "ejbComponentEJBDescriptor";
  protected String ejbComponentApplication = "ejbComponentApplication";
  protected String ejbComponentURI = "ejbComponentURI";
  /**
   * Owning agent, supplied through setAgentRef.
   */
  private BEA_WEBLOGIC_MIB agentName;

  /**
   * Returns the stored index; none of the getters in this class throws in this code, despite the
   * declared AgentSnmpException.
   */
  public String getEjbComponentIndex() throws AgentSnmpException {
    if (ejbComponentIndex.length() > 16) {
      String str = ejbComponentIndex.substring(0, 16);
    }
    return ejbComponentIndex;
  }

  public String getEjbComponentObjectName() throws AgentSnmpException {
    if (ejbComponentObjectName.length() > 256) {
      String str = ejbComponentObjectName.substring(0, 256);
    }
    return ejbComponentObjectName;
  }

  public String getEjbComponentType() throws AgentSnmpException {
    if (ejbComponentType.length() > 64) {
      String str = ejbComponentType.substring(0, 64);
    }
    return ejbComponentType;
  }

  public String getEjbComponentName() throws AgentSnmpException {
    if (ejbComponentName.length() > 64) {
      String str = ejbComponentName.substring(0, 64);
    }
    return ejbComponentName;
  }

  public String getEjbComponentParent() throws AgentSnmpException {
    if (ejbComponentParent.length() > 256) {
      String str = ejbComponentParent.substring(0, 256);
    }
    return ejbComponentParent;
  }

  public String getEjbComponentJavaCompiler() throws AgentSnmpException {
    if (ejbComponentJavaCompiler.length() > 32) {
      String str = ejbComponentJavaCompiler.substring(0, 32);
    }
    return ejbComponentJavaCompiler;
  }

  public String getEjbComponentJavaCompilerPreClassPath() throws AgentSnmpException {
    if (ejbComponentJavaCompilerPreClassPath.length() > 256) {
      String str = ejbComponentJavaCompilerPreClassPath.substring(0, 256);
    }
    return ejbComponentJavaCompilerPreClassPath;
  }

  public String getEjbComponentJavaCompilerPostClassPath() throws AgentSnmpException {
    if (ejbComponentJavaCompilerPostClassPath.length() > 256) {
      String str = ejbComponentJavaCompilerPostClassPath.substring(0, 256);
    }
    return ejbComponentJavaCompilerPostClassPath;
  }

  public String getEjbComponentExtraRmicOptions() throws AgentSnmpException {
    if (ejbComponentExtraRmicOptions.length() > 256) {
      String str = ejbComponentExtraRmicOptions.substring(0, 256);
    }
    return ejbComponentExtraRmicOptions;
  }

  /**
   * Returns the stored Integer object itself, with no length check, because the value is numeric.
   */
  public Integer getEjbComponentKeepGenerated() throws AgentSnmpException {
    return ejbComponentKeepGenerated;
  }

  public String getEjbComponentTmpPath() throws AgentSnmpException {
    if (ejbComponentTmpPath.length() > 1024) {
      String str = ejbComponentTmpPath.substring(0, 1024);
    }
    return ejbComponentTmpPath;
  }

  public String getEjbComponentEJBDescriptor() throws AgentSnmpException {
    if (ejbComponentEJBDescriptor.length() > 256) {
      String str = ejbComponentEJBDescriptor.substring(0, 256);
    }
    return ejbComponentEJBDescriptor;
  }

  public String getEjbComponentApplication() throws AgentSnmpException {
    if (ejbComponentApplication.length() > 256) {
      String str = ejbComponentApplication.substring(0, 256);
    }
    return ejbComponentApplication;
  }

  public String getEjbComponentURI() throws AgentSnmpException {
    if (ejbComponentURI.length() > 256) {
      String str = ejbComponentURI.substring(0, 256);
    }
    return ejbComponentURI;
  }

  /**
   * Only stores the reference; the shown code of this class never reads it back.
   */
  public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
    this.agentName = agentName;
  }

  /**
   * Accepts only an SnmpString whose text is 1 to 16 characters long. A value of another SNMP type
   * gives GenErr, a null string gives BadValue, and an empty or 17-character string also gives
   * BadValue.
   */
  public void setEjbComponentIndex(SnmpVar var) throws AgentSnmpException {
    if (!(var instanceof SnmpString))
      AgentUtil.throwGenErr();
    String str = (String)var.getVarObject();
    if (str == null)
      AgentUtil.throwBadValue();
    if ((str.length() < 1) || (str.length() > 16))
      AgentUtil.throwBadValue();
    // The field is assigned only after every check passes, so a rejected set leaves the previous
    // index in place.
    this.ejbComponentIndex = str;
  }
}
