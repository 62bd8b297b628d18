/*
 * Concrete binding for fragment_shown. It maps the layout's views once into a three-slot array,
 * then tracks a single dirty bit. The layout declares no variables or observable fields, so
 * setVariable, onFieldChange and executeBindings have nothing to bind. The constructor maps the
 * views, hands them to the superclass, tags the root, then calls invalidateAll to request the
 * first rebind.
 */
package com.evbelio.ynnxapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public class FragmentShownBindingImpl extends FragmentShownBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; the root view is not listed because it always
    // fills slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root1, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  /**
   * Starts at -1 so hasPendingBindings reports true even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentShownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: root at 0, root1 at 1, recyclerView at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentShownBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields because nothing observable is bound; each cast matches the slot index in
    // sViewsWithIds.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (HorizontalScrollView) bindings[0]
        , (ConsecutiveScrollerLayout) bindings[1]
        );
    // Clears the tag used during view mapping; setRootTag then re-tags the root so bind can find
    // this binding from the view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Returns true for every variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and resets the flags under the lock, so changes that arrive during binding set fresh
    // flags.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
