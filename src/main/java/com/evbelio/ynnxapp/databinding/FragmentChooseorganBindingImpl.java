/*
 * Binds fragment_chooseorgan, whose root includes the title_all layout as a child binding. The
 * child is invalidated, checked for pending work, given the lifecycle owner and executed together
 * with this binding. This binding writes nothing of its own, so each pass only forwards work to
 * the title.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelio.ynnxapp.R;

public class FragmentChooseorganBindingImpl extends FragmentChooseorganBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Five slots in all. Slot 0, the root, includes one title_all binding placed at slot 1, and
    // slots 2 to 4 come from view ids.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"title_all"},
            new int[] {1},
            new int[] {com.evbelio.ynnxapp.R.layout.title_all});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivBg, 2);
    sViewsWithIds.put(R.id.bar, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentChooseorganBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the 5 slots, creating the included title binding at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentChooseorganBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The single local field slot 0 observes the title binding, which onFieldChange routes to
    // onChangeTitle.
    super(bindingComponent, root, 1
        , (com.evbelio.ynnxapp.widget.StatusBarHeightView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.evbelio.ynnxapp.databinding.TitleAllBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the title as well makes the next pass redraw the included layout too.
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
    // Pending work in the title counts as pending for this binding.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes LiveData with the same owner.
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for every variable id.
    boolean variableSet = true;
      return variableSet;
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
      mDirtyFlags = 0;
    }
    // Clears the local flags, then runs any pending bindings of the title, the only work this
    // layout has.
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
