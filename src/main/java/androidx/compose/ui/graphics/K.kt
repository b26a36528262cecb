package androidx.compose.ui.graphics

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.valmerix.activity.BlockMenuListener
import com.valmerix.ui.activities.NewCompProfileActivity

/**
 * Holds the app's outlined code (an R8 lambda parked under this library name). Kind 7: the
 * follow / block menu of another user's profile; its items are handled as the profile's other
 * copy of this menu handles them (BlockMenuListener, kind 5).
 */
class K(@JvmField val activity: NewCompProfileActivity, @JvmField val kind: Int) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return BlockMenuListener(activity, 5).onMenuItemClick(item)
    }
}
