package com.adventnet.snmp.beans;

import com.adventnet.snmp.mibs.MibException;
import com.adventnet.snmp.mibs.MibNode;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpTimeticks;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.applet.Applet;
import java.beans.PropertyChangeEvent;
import java.beans.VetoableChangeListener;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The SnmpTarget JavaBeanTM class is a visual JavaBeans component that can be used to query and set data on network
 * devices that run SNMP agents. Use SnmpTarget to find the value of a MIB variable on any device running an SNMP agent.
 *
 * <p><B>Target<BR></B> Target parameters determine the network device that response to SNMP requests. Set the target
 * property to the fully qualified domain name, or the IP address of the network device.
 *
 * <p>The port property determines the port on which you will query.
 *
 * <p><B>Actions<BR></B>
 * <OL>
 * <LI> Variable (scalar) oriented actions
 * <OL type="A">
 * <LI> Get - Use this action to invoke a GET request to the target set for the bean.
 * <LI> Get Next - This action is to invoke a GET NEXT request to the target set for the bean.
 * <LI> Set - Use this action to invoke a SET request to the target set for the bean.
 * </OL>
 * <LI> Tabular oriented actions
 * <OL type="A">
 * <LI> Get All - Use this action to invoke a GET ALL request to the target set for the bean.
 * <LI> Get Bulk - Use this action to invoke a GET BULK request to the target set for the bean.
 * </OL>
 * <LI> SnmpTarget is capable of sending notifications to the agent devices. Examples of notifications are Traps.
 * <p><B>Traps:</B>
 * <br>
 * <OL type="A">
 * <LI> Generic Traps - "snmpSendTrap()" allows to send generic traps to the agent devices.
 *      The generic traps are coldStart, warmStart, linkDown, linkUp, authentication, egpNeighbour and enterprise.
 * <LI> Enterprise Traps -"snmpSendTrap()" allows to send enterprise specific traps to the agent devices.
 * </OL>
 * <B>Notifications:</B><br>
 *  SnmpTarget bean uses snmpSendNotification() method to send SNMPv2 trap notifications.
 * </OL>
 * </OL>
 */
public class SnmpTarget extends SnmpServer implements VetoableChangeListener , CustomizerTemplate
{
    /**
     * sysUpTime.0 is sent as the first binding of traps above version 1.
     */
    final static int[] upTime = {1, 3, 6, 1, 2, 1, 1, 3, 0};
    final static int[] snmpTrapOid = {1, 3, 6, 1, 6, 3, 1, 1, 4, 1, 0};
    static int[] snmpTrapEnterprise = {1, 3, 6, 1, 6, 3, 1, 1, 4, 3, 0};
    final static int[] genericTrap = {1, 3, 6, 1, 6, 3, 1, 1, 5};
    /**
     * Row n is the trap OID for generic type n, for n from 0 to 5. Type 6 builds its OID from the
     * enterprise instead.
     */
    final static int[][] genericTraps = {
       {1, 3, 6, 1, 6, 3, 1, 1, 5, 1},
       {1, 3, 6, 1, 6, 3, 1, 1, 5, 2},
       {1, 3, 6, 1, 6, 3, 1, 1, 5, 3},
       {1, 3, 6, 1, 6, 3, 1, 1, 5, 4},
       {1, 3, 6, 1, 6, 3, 1, 1, 5, 5},
       {1, 3, 6, 1, 6, 3, 1, 1, 5, 6}};
    
    public SnmpTarget() {
        super();
    }

    public SnmpTarget(int port, String host){
        super(port, host);
    }

    public SnmpTarget(Applet a) {
        super(a);
    }
    
    public SnmpTarget(Applet a, int a_port, String a_host){
        super(a, a_port, a_host);
    }

    public void loadMibs(String modules) throws MibException, IOException, FileNotFoundException {
        // With an applet, modules are loaded through it; without one, by name alone.
        if (applet != null) {
            mibOps.loadMibModules(applet, modules);
        }
        else {
            mibOps.loadMibModules(modules);
        }
        // Recorded only after the load returns. A failed load throws first and keeps the old
        // value.
        mibModules = modules;
    }

    /**
     * Gets a mib variable assigned to the target host here returning 
     * a string of the format node-name=node-value. But this cannot be used if
     * the user wants to get the corresponding SnmpVar for the result.
     * @return Variable corresponding to the first oid in the oid list.
     */
    public String snmpGet(){
        SnmpVarBind vb = snmpGetVariableBinding();
        if (vb==null) return null;
        SnmpVar var = vb.getVariable();
        if (var!=null){
            return mibOps.toString(var, vb.getObjectID());
        }
        return null;
    }

    /**
     * Gets a mib variable assigned to the target host.
     * @return SnmpVar type. Retrieve the value as using SnmpVar.getValue() and 
     * cast appropriately depending on this syntax.
     */
    public SnmpVar snmpGetVariable(){
        SnmpVarBind vb = snmpGetVariableBinding();
        return (vb!=null)?vb.getVariable():null;
    }

    /**
     * Gets a mib variable binding assigned to the target host. 
     * @return SnmpVarBind type. Retrieve the value as using SnmpVarBind.getObjectID() and 
     * SnmpVarBind.getVariableSyntax() for the OID and syntax respectively.
     */
    public SnmpVarBind snmpGetVariableBinding(){
        // A GET leaves oidList unchanged; only the value is recorded in varList.
        if(oidList == null || oidList.length <=0){
            error = "No OID specified";
            return null;
        }
        SnmpPDU pdu = getSNMPResponse(SNMPGET);
        if(pdu == null) return null;
        if(pdu.getVariableBindings().size() <= 0){
            error = "Error: no data returned.  Variable list empty.";
            return null;
        }
        SnmpVarBind vb = pdu.getVariableBinding(0);
        if(vb == null){
            error = "Error: null variable binding data returned.  Variable null.";
            return null;
        }

        // Only slot 0 is updated, and a longer varList keeps its other entries.
        if(varList == null) varList = new SnmpVar[1];
        varList[0] = vb.getVariable();
        genEvent(pdu);
        return vb;
    }

    /**
     * allows to get variables of AGENT as specified by the protocolVersion property
     * @return SnmpVar type. Retrieve the value as using SnmpVar.getValue() and 
     * cast appropriately depending on this syntax.
     */
    public SnmpVar snmpGet(SnmpOID oid){
        if(oid != null){
            // A local one-entry list is sent, so the bean's oidList and varList are untouched.
            SnmpOID oidList[] = new SnmpOID[1];
            oidList[0] = oid;
            SnmpPDU pdu = getSNMPResponse(oidList, null, SNMPGET);
            if(pdu == null) return null;
            if(pdu.getVariableBindings().size() <= 0){
                error = "Error: no data returned.  Variable list empty.";
                return null;
            }
            SnmpVarBind vb = pdu.getVariableBinding(0);
            if(vb == null){
                error = "Error: null variable binding data returned."+
                "Variable null.";
                return null;
            }
            SnmpVar var = vb.getVariable();
            genEvent(pdu);
            return var;
        }
        else{
            error = "No OID specified";
        }
        return null;
    }

    /**
     * Gets a list of mib variables assigned to the target host. 
     * @return String array in the format  node-name=node-value depending on the OID list specified earlier.
     */
    public String[] snmpGetList(){
        SnmpVarBind vbs[] = snmpGetVariableBindings();
        if(vbs == null) return null;
        String result[] = new String[vbs.length];
        for(int i=0; i<vbs.length; i++){
            // An entry whose binding or value is null stays null in the result.
            if(vbs[i] == null) continue;
            SnmpVar var = vbs[i].getVariable();
            if(var == null) continue;
            result[i] = mibOps.toString(var, vbs[i].getObjectID());
        }
        return result;
    }

    /**
     * Gets a list of mib variables assigned to the target host. 
     * @return SnmpVar[] type. Retrieve the value as using SnmpVar.getValue() and 
     * cast appropriately depending on this syntax.
     */
    public SnmpVar[] snmpGetVariables(){
        SnmpVarBind vbs[] = snmpGetVariableBindings();
        if(vbs == null) return null;
        SnmpVar result[] = new SnmpVar[vbs.length];
        for(int i=0; i<vbs.length; i++){
            if(vbs[i] == null){
                result[i] = null;
            }
            else{
                result[i] = vbs[i].getVariable();
            }
        }
        return result;
    }

    /**
     * Gets a list of mib variable bindings assigned to the target host. 
     * @return SnmpVarBind[] type. Retrieve the value as using SnmpVarBind.getObjectID() and 
     * SnmpVarBind.getVariableSyntax()
     */
    public SnmpVarBind[] snmpGetVariableBindings(){
        if(oidList == null || oidList.length <=0){
            error = "No OID specified";
            return null;
        }
        SnmpPDU pdu = getSNMPResponse(SNMPGET);
        if(pdu == null) return null;
        if(pdu.getVariableBindings().size() <= 0){
            error = "Error: no data returned.  Variable list empty.";
            return null;
        }

        // Each oidList slot is overwritten with the OID returned at the same position, and varList
        // is replaced by a new array sized to the response.
        SnmpVarBind vbs[] = new SnmpVarBind[pdu.getVariableBindings().size()];
        varList = new SnmpVar[pdu.getVariableBindings().size()];
        int count=0;
        for(Enumeration e = pdu.getVariableBindings().elements(); e.hasMoreElements();count++){
            vbs[count] = (SnmpVarBind)e.nextElement();
            oidList[count] = vbs[count].getObjectID();
            varList[count] = vbs[count].getVariable();
        }
        genEvent(pdu);
        return vbs;
    }

    /**
     * Allows to get a list of variables from the agent as specified by the protocolVersion property using
     * the oidList specified. <BR>
     * @param oids array of oid to use for the get
     * @return SnmpVar[] type. Retrieve the value as using SnmpVar.getValue() and 
     * cast appropriately depending on this syntax.
     */
    public SnmpVar[] snmpGetList(SnmpOID oids[]){
        if(oids == null || oids.length <= 0){
            error = "No OID specified";
            return null;
        }
        // Only the passed OIDs are sent, and the bean's oidList and varList are left unchanged.
        SnmpPDU pdu = getSNMPResponse(oids, null, SNMPGET);
        if(pdu == null){
            return null;
        }
        if(pdu.getVariableBindings().size() <= 0){
            error = "Error: no data returned.  Variable list empty.";
            return null;
        }

        SnmpVar vbs[] = new SnmpVar[pdu.getVariableBindings().size()];
        SnmpVarBind objs[] = new SnmpVarBind[vbs.length];
        int count=0;
        for(Enumeration e = pdu.getVariableBindings().elements(); e.hasMoreElements();count++){
            objs[count] = (SnmpVarBind)e.nextElement();
            if(objs[count] == null) vbs[count] = null;
            else vbs[count] = objs[count].getVariable();
        }
        genEvent(pdu);
        return vbs;
    }

    /**
     * Gets the variable after the one assigned to the target host. 
     * @return String of the format node-name=node-value
     */
    public String snmpGetNext(){
        SnmpVarBind vb = snmpGetNextVariableBinding();
        if (vb==null) return null;
        SnmpVar var = vb.getVariable();
        if (var!=null){
            return mibOps.toString(var, vb.getObjectID());
        }
        return null;
    }

    /**
     * Gets the variable after the one assigned to the target host. 
     * @return SnmpVar type. Retrieve the value as using SnmpVar.getValue() and 
     * cast appropriately depending on this syntax.
     */
    public SnmpVar snmpGetNextVariable(){
        SnmpVarBind vb = snmpGetNextVariableBinding();
        return (vb!=null)?vb.getVariable():null;
    }

    /**
     * Gets the mib variable binding after the one assigned to the target host. 
     * @return SnmpVarBind type. Retrieve the value as using SnmpVarBind.getVariable().
     */
    public SnmpVarBind snmpGetNextVariableBinding(){
        if(oidList == null || oidList.length <=0){
            error = "No OID specified";
            return null;
        }
        // Each call replaces oidList[0] with the returned OID, so repeated calls walk the MIB one
        // step at a time.
        SnmpPDU pdu = getSNMPResponse(SNMPGETNEXT);
        if(pdu == null) return null;
        if(pdu.getVariableBindings().size() <= 0){
            error = "Error: no data returned.  Variable list empty.";
            return null;
        }
        SnmpVarBind vb = pdu.getVariableBinding(0);
        if(vb == null){
            error = "Error: null variable binding data returned.  Variable null.";
            return null;
        }

        oidList[0] = vb.getObjectID();
        if(varList == null) varList = new SnmpVar[1];
        varList[0] = vb.getVariable();
        genEvent(pdu);
        return vb;
    }

    /**
     * allows to get variables of AGENT as specified by the protocolVersion property
     * @return SnmpVar type. Retrieve the value as using SnmpVar.getValue() and 
     * cast appropriately depending on this syntax.
     */
    public SnmpVar snmpGetNext(SnmpOID oid){
        if(oid != null){
            // A local one-entry list is sent, so the bean's oidList and varList are untouched.
            SnmpOID oidList[] = new SnmpOID[1];
            oidList[0] = oid;
            SnmpPDU pdu = getSNMPResponse(oidList, null, SNMPGETNEXT);
            if(pdu == null) return null;
            if(pdu.getVariableBindings().size() <= 0){
                error = "Error: no data returned.  Variable list empty.";
                return null;
            }
            SnmpVarBind vb = pdu.getVariableBinding(0);
            if(vb == null){
                error = "Error: null variable binding data returned."+
                "  Variable null.";
                return null;
            }

            SnmpVar var = vb.getVariable();
            genEvent(pdu);
            return var;
        }
        else{
            error = "No OID specified";
        }
        return null;
    }

    /**
     * Gets a list of mib variables assigned to the target host. 
     * @return String[] in the format node-name=node-value depending on the OID list specified earlier.
     */
    public String[] snmpGetNextList(){
        SnmpVarBind vbs[] = snmpGetNextVariableBindings();
        if(vbs == null) return null;
        String result[] = new String[vbs.length];
        for(int i=0; i<vbs.length; i++){
            if(vbs[i] == null) continue;
            SnmpVar var = vbs[i].getVariable();
            if(var == null) continue;
            result[i] = mibOps.toString(var, vbs[i].getObjectID());
        }
        return result;
    }

    /**
     * Gets a list of mib variables assigned to the target host. 
     * @return SnmpVar[] type. Retrieve the value as using SnmpVar.getValue() and 
     * cast appropriately depending on this syntax.
     */
    public SnmpVar[] snmpGetNextVariables(){
        SnmpVarBind vbs[] = snmpGetNextVariableBindings();
        if(vbs == null) return null;
        SnmpVar result[] = new SnmpVar[vbs.length];
        for(int i=0; i<vbs.length; i++){
            if(vbs[i] == null) result[i] = null;
            else result[i] = vbs[i].getVariable();
        }
        return result;
    }

    public SnmpVarBind[] snmpGetNextVariableBindings(){
        if(oidList == null || oidList.length <=0){
            error = "No OID specified";
            return null;
        }
        SnmpPDU pdu = getSNMPResponse(SNMPGETNEXT);
        if(pdu == null) return null;
        int n = pdu.getVariableBindings().size();
        if(n <= 0){
            error = "Error: no data returned.  Variable list empty.";
            return null;
        }
        SnmpVarBind objs[] = new SnmpVarBind[n];
        // oidList is replaced by the response OIDs, so its length follows the response and the
        // next call continues from them.
        oidList = new SnmpOID[n];
        varList = new SnmpVar[n];

        int count=0;
        for(Enumeration e=pdu.getVariableBindings().elements(); e.hasMoreElements();count++){
            objs[count] = (SnmpVarBind)e.nextElement();
            oidList[count] = objs[count].getObjectID();
            varList[count] = objs[count].getVariable();
        }
        genEvent(pdu);
        return objs;
    }

    /**
     * Allows to get a list of variables from the agent as specified by the protocolVersion property using
     * the oidList specified. <BR>
     * @param oids array of oid to use for the get
     * @return SnmpVar[] type. Retrieve the value as using SnmpVar.getValue() and 
     * cast appropriately depending on this syntax.
     */
    public SnmpVar[] snmpGetNextList(SnmpOID oids[]){
        if(oids == null || oids.length <=0){
            error = "No OID specified";
            return null;
        }
        // Only the passed OIDs are sent, and the bean's oidList and varList are left unchanged.
        SnmpPDU pdu = getSNMPResponse(oids, null, SNMPGETNEXT);
        if(pdu == null) return null;
        if(pdu.getVariableBindings().size() <= 0){
            error = "Error: no data returned.  Variable list empty.";
            return null;
        }

        SnmpVar vbs[] = new SnmpVar[pdu.getVariableBindings().size()];
        SnmpVarBind objs[] = new SnmpVarBind[vbs.length];
        int count=0;
        for(Enumeration e=pdu.getVariableBindings().elements(); e.hasMoreElements();count++){
            objs[count] = (SnmpVarBind)e.nextElement();
            if(objs[count] == null) vbs[count] = null;
            else vbs[count] = objs[count].getVariable();
        }
        genEvent(pdu);
        return vbs;
    }

    /**
     * Sets the mib variable assigned to the target host. <BR>
     * The agent must be set to protocolVersion1 or 2c to access this.  
     * The agent must also have a writeCommunity 
     * provided and it must be validated by the target otherwise it will
     * return an authError.  Set the desired value before calling,
     * if you fail to an exception will be thrown.  The new value of 
     * the mib variable will be returned. A string is returned in the format
     * node-name=node-value.
     */
    public String snmpSet(String val) throws DataException{
        // The value is converted with the MIB syntax of the first OID, so that OID must resolve to
        // a node that has a syntax.
        if (this.oidList == null || this.oidList[0] == null) {
            throw new DataException("Failed. The first OID in list is null.");
        }
        MibNode node = mibOps.getMibNode(this.oidList[0]);

        if (node == null) {
            throw new DataException("Failed. MIB node unavailable for OID.");
        }
        if (node.getSyntax() == null) {
            throw new DataException("Failed. OID not a leaf node or."); 
        }
        SnmpVar var=null;
        try {
            var = node.getSyntax().createVariable(val);
        } catch (SnmpException e) {
            throw new DataException("Error creating variable.");
        }
        var = snmpSetVariable(var);
        if (var!=null){
            return mibOps.toString(var, oidList[0]);
        }
        return null;
    }

    /**
     * Sets the mib variable assigned to the target host. <BR>
     * The agent must be set to protocolVersion1 or 2c to access this.  
     * The agent must also have a writeCommunity 
     * provided and it must be validated by the target otherwise it will
     * return an authError.  Set the desired value before calling,
     * if you fail to set the proper value and type pair an exception may 
     * be thrown. A string is returned in the format node-name=node-value
     */
    public String snmpSet(String val, byte type) throws DataException{
        SnmpVar var = null;
        try {
            // The caller's type byte decides the syntax, and no MIB lookup is made.
            var = SnmpVar.createVariable(val, type);
        } catch (SnmpException e) {
            throw new DataException("Error creating variable.");
        }
        var = snmpSetVariable(var);
        if (var!=null){
            return mibOps.toString(var, oidList[0]);
        }
        return null;
    }

    /**
     * Sets the mib variable assigned to the target host. <BR>
     * The agent must be set to protocol version 1 or 2c to access this.  
     * The agent must also have a writeCommunity 
     * provided and it must be validated by the target otherwise it will
     * return an authError.  Set the desired value before calling,
     * if you fail to set the proper value and type pair an exception may 
     * be thrown. 
     * @param var the SnmpVar to set on the target
     * @return SnmpVar
     */
    public SnmpVar snmpSetVariable(SnmpVar var) throws DataException{
        if(oidList == null || oidList.length <=0){
            error = "No OID specified";
            return null;
        }
        // Only varList[0] is replaced, and any other entries stay as they were.
        if(varList == null) varList = new SnmpVar[1];
        varList[0] = var;
        SnmpPDU pdu = getSNMPResponse(SNMPSET);
        if(pdu == null) return null;
        if(pdu.getVariableBindings().size() <= 0){
            error = "Error: no data returned.  Variable list empty.";
            return null;
        }
        SnmpVarBind vb = pdu.getVariableBinding(0);
        if(vb == null){
            error = "Error: null variable binding data returned.  Variable null.";
            return null;
        }

        genEvent(pdu);
        return vb.getVariable();
    }

    /**
     * Sets the mib variables assigned to the target host. <BR>
     * The agent must be set to protocol version 1 or 2c to access this.  
     * The agent must also have a writeCommunity 
     * provided and it must be validated by the target otherwise it will
     * return an authError.  Set the desired values before calling,
     * if you fail to set the proper value and type pair an exception may 
     * be thrown. A string is returned in the format 
     * node-name=node-value.
     */
    public String[] snmpSetList(String vals[]) throws DataException{
        if(vals == null){
            throw new DataException("Null parameters");
        }
        // All values are converted before any request is sent, so one bad value throws and nothing
        // is set on the agent. vals[i] pairs with oidList[i], so oidList needs at least
        // vals.length entries.
        SnmpVar vbs[] = new SnmpVar[vals.length];
        for (int i = 0; i < vals.length; i++) {
            if (this.oidList == null || this.oidList[i] == null) {
                throw new DataException("Failed. An OID in list is null.");
            }
            MibNode node = mibOps.getMibNode(this.oidList[i]);
            if (node == null) {
                throw new DataException("Failed. MIB node unavailable for OID."+oidList[i]);
            }
            if (node.getSyntax() == null) {
                throw new DataException("Failed. OID not a leaf node."+oidList[i]);
            }
            
            try {
                vbs[i] = node.getSyntax().createVariable(vals[i]);
            } catch (SnmpException e) {
                throw new DataException("Error creating variable.");
            }
        }
        SnmpVar result[] = snmpSetVariables(vbs);
        if(result != null){
            String res[] = new String[result.length];
            for(int i=0; i<result.length; i++){
                if(result[i] == null) continue;
                res[i] = mibOps.toString(result[i], oidList[i]);
                
            }
            return res;
        }
        return null;
    }

    /**
     * Sets a list of mib variables assigned to the target host. 
     * @param vals SnmpVar[] type. vals[i] should correspond to oidList[i] 
     */
    public SnmpVar[] snmpSetVariables(SnmpVar vals[]) throws DataException{
        // varList is replaced before the OID check, so it holds vals even when no request is sent.
        varList = vals;
        if(oidList == null || oidList.length <=0){
            error = "OID unspecified";
            return null;
        }
        SnmpPDU pdu = getSNMPResponse(SNMPSET);
        if(pdu == null) return null;
        int n = pdu.getVariableBindings().size();
        if(n <= 0){
            error = "Error: no data returned.  Variable list empty.";
            return null;
        }

        SnmpVarBind vb[] = new SnmpVarBind[n];
        SnmpVar result[] = new SnmpVar[n];
        int count = 0;
        for(Enumeration e =  pdu.getVariableBindings().elements(); e.hasMoreElements();count++){
            vb[count] = (SnmpVarBind)e.nextElement();
            result[count] = vb[count].getVariable();
        }
        genEvent(pdu);
        return result;
    }

    /**
     * Sends a SNMP trap based on the enterpriseOID, agentAddress, genericTrapType, 
     * specificTrapType, upTimeStamp and passed parameters.
     * The passed parameters should have the syntax as specified in the event table of the RFC 1215
     *
     * Refer to RFC1215 for more information
     * @param enterpriseOID enterprise id, specifies a vendor's device 
     * @param genericType generic trap types as specified in RFC 1215 (coldStart(0), warmStart(1), linkDown(2), linkUp(3),
     * authenticationFailure(4), egpNeighborLoss(5), enterpriseSpecific(6))
     * @param specificType additional info on the enterprise trap
     * @param upTime  timestamp in TimeTicks
     * @param values null terminated array of SnmpVar variables
     * @exception DataException
     */
    public void snmpSendTrap(String enterpriseOID, String agentAddress, int genericType,
    int specificType, long upTime, String values[]) throws DataException{
        // Values are converted with the MIB syntax of the matching oidList entries before the
        // enterprise OID is looked up.
        SnmpVar vList[] = getSnmpVariables(values);
        SnmpOID entOid = mibOps.getSnmpOID(enterpriseOID);
        if(entOid == null)
        {
            throw new DataException("Failed. Enterprise OID not found");
        }
        snmpSendTrap(entOid, agentAddress,
        genericType, specificType, upTime, vList);
    }
    
    /**
     * Sends a SNMP trap based on the enterpriseOID, agentAddress, genericTrapType, 
     * specificTrapType, upTimeStamp and passed parameters.
     * The passed parameters should have the syntax as specified in the event table of the RFC 1215
     *
     * Refer to RFC1215 for more information
     * @param enterpriseOID enterprise id, specifies a vendor's device 
     * @param genericType generic trap types as specified in RFC 1215 (coldStart(0), warmStart(1), linkDown(2), linkUp(3),
     * authenticationFailure(4), egpNeighborLoss(5), enterpriseSpecific(6))
     * @param specificType additional info on the enterprise trap
     * @param upTime  timestamp in TimeTicks
     * @param values SnmpVar[] variables
     * @exception DataException
     */
    public void snmpSendTrap(SnmpOID enterpriseOID, String agentAddress, int genericType,
    int specificType, long upTime, SnmpVar values[]) throws DataException{
        // Version 1 puts the enterprise, agent address, types and uptime in trap header fields.
        // Later versions carry them as bindings instead: sysUpTime and snmpTrapOID first, and
        // snmpTrapEnterprise after the caller's values.
        SnmpVarBind[] v1AndSnmpTrapOids=null;
        int idx = 0;
        SnmpPDU trapPDU = new SnmpPDU();
        if(getSnmpVersion() == VERSION1){
            trapPDU.setCommand(SNMPTRAP);
        }
        else{
            trapPDU.setCommand(SNMPV2TRAP);
        }
        // Version 3 traps carry the principal as the USM user name.
        if(getSnmpVersion() == VERSION3)
        trapPDU.setUserName(principal.getBytes());
     
        if(getSnmpVersion() == VERSION1){
            trapPDU.setEnterprise(enterpriseOID);
            try{
                // A failed lookup of agentAddress is only printed, and the trap is still sent.
                trapPDU.setAgentAddress(InetAddress.getByName(agentAddress));
            }
            catch(Exception e){System.err.println("Cannot set agent address in trap. "+e);}
            trapPDU.setTrapType(genericType);
            trapPDU.setSpecificType(specificType);
            trapPDU.setUpTime(upTime);
        }
        else{
            v1AndSnmpTrapOids = getV1TrapOids(enterpriseOID, genericType, specificType, upTime);
            trapPDU.addVariableBinding(v1AndSnmpTrapOids[0]);
            trapPDU.addVariableBinding(v1AndSnmpTrapOids[1]);
            // Caller values come after the two leading bindings, so setVariable below writes at
            // idx+i.
            idx = 2;
        }
        // With no OIDs or no values, the trap is sent with only the header or leading bindings.
        // The snmpTrapEnterprise binding is not added on this path.
        if(oidList == null || oidList.length <=0 || values == null || values.length <=0){
            getSNMPResponse(trapPDU);
            return;
        }
        // OIDs and values are paired by position, and the shorter list sets the count. For
        // example, v2c with 3 OIDs and 2 values sends upTime, trapOID, oid0=v0, oid1=v1,
        // enterprise.
        for(int i=0; i<oidList.length; i++){
            if(i < values.length){
                // addNull appends a binding for the OID, and setVariable fills its value at the
                // same position.
                trapPDU.addNull(oidList[i]);
                trapPDU.setVariable(idx+i, values[i]);
            }
            else{
                break;
            }
        }
        // This holds for VERSION2C (1) and VERSION3 (3).
        if(getSnmpVersion() > VERSION1)
          trapPDU.addVariableBinding(v1AndSnmpTrapOids[2]);
        
        getSNMPResponse(trapPDU);
    }
    
    SnmpVarBind[] getV1TrapOids(SnmpOID enterpriseOID, int genericType, int  specificType, long upTimeStamp)
    throws DataException{
            // Builds the three bindings derived from the v1 trap fields: index 0 is sysUpTime, 1
            // is snmpTrapOID and 2 is snmpTrapEnterprise. snmpSendTrap relies on this order.
            SnmpOID upTimeOID = new SnmpOID(upTime);
            SnmpVarBind upTimeBind = new SnmpVarBind(upTimeOID, new SnmpTimeticks(upTimeStamp));
            
            // SNMP Trap OID
            int [] oid = enterpriseOID.toIntArray();
            int [] ENTERPRISETRAP = null;
            // For enterpriseSpecific, the trap OID is the enterprise OID followed by 0 and
            // specificType. Enterprise 1.2.3 with specific type 5 gives 1.2.3.0.5.
            if (genericType == 6){ 
                int n = oid.length + 2;
                ENTERPRISETRAP = new int[n];
                for (int i=0; i< oid.length; i++)
                    ENTERPRISETRAP[i] = oid[i];   //append enterprise value here
                ENTERPRISETRAP[oid.length] = 0;
                ENTERPRISETRAP[oid.length+1] = specificType;
            }
            else if (genericType < 6 && genericType >= 0){
                // Generic types 0 to 5 index genericTraps directly.
                ENTERPRISETRAP = genericTraps[genericType];
            }
            else{
                // Any other type sets error and throws, so no trap is sent.
                error = "Invalid genericType value";
                throw new DataException("Invalid generic type for trap");
            }
            SnmpVarBind snmpTrapOidBind = new SnmpVarBind(new SnmpOID(snmpTrapOid), new SnmpOID(ENTERPRISETRAP));
            SnmpVarBind snmpTrapEnterpriseBind = new SnmpVarBind(new SnmpOID (snmpTrapEnterprise), enterpriseOID);
            
            SnmpVarBind[] trapOids= new SnmpVarBind[3];
            trapOids[0] = upTimeBind;
            trapOids[1] = snmpTrapOidBind;
            trapOids[2] = snmpTrapEnterpriseBind;
            return trapOids;
    }
            
    /**  
     * sends a notification to the agent. It sends an SNMPv2 trap
     * and works only on version2c and version3.
     */
    public void snmpSendNotification(long upTimeStamp, SnmpOID snmpTrapOIDValue, SnmpVar values[]) throws DataException{
        // 1.3.6.1.2.1.1.3.0  --  System Up Time OID
        int [] UP_TIME = {1,3,6,1,2,1,1,3,0};
        SnmpOID upTimeOID = new SnmpOID(UP_TIME);
        SnmpVarBind upTimeBind = new SnmpVarBind(upTimeOID, new SnmpTimeticks(upTimeStamp));
        
        // SNMP Trap OID
        int [] SNMP_TRAP_OID = {1,3,6,1,6,3,1,1,4,1,0};
        SnmpVarBind snmpTrapOidBind = new SnmpVarBind(new SnmpOID(SNMP_TRAP_OID), snmpTrapOIDValue);
         
        // This is always an SNMPv2 trap PDU, whatever the version. SNMPv2 notifications carry
        // sysUpTime.0 and snmpTrapOID.0 as their first two bindings, in that order.
        SnmpPDU pdu = new SnmpPDU();
        pdu.setCommand(SNMPV2TRAP);
        if(getSnmpVersion() == VERSION3)
           pdu.setUserName(principal.getBytes());

        // add the Varbinds to the pdu.
        pdu.addVariableBinding(upTimeBind);
        pdu.addVariableBinding(snmpTrapOidBind);
        
        // Caller values follow the two leading bindings, and pairing stops at the shorter of
        // oidList and values.
        int idx = 2;
        if(oidList != null && oidList.length > 0 &&
           values  != null && values.length > 0    ) {
          
            for(int i=0; i<oidList.length; i++){
                if(i < values.length){
                    pdu.addNull(oidList[i]);
                    pdu.setVariable(idx+i, values[i]);
                }
                else{
                    break;
                }
            }
        }    
        getSNMPResponse(pdu);
    }
    
    /**
     * Sends a notication to the agent based on the trap OID and the values passed. 
     * The agent must be set to protocolVersion 2c or 3.
     * @param upTimeStamp  timestamp in TimeTicks
     * @param snmpTrapOid the value to be set in the SnmpTrapOid
     * @param values null terminated array of SnmpVar variables
     */
    public void snmpSendNotification(long upTimeStamp, String  snmpTrapOid, String values[]) throws DataException{
      // Values are converted against oidList before the trap OID is resolved. An unknown trap OID
      // throws and sends nothing.
      SnmpVar vList[] = getSnmpVariables(values);
      SnmpOID snmpTPOid = mibOps.getSnmpOID(snmpTrapOid);
      if(snmpTPOid == null)
      {
          throw new DataException("Failed. Trap OID not found");  
      }
      snmpSendNotification(upTimeStamp, snmpTPOid, vList);
    }
    
   /**
    * Converts values[i] with the MIB syntax of oidList[i], so every value needs a resolved leaf
    * OID at the same index. A null values array gives null, which the senders treat as no values.
    */
   SnmpVar[] getSnmpVariables(String values[]) throws DataException{
       SnmpVar vbs[] = null;
        if(values != null){
            vbs = new SnmpVar[values.length];
        
            for(int i=0; i<values.length; i++){
                if (this.oidList == null || this.oidList[i] == null) {
                    throw new DataException("Failed. An OID in list is null.");
                }
                MibNode node = mibOps.getMibNode(this.oidList[i]);
                if (node == null) {
                    throw new DataException("Failed. MIB node unavailable."+oidList[i]);
                }
                if (node.getSyntax() == null) {
                    throw new DataException("Failed. OID not a leaf node."+oidList[i]);
                }
                try {
                    vbs[i] = node.getSyntax().createVariable(values[i]);
                } catch (SnmpException e) {
                    throw new DataException("Error creating variable.");
                }
            }
        }
     return vbs;
    }
    
    /**
     * Grows the list by one and returns the new index. An id that does not resolve is appended as
     * null.
     */
    public int addObjectID(String oid){
        if (oidList == null) {
            oidList = new SnmpOID[1];
            oidList[0] = mibOps.getSnmpOID(oid);
        } else {
            SnmpOID old[] = oidList;
            oidList = new SnmpOID[old.length+1];
            System.arraycopy(old, 0, oidList, 0, old.length);
            oidList[old.length] = mibOps.getSnmpOID(oid);
        }
        return oidList.length-1;
    }

    /**
     * Adds a new SnmpOID to oidList
     * @param oid a new SnmpOID
     */
    public int addSnmpOID(SnmpOID oid){
        if (oidList == null) {
            oidList = new SnmpOID[1];
            oidList[0] = oid;
        } else {
            SnmpOID old[] = oidList;
            oidList = new SnmpOID[old.length+1];
            System.arraycopy(old, 0, oidList, 0, old.length);
            oidList[old.length] = oid;
        }
        return oidList.length-1;
    }
    
    /**
     * Returns an Object Identifier. 
     * If used in a GET operation it returns the Object Identifier string.
     * If used in a GETNEXT operation it returns the Object Identifier of the next MIB variable. 
     * @return The Object Identifier or null if not previously set.
     */
    public String getObjectID(int index){
        // index must lie within oidList, otherwise an exception is thrown.
        if (oidList == null) return null;
        return mibOps.toString(oidList[index]);
    }
    
    /**
     * Returns the first Object Identifier. 
     * If used in a GET operation it returns the Object Identifier string.
     * If used in a GETNEXT operation it returns the Object Identifier of the next MIB variable. 
     * @return The Object Identifier or an empty string if not previously set.
     */
    public String getObjectID() {
        // Returns an empty string rather than null when unset. isName, from the last setObjectID
        // or setObjectIDList, chooses between name and dotted form.
        if (oidList == null) return "";
        if (isName) {
            return mibOps.toString(oidList[0]);
        }
        else {
            return oidList[0].toString(); 
        }
    }
      
    /**
     * Sets the first Object Identifier (used with GET, GETNEXT, and SET operations)
     * @param id The Object Identifier.
     */
    public void setObjectID(String id) {
        // A numeric input reappears in the resolved OID's string form, which sets isName to false.
        // A name does not reappear, which sets it to true. isName keeps its old value when
        // resolution fails.
        SnmpOID temp = mibOps.getSnmpOID(id);
        if (temp!=null){
            if (temp.toString().indexOf(id)!=-1){
                isName=false;
            }
            else{
                isName=true;
            }
        }
        // When the list already holds exactly this single OID, nothing changes and no event fires.
        if (oidList != null && oidList.length == 1 && oidList[0] != null && oidList[0].equals(temp)) return;
        // An id that does not resolve clears the whole list, and no event fires.
        if (temp == null) {
            oidList = null;
        }
        else {
            oidList = new SnmpOID[1];
            oidList[0] = temp;
        }
        if(oidList != null){	
		SnmpPropertyChangeEvent pcevent = new SnmpPropertyChangeEvent(this,SnmpPropertyChangeEvent.OBJECTID,oidList[0]);
        	for (Enumeration e=propertylisteners.elements(); e.hasMoreElements();){
            		((SnmpPropertyListener)e.nextElement()).snmpPropertyChanged(pcevent);
        	}
	}
    }
    
    /**
     * Sets Object Identifier (used with GET, GETNEXT, and SET operations)
     * @param index index of oid to set
     * @param id The Object Identifier.
     */
    public void setObjectID(int index,String id) {
        // Ignored when the list is unset or index is past the end. A negative index throws.
        if (oidList != null && index < oidList.length){
            oidList[index] = mibOps.getSnmpOID(id);
        }
    }
    
    /**
     * Returns an array of Object Identifier. 
     * If used in a GET operation an array of Object Identifier is returned.
     * If used in a GETNEXT operation an array of the Object Identifier of the next MIB variable is returned. 
     * @return The array of Object Identifiers or null if not previously set.
     */
    public String[] getObjectIDList(){
        if (oidList == null) return null;
        String[] temp = new String[oidList.length];
        for(int i=0;i<oidList.length;i++){
            if (isName)
                temp[i] = mibOps.toString(oidList[i]);
            else
                temp[i]=oidList[i].toString();
    
        }
        return temp;
    }
    
    /**
     * Sets the Object Identifiers (used with GET, GETNEXT, and SET operations)
     * @param id The Array of Object Identifier.
     */
    public void setObjectIDList(String[] id) {
        // A null or empty array clears the list.
        if(id == null || id.length ==0){
            oidList = null;
            return;
        }
        oidList = new SnmpOID[id.length];
        for(int i=0;i<oidList.length;i++){
            // isName ends up matching the last entry that resolved. Entries that do not resolve
            // are kept as null slots.
            SnmpOID temp = mibOps.getSnmpOID(id[i]);
            if (temp!=null){
                if (temp.toString().indexOf(id[i])!=-1){
                    isName=false;
                }
                else{
                    isName=true;
                }
            }

            oidList[i] = temp;
        }
    }
    
    /**
     * Returns the OIDs in the oidList that the user has set to the SnmpTarget. These must be previously set using setSnmpOIDList or addSnmpOID
     * @return The first SnmpOID.
     */
    public SnmpOID getSnmpOID(){
        if (oidList == null) return null;
        return oidList[0];
    }
    
    /**
     * Allows to enable or disable the debug info.
     * @param dbg set to true to print the PDU values into the System.out. 
     */
    public void setDebug(boolean dbg){
        api.setDebug(dbg);
    }

    String mibModules="";
    public String getMibModules() {
        return mibModules;
    }

    /**
     * These PDU type tags are passed to setCommand and getSNMPResponse.
     */
    public static final byte SNMPGET = (byte)0xa0;
    public static final byte SNMPGETNEXT = (byte)0xa1;
    public static final byte SNMPRESPONSE = (byte)0xa2;
    public static final byte SNMPSET = (byte)0xa3;
    public static final byte SNMPTRAP = (byte)0xa4;
    public static final byte SNMPGETBULK = (byte)0xa5 ;
    public static final byte SNMPINFORM = (byte)0xa6;
    public static final byte SNMPV2TRAP = (byte)0xa7;
    public static final byte SNMPREPORT = (byte)0xa8;
    /**
     * The trap code compares the version against these values, and any version above VERSION1 uses
     * v2 bindings.
     */
    public final static int VERSION1=0;
    public final static int VERSION2C=1;
    public final static int VERSION3=3;
    
    /**
     * Specifies to load a MibModule into the SnmpTarget bean. At the run time, all the 
     * MIB module names that the bean uses for all SNMP operations should be set in this property
     */
    public void setMibModules(String m){
        mibModules = m;
        // Loads at once, and failures are not thrown to the caller.
        updateMibs();
    }
    
    void updateMibs(){
        // IOException is ignored silently and other failures are only printed. mibModules keeps
        // the new value either way, because setMibModules assigns it first.
        try{
            loadMibs(mibModules);
        }
        catch(IOException e){
        }
        catch(Exception e1){
           System.err.println("MIB loading failed: "+e1); 
        }
    }
    
    /**
     * Sets the Snmp Object Identifier (used with GET, GETNEXT, and SET operations)
     * @param oid The Snmp Object Identifier.
     */
    public void setSnmpOID(SnmpOID oid){
        // Replaces the whole list with one entry, and no property event fires.
        oidList = new SnmpOID[1];
        oidList[0] = oid;
    }

    /**
     * Returns the OIDs in the oidList that the user has set to the SnmpTarget.
     * @return The SnmpOID array
     */
    public SnmpOID[] getSnmpOIDList(){
        // Returns the internal array itself, so changes through it affect later requests.
        return oidList;
    }
    
    /**
     * Sets the SnmpOID list the user has set to the SnmpTarget.
     * @param oid The SnmpOID list.
     */
    public void setSnmpOIDList(SnmpOID[] oid){
        if (oid == null || oid.length == 0){
            oidList = null;
            return;
        }
        // The caller's array is kept, not copied, so GETNEXT and GETBULK calls overwrite its
        // entries in place.
        oidList = oid;
    }


    //Get and Set methods for the target property
    /**
     * Returns the targetHost property
     * @return The hostname or String form of the IP address.
     */
    public String getTargetHost(){return targetHost;}
    /**
     * Sets the targetHost property
     * @param name The hostname or String form of the IP address.
     */
    public void setTargetHost(String name){
        // Acts only when a host is already set and differs from name. It then flags the v3 tables
        // for recreation and notifies listeners.
        if(targetHost != null && !(targetHost.equals(name))){
            CREATE_V3_TABLES=true;
            targetHost = name;
            SnmpPropertyChangeEvent pcevent = new SnmpPropertyChangeEvent(this,SnmpPropertyChangeEvent.HOSTNAME,targetHost);
            for (Enumeration e=propertylisteners.elements(); e.hasMoreElements();){
                ((SnmpPropertyListener)e.nextElement()).snmpPropertyChanged(pcevent);
            }
        }
        
    }

    /**
     * Returns the port property
     * @return The port number
     */
    public int getTargetPort(){return port;}
    /**
     * Sets the port property
     * @param pt The port number
     */
    public void setTargetPort(int pt){
        // A port change also flags the v3 tables for recreation.
        if(port != pt) {
            CREATE_V3_TABLES=true;
            port = pt;
            SnmpPropertyChangeEvent pcevent = new SnmpPropertyChangeEvent(this,SnmpPropertyChangeEvent.PORT,new Integer(port));
            for (Enumeration e=propertylisteners.elements(); e.hasMoreElements();){
                ((SnmpPropertyListener)e.nextElement()).snmpPropertyChanged(pcevent);
            }
        }
    }
    
    /**
     * Returns the contextName property
     * @return The contextName
     */
    public String getContextName(){return contextName;}
    
    /**
     * Sets the contextName property
     * @param context The contextName
     */
    public void setContextName(String context){
        // Null is ignored, and an equal value fires no event.
        if(context != null && !(context.equals(new String(contextName)))) {
            contextName = context;
            SnmpPropertyChangeEvent pcevent = new SnmpPropertyChangeEvent(this,SnmpPropertyChangeEvent.CONTEXTNAME,contextName);
            for (Enumeration e=propertylisteners.elements(); e.hasMoreElements();){
                ((SnmpPropertyListener)e.nextElement()).snmpPropertyChanged(pcevent);
            }
        }
    }

    /**
     * Returns the contextID property
     * @return The contextID
     */
    public String getContextID(){
        String s = null;
        // Returns null unless both contextID and enc are set. An unsupported encoding falls back
        // to the platform default.
        if (contextID!=null && enc != null){
        	try{
            	s=new String(contextID, enc);
            }
            catch(UnsupportedEncodingException e){
        	s=new String(contextID);
            }
        }
        return s;
    }
    
    /**
     * Sets the contextID property
     * @param id The contextID
     */
    public void setContextID(String id){
        if (id!=null){
            // When enc is set, the new bytes and the current value are both taken in enc. If that
            // fails, the platform-default forms computed first are used.
            byte[] b=id.getBytes();
            String str = new String(contextID);
            if (enc != null){
                try{
                    b = id.getBytes(enc);
                    str=new String(contextID, enc);
                }
                catch(Exception e){
            	}
            }
            // Stored and announced only when the decoded current value differs.
            if(!(id.equals(str)))	{
                contextID=b;
                SnmpPropertyChangeEvent pcevent = new SnmpPropertyChangeEvent(this,SnmpPropertyChangeEvent.CONTEXTID,id);
                for (Enumeration e=propertylisteners.elements(); e.hasMoreElements();){
                    ((SnmpPropertyListener)e.nextElement()).snmpPropertyChanged(pcevent);
                }
            }
        }
    }

    /**
     * Gets the USM userName
     * @return the USM userName
     */
    public String getPrincipal(){return(principal);}
    public void setPrincipal(String name){
    	if(principal != null && (principal.equals(name))){
            return;
	}
    // Any change of principal, including to null, flags the v3 tables for recreation.
    CREATE_V3_TABLES=true;
    principal = name;
    SnmpPropertyChangeEvent pcevent = new SnmpPropertyChangeEvent(this,SnmpPropertyChangeEvent.PRINCIPAL,principal);
    for (Enumeration e=propertylisteners.elements(); e.hasMoreElements();){
    ((SnmpPropertyListener)e.nextElement()).snmpPropertyChanged(pcevent);
    }
    }
	
    /**
     * Gets the authProtocol property
     * @return the authProtocol
     */
    public int getAuthProtocol(){return(authProtocol);}
    public void setAuthProtocol(int pt){
    	if(authProtocol != pt){
        	// Authentication changes set MNG_V3_TABLES, not CREATE_V3_TABLES.
        	MNG_V3_TABLES=true;
        	authProtocol = pt;
        	SnmpPropertyChangeEvent pcevent = new SnmpPropertyChangeEvent(this,SnmpPropertyChangeEvent.AUTHPROTOCOL,new Integer(authProtocol));
        	for (Enumeration e=propertylisteners.elements(); e.hasMoreElements();){
            	((SnmpPropertyListener)e.nextElement()).snmpPropertyChanged(pcevent);
        	}
    	}
    }

    /**
     * Gets the authPassword property
     * @return the authPassword
     */
    public String getAuthPassword(){return(authPassword);}
    public void setAuthPassword(String pass){
    	if(authPassword != null && (authPassword.equals(pass))){
            return;
	}
    	MNG_V3_TABLES=true;
    	authPassword = pass;
    	SnmpPropertyChangeEvent pcevent = new SnmpPropertyChangeEvent(this,SnmpPropertyChangeEvent.AUTHPASSWORD,authPassword);
    	for (Enumeration e=propertylisteners.elements(); e.hasMoreElements();){
           ((SnmpPropertyListener)e.nextElement()).snmpPropertyChanged(pcevent);
    	}
    }

    /**
     * Gets the privPassword property
     * @return the privPassword
     */
    public String getPrivPassword(){return(privPassword);}
    public void setPrivPassword(String priv){
    	if(privPassword == null || !(privPassword.equals(priv))){
            MNG_V3_TABLES=true;
    	    privPassword = priv;
        }
	SnmpPropertyChangeEvent pcevent = new SnmpPropertyChangeEvent(this,SnmpPropertyChangeEvent.PRIVPASSWORD,privPassword);
    	for (Enumeration e=propertylisteners.elements(); e.hasMoreElements();){
    	   ((SnmpPropertyListener)e.nextElement()).snmpPropertyChanged(pcevent);
    	}
    }
    
    /**
     * Returns the community property
     * @return The community string sent in all outgoing request packets.
     */
    public String getCommunity(){return community;}
    /**
     * Sets the community property
     * @param comm The community string sent in all outgoing packets.
     */
    public void setCommunity(String comm){
        // An equal value returns without an event, while a change to or from null notifies.
        if(community != null && (community.equals(comm))) {
            return;}
        community = comm;
        SnmpPropertyChangeEvent pcevent = new SnmpPropertyChangeEvent(this,SnmpPropertyChangeEvent.COMMUNITY,community);
        for (Enumeration e=propertylisteners.elements(); e.hasMoreElements();){
           ((SnmpPropertyListener)e.nextElement()).snmpPropertyChanged(pcevent);
        }
    }
    
    /**
     * Returns the writeCommunity property
     * @return The write community string sent in all outgoing update/set packets.
     */
    public String getWriteCommunity(){return writeCommunity;}
    /**
     * Sets the writeCommunity property
     * @param wcomm The community string sent in all outgoing update/set packets. This password
     * must be validated at the target to allow access to the MIB variable.
     */
    public void setWriteCommunity(String wcomm){
        if(writeCommunity != null && (writeCommunity.equals(wcomm))) return;
        writeCommunity = wcomm;
        SnmpPropertyChangeEvent pcevent = new SnmpPropertyChangeEvent(this,SnmpPropertyChangeEvent.WRITECOMMUNITY,writeCommunity);
        for (Enumeration e=propertylisteners.elements(); e.hasMoreElements();){
            ((SnmpPropertyListener)e.nextElement()).snmpPropertyChanged(pcevent);
        }
    }
    
    
    /**
     * Returns the timeout property
     * @return The timeout period in seconds.
     */
    public int getTimeout(){return timeout/1000;}
    /**
     * Sets the timeout property
     * @param time The timeout period in seconds.
     */
    public void setTimeout(int time){
        // Stored in milliseconds, so 5 becomes 5000. getTimeout divides back, so 5000 reads as 5,
        // and the event carries seconds.
        if(timeout != (time*1000)) {
            timeout = time*1000;
            SnmpPropertyChangeEvent pcevent = new SnmpPropertyChangeEvent(this,SnmpPropertyChangeEvent.TIMEOUT,new Integer(time));
            for (Enumeration e=propertylisteners.elements(); e.hasMoreElements();){
                ((SnmpPropertyListener)e.nextElement()).snmpPropertyChanged(pcevent);
            }
        }
        
    }
    
    /**
     * Returns the retries property.
     * @return The number of retries to attempt for an SNMP operation.
     */
    public int getRetries(){return retries;}
    /**
     * Sets the retries property
     * @param retry The number of retries for an SNMP operation. 
     */
    public void setRetries(int retry){
        if(retries != retry){
            retries = retry;
            SnmpPropertyChangeEvent pcevent = new SnmpPropertyChangeEvent(this,SnmpPropertyChangeEvent.RETRIES,new Integer(retries));
            for (Enumeration e=propertylisteners.elements(); e.hasMoreElements();){
                ((SnmpPropertyListener)e.nextElement()).snmpPropertyChanged(pcevent);
            }
        }
    }
    
    /**
     * Returns the maxRepetitions property
     * @return The repetitions when using Snmp GetBulk
     */
    public int getMaxRepetitions(){return maxRepetitions;}
    /**
     * Sets the maxRepetitions property
     * @param repetitions The number of repetition for an Snmp GetBulk operation. 
     */
    public void setMaxRepetitions(int repetitions){
        if(maxRepetitions != repetitions){
            maxRepetitions = repetitions;
            SnmpPropertyChangeEvent pcevent = new SnmpPropertyChangeEvent(this,SnmpPropertyChangeEvent.MAXREPETITIONS,new Integer(maxRepetitions));
            for (Enumeration e=propertylisteners.elements(); e.hasMoreElements();){
                ((SnmpPropertyListener)e.nextElement()).snmpPropertyChanged(pcevent);
            }
        }
    }
    
    /**
     * Returns the nonRepeaters property
     * @return The non repeaters when using Snmp GetBulk
     */
    public int getNonRepeaters(){return nonRepeaters;}
    /**
     * Sets the nonRepeaters property
     * @param reps The number of non repeaters for an Snmp GetBulk operation. 
     */
    public void setNonRepeaters(int reps){
        if(nonRepeaters != reps){
            nonRepeaters = reps;
            SnmpPropertyChangeEvent pcevent = new SnmpPropertyChangeEvent(this,SnmpPropertyChangeEvent.NONREPEATERS,new Integer(nonRepeaters));
            for (Enumeration e=propertylisteners.elements(); e.hasMoreElements();){
                ((SnmpPropertyListener)e.nextElement()).snmpPropertyChanged(pcevent);
            }
        }
    }
    
    /**
     * Returns the protocolVersion property
     * @return The version of Snmp that this bean will use in communicating with the target.
     */
    public int getSnmpVersion(){return version;}
    /**
     * Sets the snmpVersion property
     * This determines which version of Snmp this product will use when communicating with the target.
     * @param v the version of SNMP to use.
     */
    public void setSnmpVersion(int v){
        if(version != v){
            version = v;
            SnmpPropertyChangeEvent pcevent = new SnmpPropertyChangeEvent(this,SnmpPropertyChangeEvent.VERSION,new Integer(version));
            for (Enumeration e=propertylisteners.elements(); e.hasMoreElements();){
                ((SnmpPropertyListener)e.nextElement()).snmpPropertyChanged(pcevent);
            }
        }
    }

    /**
     * Returns a String holding the last error string that has been set
     * @return error string
     */
    public String getErrorString(){
        return error;
    }
    
    /**
     * Returns the boolean value. It is used to 
     * set it to true in order to obtain partial 
     * SNMP response containing OIDLIST and
     * it's corresponding values.
     * @return boolean value of attemptPartialData
     */
    public boolean getAttemptPartial(){return attemptPartialData;}
    
    /**
     * use to set AttemptPartial property
     * @param a  boolean value if set to true it will attempt 
     * parial response data containing OIDLIST and
     * it's corresponding values whenever
     * an error will be encountered at the AGENT
     * during getNext or getBulk requests
     */
    public void setAttemptPartial(boolean a){attemptPartialData =a;}
    
    /**
     * Returns the sendTimeoutEvents property
     * @return true if sendTimeoutEvents is in true state
     */
    public boolean getSendTimeoutEvents(){return sendTimeoutEvents;}
    /**
     * Sets to true to send events on every SNMP Timeout
     * @param s true if sendTimeOutEvents is in true state
     */
    public void setSendTimeoutEvents(boolean s){
        sendTimeoutEvents = s;
    }

    /**
     * A new listener registered to listen to JavaBeans property change events. 
     * When such an event occurs, the listener is called back.
     */
    public void addSnmpPropertyListener(SnmpPropertyListener l){
        // Listeners here receive every SnmpPropertyChangeEvent fired by the setters.
        propertylisteners.addElement(l);
    }

    /**
     * Removes the property listener previously added using addSnmpPropertyListener method
     * @param l SnmpPropertyListener
     */
    public void removeSnmpPropertyListener(SnmpPropertyListener l){
	propertylisteners.removeElement(l);
    }

    /**
     * Adds the passed listener which will then be notified when the results occur.
     * @param l ResultListener
     */
    public void addResultListener(ResultListener l) {
        listeners.addElement(l);
    }

    /**
     * Removes the result listener previously added with addResultListener.
     * @param l ResultListener
     */
    public void removeResultListener(ResultListener l) {
        listeners.removeElement(l);
    }

    // allow developers to grab and manipulate the mib operations class.
    /**
     * Returns the current MibOperations object associated with this SnmpTarget.
     * @return MibOperations object
     */    
    public MibOperations getMibOperations(){
        return mibOps;
    }
    
    protected void genTimeoutEvent(SnmpPDU pdu){
        super.genTimeoutEvent(pdu);
    }
    
    protected void genEvent(SnmpPDU pdu){
        super.genEvent(pdu);
    }
    
    /**
     * Gets an array of mib variable binding arrays assigned to the target host.
     * @return String[][] in the format oid = value.  Each element in the array 
     * is a list of variable bindings in the same structure name = val;name = val etc.
     */
    public String[][] snmpGetAllList(){ 
        SnmpVarBind[][] varbinds = snmpGetAllVariableBindings();
        if (varbinds == null) return null;
        // There is always a row 0 here because an empty walk gives null. Each row is then
        // reallocated to its own length.
        String[][]ret = new String[varbinds.length][varbinds[0].length];
        for (int i = 0; i < varbinds.length; i++){
            SnmpVarBind[] vbs = varbinds[i];
            if (vbs == null) continue;
            ret[i] = new String[vbs.length];
            for (int j = 0; j < vbs.length; j++){
                if (vbs[j] == null) continue;
                ret[i][j] = mibOps.toString(vbs[j].getVariable(), vbs[j].getObjectID());
            }
        }
        return ret;
    }

    /**
     * Gets an array of mib variable arrays assigned to the target host.
     * @return SnmpVar[][] the variables pertaining to the oidList.  The return
     * value refers to a list of variables in a row for all the oids.  The
     * value of each element in the first array is the row and the corresponding
     * value in the array within the row is the column.  For example, in the oidList
     * the first oid.1 corresponds to the first variable in each of the slave arrays
     * and oid.2 corresponds to the second value in each of the slave arrays.
     * <p>The array can be null if no value. In such a case a previous value can 
     * be checked in all slave arrays to determine such an association. </p> 
     */
    public SnmpVar[][] snmpGetAllVariables(){
        SnmpVarBind[][] varbinds = snmpGetAllVariableBindings();
        if (varbinds == null) return null;

        SnmpVar[][]ret = new SnmpVar[varbinds.length][varbinds[0].length];
        for (int i = 0; i < varbinds.length; i++){
            SnmpVarBind[]vbs = varbinds[i];
            if (vbs == null) continue;
            ret[i] = new SnmpVar[vbs.length];
            for (int j = 0; j < vbs.length; j++){
                if (vbs[j] == null){ ret[i][j] = null; }
                else{
                    ret[i][j] = vbs[j].getVariable();
                }
            }
        }
        return ret;
    }
    
    /**
     * Gets an array of mib variable binding arrays assigned to the target host.
     * @return SnmpVarBind[][] type.  The return
     * value refers to a list of variable bindings in a row for all the oids.  The
     * value of each element in the first array is the row and the corresponding
     * value in the array within the row is the column.  For example, in the oidList
     * the first oid.1 corresponds to the first variable in each of the slave arrays
     * and oid.2 corresponds to the second value in each of the slave arrays.
     * <p>The array can be null if no value. In such a case a previous value can 
     * be checked in all slave arrays to determine such an association. </p> 
     */
    public SnmpVarBind[][] snmpGetAllVariableBindings(){
        if(oidList == null || oidList.length <=0){
            error = "No OID specified";
            return null;
        }

        int k = 0;

        // The starting OID is kept as the subtree prefix. Each GETNEXT below moves oidList[0]
        // forward, and the walk ends once it leaves this prefix.
        int oids[] = (int[])oidList[0].toValue();
        Vector ret = new Vector();
        // At most MAX_NUM_ROWS requests are sent, and none when it is zero or less.
        while(k++ < MAX_NUM_ROWS){
            SnmpVarBind[] vbs = snmpGetNextVariableBindings();
            // Only the first column is tested. The row that left the subtree is dropped, but
            // oidList already points past it.
            if (vbs == null || !isInSubTree(oids,oidList[0])) break;
            ret.addElement(vbs);
        }
        // An empty walk returns null, so a non-null result always has a row 0.
        if(ret.size() == 0) return null;
        else{
            int n = ret.size();
            SnmpVarBind result[][] = new SnmpVarBind[n][];
            for(int f=0; f<ret.size(); f++){
                result[f] = (SnmpVarBind[])ret.elementAt(f);
            }
            return result;
        }
    }
    
    /**
     * Gets an array of mib variable arrays assigned to the target host.
     * @return String[][] the variables pertaining to the oidList.  The return
     * value refers to a list of variables in a row for all the oids.  The
     * value of each element in the first array is the row and the corresponding
     * value in the array within the row is the column.  For example, in the oidList
     * the first oid.1 corresponds to the first variable in each of the slave arrays
     * and oid.2 corresponds to the second value in each of the slave arrays.
     * <p>The array can be null if no value. In such a case a previous value can 
     * be checked in all slave arrays to determine such an association. </p> 
     */
    public String[][] snmpGetBulkList(){
        SnmpVarBind[][] varbinds = snmpGetBulkVariableBindings();
        if (varbinds == null) return null;
        String[][] ret = new String[varbinds.length][varbinds[0].length];
        for (int i = 0; i < varbinds.length; i++){
            SnmpVarBind[] vbs = varbinds[i];
            if (vbs == null) continue;
            ret[i] = new String[vbs.length];
            for (int j = 0; j < vbs.length; j++){
                // A missing binding becomes a single space here, while the GET ALL form leaves it
                // null.
                if (vbs[j] == null) ret[i][j] = new String(" ");
                else
                ret[i][j] = mibOps.toString(vbs[j].getVariable(), vbs[j].getObjectID());
            }
        }
        return ret;
    }
    
    /**
     * Gets an array of mib variable arrays assigned to the target host.
     * @return SnmpVar[][] the variables pertaining to the oidList.  The return
     * value refers to a list of variables in a row for all the oids.  The
     * value of each element in the first array is the row and the corresponding
     * value in the array within the row is the column.  For example, in the oidList
     * the first oid.1 corresponds to the first variable in each of the slave arrays
     * and oid.2 corresponds to the second value in each of the slave arrays.
     * <p>The array can be null if no value. In such a case a previous value can 
     * be checked in all slave arrays to determine such an association. </p> 
     */
    public SnmpVar[][] snmpGetBulkVariables(){
        SnmpVarBind[][] varbinds = snmpGetBulkVariableBindings();
        if (varbinds == null) return null;
        SnmpVar[][]ret = new SnmpVar[varbinds.length][varbinds[0].length];
        for (int i = 0; i < varbinds.length; i++){
            SnmpVarBind[] vbs = varbinds[i];
            if (vbs == null) continue;
            ret[i] = new SnmpVar[vbs.length];
            for (int j = 0; j < vbs.length; j++){
                if (vbs[j] == null){ ret[i][j] = null; }
                else{
                    ret[i][j] = vbs[j].getVariable();
                }
            }
        }
        return ret;
    }
    
    /**
     * Gets an array of mib variable binding arrays assigned to the target host.
     * @return SnmpVarBind[][] type.  The return
     * value refers to a list of variable bindings in a row for all the oids.  The
     * value of each element in the first array is the row and the corresponding
     * value in the array within the row is the column.  For example, in the oidList
     * the first oid.1 corresponds to the first variable in each of the slave arrays
     * and oid.2 corresponds to the second value in each of the slave arrays.
     * <p>The array can be null if no value. In such a case a previous value can 
     * be checked in all slave arrays to determine such an association. </p> 
     */
    public SnmpVarBind[][] snmpGetBulkVariableBindings(){
        //first of all - check to see if we have enough oids to cover the
        //non-repeaters
        
        if (oidList != null && oidList.length < nonRepeaters){
            // Each non-repeater uses one OID, so more non-repeaters than OIDs cannot be laid out.
            // A null oidList passes this check and fails the next one.
            error = "Non-repeaters exceed oid count";
            return null;
        }
        
        if(oidList == null || oidList.length <=0){
            error = "No OID specified";
            return null;
        }
        SnmpPDU pdu = getSNMPResponse(SNMPGETBULK);
        if(pdu == null) return null;
        if(pdu.getVariableBindings().size() <= 0){
            error = "Error: no data returned.  Variable list empty.";
            return null;
        }
        Vector rowvector = pdu.getVariableBindings();
        // Listeners are notified before the bindings are laid out, so the early return below has
        // already fired the event.
        genEvent(pdu);
        /*
         * Have the total number of vbs.
         * Subtract the non-repeaters
         * Determine how many repetitions of the remaining it takes to get up to 
         * the total number.
         * Allocate enough arrays to accommodate.
         * Loop through the vbs and add correctly
         */
        int vbcount = 0;
        int reps = 0;
        int vbs = rowvector.size();
        // The first nonRepeaters bindings answer one OID each, and the rest repeat the remaining
        // OIDs in turn. reps is the smallest count with reps*toFetch >= rpts. With 7 bindings,
        // nonRepeaters 1 and 3 OIDs, rpts is 6, toFetch is 2 and reps is 3.
        int rpts = vbs - nonRepeaters;
        int toFetch = oidList.length - nonRepeaters;
        while((reps*toFetch) < rpts) reps++;
        // The first index is the position in oidList and the second is the repetition, so
        // ret[j][i] is the i-th answer for oidList[j].
        SnmpVarBind[][]ret = new SnmpVarBind[oidList.length][];
            
        for (int i = 0; i < nonRepeaters; i++){
            // A non-repeater has only one answer. Its array is sized reps, with a minimum of 1,
            // and only slot 0 is filled.
            ret[i] = new SnmpVarBind[reps != 0? reps: 1];
            ret[i][0] = (SnmpVarBind)rowvector.elementAt(vbcount++);
            // Each non-repeating OID is replaced by the OID that came back.
            oidList[i] = ret[i][0].getObjectID();
        }
        for (int i = nonRepeaters; i < oidList.length; i++){
            ret[i] = new SnmpVarBind[reps];
        }
        for (int i = 0; i < reps; i++){
            for (int j = nonRepeaters; j < oidList.length; j++){
                // If the response runs short, later slots stay null and the method returns before
                // the repeating OIDs are advanced.
                if (vbcount >= rowvector.size()) return ret;
                else{
                    ret[j][i] = (SnmpVarBind)rowvector.elementAt(vbcount++);
                }
            }
        }
        if (reps > 0){
            for (int j = nonRepeaters; j < oidList.length; j++){
                // Each repeating OID moves to the last OID received for it, so the next GETBULK
                // continues the walk from there.
                oidList[j] = ret[j][reps-1].getObjectID();
	    }
        }
        return ret;
    }

    /**
     * Returns true if oid starts with all the nodes of prefix.
     */
    public static boolean isInSubTree(SnmpOID prefix, SnmpOID oid){
        int prfix[] = (int[])prefix.toValue();
        return isInSubTree(prfix, oid);
    }

    /**
     * True when oid begins with every element of prefix, and an oid equal to prefix counts as
     * inside. A null value from oid gives false.
     */
    static boolean isInSubTree(int prefix[], SnmpOID oid){
	int subTree[] = (int[])oid.toValue();
        if (subTree == null) return false;
        if (subTree.length < prefix.length) return false;
        for (int i = 0; i < prefix.length; i++){
            if (subTree[i] != prefix[i]){
                return false;
            }
        }
        return true;
    }


    
    /**
    * Returns the SecurityLevel of SnmpTarget Bean as a String
    * @return SecurityLevel
    */
    public String getSecurityLevel(){
        // Returns the byte as a decimal string.
        return Byte.toString(this.securityLevel);
    }

    /**
    * Sets the SecurityLevel of SnmpTarget Bean
    * @param i security level value
    */
    public void setSecurityLevel(byte i){
        // No property event fires for this change.
        this.securityLevel=i;
    }

    /**
     * @return isSerialize
     */
    public boolean isSerialize() {
        return this.serialize;
    }
    
    public boolean serialize=true;
    
    /**
    * Event fired when customizer property values are changed
    * @param ev PropertyChangeEvent
    */

 public void vetoableChange( PropertyChangeEvent ev)
        {
            // The old value is a mode string and the new value a Hashtable of string fields keyed
            // HOST, PORT and so on. Numeric fields go through Integer.parseInt, which throws
            // NumberFormatException on null or non-numeric text.
            String oldbean = (String)ev.getOldValue();
            Hashtable hash = (Hashtable)ev.getNewValue();
            
           
                // In this mode an empty string or -999 means leave that property unchanged.
                if(oldbean.equals("OLD INSTANCE"))
                {   
                    // SnmpTarget only
                    
                    String host = (String)hash.get("HOST");
                    if (!host.equals(""))setTargetHost(host);
                    
                        int port= Integer.parseInt((String) (hash.get("PORT")));
                        if (port!=-999) setTargetPort(port);
                        
                        int retries= Integer.parseInt((String) (hash.get("RETRIES")));
                        if (retries!=-999) setRetries(retries);
                        
                        int timeout= Integer.parseInt((String) (hash.get("TIMEOUT")));
                        if (timeout!=-999) setTimeout(timeout);
                        
                        int version= Integer.parseInt((String) (hash.get("VERSION")));
                        if (version!=-999) setSnmpVersion(version);
                        
                        // Version 3 fields are read only when VERSION is 3, and the tables are
                        // created after all credentials are applied.
                        if (((Integer.parseInt(((String)(hash.get("VERSION"))))) == 3)){
                            
                            String username = (String)hash.get("USERNAME");
                            if (!username.equals("")) setPrincipal(username);
                            
                                int authProt= Integer.parseInt(((String)(hash.get("AUTHPROT"))));
                                if (authProt!=-999) setAuthProtocol(authProt);
                            
                                    
                                    String authKey = (String)hash.get("AUTHPASS");
                                    if (!authKey.equals("")) setAuthPassword(authKey);
                                    
                                        String privKey = (String)hash.get("PRIVPASS");
                                        if (!privKey.equals("")) setPrivPassword(privKey);
                                        create_v3_tables();
                        }

               }
               else if (oldbean.startsWith("SELECT INSTANCE"))

        {
            // In this mode the version is applied first. For version 3, every field is applied as
            // given, with no check for empty or -999.
            setSnmpVersion(Integer.parseInt((String)(hash.get("VERSION"))));
            if (getSnmpVersion() == 3)
            {
                setTargetHost((String)(hash.get("HOST")));
                setTargetPort(Integer.parseInt((String) (hash.get("PORT"))));
                setPrincipal((String)(hash.get("USERNAME")));
                setAuthProtocol(Integer.parseInt((String) (hash.get("AUTHPROT"))));
                setAuthPassword((String)(hash.get("AUTHPASS")));
                setPrivPassword((String)(hash.get("PRIVPASS")));
                create_v3_tables();

            }

            }
        }
 /**
  * Caps the number of GETNEXT requests sent by snmpGetAllVariableBindings.
  */
 public void setMaxNumRows(int num){
     MAX_NUM_ROWS =num;
 }
 public int getMaxNumRows(){
     return MAX_NUM_ROWS;
 }
}
