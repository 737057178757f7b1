/* Stand-in for a prepare result enum. */
package prepare;
public enum PrepareResult { DONE }
