/*
 * Fills one authentication list item from an Identity, where the certified flag picks the action
 * label, the image pair and the status string. Setters and invalidateAll only set bits in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings later snapshots and clears those
 * bits, reads just the Identity fields that the chosen branch needs, and writes two texts and two
 * images. The constructor runs invalidateAll last, so the first pass writes every view even with
 * no Identity set.
 */
package com.fenrolor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrolor.android.R;
import com.fenrolor.android.bean.Identity;
import com.lihang.ShadowLayout;

import unnamed.ImageBindingAdapter;

public class ItemAuthenticationBindingImpl extends ItemAuthenticationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 5 of the bindings array gets the view whose id is sl_settings. mapBindings finds
        // the other slots through the layout's tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_settings, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView statusText;

    public ItemAuthenticationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order 4, 1, 2, 5. Slot 0 is the ConstraintLayout root
        // and slot 3 is the status text, both kept here.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ShadowLayout) bindings[5]
            );
        this.titleText.setTag(null);
        this.frontImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.backImage.setTag(null);
        setRootTag(root);
        // Must stay last, because it replaces the all-ones initial flag value with 0x2. That makes
        // the first executeBindings pass write all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are dropped. 0x2 alone is
                // enough because every view update tests the mask 0x3.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (5 == variableId) {
            setIdentity((com.fenrolor.android.bean.Identity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdentity(@Nullable com.fenrolor.android.bean.Identity Identity) {
        this.mIdentity = Identity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed field can ever trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock. A setter that runs after this point
        // sets its bit again and requests another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Identity identity = this.mIdentity;
        boolean isCertified = false;
        String actionText = null;
        String identityImageNo = null;
        String identityTitle = null;
        String notCertifiedText = null;
        String certifiedText = null;
        String identityImage = null;
        String identityNameImageNo = null;
        String identityNameImage = null;
        String frontImageUrl = null;
        String backImageUrl = null;
        String certificationText = null;

        // Bit 0x1 or 0x2 means the Identity or everything changed. A null Identity counts as not
        // certified.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read identity.isCertified
                    isCertified = (identity != null) ? identity.isCertified : false;
            if((dirtyFlags & 0x3L) != 0) {
                // mark which of the certified / not certified values below are needed
                if(isCertified) {
                        // The branch bits live only in the local copy and decide which fields are
                        // read below. Example: invalidateAll followed by a certified Identity
                        // turns 0x2 into 0x2AA. Then nameImage (0x8), image (0x20) and the
                        // certified text (0x80) are read, while the 0x4, 0x10 and 0x40 reads are
                        // skipped.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        // read isCertified ? R.string.text_settings : R.string.go_to_certification
        actionText = titleText.getResources().getString(isCertified ? R.string.text_settings : R.string.go_to_certification);
    }
    if ((dirtyFlags & 0x10L) != 0) {

                if (identity != null) {
                    // read identity.imageNo
                    identityImageNo = identity.imageNo;
                }
    }
    // 0xc0 covers both status bits 0x40 and 0x80, so the title is read once. It is then formatted
    // into whichever status string was chosen.
    if ((dirtyFlags & 0xc0L) != 0) {

                // read identity.title
                identityTitle = (identity != null) ? identity.title : null;
                if((dirtyFlags & 0x40L) != 0) {
                    // read R.string.not_certified
                    notCertifiedText = statusText.getResources().getString(R.string.not_certified, identityTitle);
                }
                if((dirtyFlags & 0x80L) != 0) {
                    // read R.string.certified
                    certifiedText = statusText.getResources().getString(R.string.certified, identityTitle);
                }
    }
    if ((dirtyFlags & 0x20L) != 0) {

                    if (identity != null) {
                        // read identity.image
                        identityImage = identity.image;
                    }
    }
    if ((dirtyFlags & 0x4L) != 0) {

                    if (identity != null) {
                        // read identity.nameImageNo
                        identityNameImageNo = identity.nameImageNo;
                    }
    }
    if ((dirtyFlags & 0x8L) != 0) {

                    if (identity != null) {
                        // read identity.nameImage
                        identityNameImage = identity.nameImage;
                    }
    }

        // Each pick takes the side that was read above. The unread side stays null but is never
        // selected.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isCertified ? nameImage : nameImageNo
                backImageUrl = ((isCertified) ? identityNameImage : identityNameImageNo);
                // read isCertified ? image : imageNo
                frontImageUrl = ((isCertified) ? identityImage : identityImageNo);
                // read isCertified ? R.string.certified : R.string.not_certified
                certificationText = ((isCertified) ? certifiedText : notCertifiedText);
        }
        // All four views are rewritten together whenever bit 0x1 or 0x2 is pending, even if only
        // some values changed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, actionText);
            ImageBindingAdapter.loadImage(this.frontImage, frontImageUrl);
            TextViewBindingAdapter.setText(this.statusText, certificationText);
            ImageBindingAdapter.loadImage(this.backImage, backImageUrl);
        }
    }
    // bit 0x1: identity changed, bit 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
