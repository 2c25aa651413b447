package android.viewbinding;

import android.view.View;

/** Normally from the viewbinding artifact, which no registry serves: the one method ViewDataBinding implements. */
public interface ViewBinding {
    View getRoot();
}
