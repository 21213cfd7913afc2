/*
 * A horizontal list of NamePlate items, each drawn with the name_plate_item layout, that data
 * binding can fill through the bind_nameplates attribute. The adapter is built once in init, and
 * each later call replaces its whole data set.
 */
package cn.peldarel.avalon.game.view

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.NamePlate
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

class NamePlateRecyclerView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null): CommonRecyclerView(context, attrs){
    private val mAdapter = CommonRecyclerViewAdapter<NamePlate>()
    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Tells RecyclerView that changes to the items never change the list's own size.
        setHasFixedSize(true)
        val comBack = CommonMultiTypeDelegate<NamePlate>()
        comBack.registViewType(NamePlate::class.java, R.layout.name_plate_item)
        mAdapter.setMultiTypeDelegate(comBack)
        adapter = mAdapter

    }

    fun setNameplateList(userList: MutableList<NamePlate>?) {
        mAdapter.setNewData(userList)
    }

}

/**
 * Lets XML bind an ArrayList directly; a null list is passed on to setNewData as it is.
 */
@BindingAdapter("bind_nameplates")
fun NamePlateRecyclerView.bindNamePlateList(data: ArrayList<NamePlate>?) {
    this.setNameplateList(data)
}
