// Stand-in for lihangleo2's SmartViewPager2Adapter: a ViewPager2 adapter making one fragment per data item and handing it the item.
package com.smart.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.adapter.interf.SmartFragmentImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SmartViewPager2Adapter<T> extends FragmentStateAdapter {
    private final List<T> mData = new ArrayList<>();
    private final Builder<T> mBuilder;
    private final ViewPager2 mViewPager;

    private SmartViewPager2Adapter(Builder<T> builder, ViewPager2 viewPager) {
        super(builder.activity);
        mBuilder = builder;
        mViewPager = viewPager;
    }

    public List<T> getData() {
        return mData;
    }

    public SmartViewPager2Adapter<T> addData(T bean) {
        mData.add(bean);
        notifyItemInserted(mData.size() - 1);
        return this;
    }

    public SmartViewPager2Adapter<T> addData(Collection<? extends T> list) {
        int start = mData.size();
        mData.addAll(list);
        notifyItemRangeInserted(start, list.size());
        return this;
    }

    /** Lets or stops the user swiping between pages. */
    public SmartViewPager2Adapter<T> canScroll(boolean canScroll) {
        mViewPager.setUserInputEnabled(canScroll);
        return this;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mData.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (T item : mData) {
            if (System.identityHashCode(item) == itemId) return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Every page gets the default fragment, or else the first registered one, and the item's
        // type is never looked at here; the library instead picks each page's fragment by its
        // item's type.
        Class<? extends Fragment> cls = mBuilder.defaultFragment != null ? mBuilder.defaultFragment : mBuilder.fragments.valueAt(0);
        Fragment fragment;
        try {
            fragment = cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + cls, e);
        }
        if (fragment instanceof SmartFragmentImpl) {
            ((SmartFragmentImpl<T>) fragment).initSmartFragmentData(mData.get(position));
        }
        return fragment;
    }

    public static class Builder<T> {
        final FragmentActivity activity;
        final SparseArray<Class<? extends Fragment>> fragments = new SparseArray<>();
        Class<? extends Fragment> defaultFragment;
        int offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT;
        int preLoadLimit;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder<T> setOffscreenPageLimit(int limit) {
            offscreenPageLimit = limit;
            return this;
        }

        /** How many pages before the end more data is wanted. */
        public Builder<T> setPreLoadLimit(int limit) {
            // This stub only stores the limit: nothing reads it, so no load-more callback ever
            // fires, as the library's would when paging nears the end.
            preLoadLimit = limit;
            return this;
        }

        public Builder<T> addDefaultFragment(Class<? extends Fragment> fragment) {
            defaultFragment = fragment;
            return this;
        }

        public Builder<T> addFragment(int type, Class<? extends Fragment> fragment) {
            fragments.put(type, fragment);
            return this;
        }

        public SmartViewPager2Adapter<T> build(ViewPager2 viewPager) {
            viewPager.setOffscreenPageLimit(offscreenPageLimit);
            return new SmartViewPager2Adapter<>(this, viewPager);
        }
    }
}
