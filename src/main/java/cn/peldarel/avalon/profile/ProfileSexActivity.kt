/*
 * Lets the user choose the account's sex from a two-row list, prefilled from AccountManager.
 * initData builds mData, the list that the adapter renders and the click listener changes in
 * place. A tap on an unselected row sends the new code to the server, and the screen closes once
 * the server accepts it. A tap on the row that is already selected closes at once, with the label
 * and code as extras. A server refusal or a request error calls initData again, so the list goes
 * back to the stored sex.
 */
package cn.peldarel.avalon.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView

import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.R
import cn.peldarel.avalon.chat.oldwidget.BdListView
import cn.peldarel.avalon.databinding.ProfileAgeBinding
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.profile.adapter.SelectAdapter
import cn.peldarel.avalon.request.UserService
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseStatusBarActivity
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.widget.TitleBar

import java.util.LinkedList

class ProfileSexActivity : BaseStatusBarActivity(){

    private val mUserService: UserService = RetrofitClient.retrofit.create(UserService::class.java)

    private lateinit var mBinding : ProfileAgeBinding

    private lateinit var mTitle: TitleBar
    private lateinit var  list: BdListView
    /**
     * Holds the male item, then the female item, so a click position indexes it directly.
     */
    private lateinit var  mData: LinkedList<ChoiceItemData>
    private lateinit var  mAdapter: SelectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.profile_age)

        initData()
    }
    protected fun initData() {
        mTitle = findViewById(R.id.titleBar)
        mTitle.setText(resources.getString(R.string.personal_profile_sex))

        list = findViewById(R.id.list)
        list.dividerHeight = 0
        // Each call builds a new adapter and a new list, which is how a repeat call after a
        // failure discards the user's tapped selection.
        mAdapter = SelectAdapter(this)
        list.adapter = mAdapter

        list.onItemClickListener = onItemClickListener
        mData = LinkedList()
        val maleItem = ChoiceItemData()
        maleItem.itemValue = "男"

        val femaleItem = ChoiceItemData()
        femaleItem.itemValue = "女"


        // A null user, or a sex that matches neither code, leaves both rows unselected.
        val user = AccountManager.getInst().user
        val sex = user?.userBase?.sex
        if (sex == AccountManager.SEX_MALE) {
            maleItem.isSelected = true
            femaleItem.isSelected = false
        } else if (sex == AccountManager.SEX_FEMALE) {
            maleItem.isSelected = false
            femaleItem.isSelected = true
        } else {
            maleItem.isSelected = false
            femaleItem.isSelected = false
        }

        mData.add(maleItem)
        mData.add(femaleItem)

        mAdapter.setData(mData)
    }

    private val onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
        val sexString = mData[position].itemValue
        // The loop selects the tapped row and clears the other. change becomes true only when the
        // tapped row was not selected before: with the account set to male, a tap on the female
        // row at position 1 sets it.
        var change = false
        var i = 0
        while (i < mData.size) {
            val data = mData[i]
            if (data.itemValue == sexString) {
                if (!data.isSelected) {
                    change = true
                }
                data.isSelected = true
            } else {
                data.isSelected = false
            }
            i++
        }
        mAdapter.notifyDataSetChanged()

        // The code comes from the label: any label other than the male item's maps to SEX_FEMALE.
        var sexCode = AccountManager.SEX_MALE
        if (sexString != "男") {
            sexCode = AccountManager.SEX_FEMALE
        }
        // The server is called only when the selection changed, and the screen closes with its
        // result once the server has saved it; tapping the current choice just closes.
        if (change) {
            sendUpdateSexMessage(sexCode)
            return@OnItemClickListener
        }
        // Results are set and the screen finishes right away, with the label and its code as
        // extras.
        val intent = Intent()
        intent.putExtra("sex", sexString)
        intent.putExtra("sexCode", sexCode)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun sendUpdateSexMessage(sex: Int) {
        // The request sends the code as a decimal string alongside uId.
        val map = HashMap<String, String>()
        map["uId"] = (AccountManager.getInst().uId)
        map["sex"] = (sex.toString())

        // The tap has already changed the selection on screen, so both the refusal branch and the
        // error handler rebuild it from the stored user. Success replaces the account user and
        // returns it through BBResult, instead of the Intent extras used on the unchanged path.
        mUserService.userUpdate(map)
            .subscribe({ result ->
                // A refusal is shown and the list goes back to the sex the account has, so the
                // screen stays open for another try.
                if (result.hasError) {
                    BdUtilHelper.showToast(this, result.error.usermsg)
                    initData()
                    return@subscribe
                }
                AccountManager.getInst().user = (result.user)
                setResultAndFinish(BBResult(Activity.RESULT_OK, result.user))
            }, { error -> initData() })
    }
}
