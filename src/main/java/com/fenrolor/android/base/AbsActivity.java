/*
 * Switches fragments of the BasicFragment family in a container and keeps one instance per class,
 * found by its simple class name used as tag. Hide mode hides the previous fragment and shows the
 * new one; otherwise the container contents are replaced. The last fragment shown is remembered so
 * the next hide-mode switch can hide it.
 */
package com.fenrolor.android.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenrolor.android.viewmodel.BasicViewModel;

public class AbsActivity extends AppCompatActivity {
    private BasicFragment<? extends ViewDataBinding, ? extends BasicViewModel> lastFragment;

    public BasicFragment<? extends ViewDataBinding, ? extends BasicViewModel> changeFragment(Class<? extends BasicFragment<? extends ViewDataBinding, ? extends BasicViewModel>> fragmentClass,
                                                                                             int container,
                                                                                             boolean hide, Bundle bundle,
                                                                                             boolean addBackStack) {
        // Get FragmentManager and begin Transaction
        FragmentManager fragmentManager = getSupportFragmentManager();
        // newInstance needs a public no-argument constructor. A new fragment is added under its
        // class-name tag, so a later call finds and reuses it.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // By fragment class name
        String fragmentName = fragmentClass.getSimpleName();
        // Find if fragment already exists
        BasicFragment<? extends ViewDataBinding, ? extends BasicViewModel> fragment =
                (BasicFragment<? extends ViewDataBinding, ? extends BasicViewModel>) fragmentManager.findFragmentByTag(fragmentName);
        // if null, create and add to container
        if (fragment == null) {
            try {
                fragment = fragmentClass.newInstance();
                fragmentTransaction.add(container, fragment, fragmentName);
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // else, show fragment by setting hide or will replace the container
        if (hide) {
            // In hide mode a newly created fragment is added and shown in the same transaction; an
            // existing one is simply shown again.
            if (lastFragment != null) {
                fragmentTransaction.hide(lastFragment);
            }
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.replace(container, fragment, fragmentName);
        }
        // Send data to fragment (through Bundle)
        if (bundle != null) {
            // setBundle replaces the fragment's stored bundle, also for a reused fragment.
            fragment.setBundle(bundle);
        }
        // Add to BackStack
        if (addBackStack) {
            fragmentTransaction.addToBackStack(fragmentName);
        }
        // Commit fragment transaction
        fragmentTransaction.commit();
        // Assign last fragment
        lastFragment = fragment;
        // The transaction is committed without waiting, so the returned fragment may not be
        // attached or have a view yet.
        return fragment;
    }
}
