// Small replacement for the COM bridge's object address (bundled outside library, missing here),
// written from its callers: the string bindings of a DCOM DUALSTRINGARRAY (tower id and network
// address "host[port]"), its NDR form, and the host and port to connect to.
package com.lantelio.jintegra;

import java.io.IOException;
import java.util.Vector;

final class ObjectAddress implements RpcEndpoint {
    /** Tower id of ncacn_ip_tcp. */
    static final int TCP_TOWER = 7;
    /** Authentication service of NTLM, named in the security bindings. */
    static final int NTLM_AUTHN = 10;

    private Vector towers = new Vector();
    private Vector addresses = new Vector();

    void addStringBinding(int towerId, String address) {
        towers.addElement(Integer.valueOf(towerId));
        addresses.addElement(address);
    }

    /** Host of the first TCP binding. */
    String getHost() {
        String address = tcpAddress();
        int bracket = address.indexOf('[');
        return (bracket < 0) ? address : address.substring(0, bracket);
    }

    /** Port of the first TCP binding, or the OXID resolver's port (setting "bridge.resolverPort"). */
    int getPort() {
        String address = tcpAddress();
        int bracket = address.indexOf('[');
        if (bracket < 0) {
            return Integer.getInteger("bridge.resolverPort", 135).intValue();
        }
        return Integer.parseInt(address.substring(bracket + 1, address.indexOf(']', bracket)));
    }

    private String tcpAddress() {
        int i = towers.indexOf(Integer.valueOf(TCP_TOWER));
        if (i < 0) {
            throw new IllegalStateException("no TCP binding in " + this);
        }
        return (String) addresses.elementAt(i);
    }

    /**
     * Writes the DUALSTRINGARRAY as 16-bit words: string bindings, then NTLM as security binding;
     * as a conformant structure (RPC parameters) its maximum count goes first, not in an OBJREF.
     */
    void writeTo(NdrOutputStream out, boolean conformant) throws IOException {
        Vector words = new Vector();
        for (int i = 0; i < towers.size(); i++) {
            words.addElement(towers.elementAt(i));
            addChars(words, (String) addresses.elementAt(i));
        }
        words.addElement(Integer.valueOf(0));
        int securityOffset = words.size();
        words.addElement(Integer.valueOf(NTLM_AUTHN));
        words.addElement(Integer.valueOf(0xffff));
        addChars(words, "");
        words.addElement(Integer.valueOf(0));
        if (conformant) {
            out.writeUInt32(words.size(), null, null);
        }
        out.writeInt16(words.size(), null, null);
        out.writeInt16(securityOffset, null, null);
        for (int i = 0; i < words.size(); i++) {
            out.writeInt16(((Integer) words.elementAt(i)).intValue(), null, null);
        }
    }

    private static void addChars(Vector words, String s) {
        for (int i = 0; i < s.length(); i++) {
            words.addElement(Integer.valueOf(s.charAt(i)));
        }
        words.addElement(Integer.valueOf(0));
    }

    /** Reads a DUALSTRINGARRAY and keeps its string bindings. */
    static ObjectAddress read(MarshalReader in, boolean conformant) throws IOException {
        if (conformant) {
            in.readULong(null, null);
        }
        int count = in.readUnsignedShort(null, null);
        int securityOffset = in.readUnsignedShort(null, null);
        int[] words = new int[count];
        for (int i = 0; i < count; i++) {
            words[i] = in.readUnsignedShort(null, null);
        }
        ObjectAddress address = new ObjectAddress();
        int i = 0;
        while (i < securityOffset && words[i] != 0) {
            int tower = words[i++];
            StringBuffer sb = new StringBuffer();
            while (i < count && words[i] != 0) {
                sb.append((char) words[i++]);
            }
            i++;
            address.addStringBinding(tower, sb.toString());
        }
        return address;
    }

    public String getDescription() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < towers.size(); i++) {
            sb.append(i == 0 ? "" : ", ").append(towers.elementAt(i)).append(':').append(addresses.elementAt(i));
        }
        return sb.toString();
    }

    public String toString() {
        return getDescription();
    }

    public boolean equals(Object o) {
        return (o instanceof ObjectAddress) && towers.equals(((ObjectAddress) o).towers)
                && addresses.equals(((ObjectAddress) o).addresses);
    }

    public int hashCode() {
        return addresses.hashCode();
    }
}
