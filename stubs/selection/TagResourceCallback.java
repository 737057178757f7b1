/* Stand-in for a selection holder: remembers the selected ids. */
package selection;
public class TagResourceCallback {
    public final java.util.Set<Integer> selected = new java.util.HashSet<>();
    public void select(int id) { selected.add(id); }
}
