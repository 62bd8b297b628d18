/*
 * Concrete binding for fragment_newinsurance. mapBindings fills six slots from one include and
 * four ids, and the private constructor casts them into the base fields, including the tab layout
 * and the view pager. A long of dirty flags, guarded by this object's lock, records pending work.
 * The binding has no variables, so each rebind consumes the flags and runs the included title
 * binding, and invalidation, pending checks and the lifecycle owner also pass through to title.
 */
package com.evbelio.ynnxapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;

public class FragmentNewinsuranceBindingImpl extends FragmentNewinsuranceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include sits directly in the root at slot 0 with its binding in slot 1, while bar,
    // tabLayout, view and viewPager are found by id into slots 2 to 5.
    sIncludes.setIncludes(0, 
            new String[] {"title_all"},
            new int[] {1},
            new int[] {R.layout.title_all});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bar, 2);
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentNewinsuranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gets 6 slots: 0 root, 1 title, 2 bar, 3 tabLayout, 4 view, 5 viewPager, which
    // match the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentNewinsuranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.evbelio.ynnxapp.widget.StatusBarHeightView) bindings[2]
      , (com.google.android.material.tabs.TabLayout) bindings[3]
      , (com.evbelio.ynnxapp.databinding.TitleAllBinding) bindings[1]
      , (android.view.View) bindings[4]
      , (com.evbelio.ynnxapp.widget.MViewPager) bindings[5]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root's tag is cleared, since every other slot here is matched by id or is an
    // include.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, so the first rebind sees every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((com.evbelio.ynnxapp.databinding.TitleAllBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(com.evbelio.ynnxapp.databinding.TitleAllBinding Title, int fieldId) {
    // field id 0 stands for any change
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The dirty state is consumed in one locked step, and executeBindingsOn then runs title's
    // pending work as part of this same pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing, because no variables exist on this binding.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/
}
