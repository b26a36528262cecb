/*
 * Static holders for two view-id constants read from the R class.
 */
package androidx.activity;

public final class G {
    public static int report_drawn = R.id.report_drawn;
    public static int view_tree_on_back_pressed_dispatcher_owner = R.id.view_tree_on_back_pressed_dispatcher_owner;
}
