/* Stand-in for the picker's item message listener. */
package data;
public interface DataListener {
    void onMessage(int position, Object item);
}
