// Small replacement for the request dispatcher of the bundled SNMP toolkit's agent, which is
// missing. Handlers register the subtrees they serve (RegistrationEvent); for each request the
// agent receives, the dispatcher hands every binding to the handler of its subtree (GETNEXT and
// GETBULK walk on through the later subtrees), builds the response and has the agent send it.
// SNMPv1 responses carry the error status of the first binding that failed; SNMPv2c responses
// carry noSuchObject, noSuchInstance and endOfMibView as values of their bindings.
package com.adventnet.snmp.snmp2.agent;

import java.util.Vector;

import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.utils.agent.utils_2;

public class PduRequestHandler implements SnmpPduRequestListener, RegistrationListener {

    private static final byte GET = (byte) 0xa0;
    private static final byte GETNEXT = (byte) 0xa1;
    private static final byte RESPONSE = (byte) 0xa2;
    private static final byte SET = (byte) 0xa3;
    private static final byte GETBULK = (byte) 0xa5;
    private static final int MAX_BULK_BINDINGS = 500;

    /** The registrations, in the order of their OIDs. */
    private final Vector registrations = new Vector();

    private static final class Registration {
        final int[] oid;
        final boolean wholeSubtree;
        final VarBindRequestListener listener;

        Registration(int[] oid, boolean wholeSubtree, VarBindRequestListener listener) {
            this.oid = oid;
            this.wholeSubtree = wholeSubtree;
            this.listener = listener;
        }

        boolean contains(int[] o) {
            if (o.length < oid.length) {
                return false;
            }
            for (int i = 0; i < oid.length; i++) {
                if (o[i] != oid[i]) {
                    return false;
                }
            }
            return true;
        }
    }

    /** Failure of a binding: the exception, or null when the binding was served. */
    private static final class Outcome {
        AgentSnmpException failure;
    }

    public PduRequestHandler() {
    }

    /** Registers the source's subtree; a later registration of the same OID replaces it. */
    public synchronized void registrationPerformed(RegistrationEvent event) {
        if (!(event.getSource() instanceof VarBindRequestListener)) {
            return;
        }
        int[] oid = new SnmpOID(event.getOID()).toIntArray();
        if (oid == null) {
            utils_2.debugPrintHigh("Registration of an invalid OID: " + event.getOID());
            return;
        }
        int[] subids = event.getSubidList();
        boolean whole = subids == null || (subids.length == 1 && subids[0] == -1);
        Registration r = new Registration(oid, whole, (VarBindRequestListener) event.getSource());
        int at = 0;
        while (at < registrations.size()) {
            int c = utils_2.compareOID(((Registration) registrations.elementAt(at)).oid, oid);
            if (c == 0) {
                registrations.setElementAt(r, at);
                return;
            }
            if (c > 0) {
                break;
            }
            at++;
        }
        registrations.insertElementAt(r, at);
    }

    private synchronized Registration[] registrations() {
        return (Registration[]) registrations.toArray(new Registration[0]);
    }

    /** The registration of the longest OID that the OID lies under. */
    private Registration find(int[] oid) {
        Registration best = null;
        Registration[] rs = registrations();
        for (int i = 0; i < rs.length; i++) {
            if (rs[i].contains(oid) && (best == null || rs[i].oid.length > best.oid.length)) {
                best = rs[i];
            }
        }
        return best;
    }

    private static AgentSnmpException firstFailure(VarBindRequestEvent e) {
        Vector failed = e.getFailedList();
        if (failed == null || failed.isEmpty()) {
            return null;
        }
        return ((VarBindAndFailure) failed.firstElement()).getException();
    }

    private VarBindRequestEvent event(SnmpPDU req, SnmpVarBind vb, PropertyRegistrationListener agent) {
        Vector v = new Vector();
        v.addElement(vb);
        String community = req.getCommunity() != null ? req.getCommunity()
                : (String) NativeMasterAgent.community.get();
        return new VarBindRequestEvent(this, req.getVersion(), community, v, agent, req.getData());
    }

    private AgentSnmpException get(SnmpPDU req, SnmpVarBind vb, PropertyRegistrationListener agent) {
        Registration r = find(vb.getObjectID().toIntArray());
        try {
            if (r == null) {
                AgentUtil.throwNoSuchObject();
            }
            VarBindRequestEvent e = event(req, vb, agent);
            r.listener.getRequest(e);
            return firstFailure(e);
        } catch (AgentSnmpException e) {
            return e;
        } catch (RuntimeException e) {
            utils_2.debugPrintHigh(e);
            return new AgentSnmpException(e.toString(), AgentUtil.GEN_ERR);
        }
    }

    private AgentSnmpException set(SnmpPDU req, SnmpVarBind vb, PropertyRegistrationListener agent) {
        Registration r = find(vb.getObjectID().toIntArray());
        try {
            if (r == null) {
                AgentUtil.throwNoSuchObject();
            }
            VarBindRequestEvent e = event(req, vb, agent);
            r.listener.setRequest(e);
            return firstFailure(e);
        } catch (AgentSnmpException e) {
            return e;
        } catch (RuntimeException e) {
            utils_2.debugPrintHigh(e);
            return new AgentSnmpException(e.toString(), AgentUtil.GEN_ERR);
        }
    }

    /**
     * Moves the binding to the first object after its OID that a handler serves (a handler
     * registered inside another's subtree may serve objects before the other's next one). Returns
     * null when one did, the endOfMibView failure when none did, or the error a handler raised.
     */
    private AgentSnmpException next(SnmpPDU req, SnmpVarBind vb, PropertyRegistrationListener agent) {
        int[] from = vb.getObjectID().toIntArray();
        SnmpVar value = vb.getVariable();
        int[] best = null;
        SnmpVar bestValue = null;
        Registration[] rs = registrations();
        for (int i = 0; i < rs.length; i++) {
            Registration r = rs[i];
            if (best != null && utils_2.compareOID(r.oid, best) > 0) {
                break;
            }
            if (!r.contains(from) && utils_2.compareOID(r.oid, from) < 0) {
                continue;
            }
            int[] start = r.wholeSubtree && !r.contains(from) ? r.oid : from;
            vb.setObjectID(start);
            try {
                VarBindRequestEvent e = event(req, vb, agent);
                r.listener.getNextRequest(e);
                AgentSnmpException f = firstFailure(e);
                int[] got = vb.getObjectID().toIntArray();
                if (f == null && got != null && r.contains(got) && utils_2.compareOID(got, from) > 0
                        && (best == null || utils_2.compareOID(got, best) < 0)) {
                    best = got;
                    bestValue = vb.getVariable();
                }
                if (f != null && f.getErrstat() == AgentUtil.SNMP_REQUEST_TIMEOUT) {
                    return f;
                }
            } catch (AgentSnmpException e) {
                utils_2.debugPrintLow(e);
            } catch (RuntimeException e) {
                utils_2.debugPrintHigh(e);
            }
            vb.setObjectID(from);
            vb.setVariable(value);
        }
        vb.setObjectID(best != null ? best : from);
        vb.setVariable(best != null ? bestValue : value);
        return best != null ? null : new AgentSnmpException("No next object", AgentUtil.NO_SUCH_NAME,
                AgentUtil.END_OF_MIB_VIEW);
    }

    private static SnmpVar exceptionValue(byte type) {
        try {
            return SnmpVar.createVariable(null, type);
        } catch (SnmpException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /**
     * Records a failure in the response. Returns false when the request stops there: an SNMPv1
     * error, or any error that is no SNMPv2 exception value.
     */
    private static boolean fail(SnmpPDU resp, SnmpPDU req, int index, AgentSnmpException f,
            boolean set) {
        if (req.getVersion() != 0 && !set && f.getExceptionType() != 0) {
            resp.getVariableBinding(index).setObjectID(req.getVariableBinding(index).getObjectID());
            resp.getVariableBinding(index).setVariable(exceptionValue(f.getExceptionType()));
            return true;
        }
        int status = f.getErrstat();
        if (req.getVersion() != 0 && set) {
            if (status == AgentUtil.NO_SUCH_NAME) {
                status = 17;
            } else if (status == AgentUtil.BAD_VALUE) {
                status = 10;
            }
        }
        resp.getVariableBindings().removeAllElements();
        for (int i = 0; i < req.getVariableBindings().size(); i++) {
            SnmpVarBind vb = req.getVariableBinding(i);
            resp.addVariableBinding(new SnmpVarBind(vb.getObjectID(), vb.getVariable()));
        }
        resp.setErrstat(status);
        resp.setErrindex(index + 1);
        return false;
    }

    public void processSnmpPduRequest(SnmpPduRequestEvent event) {
        SnmpPDU req = event.getPdu();
        Object source = event.getSource();
        PropertyRegistrationListener agent = source instanceof PropertyRegistrationListener
                ? (PropertyRegistrationListener) source : null;
        SnmpPDU resp = req.copy();
        resp.setCommand(RESPONSE);
        resp.setErrstat(0);
        resp.setErrindex(0);
        byte command = req.getCommand();
        int n = resp.getVariableBindings().size();
        if (command == GETBULK && req.getVersion() != 0) {
            if (!bulk(req, resp, agent)) {
                return;
            }
        } else {
            for (int i = 0; i < n; i++) {
                SnmpVarBind vb = resp.getVariableBinding(i);
                AgentSnmpException f;
                if (command == GET) {
                    f = get(req, vb, agent);
                } else if (command == GETNEXT) {
                    f = next(req, vb, agent);
                } else if (command == SET) {
                    f = set(req, vb, agent);
                } else {
                    return;
                }
                if (f != null) {
                    if (f.getErrstat() == AgentUtil.SNMP_REQUEST_TIMEOUT) {
                        return;
                    }
                    if (!fail(resp, req, i, f, command == SET)) {
                        break;
                    }
                }
            }
        }
        if (source instanceof SnmpAgent) {
            try {
                ((SnmpAgent) source).send(resp);
            } catch (SnmpException e) {
                utils_2.debugPrintHigh("Cannot send the response: " + e.getMessage());
            }
        }
    }

    /**
     * GETBULK (RFC 1905 4.2.3): the non-repeaters once, then the others again and again from the
     * objects they reached, until maxRepetitions or until each reached the end of the MIB view.
     */
    private boolean bulk(SnmpPDU req, SnmpPDU resp, PropertyRegistrationListener agent) {
        Vector in = req.getVariableBindings();
        int nonRep = Math.max(0, Math.min(req.getNonRepeaters(), in.size()));
        int maxRep = Math.max(0, req.getMaxRepetitions());
        resp.getVariableBindings().removeAllElements();
        for (int i = 0; i < nonRep; i++) {
            SnmpVarBind vb = (SnmpVarBind) in.elementAt(i);
            SnmpVarBind out = new SnmpVarBind(vb.getObjectID(), vb.getVariable());
            AgentSnmpException f = next(req, out, agent);
            if (f != null) {
                if (f.getErrstat() == AgentUtil.SNMP_REQUEST_TIMEOUT) {
                    return false;
                }
                out.setVariable(exceptionValue(AgentUtil.END_OF_MIB_VIEW));
            }
            resp.addVariableBinding(out);
        }
        SnmpVarBind[] last = new SnmpVarBind[in.size() - nonRep];
        for (int i = 0; i < last.length; i++) {
            last[i] = (SnmpVarBind) in.elementAt(nonRep + i);
        }
        for (int rep = 0; rep < maxRep && last.length > 0; rep++) {
            boolean allEnded = true;
            for (int i = 0; i < last.length; i++) {
                if (resp.getVariableBindings().size() >= MAX_BULK_BINDINGS) {
                    return true;
                }
                SnmpVarBind out = new SnmpVarBind(last[i].getObjectID(), last[i].getVariable());
                AgentSnmpException f = next(req, out, agent);
                if (f != null) {
                    if (f.getErrstat() == AgentUtil.SNMP_REQUEST_TIMEOUT) {
                        return false;
                    }
                    out.setVariable(exceptionValue(AgentUtil.END_OF_MIB_VIEW));
                } else {
                    allEnded = false;
                }
                resp.addVariableBinding(out);
                last[i] = out;
            }
            if (allEnded) {
                break;
            }
        }
        return true;
    }
}
