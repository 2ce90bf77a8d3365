// Stand-in for the view properties that the Kotlin Android Extensions plugin (kotlinx.android.synthetic)
// generated for R.layout.item_filter_shop_tag: each one looks its view up by id.
package kotlinx.android.synthetic.main.item_filter_shop_tag.view

import android.view.View
import android.widget.TextView
import com.drarerix.photomaker.camera.makeuplus.filter.R

val View.categoryName: TextView
    get() = findViewById(R.id.categoryName)
