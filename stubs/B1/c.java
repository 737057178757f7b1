/* Stand-in for SmartRefreshLayout's SpinnerStyle (obfuscated B1.c): a = index in h, the known styles. */
package B1;

public final class c {
    public static final c[] h = {new c(0), new c(1), new c(2), new c(3), new c(4)};
    public final int a;

    private c(int a) {
        this.a = a;
    }
}
