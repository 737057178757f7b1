/*
 * Stand-in for the stark basic library's R class: its strings are merged into the app's
 * resources, so the ids are the app's (flc.ast.R).
 */
package stark.common.basic;

public final class R {
    public static final class string {
        public static final int common_prompt = flc.ast.R.string.common_prompt;
        public static final int common_refuse = flc.ast.R.string.common_refuse;
        public static final int common_apply = flc.ast.R.string.common_apply;
    }
}
