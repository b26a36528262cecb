/*
 * When the bound view is clicked, opens JoinNewCourseActivity for one category, passing the
 * category id as a string, its name, an empty mainCatName and ISSWITCH set to true as intent
 * extras.
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.valmerix.activity.JoinNewCourseActivity

class CategoryClickListener(private val catId: Int, private val catName: String, private val context: LearnFragmentNew) : View.OnClickListener {

    override fun onClick(view: View) {
        productListingChange(catId.toString(), catName, "", context)

    }

    /**
     * The intent's context comes from ui.activity, and startActivity is called on the fragment
     * itself rather than on its activity.
     */
    private fun productListingChange(catId: String, catName: String, subCat: String, ui: Fragment) {
        val bundle = Bundle()
        bundle.putString("catId", catId)
        bundle.putString("catName", catName)
        bundle.putString("mainCatName", subCat)
        bundle.putBoolean("ISSWITCH", true)
        val allCoursesIntent =
            Intent(ui.activity, JoinNewCourseActivity::class.java)
        allCoursesIntent.putExtras(bundle)
        ui.startActivity(allCoursesIntent)
    }
}
