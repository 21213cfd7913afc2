/*
 * Collects a phone number and a verification code, requests the code from the server and hands the
 * login parameters to mListener. onCreateView sets China (+86) as the default country and wires
 * clicks for send-code, the country picker, login and back. It attaches one TextWatcher to both
 * inputs, which enables login once both fields hold text. The same watcher enables the send button
 * only when checkPhone passes and no countdown is running. The picker result comes back through
 * onActivityResult and replaces mCountryData, which checkPhone and both requests read.
 */
package cn.peldarel.avalon.login.phonelogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import cn.peldarel.avalon.data.CountryData
import cn.peldarel.avalon.databinding.FragmentPhoneLoginBinding
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.login.ILoginInterface
import cn.peldarel.baobao.Config
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.BaseFragment
import cn.peldarel.http.ZXHttpConfig
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.SoftInputUtil
import cn.peldarel.utils.StringHelper
import cn.peldarel.utils.ZXActivityJumpHelper

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jakewharton.rxbinding2.view.RxView

class PhoneLoginFragment : BaseFragment() {
    private var mCountryData: CountryData? = null


    private var mVcode: EditText? = null
    private lateinit var mBinding: FragmentPhoneLoginBinding

    var mListener:ILoginInterface?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentPhoneLoginBinding.inflate(inflater, container, false)

        // The default country must exist before any watcher or request runs, since checkPhone and
        // both requests dereference mCountryData with !!.
        mCountryData = CountryData()
        mCountryData?.name = "中国"
        mCountryData?.code = "+86"
        setCountry(mCountryData)
        RxView.clicks(mBinding.countDown).subscribe {
            sendVCodeMessage()
        }
        RxView.clicks(mBinding.countrySel).subscribe {
            // Request code 10000 must match the check in onActivityResult.
            ZXActivityJumpHelper.startActivityForResult(
                this@PhoneLoginFragment.activity as Activity?,
                10000,
                PhoneNumCountryActivity::class.java, null
            )
        }
        RxView.clicks(mBinding.login).subscribe {
            sendLoginMessage()
        }
        RxView.clicks(mBinding.titleBar.getBackView()).subscribe {
            mListener?.onBack()
        }
        mBinding.phoneInput.addTextChangedListener(mWatcher)
        mBinding.phoneVcode.addTextChangedListener(mWatcher)
        return mBinding.root
    }

    /**
     * Runs after every edit of either field. For example, an 11-digit +86 number with an empty
     * code enables the send button but keeps login disabled.
     */
    private val mWatcher = object :TextWatcher{
        override fun afterTextChanged(s: Editable) {
            val phoneNumber = mBinding.phoneInput.text.toString()
            val vcode = mBinding.phoneVcode.text.toString()
            mBinding.login.setEnabled(StringHelper.checkString(phoneNumber) && StringHelper.checkString(vcode))
            if(checkPhone()){
                // 倒计时中不重新启用发送按钮
                if(!mBinding.countDown.isCountDown){
                    mBinding.countDown.setEnabled(true)
                }
            }else{
                mBinding.countDown.setEnabled( false)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    /** The country picker's answer (request 10000): a BBResult(-1, CountryData) as JSON. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val json = data?.getStringExtra(BaseActivity.RESULT_DATA_ID)
        // Other request codes, cancelled results and results without the JSON extra are ignored.
        // Only the object's data field is parsed as CountryData.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK && json != null) {
            val result = Gson().fromJson(json, JsonObject::class.java)
            setCountry(Gson().fromJson(result.get("data"), CountryData::class.java))
        }
    }

    private fun setCountry(countryData: CountryData?) {
        // A null country leaves the current selection and label unchanged.
        countryData?:return
        mCountryData = countryData
        mBinding?.country?.text = mCountryData?.name
            checkPhone()
    }

    private fun sendLoginMessage(){
        val phoneNumber = mBinding.phoneInput.text.toString()
        val vcode = mBinding.phoneVcode.text.toString()
        // Uses the same test as the watcher, so a click that arrives while a field is empty sends
        // nothing.
        if(!StringHelper.checkString(phoneNumber) || !StringHelper.checkString(vcode)){
            // 登录按钮不可点击
            return
        }
        val reqParams = HashMap<String,String>()
        reqParams["areaCode"] = mCountryData!!.code!!
        reqParams["telNum"] = phoneNumber
        reqParams["type"] = "4"
        reqParams["verifyCode"] = vcode
        // Only the parameters are built here; the login call and its handling are left to
        // mListener.
        mListener?.login(reqParams)
    }

    private fun sendVCodeMessage(){
        val phoneNumber = mBinding.phoneInput.text.toString()

        // Uses the same check that gates the send button; on failure a toast is shown and no
        // request is sent.
        if(!checkPhone()){
            BdUtilHelper.showToast(this.requireContext(),"手机号错误")
            return
        }
        showProgressBar()
        val req = CommonHttpRequest(Void::class.java)
        req.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_POST)
        req.setUrl(Config.getServerAddress()+"sys/vcode")
        req.addParam("areaCode",mCountryData!!.code)
        req.addParam("telNum",phoneNumber)
        req.send {
            // The progress bar is hidden on both outcomes before the result is examined.
            hideProgressBar()

            if(!it.isSuccess){
                BdUtilHelper.showToast(this.requireContext(),it.mError!!.usermsg)
            }else{
                BdUtilHelper.showToast(this.requireContext(),"验证码已发送")
                // Only a successful send calls markSucc; the watcher checks isCountDown before it
                // re-enables this button.
                mBinding.countDown.markSucc()
                // 发验证码成功后展开虚拟键盘输入验证码
                BdUtilHelper.showSoftKeyPadDelay(requireActivity(), mVcode)
            }
        }
    }

    private fun  checkPhone():Boolean{
        val phoneNumber = mBinding.phoneInput.text.toString()
        // Requires a non-empty, digits-only number. For +86 it must have exactly 11 digits, so
        // "12345678901" passes and "1234567890" fails. Any other country accepts digits of any
        // length.
        if(StringHelper.checkString(phoneNumber) && TextUtils.isDigitsOnly(phoneNumber)){
            if("+86" == mCountryData!!.code){
                if(phoneNumber.length == 11){
                    return true
                }
            }else{
                return true
            }
        }
        return false
    }



    fun hideSoftKey(){
        SoftInputUtil.hide(mVcode)
    }
    fun showSoftKeyPad(){
        SoftInputUtil.hide(mBinding.phoneInput)
    }
}
