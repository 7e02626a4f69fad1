/*
 * WeChat entry activity that wraps its base context with the Sydalio context when attached, and
 * refreshes Sydalio resources before views are created.
 */
package com.pg.oralb.oralbapp.wxapi

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.pg.oralb.usermanagement.implementation.wechat.BaseWeChatEntryActivity
import unnamed.SydalioSdk
import unnamed.wrapWithSydalioContext

class WXEntryActivity : BaseWeChatEntryActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapWithSydalioContext())
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Runs on each onCreateView call, before the superclass creates the view.
        SydalioSdk.getInstance().refreshResources(context)
        return super.onCreateView(name, context, attrs)
    }
}
