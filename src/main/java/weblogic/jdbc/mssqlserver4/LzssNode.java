package weblogic.jdbc.mssqlserver4;

/**
 * A node of the LZSS search tree: window positions of the parent and the two children, 0 for
 * none.
 */
final class LzssNode
{
  int parent = 0;
  int smallerKid = 0;
  int largerKid = 0;
}
