package weblogic.corba.cos.naming;

/**
 * A naming context of the server's naming tree as CORBA clients see it: it binds any value,
 * not only CORBA objects.
 */
public interface NamingContextAny extends org.omg.CosNaming.NamingContext {
}
