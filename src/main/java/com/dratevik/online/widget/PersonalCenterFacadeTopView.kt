/*
 * Switches a personal-center header between a logged-in account view and a logged-out view based
 * on whether a token exists. It also forwards account bindings and authentication data to the
 * logged-in view. Callers must invoke updateLoginState again after a login change, because
 * visibility is only recomputed there.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dratevik.online.databinding.PersonalCenterFacadeTopViewLayoutBinding
import com.dratevik.online.entity.BindingRecordBean
import com.dratevik.online.entity.UserBean
import com.dratevik.online.utils.helper.UserHelper

class PersonalCenterFacadeTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding : PersonalCenterFacadeTopViewLayoutBinding = PersonalCenterFacadeTopViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    //0.未登录  1.已登录
    private var loginState = 0


    /**
     * Recomputes the state on every call, and because only 0 or 1 is ever produced, the when below
     * covers every case.
     */
    fun updateLoginState() {
        loginState = if(UserHelper.hasToken()){//有token是1，无token是0
            1
        }else{
            0
        }
        when(loginState){
            1->{                                            //根据状态控制显隐
                binding.accountLoginStateView.visibility = View.VISIBLE
                binding.accountNoLoginStateView.visibility = View.GONE
                // Authentication is refreshed from the current stored user, not from any bean
                // passed to setAuthenticate earlier.
                binding.accountLoginStateView.setAuthenticate(UserHelper.getUser())
            }
            0->{
                binding.accountLoginStateView.visibility = View.GONE
                binding.accountNoLoginStateView.visibility = View.VISIBLE
                binding.accountNoLoginStateView.bindTexts()
            }
        }
    }

    /**
     * Forwards the list even when the logged-in view is currently hidden.
     */
    fun setAccountSetting(list: List<BindingRecordBean.ListBean>) {
        binding.accountLoginStateView.setAccountSetting(list)
    }

    fun setAuthenticate(bean: UserBean?) {
        binding.accountLoginStateView.setAuthenticate(bean)
    }

    companion object
}
