/*
 * Shows a selectable list of country dialing codes with a letter sidebar for jumping through it.
 * onCreate binds the layout, attaches an adapter over mDatas and wires three listeners: sidebar
 * touches scroll the list, an idle list updates the sidebar's highlighted letter, and a tapped
 * entry ends the screen with that entry as the result. initDatas then fills the same list the
 * adapter holds, putting four fixed entries first and the sorted resource entries after them, and
 * notifies the adapter.
 */
package cn.peldarel.avalon.login.phonelogin

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.avalon.R
import cn.peldarel.avalon.data.CountryData
import cn.peldarel.avalon.databinding.PhoneNumCountryActivityBinding
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseActivity
import java.util.Collections

class PhoneNumCountryActivity : BaseActivity() {

    lateinit var mBinding: PhoneNumCountryActivityBinding
    var mDatas = ArrayList<CountryData>()
    private var mCountryAdapter: ContactAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.phone_num_country_activity)
        val manager = LinearLayoutManager(this)
        mBinding.list.layoutManager = manager
        mCountryAdapter = ContactAdapter(mDatas)
        mBinding.list.adapter = mCountryAdapter

        // "#" goes to the top because the four pinned entries use "#". Other letters are looked up
        // in the adapter, and -1 means no entry has that letter, so the list does not move.
        mBinding.slidebar.setOnTouchingLetterChangedListener { s ->
            if (s.equals("#", true)) {
                (mBinding.list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            } else {
                val position = mCountryAdapter!!.getPositionForSelection(s)
                if (position != -1) {
                    (mBinding.list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                }
            }
        }

        mBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Scrolling only updates the sidebar once it comes to rest, using the first
                // visible row's index letter.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = (mBinding.list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (mDatas[position].name!!.startsWith("中国")) {
                        mBinding.slidebar.setChoose("#")
                    } else {
                        mBinding.slidebar.setChoose(mDatas[position].firstPinyin)
                    }
                    mBinding.slidebar.setChoose(mDatas[position].firstPinyin)
                }
            }
        })

        // The tapped CountryData is handed back with code -1 through setResultAndFinish.
        mCountryAdapter!!.setListener { data ->
            setResultAndFinish(BBResult(-1, data))
        }


        // The list is filled after the listeners are wired, so the adapter starts out empty.
        initDatas()
    }

    private fun initDatas() {
        // These entries come before the sort and are not part of it, so they stay at positions 0
        // to 3 under "#".
        mDatas.add(CountryData("+86", "中国大陆", "zhongguo", "#"))
        mDatas.add(CountryData("+852", "中国香港", "zhongguoxianggang", "#"))
        mDatas.add(CountryData("+853", "中国澳门", "zhongguoaomen", "#"))
        mDatas.add(CountryData("+886", "中国台湾", "zhongguotaiwan","#"))

        val strings = resources.getStringArray(R.array.country_code)
        val countryDatas = ArrayList<CountryData>()
        for (country in strings) {
            // Each string is split on "!", and trailing empty pieces are dropped. For example,
            // "A!+1!abc" gives name "A", code "+1", third field "abc" and index letter "a".
            val country_detail = country.split("!".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
            countryDatas.add(CountryData(country_detail[1], country_detail[0], country_detail[2],country_detail[2].substring(0, 1)))
        }
        // Only the resource entries are sorted, and the pinned entries keep their places.
        Collections.sort(countryDatas, PinyinComparator())

        mDatas.addAll(countryDatas)
        mCountryAdapter!!.data = mDatas
        mCountryAdapter!!.notifyDataSetChanged()
    }
}
