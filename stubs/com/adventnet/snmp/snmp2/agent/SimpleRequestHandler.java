// Small replacement for the base class of the bundled SNMP toolkit's request handlers, which is
// missing: a handler of a group of scalars or of a table, whose OID (getOidRep) and scalar or
// column sub-ids (getSubidList) it registers with the request dispatcher. It finds the leaf of each
// binding and calls the handler's processGetRequest, processSetRequest or processGetNextRequest;
// a GETNEXT goes on to the next column when one holds nothing after the OID (a handler that
// returns without moving the binding past the OID it was given has answered nothing).
package com.adventnet.snmp.snmp2.agent;

import java.util.Vector;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.utils.agent.utils_2;

public abstract class SimpleRequestHandler implements VarBindRequestListener {

    private transient AgentNode tree;

    public abstract int[] getOidRep();

    protected abstract int[] getSubidList();

    protected abstract void processGetRequest(SnmpVarBind varBind, AgentNode node,
            VarBindRequestEvent event) throws AgentSnmpException;

    protected abstract void processSetRequest(SnmpVarBind varBind, AgentNode node,
            VarBindRequestEvent event) throws AgentSnmpException;

    protected abstract void processGetNextRequest(SnmpVarBind varBind, AgentNode node,
            VarBindRequestEvent event) throws AgentSnmpException;

    /** Registers the handler's OID and sub-ids with the dispatcher. */
    public void addRegistrationListener(RegistrationListener listener) {
        listener.registrationPerformed(new RegistrationEvent(this,
                utils_2.intArrayToString(getOidRep()), getSubidList()));
    }

    private synchronized AgentNode tree() {
        if (tree == null) {
            tree = new AgentNode(getOidRep());
            int[] subids = getSubidList();
            for (int i = 0; i < subids.length; i++) {
                new AgentNode(subids[i], tree);
            }
        }
        return tree;
    }

    private boolean inSubtree(int[] oid) {
        int[] prefix = getOidRep();
        if (oid.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (oid[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    /** The leaf of the scalar or column the OID names, or null. */
    private AgentNode leafOf(int[] oid) {
        if (!inSubtree(oid) || oid.length <= getOidRep().length) {
            return null;
        }
        return tree().getLeaf(oid[getOidRep().length]);
    }

    public void getRequest(VarBindRequestEvent event) throws AgentSnmpException {
        Vector failed = new Vector();
        Vector vbs = event.getVarBindList();
        for (int i = 0; i < vbs.size(); i++) {
            SnmpVarBind vb = (SnmpVarBind) vbs.elementAt(i);
            AgentNode leaf = leafOf(vb.getObjectID().toIntArray());
            try {
                if (leaf == null) {
                    AgentUtil.throwNoSuchObject();
                }
                processGetRequest(vb, leaf, event);
            } catch (AgentSnmpException e) {
                failed.addElement(new VarBindAndFailure(e, i));
            }
        }
        event.setFailedList(failed);
    }

    public void setRequest(VarBindRequestEvent event) throws AgentSnmpException {
        Vector failed = new Vector();
        Vector vbs = event.getVarBindList();
        for (int i = 0; i < vbs.size(); i++) {
            SnmpVarBind vb = (SnmpVarBind) vbs.elementAt(i);
            AgentNode leaf = leafOf(vb.getObjectID().toIntArray());
            try {
                if (leaf == null) {
                    AgentUtil.throwNoSuchObject();
                }
                processSetRequest(vb, leaf, event);
            } catch (AgentSnmpException e) {
                failed.addElement(new VarBindAndFailure(e, i));
            }
        }
        event.setFailedList(failed);
    }

    /**
     * Moves each binding to the first object after its OID in this handler's subtree: from the
     * column or scalar the OID is in to the next ones, until one answers with a later OID.
     */
    public void getNextRequest(VarBindRequestEvent event) throws AgentSnmpException {
        Vector failed = new Vector();
        Vector vbs = event.getVarBindList();
        int[] prefix = getOidRep();
        for (int i = 0; i < vbs.size(); i++) {
            SnmpVarBind vb = (SnmpVarBind) vbs.elementAt(i);
            int[] req = vb.getObjectID().toIntArray();
            SnmpVar value = vb.getVariable();
            Vector leaves = tree().getLeaves();
            int start = 0;
            boolean keepInstance = false;
            if (inSubtree(req)) {
                if (req.length > prefix.length) {
                    long x = req[prefix.length] & 0xFFFFFFFFL;
                    while (start < leaves.size()
                            && (((AgentNode) leaves.elementAt(start)).getSubId() & 0xFFFFFFFFL) < x) {
                        start++;
                    }
                    keepInstance = start < leaves.size()
                            && (((AgentNode) leaves.elementAt(start)).getSubId() & 0xFFFFFFFFL) == x;
                }
            } else if (utils_2.compareOID(req, prefix) > 0) {
                start = leaves.size();
            }
            boolean found = false;
            for (int l = start; l < leaves.size() && !found; l++) {
                AgentNode leaf = (AgentNode) leaves.elementAt(l);
                if (l == start && keepInstance) {
                    vb.setObjectID(req);
                } else {
                    vb.setObjectID(AgentUtil.getColumnarOid(prefix, leaf.getSubId(), new int[0]));
                }
                int[] asked = vb.getObjectID().toIntArray();
                try {
                    processGetNextRequest(vb, leaf, event);
                    int[] got = vb.getObjectID().toIntArray();
                    found = got != null && inSubtree(got) && utils_2.compareOID(got, req) > 0
                            && utils_2.compareOID(got, asked) > 0;
                } catch (AgentSnmpException e) {
                    found = false;
                }
            }
            if (!found) {
                vb.setObjectID(new SnmpOID(req));
                vb.setVariable(value);
                try {
                    AgentUtil.throwNoNextObject();
                } catch (AgentSnmpException e) {
                    failed.addElement(new VarBindAndFailure(e, i));
                }
            }
        }
        event.setFailedList(failed);
    }
}
