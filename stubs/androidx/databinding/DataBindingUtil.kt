// Stand-in for androidx.databinding's DataBindingUtil (data binding's runtime is not served):
// sets the activity's layout and returns the binding class for it, as the generated mapper would.
package androidx.databinding

import android.app.Activity
import android.view.ViewGroup
import com.caldebex.shipstation.R
import com.caldebex.shipstation.databinding.ActivityStartBinding
import com.caldebex.shipstation.databinding.ActivityWebviewBinding

object DataBindingUtil {
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T {
        activity.setContentView(layoutId)
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        return when (layoutId) {
            // Unlike generated bindings, this one wraps no views and no root.
            R.layout.activity_start -> ActivityStartBinding()
            R.layout.activity_webview -> ActivityWebviewBinding(root)
            else -> throw IllegalArgumentException("No binding for layout $layoutId")
        } as T
    }
}
