package com.elviren.base

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    /** The activity this fragment is attached to, set in onAttach. */
    lateinit var mActivity: Activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
    }

    fun getmActivity(): Activity = mActivity
}
