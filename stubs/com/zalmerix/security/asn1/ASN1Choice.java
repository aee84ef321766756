/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

/** A CHOICE has no header of its own; the chosen alternative decides the tag. */
public abstract class ASN1Choice extends ASN1Type {
}
