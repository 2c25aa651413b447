/*
 * Binds one menu row: the listener goes on the LinearLayout, the image resource and its visibility
 * go on the ImageView, and the text goes on the TextView. Each setter stores its value, sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings then reads and clears the bits and
 * updates only the views whose inputs changed. Bit 0x8 from invalidateAll forces all three.
 */
package biz.i20.bottomsheetdialogmenu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import biz.i20.bottomsheetdialogmenu.BR;

public class ItemBottomMenuBindingImpl extends ItemBottomMenuBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The bits are 0x1 for the listener, 0x2 for imageRes, 0x4 for text and 0x8 for everything.
   * During executeBindings, 0x10 and 0x20 record which branch of the image check ran.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public ItemBottomMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects three views: index 0 is the LinearLayout, 1 the ImageView and 2 the TextView,
    // matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemBottomMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (BR.onItemClickListener == variableId) {
      setOnItemClickListener((View.OnClickListener) variable);
    }
    else if (BR.imageRes == variableId) {
      // The value is unboxed, so a null variable throws NullPointerException and a value that is
      // not an Integer throws ClassCastException.
      setImageRes((Integer) variable);
    }
    else if (BR.text == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
    this.mOnItemClickListener = OnItemClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onItemClickListener);
    super.requestRebind();
  }

  @Override
  public void setImageRes(int ImageRes) {
    this.mImageRes = ImageRes;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.imageRes);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means setter calls made while the views are updated
      // leave their bits for the next pass.
      mDirtyFlags = 0;
    }
    View.OnClickListener onItemClickListener = mOnItemClickListener;
    int imageResGone = 0;
    int imageRes = mImageRes;
    String text = mText;
    boolean imageResGoneInt0 = false;

    // 0xa means imageRes (0x2) or a full refresh (0x8).
    if ((dirtyFlags & 0xaL) != 0) {
        // no image resource means the image is hidden
        imageResGoneInt0 = imageRes == 0;
        if((dirtyFlags & 0xaL) != 0) {
          if(imageResGoneInt0) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }

        // For example, imageRes 0 gives View.GONE, while any nonzero id gives View.VISIBLE.
        imageResGone = ((imageResGoneInt0) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.mboundView0.setOnClickListener(onItemClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Visibility and the resource are written together, so a row whose id goes back to 0 is
      // hidden again.
      this.mboundView1.setVisibility(imageResGone);
      this.mboundView1.setImageResource(imageRes);
    }
    // 0xc means text (0x4) or a full refresh. If no text was set, null is written on the first
    // pass.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, text);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is never a field
    // change to handle.
    return false;
  }
}
