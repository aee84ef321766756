package weblogic.db.oci;

/**
 * The parameter description of a stored procedure that OciConnection.describeParams fills in.
 */
public final class OciSchema
{
}
