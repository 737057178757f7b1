/* Stand-in for a small holder: kind 19 holds a fresh MultiMap, other kinds a value set later. */
package callback;
public class ChildTagCallback {
    public Object value;
    public ChildTagCallback(int kind) { if (kind == 19) value = new collect.MultiMap(); }
    public ChildTagCallback(Object value) { this.value = value; }
}
