/*
 * Concrete binding for fragment_loadinganimal, whose root is a LinearLayout. mapBindings fills a
 * four-slot array from the include table and one id, and the private constructor casts the slots
 * into the base fields. A long of dirty flags tracks work for this binding and its included title
 * binding. executeBindings has no expressions of its own and only forwards to title, while
 * invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to title.
 */
package com.evbelio.ynnxapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;

public class FragmentLoadinganimalBindingImpl extends FragmentLoadinganimalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include lives inside slot 1, the status-bar view, and its binding lands in slot 2, while
    // only ivEmpty is matched by id, into slot 3.
    sIncludes.setIncludes(1, 
            new String[] {"title_all"},
            new int[] {2},
            new int[] {R.layout.title_all});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivEmpty, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentLoadinganimalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentLoadinganimalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.evbelio.ynnxapp.widget.StatusBarHeightView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (com.evbelio.ynnxapp.databinding.TitleAllBinding) bindings[2]
      );
    // bar reached its slot through its binding tag rather than an id, so that tag is reset to
    // null.
    this.bar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with 0x2. title.invalidateAll then marks the child,
        // and requestRebind schedules one pass that covers both.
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
    // Only local field 0, the title binding, is observed, and any other id reports no change.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing inside the same lock means an onChangeTitle call on another thread
      // cannot be lost between the two steps.
      mDirtyFlags = 0;
    }
    executeBindingsOn(title);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/
}
