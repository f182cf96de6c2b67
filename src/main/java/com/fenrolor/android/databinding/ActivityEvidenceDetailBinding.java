/*
 * Declares the typed handle for the evidence-detail layout: three ShadowLayout references, the
 * binding of an included common header, and a bindable EvidenceDetailViewModel slot. The inflate
 * and bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and pass to
 * the deprecated overloads, which delegate to ViewDataBinding with
 * R.layout.activity_evidence_detail. setViewModel is left to subclasses.
 */
package com.fenrolor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.R;
import com.fenrolor.android.viewmodel.EvidenceDetailViewModel;
import com.lihang.ShadowLayout;

public abstract class ActivityEvidenceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout coverImage;

  @NonNull
  public final ShadowLayout certLayout;

  @NonNull
  public final ShadowLayout proofLayout;

  /**
   * A nested binding for the included header, which the implementation keeps refreshing,
   * invalidating and observing together with this one.
   */
  @NonNull
  public final AtyCommonHeadBinding headBinding;

  @Bindable
  public EvidenceDetailViewModel viewModel;

  /**
   * Stores views that the subclass has already located; _localFieldCount sets how many observable
   * slots ViewDataBinding tracks.
   */
  public ActivityEvidenceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout coverImage, ShadowLayout certLayout, ShadowLayout proofLayout,
      AtyCommonHeadBinding headBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.certLayout = certLayout;
    this.proofLayout = proofLayout;
    this.headBinding = headBinding;
  }

  public abstract void setViewModel(@Nullable EvidenceDetailViewModel viewModel);

  @Nullable
  public EvidenceDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityEvidenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvidenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root gets no container layout params.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityEvidenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvidenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the evidence-detail layout and returns its binding as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_evidence_detail, root, attachToRoot, component);
  }

  public static ActivityEvidenceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvidenceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from the same layout instead of inflating a new one.
    return (ActivityEvidenceDetailBinding)bind(component, view, R.layout.activity_evidence_detail);
  }
}
