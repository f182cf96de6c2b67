/*
 * Gives activities one method that puts a fragment into a container view through the support
 * FragmentManager. It looks the fragment up by its class's simple name, or creates one by
 * reflection if none is found. The fragment from the last call is kept in a field, so a later call
 * in reuse mode can hide it before showing the new one. That field is overwritten on every call,
 * whatever the mode.
 */
package com.fenrolor.android.base.basic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * <p>Description:Activity base class</p>
 */
public class IAbsActivity extends AppCompatActivity {

    /**
     * Fragment returned by the previous changeFragment call; null before the first call, and read
     * only when isReuse is true.
     */
    private IBaseFragment<? extends ViewDataBinding, ? extends IBaseViewModel> lastFragment;

    public IBaseFragment<? extends ViewDataBinding, ? extends IBaseViewModel> changeFragment(Class<? extends IBaseFragment<? extends ViewDataBinding, ? extends IBaseViewModel>> clzss, int resID,
                                                                                             boolean isReuse, Bundle bundle, boolean isRecord) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The simple class name is the tag, so lookup finds at most one fragment per class.
        String tagName = clzss.getSimpleName();

        IBaseFragment<? extends ViewDataBinding, ? extends IBaseViewModel> fragment = (IBaseFragment<? extends ViewDataBinding, ? extends IBaseViewModel>) fragmentManager.findFragmentByTag(tagName);

        if (fragment == null) {
            try {
                // newInstance needs an accessible no-argument constructor; a reflection failure is
                // printed, not rethrown.
                fragment = clzss.newInstance();
                fragmentTransaction.add(resID, fragment, tagName);
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // Reuse mode keeps added fragments alive and only toggles visibility, so their state
        // survives; otherwise replace swaps out what sits in resID.
        if (isReuse) {
            if (lastFragment != null) fragmentTransaction.hide(lastFragment);
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.replace(resID, fragment, tagName);
        }

        if (bundle != null) {
            fragment.setBundle(bundle);
        }
        // When recorded, pressing Back reverses this whole transaction, including the hide of the
        // previous fragment.
        if (isRecord) {
            fragmentTransaction.addToBackStack(tagName);
        }

        // commit schedules the transaction, so the fragment is returned before it is attached.
        fragmentTransaction.commit();

        lastFragment = fragment;

        return fragment;
    }

}
