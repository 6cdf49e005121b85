/*
 * Creates fragments reflectively, optionally attaching arguments under one shared key, and adds,
 * replaces or removes them in fragment transactions that are committed with state loss allowed.
 * The add-or-replace path looks up the fragment already in the target container and uses that to
 * choose between add and replace.
 */
package com.yy.mobile.base.utils

import android.os.Bundle
import android.os.Parcelable
import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

import com.yy.mobile.util.log.MLog

import java.io.Serializable

object FragmentUtils {
    /**
     * Bundle key that the single-value newInstance overloads write to. A receiving fragment must
     * read its argument back with this same key.
     */
    val ARG_ITEM = "arg_item"

    val TAG = "FragmentUtils"

    /**
     * Class.newInstance needs an accessible no-argument constructor. Without one it throws rather
     * than returning null.
     */
    fun <T : Fragment> newInstance(clz: Class<T>): T {
        return clz.newInstance()
    }

    fun <T : Fragment> newInstance(clz: Class<T>, bundle: Bundle): T {
        return clz.newInstance().also { it.arguments = bundle }
    }

    fun <T : Fragment> newInstance(clz: Class<T>, value: Serializable): T {
        // Sets a fresh Bundle, which replaces any arguments the constructor may have set.
        return clz.newInstance().apply {
            val bundle = Bundle()
            bundle.putSerializable(ARG_ITEM, value)
            arguments = bundle
        }
    }

    fun <T : Fragment> newInstance(clz: Class<T>, value: Parcelable): T {
        return clz.newInstance().apply {
            val bundle = Bundle()
            bundle.putParcelable(ARG_ITEM, value)
            arguments = bundle
        }
    }

    fun findFragment(fragmentManager: FragmentManager?, tag: String): Fragment? {
        return fragmentManager?.findFragmentByTag(tag)
    }

    fun findFragment(fragmentManager: FragmentManager?, @IdRes id: Int): Fragment? {
        return fragmentManager?.findFragmentById(id)
    }

    fun addOrReplaceFragment(containerId: Int, fragment: Fragment?, fragmentManager: FragmentManager?) {
        // A zero container id, a null fragment or a null manager makes the call a silent no-op.
        if (containerId == 0 || fragment == null || fragmentManager == null) return
        fragmentManager.beginTransaction().let {
            // If a fragment already sits in the container, replace is used, which removes every
            // fragment added to that container before adding this one. An empty container gets a
            // plain add.
            val baseFragment = findFragment(fragmentManager, containerId)
            if (baseFragment == null) {
                it.add(containerId, fragment)
                MLog.debug(TAG, "[addFragment] start add ${fragment.javaClass.name}")
            } else {
                it.replace(containerId, fragment)
                MLog.debug(TAG, "[addFragment] start replace${fragment.javaClass.name}")
            }
            // Allowing state loss means the commit does not throw after the host has saved its
            // state, but the change can then be lost when that state is restored.
            it.commitAllowingStateLoss()
            MLog.debug(TAG, "[addFragment] commitAllowingStateLoss")
        }
    }

    fun removeFragment(fragment: Fragment?, fragmentManager: FragmentManager?) {
        if (fragment == null || fragmentManager == null) return
        fragmentManager.beginTransaction().let {
            it.remove(fragment)
            it.commitAllowingStateLoss()
            MLog.debug(TAG, "[removeFragment] commitAllowingStateLoss")
        }
    }
}
