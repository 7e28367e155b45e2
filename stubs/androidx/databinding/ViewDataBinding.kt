// Stand-in for androidx.databinding's ViewDataBinding (data binding's runtime is not served):
// the base of the binding classes, holding the root view of the layout.
package androidx.databinding

import android.view.View

abstract class ViewDataBinding(val root: View)
