/* Stand-in for a small config value holder. */
package config;
public class Config {
    public final int count; public final float scale; public final boolean flag;
    public Config(int count, float scale, boolean flag) { this.count = count; this.scale = scale; this.flag = flag; }
}
