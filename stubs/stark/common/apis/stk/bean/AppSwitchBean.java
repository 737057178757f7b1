/* Stand-in for stark's AppSwitchBean: one remote switch; value 0 means off. */
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    public int value;
}
