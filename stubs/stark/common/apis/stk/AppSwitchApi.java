/*
 * Stand-in for stark's AppSwitchApi (remote app switches): a(name) gives the local store key under
 * which the switch's last response is kept.
 */
package stark.common.apis.stk;

public final class AppSwitchApi {

    public static String a(String name) {
        return "app_switch_" + name;
    }
}
