/* Stand-in for SmartRefreshLayout's refresh component marker (obfuscated G1.a_2): a header or footer. */
package G1;

public interface a_2 {
}
